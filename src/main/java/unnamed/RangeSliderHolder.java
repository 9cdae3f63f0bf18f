/*
 * A plain immutable holder that bundles a Material 3 RangeSliderState with separate interaction
 * sources for the start and end thumbs, so all three can be passed around as one value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;

import org.jetbrains.annotations.NotNull;

public final class RangeSliderHolder {
    @NotNull
    public final RangeSliderState sliderState;
    @NotNull
    public final MutableInteractionSource startInteractionSource;
    @NotNull
    public final MutableInteractionSource endInteractionSource;

    public RangeSliderHolder(@NotNull RangeSliderState sliderState, @NotNull MutableInteractionSource startInteractionSource, @NotNull MutableInteractionSource endInteractionSource) {
        this.sliderState = sliderState;
        this.startInteractionSource = startInteractionSource;
        this.endInteractionSource = endInteractionSource;
    }
}
