/*
 * Runs a media scan on a finished recording's file so that it appears in media listings. The URI
 * is resolved to a filesystem path through the "_data" column of the output options' content
 * resolver.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.camera.core.Logger;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.internal.utils.OutputUtil;
import androidx.core.util.Consumer;

public final class MediaScanConsumer implements Consumer {
    public final MediaStoreOutputOptions outputOptions;
    public final Context context;

    public MediaScanConsumer(Context context, MediaStoreOutputOptions mediaStoreOutputOptions) {
        this.outputOptions = mediaStoreOutputOptions;
        this.context = context;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        // Uri.EMPTY carries no file to scan, so the method returns without doing any work.
        if (uri.equals(Uri.EMPTY)) {
            return;
        }
        String absolutePathFromUri = OutputUtil.getAbsolutePathFromUri(this.outputOptions.getContentResolver(), uri, "_data");
        // When the path cannot be resolved, the scan is skipped and a debug log records the URI.
        if (absolutePathFromUri == null) {
            Logger.d("Recorder", "Skipping media scanner scan. Unable to retrieve file path from URI: " + uri);
            return;
        }
        // Passing null MIME types lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(this.context, new String[]{absolutePathFromUri}, null, new MediaScanListener());
    }
}
