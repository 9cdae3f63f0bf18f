/*
 * Turns a tap on a pointer-input area into a page change by passing the area's width, the tap
 * position and the destination at index to changePageOnTap.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

suspend fun PointerInputScope.TapPageChange(
    offset: Offset,
    pagerState: PagerState,
    inspirationalSearch: InspirationalSearch,
    index: Int,
    onEvent: (actionEvent: String?, value: String) -> Unit,
    viewModel: InspirationalSearchViewModel
) {
    // A null destinationList passes null as the destination.
    changePageOnTap(size.width,offset,pagerState,inspirationalSearch.destinationList?.get(index),onEvent,viewModel)
}
