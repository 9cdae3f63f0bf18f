/*
 * Holds the recently viewed section's display data; defaults give an empty title and list, no pill
 * labels and no scroll reset.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel

data class RecentlyViewedUiState(
    val recentlyViewedTitle: String = "",
    val holidaysPillLabel: String? = null,
    val flightsPillLabel: String? = null,
    val recentViewedList: List<RecentViewedNewModel> = emptyList(),
    val scrollToFirstPosition: Boolean = false
)
