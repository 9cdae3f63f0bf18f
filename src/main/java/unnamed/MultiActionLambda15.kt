/*
 * Bundles three single-argument callbacks selected by kind. Kind 0 writes a Boolean into captured
 * Compose state, and kind 1 sets the captured text as a content description. Any other kind checks
 * whether the argument booking shares the captured booking's reference.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.flow_storage.mapper.SingleAppBooking

class MultiActionLambda15(private val captured: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val value = p1 as Boolean
                state.value = value
                return Unit
            }

            1 -> {
                val description = captured as String
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }

            else -> {
                val booking = captured as SingleAppBooking
                val bookingRef : SingleAppBooking = p1 as SingleAppBooking
                // Returns a Boolean, so two bookings with equal references match even when they
                // are different objects.
                return bookingRef.bookingReference == booking.bookingReference
            }
        }
    }
}
