package unnamed

import androidx.compose.runtime.MutableState

import kotlin.math.abs

class SliderValueUpdater(
	private val valueRange: ClosedFloatingPointRange<Float>,
	private val mainProductPosition: (Float) -> Float,
	private val mainProductIndex: Float,
	private val sliderValue: MutableState<Float>,
	private val startEndPositions: ClosedFloatingPointRange<Float>,
) : () -> Unit {

	/**
	 * Updates the slider value if the new value is significantly different from the current slider value.
	 * Only updates if the change is greater than a threshold and the current slider value is within the start and end positions range.
	 */
	override fun invoke() {
		// A thousandth of the range. For 0..500 that is 0.5, and smaller differences are ignored.
		val threshold = (valueRange.endInclusive - valueRange.start) / 1000
		val newValue = mainProductPosition(mainProductIndex)
		// Updates only while the current value already lies within startEndPositions.
		if (abs(newValue - sliderValue.value) > threshold && sliderValue.value in startEndPositions) {
			sliderValue.value = newValue
		}
	}
}
