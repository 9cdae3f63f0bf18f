package com.callarix.block_common_models.booking

/**
 * Pojo class for booking data
 *
 * @property booking
 * @property gaClientId
 * @property gaPageName
 * @property isBooked
 * @property url
 */
data class BookingDataJSPojo(
        val booking: Booking,
        val gaClientId: String,
        val gaPageName: String,
        val isBooked: Boolean,
        val url: String? = null
)
