/*
 * Holds the arguments for Material3's YearPicker so the picker can be rendered later by invoking
 * this object. The values are passed through unchanged and in the same order, so nothing here
 * filters the year range, the selectable dates or the selection callback.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.YearPicker
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class YearPickerContent(
    private val modifier: Modifier,
    private val displayedMonthMillis: Long,
    private val onYearSelected: (Int) -> Unit,
    private val selectableDates: SelectableDates,
    private val calendarModel: CalendarModel,
    private val yearRange: IntRange,
    private val colors: DatePickerColors
) {
    @Composable
    operator fun invoke() {
        YearPicker(
            modifier,
            displayedMonthMillis,
            onYearSelected,
            selectableDates,
            calendarModel,
            yearRange,
            colors
        )
    }
}
