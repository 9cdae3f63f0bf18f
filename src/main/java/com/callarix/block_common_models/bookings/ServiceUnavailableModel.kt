/*
 * Top-level response type, whose whole content sits under the JSON "data" key.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class ServiceUnavailableModel(
    @SerializedName("data")
    val data: ServiceUnavailableData
)
