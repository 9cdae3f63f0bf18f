/*
 * Runs a pending first-fix callback with the stored time value, but only while the transport's b
 * field still refers to the executor this task was created with.
 */
package unnamed;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class FirstFixCallbackRunnable implements Runnable {
    public final LocationManagerCompat.l transport;
    public final int ttffMillis;
    public final Executor executor;

    public FirstFixCallbackRunnable(LocationManagerCompat.l transport, Executor executor, int ttffMillis) {
        this.transport = transport;
        this.executor = executor;
        this.ttffMillis = ttffMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only deliver while this executor is still the registered one
        if (this.transport.b != this.executor) {
            // The check compares identity, so a different executor instance drops the event
            // silently, even one that is equal.
            return;
        }
        this.transport.a.onFirstFix(this.ttffMillis);
    }
}
