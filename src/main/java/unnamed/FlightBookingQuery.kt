/*
 * Maps the row of the booking table that matches a booking reference into a booking entity. The
 * DAO's converters turn the passenger, flight and date columns into objects. The statement is
 * prepared, bound, stepped once and closed in finally, so it is released whether a row is found,
 * none is found or a read throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl
import com.callarix.flow_roomdb.entity.FlightBookingEntity
import com.callarix.flow_roomdb.entity.FlightsBookingDataEntity
import com.callarix.flow_roomdb.entity.PassengerDetailEntity
import java.util.Date

/** Reads the booking with the given reference, or null when there is none. */
class FlightBookingQuery(
  val bookingReference: String,
  val dao: FlightBookingDao_Impl
) : (SQLiteConnection) -> FlightBookingEntity? {
  override fun invoke(_connection: SQLiteConnection): FlightBookingEntity? {
    val _sql: String = "SELECT * FROM flight_booking_table WHERE bookingReference = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The query has one parameter, bound at the 1-based index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bookingReference)
      // All thirteen indexes are looked up by name once before stepping. getColumnIndexOrThrow
      // fails if the result lacks any of these columns.
      val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
      val _columnIndexOfSurName: Int = getColumnIndexOrThrow(_stmt, "surName")
      val _columnIndexOfDateOfTravel: Int = getColumnIndexOrThrow(_stmt, "dateOfTravel")
      val _columnIndexOfScid: Int = getColumnIndexOrThrow(_stmt, "scid")
      val _columnIndexOfBookingType: Int = getColumnIndexOrThrow(_stmt, "bookingType")
      val _columnIndexOfLastApiCallTime: Int = getColumnIndexOrThrow(_stmt, "lastApiCallTime")
      val _columnIndexOfPassengers: Int = getColumnIndexOrThrow(_stmt, "passengers")
      val _columnIndexOfFlights: Int = getColumnIndexOrThrow(_stmt, "flights")
      val _columnIndexOfDepartureDateTime: Int = getColumnIndexOrThrow(_stmt, "departureDateTime")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
      val _columnIndexOfTotalCost: Int = getColumnIndexOrThrow(_stmt, "totalCost")
      val _columnIndexOfBookingStoredTime: Int = getColumnIndexOrThrow(_stmt, "bookingStoredTime")
      val _columnIndexOfBookingCategory: Int = getColumnIndexOrThrow(_stmt, "bookingCategory")
      // Only the first row is used. Any further rows with the same reference are ignored.
      val _result: FlightBookingEntity?
      if (_stmt.step()) {
        val _tmpBookingReference: String
        // bookingReference, surName, dateOfTravel and scid are read with getText and no isNull
        // check, so these columns are treated as non-null.
        _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
        val _tmpSurName: String
        _tmpSurName = _stmt.getText(_columnIndexOfSurName)
        val _tmpDateOfTravel: String
        _tmpDateOfTravel = _stmt.getText(_columnIndexOfDateOfTravel)
        val _tmpScid: String
        _tmpScid = _stmt.getText(_columnIndexOfScid)
        // Each nullable column is checked with isNull before it is read, so SQL NULL becomes
        // Kotlin null and is not read as a default value such as 0 or 0.0.
        val _tmpBookingType: String?
        if (_stmt.isNull(_columnIndexOfBookingType)) {
          _tmpBookingType = null
        } else {
          _tmpBookingType = _stmt.getText(_columnIndexOfBookingType)
        }
        val _tmpLastApiCallTime: Long?
        if (_stmt.isNull(_columnIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null
        } else {
          _tmpLastApiCallTime = _stmt.getLong(_columnIndexOfLastApiCallTime)
        }
        // The passengers column holds text that the passenger converter turns into a list. A NULL
        // column passes null to the converter, whose result may also be null.
        val _tmpPassengers: List<PassengerDetailEntity>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPassengers)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPassengers)
        }
        // The converters come from the DAO instance given to the constructor, so this query shares
        // them with that DAO.
        _tmpPassengers = dao.passengerDetailConverter.fromString(_tmp)
        val _tmpFlights: List<FlightsBookingDataEntity>
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfFlights)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfFlights)
        }
        // flights is non-null in the entity, so a null result from the converter throws
        // NullPointerException here.
        _tmpFlights = dao.flightBookingDataConverter.fromString(_tmp_1)!!
        val _tmpDepartureDateTime: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfDepartureDateTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfDepartureDateTime)
        }
        // Departure time is stored as a Long and turned into a Date by dateConverter. A NULL
        // column passes null to toDate, whose result is nullable.
        _tmpDepartureDateTime = dao.dateConverter.toDate(_tmp_2)
        val _tmpCurrencyCode: String?
        if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null
        } else {
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
        }
        val _tmpTotalCost: Double?
        if (_stmt.isNull(_columnIndexOfTotalCost)) {
          _tmpTotalCost = null
        } else {
          // totalCost is read with getDouble, as a real value.
          _tmpTotalCost = _stmt.getDouble(_columnIndexOfTotalCost)
        }
        val _tmpBookingStoredTime: Long?
        if (_stmt.isNull(_columnIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null
        } else {
          _tmpBookingStoredTime = _stmt.getLong(_columnIndexOfBookingStoredTime)
        }
        val _tmpBookingCategory: String
        // bookingCategory is read as non-null text, like the key columns.
        _tmpBookingCategory = _stmt.getText(_columnIndexOfBookingCategory)
        // Arguments are positional and must follow the order of the entity constructor's
        // parameters.
        _result =
            FlightBookingEntity(_tmpBookingReference, _tmpSurName, _tmpDateOfTravel, _tmpScid,
            _tmpBookingType, _tmpLastApiCallTime, _tmpPassengers, _tmpFlights, _tmpDepartureDateTime,
            _tmpCurrencyCode, _tmpTotalCost, _tmpBookingStoredTime, _tmpBookingCategory)
      } else {
        // A reference with no matching row yields null rather than throwing.
        _result = null
      }
      return _result
    } finally {
      // The statement is closed on every exit path, including when a converter or a read throws.
      _stmt.close()
    }
  }
}
