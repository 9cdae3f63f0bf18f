package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The date picker's OK: reports the picked (UTC) day as "EEE d MMM yyyy"; nothing while no day is picked. */
@Composable
fun DatePickerActionsLambda(datePickerState: DatePickerState, onDateSelected: (String) -> Unit) {
    TextButton(onClick = {
        datePickerState.selectedDateMillis?.let { millis ->
            val format = SimpleDateFormat("EEE d MMM yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            onDateSelected(format.format(millis))
        }
    }) { Text("OK") }
}

/** The date picker's CANCEL: reports no date. */
@Composable
fun DatePickerDismissLambda(onDateSelected: (String) -> Unit) {
    TextButton(onClick = { onDateSelected("") }) { Text("CANCEL") }
}
