/*
 * Looks up the tapped page's destination and passes it to changePageOnTap, together with the tap
 * offset and the width of the pointer area.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * destination is null when destinationList is null, and get(page) requires page to be a valid
 * index into that list.
 */
suspend fun TapPageChanger(coroutineScope: PointerInputScope, offset: Offset, pagerState: PagerState, isp: InspirationalSearch, page: Int, onPageChange: (String, String) -> Unit, vm: InspirationalSearchViewModel) { val width = coroutineScope.size.width; val destination = isp.destinationList?.get(page); changePageOnTap(width, offset, pagerState, destination, onPageChange, vm) }
