/*
 * Captures the arguments of one capture-started callback so that run() forwards the session,
 * request, timestamp and frame number, unchanged and in that order, to onCaptureStarted on the
 * wrapper's a field.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureStartedRunnable implements Runnable {
    public final CameraCaptureSessionCompat.b callbackWrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CameraCaptureSessionCompat.b callbackWrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        this.callbackWrapper = callbackWrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Nothing is checked here, and each call forwards the same stored values again.
        this.callbackWrapper.a.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
