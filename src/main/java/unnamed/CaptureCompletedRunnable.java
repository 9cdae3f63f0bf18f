/*
 * Holds one capture-completed event so it can run later, for example on an executor: run passes
 * the stored session, request and result to onCaptureCompleted on the a field of the stored
 * callbacks.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureCompletedRunnable implements Runnable {
    public final CameraCaptureSessionCompat.b callbacks;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final TotalCaptureResult result;

    public CaptureCompletedRunnable(CameraCaptureSessionCompat.b bVar, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        this.callbacks = bVar;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = totalCaptureResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback receives exactly the objects given to the constructor, with no checks in
        // between.
        this.callbacks.a.onCaptureCompleted(this.session, this.request, this.result);
    }
}
