/*
 * A Guava Function adapter that rebuilds a TrackSelectionOverride from a Bundle by calling
 * TrackSelectionOverride.fromBundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;

import com.google.common.base.Function;

public final class TrackSelectionOverrideFromBundle implements Function {
    @Override
    public final Object apply(Object bundle) {
        return TrackSelectionOverride.fromBundle((Bundle) bundle);
    }
}
