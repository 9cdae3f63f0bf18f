package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.flow_storage.mapper.SingleAppBooking
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Function1 whose work is picked by [kind]; it captures nothing.
 */
class AdobeStatusOrBookingLambda(
    /** 0 = reset the Adobe response status, 1 = booking reference string, 2 = oldest event session id, otherwise no-op. */
    val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { // marks the Adobe mbox response as not received
            // This is a shared static field, so every reader of the wrapper sees the reset.
            AdobeMboxWrapper.adobeErrorReasonOnBoarding = AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
            Unit
        }
        1 -> { // booking reference (empty when missing) joined with "|"
            val booking = p1 as SingleAppBooking
            // Joining a single element never inserts "|", so "ABC123" stays "ABC123" and a missing
            // reference gives "".
            listOf(booking.bookingReference ?: "").joinToString("|")
        }
        2 -> { // EventDao_Impl: session id of the oldest stored event
            (p1 as SQLiteConnection).prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1").use { _stmt ->
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        null
                    } else {
                        _stmt.getText(0)
                    }
                } else {
                    null
                }
            }
        }
        else -> Unit
    }
}
