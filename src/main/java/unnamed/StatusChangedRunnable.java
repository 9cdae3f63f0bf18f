/*
 * Delivers a deferred provider status change. run reads the holder from listener.a and, if there
 * is one, forwards provider, status and extras to onStatusChanged on its b; a null holder drops
 * the event.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.location.LocationManagerCompat;

public final class StatusChangedRunnable implements Runnable {
    public final LocationManagerCompat.k listener;
    public final String provider;
    public final int status;
    public final Bundle extras;

    public StatusChangedRunnable(LocationManagerCompat.k listener, String provider, int status, Bundle extras) {
        this.listener = listener;
        this.provider = provider;
        this.status = status;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManagerCompat.j holder = this.listener.a;
        // The holder is read when run executes, not at construction, so a holder cleared in
        // between suppresses the callback.
        if (holder != null) {
            holder.b.onStatusChanged(this.provider, this.status, this.extras);
        }
    }
}
