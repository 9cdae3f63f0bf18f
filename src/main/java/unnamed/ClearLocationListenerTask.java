/*
 * Runnable that resets a location listener: it clears the listener's f field and then delivers a
 * null location to its onLocationChanged.
 */
package unnamed;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;

public final class ClearLocationListenerTask implements Runnable {
    public final LocationManagerCompat.e listener;

    public ClearLocationListenerTask(LocationManagerCompat.e listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.f = null;
        this.listener.onLocationChanged((Location) null);
    }
}
