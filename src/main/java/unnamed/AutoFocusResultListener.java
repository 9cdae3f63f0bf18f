/*
 * Capture-result listener that waits for a result whose AF mode equals controlAfMode and that also
 * passes Camera2CameraControlImpl.g with startTimeNanos. On that result it completes the completer
 * stored in the control's u field and then clears that field.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AutoFocusResultListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final androidx.camera.camera2.internal.m control;
    public final int controlAfMode;
    public final long startTimeNanos;

    public AutoFocusResultListener(androidx.camera.camera2.internal.m control, int controlAfMode, long startTimeNanos) {
        this.control = control;
        this.controlAfMode = controlAfMode;
        this.startTimeNanos = startTimeNanos;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Completes the pending request once the AF mode has been applied.
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.controlAfMode && Camera2CameraControlImpl.g(totalCaptureResult, this.startTimeNanos)) {
            // Both checks must pass; otherwise false is returned and nothing is completed.
            CallbackToFutureAdapter.Completer<Void> completer = this.control.u;
            if (completer != null) {
                completer.set(null);
                // Clearing u after set means a later matching result finds null and cannot
                // complete the same completer again, though it still returns true.
                this.control.u = null;
            }
            return true;
        }
        return false;
    }
}
