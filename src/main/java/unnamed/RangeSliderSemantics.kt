/*
 * Builds range slider semantics: a disabled flag when the slider is not enabled, plus a
 * set-progress action backed by a SliderRangeValueUpdater over the value range and slider state.
 */
package unnamed

import androidx.compose.material3.RangeSliderState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import kotlin.ranges.ClosedFloatingPointRange

internal class RangeSliderSemantics(
    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val sliderState: RangeSliderState,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    if (!enabled) {
      receiver.disabled()
    }
    // The progress action is registered whether or not the slider is enabled.
    receiver.setProgress(action = SliderRangeValueUpdater(valueRange, sliderState))
  }
}
