/*
 * Adapts a random track selection factory to the adaptive factory interface, building a
 * RandomTrackSelection from each definition's group, tracks and type plus the factory's a value.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

public final class RandomAdaptiveTrackSelectionFactory implements TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final RandomTrackSelection.Factory factory;

    public RandomAdaptiveTrackSelectionFactory(RandomTrackSelection.Factory factory) {
        this.factory = factory;
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Dereferences the factory first, so a null factory fails with NullPointerException before
        // any selection is built.
        this.factory.getClass();
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, this.factory.a);
    }
}
