/*
 * Describes one selectable airport destination, parcelable via @Parcelize, with data-class equals
 * and a hand-written hashCode over all seven properties.
 */
package com.callarix.block_flight_search_provider.models.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Destination(
    val countryId: Int,
    val airportId: Int,
    val airportCountry: String,
    var isChecked: Boolean,
    var airportUrlKey: String,
    var code: String,
    var countryOverrideName: String

    ) : Parcelable {
    /**
     * Because isChecked and the var fields feed the hash, changing them while the object is in a
     * HashSet or is a HashMap key leaves it unfindable.
     */
    override fun hashCode(): Int {
        var result = countryId.hashCode()
        result = 31 * result + airportId.hashCode()
        result = 31 * result + airportCountry.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + airportUrlKey.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + countryOverrideName.hashCode()
        return result
    }
}
