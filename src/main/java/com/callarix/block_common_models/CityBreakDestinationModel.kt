package com.callarix.block_common_models

/**
 * A city break destination row of the destination picker: the destination, its city and whether
 * the row is ticked.
 */
data class CityBreakDestinationModel(
    val destination: String,
    val city: String,
    var isChecked: Boolean = false,
    // A section header row (a letter of the A-Z list) rather than a destination
    val isSection: Boolean = false
)
