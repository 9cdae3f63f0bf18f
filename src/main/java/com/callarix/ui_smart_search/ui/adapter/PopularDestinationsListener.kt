package com.callarix.ui_smart_search.ui.adapter

import com.callarix.block_common_models.ItemExperience

/**
 * Receives the current selection after each toggle; removedItem is non-null only on unselect.
 */
interface PopularDestinationsListener {
    /**
     * This function is called when handling multiple Popular Destination selection
     */
    fun onPopularDestinationSelected(
        position: Int,
        selectedDestination: List<String?>,
        selectedRegions: List<String?>,
        removedItem: ItemExperience?
    )
}
