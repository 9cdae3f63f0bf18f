/*
 * Dispatches one of five behaviours on the captured object, chosen by kind. Kind 0 calls
 * trackAnimateContentSize with the argument on the object produced by AnimationSearch's a. Kind 1
 * deletes booking rows whose reference matches the captured string and returns the changed-row
 * count. Kind 2 cancels every captured channel with the given cause. Kind 3 writes text into the
 * inbound flight item's from-field. Any other kind calls the captured no-argument function.
 */
package unnamed

import android.widget.TextView
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/** Runs one of several captured actions, chosen by [kind]. */
class MultiCaseFunction14(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as AnimationSearch).a.invoke().trackAnimateContentSize(obj)
                return Unit
            }
            1 -> {
                val str = captured as String?
                val connection = obj as SQLiteConnection
                val statement: SQLiteStatement =
                    connection.prepare("DELETE FROM booking_table WHERE LOWER(bookingReference) LIKE LOWER(?)")
                try {
                    // A null reference binds SQL NULL, and LIKE against NULL matches no row, so
                    // nothing is deleted.
                    if (str == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, str)
                    }
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val channels = captured as Array<ReceiveChannel<*>>
                val cause = obj as Throwable?
                var failure: Throwable? = null
                // Every channel gets cancelled even after an earlier one fails. The first error is
                // thrown and later ones are attached as suppressed. For example, if channels A, B
                // and C are cancelled and A and C throw, A's error is thrown with C's error
                // suppressed.
                for (channel in channels) {
                    try {
                        channel.cancelConsumed(cause)
                    } catch (th: Throwable) {
                        if (failure == null) {
                            failure = th
                        } else {
                            failure.addSuppressed(th)
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            3 -> {
                val flightsTabFragment = captured as FlightsTabFragment
                val charSequence = obj as CharSequence?
                val binding = flightsTabFragment.viewBinding as FlightsTabFragmentBinding?
                if (binding != null) {
                    val holidayFlightItemBinding: HolidayFlightItemBinding? = binding.inBoundItem
                    if (holidayFlightItemBinding != null) {
                        val flightFromText: TextView? = holidayFlightItemBinding.txtFlightFrom
                        if (flightFromText != null) {
                            flightFromText.text = charSequence
                        }
                    }
                }
                return Unit
            }
            else -> return (captured as Function0<*>).invoke()
        }
    }
}
