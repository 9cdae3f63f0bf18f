/*
 * Holds every argument of the date picker's switchable date-entry content, so that content can be
 * composed again from a stored lambda. On invoke it passes the initial date, start time, display
 * mode, both change callbacks, calendar model, year range, formatter, selectable dates and colors
 * unchanged, with the caller's Composer, to DatePickerKt's SwitchableDateEntryContent accessor.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.ranges.IntRange

internal class SwitchableDateEntryLambda(
    private val initialDate: Long?,
    private val startTimeMillis: Long,
    private val displayMode: Int,
    private val onSelectedDateChange: (Long) -> Unit,
    private val onDisplayedMonthChange: (Long) -> Unit,
    private val calendarModel: CalendarModel,
    private val yearRange: IntRange,
    private val formatter: DatePickerFormatter,
    private val selectableDates: SelectableDates,
    private val colors: DatePickerColors,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags instead.
        DatePickerKt.`_access$SwitchableDateEntryContent_d7iavvg`(
            initialDate,
            startTimeMillis,
            displayMode,
            onSelectedDateChange,
            onDisplayedMonthChange,
            calendarModel,
            yearRange,
            formatter,
            selectableDates,
            colors,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
