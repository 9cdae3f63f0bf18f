/*
 * Sets track state 1 on the given TrackChangeEvent builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
