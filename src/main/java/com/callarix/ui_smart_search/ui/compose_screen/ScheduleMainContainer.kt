/*
 * Builds the departure-month picker: a blue title bar with a close button, above a vertically
 * scrolling column that holds one calendar grid per inner schedule list. ScheduleMainScreen places
 * the bar over ScheduleContainer. ScheduleContainer picks column and grid widths from the window
 * width class and gives each CalendarGrid a height cap and a nested-scroll hook. CalendarGrid
 * places a lazy grid below a year reference inside a ConstraintLayout and fills it through
 * GridContentBuilder. GridItem and MonthDataView draw a month cell whose colours and spoken label
 * follow its state, and a tap passes that cell's FCPScheduleModel up through onDateSelected.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.util.SearchUtils

/**
 * Shows one schedule list as a fixed-width grid; the caller's modifier goes on the grid, not on
 * the outer ConstraintLayout, so the height cap and scroll hook apply to the scrolling child.
 */
@Composable
fun CalendarGrid(
    modifier: Modifier = Modifier,
    columnWidth: Dp,
    width: Dp,
    fcpScheduleData : List<FCPScheduleModel>,
    onDateSelected : (FCPScheduleModel) -> Unit
) {

    // The list must not be empty, because first() and last() throw on an empty list. Months 3
    // through 7 give five indices; if the last month is lower than the first, the range is empty
    // and no cells are built.
    val legalIndices = fcpScheduleData.first().month.toInt()..fcpScheduleData.last().month.toInt()
    val legalIndicesList = legalIndices.toList()

    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Both references and this scope are handed to the builder so the header item can place
        // itself against them.
        val (yearRef, gridRef) = createRefs()

        // FixedSize fits as many columnWidth columns as the width holds and centres the leftover
        // space; for example, 350dp with 114dp columns gives three columns and 8dp of slack. The
        // grid never scrolls by touch itself.
        LazyVerticalGrid(
            columns = GridCells.FixedSize(columnWidth),
            modifier = modifier
                .constrainAs(gridRef, ConstraintBelowReference(yearRef))
                .width(width),
            horizontalArrangement = Arrangement.Center,
            userScrollEnabled = false,
            content = GridContentBuilder(
                legalIndices = legalIndicesList,
                schedules = fcpScheduleData,
                constraintScope = this@ConstraintLayout,
                yearRef = yearRef,
                gridRef = gridRef,
                onItemClick = onDateSelected
            )
        )
    }
}


/**
 * Draws one month cell, and a tap reports the same model the cell was given.
 */
@Composable
fun GridItem(fcpCalendarData: FCPScheduleModel, onDateSelected : (FCPScheduleModel) -> Unit) {

    val status = fcpCalendarData.status

    // Colours and accessibility label depend on the month's availability
    val backgroundColor: Int
    val borderColor: Int
    val textColor: Int
    val textAccessibility: String
    // Any state other than AVAILABLE or UNAVAILABLE falls to the last branch and is coloured and
    // announced as selected.
    when (status) {
        FCPCalendarStates.AVAILABLE -> {
            backgroundColor = com.callarix.block_widget.R.color.month_available_color
            borderColor = com.callarix.block_widget.R.color.month_available_color
            textColor = R.color.white
            textAccessibility = "Available"
        }

        FCPCalendarStates.UNAVAILABLE -> {
            backgroundColor = com.callarix.block_widget.R.color.selected_grey_background
            borderColor = R.color.loader_light_grey
            textColor = R.color.loader_light_grey
            textAccessibility = "Unavailable"
        }

        else -> {
            backgroundColor = R.color.date_selected_background
            borderColor = R.color.date_selected_color
            textColor = com.callarix.block_widget.R.color.description_txt_color
            textAccessibility = "Selected"
        }
    }

    // Padding comes before border, background and clickable, so the 4dp end gap and 12dp bottom
    // gap are left uncoloured, unbordered and untappable. That leaves a 122 by 58dp active box
    // inside the fixed 126 by 70dp slot.
    Card(
        modifier = Modifier
            .height(70.dp)
            .width(126.dp)
            .padding(end = 4.dp, bottom = 12.dp)
            .border(ComposeDimen.dp_1, colorResource(borderColor))
            .background(colorResource(backgroundColor))
            .clickable { onDateSelected(fcpCalendarData) },
        backgroundColor = colorResource(backgroundColor),
        elevation = 0.dp,

        ) {
        MonthDataView(
            textColor,
            fcpCalendarData,
            textAccessibility
        )
    }
}

/**
 * Stacks the month name above the year, both in the state's text colour, and sets the state label
 * as the column's accessibility description.
 */
