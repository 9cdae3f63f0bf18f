package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * Wraps the payload found under the top-level JSON key data.
 */
data class BookingsModel(
    @SerializedName(value = "data")
    val data: Data
)
