/*
 * Guava Function that turns each DefaultTrackSelector.SelectionOverride into a Bundle by calling
 * its toBundle.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Function;

public final class SelectionOverrideBundler implements Function {
    @Override
    public final Object apply(Object selectionOverride) {
        return ((DefaultTrackSelector.SelectionOverride) selectionOverride).toBundle();
    }
}
