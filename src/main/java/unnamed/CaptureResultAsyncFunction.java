/*
 * Acts as one asynchronous step in a future chain for camera capture: apply receives the previous
 * stage's value, which must be a TotalCaptureResult, and returns the future that captureManager.i
 * produces for that same result.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureResultAsyncFunction implements AsyncFunction {
    public final androidx.camera.camera2.internal.f.d captureManager;
    public final int captureMode;

    public CaptureResultAsyncFunction(androidx.camera.camera2.internal.f.d captureManager, int captureMode) {
        this.captureManager = captureManager;
        this.captureMode = captureMode;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        // Any other value type fails here with ClassCastException.
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) result;
        
        if (androidx.camera.camera2.internal.f.b(this.captureMode, totalCaptureResult)) {
            this.captureManager.g = ((androidx.camera.camera2.internal.f.d) null).k;
        }
        
        return this.captureManager.i.a(totalCaptureResult);
    }
}