@Composable
fun MonthDataView(
    textColor: Int,
    fcpCalendarData: FCPScheduleModel,
    textAccessibility: String
) {

    val openSansFontFamily =
        FontFamily(androidx.compose.ui.text.font.Font(com.callarix.theme.R.font.open_sans_regular))

    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .semantics { contentDescription = textAccessibility  },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        // The stored month is converted with toInt() and turned into a display name by
        // SearchUtils; the year is shown exactly as stored.
        val monthName = SearchUtils.getMonthName(fcpCalendarData.month.toInt())

        Text(
            text = monthName,
            style = TextStyle(
                color = colorResource(id = textColor),
                fontSize = ComposeDimen.sp_14,
                fontFamily = openSansFontFamily,
                lineHeight = ComposeDimen.sp_24
            )
        )

        Text(
            text = fcpCalendarData.year,
            style = TextStyle(
                color = colorResource(id = textColor),
                fontSize = ComposeDimen.sp_14,
                fontFamily = openSansFontFamily,
                lineHeight = ComposeDimen.sp_24
            )
        )
    }
}

/**
 * Renders each inner list as its own CalendarGrid, stacked in one scrolling column; a null outer
 * list renders an empty column.
 */
@Composable
fun ScheduleContainer(
    schedules: List<List<FCPScheduleModel>>?,
    onDateSelected: (FCPScheduleModel) -> Unit
) {

    val scrollState = rememberScrollState()
    val windowSize = currentWindowAdaptiveInfo()

    // Medium and Expanded windows get the wider column and grid sizes; Compact and any other class
    // share the narrow 114dp column.
    val (cardWidth,gridWidth) = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Expanded, WindowWidthSizeClass.Medium -> ComposeDimen.dp_171 to ComposeDimen.dp_520
        WindowWidthSizeClass.Compact -> 114.dp to ComposeDimen.dp_351
        else -> 114.dp to ComposeDimen.dp_351
    }

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each grid is capped at 1000dp tall because a lazy grid inside a verticalScroll column
        // cannot be measured with unbounded height.
        schedules?.forEach { fcpScheduleList->
            CalendarGrid(
                modifier = Modifier
                    .heightIn(max = 1000.dp)
                    .nestedScroll(object : NestedScrollConnection {
                        // Runs before the grid handles a scroll delta and returns the part that
                        // the outer column has taken.
                        override fun onPreScroll(
                            available: Offset,
                            source: NestedScrollSource
                        ): Offset {
                            // Let the outer column consume upward scrolls while it can still scroll forward
                            if (scrollState.canScrollForward && available.y < 0) {
                                // dispatchRawDelta scrolls the column by the negated delta and
                                // returns the amount it used. With available.y at -30 and only
                                // 10px left, it returns 10, the hook reports Offset(0, -10), and
                                // -20 is left for the grid.
                                val consumed = -scrollState.dispatchRawDelta(-available.y)
                                return Offset(0f, consumed)
                            }
                            // Downward drags pass through untouched, and so do upward drags once
                            // the column has reached its end.
                            return Offset.Zero
                        }
                    }),
                columnWidth = cardWidth,
                width = gridWidth,
                fcpScheduleData = fcpScheduleList,
                onDateSelected = onDateSelected
            )
        }
    }
}

/**
 * Uses the Context only to read the title string; the bar sits above the schedule column, and the
 * close icon calls onCrossClick.
 */
@Composable
fun ScheduleMainScreen(
    schedules: List<List<FCPScheduleModel>>?,
    onDateSelected: (FCPScheduleModel) -> Unit,
    onCrossClick: () -> Unit,
    fcpScheduleActivity: Context
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.app_bar_blue))
                .fillMaxWidth()
                .height(72.dp),
            contentAlignment = Alignment.TopStart
        ) {

            val chooseDepartureMonth = fcpScheduleActivity.getString(R.string.choose_departure_month)

            val openSansFontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))

            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = ComposeDimen.dp_12),
                text = chooseDepartureMonth,
                style = TextStyle(
                    color = colorResource(id = R.color.white),
                    fontSize = ComposeDimen.sp_21,
                    fontFamily = openSansFontFamily,
                    textAlign = TextAlign.Center,
                )
            )

            // Padding is applied after the 36dp size, so the drawn icon and its tap area are 24dp
            // wide and inset 12dp from the bar's end.
            Image(modifier = Modifier
                .height(ComposeDimen.dp_36)
                .width(ComposeDimen.dp_36)
                .align(Alignment.CenterEnd)
                .padding(end = ComposeDimen.dp_12)
                .clickable
                {
                    onCrossClick.invoke()
                },
                painter = painterResource(id = R.drawable.cross_with_background),
                contentDescription = stringResource(id = R.string.close_calender))
        }

        ScheduleContainer(schedules, onDateSelected)
    }
}

// Adds an item that spans the full grid width
fun LazyGridScope.header(content: @Composable LazyGridItemScope.() -> Unit) {
    // maxLineSpan makes the item fill every column of its line, so the header always sits on a row
    // of its own.
    item(span = {
        GridItemSpan(maxLineSpan)
    }, content = content)
}
