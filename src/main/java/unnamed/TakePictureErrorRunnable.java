/*
 * Delivers an ImageCaptureException to the one callback the TakePictureRequest carries. The
 * in-memory callback's onError is used when only it is set, and the on-disk callback's onError
 * when only that is set.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;

import java.util.Objects;

public final class TakePictureErrorRunnable implements Runnable {
    public final ImageCaptureException val$exception;
    public final TakePictureRequest val$takePictureRequest;

    public TakePictureErrorRunnable(TakePictureRequest takePictureRequest, ImageCaptureException imageCaptureException) {
        this.val$takePictureRequest = takePictureRequest;
        this.val$exception = imageCaptureException;
    }

    @Override
    public final void run() {
        // z records an on-disk callback, z2 an in-memory one.
        boolean z = false;
        boolean z2 = this.val$takePictureRequest.getInMemoryCallback() != null;
        if (this.val$takePictureRequest.getOnDiskCallback() != null) {
            z = true;
        }
        if (z2 && !z) {
            ImageCapture.OnImageCapturedCallback inMemoryCallback = this.val$takePictureRequest.getInMemoryCallback();
            // requireNonNull turns a null from this second getter read into a
            // NullPointerException.
            Objects.requireNonNull(inMemoryCallback);
            inMemoryCallback.onError(this.val$exception);
        } else if (!z || z2) {
            throw new IllegalStateException("One and only one callback is allowed.");
        } else {
            ImageCapture.OnImageSavedCallback onDiskCallback = this.val$takePictureRequest.getOnDiskCallback();
            Objects.requireNonNull(onDiskCallback);
            onDiskCallback.onError(this.val$exception);
        }
    }
}
