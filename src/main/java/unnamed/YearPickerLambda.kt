/*
 * Lays out the year selection part of a date picker as a lazy grid with three columns. It takes
 * today's year and the displayed month's year from the calendar model. It remembers a grid state
 * that opens near the selected year. It builds the grid items through YearGridContent, which is
 * remembered on every input it captures. The grid gets the colors' container background, a fixed
 * semantics block and spacing between rows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.R
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class YearPickerLambda(
    val calendarModel: CalendarModel,
    val displayedMonth: Long,
    val yearRange: IntRange,
    val colors: DatePickerColors,
    val modifier: Modifier,
    val onYearSelected: (Int) -> Unit,
    val selectableDates: SelectableDates,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val currentYearNumber = calendarModel.getMonth(calendarModel.today).year
        // Example: with range 1900..2100 and 2024 selected, the first visible index is 2024-1900-3
        // = 121, which is row 40, while 2024 itself sits at index 124, row 41. Any year within the
        // first three of the range clamps the index to 0.
        val selectedYearNumber = calendarModel.getMonth(displayedMonth).year
        // Scrolls so that the selected year is shown about one row below the top
        val state = rememberLazyGridState(
            initialFirstVisibleItemIndex = max(0, selectedYearNumber - yearRange.first - 3)
        )

        val yearsBackground = colors.containerColor
        val scope = rememberCoroutineScope()
        // Both strings are resolved on every composition and are also remember keys, so changed
        // text rebuilds the content.
        val scrollToEarlierYearsText = getString(Strings(R.string.m3c_date_picker_scroll_to_earlier_years))
        val scrollToLaterYearsText = getString(Strings(R.string.m3c_date_picker_scroll_to_later_years))
        // A change in any of these ten keys rebuilds the content lambda; without that key, the
        // grid would keep showing an old selection, range or callback.
        val content = remember(
            yearRange,
            state,
            scope,
            scrollToEarlierYearsText,
            scrollToLaterYearsText,
            selectedYearNumber,
            currentYearNumber,
            onYearSelected,
            selectableDates,
            colors
        ) {
            YearGridContent(
                yearRange,
                state,
                scope,
                scrollToEarlierYearsText,
                scrollToLaterYearsText,
                selectedYearNumber,
                currentYearNumber,
                onYearSelected,
                selectableDates,
                colors
            )
        }
        // With three fixed columns, an item's index divided by three gives its row, and the
        // initial scroll index above relies on this.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier
                .background(yearsBackground)
                .semantics(properties = YearGridSemantics.INSTANCE as SemanticsPropertyReceiver.() -> Unit),
            state = state,
            verticalArrangement = Arrangement.spacedBy(Dp(DatePickerKt.g)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            content = content as LazyGridScope.() -> Unit
        )
    }
}
