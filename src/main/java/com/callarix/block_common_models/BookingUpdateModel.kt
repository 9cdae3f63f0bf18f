/*
 * Holds the same four booking strings plus an amendment_type, and any of them may be null.
 */
package com.callarix.block_common_models

data class BookingUpdateModel(
    val bookingRef: String?,
    val surname: String?,
    val dateOfBirth: String?,
    val departureDate: String?,
    val amendment_type:String?
)
