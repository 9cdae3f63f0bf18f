/*
 * Fills a lazy grid with a full-width header row and then the calendar cells. The header is built
 * by YearHeaderItem from the schedules, the constraint scope and both references. Each cell is
 * built by CalendarItemRenderer, which forwards taps to onItemClick.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.callarix.ui_smart_search.model.FCPScheduleModel

class GridContentBuilder(
    private val legalIndices: List<Int>,
    private val schedules: List<FCPScheduleModel>,
    private val constraintScope: ConstraintLayoutScope,
    private val yearRef: ConstrainedLayoutReference,
    private val gridRef: ConstrainedLayoutReference,
    private val onItemClick: (FCPScheduleModel) -> Unit
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope) {
        gridScope.header {
            YearHeaderItem(
                schedules = schedules,
                constraintScope = constraintScope,
                yearRef = yearRef,
                anchorRef = gridRef
            )(this)
        }

        // The cell count comes from legalIndices, not from schedules, and each cell receives its
        // position; for example, a month range of 3 to 7 yields cells 0 to 4.
        gridScope.items(
            count = legalIndices.size,
            itemContent = { index ->
                CalendarItemRenderer(
                    schedules = schedules,
                    onItemClick = onItemClick
                )(this, index)
            }
        )
    }
}
