package com.callarix.ui_homescreen.ui.fragment.homev2

/**
 * Paging of the home screen's lists (shortlisted hotels, recently viewed), written from its
 * callers in SingleAppHomeViewModel: the next page to load, whether a page is loading, whether
 * more remain, and the total the list holds.
 */
data class PaginationState(
    val page: Int = 1,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val totalCount: Int = 0
)
