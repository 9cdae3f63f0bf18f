package unnamed;

public final class CameraStateDispatchRunnable implements Runnable {
    public final androidx.camera.camera2.internal.e.e_2.a_2 state;

    public CameraStateDispatchRunnable(androidx.camera.camera2.internal.e.e_2.a_2 state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.camera2.internal.e.e_2.a_2 current = this.state;
        // Only the first call dispatches
        if (current.b.getAndSet(true)) {
            return;
        }
        // Posted through c.execute, not run inline; getAndSet keeps repeat calls, even concurrent
        // ones, from posting twice.
        current.this$1.this$0.c.execute(new DeferredActionRunnable3(current, 1));
    }
}
