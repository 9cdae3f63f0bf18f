/*
 * Carries the section's link lists and two booking flags, which default to null and false.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.aem_home_page_config.AvailableLists

data class HandyLinkListModelSectionUiState(
    val availableLists: AvailableLists? = null,
    val isBookingPresents: Boolean = false,
    val isHolidayBookingPresents: Boolean = false
)
