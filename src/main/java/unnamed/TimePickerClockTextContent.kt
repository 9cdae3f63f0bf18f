/*
 * Wraps Material 3's ClockText so that one clock number, with its modifier, picker state and
 * selector flag, can be composed later. Visibility checks are suppressed so it can reach
 * ClockText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ClockText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TimePickerClockTextContent(
    val modifier: Modifier,
    val state: AnalogTimePickerState,
    val value: Int,
    val showSelector: Boolean
) {
    @Composable
    operator fun invoke() {
        ClockText(modifier, state, value, showSelector)
    }
}
