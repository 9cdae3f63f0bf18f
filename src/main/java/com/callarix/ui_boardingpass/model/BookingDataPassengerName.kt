/*
 * Holds the id and first and last name of one booking passenger.
 */
package com.callarix.ui_boardingpass.model

data class BookingDataPassengerName(
	val id: Int,
	val firstName: String,
	val lastName: String
)
