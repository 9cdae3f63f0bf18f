/*
 * Guava Function that maps a MediaPeriod to the track types of its track groups; any other input
 * fails the cast.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

import com.google.common.base.Function;

public final class TrackTypesExtractor implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ((MediaPeriod) obj).getTrackGroups().getTrackTypes();
    }
}
