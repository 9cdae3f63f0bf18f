/*
 * Returns the pager to its first page when a reset is requested. It then clears the in-progress
 * flag, the scroll flag and the view model's reset flag.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

suspend fun PagerStateReset(shouldReset: Boolean, pagerState: PagerState, vm: InspirationalSearchViewModel, inProgressState: MutableState<Boolean>, scrollState: MutableState<Boolean>) { if (shouldReset) { pagerState.scrollToPage(0); inProgressState.value = false; scrollState.value = false; vm.getShouldResetHorizontalViewPager().value = false } }
