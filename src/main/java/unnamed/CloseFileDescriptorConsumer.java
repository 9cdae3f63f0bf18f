/*
 * Consumer that closes the ParcelFileDescriptor it was built with each time it receives a Uri
 * value. An IOException from the close is logged rather than rethrown.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.Logger;
import androidx.core.util.Consumer;

import java.io.IOException;

public final class CloseFileDescriptorConsumer implements Consumer {
    public final ParcelFileDescriptor fileDescriptor;

    public CloseFileDescriptorConsumer(ParcelFileDescriptor parcelFileDescriptor) {
        this.fileDescriptor = parcelFileDescriptor;
    }

    @Override
    public final void accept(Object value) {
        Uri uri = (Uri) value;
        try {
            this.fileDescriptor.close();
        } catch (IOException e) {
            // Logged under the "Recorder" tag; because the exception is not propagated, the caller
            // of accept carries on normally.
            Logger.e("Recorder", "Failed to close dup'd ParcelFileDescriptor", e);
        }
    }
}
