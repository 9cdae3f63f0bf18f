/*
 * Acts as one function object that does one of two jobs, chosen by flightStatusType. With 0, it
 * reads its two fields as a Room DAO and a booking entity and inserts the entity over the SQLite
 * connection it is given. With any other type, it reads them as a flight update item and its data
 * model and writes the matching status message into a Compose semantics receiver. What both fields
 * and the argument must be depends on the type, so pairing a type with the wrong objects throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.entity.BookingEntity

// Shared body of two lambdas: 0 inserts a booking, any other value sets a flight status description.
class BookingOrFlightStatusLambda(
    @JvmField val flightStatusType: Int,
    @JvmField val bookingOrFlightStatus: Any?,
    @JvmField val item: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (flightStatusType) {
            0 -> {
                val impl = bookingOrFlightStatus as BookingDao_Impl
                val entity = item as BookingEntity
                val connection = arg as SQLiteConnection
                // The insert runs on the connection passed in, so it takes part in whatever
                // transaction the caller holds on it.
                impl.insertAdapterOfBookingEntity.insert(connection, entity)
            }
            else -> {
                // The nullable cast lets a missing update item through: a null item and an unknown
                // status such as "Boarding" both take the on-time message.
                val responseItem = bookingOrFlightStatus as LiveFlightUpdateResponseItem?
                val model = item as LiveFlightUpdateDataModel
                val receiver = arg as SemanticsPropertyReceiver
                // Known statuses use their own message; anything else falls back to the on-time message.
                val description = when (responseItem?.status) {
                    "Cancelled" -> model.liveFlightUpdateModal?.cancelledStatusMsg
                    "Delayed" -> model.liveFlightUpdateModal?.delayedStatusMsg
                    "On time" -> model.liveFlightUpdateModal?.onTimeStatusMsg
                    "Arrived" -> model.liveFlightUpdateModal?.arrivedStatusMsg
                    else -> model.liveFlightUpdateModal?.onTimeStatusMsg
                } ?: ""
                // If the modal or the chosen message is null, the description falls back to an
                // empty string.
                receiver.contentDescription = description
            }
        }
    }
}
