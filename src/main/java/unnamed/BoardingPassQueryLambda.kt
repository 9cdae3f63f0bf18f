/*
 * Looks up one boarding pass by booking reference on a given SQLite connection and returns it as a
 * BoardingPassEntity, or null when no row matches. The statement is prepared, the reference is
 * bound, and column positions are resolved by name. Then a single step reads the row, field by
 * field. The flight and plfModel columns are stored as text and turned back into objects by
 * converters held on the DAO. The statement is closed in finally, whether mapping returns or
 * throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.callarix.flow_roomdb.dao.BoardingPassDao_Impl
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.FlightEntity
import com.callarix.flow_roomdb.entity.PLFModelEntity

/**
 * Holds the reference to search for and the DAO whose converters decode the serialized columns;
 * each call prepares and closes its own statement, so nothing is kept between calls.
 */
class BoardingPassQueryLambda(
    private val bookingReference: String,
    private val dao: BoardingPassDao_Impl,
) : Function1<SQLiteConnection, BoardingPassEntity?> {
    override fun invoke(connection: SQLiteConnection): BoardingPassEntity? {
        // With SELECT * no column order is assumed; every position used below is looked up by
        // name.
        val _stmt = connection.prepare("SELECT * FROM boarding_pass_table WHERE bookingReference = ?")
        try {
            var _argIndex = 1
            // Binding in SQLite is 1-based, so the single placeholder is index 1.
            _stmt.bindText(_argIndex, bookingReference)
            // getColumnIndexOrThrow fails when a named column is absent from the result, so a
            // renamed or dropped column surfaces here instead of as a wrong read.
            val _columnIndexOfBookingReference = getColumnIndexOrThrow(_stmt, "bookingReference")
            val _columnIndexOfBookingSurname = getColumnIndexOrThrow(_stmt, "bookingSurname")
            val _columnIndexOfLeadPassengerDateOfBirth = getColumnIndexOrThrow(_stmt, "leadPassengerDateOfBirth")

            val _columnIndexOfOutboundDepartureTimeDate = getColumnIndexOrThrow(_stmt, "outboundDepartureTimeDate")
            val _columnIndexOfInboundDepartureTimeDate = getColumnIndexOrThrow(_stmt, "inboundDepartureTimeDate")

            val _columnIndexOfLocalOutboundDepartureTime = getColumnIndexOrThrow(_stmt, "localOutboundDepartureTime")
            val _columnIndexOfLocalOutboundArrivalTime = getColumnIndexOrThrow(_stmt, "localOutboundArrivalTime")

            val _columnIndexOfLocalInboundDepartureTime = getColumnIndexOrThrow(_stmt, "localInboundDepartureTime")
            val _columnIndexOfLocalInboundArrivalTime = getColumnIndexOrThrow(_stmt, "localInboundArrivalTime")

            val _columnIndexOfHolidayType = getColumnIndexOrThrow(_stmt, "holidayType")
            val _columnIndexOfFlight = getColumnIndexOrThrow(_stmt, "flight")
            val _columnIndexOfPlfModel = getColumnIndexOrThrow(_stmt, "plfModel")
            val _result: BoardingPassEntity?
            if (_stmt.step()) {
                val _tmpBookingReference: String
                _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
                val _tmpBookingSurname: String
                _tmpBookingSurname = _stmt.getText(_columnIndexOfBookingSurname)
                val _tmpLeadPassengerDateOfBirth: String?
                if (_stmt.isNull(_columnIndexOfLeadPassengerDateOfBirth)) {
                    _tmpLeadPassengerDateOfBirth = null
                } else {
                    _tmpLeadPassengerDateOfBirth = _stmt.getText(_columnIndexOfLeadPassengerDateOfBirth)
                }

                val _tmpOutboundDepartureTimeDate: Long
                // Both departure dates are stored as integers and read as Long.
                _tmpOutboundDepartureTimeDate = _stmt.getLong(_columnIndexOfOutboundDepartureTimeDate)
                val _tmpInboundDepartureTimeDate: Long
                _tmpInboundDepartureTimeDate = _stmt.getLong(_columnIndexOfInboundDepartureTimeDate)

                val _tmpLocalOutboundDepartureTime: String
                _tmpLocalOutboundDepartureTime = _stmt.getText(_columnIndexOfLocalOutboundDepartureTime)
                val _tmpLocalOutboundArrivalTime: String
                _tmpLocalOutboundArrivalTime = _stmt.getText(_columnIndexOfLocalOutboundArrivalTime)

                val _tmpLocalInboundDepartureTime: String
                _tmpLocalInboundDepartureTime = _stmt.getText(_columnIndexOfLocalInboundDepartureTime)
                val _tmpLocalInboundArrivalTime: String
                _tmpLocalInboundArrivalTime = _stmt.getText(_columnIndexOfLocalInboundArrivalTime)

                val _tmpHolidayType: String
                _tmpHolidayType = _stmt.getText(_columnIndexOfHolidayType)
                val _tmpFlight: List<FlightEntity>
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfFlight)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfFlight)
                }
                _tmpFlight = dao.flightConverter.fromString(_tmp)
                val _tmpPlfModel: PLFModelEntity?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfPlfModel)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfPlfModel)
                }
                // plfModel follows the same NULL-then-convert path as flight, yielding a nullable
                // PLFModelEntity.
                _tmpPlfModel = dao.plfModelConverter.fromString(_tmp_1)
                // The twelve arguments are positional and must stay in the constructor's parameter
                // order.
                _result = BoardingPassEntity(_tmpBookingReference,_tmpBookingSurname,_tmpLeadPassengerDateOfBirth,_tmpOutboundDepartureTimeDate,_tmpInboundDepartureTimeDate,_tmpLocalOutboundDepartureTime,_tmpLocalOutboundArrivalTime,_tmpLocalInboundDepartureTime,_tmpLocalInboundArrivalTime,_tmpHolidayType,_tmpFlight,_tmpPlfModel)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement on both the return path and any exception.
            _stmt.close()
        }
    }
}
