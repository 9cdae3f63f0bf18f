/*
 * Runnable that reports one rotation value to the holder's a listener. It does so only if c.get()
 * is true when the task runs, not when it was posted.
 */
package unnamed;

import androidx.camera.view.RotationProvider;

public final class RotationDispatchTask implements Runnable {
    public final RotationProvider.b listenerHolder;
    public final int rotation;

    public RotationDispatchTask(RotationProvider.b listenerHolder1, int rotation1) {
        this.listenerHolder = listenerHolder1;
        this.rotation = rotation1;
    }

    @Override
    public final void run() {
        if (this.listenerHolder.c.get()) {
        	this.listenerHolder.a.onRotationChanged(this.rotation);
        }

    }

}
