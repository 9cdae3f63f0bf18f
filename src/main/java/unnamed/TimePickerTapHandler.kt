/*
 * Passes a tap on the analog time picker dial to the picker's tap handling. It reads the tap
 * position and the dial centre from their states at the moment of the call.
 */
package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

suspend fun TimePickerTapHandler(
    state: AnalogTimePickerState,
    dialSize: Float,
    autoSwitch: Boolean,
    tapOffset: MutableState<Offset>,
    dialCenter: MutableState<IntOffset>
) {
    val x = TimePickerKt.`_access$ClockText$lambda$29`(tapOffset).x
    val y = TimePickerKt.`_access$ClockText$lambda$29`(tapOffset).y
    val _accessClockTextLambda32 = TimePickerKt.`_access$ClockText$lambda$32`(dialCenter)
    // dialSize and autoSwitch are passed through unchanged alongside the coordinates.
    TimePickerKt.`_access$onTap_rOwcSBo`(
        state,
        x,
        y,
        dialSize,
        autoSwitch,
        _accessClockTextLambda32
    )
}
