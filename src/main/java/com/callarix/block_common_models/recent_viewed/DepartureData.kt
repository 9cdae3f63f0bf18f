/*
 * Carries one departure airport entry as a Parcelable value; the overrides below make airportCode
 * alone decide identity, so sets and maps treat same-code entries as one.
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureData(
    var airportName: String = "",
    var airportCode: String = "",
    var airportCountry: String = "",
    var countryCode: Int = -1,
    var title: String = "",
    var miles: Float = -1f,
    var destinationIataCodes: String = "",
    var airportUrlKey: String = "",
    var itemType: DepartureListItemType = DepartureListItemType.NORMAL_LIST_ITEM
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // A class check rejects null and other types before the cast.
            other?.javaClass == DepartureData::class.java && airportCode == (other as DepartureData).airportCode
        }
    }

    /**
     * Hashes only airportCode, to match equals.
     */
    override fun hashCode(): Int {
        return airportCode.hashCode()
    }
}
