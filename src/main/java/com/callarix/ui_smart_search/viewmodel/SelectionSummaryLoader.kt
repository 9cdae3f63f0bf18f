/*
 * Works out the label and visibility for the destination field from the selected destinations and
 * regions, then posts them as a Pair to the view model's toField.
 */
package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.provider.AirportsDetailManager

class SelectionSummaryLoader(
    val destinations: HashSet<String>,
    val regions: HashSet<String>,
    val allRegionNames: HashSet<String>,
    val key: String,
    val flexible: Boolean,
    val viewModel: SmartSearchViewModel
) {

    suspend fun invoke() {

        var value: String = ""
        var visible: Boolean = false

        // The first three branches give the same result: exactly one destination shows its own
        // name whatever the region count.
        if (destinations.size == 1 && regions.size == 0) {
            value = destinations.elementAt(0)
            visible = true
        } else if (destinations.size == 1 && regions.size == 1) {
            value = destinations.elementAt(0)
            visible = true
        } else if (destinations.size == 1 && regions.size > 1) {
            value = destinations.elementAt(0)
            visible = true
        } else if (allRegionNames.size == 1 && AirportsDetailManager.isAllRegionSelected(
                allRegionNames.elementAt(0),
                destinations,
                key,
                flexible
            )
        ) {
            // This is reached only when the destination count is not 1, and it shows the single
            // region's name when that region counts as fully selected.
            value = allRegionNames.elementAt(0)
            visible = true
        } else if (destinations.size > 0) {
            // For example, three destinations give "3 destinations selected".
            value = "${destinations.size} destinations selected"
            visible = true
        }
        // With no destinations and no matching region, this posts ("", false).
        viewModel.toField.postValue(Pair(value, visible))
    }
}
