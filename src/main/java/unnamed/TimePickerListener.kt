/*
 * Applies a picked time to a shared Calendar, writes the formatted result into a text state and
 * closes the picker. Only the hour and minute change, so any date already held in the calendar
 * stays.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.runtime.MutableState
import com.callarix.custom_elements.components.textinput.InputType
import java.text.SimpleDateFormat
import java.util.Calendar

class TimePickerListener(
    private val calendar: Calendar,
    private val mode: InputType,
    private val timeFormatter: SimpleDateFormat,
    private val dateTimeFormatter: SimpleDateFormat,
    private val text: MutableState<String>,
    private val showTimePicker: MutableState<Boolean>
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // TIME mode shows the time format alone; every other mode uses the date-time format, which
        // also shows the date already held in the calendar.
        val formatter =
            if (mode == InputType.TIME) "${timeFormatter.format(calendar.time)}"
            else "${dateTimeFormatter.format(calendar.time)}"
        text.value = formatter
        showTimePicker.value = false
    }
}
