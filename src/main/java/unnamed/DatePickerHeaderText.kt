/*
 * Draws the date picker's headline from a DatePickerState: the selected date formatted in the
 * default locale, or "Select Date" when nothing is selected. Compose invokes it with a Composer
 * and changed flags, which go straight to the content lambda.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerHeaderText(
    val datePickerState : DatePickerState
) : Function2 <Any,Any,Unit> {
    // Composable body; invoke() runs it through its compiled (Composer, Int) form
    private val content : @Composable () -> Unit = {
       val selectedDateMillis = datePickerState.selectedDateMillis
       val newText = if (selectedDateMillis != null) {
            // The Calendar uses the default time zone, so the day shown for a given millisecond
            // value depends on that zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDateMillis
            // The pattern gives an abbreviated weekday, an abbreviated month and an unpadded day;
            // a new formatter is built on every recomposition.
            SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(calendar.time) ?: "Select Date"
        } else {
            "Select Date"
        }
        Text(text = newText, modifier = Modifier.padding(start = 24.dp, bottom = 12.dp), style = MaterialTheme.typography.headlineLarge)
    }

    /**
     * Both casts throw if Compose passes anything other than a Composer and an Int.
     */
    override fun invoke(p1: Any, p2: Any) {
       val composer = (p1 as Composer)
       val changed = (p2 as Int)
       @Suppress("UNCHECKED_CAST")
       (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
