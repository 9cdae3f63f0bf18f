/*
 * Implements BoardingPassDao against a RoomDatabase by preparing SQLite statements directly. Each
 * method runs its work through performBlocking: writes run in a transaction and reads run without
 * one, and every prepared statement is closed in a finally block. Entities are written through one
 * shared insert adapter that binds all twelve columns, while reads map each row back by column
 * name into the entity's constructor. The flight list and the plfModel object are stored as text,
 * passing through FlightConverter and PLFModelConverter on both the write path and the read path.
 */
package com.callarix.flow_roomdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.callarix.flow_roomdb.converters.FlightConverter
import com.callarix.flow_roomdb.converters.PLFModelConverter
import com.callarix.flow_roomdb.entity.PLFModelEntity

import kotlin.reflect.KClass

/**
 * Takes the database it runs against, which all methods share along with the converter instances
 * below.
 */
@Suppress("UNCHECKED_CAST")
public class BoardingPassDao_Impl(
  __db: RoomDatabase,
) : BoardingPassDao {
  /**
   * One converter instance serves the insert adapter and both read methods, so flight text is
   * written and parsed by the same code.
   */
  private val flightConverter: FlightConverter = FlightConverter()

  /**
   * Used when binding the plfModel column in the insert and in updatePLF, and when reading it
   * back, so the two directions stay paired.
   */
  private val plfModelConverter: PLFModelConverter = PLFModelConverter()

  /**
   * Every method passes this database to performBlocking, which supplies the connection.
   */
  private val __db: RoomDatabase = __db

  /**
   * Built once per DAO and reused for every insert; its column list fixes the positions that bind
   * fills, from 1 for bookingReference through 12 for plfModel.
   */
  private val insertAdapter: EntityInsertAdapter<com.callarix.flow_roomdb.entity.BoardingPassEntity> =
      object : EntityInsertAdapter<com.callarix.flow_roomdb.entity.BoardingPassEntity>() {
    // OR REPLACE means a row that clashes on a unique key is deleted and the new one inserted,
    // rather than the insert failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `boarding_pass_table` (`bookingReference`,`bookingSurname`,`leadPassengerDateOfBirth`,`outboundDepartureTimeDate`,`inboundDepartureTimeDate`,`localOutboundDepartureTime`,`localOutboundArrivalTime`,`localInboundDepartureTime`,`localInboundArrivalTime`,`holidayType`,`flight`,`plfModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter indexes are 1-based and must follow the column order in createQuery, so adding a
    // column means updating both together.
    protected override fun bind(statement: SQLiteStatement, entity: com.callarix.flow_roomdb.entity.BoardingPassEntity) {
      // bookingReference and the time strings are non-null properties, so they are bound directly
      // with bindText.
      statement.bindText(1, entity.bookingReference)
      statement.bindText(2, entity.bookingSurname)
      // Copying into a local lets the nullable property be checked once, and null becomes SQL NULL
      // rather than a bound string.
      val _tmpLeadPassengerDateOfBirth: String? = entity.leadPassengerDateOfBirth
      if (_tmpLeadPassengerDateOfBirth == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpLeadPassengerDateOfBirth)
      }
      // These two Long fields are non-null and are always bound as integers.
      statement.bindLong(4, entity.outboundDepartureTimeDate)
      statement.bindLong(5, entity.inboundDepartureTimeDate)
      statement.bindText(6, entity.localOutboundDepartureTime)
      statement.bindText(7, entity.localOutboundArrivalTime)
      statement.bindText(8, entity.localInboundDepartureTime)
      statement.bindText(9, entity.localInboundArrivalTime)
      statement.bindText(10, entity.holidayType)
      // The flight list goes through the converter only when present, so a null list stores NULL
      // at position 11 without calling the converter.
      val _tmp: List<com.callarix.flow_roomdb.entity.FlightEntity>? = entity.flight
      val _tmp_1: String?
      if (_tmp == null) {
        _tmp_1 = null
      } else {
        _tmp_1 = flightConverter.fromArrayList(_tmp)
      }
      if (_tmp_1 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_1)
      }
      val _tmpPlfModel: com.callarix.flow_roomdb.entity.PLFModelEntity? = entity.plfModel
      // Unlike the flight list, the converter is called even for a null model, and whatever it
      // returns, null or text, decides position 12.
      val _tmpPlfModel_1: String? = plfModelConverter.fromModel(_tmpPlfModel)
      if (_tmpPlfModel_1 == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpPlfModel_1)
      }
    }
  }

  public override fun insertBoardingPassData(boardingPassEntity: com.callarix.flow_roomdb.entity.BoardingPassEntity): Long {
    // Runs writable and inside a transaction; insertAndReturnId executes the adapter's statement
    // and hands back the new row id.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      val _rowId: Long = insertAdapter.insertAndReturnId(_connection, boardingPassEntity)
      _rowId
    }
    return _result
  }

  public override fun getBoardingPassDataByBookingReference(bookingReference: String):
      com.callarix.flow_roomdb.entity.BoardingPassEntity? {
    // Same SQL as the interface annotation, with the named parameter turned into a positional
    // placeholder.
    val _sql: String = "SELECT * FROM boarding_pass_table WHERE bookingReference = ?"
    // Runs read-only and outside a transaction, and the block's value becomes the method's result.
    val _result: com.callarix.flow_roomdb.entity.BoardingPassEntity? = performBlocking(__db, true, false)
        { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try starts only after prepare succeeds, so a failed prepare leaves nothing to close.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookingReference)
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter; a column missing from the table throws here before any row is read.
        val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
        val _columnIndexOfBookingSurname: Int = getColumnIndexOrThrow(_stmt, "bookingSurname")
        val _columnIndexOfLeadPassengerDateOfBirth: Int = getColumnIndexOrThrow(_stmt,
            "leadPassengerDateOfBirth")
        val _columnIndexOfOutboundDepartureTimeDate: Int = getColumnIndexOrThrow(_stmt,
            "outboundDepartureTimeDate")
        val _columnIndexOfInboundDepartureTimeDate: Int = getColumnIndexOrThrow(_stmt,
            "inboundDepartureTimeDate")
        val _columnIndexOfLocalOutboundDepartureTime: Int = getColumnIndexOrThrow(_stmt,
            "localOutboundDepartureTime")
        val _columnIndexOfLocalOutboundArrivalTime: Int = getColumnIndexOrThrow(_stmt,
            "localOutboundArrivalTime")
        val _columnIndexOfLocalInboundDepartureTime: Int = getColumnIndexOrThrow(_stmt,
            "localInboundDepartureTime")
        val _columnIndexOfLocalInboundArrivalTime: Int = getColumnIndexOrThrow(_stmt,
            "localInboundArrivalTime")
        val _columnIndexOfHolidayType: Int = getColumnIndexOrThrow(_stmt, "holidayType")
        val _columnIndexOfFlight: Int = getColumnIndexOrThrow(_stmt, "flight")
        val _columnIndexOfPlfModel: Int = getColumnIndexOrThrow(_stmt, "plfModel")
        // Only the first matching row is read, and if step finds none the method returns null.
        val _result: com.callarix.flow_roomdb.entity.BoardingPassEntity?
        if (_stmt.step()) {
          val _tmpBookingReference: String
          _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
          val _tmpBookingSurname: String
          _tmpBookingSurname = _stmt.getText(_columnIndexOfBookingSurname)
          // Nullable columns are tested with isNull before reading, so a NULL stays null instead
          // of becoming text.
          val _tmpLeadPassengerDateOfBirth: String?
          if (_stmt.isNull(_columnIndexOfLeadPassengerDateOfBirth)) {
            _tmpLeadPassengerDateOfBirth = null
          } else {
            _tmpLeadPassengerDateOfBirth = _stmt.getText(_columnIndexOfLeadPassengerDateOfBirth)
          }
          val _tmpOutboundDepartureTimeDate: Long
          // getLong returns the stored integer, matching the bindLong used for these columns on
          // insert.
          _tmpOutboundDepartureTimeDate = _stmt.getLong(_columnIndexOfOutboundDepartureTimeDate)
          val _tmpInboundDepartureTimeDate: Long
          _tmpInboundDepartureTimeDate = _stmt.getLong(_columnIndexOfInboundDepartureTimeDate)
          val _tmpLocalOutboundDepartureTime: String
          _tmpLocalOutboundDepartureTime =
              _stmt.getText(_columnIndexOfLocalOutboundDepartureTime)
          val _tmpLocalOutboundArrivalTime: String
          _tmpLocalOutboundArrivalTime = _stmt.getText(_columnIndexOfLocalOutboundArrivalTime)
          val _tmpLocalInboundDepartureTime: String
          _tmpLocalInboundDepartureTime =
              _stmt.getText(_columnIndexOfLocalInboundDepartureTime)
          val _tmpLocalInboundArrivalTime: String
          _tmpLocalInboundArrivalTime = _stmt.getText(_columnIndexOfLocalInboundArrivalTime)
          val _tmpHolidayType: String
          _tmpHolidayType = _stmt.getText(_columnIndexOfHolidayType)
          // The flight column gets the same null check, so a NULL stored by the insert reaches the
          // converter as null.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFlight)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlight)
          }
          // The raw text, possibly null, goes straight to the converter, which produces the list
          // stored on the entity.
          val _tmpFlight: MutableList<com.callarix.flow_roomdb.entity.FlightEntity>? =
              flightConverter.fromString(_tmp)
          val _tmpPlfModel: com.callarix.flow_roomdb.entity.PLFModelEntity?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPlfModel)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPlfModel)
          }
          _tmpPlfModel = plfModelConverter.fromString(_tmp_1)
          // Arguments are positional and must stay in the entity constructor's parameter order,
          // which is the same order the insert binds them in.
          _result = com.callarix.flow_roomdb.entity.BoardingPassEntity(_tmpBookingReference,_tmpBookingSurname,_tmpLeadPassengerDateOfBirth,_tmpOutboundDepartureTimeDate,_tmpInboundDepartureTimeDate,_tmpLocalOutboundDepartureTime,_tmpLocalOutboundArrivalTime,_tmpLocalInboundDepartureTime,_tmpLocalInboundArrivalTime,_tmpHolidayType,_tmpFlight,_tmpPlfModel)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading or conversion throws.
        _stmt.close()
      }
    }
    return _result
  }

  public override fun getBoardingPassData(): MutableList<com.callarix.flow_roomdb.entity.BoardingPassEntity> {
    // Rows come back sorted by outboundDepartureTimeDate ascending, earliest first.
    val _sql: String = "SELECT * FROM boarding_pass_table ORDER BY outboundDepartureTimeDate"
    val _result: MutableList<com.callarix.flow_roomdb.entity.BoardingPassEntity> = performBlocking(__db,
        true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
        val _columnIndexOfBookingSurname: Int = getColumnIndexOrThrow(_stmt, "bookingSurname")
        val _columnIndexOfLeadPassengerDateOfBirth: Int = getColumnIndexOrThrow(_stmt,
            "leadPassengerDateOfBirth")
        val _columnIndexOfOutboundDepartureTimeDate: Int = getColumnIndexOrThrow(_stmt,
            "outboundDepartureTimeDate")
        val _columnIndexOfInboundDepartureTimeDate: Int = getColumnIndexOrThrow(_stmt,
            "inboundDepartureTimeDate")
        val _columnIndexOfLocalOutboundDepartureTime: Int = getColumnIndexOrThrow(_stmt,
            "localOutboundDepartureTime")
        val _columnIndexOfLocalOutboundArrivalTime: Int = getColumnIndexOrThrow(_stmt,
            "localOutboundArrivalTime")
        val _columnIndexOfLocalInboundDepartureTime: Int = getColumnIndexOrThrow(_stmt,
            "localInboundDepartureTime")
        val _columnIndexOfLocalInboundArrivalTime: Int = getColumnIndexOrThrow(_stmt,
            "localInboundArrivalTime")
        val _columnIndexOfHolidayType: Int = getColumnIndexOrThrow(_stmt, "holidayType")
        val _columnIndexOfFlight: Int = getColumnIndexOrThrow(_stmt, "flight")
        val _columnIndexOfPlfModel: Int = getColumnIndexOrThrow(_stmt, "plfModel")
        // An empty table gives an empty list, never null.
        val _result: MutableList<com.callarix.flow_roomdb.entity.BoardingPassEntity> = mutableListOf()
        // Each step advances to the next row, and the loop ends when step returns false; every row
        // is mapped the same way as in the single lookup.
        while (_stmt.step()) {
          val _item: com.callarix.flow_roomdb.entity.BoardingPassEntity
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
          _tmpOutboundDepartureTimeDate = _stmt.getLong(_columnIndexOfOutboundDepartureTimeDate)
          val _tmpInboundDepartureTimeDate: Long
          _tmpInboundDepartureTimeDate = _stmt.getLong(_columnIndexOfInboundDepartureTimeDate)
          val _tmpLocalOutboundDepartureTime: String
          _tmpLocalOutboundDepartureTime =
              _stmt.getText(_columnIndexOfLocalOutboundDepartureTime)
          val _tmpLocalOutboundArrivalTime: String
          _tmpLocalOutboundArrivalTime = _stmt.getText(_columnIndexOfLocalOutboundArrivalTime)
          val _tmpLocalInboundDepartureTime: String
          _tmpLocalInboundDepartureTime =
              _stmt.getText(_columnIndexOfLocalInboundDepartureTime)
          val _tmpLocalInboundArrivalTime: String
          _tmpLocalInboundArrivalTime = _stmt.getText(_columnIndexOfLocalInboundArrivalTime)
          val _tmpHolidayType: String
          _tmpHolidayType = _stmt.getText(_columnIndexOfHolidayType)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFlight)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlight)
          }
          val _tmpFlight: MutableList<com.callarix.flow_roomdb.entity.FlightEntity>? =
              flightConverter.fromString(_tmp)
          val _tmpPlfModel: com.callarix.flow_roomdb.entity.PLFModelEntity?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPlfModel)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPlfModel)
          }
          _tmpPlfModel = plfModelConverter.fromString(_tmp_1)
          _item = com.callarix.flow_roomdb.entity.BoardingPassEntity(_tmpBookingReference,_tmpBookingSurname,_tmpLeadPassengerDateOfBirth,_tmpOutboundDepartureTimeDate,_tmpInboundDepartureTimeDate,_tmpLocalOutboundDepartureTime,_tmpLocalOutboundArrivalTime,_tmpLocalInboundDepartureTime,_tmpLocalInboundArrivalTime,_tmpHolidayType,_tmpFlight,_tmpPlfModel)
          // Items are appended in result order, so the list keeps the ORDER BY sort: outbound
          // values 300, 100 and 200 come back as 100, 200, 300.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  public override fun updateBoardingPassData(
    outDepTime: String,
    outArriveTime: String,
    inDepTime: String,
    inArriveTime: String,
    bookingReference: String,
  ) {
    // The four times and the reference take placeholders 1 to 5 in this order, matching the
    // parameter list.
    val _sql: String =
        "UPDATE boarding_pass_table SET localOutboundDepartureTime = ?,localOutboundArrivalTime = ?,localInboundDepartureTime = ?,localInboundArrivalTime = ? WHERE bookingReference = ?"
    // Runs writable and in a transaction, like every other write here.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, outDepTime)
        _argIndex = 2
        _stmt.bindText(_argIndex, outArriveTime)
        _argIndex = 3
        _stmt.bindText(_argIndex, inDepTime)
        _argIndex = 4
        _stmt.bindText(_argIndex, inArriveTime)
        _argIndex = 5
        _stmt.bindText(_argIndex, bookingReference)
        // A single step executes the update; a reference with no row changes nothing and raises no
        // error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteExpiredBoardingPass(bookingReference: String) {
    // Removes only the row with exactly this reference, and with no match nothing happens.
    val _sql: String = "DELETE FROM boarding_pass_table WHERE bookingReference = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookingReference)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The model is serialised by the same converter the insert uses, so reads parse it back the same
   * way.
   */
  public override fun updatePLF(plfModel: PLFModelEntity, bookingReference: String) {
    val _sql: String = "UPDATE boarding_pass_table SET plfModel = ? WHERE bookingReference = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpPlfModel: PLFModelEntity = plfModel
        val _tmp: String? = plfModelConverter.fromModel(_tmpPlfModel)
        // Even with a non-null model, a null result from the converter is stored as SQL NULL.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, bookingReference)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
