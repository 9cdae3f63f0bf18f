package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems

/** The home screen's shortlist section: its title, the hotels loaded so far and their total. */
data class ShortlistedHotelsUiState(
    val shortlistListTitle: String = "",
    val shortlistedHotels: List<ShortlistResponseItems> = emptyList(),
    val totalCount: Int = 0,
    val isLoading: Boolean = false
)
