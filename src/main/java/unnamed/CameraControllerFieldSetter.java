/*
 * Runnable that, when run, writes the value captured at construction into field b of the given
 * CameraController. Nothing is written until run is called.
 */
package unnamed;

import androidx.camera.view.CameraController;

public final class CameraControllerFieldSetter implements Runnable {
    public final CameraController controller;
    public final int value;

    public CameraControllerFieldSetter(CameraController cameraController, int value) {
        this.controller = cameraController;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.b = this.value;
    }
}
