/*
 * Reacts to a requested start value for a range slider. The value is clamped to valueRange and,
 * when start steps exist, snapped to the nearest step. If the result differs from the current
 * start, it goes to the state's onValueChange callback, or it is written straight into the state
 * when no callback is set. The suppression lets the file reach Compose members that are internal
 * to the material3 library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderRange
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/**
 * Snaps a requested start value of the range slider to its steps and applies it to [rangeState].
 * Returns true when the start value differs from the current one.
 */
class RangeSliderValueChangeHandler(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val rangeState: RangeSliderState,
) : (Float) -> Boolean {

    override fun invoke(value: Float): Boolean {
        val tempValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        val newValue = if (rangeState.startSteps > 0) {
            var stepToSnapTo = tempValue
            var stepDistance = Float.MAX_VALUE
            // Checks startSteps + 2 evenly spaced points, both ends included. For example, with a
            // range of 0..10 and 4 steps, the points are 0, 2, 4, 6, 8 and 10.
            for (i in 0..(rangeState.startSteps + 1)) {
                val stepValue = lerp(
                    valueRange.start,
                    valueRange.endInclusive,
                    i.toFloat() / (rangeState.startSteps + 1),
                )
                val distance = abs(stepValue - tempValue)
                // Because the test uses <=, a tie goes to the later point: a value of 5 snaps to
                // 6, not 4.
                if (distance <= stepDistance) {
                    stepDistance = distance
                    stepToSnapTo = stepValue
                }
            }
            stepToSnapTo
        } else {
            tempValue
        }
        if (newValue != rangeState.activeRangeStart) {
            val newRange = SliderRange(
                start = newValue,
                endInclusive = rangeState.activeRangeEnd,
            )
            if (newRange != SliderRange(rangeState.activeRangeStart, rangeState.activeRangeEnd)) {
                val onValueChange = rangeState.onValueChange
                if (onValueChange != null) {
                    onValueChange.invoke(newRange)
                } else {
                    rangeState.activeRangeStart = newRange.start
                    rangeState.activeRangeEnd = newRange.endInclusive
                }
            }
            // Fires on every accepted change, not only when a drag ends.
            rangeState.onValueChangeFinished?.invoke()
            return true
        }
        // No callback runs when the snapped value equals the current start.
        return false
    }
}
