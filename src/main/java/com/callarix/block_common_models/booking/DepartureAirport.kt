/*
 * Gson model of a departure airport; any field missing from the JSON stays null.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class DepartureAirport(
    @SerializedName("displayName")
    var displayName: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
)
