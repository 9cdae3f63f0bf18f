/*
 * A single function object whose behaviour depends on kind. arg holds the captured value and one
 * is the input to each call. Both are cast without checks, so a mismatched pair throws
 * ClassCastException. Kind 0 handles a booking lookup result, 1 places a child at the origin, 2
 * runs a count query on a SQLite connection, 3 transforms a throwable, and any other kind sets an
 * accessibility description. Only kinds 2 and 3 return a value other than Unit.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import retrofit2.Response

class SwitchCallback(
    private val arg: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(one: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fragment: BookingSummaryFragment = arg as BookingSummaryFragment
                val pair = one as Pair<*, *>
                val booking: SingleAppBooking? = pair.first as SingleAppBooking?

                if (booking != null) {
                    val response: Response<*>? = pair.second as Response<*>?

                    if (response != null && response.isSuccessful) {
                        val bookingType = (response.body() as FlightBookingResponse?)?.bookingType
                        // Only group and split bookings get an error dialog
                        if (bookingType != "group" && bookingType != "split") {
                            return Unit
                        }
                        val isGroupBooking = bookingType == "group"

                        val titleRes =
                            if (isGroupBooking) R.string.booking_group_error_title else R.string.booking_split_error_title
                        val descRes =
                            if (isGroupBooking) R.string.booking_group_error_desc else R.string.booking_split_error_desc
                        val clickRes = if (isGroupBooking) R.string.close else R.string.not_now

                        // The dialog's description is formatted with the booking's destination.
                        // Its contact button is bound to this booking, and its second button reads
                        // close for group bookings or not now for split ones.
                        Jet2AlertDialog.showErrorDialog(
                            fragment.requireContext(),
                            fragment.getString(titleRes),
                            fragment.getString(descRes, booking.destination),
                            fragment.getString(R.string.booking_contact),
                            fragment.getString(clickRes),
                            BookingContactClickListener(booking),
                            DismissDialogClickListener(1)
                        )

                    } else {
                        // Failed responses, and a null response, go to the fragment's error
                        // handler with the HTTP code and the error body text when they exist.
                        fragment.handleBookingError(false,
                            response?.code(),
                            response?.errorBody()?.string(),
                            booking
                        )
                    }
                }
            }

            1 -> {
                val placeable: Placeable = arg as Placeable
                with(one as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
            }

            2 -> {
                val id: String = arg as String
                val _connection: SQLiteConnection = one as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(
                    "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
                )

                return try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, id)
                    val _result: Boolean
                    // COUNT(*)>0 yields one row holding 0 or 1, so 1 becomes true. The else branch
                    // only covers the case where no row comes back.
                    if (_stmt.step()) {
                        val tmp: Int = _stmt.getLong(0).toInt()
                        _result = tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    _stmt.close()
                }
            }

            3 -> {
                val transform = arg as Function1<Throwable, Throwable>
                val exception = one as Throwable

                // The transformed throwable is kept only if its message equals the original's
                // message or the original's toString. For example, an original with message "x"
                // wrapped as a new throwable with message "x" is kept; any other message gives
                // null.
                val result = runCatching {
                    val transformed = transform(exception)
                    when {
                        exception.message == transformed.message -> transformed
                        transformed.message == exception.toString() -> transformed
                        else -> null
                    }
                }

                // A transform that throws also gives null, not the exception.
                return if (result.isSuccess) result.getOrNull() else null
            }

            else -> {
                // For example, title "Print" and subtitle "Boarding pass" produce "Print Boarding
                // pass text link".
                val printViewItem: HPBSItem = arg as HPBSItem
                (one as SemanticsPropertyReceiver).contentDescription =
                    "${printViewItem.title} ${printViewItem.subTitle} text link"
            }
        }

        return Unit
    }
}
