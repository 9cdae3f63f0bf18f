package com.callarix.block_common_models.booking

/**
 * User Bookings request data model
 *
 * @property bookingReference
 * @property surname
 * @property dateOfbirth
 */

data class BookingRequest(
    var bookingReference: String,
    var surname: String,
    var dateOfbirth: String
)
