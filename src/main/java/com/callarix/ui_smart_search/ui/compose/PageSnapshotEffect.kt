/*
 * Watches the pager's current page and reports a scroll event with the page's area name whenever
 * the user moves forward, and jumps back to page 0 on reaching the last destination; pageIndex
 * holds the previously seen page, which is how direction is judged.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.callarix.block_common_models.InspirationalSearch

@Composable
internal fun PageSnapshotEffect(
    pagerState: PagerState,
    onScroll: (viewName: String, locationName: String) -> Unit,
    search: InspirationalSearch,
    pageIndex: MutableIntState,
    visible: MutableState<Boolean>
) {
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            visible.value = page>pageIndex.value
            if(visible.value) {
                onScroll(
                    "scroll", search.destinationList?.get(pagerState.currentPage)?.areaName.toString()
                )
            }
            // The jump to 0 makes the flow emit again, and that emission is not greater than the
            // stored last index, so it sends no event.
            if (page == search.destinationList?.lastIndex) {
                pagerState.scrollToPage(0)
            }

            pageIndex.value = page
        }
    }
}
