package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import com.callarix.custom_elements.components.textinput.InputType
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Stores the picked date; in date mode it writes the formatted date to [text],
 * in date-time mode it opens the time picker. The date picker is closed either way.
 */
class DatePickerListener(
    val calendar: Calendar,
    val mode: InputType,
    val dateFormatter: SimpleDateFormat,
    val text: MutableState<String>,
    val showTimePicker: MutableState<Boolean>,
    val showDatePicker: MutableState<Boolean>,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // DatePicker reports months zero-based, like Calendar.MONTH, so no offset is needed.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, dayOfMonth)
        if (mode == InputType.DATE) {
            // Only year, month and day were set, so the time fields keep their earlier values.
            val selectedDate = dateFormatter.format(calendar.time)
            text.value = selectedDate
        } else if (mode == InputType.DATE_TIME) {
            showTimePicker.value = true
        }
        // This runs in every mode. A mode other than DATE or DATE_TIME just closes the picker.
        showDatePicker.value = false
    }
}
