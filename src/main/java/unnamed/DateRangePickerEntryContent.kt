/*
 * Wraps a fixed set of date-range picker inputs as a parameterless composable lambda. Each time it
 * is composed, it forwards all eleven captured values, in constructor order, to
 * SwitchableDateEntryContent.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composable

class DateRangePickerEntryContent(
    private val selectedStartDate: Long?,
    private val selectedEndDate: Long?,
    private val currentMillis: Long,
    private val displayMode: Int,
    private val onRangeSelected: (Long?, Long?) -> Unit,
    private val onDateSelected: (Long?) -> Unit,
    private val calendarModel: CalendarModel,
    private val yearRange: IntRange,
    private val dateFormatter: DatePickerFormatter,
    private val selectableDates: SelectableDates,
    private val pickerColors: DatePickerColors,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Arguments are passed by position, so reordering the constructor fields or the callee's
        // parameters would silently swap values of the same type, such as the two nullable Long
        // dates.
        SwitchableDateEntryContent(
            selectedStartDate,
            selectedEndDate,
            currentMillis,
            displayMode,
            onRangeSelected,
            onDateSelected,
            calendarModel,
            yearRange,
            dateFormatter,
            selectableDates,
            pickerColors,
        )
    }
}
