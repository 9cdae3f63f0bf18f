package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * Wraps the request-access payload found under the JSON key data.
 */
data class BookingsRequestAccessModel(
    @SerializedName(value = "data")
    val data: RequestAccessData
)
