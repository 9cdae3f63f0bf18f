/*
 * Maps a booking to its reference, giving the literal text "null" when the reference is null.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking

class BookingReferenceMapper : (SingleAppBooking) -> String {

	override fun invoke(it: SingleAppBooking): String {
		val bookingReference = it.bookingReference
		return bookingReference ?: "null"
	}
}
