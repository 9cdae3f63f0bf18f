/*
 * When run, hands a new CameraControlUpdateTask carrying the same control and value to control.b's
 * execute method, so the update runs wherever that executor places it.
 */
package unnamed;

public final class CameraExecutorTask implements Runnable {
    public final androidx.camera.camera2.internal.m control;
    public final long value;

    public CameraExecutorTask(androidx.camera.camera2.internal.m control, long value) {
        this.control = control;
        this.value = value;
    }

    @Override
    public final void run() {
        this.control.b.execute(new CameraControlUpdateTask(this.control, this.value));
    }
}
