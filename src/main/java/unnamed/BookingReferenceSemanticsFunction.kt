/*
 * One function object serves three roles chosen by mode: modes 0 and 1 set a semantics content
 * description to the booking reference, and any other mode tests whether a booking carries that
 * reference.
 */
package unnamed

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.flow_storage.mapper.SingleAppBooking

class BookingReferenceSemanticsFunction(private val bookingReference: String, private val mode: Int) : (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		when (mode) {
			0 -> {
				val l = o as SemanticsPropertyReceiver
				l.contentDescription = bookingReference
				return Unit
			}
			1 -> {
				val l = o as SemanticsPropertyReceiver
				l.contentDescription = bookingReference
				return Unit
			}
			else -> {
				val l = o as SingleAppBooking
				return l.bookingReference == bookingReference
			}
		}
	}
}
