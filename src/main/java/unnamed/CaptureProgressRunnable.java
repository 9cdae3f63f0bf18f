/*
 * Pushes a capture progress number to the current picture request's callback when run, and does
 * nothing when no request is present.
 */
package unnamed;

public final class CaptureProgressRunnable implements Runnable {
    public final androidx.camera.core.imagecapture.i source;
    public final int progress;

    public CaptureProgressRunnable(androidx.camera.core.imagecapture.i source, int progress) {
        this.source = source;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TakePictureRequest2 takePictureRequest = this.source.a.a;
        // Only report when the value actually changed
        if (takePictureRequest != null && takePictureRequest.retryCount != this.progress) {
            // The number is stored before the callback fires, so a second run with the same number
            // sends nothing: with 40 stored and progress 40, no call is made.
            takePictureRequest.retryCount = this.progress;
            takePictureRequest.callbackRequest.onCaptureProcessProgressed(this.progress);
        }
    }
}
