/*
 * Wraps the material CorrectValueSideEffect as a no-argument composable. It forwards the
 * transform, the source and target ranges, the mutable value holder and the current value
 * unchanged.
 */
package unnamed

import androidx.compose.material.CorrectValueSideEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.ranges.ClosedFloatingPointRange

class SliderCorrectValueContent(
    private val transform: (Float) -> Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val targetRange: ClosedFloatingPointRange<Float>,
    private val valueState: MutableState<Float>,
    private val value: Float,
) : Function0<Unit> {
    @Composable override fun invoke() { CorrectValueSideEffect(transform, valueRange, targetRange, valueState, value) }
}
