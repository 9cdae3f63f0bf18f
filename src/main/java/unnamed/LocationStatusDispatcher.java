/*
 * Runnable that forwards a location status code to transport.a, but only while transport.b is
 * still the same executor this task was created with.
 */
package unnamed;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class LocationStatusDispatcher implements Runnable {
    public final LocationManagerCompat.g transport;
    public final Executor executor;
    public final int status;

    public LocationStatusDispatcher(LocationManagerCompat.g transport, Executor executor, int status) {
        this.transport = transport;
        this.executor = executor;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Executor currentExecutor;
        currentExecutor = this.transport.b;
        // This is an identity comparison. If transport.b has been replaced or set to null, the
        // status is dropped without any error.
        if (currentExecutor != this.executor) {
            return;
        }
        this.transport.a.onStatusChanged(this.status);
    }
}
