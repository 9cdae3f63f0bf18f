/*
 * Holds one airport row for the departure list, with defaults for every field; equality and
 * hashing use airportCode alone, so rows that differ only in other fields count as the same.
 */
package com.callarix.ui_flight_smart_search.ui.departure.model

data class DepartureData(
    var airportName: String = "",
    var airportCode: String = "",
    var airportCountry: String = "",
    var countryCode: Int = -1,
    var title: String = "",
    var miles: Float = -1f,
    var destinationIataCodes: String = "",
    @SuppressWarnings("CanBeFinal")
    var airportUrlKey: String = "",
    var itemType: DepartureListItemType = DepartureListItemType.NORMAL_LIST_ITEM,
    @SuppressWarnings("CanBeFinal")
    var applyCountryOverride: Boolean = false,
    var countryOverrideName: String = ""

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DepartureData

        // Only airportCode decides equality, so two rows left at the default empty code compare
        // equal.
        if (airportCode != other.airportCode) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares; changing one without the other breaks
     * HashSet and HashMap lookups.
     */
    override fun hashCode(): Int {
        return airportCode.hashCode()
    }
}
