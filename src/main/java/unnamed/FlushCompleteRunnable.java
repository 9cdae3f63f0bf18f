/*
 * Delivers a flush-complete callback with a stored flush id through the holder's current
 * registration.
 */
package unnamed;

import androidx.core.location.LocationManagerCompat;

/**
 * Dispatches flush completion to the registered listener, if it is still registered.
 */
public final class FlushCompleteRunnable implements Runnable {
    public final LocationManagerCompat.k holder;
    public final int flushId;

    public FlushCompleteRunnable(LocationManagerCompat.k holder, int flushId) {
        this.holder = holder;
        this.flushId = flushId;
    }

    @Override
    public final void run() {
        LocationManagerCompat.k h = holder;
        int id = flushId;
        // h.a is read when the task runs rather than when it was created. If it is null at that
        // moment, the callback is dropped; otherwise its b receives the id.
        LocationManagerCompat.j reg = h.a;
        if (reg == null) {
            return;
        }
        reg.b.onFlushComplete(id);
    }
}
