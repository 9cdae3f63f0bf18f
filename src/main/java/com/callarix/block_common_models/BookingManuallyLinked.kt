/*
 * Groups four nullable strings for a booking that is linked by hand.
 */
package com.callarix.block_common_models

data class BookingManuallyLinked(val bookingRef: String?, val surname: String?, val dateOfbirth: String?, val departureDate: String?)
