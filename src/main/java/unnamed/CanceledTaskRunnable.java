/*
 * Runnable that delivers a cancellation to the OnCanceledListener held by a
 * CancelListenerForwarder, reading the listener under the forwarder's lock.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CanceledTaskRunnable implements Runnable {
    public final CancelListenerForwarder task;

    public CanceledTaskRunnable(CancelListenerForwarder cancelListenerForwarder) {
        this.task = cancelListenerForwarder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.task.lock) {
            OnCanceledListener onCanceledListener = this.task.listener;
            // With a null listener the run does nothing; otherwise the callback runs while the
            // lock is still held.
            if (onCanceledListener != null) {
                onCanceledListener.onCanceled();
            }
        }
    }
}
