/*
 * Sets the given builder's track state to the fixed value 0.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateHelper {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
