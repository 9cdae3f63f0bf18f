/*
 * Gson model of an arrival airport's display name, code and name, each null when absent.
 */
package com.callarix.block_common_models.booking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArrivalAirport(
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null
)
