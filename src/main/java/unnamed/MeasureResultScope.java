/*
 * Pairs a measure result with the placeable it belongs to, and counts as a valid owner scope only
 * while that placeable's coordinates are attached.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

import org.jetbrains.annotations.NotNull;

public final class MeasureResultScope implements OwnerScope {
    @NotNull
    public MeasureResult measureResult;
    @NotNull
    public final LookaheadCapablePlaceable placeable;

    public MeasureResultScope(@NotNull MeasureResult measureResult, @NotNull LookaheadCapablePlaceable placeable) {
        this.measureResult = measureResult;
        this.placeable = placeable;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.placeable.getCoordinates().isAttached();
    }
}
