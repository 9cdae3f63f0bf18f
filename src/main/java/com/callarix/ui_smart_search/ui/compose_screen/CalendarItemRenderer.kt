/*
 * Builds a lazy-grid item by handing the schedule at a given index to GridItem.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.callarix.ui_smart_search.model.FCPScheduleModel

class CalendarItemRenderer (
    val schedules: List<FCPScheduleModel>,
    val onItemClick: (FCPScheduleModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // get(index) throws IndexOutOfBoundsException if index is outside schedules.
        GridItem(schedules.get(index), onItemClick)
    }
}
