/*
 * Passes the given page and the pager's current page to the callback.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState

suspend fun PageChangeNotifier(onPageChange: (Int, Int) -> Unit, page: Int, pagerState: PagerState) { onPageChange(page, pagerState.currentPage) }
