package com.callarix.ui_homescreen.ui.fragment.homev2

// Paging of the home screen's shortlist and recently viewed carousels (SingleAppHomeViewModel): built as
// PaginationState(page, isLoading, hasMore, totalCount), copied with isLoading/isLoadingMore/hasMore by name.
data class PaginationState(
    val page: Int = 1,
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    val totalCount: Int = 0,
    val isLoadingMore: Boolean = false
)
