package com.callarix.block_common_models.flight

import com.google.gson.annotations.SerializedName

class Airport {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("isDepartureAirport")
    var isDepartureAirport: Boolean = false

    @SerializedName("isEnabledForBooking")
    var isEnabledForBooking: Boolean = false

    @SerializedName("isDestinationAirport")
    var isDestinationAirport: Boolean = false

    @SerializedName("country")
    var country: String? = null

    /**
     * The JSON key is "label", not "name".
     */
    @SerializedName("label")
    var name: String? = null

    @SerializedName("destinationIataCodes")
    var destinationIataCodes: String? = null

    /**
     * name without the trailing airport code
     *
     * @return airport name with its last four characters removed when it ends with the code
     */
    fun nameWithoutCode(): String? {
        // Throws if name or code is null. When name ends with the code, the last four characters
        // (a separator plus a three-letter code) go, e.g. "Newtown NTW" becomes "Newtown".
        var un = name!!
        if (un.endsWith(code!!)) {
            un = name!!.substring(0, name!!.length - 4)
        }
        return un
    }

}
