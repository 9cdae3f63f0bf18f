/*
 * Runnable that forwards the b field of a stored CameraManagerCompat callback to
 * ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged. The callback reference is fixed at
 * construction.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public final class CameraAccessPriorityRunnable implements Runnable {

    public final CameraManagerCompat.a_2 callback;

    public CameraAccessPriorityRunnable(CameraManagerCompat.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged(this.callback.b);
    }
}
