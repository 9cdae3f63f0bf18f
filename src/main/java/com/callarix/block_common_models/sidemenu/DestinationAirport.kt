/*
 * Gson model of one destination airport, reading its enabled flag from the JSON key is_enabled.
 */
package com.callarix.block_common_models.sidemenu

import com.google.gson.annotations.SerializedName

data class DestinationAirport(
    val name: String = "",

    @SerializedName(value = "is_enabled")
    val isEnabled: Boolean = false
)
