/*
 * Adds a CameraCaptureCallback, together with the Executor it should be called on, to the callback
 * set in a Camera2CameraControlImpl's field y. The work happens when the runnable runs, not when
 * it is constructed.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class CaptureCallbackRegistration implements Runnable {
    public final Camera2CameraControlImpl controlImpl;
    public final Executor executor;

    public CaptureCallbackRegistration(Camera2CameraControlImpl camera2CameraControlImpl, Executor executor, CameraCaptureCallback cameraCaptureCallback) {
        this.controlImpl = camera2CameraControlImpl;
        this.executor = executor;
        this.callback = cameraCaptureCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControlImpl.a_2 callbackSet = this.controlImpl.y;
        HashSet callbacks = callbackSet.a;
        // The callback goes into set a and is also put into b keyed by the callback; a repeated
        // callback keeps a single entry in set a.
        callbacks.add(this.callback);
        callbackSet.b.put(this.callback, this.executor);
    }

    public final CameraCaptureCallback callback;
}
