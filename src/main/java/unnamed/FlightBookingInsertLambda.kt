/*
 * Writes one flight booking entity on the given connection by passing both to the insert adapter's
 * handle, and returns nothing.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl
import com.callarix.flow_roomdb.entity.FlightBookingEntity

class FlightBookingInsertLambda(
	val dao: FlightBookingDao_Impl,
	val entity: FlightBookingEntity
) : (SQLiteConnection) -> Unit {
	override fun invoke(connection: SQLiteConnection) {
		dao.__insertAdapterOfFlightBookingEntity.handle(connection, entity)
	}
}
