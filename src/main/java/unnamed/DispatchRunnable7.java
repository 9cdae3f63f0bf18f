/*
 * Runs one of two deferred actions chosen by kind: kind 0 calls start on the target's m field, and
 * any other kind calls release on the target.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable7(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((androidx.media3.ui.a)this.target).m.start();
                return;
            }
            default: {
                ((Releasable)this.target).release();
                return;
            }
        }
    }
}
