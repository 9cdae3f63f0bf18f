/*
 * Reads and writes passenger rows in dorvotia_passenger_table for the DorvotiaPassengerDao
 * interface. Inserts go through an insertion adapter that binds the 19 entity fields by position.
 * The delete and the bag-checked update use shared prepared statements that each call acquires,
 * binds, runs in a transaction and releases. Reads acquire a pooled RoomSQLiteQuery, bind the two
 * keys, look up column indexes by name and copy each cursor row into a new entity. One
 * PassengerConverters instance turns the boolean fields into integers when binding and back again
 * when reading. insertPAXIfNotExists and upsert wrap the interface's default bodies in one outer
 * transaction, so those steps commit or roll back together.
 */
package com.callarix.flow_roomdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.converters.PassengerConverters;
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs synchronously on the caller's thread. Column names and bind positions here
 * must stay in step with dorvotia_passenger_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DorvotiaPassengerDao_Impl implements DorvotiaPassengerDao {
  // The Room database that every method here begins transactions and runs queries on, and that the
  // adapter and both shared statements are built on.
  public final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that conflicts on a unique or primary key replaces the
  // stored row instead of raising a constraint error.
  public final EntityInsertionAdapter<DorvotiaPassengersEntity> __insertionAdapterOfDorvotiaPassengersEntity;

  // One converter serves binding (fromBoolean) and both read paths (toBoolean), so the stored form
  // of checkedIn, isBagCheckedIn and isIEBaggageTagged stays the same both ways.
  public final PassengerConverters __passengerConverters = new PassengerConverters();

  // SharedSQLiteStatement hands out one reusable compiled statement, so each use must acquire it
  // and release it afterwards, as deleteBookingByBookingReference does in its finally block.
  public final DeleteBookingStatement __preparedStmtOfDeleteBookingByBookingReference;

  // Used the same way as the delete statement: acquired, bound and released within a single update
  // call.
  public final UpdateBagCheckedStatement __preparedStmtOfUpdate;

  public DorvotiaPassengerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDorvotiaPassengersEntity = new EntityInsertionAdapter<DorvotiaPassengersEntity>(__db) {
      @Override
      public String createQuery() {
        // The 19 placeholders follow this column list, and bind fills positions 1 to 19 in the
        // same order, so adding or moving a column means changing both the list and every matching
        // bind index.
        return "INSERT OR REPLACE INTO `dorvotia_passenger_table` (`paxFullNameBookingRef`,`id`,`firstName`,`personTypeCode`,`title`,`personType`,`lastName`,`checkedIn`,`isBagCheckedIn`,`totalBagsCount`,`multipleBagCheckedCount`,`bookingReference`,`paxSortPosition`,`journey`,`seatNumber`,`sequenceNumber`,`passengerNameReference`,`bagTagPrintedCount`,`isIEBaggageTagged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DorvotiaPassengersEntity value) {
        if (value.getPaxFullNameBookingRef() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaxFullNameBookingRef());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getPersonTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonTypeCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getPersonType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPersonType());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        // Booleans have no null branch: the converter turns them into a number that is bound as a
        // long, here and at positions 9 and 19.
        stmt.bindLong(8, __passengerConverters.fromBoolean(value.getCheckedIn()));
        stmt.bindLong(9, __passengerConverters.fromBoolean(value.isBagCheckedIn()));
        // The count fields and paxSortPosition are primitives, so they are bound directly and can
        // never be NULL in the row.
        stmt.bindLong(10, value.getTotalBagsCount());
        stmt.bindLong(11, value.getMultipleBagCheckedCount());
        if (value.getBookingReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookingReference());
        }
        stmt.bindLong(13, value.getPaxSortPosition());
        if (value.getJourney() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJourney());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeatNumber());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSequenceNumber());
        }
        if (value.getPassengerNameReference() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassengerNameReference());
        }
        stmt.bindLong(18, value.getBagTagPrintedCount());
        stmt.bindLong(19, __passengerConverters.fromBoolean(value.isIEBaggageTagged()));
      }
    };
    this.__preparedStmtOfDeleteBookingByBookingReference = new DeleteBookingStatement(__db);
    this.__preparedStmtOfUpdate = new UpdateBagCheckedStatement(__db);
  }

  @Override
  public void insert(final DorvotiaPassengersEntity user) {
    // Room's guard that stops this blocking call from running while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. It is only marked successful once the adapter
    // returns, so if the insert throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDorvotiaPassengersEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBookingByBookingReference(final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins. The statement is released only in the finally
    // block, after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookingByBookingReference.acquire();
    int _argIndex = 1;
    if (bookingReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingReference);
    }
    __db.beginTransaction();
    try {
      // The count is read inside the try, but it is returned only after the finally block has
      // closed the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookingByBookingReference.release(_stmt);
    }
  }

  @Override
  public List<DorvotiaPassengersEntity> getAllDorvotiaPAX(final String bookingReference,
      final String journey) {
    final String _sql = "SELECT * FROM dorvotia_passenger_table WHERE bookingReference = ? and journey = ?";
    // Gets a pooled query object with room for two arguments. It has to be given back with
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    if (journey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journey);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned rather than a copied one, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing from
      // the result, the lookup throws, so a table that no longer matches this list fails here
      // instead of giving wrong values.
      final int _cursorIndexOfPaxFullNameBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "paxFullNameBookingRef");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfPersonTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "personTypeCode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedIn");
      final int _cursorIndexOfIsBagCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isBagCheckedIn");
      final int _cursorIndexOfTotalBagsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBagsCount");
      final int _cursorIndexOfMultipleBagCheckedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleBagCheckedCount");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfPaxSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "paxSortPosition");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfPassengerNameReference = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerNameReference");
      final int _cursorIndexOfBagTagPrintedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bagTagPrintedCount");
      final int _cursorIndexOfIsIEBaggageTagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isIEBaggageTagged");
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<DorvotiaPassengersEntity> _result = new ArrayList<DorvotiaPassengersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DorvotiaPassengersEntity _item;
        final String _tmpPaxFullNameBookingRef;
        if (_cursor.isNull(_cursorIndexOfPaxFullNameBookingRef)) {
          _tmpPaxFullNameBookingRef = null;
        } else {
          _tmpPaxFullNameBookingRef = _cursor.getString(_cursorIndexOfPaxFullNameBookingRef);
        }
        final Integer _tmpId;
        // id and personType are read into Integer so that a NULL column gives null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpPersonTypeCode;
        if (_cursor.isNull(_cursorIndexOfPersonTypeCode)) {
          _tmpPersonTypeCode = null;
        } else {
          _tmpPersonTypeCode = _cursor.getString(_cursorIndexOfPersonTypeCode);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpPersonType;
        if (_cursor.isNull(_cursorIndexOfPersonType)) {
          _tmpPersonType = null;
        } else {
          _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpCheckedIn;
        // Boolean columns are read as ints and turned back into booleans by the same converter
        // that wrote them.
        _tmpCheckedIn = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfCheckedIn));
        final boolean _tmpIsBagCheckedIn;
        _tmpIsBagCheckedIn = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsBagCheckedIn));
        final int _tmpTotalBagsCount;
        // Count columns are read straight into primitives, with no null check.
        _tmpTotalBagsCount = _cursor.getInt(_cursorIndexOfTotalBagsCount);
        final int _tmpMultipleBagCheckedCount;
        _tmpMultipleBagCheckedCount = _cursor.getInt(_cursorIndexOfMultipleBagCheckedCount);
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final int _tmpPaxSortPosition;
        _tmpPaxSortPosition = _cursor.getInt(_cursorIndexOfPaxSortPosition);
        final String _tmpJourney;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmpJourney = null;
        } else {
          _tmpJourney = _cursor.getString(_cursorIndexOfJourney);
        }
        final String _tmpSeatNumber;
        if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
          _tmpSeatNumber = null;
        } else {
          _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
        }
        final String _tmpSequenceNumber;
        if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
          _tmpSequenceNumber = null;
        } else {
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
        }
        final String _tmpPassengerNameReference;
        if (_cursor.isNull(_cursorIndexOfPassengerNameReference)) {
          _tmpPassengerNameReference = null;
        } else {
          _tmpPassengerNameReference = _cursor.getString(_cursorIndexOfPassengerNameReference);
        }
        final int _tmpBagTagPrintedCount;
        _tmpBagTagPrintedCount = _cursor.getInt(_cursorIndexOfBagTagPrintedCount);
        final boolean _tmpIsIEBaggageTagged = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsIEBaggageTagged));
        // The arguments must follow the entity constructor's parameter order, which matches the
        // column order used for insertion.
        _item = new DorvotiaPassengersEntity(_tmpPaxFullNameBookingRef,_tmpId,_tmpFirstName,_tmpPersonTypeCode,_tmpTitle,_tmpPersonType,_tmpLastName,_tmpCheckedIn,_tmpIsBagCheckedIn,_tmpTotalBagsCount,_tmpMultipleBagCheckedCount,_tmpBookingReference,_tmpPaxSortPosition,_tmpJourney,_tmpSeatNumber,_tmpSequenceNumber,_tmpPassengerNameReference,_tmpBagTagPrintedCount,_tmpIsIEBaggageTagged);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final String paxFullNameBookingRef, final boolean isBagCheckedIn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Position 1 is the SET value and position 2 the WHERE key, following the placeholder order in
    // UpdateBagCheckedStatement's SQL.
    _stmt.bindLong(_argIndex, __passengerConverters.fromBoolean(isBagCheckedIn));
    _argIndex = 2;
    if (paxFullNameBookingRef == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paxFullNameBookingRef);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public DorvotiaPassengersEntity getIsPassengerBagTagged(final String paxFullNameBookingRef,
      final String journey) {
    final String _sql = "SELECT * FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = ? and journey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paxFullNameBookingRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paxFullNameBookingRef);
    }
    _argIndex = 2;
    if (journey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaxFullNameBookingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "paxFullNameBookingRef");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfPersonTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "personTypeCode");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedIn");
      final int _cursorIndexOfIsBagCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isBagCheckedIn");
      final int _cursorIndexOfTotalBagsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBagsCount");
      final int _cursorIndexOfMultipleBagCheckedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleBagCheckedCount");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfPaxSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "paxSortPosition");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfPassengerNameReference = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerNameReference");
      final int _cursorIndexOfBagTagPrintedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bagTagPrintedCount");
      final int _cursorIndexOfIsIEBaggageTagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isIEBaggageTagged");
      final DorvotiaPassengersEntity _result;
      // Only the first row is read. No loop is needed because the method returns one entity.
      if(_cursor.moveToFirst()) {
        final String _tmpPaxFullNameBookingRef;
        if (_cursor.isNull(_cursorIndexOfPaxFullNameBookingRef)) {
          _tmpPaxFullNameBookingRef = null;
        } else {
          _tmpPaxFullNameBookingRef = _cursor.getString(_cursorIndexOfPaxFullNameBookingRef);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpPersonTypeCode;
        if (_cursor.isNull(_cursorIndexOfPersonTypeCode)) {
          _tmpPersonTypeCode = null;
        } else {
          _tmpPersonTypeCode = _cursor.getString(_cursorIndexOfPersonTypeCode);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpPersonType;
        if (_cursor.isNull(_cursorIndexOfPersonType)) {
          _tmpPersonType = null;
        } else {
          _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpCheckedIn;
        _tmpCheckedIn = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfCheckedIn));
        final boolean _tmpIsBagCheckedIn;
        _tmpIsBagCheckedIn = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsBagCheckedIn));
        final int _tmpTotalBagsCount;
        _tmpTotalBagsCount = _cursor.getInt(_cursorIndexOfTotalBagsCount);
        final int _tmpMultipleBagCheckedCount;
        _tmpMultipleBagCheckedCount = _cursor.getInt(_cursorIndexOfMultipleBagCheckedCount);
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final int _tmpPaxSortPosition;
        _tmpPaxSortPosition = _cursor.getInt(_cursorIndexOfPaxSortPosition);
        final String _tmpJourney;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmpJourney = null;
        } else {
          _tmpJourney = _cursor.getString(_cursorIndexOfJourney);
        }
        final String _tmpSeatNumber;
        if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
          _tmpSeatNumber = null;
        } else {
          _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
        }
        final String _tmpSequenceNumber;
        if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
          _tmpSequenceNumber = null;
        } else {
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
        }
        final String _tmpPassengerNameReference;
        if (_cursor.isNull(_cursorIndexOfPassengerNameReference)) {
          _tmpPassengerNameReference = null;
        } else {
          _tmpPassengerNameReference = _cursor.getString(_cursorIndexOfPassengerNameReference);
        }
        final int _tmpBagTagPrintedCount;
        _tmpBagTagPrintedCount = _cursor.getInt(_cursorIndexOfBagTagPrintedCount);
        final boolean _tmpIsIEBaggageTagged = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsIEBaggageTagged));
        _result = new DorvotiaPassengersEntity(_tmpPaxFullNameBookingRef,_tmpId,_tmpFirstName,_tmpPersonTypeCode,_tmpTitle,_tmpPersonType,_tmpLastName,_tmpCheckedIn,_tmpIsBagCheckedIn,_tmpTotalBagsCount,_tmpMultipleBagCheckedCount,_tmpBookingReference,_tmpPaxSortPosition,_tmpJourney,_tmpSeatNumber,_tmpSequenceNumber,_tmpPassengerNameReference,_tmpBagTagPrintedCount,_tmpIsIEBaggageTagged);
      } else {
        // An empty result gives null, so callers have to check for null before reading the entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPassengerCount(final String paxFullNameBookingRef, final String journey) {
    final String _sql = "SELECT COUNT(*) FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = ? and journey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, paxFullNameBookingRef);
    _statement.bindString(2, journey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always returns one row, so the value normally comes from column 0. The 0 after
      // the colon only covers a cursor that has no first row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPAXIfNotExists(final DorvotiaPassengersEntity entity) {
    __db.beginTransaction();
    try {
      DorvotiaPassengerDao.DefaultImpls.insertPAXIfNotExists(DorvotiaPassengerDao_Impl.this, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DorvotiaPassengersEntity entity) {
    __db.beginTransaction();
    try {
      DorvotiaPassengerDao.DefaultImpls.upsert(DorvotiaPassengerDao_Impl.this, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no type converter has to be supplied from outside.
  // PassengerConverters is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
