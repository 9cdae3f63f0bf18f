/*
 * Holds one departure airport entry as a Parcelable data class whose mutable fields all have
 * defaults, so an instance can be built with no arguments and passed between Android components.
 * The custom equals and hashCode read only airportCode. Entries that differ in name, distance,
 * itemType or geolocation therefore collide in sets and maps, and only one of them is kept.
 */
package com.callarix.block_flight_search_provider.models

import android.os.Parcelable
import com.callarix.block_common_models.Geolocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureData(
    var airportName: String = "",
    var airportCode: String = "",
    var airportCountry: String = "",
    var countryCode: Int = -1,
    var title: String = "",
    var miles: Float = -1.0f,
    var destinationIataCodes: String = "",
    var airportUrlKey: String = "",
    var itemType: DepartureListItemType = DepartureListItemType.NORMAL_LIST_ITEM,
    var applyCountryOverride: Boolean = false,
    var countryOverrideName: String = "",
    var geolocation: Geolocation = Geolocation()

) : Parcelable {

    // Two departures are the same when they share the airport code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DepartureData

        if (airportCode != other.airportCode) return false
        return true
    }

    /**
     * Hashing just airportCode keeps hashCode consistent with equals; adding a field to one
     * without the other would break HashSet and HashMap lookups.
     */
    override fun hashCode(): Int {
        return airportCode.hashCode()
    }

    /**
     * Lists every constructor field, unlike equals, so two entries that compare equal can still
     * log differently.
     */
    override fun toString(): String {
        return "DepartureData(" +
                "airportName=$airportName, " +
                "airportCode=$airportCode, " +
                "airportCountry=$airportCountry, " +
                "countryCode=$countryCode, " +
                "title=$title, " +
                "miles=$miles, " +
                "destinationIataCodes=$destinationIataCodes, " +
                "airportUrlKey=$airportUrlKey, " +
                "itemType=$itemType, " +
                "applyCountryOverride=$applyCountryOverride, " +
                "countryOverrideName=$countryOverrideName, " +
                "geolocation=$geolocation" +
                ")"
    }
}
