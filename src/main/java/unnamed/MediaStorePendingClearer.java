/*
 * Called with the Uri of a finished MediaStore output. It sets the entry's is_pending column to 0
 * through the content resolver of the stored output options, which makes the item visible to other
 * apps.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.core.util.Consumer;

public final class MediaStorePendingClearer implements Consumer {
    public final MediaStoreOutputOptions outputOptions;
    public MediaStorePendingClearer(MediaStoreOutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }
    @Override
    public final void accept(Object outputFileUri) {
        Uri uri = (Uri) outputFileUri;
        // Uri.EMPTY means no entry exists to update, so the call does nothing.
        if (uri.equals(Uri.EMPTY)) {
            return;
        }
        final ContentValues values = new ContentValues();
        values.put("is_pending", 0);
        // The null selection and arguments limit the update to the single row the Uri names.
        this.outputOptions.getContentResolver().update(uri, values, null, null);
    }
}
