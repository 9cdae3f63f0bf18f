/*
 * Holds a range slider's configuration and, when invoked as a composable, passes every captured
 * value unchanged to RangeSliderImpl in constructor order. The values, ticks, step size and colors
 * are fixed when the object is built. Separate interaction sources and thumb modifiers let the
 * start and end thumbs be tracked and styled on their own.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RangeSliderImpl
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RangeSliderComposable(
    private val enabled: Boolean,
    private val valueStart: Float,
    private val valueEnd: Float,
    private val tickPositions: List<Float>,
    private val colors: SliderColors,
    private val stepSize: Float,
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val modifier: Modifier,
    private val startThumbModifier: Modifier,
    private val endThumbModifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RangeSliderImpl(
            enabled,
            valueStart,
            valueEnd,
            tickPositions,
            colors,
            stepSize,
            startInteractionSource,
            endInteractionSource,
            modifier,
            startThumbModifier,
            endThumbModifier,
        )
    }
}
