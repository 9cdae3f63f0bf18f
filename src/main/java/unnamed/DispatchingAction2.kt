/*
 * One function object that branches on an integer kind and casts its captured target, its payload
 * and its argument to the types that branch needs. Kind 0 passes a booking entity and a SQLite
 * connection to the DAO's bookingAdapter and returns Unit. Every other kind records a button-tap
 * layout event with the elapsed display time and returns a display result chosen from the button's
 * behaviour.
 */
package unnamed

import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.entity.BookingEntity
import androidx.sqlite.SQLiteConnection
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.android.layout.analytics.events.LayoutResolutionEvent
import com.urbanairship.iam.adapter.InAppMessageDisplayListener
import com.urbanairship.iam.info.InAppMessageButtonInfo
import kotlin.time.Duration

// kind 0 hands a booking to the DAO adapter; any other kind records an in-app button tap.
internal class DispatchingAction2(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Nothing is checked before casting: a kind paired with the wrong target, payload or input
     * type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val dao = target as BookingDao_Impl
                val booking = payload as BookingEntity
                val connection = input as SQLiteConnection
                dao.bookingAdapter.handle(connection, booking)
                return Unit
            }
            else -> {
                val listener = target as InAppMessageDisplayListener
                val button = payload as InAppMessageButtonInfo
                val elapsed = input as Duration
                listener.a.recordEvent(LayoutResolutionEvent.buttonTap(button.identifier, button.label.text, elapsed), null)
                // Only the CANCEL behaviour yields DisplayResult.CANCEL; any other behaviour
                // yields FINISHED.
                return if (button.behavior == InAppMessageButtonInfo.Behavior.CANCEL) DisplayResult.CANCEL else DisplayResult.FINISHED
            }
        }
    }
}
