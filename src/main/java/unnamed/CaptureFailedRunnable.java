/*
 * Defers a capture-failure notification into a Runnable so it can run later on another thread or
 * executor. The constructor captures the session, request and failure, and run hands all three,
 * unchanged and in that order, to onCaptureFailed on the wrapper's a field.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureFailedRunnable implements Runnable {
    public final CameraCaptureSessionCompat.b wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureFailure failure;



    public CaptureFailedRunnable(CameraCaptureSessionCompat.b wrapper, CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.failure = failure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.wrapper.a.onCaptureFailed(this.session, this.request, this.failure);
    }
}
