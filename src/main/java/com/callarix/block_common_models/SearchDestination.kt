/*
 * Holds one search destination's location fields and chooses its display name.
 */
package com.callarix.block_common_models

class SearchDestination(
    var id: Int,
    var holidayType: Int,
    var isResort: Boolean,
    var country: String,
    var region: String,
    var resort: String,
    var airportId: String
) {
    var resortCount: Int = 0

    @Suppress("unused")
    fun getDisplayName(): String {
        // Type 2 or non-resort entries show the region; other resorts show the resort.
        return if (holidayType == 2 || !isResort) {
            region
        } else resort
    }
}
