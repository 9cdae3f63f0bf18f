/*
 * Implements FlightBookingDao over a Room database for flight_booking_table. Writes go through the
 * insert and update adapters, the DAO's default upsert, or the shared single-statement updates,
 * and each runs in a transaction that commits only once setTransactionSuccessful is reached. Reads
 * build pooled queries and turn each cursor row into a FlightBookingEntity, decoding list and date
 * columns with the converter fields. The adapters hold a reference back to this object, so they
 * encode those columns with the same converter instances that decode them here.
 */
package com.callarix.flow_roomdb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.converters.DateConverter;
import com.callarix.flow_roomdb.converters.FlightBookingDataConverter;
import com.callarix.flow_roomdb.converters.PassengerDetailConverter;
import com.callarix.flow_roomdb.entity.FlightBookingEntity;
import com.callarix.flow_roomdb.entity.FlightsBookingDataEntity;
import com.callarix.flow_roomdb.entity.PassengerDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class FlightBookingDao_Impl implements FlightBookingDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; every
   * transaction here begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Built with a reference to this DAO so that its bind can reach the public converter fields.
   */
  public final FlightBookingInsertAdapter __insertAdapterOfFlightBookingEntity;

  public final FlightBookingUpdateAdapter __updateAdapterOfFlightBookingEntity;

  /**
   * Each shared statement compiles its SQL once and hands the same compiled statement to one
   * caller at a time, so every acquire here is paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBookingByReference;

  public final SharedSQLiteStatement __preparedStmtOfDeleteExpiredBookings;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStoredTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateScid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategory;

  /**
   * These field initializers run before the constructor body, so the converters already exist when
   * the adapters are handed this object.
   */
  public final PassengerDetailConverter passengerDetailConverter = new PassengerDetailConverter();

  public final FlightBookingDataConverter flightBookingDataConverter = new FlightBookingDataConverter();

  public final DateConverter dateConverter = new DateConverter();

  /**
   * Creates all adapters and shared statements against the one database passed in; none of them
   * compiles or runs SQL until it is first used.
   */
  public FlightBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFlightBookingEntity = new FlightBookingInsertAdapter(this, __db);
    this.__updateAdapterOfFlightBookingEntity = new FlightBookingUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteBookingByReference = new DeleteBookingByReferenceStatement(__db);
    this.__preparedStmtOfDeleteExpiredBookings = new DeleteExpiredBookingsStatement(__db);
    this.__preparedStmtOfUpdateStoredTime = new UpdateStoredTimeStatement(__db);
    this.__preparedStmtOfUpdateScid = new UpdateScidStatement(__db);
    this.__preparedStmtOfUpdateCategory = new UpdateCategoryStatement(__db);
  }

  /**
   * Returns an empty list, because the three converters are created as fields of this class rather
   * than supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertBookingData(final FlightBookingEntity entity) {
    // The check comes before beginTransaction so a misuse fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertAdapterOfFlightBookingEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final FlightBookingEntity entity) {
    __db.beginTransaction();
    try {
      // Whatever the interface's default upsert does runs inside this one transaction, so its
      // database calls commit or roll back together.
      FlightBookingDao.DefaultImpls.upsert(FlightBookingDao_Impl.this, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookingData(final FlightBookingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; an entity whose
      // bookingReference matches no row changes nothing and does not throw.
      __updateAdapterOfFlightBookingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count reported by executeUpdateDelete, which is 0 when nothing was deleted.
   */
  @Override
  public int deleteBookingByBookingReference(final String reference) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, so binding failures never
    // leave a transaction open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookingByReference.acquire();
    int _argIndex = 1;
    // A null reference is bound as SQL NULL rather than as a string.
    if (reference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reference);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in the finally block, so the shared statement
      // goes back to its slot even when execution throws.
      __preparedStmtOfDeleteBookingByReference.release(_stmt);
    }
  }

  @Override
  public int deleteAllExpiredBookings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredBookings.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredBookings.release(_stmt);
    }
  }

  @Override
  public FlightBookingEntity getBookingByBookingReference(final String reference) {
    final String _sql = "SELECT * FROM flight_booking_table WHERE bookingReference = ?";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL never treats "= NULL" as true, so a null reference finds no row and the method returns
    // null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so it cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and the lookup throws
      // if the result lacks a column the entity needs.
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "surName");
      final int _cursorIndexOfDateOfTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfTravel");
      final int _cursorIndexOfScid = CursorUtil.getColumnIndexOrThrow(_cursor, "scid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfLastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApiCallTime");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfFlights = CursorUtil.getColumnIndexOrThrow(_cursor, "flights");
      final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final int _cursorIndexOfBookingStoredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStoredTime");
      final int _cursorIndexOfBookingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCategory");
      final FlightBookingEntity _result;
      // Only the first row is read; if several rows match, the rest are ignored, and if none match
      // the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpSurName;
        if (_cursor.isNull(_cursorIndexOfSurName)) {
          _tmpSurName = null;
        } else {
          _tmpSurName = _cursor.getString(_cursorIndexOfSurName);
        }
        final String _tmpDateOfTravel;
        if (_cursor.isNull(_cursorIndexOfDateOfTravel)) {
          _tmpDateOfTravel = null;
        } else {
          _tmpDateOfTravel = _cursor.getString(_cursorIndexOfDateOfTravel);
        }
        final String _tmpScid;
        if (_cursor.isNull(_cursorIndexOfScid)) {
          _tmpScid = null;
        } else {
          _tmpScid = _cursor.getString(_cursorIndexOfScid);
        }
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        // A boxed Long keeps a NULL column distinct from a stored 0; getLong alone would turn NULL
        // into 0.
        final Long _tmpLastApiCallTime;
        if (_cursor.isNull(_cursorIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null;
        } else {
          _tmpLastApiCallTime = _cursor.getLong(_cursorIndexOfLastApiCallTime);
        }
        final String _tmpPassengers;
        if (_cursor.isNull(_cursorIndexOfPassengers)) {
          _tmpPassengers = null;
        } else {
          _tmpPassengers = _cursor.getString(_cursorIndexOfPassengers);
        }
        // The passengers column holds text, and the converter turns it into a list; a null column
        // value is passed to the converter as null.
        final List<PassengerDetailEntity> _tmpPassengers_1 = passengerDetailConverter.fromString(_tmpPassengers);
        final String _tmpFlights;
        if (_cursor.isNull(_cursorIndexOfFlights)) {
          _tmpFlights = null;
        } else {
          _tmpFlights = _cursor.getString(_cursorIndexOfFlights);
        }
        final List<FlightsBookingDataEntity> _tmpFlights_1 = flightBookingDataConverter.fromString(_tmpFlights);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDepartureDateTime);
        }
        // The departure column is stored as a long and becomes a Date through the converter; null
        // reaches the converter unchanged.
        final Date _tmpDepartureDateTime = dateConverter.toDate(_tmp);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpTotalCost;
        if (_cursor.isNull(_cursorIndexOfTotalCost)) {
          _tmpTotalCost = null;
        } else {
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        }
        final Long _tmpBookingStoredTime;
        if (_cursor.isNull(_cursorIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null;
        } else {
          _tmpBookingStoredTime = _cursor.getLong(_cursorIndexOfBookingStoredTime);
        }
        final String _tmpBookingCategory;
        if (_cursor.isNull(_cursorIndexOfBookingCategory)) {
          _tmpBookingCategory = null;
        } else {
          _tmpBookingCategory = _cursor.getString(_cursorIndexOfBookingCategory);
        }
        // Arguments follow the entity constructor's parameter order; swapping two String columns
        // here would compile but mix up their values.
        _result = new FlightBookingEntity(_tmpBookingReference,_tmpSurName,_tmpDateOfTravel,_tmpScid,_tmpBookingType,_tmpLastApiCallTime,_tmpPassengers_1,_tmpFlights_1,_tmpDepartureDateTime,_tmpCurrencyCode,_tmpTotalCost,_tmpBookingStoredTime,_tmpBookingCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FlightBookingEntity> getAllBookings() {
    // Sorts ascending by departure time; SQLite puts NULLs first in ascending order, so bookings
    // without a departure time come before the rest.
    final String _sql = "SELECT * FROM flight_booking_table ORDER BY departureDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfSurName = CursorUtil.getColumnIndexOrThrow(_cursor, "surName");
      final int _cursorIndexOfDateOfTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfTravel");
      final int _cursorIndexOfScid = CursorUtil.getColumnIndexOrThrow(_cursor, "scid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfLastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApiCallTime");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfFlights = CursorUtil.getColumnIndexOrThrow(_cursor, "flights");
      final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final int _cursorIndexOfBookingStoredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStoredTime");
      final int _cursorIndexOfBookingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCategory");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<FlightBookingEntity> _result = new ArrayList<FlightBookingEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, in the
      // query's order.
      while (_cursor.moveToNext()) {
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpSurName;
        if (_cursor.isNull(_cursorIndexOfSurName)) {
          _tmpSurName = null;
        } else {
          _tmpSurName = _cursor.getString(_cursorIndexOfSurName);
        }
        final String _tmpDateOfTravel;
        if (_cursor.isNull(_cursorIndexOfDateOfTravel)) {
          _tmpDateOfTravel = null;
        } else {
          _tmpDateOfTravel = _cursor.getString(_cursorIndexOfDateOfTravel);
        }
        final String _tmpScid;
        if (_cursor.isNull(_cursorIndexOfScid)) {
          _tmpScid = null;
        } else {
          _tmpScid = _cursor.getString(_cursorIndexOfScid);
        }
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        final Long _tmpLastApiCallTime;
        if (_cursor.isNull(_cursorIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null;
        } else {
          _tmpLastApiCallTime = _cursor.getLong(_cursorIndexOfLastApiCallTime);
        }
        final String _tmpPassengers;
        if (_cursor.isNull(_cursorIndexOfPassengers)) {
          _tmpPassengers = null;
        } else {
          _tmpPassengers = _cursor.getString(_cursorIndexOfPassengers);
        }
        final List<PassengerDetailEntity> _tmpPassengers_1 = passengerDetailConverter.fromString(_tmpPassengers);
        final String _tmpFlights;
        if (_cursor.isNull(_cursorIndexOfFlights)) {
          _tmpFlights = null;
        } else {
          _tmpFlights = _cursor.getString(_cursorIndexOfFlights);
        }
        final List<FlightsBookingDataEntity> _tmpFlights_1 = flightBookingDataConverter.fromString(_tmpFlights);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDepartureDateTime);
        }
        final Date _tmpDepartureDateTime = dateConverter.toDate(_tmp);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpTotalCost;
        if (_cursor.isNull(_cursorIndexOfTotalCost)) {
          _tmpTotalCost = null;
        } else {
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        }
        final Long _tmpBookingStoredTime;
        if (_cursor.isNull(_cursorIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null;
        } else {
          _tmpBookingStoredTime = _cursor.getLong(_cursorIndexOfBookingStoredTime);
        }
        final String _tmpBookingCategory;
        if (_cursor.isNull(_cursorIndexOfBookingCategory)) {
          _tmpBookingCategory = null;
        } else {
          _tmpBookingCategory = _cursor.getString(_cursorIndexOfBookingCategory);
        }
        // Each row becomes its own entity with its own decoded passenger and flight lists.
        final FlightBookingEntity _item = new FlightBookingEntity(_tmpBookingReference,_tmpSurName,_tmpDateOfTravel,_tmpScid,_tmpBookingType,_tmpLastApiCallTime,_tmpPassengers_1,_tmpFlights_1,_tmpDepartureDateTime,_tmpCurrencyCode,_tmpTotalCost,_tmpBookingStoredTime,_tmpBookingCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBookingData(final long bookingStoredTime, final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoredTime.acquire();
    int _argIndex = 1;
    // The stored time fills placeholder 1 (the SET value) and the reference fills placeholder 2
    // (the WHERE value), matching the statement's SQL order.
    _stmt.bindLong(_argIndex, bookingStoredTime);
    _argIndex = 2;
    if (bookingReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingReference);
    }
    __db.beginTransaction();
    try {
      // The row count is dropped, so an unknown or null reference updates nothing without any
      // signal to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStoredTime.release(_stmt);
    }
  }

  @Override
  public void updateSCIDByBookingReference(final String scid, final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScid.acquire();
    int _argIndex = 1;
    if (scid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scid);
    }
    _argIndex = 2;
    if (bookingReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingReference);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScid.release(_stmt);
    }
  }

  @Override
  public void updateBookingCategory(final String category, final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategory.acquire();
    int _argIndex = 1;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (bookingReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingReference);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategory.release(_stmt);
    }
  }
}
