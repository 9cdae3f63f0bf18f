/*
 * Holds a camera device error so it can be delivered later: run passes the stored device and error
 * code, unchanged, to onError on the a field of the stored callbacks.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;

public final class DeviceErrorRunnable implements Runnable {
    public final CameraDeviceCompat.b callbacks;
    public final CameraDevice device;
    public final int error;

    public DeviceErrorRunnable(CameraDeviceCompat.b bVar, CameraDevice cameraDevice, int error) {
        this.callbacks = bVar;
        this.device = cameraDevice;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callbacks.a.onError(this.device, this.error);
    }
}
