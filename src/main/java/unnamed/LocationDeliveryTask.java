/*
 * Runnable that hands one captured Location to a consumer when run, so delivery can be posted to
 * an executor.
 */
package unnamed;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

public final class LocationDeliveryTask implements Runnable {
    public final Consumer consumer;
    public final Location location;

    public LocationDeliveryTask(Consumer consumer, Location location) {
        this.consumer = consumer;
        this.location = location;
    }

    @Override
    public final void run() {
        Class<?> loadedClass = LocationManagerCompat.a;
        // The consumer runs on whichever thread runs this task.
        this.consumer.accept(this.location);
    }
}
