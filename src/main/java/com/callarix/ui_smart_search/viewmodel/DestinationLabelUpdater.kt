package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.provider.AirportsDetailManager

/**
 * Derives the destination label from the selected set and the region set, then publishes
 * it as the `toField` on the search UI state and search-field state flow. Whether a whole region
 * is selected is decided by [AirportsDetailManager]; this only formats the label.
 */
internal suspend fun HolidaySearchViewModel.updateDestinationLabel(
    selectedAirport: HashSet<String>,
    regions: HashSet<String>,
    region: String,
    isMultiPackage: Boolean
) {
    val toField: String
    val isEnabled: Boolean
    // Branch order sets precedence: exactly one airport beats a region label, and a region name
    // shows only when it is the single region and fully selected.
    when {
        selectedAirport.size == 1 -> {
            toField = selectedAirport.first()
            isEnabled = true
        }
        regions.size == 1 &&
            AirportsDetailManager.isAllRegionSelected(regions.first(), selectedAirport, region, isMultiPackage) -> {
            toField = regions.first()
            isEnabled = true
        }
        selectedAirport.isNotEmpty() -> {
            // For example, three airports across regions give "3 destinations selected".
            toField = "${selectedAirport.size}" + " destinations selected"
            isEnabled = true
        }
        else -> {
            // An empty selection is the only case that marks no destination selected.
            toField = "Choose destination"
            isEnabled = false
        }
    }
    smartSearchUIState.toField = toField
    smartSearchUIState.destinationSelected = isEnabled
    searchFieldStateFlow.value = smartSearchUIState.copy(
        toField = toField,
        destinationSelected = isEnabled
    )
}
