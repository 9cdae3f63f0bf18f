package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.aem_home_page_config.AvailableLists

/**
 * Holds a section's tile list config, or null when none is set.
 */
data class ContentTileListModelSectionUiState(
    val availableLists: AvailableLists? = null
)
