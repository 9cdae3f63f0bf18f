package unnamed

import androidx.compose.material3.TimePickerState

/** Passes the picked hour and minute on as two-digit strings */
class TimePickerConfirmAction(
    private val timePickerState: TimePickerState,
    private val onTimeSelected: (String, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // %02d pads single digits, e.g. hour 7 and minute 5 give "07" and "05".
        val hour = String.format("%02d", timePickerState.hour)
        val minute = String.format("%02d", timePickerState.minute)
        onTimeSelected(hour, minute)
    }
}
