package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * User Booking response data model
 *
 * @property bookingData
 * @property error
 * @property errorCode
 * @property success
 */
data class BookingResponse(
    @SerializedName("data")
    var bookingData: BookingData? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("errorCode")
    var errorCode: Int? = null,
    @SerializedName("error")
    var error: String? = null
) {
    /**
     * Declared in the body, so the data class equals, hashCode, toString and copy ignore this and
     * apiSuccess.
     */
    var apiErrorCode: Int? = null
    var apiSuccess: Boolean? = null
    var redirectUrl: String? = null
    var urlParameter: String? = null
}
