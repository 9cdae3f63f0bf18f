/*
 * Guava function that maps each TrackGroup input to its type value; any other input throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

public final class TrackTypeFunction implements Function {
    @Override
    public final Object apply(Object input) {
        TrackGroup trackGroup = (TrackGroup) input;
        TrackGroupArray emptyArray = TrackGroupArray.EMPTY;
        return trackGroup.type;
    }
}
