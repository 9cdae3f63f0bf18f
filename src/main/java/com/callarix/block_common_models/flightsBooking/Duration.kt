/*
 * Holds a duration as nullable hour and minute values, which Gson fills in.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("hr") val hr: Int? = null, @SerializedName("min") val min: Int? = null

)
