/*
 * Runnable that queues a DeferredActionRunnable3 in mode 1 on an executor reached through the
 * state's outer objects, at most once per state object.
 */
package unnamed;

public final class CameraStateDispatchRunnable implements Runnable {
    public final androidx.camera.camera2.internal.e.e_2.a_2 state;

    public CameraStateDispatchRunnable(androidx.camera.camera2.internal.e.e_2.a_2 state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the first call dispatches
        if (this.state.b.getAndSet(true)) {
            return;
        }
        // The work goes to executor c, reached through this$1.this$0, instead of running here.
        this.state.this$1.this$0.c.execute(new DeferredActionRunnable3(this.state, 1));
    }
}
