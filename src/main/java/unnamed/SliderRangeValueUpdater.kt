/*
 * When the state has an onValueChange callback, that callback decides how the range is stored.
 * Without one, both ends are written directly. onValueChangeFinished runs only when the end
 * actually moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderRange
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/**
 * Moves the end thumb of a range slider to the given value, snapping it to the closest step when the
 * slider has steps. Returns whether the end of the active range changed.
 */
class SliderRangeValueUpdater(
    val valueRange: ClosedFloatingPointRange<Float>,
    val state: RangeSliderState
) : (Float) -> Boolean {
    override fun invoke(targetValue: Float): Boolean {
        // Clamping first keeps the snapped value and the written end inside the slider's range.
        var newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
        if (state.endSteps > 0) {
            // The loop covers endSteps + 2 evenly spaced points, including both ends of the range.
            val lastStep = state.endSteps + 1
            var minDistance = Float.MAX_VALUE
            var closest = newValue
            for (step in 0..lastStep) {
                val stepValue = lerp(
                    valueRange.start,
                    valueRange.endInclusive,
                    step.toFloat() / (state.endSteps + 1)
                )
                val distance = stepValue - newValue
                // Because ties use <=, the later point wins. Example: range 0..10 with endSteps 4
                // gives points 0, 2, 4, 6, 8, 10; a target of 5 is equally close to 4 and 6 and
                // snaps to 6.
                if (abs(distance) <= minDistance) {
                    minDistance = abs(distance)
                    closest = stepValue
                }
            }
            newValue = closest
        }
        // An unchanged end returns false without calling either callback.
        if (newValue == state.activeRangeEnd) {
            return false
        }
        val resolvedRange = SliderRange(state.activeRangeStart, newValue)
        if (resolvedRange != SliderRange(state.activeRangeStart, state.activeRangeEnd)) {
            val onValueChange = state.onValueChange
            if (onValueChange != null) {
                onValueChange.invoke(resolvedRange)
            } else {
                state.activeRangeStart = resolvedRange.start
                state.activeRangeEnd = resolvedRange.endInclusive
            }
        }
        state.onValueChangeFinished?.invoke()
        return true
    }
}
