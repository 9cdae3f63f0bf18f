/*
 * Runnable that reads a value from the camera control's j() at run time, builds a future from the
 * control and that value through CameraControlFutureResolver, and completes the held completer
 * with that future's outcome.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlPropagator implements Runnable {
    public final Camera2CameraControlImpl cameraControl;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlPropagator(Camera2CameraControlImpl camera2CameraControlImpl, CallbackToFutureAdapter.Completer completer) {
        this.cameraControl = camera2CameraControlImpl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value is read when the runnable executes, not when it is built, so the resolver gets
        // the value current at that moment.
        long j = this.cameraControl.j();
        // Futures.propagate forwards the new future's result, failure or cancellation to the
        // completer.
        Futures.propagate(CallbackToFutureAdapter.getFuture(new CameraControlFutureResolver(this.cameraControl, j)), this.completer);
    }
}
