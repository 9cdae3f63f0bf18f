/*
 * Builds the date picker's year selection pane as a column with a fixed-height YearPicker and a
 * divider below it. The column's semantics carry the localized pane title. The picker gets the
 * displayed time, the selectable dates, the calendar model, the year range and the picker colors.
 * It also gets a DatePickerToggleAndScroll built from the coroutine scope, the expanded state, the
 * list state, the year range and the displayed month. The divider takes its color from the same
 * DatePickerColors.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerHorizontalPadding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.R
import androidx.compose.material3.RecommendedSizeForAccessibility
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.YearPicker
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.YearPickerPaneContent(
    displayedMillis: Long,
    expandedState: MutableState<Boolean>,
    scope: CoroutineScope,
    listState: LazyListState,
    rangeToYears: IntRange,
    displayedMonth: CalendarMonth,
    selectableDates: SelectableDates,
    calendarModel: CalendarModel,
    datePickerColors: DatePickerColors
) {
    // The title string is read on every composition, but PaneTitleSetter is remembered by its
    // text, so a new instance is made only when the title changes.
    val titleText = getString(Strings(R.string.m3c_date_picker_year_picker_pane_title))
    val semanticsModifier = remember(titleText) { PaneTitleSetter(titleText) }

    // With false as the first semantics argument, the column does not merge its children's
    // semantics into one node and only adds the pane title.
    Column(
        modifier = Modifier.semantics(false, semanticsModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Seven accessible rows tall, minus the divider below
        YearPicker(
            Modifier
                .requiredHeight(
                    RecommendedSizeForAccessibility * 7 -
                            DividerDefaults.Thickness
                )
                .padding(horizontal = DatePickerHorizontalPadding),
            displayedMillis,
            remember(
                expandedState,
                scope,
                listState,
                rangeToYears,
                displayedMonth
            ) {
                // Remembered against these five inputs, so the same object is handed to YearPicker
                // across recompositions until one of them changes.
                DatePickerToggleAndScroll(
                    scope,
                    expandedState,
                    listState,
                    rangeToYears,
                    displayedMonth
                )
            },
            selectableDates,
            calendarModel,
            rangeToYears,
            datePickerColors
        )
        // The picker's height already takes away this divider's thickness, so the picker and the
        // divider together are exactly seven times RecommendedSizeForAccessibility tall.
        HorizontalDivider(
            color = datePickerColors.dividerColor
        )
    }
}
