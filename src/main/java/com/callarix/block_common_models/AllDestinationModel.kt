/*
 * Mutable destination entry with a checked flag, plus optional resort and region lists whose
 * elements may also be null.
 */
package com.callarix.block_common_models

data class AllDestinationModel(
     var destination: String,
     var airportCode: String,
     var region: String,
     var isDestinationChecked: Boolean,
     var type: Int,
     var resortList: List<String?>?,
     var regionList: List<String?>?,
     var regionName: String?,
     var destinationName: String?,
     var holidayType: String?
)
