/*
 * Picks a behaviour by id and casts the input to match. Id 0 accepts any pointer change and
 * returns true. Id 1 tests whether a booking is in the WelcomeHome state. Id 2 builds a
 * "type:droppedEvent" key. Any other id sets the content description to "accountHub".
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.dynatrace.agent.events.EventThrottler
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking

public class SwitchedFunction(private val id: Int) : Function1<Any?, Any?> {
    public override operator fun invoke(input: Any?): Any = when(this.id) {
        0 -> {
            // The cast still throws for input of any other type.
            val it = input as PointerInputChange
            true
        }

        1 -> {
            val it = input as SingleAppBooking
            (it as SingleAppBooking).bookingState == BookingState.WelcomeHome
        }

        2 -> {
            val it = input as EventThrottler.EventThrottlerType
            "${it.type}:${(it as EventThrottler.EventThrottlerType).droppedEvent}"
        }

        else -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.contentDescription = "accountHub"
            Unit
        }
    }
}
