/*
 * Immutable bundle of lookup collections: four string sets plus two string-to-string maps,
 * compared field by field through data-class equality.
 */
package com.callarix.ui_smart_search.model

import java.util.HashMap
import java.util.HashSet

data class DestinationData(
    val destinationGroup: HashSet<String>,
    val regionGroup: HashSet<String>,
    val resortGroup: HashSet<String>,
    val airportCodeGroup: HashSet<String>,
    val destinationAirportCodeMap: HashMap<String, String>,
    val holidayTypesGroup: HashMap<String, String>
    )
