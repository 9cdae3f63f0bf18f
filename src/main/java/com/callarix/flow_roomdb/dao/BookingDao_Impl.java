/*
 * Saves and loads bookings as rows of booking_table through Room on Android, turning each
 * BookingEntity into 61 column values on write and rebuilding it from one cursor row on read.
 * Writes go through an insert-or-replace adapter, an update-by-reference adapter and four reusable
 * SQL statements, each run in a database transaction that commits only if no exception escapes.
 * The three read methods share one pattern: find column indices by name, read each column with a
 * null check, then turn strings, Longs and 0/1 integers back into objects through the converter
 * fields. Nested objects are stored flattened, one group of columns per object.
 */
package com.callarix.flow_roomdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.converters.AccommodationExtrasSummariesConverter;
import com.callarix.flow_roomdb.converters.CarHireSummaryConverter;
import com.callarix.flow_roomdb.converters.DateConverter;
import com.callarix.flow_roomdb.converters.FlightSummaryConverter;
import com.callarix.flow_roomdb.converters.HolidaySummariesItemConverter;
import com.callarix.flow_roomdb.converters.HotelConverter;
import com.callarix.flow_roomdb.converters.HotelDetailsTabsItemConverter;
import com.callarix.flow_roomdb.converters.ListofStringsConverter;
import com.callarix.flow_roomdb.converters.PassengerConverters;
import com.callarix.flow_roomdb.converters.TransferSummaryConverter;
import com.callarix.flow_roomdb.converters.TravelEssentialConverter;
import com.callarix.flow_roomdb.entity.AccommodationExtrasSummariesItemEntity;
import com.callarix.flow_roomdb.entity.BookingEntity;
import com.callarix.flow_roomdb.entity.CarHireSummaryEntity;
import com.callarix.flow_roomdb.entity.CheckInStatusEntity;
import com.callarix.flow_roomdb.entity.FlightSummaryEntity;
import com.callarix.flow_roomdb.entity.HolidaySummariesItemEntity;
import com.callarix.flow_roomdb.entity.HotelDetailsTabsItemEntity;
import com.callarix.flow_roomdb.entity.HotelEntity;
import com.callarix.flow_roomdb.entity.InboundFlightEntity;
import com.callarix.flow_roomdb.entity.MmbLinksEntity;
import com.callarix.flow_roomdb.entity.NumberOfPassengersEntity;
import com.callarix.flow_roomdb.entity.OutboundFlightEntity;
import com.callarix.flow_roomdb.entity.PriceBreakdownEntity;
import com.callarix.flow_roomdb.entity.RatingsEntity;
import com.callarix.flow_roomdb.entity.TradeAgentDetailsEntity;
import com.callarix.flow_roomdb.entity.TransferSummaryEntity;
import com.callarix.flow_roomdb.entity.TravelEssentialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the BookingDao operations against the single table booking_table, using the
 * RoomDatabase passed to the constructor. Every field is final and set once, and statements are
 * acquired and released inside each call, so no per-call state is left between calls. Column names
 * must match the table schema exactly: reads look columns up by name and throw if one is missing,
 * and writes bind values by their position in a fixed column list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // Database handle behind every operation here: the precondition checks, transactions and
  // queries. The adapters and shared statements are built on this same instance, so statements
  // they run fall inside any transaction opened on it.
  public final RoomDatabase __db;

  // Writes a whole BookingEntity with INSERT OR REPLACE. A new row that clashes with an existing
  // one on a unique constraint replaces it instead of failing. Used only by insertBookingData.
  public final BookingInsertionAdapter __insertionAdapterOfBookingEntity;

  // Rewrites all 61 columns of the row whose bookingReference equals the entity's own reference.
  // Used by updateBookingData(BookingEntity); if no row has that reference, nothing changes.
  public final BookingUpdateAdapter __updateAdapterOfBookingEntity;

  // Reusable compiled DELETE keyed on bookingReference. Each call acquires it, binds its one
  // parameter, runs it and releases it for the next caller.
  public final DeleteBookingByReferenceStatement __deleteBookingByReferenceStatement;

  // Reusable DELETE with no parameters that removes rows flagged as expired; used by
  // deleteAllExpiredBookings.
  public final DeleteExpiredBookingsStatement __deleteExpiredBookingsStatement;

  // Reusable UPDATE of bookingStoredTime for one reference; parameter 1 is the time and parameter
  // 2 the reference.
  public final UpdateBookingStoredTimeStatement __updateBookingStoredTimeStatement;

  // Reusable UPDATE of bookingCategory for one reference; parameter 1 is the category and
  // parameter 2 the reference.
  public final UpdateBookingCategoryStatement __updateBookingCategoryStatement;

  // Converts only the two primitive boolean columns, isLatestBooking and isBookingExpired:
  // fromBoolean to an Integer when binding, toBoolean when reading. The nullable Boolean columns
  // do not use it and map 1/0 inline.
  public final PassengerConverters __passengerConverters = new PassengerConverters();

  // Converts the flightSummaryEntity column: objToString when binding position 4, stringToObj when
  // reading it back.
  public final FlightSummaryConverter __flightSummaryConverter = new FlightSummaryConverter();

  // Maps departureDateTime between Date and the Long kept in the column. Because the column holds
  // that Long, ORDER BY departureDateTime in the two list queries sorts by that number.
  public final DateConverter __dateConverter = new DateConverter();

  // Converts the holidaySummaryEntities column: fromArrayList makes the string bound at position
  // 10, fromString rebuilds the list on read.
  public final HolidaySummariesItemConverter __holidaySummariesItemConverter = new HolidaySummariesItemConverter();

  // Converts accommodationExtrasSummaries: fromArrayList for bind position 13, fromString on read.
  public final AccommodationExtrasSummariesConverter __accommodationExtrasSummariesConverter = new AccommodationExtrasSummariesConverter();

  // Converts carHireSummariesEntity: fromArrayList for bind position 16, fromString on read.
  public final CarHireSummaryConverter __carHireSummaryConverter = new CarHireSummaryConverter();

  // Converts transferSummaryEntity: fromArrayList for bind position 17, fromString on read.
  public final TransferSummaryConverter __transferSummaryConverter = new TransferSummaryConverter();

  // Converts accommodationImages, a List of String, with toJson for bind position 26 and fromJson
  // on read.
  public final ListofStringsConverter __listofStringsConverter = new ListofStringsConverter();

  // Converts the single hotelEntity object: objToString for bind position 30, stringToObj on read.
  public final HotelConverter __hotelConverter = new HotelConverter();

  // Converts hotelDetailsTabEntities, the list inside MmbLinksEntity, bound at position 43. On
  // read it runs only when that links group is rebuilt.
  public final HotelDetailsTabsItemConverter __hotelDetailsTabsItemConverter = new HotelDetailsTabsItemConverter();

  // Converts travelEssentialEntities, the list inside PriceBreakdownEntity, bound at position 51.
  // On read it runs only when the price group is rebuilt.
  public final TravelEssentialConverter __travelEssentialConverter = new TravelEssentialConverter();

  // Builds the two entity adapters and four shared statements on the given database. Java runs the
  // converter field initializers before this body, so the converters exist before any adapter
  // does; the adapters only use them when bind runs anyway.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntity = new BookingInsertionAdapter(__db);
    this.__updateAdapterOfBookingEntity = new BookingUpdateAdapter(__db);
    this.__deleteBookingByReferenceStatement = new DeleteBookingByReferenceStatement(__db);
    this.__deleteExpiredBookingsStatement = new DeleteExpiredBookingsStatement(__db);
    this.__updateBookingStoredTimeStatement = new UpdateBookingStoredTimeStatement(__db);
    this.__updateBookingCategoryStatement = new UpdateBookingCategoryStatement(__db);
  }

  // Inserts one booking in its own transaction. A row that clashes on a unique constraint is
  // replaced, following the adapter's INSERT OR REPLACE. If binding or execution throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insertBookingData(final BookingEntity bookingEntities) {
    // Room's precondition check for blocking DAO calls made while a suspending transaction may be
    // active. If it fails it throws, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert puts the adapter's statement inside it.
    // endTransaction in finally then closes the transaction on both success and failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingEntity.insert(bookingEntities);
      // Marks the transaction for commit; it is reached only if insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored booking that has the same bookingReference as the argument, in a
  // transaction. The adapter's count of changed rows is not returned, so the caller cannot tell
  // from here whether a row matched.
  @Override
  public void updateBookingData(final BookingEntity bookingEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds 62 parameters from the entity, the 61 column values plus the reference for
      // the WHERE clause, then runs the UPDATE OR REPLACE.
      __updateAdapterOfBookingEntity.handle(bookingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose isBookingExpired column equals 1 and returns how many were removed:
  // for example 3 if three bookings were flagged, 0 on an empty table or when none are flagged.
  @Override
  public int deleteAllExpiredBookings() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction. It has no parameters, so it can run
    // as soon as the transaction starts.
    final SupportSQLiteStatement _stmt = __deleteExpiredBookingsStatement.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed. The value is held in a
      // local so it can be returned from inside try while finally still ends the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse even when the delete threw.
      __deleteExpiredBookingsStatement.release(_stmt);
    }
  }

  // Deletes the rows whose bookingReference equals the argument and returns the count removed: 1
  // when one row matches, 0 when none does.
  @Override
  public int deleteBookingDataByBookingReference(final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteBookingByReferenceStatement.acquire();
    // A null reference is bound as SQL NULL. In SQL, NULL = NULL is not true, so the WHERE clause
    // then matches no row and the method returns 0.
    if (bookingReference == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, bookingReference);
    }
    // The parameter is bound before the transaction starts; only execution and commit run inside
    // it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, which ends the transaction and then releases
      // the statement.
      return _result;
    } finally {
      __db.endTransaction();
      __deleteBookingByReferenceStatement.release(_stmt);
    }
  }

  // Reads one booking: the row with the smallest departureDateTime, since the sort is ascending
  // and LIMIT keeps the first row. Returns null when the table is empty. The isLatestBooking
  // column plays no part in choosing the row.
  @Override
  public BookingEntity getBookingLatest() {
    // In ascending order SQLite puts NULL before any number, so a row with a NULL
    // departureDateTime is returned ahead of rows that have one. If several rows share the
    // smallest value, this query does not fix which one comes first.
    final String _sql = "SELECT * FROM booking_table ORDER BY departureDateTime LIMIT 1";
    // The pooled query object is acquired with an argument count of 0 because the SQL has no
    // placeholders. finally releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor it
    // returns must be closed, which finally does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the cursor moves, so the reads below do
      // not depend on the table's physical column order. getColumnIndexOrThrow throws if a name is
      // missing from the result set.
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfIsLatestBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLatestBooking");
      final int _cursorIndexOfIsBookingExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookingExpired");
      final int _cursorIndexOfFlightSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "flightSummaryEntity");
      final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfHolidaySummaryEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaySummaryEntities");
      final int _cursorIndexOfHasResortFlightCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResortFlightCheckIn");
      final int _cursorIndexOfHolidayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDuration");
      final int _cursorIndexOfAccommodationExtrasSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationExtrasSummaries");
      final int _cursorIndexOfIsTradeBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeBooking");
      final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
      final int _cursorIndexOfCarHireSummariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "carHireSummariesEntity");
      final int _cursorIndexOfTransferSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "transferSummaryEntity");
      final int _cursorIndexOfNumberOfFreeChildPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeChildPlaces");
      final int _cursorIndexOfReservedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedSeats");
      final int _cursorIndexOfNumberOfAdditionalBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdditionalBags");
      final int _cursorIndexOfScheduleChangeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleChangeInfo");
      final int _cursorIndexOfNumberOfFreeInfantPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeInfantPlaces");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfBookedMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedMeals");
      final int _cursorIndexOfAccommodationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationImages");
      final int _cursorIndexOfHolidayType = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayType");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfNumberOfInclusiveBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInclusiveBags");
      final int _cursorIndexOfHotelEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelEntity");
      final int _cursorIndexOfBookingStoredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStoredTime");
      final int _cursorIndexOfLastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApiCallTime");
      final int _cursorIndexOfBookingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCategory");
      final int _cursorIndexOfHotelPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelPath");
      final int _cursorIndexOfNumberOfTripAdvisorReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTripAdvisorReviews");
      final int _cursorIndexOfTripAdvisorRating = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAdvisorRating");
      final int _cursorIndexOfJet2HolidaysRating = CursorUtil.getColumnIndexOrThrow(_cursor, "jet2HolidaysRating");
      final int _cursorIndexOfNumberOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInfants");
      final int _cursorIndexOfNumberOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdults");
      final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfChildren");
      final int _cursorIndexOfTradeAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentName");
      final int _cursorIndexOfTradeAgentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentPhoneNumber");
      final int _cursorIndexOfHotelDetailsTabEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetailsTabEntities");
      final int _cursorIndexOfHotelDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetails");
      final int _cursorIndexOfVillaDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "villaDetails");
      final int _cursorIndexOfPaymentDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDateDue");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidInFull = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInFull");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfTravelEssentialEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "travelEssentialEntities");
      final int _cursorIndexOfCheckInAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInAllowed");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCheckedInOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeOutboundFlight");
      final int _cursorIndexOfCheckedInCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateOutboundFlight");
      final int _cursorIndexOfCheckedInInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInInboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeInboundFlight");
      final int _cursorIndexOfCheckedInCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeInboundFlight");
      final int _cursorIndexOfFlightCheckInStateInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateInboundFlight");
      // Holds either the mapped row or null. It is final and set exactly once, in one of the two
      // branches below.
      final BookingEntity _result;
      // moveToFirst returns false on an empty result and sends control to the null branch. LIMIT 1
      // allows at most one row, so no loop is needed.
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        // Each nullable column follows one pattern: isNull first, then the typed getter only for a
        // non-null value. A stored NULL therefore stays null in the entity and is never replaced
        // by whatever the getter would give for NULL.
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final boolean _tmpIsLatestBooking;
        // isLatestBooking and isBookingExpired are primitive booleans in the entity, so they are
        // read with getInt and no null check and passed through the converter, unlike the nullable
        // Boolean columns further down.
        _tmpIsLatestBooking = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsLatestBooking));
        final boolean _tmpIsBookingExpired;
        _tmpIsBookingExpired = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsBookingExpired));
        final FlightSummaryEntity _tmpFlightSummaryEntity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlightSummaryEntity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFlightSummaryEntity);
        }
        // The raw string, null or not, is passed to the converter, and its result is stored as is;
        // this method does not decide what a null string becomes.
        _tmpFlightSummaryEntity = __flightSummaryConverter.stringToObj(_tmp_2);
        final Date _tmpDepartureDateTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDepartureDateTime);
        }
        // departureDateTime arrives as a Long or null and goes to the date converter, the reverse
        // of the fromDate call that bound position 5.
        _tmpDepartureDateTime = __dateConverter.toDate(_tmp_3);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpResort;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmpResort = null;
        } else {
          _tmpResort = _cursor.getString(_cursorIndexOfResort);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final List<HolidaySummariesItemEntity> _tmpHolidaySummaryEntities;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHolidaySummaryEntities)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHolidaySummaryEntities);
        }
        // The four list columns at this level (holiday summaries, accommodation extras, car hire,
        // transfers) are each stored as one string and expanded by their own converter.
        _tmpHolidaySummaryEntities = __holidaySummariesItemConverter.fromString(_tmp_4);
        final Boolean _tmpHasResortFlightCheckIn;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasResortFlightCheckIn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasResortFlightCheckIn);
        }
        // Nullable Boolean columns map inline: NULL stays null, 0 becomes false, any other integer
        // becomes true, so a stored 2 reads back as true. The write side stores only 1 or 0, so
        // its values round-trip unchanged.
        if(_tmp_5 == null) {
          _tmpHasResortFlightCheckIn = null;
        } else {
          _tmpHasResortFlightCheckIn = _tmp_5 != 0;
        }
        final Integer _tmpHolidayDuration;
        if (_cursor.isNull(_cursorIndexOfHolidayDuration)) {
          _tmpHolidayDuration = null;
        } else {
          // Integer columns read with getInt; the null check comes first, so a NULL column stays
          // null rather than being read as a number.
          _tmpHolidayDuration = _cursor.getInt(_cursorIndexOfHolidayDuration);
        }
        final List<AccommodationExtrasSummariesItemEntity> _tmpAccommodationExtrasSummaries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAccommodationExtrasSummaries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAccommodationExtrasSummaries);
        }
        _tmpAccommodationExtrasSummaries = __accommodationExtrasSummariesConverter.fromString(_tmp_6);
        final Boolean _tmpIsTradeBooking;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsTradeBooking)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsTradeBooking);
        }
        if(_tmp_7 == null) {
          _tmpIsTradeBooking = null;
        } else {
          _tmpIsTradeBooking = _tmp_7 != 0;
        }
        final String _tmpDeparture;
        if (_cursor.isNull(_cursorIndexOfDeparture)) {
          _tmpDeparture = null;
        } else {
          _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
        }
        final List<CarHireSummaryEntity> _tmpCarHireSummariesEntity;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCarHireSummariesEntity)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCarHireSummariesEntity);
        }
        _tmpCarHireSummariesEntity = __carHireSummaryConverter.fromString(_tmp_8);
        final List<TransferSummaryEntity> _tmpTransferSummaryEntity;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTransferSummaryEntity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTransferSummaryEntity);
        }
        _tmpTransferSummaryEntity = __transferSummaryConverter.fromString(_tmp_9);
        final Integer _tmpNumberOfFreeChildPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeChildPlaces)) {
          _tmpNumberOfFreeChildPlaces = null;
        } else {
          _tmpNumberOfFreeChildPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeChildPlaces);
        }
        final Integer _tmpReservedSeats;
        if (_cursor.isNull(_cursorIndexOfReservedSeats)) {
          _tmpReservedSeats = null;
        } else {
          _tmpReservedSeats = _cursor.getInt(_cursorIndexOfReservedSeats);
        }
        final Integer _tmpNumberOfAdditionalBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfAdditionalBags)) {
          _tmpNumberOfAdditionalBags = null;
        } else {
          _tmpNumberOfAdditionalBags = _cursor.getInt(_cursorIndexOfNumberOfAdditionalBags);
        }
        final String _tmpScheduleChangeInfo;
        if (_cursor.isNull(_cursorIndexOfScheduleChangeInfo)) {
          _tmpScheduleChangeInfo = null;
        } else {
          _tmpScheduleChangeInfo = _cursor.getString(_cursorIndexOfScheduleChangeInfo);
        }
        final Integer _tmpNumberOfFreeInfantPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeInfantPlaces)) {
          _tmpNumberOfFreeInfantPlaces = null;
        } else {
          _tmpNumberOfFreeInfantPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeInfantPlaces);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final Integer _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
        }
        final Integer _tmpBookedMeals;
        if (_cursor.isNull(_cursorIndexOfBookedMeals)) {
          _tmpBookedMeals = null;
        } else {
          _tmpBookedMeals = _cursor.getInt(_cursorIndexOfBookedMeals);
        }
        final List<String> _tmpAccommodationImages;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAccommodationImages)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAccommodationImages);
        }
        // The image list is rebuilt with fromJson, matching the toJson call at bind position 26.
        _tmpAccommodationImages = __listofStringsConverter.fromJson(_tmp_10);
        final String _tmpHolidayType;
        if (_cursor.isNull(_cursorIndexOfHolidayType)) {
          _tmpHolidayType = null;
        } else {
          _tmpHolidayType = _cursor.getString(_cursorIndexOfHolidayType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final Integer _tmpNumberOfInclusiveBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfInclusiveBags)) {
          _tmpNumberOfInclusiveBags = null;
        } else {
          _tmpNumberOfInclusiveBags = _cursor.getInt(_cursorIndexOfNumberOfInclusiveBags);
        }
        final HotelEntity _tmpHotelEntity;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfHotelEntity)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfHotelEntity);
        }
        // The hotel column holds one object rather than a list, so it uses stringToObj, matching
        // objToString at bind position 30.
        _tmpHotelEntity = __hotelConverter.stringToObj(_tmp_11);
        final Long _tmpBookingStoredTime;
        if (_cursor.isNull(_cursorIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null;
        } else {
          // bookingStoredTime and lastApiCallTime stay raw Long values; unlike departureDateTime,
          // no date conversion is applied to them.
          _tmpBookingStoredTime = _cursor.getLong(_cursorIndexOfBookingStoredTime);
        }
        final Long _tmpLastApiCallTime;
        if (_cursor.isNull(_cursorIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null;
        } else {
          _tmpLastApiCallTime = _cursor.getLong(_cursorIndexOfLastApiCallTime);
        }
        final String _tmpBookingCategory;
        if (_cursor.isNull(_cursorIndexOfBookingCategory)) {
          _tmpBookingCategory = null;
        } else {
          _tmpBookingCategory = _cursor.getString(_cursorIndexOfBookingCategory);
        }
        final String _tmpHotelPath;
        if (_cursor.isNull(_cursorIndexOfHotelPath)) {
          _tmpHotelPath = null;
        } else {
          _tmpHotelPath = _cursor.getString(_cursorIndexOfHotelPath);
        }
        // Embedded objects stay null when all of their columns are null
        final RatingsEntity _tmpRatings;
        // Example: if the review-count column holds 120 and both rating columns are NULL, the
        // check fails and a RatingsEntity of (120, null, null) is built. Arguments go in column
        // order: count, then the two ratings.
        if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews) && _cursor.isNull(_cursorIndexOfTripAdvisorRating) && _cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
          _tmpRatings = null;
        } else {
          final Integer _tmpNumberOfTripAdvisorReviews;
          if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews)) {
            _tmpNumberOfTripAdvisorReviews = null;
          } else {
            _tmpNumberOfTripAdvisorReviews = _cursor.getInt(_cursorIndexOfNumberOfTripAdvisorReviews);
          }
          final String _tmpTripAdvisorRating;
          if (_cursor.isNull(_cursorIndexOfTripAdvisorRating)) {
            _tmpTripAdvisorRating = null;
          } else {
            _tmpTripAdvisorRating = _cursor.getString(_cursorIndexOfTripAdvisorRating);
          }
          final String _tmpJet2HolidaysRating;
          if (_cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
            _tmpJet2HolidaysRating = null;
          } else {
            _tmpJet2HolidaysRating = _cursor.getString(_cursorIndexOfJet2HolidaysRating);
          }
          _tmpRatings = new RatingsEntity(_tmpNumberOfTripAdvisorReviews,_tmpTripAdvisorRating,_tmpJet2HolidaysRating);
        }
        final NumberOfPassengersEntity _tmpNumberOfPassengers;
        // Example: with numberOfAdults 2 and the infant and child columns NULL,
        // NumberOfPassengersEntity(null, 2, null) is built, because the constructor order is
        // infants, adults, children.
        if (_cursor.isNull(_cursorIndexOfNumberOfInfants) && _cursor.isNull(_cursorIndexOfNumberOfAdults) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
          _tmpNumberOfPassengers = null;
        } else {
          final Integer _tmpNumberOfInfants;
          if (_cursor.isNull(_cursorIndexOfNumberOfInfants)) {
            _tmpNumberOfInfants = null;
          } else {
            _tmpNumberOfInfants = _cursor.getInt(_cursorIndexOfNumberOfInfants);
          }
          final Integer _tmpNumberOfAdults;
          if (_cursor.isNull(_cursorIndexOfNumberOfAdults)) {
            _tmpNumberOfAdults = null;
          } else {
            _tmpNumberOfAdults = _cursor.getInt(_cursorIndexOfNumberOfAdults);
          }
          final Integer _tmpNumberOfChildren;
          if (_cursor.isNull(_cursorIndexOfNumberOfChildren)) {
            _tmpNumberOfChildren = null;
          } else {
            _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
          }
          _tmpNumberOfPassengers = new NumberOfPassengersEntity(_tmpNumberOfInfants,_tmpNumberOfAdults,_tmpNumberOfChildren);
        }
        final TradeAgentDetailsEntity _tmpTradeAgentDetails;
        // Trade agent details need only one of the two columns. A row with a phone number but no
        // name yields an entity whose name is null.
        if (_cursor.isNull(_cursorIndexOfTradeAgentName) && _cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
          _tmpTradeAgentDetails = null;
        } else {
          final String _tmpTradeAgentName;
          if (_cursor.isNull(_cursorIndexOfTradeAgentName)) {
            _tmpTradeAgentName = null;
          } else {
            _tmpTradeAgentName = _cursor.getString(_cursorIndexOfTradeAgentName);
          }
          final String _tmpTradeAgentPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
            _tmpTradeAgentPhoneNumber = null;
          } else {
            _tmpTradeAgentPhoneNumber = _cursor.getString(_cursorIndexOfTradeAgentPhoneNumber);
          }
          _tmpTradeAgentDetails = new TradeAgentDetailsEntity(_tmpTradeAgentName,_tmpTradeAgentPhoneNumber);
        }
        final MmbLinksEntity _tmpMmbLinks;
        // MmbLinksEntity groups the tab list with two strings. The tab list converter runs only in
        // the else branch, so it is not called at all when all three columns are NULL.
        if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities) && _cursor.isNull(_cursorIndexOfHotelDetails) && _cursor.isNull(_cursorIndexOfVillaDetails)) {
          _tmpMmbLinks = null;
        } else {
          final List<HotelDetailsTabsItemEntity> _tmpHotelDetailsTabEntities;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfHotelDetailsTabEntities);
          }
          _tmpHotelDetailsTabEntities = __hotelDetailsTabsItemConverter.fromString(_tmp_12);
          final String _tmpHotelDetails;
          if (_cursor.isNull(_cursorIndexOfHotelDetails)) {
            _tmpHotelDetails = null;
          } else {
            _tmpHotelDetails = _cursor.getString(_cursorIndexOfHotelDetails);
          }
          final String _tmpVillaDetails;
          if (_cursor.isNull(_cursorIndexOfVillaDetails)) {
            _tmpVillaDetails = null;
          } else {
            _tmpVillaDetails = _cursor.getString(_cursorIndexOfVillaDetails);
          }
          _tmpMmbLinks = new MmbLinksEntity(_tmpHotelDetailsTabEntities,_tmpHotelDetails,_tmpVillaDetails);
        }
        final PriceBreakdownEntity _tmpPriceBreakdown;
        // The price breakdown is null only when all six of its columns are NULL. A stored balance
        // of 0.0 is not NULL, so it alone is enough to build the object, with every other field
        // null.
        if (_cursor.isNull(_cursorIndexOfPaymentDateDue) && _cursor.isNull(_cursorIndexOfAmountPaid) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPaidInFull) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
          _tmpPriceBreakdown = null;
        } else {
          final String _tmpPaymentDateDue;
          if (_cursor.isNull(_cursorIndexOfPaymentDateDue)) {
            _tmpPaymentDateDue = null;
          } else {
            _tmpPaymentDateDue = _cursor.getString(_cursorIndexOfPaymentDateDue);
          }
          final Double _tmpAmountPaid;
          if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
            _tmpAmountPaid = null;
          } else {
            // Money amounts are read with getDouble because they were bound with bindDouble, so
            // they come back as the same double values.
            _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
          }
          final Double _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          }
          final Boolean _tmpPaidInFull;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfPaidInFull)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPaidInFull);
          }
          if(_tmp_13 == null) {
            _tmpPaidInFull = null;
          } else {
            _tmpPaidInFull = _tmp_13 != 0;
          }
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          final List<TravelEssentialEntity> _tmpTravelEssentialEntities;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfTravelEssentialEntities);
          }
          _tmpTravelEssentialEntities = __travelEssentialConverter.fromString(_tmp_14);
          _tmpPriceBreakdown = new PriceBreakdownEntity(_tmpPaymentDateDue,_tmpAmountPaid,_tmpTotal,_tmpPaidInFull,_tmpBalance,_tmpTravelEssentialEntities);
        }
        final CheckInStatusEntity _tmpCheckInStatus;
        // The check-in group spans ten columns, including both flight groups, so the outer object
        // is null only when all ten are NULL. Example: checkInAllowed 1 and every flight column
        // NULL give CheckInStatusEntity(true, checkInDate, null, null).
        if (_cursor.isNull(_cursorIndexOfCheckInAllowed) && _cursor.isNull(_cursorIndexOfCheckInDate) && _cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
          _tmpCheckInStatus = null;
        } else {
          final Boolean _tmpCheckInAllowed;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCheckInAllowed)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfCheckInAllowed);
          }
          if(_tmp_15 == null) {
            _tmpCheckInAllowed = null;
          } else {
            _tmpCheckInAllowed = _tmp_15 != 0;
          }
          final String _tmpCheckInDate;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmpCheckInDate = null;
          } else {
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
          }
          final OutboundFlightEntity _tmpOutboundFlight;
          // The outbound flight is a group inside check-in status, judged by its own four columns
          // alone, so it can be null while the inbound flight is not.
          if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
            _tmpOutboundFlight = null;
          } else {
            final Integer _tmpCheckedInOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight)) {
              _tmpCheckedInOutboundFlight = null;
            } else {
              _tmpCheckedInOutboundFlight = _cursor.getInt(_cursorIndexOfCheckedInOutboundFlight);
            }
            final String _tmpFlightCheckInStateCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight)) {
              _tmpFlightCheckInStateCodeOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeOutboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeOutboundFlight);
            }
            final String _tmpCheckedInCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight)) {
              _tmpCheckedInCodeOutboundFlight = null;
            } else {
              _tmpCheckedInCodeOutboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeOutboundFlight);
            }
            final Integer _tmpFlightCheckInStateOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
              _tmpFlightCheckInStateOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateOutboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateOutboundFlight);
            }
            // Constructor order is checked-in flag, state code, checked-in code, state; the two
            // Integer and two String values must not be swapped when fields change.
            _tmpOutboundFlight = new OutboundFlightEntity(_tmpCheckedInOutboundFlight,_tmpFlightCheckInStateCodeOutboundFlight,_tmpCheckedInCodeOutboundFlight,_tmpFlightCheckInStateOutboundFlight);
          }
          final InboundFlightEntity _tmpInboundFlight;
          // The inbound group mirrors the outbound one on its own four columns, read with the same
          // types in the same order.
          if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
            _tmpInboundFlight = null;
          } else {
            final Integer _tmpCheckedInInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight)) {
              _tmpCheckedInInboundFlight = null;
            } else {
              _tmpCheckedInInboundFlight = _cursor.getInt(_cursorIndexOfCheckedInInboundFlight);
            }
            final String _tmpFlightCheckInStateCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight)) {
              _tmpFlightCheckInStateCodeInboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeInboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeInboundFlight);
            }
            final String _tmpCheckedInCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight)) {
              _tmpCheckedInCodeInboundFlight = null;
            } else {
              _tmpCheckedInCodeInboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeInboundFlight);
            }
            final Integer _tmpFlightCheckInStateInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
              _tmpFlightCheckInStateInboundFlight = null;
            } else {
              _tmpFlightCheckInStateInboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateInboundFlight);
            }
            _tmpInboundFlight = new InboundFlightEntity(_tmpCheckedInInboundFlight,_tmpFlightCheckInStateCodeInboundFlight,_tmpCheckedInCodeInboundFlight,_tmpFlightCheckInStateInboundFlight);
          }
          _tmpCheckInStatus = new CheckInStatusEntity(_tmpCheckInAllowed,_tmpCheckInDate,_tmpOutboundFlight,_tmpInboundFlight);
        }
        // BookingEntity takes 40 positional arguments whose order differs from the column order:
        // ratings goes 15th although its columns sit at bind positions 35 to 37. Adding or moving
        // a field means changing this call, the two matching calls in the other reads and both
        // bind methods together.
        _result = new BookingEntity(_tmpBookingReference,_tmpIsLatestBooking,_tmpIsBookingExpired,_tmpFlightSummaryEntity,_tmpDepartureDateTime,_tmpExpiryDate,_tmpResort,_tmpDateOfBirth,_tmpSurname,_tmpHolidaySummaryEntities,_tmpHasResortFlightCheckIn,_tmpHolidayDuration,_tmpAccommodationExtrasSummaries,_tmpIsTradeBooking,_tmpRatings,_tmpDeparture,_tmpCarHireSummariesEntity,_tmpTransferSummaryEntity,_tmpNumberOfFreeChildPlaces,_tmpNumberOfPassengers,_tmpTradeAgentDetails,_tmpReservedSeats,_tmpMmbLinks,_tmpNumberOfAdditionalBags,_tmpScheduleChangeInfo,_tmpPriceBreakdown,_tmpNumberOfFreeInfantPlaces,_tmpArea,_tmpInsurance,_tmpBookedMeals,_tmpAccommodationImages,_tmpHolidayType,_tmpCheckInStatus,_tmpRegion,_tmpNumberOfInclusiveBags,_tmpHotelEntity,_tmpBookingStoredTime,_tmpLastApiCallTime,_tmpBookingCategory,_tmpHotelPath);
      } else {
        // Empty table: no row, so null is returned rather than an exception thrown.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released after, whether mapping finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads all bookings in ascending departureDateTime order, NULL departures first because SQLite
  // sorts NULL lowest. With no rows it returns an empty list, not null. Each row is mapped the
  // same way as in getBookingLatest.
  @Override
  public List<BookingEntity> getBookingData() {
    // No LIMIT, so the whole table is read and mapped into memory in one call.
    final String _sql = "SELECT * FROM booking_table ORDER BY departureDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like the other reads, this opens no explicit transaction; the query runs on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once for the whole result, not per row; every row of a SELECT * has
      // the same column layout.
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfIsLatestBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLatestBooking");
      final int _cursorIndexOfIsBookingExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookingExpired");
      final int _cursorIndexOfFlightSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "flightSummaryEntity");
      final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfHolidaySummaryEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaySummaryEntities");
      final int _cursorIndexOfHasResortFlightCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResortFlightCheckIn");
      final int _cursorIndexOfHolidayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDuration");
      final int _cursorIndexOfAccommodationExtrasSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationExtrasSummaries");
      final int _cursorIndexOfIsTradeBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeBooking");
      final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
      final int _cursorIndexOfCarHireSummariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "carHireSummariesEntity");
      final int _cursorIndexOfTransferSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "transferSummaryEntity");
      final int _cursorIndexOfNumberOfFreeChildPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeChildPlaces");
      final int _cursorIndexOfReservedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedSeats");
      final int _cursorIndexOfNumberOfAdditionalBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdditionalBags");
      final int _cursorIndexOfScheduleChangeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleChangeInfo");
      final int _cursorIndexOfNumberOfFreeInfantPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeInfantPlaces");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfBookedMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedMeals");
      final int _cursorIndexOfAccommodationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationImages");
      final int _cursorIndexOfHolidayType = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayType");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfNumberOfInclusiveBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInclusiveBags");
      final int _cursorIndexOfHotelEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelEntity");
      final int _cursorIndexOfBookingStoredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStoredTime");
      final int _cursorIndexOfLastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApiCallTime");
      final int _cursorIndexOfBookingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCategory");
      final int _cursorIndexOfHotelPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelPath");
      final int _cursorIndexOfNumberOfTripAdvisorReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTripAdvisorReviews");
      final int _cursorIndexOfTripAdvisorRating = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAdvisorRating");
      final int _cursorIndexOfJet2HolidaysRating = CursorUtil.getColumnIndexOrThrow(_cursor, "jet2HolidaysRating");
      final int _cursorIndexOfNumberOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInfants");
      final int _cursorIndexOfNumberOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdults");
      final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfChildren");
      final int _cursorIndexOfTradeAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentName");
      final int _cursorIndexOfTradeAgentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentPhoneNumber");
      final int _cursorIndexOfHotelDetailsTabEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetailsTabEntities");
      final int _cursorIndexOfHotelDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetails");
      final int _cursorIndexOfVillaDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "villaDetails");
      final int _cursorIndexOfPaymentDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDateDue");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidInFull = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInFull");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfTravelEssentialEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "travelEssentialEntities");
      final int _cursorIndexOfCheckInAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInAllowed");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCheckedInOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeOutboundFlight");
      final int _cursorIndexOfCheckedInCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateOutboundFlight");
      final int _cursorIndexOfCheckedInInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInInboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeInboundFlight");
      final int _cursorIndexOfCheckedInCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeInboundFlight");
      final int _cursorIndexOfFlightCheckInStateInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateInboundFlight");
      // The list is sized to the row count up front, for example capacity 3 for three stored
      // bookings, so adding items does not make it grow.
      final List<BookingEntity> _result = new ArrayList<BookingEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row. An empty cursor skips the body entirely.
      while(_cursor.moveToNext()) {
        final BookingEntity _item;
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final boolean _tmpIsLatestBooking;
        // These two columns are read without isNull because the entity holds them as primitive
        // booleans, which cannot be null.
        _tmpIsLatestBooking = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsLatestBooking));
        final boolean _tmpIsBookingExpired;
        _tmpIsBookingExpired = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsBookingExpired));
        final FlightSummaryEntity _tmpFlightSummaryEntity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlightSummaryEntity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFlightSummaryEntity);
        }
        // Each row's flight summary string is converted on its own; one row's conversion does not
        // affect the next.
        _tmpFlightSummaryEntity = __flightSummaryConverter.stringToObj(_tmp_2);
        final Date _tmpDepartureDateTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDepartureDateTime);
        }
        _tmpDepartureDateTime = __dateConverter.toDate(_tmp_3);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpResort;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmpResort = null;
        } else {
          _tmpResort = _cursor.getString(_cursorIndexOfResort);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final List<HolidaySummariesItemEntity> _tmpHolidaySummaryEntities;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHolidaySummaryEntities)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHolidaySummaryEntities);
        }
        // Lists are rebuilt per row; two bookings with equal stored strings still get separate
        // list objects from separate converter calls.
        _tmpHolidaySummaryEntities = __holidaySummariesItemConverter.fromString(_tmp_4);
        final Boolean _tmpHasResortFlightCheckIn;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasResortFlightCheckIn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasResortFlightCheckIn);
        }
        if(_tmp_5 == null) {
          _tmpHasResortFlightCheckIn = null;
        } else {
          _tmpHasResortFlightCheckIn = _tmp_5 != 0;
        }
        final Integer _tmpHolidayDuration;
        if (_cursor.isNull(_cursorIndexOfHolidayDuration)) {
          _tmpHolidayDuration = null;
        } else {
          _tmpHolidayDuration = _cursor.getInt(_cursorIndexOfHolidayDuration);
        }
        final List<AccommodationExtrasSummariesItemEntity> _tmpAccommodationExtrasSummaries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAccommodationExtrasSummaries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAccommodationExtrasSummaries);
        }
        _tmpAccommodationExtrasSummaries = __accommodationExtrasSummariesConverter.fromString(_tmp_6);
        final Boolean _tmpIsTradeBooking;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsTradeBooking)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsTradeBooking);
        }
        if(_tmp_7 == null) {
          _tmpIsTradeBooking = null;
        } else {
          _tmpIsTradeBooking = _tmp_7 != 0;
        }
        final String _tmpDeparture;
        if (_cursor.isNull(_cursorIndexOfDeparture)) {
          _tmpDeparture = null;
        } else {
          _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
        }
        final List<CarHireSummaryEntity> _tmpCarHireSummariesEntity;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCarHireSummariesEntity)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCarHireSummariesEntity);
        }
        _tmpCarHireSummariesEntity = __carHireSummaryConverter.fromString(_tmp_8);
        final List<TransferSummaryEntity> _tmpTransferSummaryEntity;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTransferSummaryEntity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTransferSummaryEntity);
        }
        _tmpTransferSummaryEntity = __transferSummaryConverter.fromString(_tmp_9);
        final Integer _tmpNumberOfFreeChildPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeChildPlaces)) {
          _tmpNumberOfFreeChildPlaces = null;
        } else {
          _tmpNumberOfFreeChildPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeChildPlaces);
        }
        final Integer _tmpReservedSeats;
        if (_cursor.isNull(_cursorIndexOfReservedSeats)) {
          _tmpReservedSeats = null;
        } else {
          _tmpReservedSeats = _cursor.getInt(_cursorIndexOfReservedSeats);
        }
        final Integer _tmpNumberOfAdditionalBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfAdditionalBags)) {
          _tmpNumberOfAdditionalBags = null;
        } else {
          _tmpNumberOfAdditionalBags = _cursor.getInt(_cursorIndexOfNumberOfAdditionalBags);
        }
        final String _tmpScheduleChangeInfo;
        if (_cursor.isNull(_cursorIndexOfScheduleChangeInfo)) {
          _tmpScheduleChangeInfo = null;
        } else {
          _tmpScheduleChangeInfo = _cursor.getString(_cursorIndexOfScheduleChangeInfo);
        }
        final Integer _tmpNumberOfFreeInfantPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeInfantPlaces)) {
          _tmpNumberOfFreeInfantPlaces = null;
        } else {
          _tmpNumberOfFreeInfantPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeInfantPlaces);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final Integer _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
        }
        final Integer _tmpBookedMeals;
        if (_cursor.isNull(_cursorIndexOfBookedMeals)) {
          _tmpBookedMeals = null;
        } else {
          _tmpBookedMeals = _cursor.getInt(_cursorIndexOfBookedMeals);
        }
        final List<String> _tmpAccommodationImages;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAccommodationImages)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAccommodationImages);
        }
        _tmpAccommodationImages = __listofStringsConverter.fromJson(_tmp_10);
        final String _tmpHolidayType;
        if (_cursor.isNull(_cursorIndexOfHolidayType)) {
          _tmpHolidayType = null;
        } else {
          _tmpHolidayType = _cursor.getString(_cursorIndexOfHolidayType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final Integer _tmpNumberOfInclusiveBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfInclusiveBags)) {
          _tmpNumberOfInclusiveBags = null;
        } else {
          _tmpNumberOfInclusiveBags = _cursor.getInt(_cursorIndexOfNumberOfInclusiveBags);
        }
        final HotelEntity _tmpHotelEntity;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfHotelEntity)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfHotelEntity);
        }
        // The hotel object is rebuilt per row from that row's own string.
        _tmpHotelEntity = __hotelConverter.stringToObj(_tmp_11);
        final Long _tmpBookingStoredTime;
        if (_cursor.isNull(_cursorIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null;
        } else {
          _tmpBookingStoredTime = _cursor.getLong(_cursorIndexOfBookingStoredTime);
        }
        final Long _tmpLastApiCallTime;
        if (_cursor.isNull(_cursorIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null;
        } else {
          _tmpLastApiCallTime = _cursor.getLong(_cursorIndexOfLastApiCallTime);
        }
        final String _tmpBookingCategory;
        if (_cursor.isNull(_cursorIndexOfBookingCategory)) {
          _tmpBookingCategory = null;
        } else {
          _tmpBookingCategory = _cursor.getString(_cursorIndexOfBookingCategory);
        }
        final String _tmpHotelPath;
        if (_cursor.isNull(_cursorIndexOfHotelPath)) {
          _tmpHotelPath = null;
        } else {
          _tmpHotelPath = _cursor.getString(_cursorIndexOfHotelPath);
        }
        final RatingsEntity _tmpRatings;
        // Ratings are judged per row: one booking may get a ratings object while the next, with
        // all three rating columns NULL, gets null.
        if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews) && _cursor.isNull(_cursorIndexOfTripAdvisorRating) && _cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
          _tmpRatings = null;
        } else {
          final Integer _tmpNumberOfTripAdvisorReviews;
          if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews)) {
            _tmpNumberOfTripAdvisorReviews = null;
          } else {
            _tmpNumberOfTripAdvisorReviews = _cursor.getInt(_cursorIndexOfNumberOfTripAdvisorReviews);
          }
          final String _tmpTripAdvisorRating;
          if (_cursor.isNull(_cursorIndexOfTripAdvisorRating)) {
            _tmpTripAdvisorRating = null;
          } else {
            _tmpTripAdvisorRating = _cursor.getString(_cursorIndexOfTripAdvisorRating);
          }
          final String _tmpJet2HolidaysRating;
          if (_cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
            _tmpJet2HolidaysRating = null;
          } else {
            _tmpJet2HolidaysRating = _cursor.getString(_cursorIndexOfJet2HolidaysRating);
          }
          _tmpRatings = new RatingsEntity(_tmpNumberOfTripAdvisorReviews,_tmpTripAdvisorRating,_tmpJet2HolidaysRating);
        }
        final NumberOfPassengersEntity _tmpNumberOfPassengers;
        // Passenger counts are also decided per row, so the list can mix bookings with and without
        // a passengers object.
        if (_cursor.isNull(_cursorIndexOfNumberOfInfants) && _cursor.isNull(_cursorIndexOfNumberOfAdults) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
          _tmpNumberOfPassengers = null;
        } else {
          final Integer _tmpNumberOfInfants;
          if (_cursor.isNull(_cursorIndexOfNumberOfInfants)) {
            _tmpNumberOfInfants = null;
          } else {
            _tmpNumberOfInfants = _cursor.getInt(_cursorIndexOfNumberOfInfants);
          }
          final Integer _tmpNumberOfAdults;
          if (_cursor.isNull(_cursorIndexOfNumberOfAdults)) {
            _tmpNumberOfAdults = null;
          } else {
            _tmpNumberOfAdults = _cursor.getInt(_cursorIndexOfNumberOfAdults);
          }
          final Integer _tmpNumberOfChildren;
          if (_cursor.isNull(_cursorIndexOfNumberOfChildren)) {
            _tmpNumberOfChildren = null;
          } else {
            _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
          }
          _tmpNumberOfPassengers = new NumberOfPassengersEntity(_tmpNumberOfInfants,_tmpNumberOfAdults,_tmpNumberOfChildren);
        }
        final TradeAgentDetailsEntity _tmpTradeAgentDetails;
        // A row whose trade agent name and phone are both NULL gets null trade agent details, even
        // if its isTradeBooking column is 1; the two are not linked here.
        if (_cursor.isNull(_cursorIndexOfTradeAgentName) && _cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
          _tmpTradeAgentDetails = null;
        } else {
          final String _tmpTradeAgentName;
          if (_cursor.isNull(_cursorIndexOfTradeAgentName)) {
            _tmpTradeAgentName = null;
          } else {
            _tmpTradeAgentName = _cursor.getString(_cursorIndexOfTradeAgentName);
          }
          final String _tmpTradeAgentPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
            _tmpTradeAgentPhoneNumber = null;
          } else {
            _tmpTradeAgentPhoneNumber = _cursor.getString(_cursorIndexOfTradeAgentPhoneNumber);
          }
          _tmpTradeAgentDetails = new TradeAgentDetailsEntity(_tmpTradeAgentName,_tmpTradeAgentPhoneNumber);
        }
        final MmbLinksEntity _tmpMmbLinks;
        if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities) && _cursor.isNull(_cursorIndexOfHotelDetails) && _cursor.isNull(_cursorIndexOfVillaDetails)) {
          _tmpMmbLinks = null;
        } else {
          final List<HotelDetailsTabsItemEntity> _tmpHotelDetailsTabEntities;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfHotelDetailsTabEntities);
          }
          _tmpHotelDetailsTabEntities = __hotelDetailsTabsItemConverter.fromString(_tmp_12);
          final String _tmpHotelDetails;
          if (_cursor.isNull(_cursorIndexOfHotelDetails)) {
            _tmpHotelDetails = null;
          } else {
            _tmpHotelDetails = _cursor.getString(_cursorIndexOfHotelDetails);
          }
          final String _tmpVillaDetails;
          if (_cursor.isNull(_cursorIndexOfVillaDetails)) {
            _tmpVillaDetails = null;
          } else {
            _tmpVillaDetails = _cursor.getString(_cursorIndexOfVillaDetails);
          }
          _tmpMmbLinks = new MmbLinksEntity(_tmpHotelDetailsTabEntities,_tmpHotelDetails,_tmpVillaDetails);
        }
        final PriceBreakdownEntity _tmpPriceBreakdown;
        // Example: a row with only paidInFull stored as 1 gives a PriceBreakdownEntity whose
        // paid-in-full flag is true and whose other five fields are null.
        if (_cursor.isNull(_cursorIndexOfPaymentDateDue) && _cursor.isNull(_cursorIndexOfAmountPaid) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPaidInFull) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
          _tmpPriceBreakdown = null;
        } else {
          final String _tmpPaymentDateDue;
          if (_cursor.isNull(_cursorIndexOfPaymentDateDue)) {
            _tmpPaymentDateDue = null;
          } else {
            _tmpPaymentDateDue = _cursor.getString(_cursorIndexOfPaymentDateDue);
          }
          final Double _tmpAmountPaid;
          if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
            _tmpAmountPaid = null;
          } else {
            _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
          }
          final Double _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          }
          final Boolean _tmpPaidInFull;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfPaidInFull)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPaidInFull);
          }
          if(_tmp_13 == null) {
            _tmpPaidInFull = null;
          } else {
            _tmpPaidInFull = _tmp_13 != 0;
          }
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          final List<TravelEssentialEntity> _tmpTravelEssentialEntities;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfTravelEssentialEntities);
          }
          _tmpTravelEssentialEntities = __travelEssentialConverter.fromString(_tmp_14);
          _tmpPriceBreakdown = new PriceBreakdownEntity(_tmpPaymentDateDue,_tmpAmountPaid,_tmpTotal,_tmpPaidInFull,_tmpBalance,_tmpTravelEssentialEntities);
        }
        final CheckInStatusEntity _tmpCheckInStatus;
        // A row with only a checkInDate string set still produces a CheckInStatusEntity, with a
        // null allowed flag and both flights null.
        if (_cursor.isNull(_cursorIndexOfCheckInAllowed) && _cursor.isNull(_cursorIndexOfCheckInDate) && _cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
          _tmpCheckInStatus = null;
        } else {
          final Boolean _tmpCheckInAllowed;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCheckInAllowed)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfCheckInAllowed);
          }
          if(_tmp_15 == null) {
            _tmpCheckInAllowed = null;
          } else {
            _tmpCheckInAllowed = _tmp_15 != 0;
          }
          final String _tmpCheckInDate;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmpCheckInDate = null;
          } else {
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
          }
          final OutboundFlightEntity _tmpOutboundFlight;
          if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
            _tmpOutboundFlight = null;
          } else {
            final Integer _tmpCheckedInOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight)) {
              _tmpCheckedInOutboundFlight = null;
            } else {
              _tmpCheckedInOutboundFlight = _cursor.getInt(_cursorIndexOfCheckedInOutboundFlight);
            }
            final String _tmpFlightCheckInStateCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight)) {
              _tmpFlightCheckInStateCodeOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeOutboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeOutboundFlight);
            }
            final String _tmpCheckedInCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight)) {
              _tmpCheckedInCodeOutboundFlight = null;
            } else {
              _tmpCheckedInCodeOutboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeOutboundFlight);
            }
            final Integer _tmpFlightCheckInStateOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
              _tmpFlightCheckInStateOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateOutboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateOutboundFlight);
            }
            _tmpOutboundFlight = new OutboundFlightEntity(_tmpCheckedInOutboundFlight,_tmpFlightCheckInStateCodeOutboundFlight,_tmpCheckedInCodeOutboundFlight,_tmpFlightCheckInStateOutboundFlight);
          }
          final InboundFlightEntity _tmpInboundFlight;
          if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
            _tmpInboundFlight = null;
          } else {
            final Integer _tmpCheckedInInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight)) {
              _tmpCheckedInInboundFlight = null;
            } else {
              _tmpCheckedInInboundFlight = _cursor.getInt(_cursorIndexOfCheckedInInboundFlight);
            }
            final String _tmpFlightCheckInStateCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight)) {
              _tmpFlightCheckInStateCodeInboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeInboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeInboundFlight);
            }
            final String _tmpCheckedInCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight)) {
              _tmpCheckedInCodeInboundFlight = null;
            } else {
              _tmpCheckedInCodeInboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeInboundFlight);
            }
            final Integer _tmpFlightCheckInStateInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
              _tmpFlightCheckInStateInboundFlight = null;
            } else {
              _tmpFlightCheckInStateInboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateInboundFlight);
            }
            _tmpInboundFlight = new InboundFlightEntity(_tmpCheckedInInboundFlight,_tmpFlightCheckInStateCodeInboundFlight,_tmpCheckedInCodeInboundFlight,_tmpFlightCheckInStateInboundFlight);
          }
          _tmpCheckInStatus = new CheckInStatusEntity(_tmpCheckInAllowed,_tmpCheckInDate,_tmpOutboundFlight,_tmpInboundFlight);
        }
        // A new entity is built for each row; no object is shared between list items.
        _item = new BookingEntity(_tmpBookingReference,_tmpIsLatestBooking,_tmpIsBookingExpired,_tmpFlightSummaryEntity,_tmpDepartureDateTime,_tmpExpiryDate,_tmpResort,_tmpDateOfBirth,_tmpSurname,_tmpHolidaySummaryEntities,_tmpHasResortFlightCheckIn,_tmpHolidayDuration,_tmpAccommodationExtrasSummaries,_tmpIsTradeBooking,_tmpRatings,_tmpDeparture,_tmpCarHireSummariesEntity,_tmpTransferSummaryEntity,_tmpNumberOfFreeChildPlaces,_tmpNumberOfPassengers,_tmpTradeAgentDetails,_tmpReservedSeats,_tmpMmbLinks,_tmpNumberOfAdditionalBags,_tmpScheduleChangeInfo,_tmpPriceBreakdown,_tmpNumberOfFreeInfantPlaces,_tmpArea,_tmpInsurance,_tmpBookedMeals,_tmpAccommodationImages,_tmpHolidayType,_tmpCheckInStatus,_tmpRegion,_tmpNumberOfInclusiveBags,_tmpHotelEntity,_tmpBookingStoredTime,_tmpLastApiCallTime,_tmpBookingCategory,_tmpHotelPath);
        // Items are appended in cursor order, so the list keeps the departureDateTime order set by
        // the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a later row throws; in that case the rows already
      // mapped are discarded with the list.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets bookingStoredTime on the row whose reference matches, in a transaction, and returns
  // nothing. Example: updateBookingData(5000L, ref) binds 5000 as parameter 1 and ref as parameter
  // 2; every other column of that row stays as it was.
  @Override
  public void updateBookingData(final long time, final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateBookingStoredTimeStatement.acquire();
    // Indices follow the SQL placeholder order: 1 is the SET value, 2 the WHERE reference.
    // Swapping them would look up the wrong key and set the wrong value.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null reference binds NULL, which the WHERE clause cannot match, so no row is updated.
    if (bookingReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingReference);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so a reference with no stored row passes without any
      // signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateBookingStoredTimeStatement.release(_stmt);
    }
  }

  // Runs the interface's default upsert logic inside one transaction opened here, so its steps
  // commit together or not at all.
  @Override
  public void upsert(final BookingEntity bookingEntity) {
    __db.beginTransaction();
    try {
      // Passes this instance into DefaultImpls.upsert so that body calls back into this class's
      // methods. Their own begin and end calls nest inside this transaction; on Android, a nested
      // transaction that ends without being marked successful makes the outer one roll back too.
      BookingDao.DefaultImpls.upsert(BookingDao_Impl.this, bookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets bookingCategory on the row whose reference matches, in a transaction. Other columns are
  // untouched and the changed-row count is not returned.
  @Override
  public void updateBookingCategory(final String bookingCategory, final String bookingReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateBookingCategoryStatement.acquire();
    int _argIndex = 1;
    // A null category is written as SQL NULL, clearing that column on the matched row.
    if (bookingCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingCategory);
    }
    _argIndex = 2;
    // A null reference binds NULL and matches no row, so nothing changes even if bookingCategory
    // is set.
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
      __updateBookingCategoryStatement.release(_stmt);
    }
  }

  // Loads the booking whose bookingReference equals the argument, or null if none matches. If
  // several rows matched, only the first row the cursor gives is mapped, since no loop follows
  // moveToFirst.
  @Override
  public BookingEntity getBookingDataByBookingReference(final String bookingReference) {
    final String _sql = "SELECT * FROM booking_table WHERE bookingReference = ?";
    // Argument count 1 matches the one placeholder; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds SQL NULL, and bookingReference = NULL matches nothing, so the method
    // then returns null.
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    // The check comes after binding but before the query runs, so a failed check never opens a
    // cursor; the acquired query, though, is only released in the finally below, which that early
    // throw does not reach.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookups by name as the other reads; a schema change that drops or renames one of
      // these columns makes this method throw here.
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfIsLatestBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isLatestBooking");
      final int _cursorIndexOfIsBookingExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookingExpired");
      final int _cursorIndexOfFlightSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "flightSummaryEntity");
      final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfResort = CursorUtil.getColumnIndexOrThrow(_cursor, "resort");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfHolidaySummaryEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaySummaryEntities");
      final int _cursorIndexOfHasResortFlightCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResortFlightCheckIn");
      final int _cursorIndexOfHolidayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDuration");
      final int _cursorIndexOfAccommodationExtrasSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationExtrasSummaries");
      final int _cursorIndexOfIsTradeBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isTradeBooking");
      final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
      final int _cursorIndexOfCarHireSummariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "carHireSummariesEntity");
      final int _cursorIndexOfTransferSummaryEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "transferSummaryEntity");
      final int _cursorIndexOfNumberOfFreeChildPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeChildPlaces");
      final int _cursorIndexOfReservedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "reservedSeats");
      final int _cursorIndexOfNumberOfAdditionalBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdditionalBags");
      final int _cursorIndexOfScheduleChangeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleChangeInfo");
      final int _cursorIndexOfNumberOfFreeInfantPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFreeInfantPlaces");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfBookedMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedMeals");
      final int _cursorIndexOfAccommodationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationImages");
      final int _cursorIndexOfHolidayType = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayType");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfNumberOfInclusiveBags = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInclusiveBags");
      final int _cursorIndexOfHotelEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelEntity");
      final int _cursorIndexOfBookingStoredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStoredTime");
      final int _cursorIndexOfLastApiCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApiCallTime");
      final int _cursorIndexOfBookingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCategory");
      final int _cursorIndexOfHotelPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelPath");
      final int _cursorIndexOfNumberOfTripAdvisorReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTripAdvisorReviews");
      final int _cursorIndexOfTripAdvisorRating = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAdvisorRating");
      final int _cursorIndexOfJet2HolidaysRating = CursorUtil.getColumnIndexOrThrow(_cursor, "jet2HolidaysRating");
      final int _cursorIndexOfNumberOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfInfants");
      final int _cursorIndexOfNumberOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAdults");
      final int _cursorIndexOfNumberOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfChildren");
      final int _cursorIndexOfTradeAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentName");
      final int _cursorIndexOfTradeAgentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeAgentPhoneNumber");
      final int _cursorIndexOfHotelDetailsTabEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetailsTabEntities");
      final int _cursorIndexOfHotelDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelDetails");
      final int _cursorIndexOfVillaDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "villaDetails");
      final int _cursorIndexOfPaymentDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDateDue");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidInFull = CursorUtil.getColumnIndexOrThrow(_cursor, "paidInFull");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfTravelEssentialEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "travelEssentialEntities");
      final int _cursorIndexOfCheckInAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInAllowed");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCheckedInOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeOutboundFlight");
      final int _cursorIndexOfCheckedInCodeOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeOutboundFlight");
      final int _cursorIndexOfFlightCheckInStateOutboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateOutboundFlight");
      final int _cursorIndexOfCheckedInInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInInboundFlight");
      final int _cursorIndexOfFlightCheckInStateCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateCodeInboundFlight");
      final int _cursorIndexOfCheckedInCodeInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInCodeInboundFlight");
      final int _cursorIndexOfFlightCheckInStateInboundFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "flightCheckInStateInboundFlight");
      final BookingEntity _result;
      // No match gives an empty cursor, moveToFirst returns false and the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final boolean _tmpIsLatestBooking;
        // Same primitive boolean handling as the other reads: no null check, then the converter.
        _tmpIsLatestBooking = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsLatestBooking));
        final boolean _tmpIsBookingExpired;
        _tmpIsBookingExpired = __passengerConverters.toBoolean(_cursor.getInt(_cursorIndexOfIsBookingExpired));
        final FlightSummaryEntity _tmpFlightSummaryEntity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFlightSummaryEntity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFlightSummaryEntity);
        }
        _tmpFlightSummaryEntity = __flightSummaryConverter.stringToObj(_tmp_2);
        final Date _tmpDepartureDateTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDepartureDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDepartureDateTime);
        }
        // The departure Long goes through the same date converter as in the list reads, so all
        // three reads return equal Date values for the same row.
        _tmpDepartureDateTime = __dateConverter.toDate(_tmp_3);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpResort;
        if (_cursor.isNull(_cursorIndexOfResort)) {
          _tmpResort = null;
        } else {
          _tmpResort = _cursor.getString(_cursorIndexOfResort);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final List<HolidaySummariesItemEntity> _tmpHolidaySummaryEntities;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHolidaySummaryEntities)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHolidaySummaryEntities);
        }
        _tmpHolidaySummaryEntities = __holidaySummariesItemConverter.fromString(_tmp_4);
        final Boolean _tmpHasResortFlightCheckIn;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasResortFlightCheckIn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasResortFlightCheckIn);
        }
        if(_tmp_5 == null) {
          _tmpHasResortFlightCheckIn = null;
        } else {
          // Any nonzero integer means true: stored 1 gives true, 0 gives false, NULL gives null.
          _tmpHasResortFlightCheckIn = _tmp_5 != 0;
        }
        final Integer _tmpHolidayDuration;
        if (_cursor.isNull(_cursorIndexOfHolidayDuration)) {
          _tmpHolidayDuration = null;
        } else {
          _tmpHolidayDuration = _cursor.getInt(_cursorIndexOfHolidayDuration);
        }
        final List<AccommodationExtrasSummariesItemEntity> _tmpAccommodationExtrasSummaries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAccommodationExtrasSummaries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAccommodationExtrasSummaries);
        }
        _tmpAccommodationExtrasSummaries = __accommodationExtrasSummariesConverter.fromString(_tmp_6);
        final Boolean _tmpIsTradeBooking;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsTradeBooking)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsTradeBooking);
        }
        if(_tmp_7 == null) {
          _tmpIsTradeBooking = null;
        } else {
          _tmpIsTradeBooking = _tmp_7 != 0;
        }
        final String _tmpDeparture;
        if (_cursor.isNull(_cursorIndexOfDeparture)) {
          _tmpDeparture = null;
        } else {
          _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
        }
        final List<CarHireSummaryEntity> _tmpCarHireSummariesEntity;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCarHireSummariesEntity)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCarHireSummariesEntity);
        }
        _tmpCarHireSummariesEntity = __carHireSummaryConverter.fromString(_tmp_8);
        final List<TransferSummaryEntity> _tmpTransferSummaryEntity;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTransferSummaryEntity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTransferSummaryEntity);
        }
        _tmpTransferSummaryEntity = __transferSummaryConverter.fromString(_tmp_9);
        final Integer _tmpNumberOfFreeChildPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeChildPlaces)) {
          _tmpNumberOfFreeChildPlaces = null;
        } else {
          _tmpNumberOfFreeChildPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeChildPlaces);
        }
        final Integer _tmpReservedSeats;
        if (_cursor.isNull(_cursorIndexOfReservedSeats)) {
          _tmpReservedSeats = null;
        } else {
          _tmpReservedSeats = _cursor.getInt(_cursorIndexOfReservedSeats);
        }
        final Integer _tmpNumberOfAdditionalBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfAdditionalBags)) {
          _tmpNumberOfAdditionalBags = null;
        } else {
          _tmpNumberOfAdditionalBags = _cursor.getInt(_cursorIndexOfNumberOfAdditionalBags);
        }
        final String _tmpScheduleChangeInfo;
        if (_cursor.isNull(_cursorIndexOfScheduleChangeInfo)) {
          _tmpScheduleChangeInfo = null;
        } else {
          _tmpScheduleChangeInfo = _cursor.getString(_cursorIndexOfScheduleChangeInfo);
        }
        final Integer _tmpNumberOfFreeInfantPlaces;
        if (_cursor.isNull(_cursorIndexOfNumberOfFreeInfantPlaces)) {
          _tmpNumberOfFreeInfantPlaces = null;
        } else {
          _tmpNumberOfFreeInfantPlaces = _cursor.getInt(_cursorIndexOfNumberOfFreeInfantPlaces);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final Integer _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
        }
        final Integer _tmpBookedMeals;
        if (_cursor.isNull(_cursorIndexOfBookedMeals)) {
          _tmpBookedMeals = null;
        } else {
          _tmpBookedMeals = _cursor.getInt(_cursorIndexOfBookedMeals);
        }
        final List<String> _tmpAccommodationImages;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAccommodationImages)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAccommodationImages);
        }
        // Rebuilt with fromJson, the reverse of toJson at bind position 26.
        _tmpAccommodationImages = __listofStringsConverter.fromJson(_tmp_10);
        final String _tmpHolidayType;
        if (_cursor.isNull(_cursorIndexOfHolidayType)) {
          _tmpHolidayType = null;
        } else {
          _tmpHolidayType = _cursor.getString(_cursorIndexOfHolidayType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final Integer _tmpNumberOfInclusiveBags;
        if (_cursor.isNull(_cursorIndexOfNumberOfInclusiveBags)) {
          _tmpNumberOfInclusiveBags = null;
        } else {
          _tmpNumberOfInclusiveBags = _cursor.getInt(_cursorIndexOfNumberOfInclusiveBags);
        }
        final HotelEntity _tmpHotelEntity;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfHotelEntity)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfHotelEntity);
        }
        _tmpHotelEntity = __hotelConverter.stringToObj(_tmp_11);
        final Long _tmpBookingStoredTime;
        if (_cursor.isNull(_cursorIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null;
        } else {
          _tmpBookingStoredTime = _cursor.getLong(_cursorIndexOfBookingStoredTime);
        }
        final Long _tmpLastApiCallTime;
        if (_cursor.isNull(_cursorIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null;
        } else {
          _tmpLastApiCallTime = _cursor.getLong(_cursorIndexOfLastApiCallTime);
        }
        final String _tmpBookingCategory;
        if (_cursor.isNull(_cursorIndexOfBookingCategory)) {
          _tmpBookingCategory = null;
        } else {
          _tmpBookingCategory = _cursor.getString(_cursorIndexOfBookingCategory);
        }
        final String _tmpHotelPath;
        if (_cursor.isNull(_cursorIndexOfHotelPath)) {
          _tmpHotelPath = null;
        } else {
          _tmpHotelPath = _cursor.getString(_cursorIndexOfHotelPath);
        }
        final RatingsEntity _tmpRatings;
        // Reads ratings under the same all-NULL rule as the other two reads, so a single row
        // returned here matches the same row read through getBookingData.
        if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews) && _cursor.isNull(_cursorIndexOfTripAdvisorRating) && _cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
          _tmpRatings = null;
        } else {
          final Integer _tmpNumberOfTripAdvisorReviews;
          if (_cursor.isNull(_cursorIndexOfNumberOfTripAdvisorReviews)) {
            _tmpNumberOfTripAdvisorReviews = null;
          } else {
            _tmpNumberOfTripAdvisorReviews = _cursor.getInt(_cursorIndexOfNumberOfTripAdvisorReviews);
          }
          final String _tmpTripAdvisorRating;
          if (_cursor.isNull(_cursorIndexOfTripAdvisorRating)) {
            _tmpTripAdvisorRating = null;
          } else {
            _tmpTripAdvisorRating = _cursor.getString(_cursorIndexOfTripAdvisorRating);
          }
          final String _tmpJet2HolidaysRating;
          if (_cursor.isNull(_cursorIndexOfJet2HolidaysRating)) {
            _tmpJet2HolidaysRating = null;
          } else {
            _tmpJet2HolidaysRating = _cursor.getString(_cursorIndexOfJet2HolidaysRating);
          }
          _tmpRatings = new RatingsEntity(_tmpNumberOfTripAdvisorReviews,_tmpTripAdvisorRating,_tmpJet2HolidaysRating);
        }
        final NumberOfPassengersEntity _tmpNumberOfPassengers;
        // Passenger counts for this one row; all three NULL gives a null passengers object.
        if (_cursor.isNull(_cursorIndexOfNumberOfInfants) && _cursor.isNull(_cursorIndexOfNumberOfAdults) && _cursor.isNull(_cursorIndexOfNumberOfChildren)) {
          _tmpNumberOfPassengers = null;
        } else {
          final Integer _tmpNumberOfInfants;
          if (_cursor.isNull(_cursorIndexOfNumberOfInfants)) {
            _tmpNumberOfInfants = null;
          } else {
            _tmpNumberOfInfants = _cursor.getInt(_cursorIndexOfNumberOfInfants);
          }
          final Integer _tmpNumberOfAdults;
          if (_cursor.isNull(_cursorIndexOfNumberOfAdults)) {
            _tmpNumberOfAdults = null;
          } else {
            _tmpNumberOfAdults = _cursor.getInt(_cursorIndexOfNumberOfAdults);
          }
          final Integer _tmpNumberOfChildren;
          if (_cursor.isNull(_cursorIndexOfNumberOfChildren)) {
            _tmpNumberOfChildren = null;
          } else {
            _tmpNumberOfChildren = _cursor.getInt(_cursorIndexOfNumberOfChildren);
          }
          _tmpNumberOfPassengers = new NumberOfPassengersEntity(_tmpNumberOfInfants,_tmpNumberOfAdults,_tmpNumberOfChildren);
        }
        final TradeAgentDetailsEntity _tmpTradeAgentDetails;
        if (_cursor.isNull(_cursorIndexOfTradeAgentName) && _cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
          _tmpTradeAgentDetails = null;
        } else {
          final String _tmpTradeAgentName;
          if (_cursor.isNull(_cursorIndexOfTradeAgentName)) {
            _tmpTradeAgentName = null;
          } else {
            _tmpTradeAgentName = _cursor.getString(_cursorIndexOfTradeAgentName);
          }
          final String _tmpTradeAgentPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfTradeAgentPhoneNumber)) {
            _tmpTradeAgentPhoneNumber = null;
          } else {
            _tmpTradeAgentPhoneNumber = _cursor.getString(_cursorIndexOfTradeAgentPhoneNumber);
          }
          _tmpTradeAgentDetails = new TradeAgentDetailsEntity(_tmpTradeAgentName,_tmpTradeAgentPhoneNumber);
        }
        final MmbLinksEntity _tmpMmbLinks;
        // Links group: the tab list converter is called only if at least one of its three columns
        // has a value.
        if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities) && _cursor.isNull(_cursorIndexOfHotelDetails) && _cursor.isNull(_cursorIndexOfVillaDetails)) {
          _tmpMmbLinks = null;
        } else {
          final List<HotelDetailsTabsItemEntity> _tmpHotelDetailsTabEntities;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfHotelDetailsTabEntities)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfHotelDetailsTabEntities);
          }
          _tmpHotelDetailsTabEntities = __hotelDetailsTabsItemConverter.fromString(_tmp_12);
          final String _tmpHotelDetails;
          if (_cursor.isNull(_cursorIndexOfHotelDetails)) {
            _tmpHotelDetails = null;
          } else {
            _tmpHotelDetails = _cursor.getString(_cursorIndexOfHotelDetails);
          }
          final String _tmpVillaDetails;
          if (_cursor.isNull(_cursorIndexOfVillaDetails)) {
            _tmpVillaDetails = null;
          } else {
            _tmpVillaDetails = _cursor.getString(_cursorIndexOfVillaDetails);
          }
          _tmpMmbLinks = new MmbLinksEntity(_tmpHotelDetailsTabEntities,_tmpHotelDetails,_tmpVillaDetails);
        }
        final PriceBreakdownEntity _tmpPriceBreakdown;
        // Price group of six columns, including the travel essentials list converted with
        // fromString inside the branch.
        if (_cursor.isNull(_cursorIndexOfPaymentDateDue) && _cursor.isNull(_cursorIndexOfAmountPaid) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPaidInFull) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
          _tmpPriceBreakdown = null;
        } else {
          final String _tmpPaymentDateDue;
          if (_cursor.isNull(_cursorIndexOfPaymentDateDue)) {
            _tmpPaymentDateDue = null;
          } else {
            _tmpPaymentDateDue = _cursor.getString(_cursorIndexOfPaymentDateDue);
          }
          final Double _tmpAmountPaid;
          if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
            _tmpAmountPaid = null;
          } else {
            _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
          }
          final Double _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          }
          final Boolean _tmpPaidInFull;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfPaidInFull)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfPaidInFull);
          }
          if(_tmp_13 == null) {
            _tmpPaidInFull = null;
          } else {
            _tmpPaidInFull = _tmp_13 != 0;
          }
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          final List<TravelEssentialEntity> _tmpTravelEssentialEntities;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfTravelEssentialEntities)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfTravelEssentialEntities);
          }
          _tmpTravelEssentialEntities = __travelEssentialConverter.fromString(_tmp_14);
          _tmpPriceBreakdown = new PriceBreakdownEntity(_tmpPaymentDateDue,_tmpAmountPaid,_tmpTotal,_tmpPaidInFull,_tmpBalance,_tmpTravelEssentialEntities);
        }
        final CheckInStatusEntity _tmpCheckInStatus;
        // The check-in outer null test includes the eight flight columns, so a stored outbound
        // flight alone is enough to build the outer object with a null allowed flag and null date.
        if (_cursor.isNull(_cursorIndexOfCheckInAllowed) && _cursor.isNull(_cursorIndexOfCheckInDate) && _cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
          _tmpCheckInStatus = null;
        } else {
          final Boolean _tmpCheckInAllowed;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCheckInAllowed)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfCheckInAllowed);
          }
          if(_tmp_15 == null) {
            _tmpCheckInAllowed = null;
          } else {
            _tmpCheckInAllowed = _tmp_15 != 0;
          }
          final String _tmpCheckInDate;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmpCheckInDate = null;
          } else {
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
          }
          final OutboundFlightEntity _tmpOutboundFlight;
          // Outbound group for this row; all four NULL gives a null outbound flight inside a
          // non-null check-in status.
          if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
            _tmpOutboundFlight = null;
          } else {
            final Integer _tmpCheckedInOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInOutboundFlight)) {
              _tmpCheckedInOutboundFlight = null;
            } else {
              _tmpCheckedInOutboundFlight = _cursor.getInt(_cursorIndexOfCheckedInOutboundFlight);
            }
            final String _tmpFlightCheckInStateCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeOutboundFlight)) {
              _tmpFlightCheckInStateCodeOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeOutboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeOutboundFlight);
            }
            final String _tmpCheckedInCodeOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeOutboundFlight)) {
              _tmpCheckedInCodeOutboundFlight = null;
            } else {
              _tmpCheckedInCodeOutboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeOutboundFlight);
            }
            final Integer _tmpFlightCheckInStateOutboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateOutboundFlight)) {
              _tmpFlightCheckInStateOutboundFlight = null;
            } else {
              _tmpFlightCheckInStateOutboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateOutboundFlight);
            }
            _tmpOutboundFlight = new OutboundFlightEntity(_tmpCheckedInOutboundFlight,_tmpFlightCheckInStateCodeOutboundFlight,_tmpCheckedInCodeOutboundFlight,_tmpFlightCheckInStateOutboundFlight);
          }
          final InboundFlightEntity _tmpInboundFlight;
          // Inbound group, judged on its own four columns as in the other reads.
          if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight) && _cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight) && _cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
            _tmpInboundFlight = null;
          } else {
            final Integer _tmpCheckedInInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInInboundFlight)) {
              _tmpCheckedInInboundFlight = null;
            } else {
              _tmpCheckedInInboundFlight = _cursor.getInt(_cursorIndexOfCheckedInInboundFlight);
            }
            final String _tmpFlightCheckInStateCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateCodeInboundFlight)) {
              _tmpFlightCheckInStateCodeInboundFlight = null;
            } else {
              _tmpFlightCheckInStateCodeInboundFlight = _cursor.getString(_cursorIndexOfFlightCheckInStateCodeInboundFlight);
            }
            final String _tmpCheckedInCodeInboundFlight;
            if (_cursor.isNull(_cursorIndexOfCheckedInCodeInboundFlight)) {
              _tmpCheckedInCodeInboundFlight = null;
            } else {
              _tmpCheckedInCodeInboundFlight = _cursor.getString(_cursorIndexOfCheckedInCodeInboundFlight);
            }
            final Integer _tmpFlightCheckInStateInboundFlight;
            if (_cursor.isNull(_cursorIndexOfFlightCheckInStateInboundFlight)) {
              _tmpFlightCheckInStateInboundFlight = null;
            } else {
              _tmpFlightCheckInStateInboundFlight = _cursor.getInt(_cursorIndexOfFlightCheckInStateInboundFlight);
            }
            _tmpInboundFlight = new InboundFlightEntity(_tmpCheckedInInboundFlight,_tmpFlightCheckInStateCodeInboundFlight,_tmpCheckedInCodeInboundFlight,_tmpFlightCheckInStateInboundFlight);
          }
          _tmpCheckInStatus = new CheckInStatusEntity(_tmpCheckInAllowed,_tmpCheckInDate,_tmpOutboundFlight,_tmpInboundFlight);
        }
        // Same 40-argument constructor call as in the other two reads; the three calls must change
        // together.
        _result = new BookingEntity(_tmpBookingReference,_tmpIsLatestBooking,_tmpIsBookingExpired,_tmpFlightSummaryEntity,_tmpDepartureDateTime,_tmpExpiryDate,_tmpResort,_tmpDateOfBirth,_tmpSurname,_tmpHolidaySummaryEntities,_tmpHasResortFlightCheckIn,_tmpHolidayDuration,_tmpAccommodationExtrasSummaries,_tmpIsTradeBooking,_tmpRatings,_tmpDeparture,_tmpCarHireSummariesEntity,_tmpTransferSummaryEntity,_tmpNumberOfFreeChildPlaces,_tmpNumberOfPassengers,_tmpTradeAgentDetails,_tmpReservedSeats,_tmpMmbLinks,_tmpNumberOfAdditionalBags,_tmpScheduleChangeInfo,_tmpPriceBreakdown,_tmpNumberOfFreeInfantPlaces,_tmpArea,_tmpInsurance,_tmpBookedMeals,_tmpAccommodationImages,_tmpHolidayType,_tmpCheckInStatus,_tmpRegion,_tmpNumberOfInclusiveBags,_tmpHotelEntity,_tmpBookingStoredTime,_tmpLastApiCallTime,_tmpBookingCategory,_tmpHotelPath);
      } else {
        // No row with that reference, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on both the found and not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes for the database to supply; every converter used here is created
  // directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds a BookingEntity into the 61 placeholders of the INSERT. It is an inner class rather than
  // static, so bind can reach the converter fields of the enclosing DAO.
  private class BookingInsertionAdapter extends EntityInsertionAdapter<BookingEntity> {
    public BookingInsertionAdapter(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // The column list and the bind indices must stay in step: the Nth listed column receives
      // what bind puts at index N. There are 61 columns and 61 placeholders; for example
      // hotelEntity is 30th, so bind writes the converted hotel string at index 30.
      return "INSERT OR REPLACE INTO `booking_table` (`bookingReference`,`isLatestBooking`,`isBookingExpired`,`flightSummaryEntity`,`departureDateTime`,`expiryDate`,`resort`,`dateOfBirth`,`surname`,`holidaySummaryEntities`,`hasResortFlightCheckIn`,`holidayDuration`,`accommodationExtrasSummaries`,`isTradeBooking`,`departure`,`carHireSummariesEntity`,`transferSummaryEntity`,`numberOfFreeChildPlaces`,`reservedSeats`,`numberOfAdditionalBags`,`scheduleChangeInfo`,`numberOfFreeInfantPlaces`,`area`,`insurance`,`bookedMeals`,`accommodationImages`,`holidayType`,`region`,`numberOfInclusiveBags`,`hotelEntity`,`bookingStoredTime`,`lastApiCallTime`,`bookingCategory`,`hotelPath`,`numberOfTripAdvisorReviews`,`tripAdvisorRating`,`jet2HolidaysRating`,`numberOfInfants`,`numberOfAdults`,`numberOfChildren`,`tradeAgentName`,`tradeAgentPhoneNumber`,`hotelDetailsTabEntities`,`hotelDetails`,`villaDetails`,`paymentDateDue`,`amountPaid`,`total`,`paidInFull`,`balance`,`travelEssentialEntities`,`checkInAllowed`,`checkInDate`,`checkedInOutboundFlight`,`flightCheckInStateCodeOutboundFlight`,`checkedInCodeOutboundFlight`,`flightCheckInStateOutboundFlight`,`checkedInInboundFlight`,`flightCheckInStateCodeInboundFlight`,`checkedInCodeInboundFlight`,`flightCheckInStateInboundFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Top-level fields use indices 1 to 34, then the flattened groups: ratings 35 to 37, passenger
     * counts 38 to 40, trade agent 41 to 42, links 43 to 45, price breakdown 46 to 51, check-in
     * status 52 to 61 (outbound 54 to 57, inbound 58 to 61). Each index is bound on every path,
     * null or not.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, BookingEntity value) {
      if (value.getBookingReference() == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.getBookingReference());
      }
      final Integer _tmp;
      // fromBoolean returns an Integer, and it is null-checked before bindLong, so a null from the
      // converter becomes SQL NULL rather than a crash on unboxing.
      _tmp = __passengerConverters.fromBoolean(value.isLatestBooking());
      if (_tmp == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindLong(2, _tmp);
      }
      final Integer _tmp_1;
      _tmp_1 = __passengerConverters.fromBoolean(value.isBookingExpired());
      if (_tmp_1 == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindLong(3, _tmp_1);
      }
      final String _tmp_2;
      _tmp_2 = __flightSummaryConverter.objToString(value.getFlightSummaryEntity());
      if (_tmp_2 == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmp_2);
      }
      final Long _tmp_3;
      // fromDate gives the Long stored in departureDateTime. A null result is bound as NULL, and
      // such rows sort first in the ordered reads.
      _tmp_3 = __dateConverter.fromDate(value.getDepartureDateTime());
      if (_tmp_3 == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindLong(5, _tmp_3);
      }
      if (value.getExpiryDate() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getExpiryDate());
      }
      if (value.getResort() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.getResort());
      }
      if (value.getDateOfBirth() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, value.getDateOfBirth());
      }
      if (value.getSurname() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, value.getSurname());
      }
      final String _tmp_4;
      // The list is turned into one string by fromArrayList; a null result from the converter is
      // stored as NULL.
      _tmp_4 = __holidaySummariesItemConverter.fromArrayList(value.getHolidaySummaryEntities());
      if (_tmp_4 == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, _tmp_4);
      }
      final Integer _tmp_5;
      // Nullable Boolean fields become 1 for true, 0 for false, or NULL when unset. Reading maps
      // back with != 0, so these three states round-trip exactly.
      if(value.getHasResortFlightCheckIn() == null) {
        _tmp_5 = null;
      } else {
        _tmp_5 = value.getHasResortFlightCheckIn() ? 1 : 0;
      }
      if (_tmp_5 == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindLong(11, _tmp_5);
      }
      // Integer fields are bound with bindLong, widening to long; reading with getInt narrows
      // back, which holds for any value that was an Integer to begin with.
      if (value.getHolidayDuration() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindLong(12, value.getHolidayDuration());
      }
      final String _tmp_6;
      _tmp_6 = __accommodationExtrasSummariesConverter.fromArrayList(value.getAccommodationExtrasSummaries());
      if (_tmp_6 == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmp_6);
      }
      final Integer _tmp_7;
      if(value.isTradeBooking() == null) {
        _tmp_7 = null;
      } else {
        _tmp_7 = value.isTradeBooking() ? 1 : 0;
      }
      if (_tmp_7 == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindLong(14, _tmp_7);
      }
      if (value.getDeparture() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, value.getDeparture());
      }
      final String _tmp_8;
      _tmp_8 = __carHireSummaryConverter.fromArrayList(value.getCarHireSummariesEntity());
      if (_tmp_8 == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmp_8);
      }
      final String _tmp_9;
      _tmp_9 = __transferSummaryConverter.fromArrayList(value.getTransferSummaryEntity());
      if (_tmp_9 == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmp_9);
      }
      if (value.getNumberOfFreeChildPlaces() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindLong(18, value.getNumberOfFreeChildPlaces());
      }
      if (value.getReservedSeats() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindLong(19, value.getReservedSeats());
      }
      if (value.getNumberOfAdditionalBags() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindLong(20, value.getNumberOfAdditionalBags());
      }
      if (value.getScheduleChangeInfo() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, value.getScheduleChangeInfo());
      }
      if (value.getNumberOfFreeInfantPlaces() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindLong(22, value.getNumberOfFreeInfantPlaces());
      }
      if (value.getArea() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, value.getArea());
      }
      if (value.getInsurance() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindLong(24, value.getInsurance());
      }
      if (value.getBookedMeals() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindLong(25, value.getBookedMeals());
      }
      final String _tmp_10;
      _tmp_10 = __listofStringsConverter.toJson(value.getAccommodationImages());
      if (_tmp_10 == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmp_10);
      }
      if (value.getHolidayType() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, value.getHolidayType());
      }
      if (value.getRegion() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, value.getRegion());
      }
      if (value.getNumberOfInclusiveBags() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindLong(29, value.getNumberOfInclusiveBags());
      }
      final String _tmp_11;
      _tmp_11 = __hotelConverter.objToString(value.getHotelEntity());
      if (_tmp_11 == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, _tmp_11);
      }
      // Stored time values are bound as plain longs with no converter, matching the getLong reads.
      if (value.getBookingStoredTime() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindLong(31, value.getBookingStoredTime());
      }
      if (value.getLastApiCallTime() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindLong(32, value.getLastApiCallTime());
      }
      if (value.getBookingCategory() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, value.getBookingCategory());
      }
      if (value.getHotelPath() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, value.getHotelPath());
      }
      // A null ratings object writes NULL to all three of its columns. A non-null one whose fields
      // are all null writes the same three NULLs, so on read both cases come back as null ratings.
      final RatingsEntity _tmpRatings = value.getRatingsEntity();
      if (_tmpRatings != null) {
        if (_tmpRatings.getNumberOfTripAdvisorReviews() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmpRatings.getNumberOfTripAdvisorReviews());
        }
        if (_tmpRatings.getTripAdvisorRating() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmpRatings.getTripAdvisorRating());
        }
        if (_tmpRatings.getJet2HolidaysRating() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmpRatings.getJet2HolidaysRating());
        }
      } else {
        // The null branch binds every index of the group, so the statement's full parameter set is
        // bound whatever the entity holds.
        stmt.bindNull(35);
        stmt.bindNull(36);
        stmt.bindNull(37);
      }
      // Passenger counts go to 38 to 40 in the order infants, adults, children, the same order the
      // read side passes to the constructor.
      final NumberOfPassengersEntity _tmpNumberOfPassengers = value.getNumberOfPassengersEntity();
      if (_tmpNumberOfPassengers != null) {
        if (_tmpNumberOfPassengers.getNumberOfInfants() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmpNumberOfPassengers.getNumberOfInfants());
        }
        if (_tmpNumberOfPassengers.getNumberOfAdults() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmpNumberOfPassengers.getNumberOfAdults());
        }
        if (_tmpNumberOfPassengers.getNumberOfChildren() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmpNumberOfPassengers.getNumberOfChildren());
        }
      } else {
        stmt.bindNull(38);
        stmt.bindNull(39);
        stmt.bindNull(40);
      }
      // Trade agent name goes to 41 and phone to 42; both NULL when the details object is null.
      final TradeAgentDetailsEntity _tmpTradeAgentDetails = value.getTradeAgentDetailsEntity();
      if (_tmpTradeAgentDetails != null) {
        if (_tmpTradeAgentDetails.getTradeAgentName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpTradeAgentDetails.getTradeAgentName());
        }
        if (_tmpTradeAgentDetails.getTradeAgentPhoneNumber() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpTradeAgentDetails.getTradeAgentPhoneNumber());
        }
      } else {
        stmt.bindNull(41);
        stmt.bindNull(42);
      }
      final MmbLinksEntity _tmpMmbLinks = value.getMmbLinksEntity();
      if (_tmpMmbLinks != null) {
        final String _tmp_12;
        // The tab list inside the links object is converted to one string for index 43.
        _tmp_12 = __hotelDetailsTabsItemConverter.fromArrayList(_tmpMmbLinks.getHotelDetailsTabEntities());
        if (_tmp_12 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_12);
        }
        if (_tmpMmbLinks.getHotelDetails() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmpMmbLinks.getHotelDetails());
        }
        if (_tmpMmbLinks.getVillaDetails() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmpMmbLinks.getVillaDetails());
        }
      } else {
        stmt.bindNull(43);
        stmt.bindNull(44);
        stmt.bindNull(45);
      }
      // Price fields: date string at 46, amounts as doubles at 47, 48 and 50, paid-in-full as 1/0
      // at 49, travel essentials list as a string at 51.
      final PriceBreakdownEntity _tmpPriceBreakdown = value.getPriceBreakdownEntity();
      if (_tmpPriceBreakdown != null) {
        if (_tmpPriceBreakdown.getPaymentDateDue() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmpPriceBreakdown.getPaymentDateDue());
        }
        if (_tmpPriceBreakdown.getAmountPaid() == null) {
          stmt.bindNull(47);
        } else {
          // Amounts are bound as doubles, so a value like 250.0 is stored and read back as a
          // floating-point number.
          stmt.bindDouble(47, _tmpPriceBreakdown.getAmountPaid());
        }
        if (_tmpPriceBreakdown.getTotal() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindDouble(48, _tmpPriceBreakdown.getTotal());
        }
        final Integer _tmp_13;
        if(_tmpPriceBreakdown.getPaidInFull() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmpPriceBreakdown.getPaidInFull() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_13);
        }
        if (_tmpPriceBreakdown.getBalance() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindDouble(50, _tmpPriceBreakdown.getBalance());
        }
        final String _tmp_14;
        _tmp_14 = __travelEssentialConverter.fromArrayList(_tmpPriceBreakdown.getTravelEssentialEntities());
        if (_tmp_14 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_14);
        }
      } else {
        stmt.bindNull(46);
        stmt.bindNull(47);
        stmt.bindNull(48);
        stmt.bindNull(49);
        stmt.bindNull(50);
        stmt.bindNull(51);
      }
      final CheckInStatusEntity _tmpCheckInStatus = value.getCheckInStatusEntity();
      // Check-in status covers ten indices: flag and date at 52 to 53, then the two flight groups,
      // each bound or nulled separately.
      if (_tmpCheckInStatus != null) {
        final Integer _tmp_15;
        if(_tmpCheckInStatus.getCheckInAllowed() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmpCheckInStatus.getCheckInAllowed() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_15);
        }
        if (_tmpCheckInStatus.getCheckInDate() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmpCheckInStatus.getCheckInDate());
        }
        // A non-null check-in status with a null outbound flight writes NULL to 54 to 57 while
        // keeping its flag and date.
        final OutboundFlightEntity _tmpOutboundFlight = _tmpCheckInStatus.getOutboundFlightEntity();
        if (_tmpOutboundFlight != null) {
          if (_tmpOutboundFlight.getCheckedInOutboundFlight() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpOutboundFlight.getCheckedInOutboundFlight());
          }
          if (_tmpOutboundFlight.getFlightCheckInStateCodeOutboundFlight() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpOutboundFlight.getFlightCheckInStateCodeOutboundFlight());
          }
          if (_tmpOutboundFlight.getCheckedInCodeOutboundFlight() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpOutboundFlight.getCheckedInCodeOutboundFlight());
          }
          if (_tmpOutboundFlight.getFlightCheckInStateOutboundFlight() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpOutboundFlight.getFlightCheckInStateOutboundFlight());
          }
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        // Inbound flight goes to 58 to 61 with the same field order as outbound.
        final InboundFlightEntity _tmpInboundFlight = _tmpCheckInStatus.getInboundFlightEntity();
        if (_tmpInboundFlight != null) {
          if (_tmpInboundFlight.getCheckedInInboundFlight() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpInboundFlight.getCheckedInInboundFlight());
          }
          if (_tmpInboundFlight.getFlightCheckInStateCodeInboundFlight() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpInboundFlight.getFlightCheckInStateCodeInboundFlight());
          }
          if (_tmpInboundFlight.getCheckedInCodeInboundFlight() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpInboundFlight.getCheckedInCodeInboundFlight());
          }
          if (_tmpInboundFlight.getFlightCheckInStateInboundFlight() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmpInboundFlight.getFlightCheckInStateInboundFlight());
          }
        } else {
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
      } else {
        // A null check-in status writes NULL to all ten indices, so on read the whole group comes
        // back null.
        stmt.bindNull(52);
        stmt.bindNull(53);
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
        stmt.bindNull(58);
        stmt.bindNull(59);
        stmt.bindNull(60);
        stmt.bindNull(61);
      }
    }
  }

  // Binds a BookingEntity for the UPDATE OR REPLACE keyed on bookingReference. Inner for the same
  // reason as the insertion adapter: bind uses the DAO's converter fields.
  private class BookingUpdateAdapter extends EntityDeletionOrUpdateAdapter<BookingEntity> {
    public BookingUpdateAdapter(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // Same 61 columns in the same order as the INSERT list, plus a 62nd placeholder in the WHERE
      // clause. OR REPLACE means that if the new values clash with another row on a unique
      // constraint, that row is removed rather than the update failing.
      return "UPDATE OR REPLACE `booking_table` SET `bookingReference` = ?,`isLatestBooking` = ?,`isBookingExpired` = ?,`flightSummaryEntity` = ?,`departureDateTime` = ?,`expiryDate` = ?,`resort` = ?,`dateOfBirth` = ?,`surname` = ?,`holidaySummaryEntities` = ?,`hasResortFlightCheckIn` = ?,`holidayDuration` = ?,`accommodationExtrasSummaries` = ?,`isTradeBooking` = ?,`departure` = ?,`carHireSummariesEntity` = ?,`transferSummaryEntity` = ?,`numberOfFreeChildPlaces` = ?,`reservedSeats` = ?,`numberOfAdditionalBags` = ?,`scheduleChangeInfo` = ?,`numberOfFreeInfantPlaces` = ?,`area` = ?,`insurance` = ?,`bookedMeals` = ?,`accommodationImages` = ?,`holidayType` = ?,`region` = ?,`numberOfInclusiveBags` = ?,`hotelEntity` = ?,`bookingStoredTime` = ?,`lastApiCallTime` = ?,`bookingCategory` = ?,`hotelPath` = ?,`numberOfTripAdvisorReviews` = ?,`tripAdvisorRating` = ?,`jet2HolidaysRating` = ?,`numberOfInfants` = ?,`numberOfAdults` = ?,`numberOfChildren` = ?,`tradeAgentName` = ?,`tradeAgentPhoneNumber` = ?,`hotelDetailsTabEntities` = ?,`hotelDetails` = ?,`villaDetails` = ?,`paymentDateDue` = ?,`amountPaid` = ?,`total` = ?,`paidInFull` = ?,`balance` = ?,`travelEssentialEntities` = ?,`checkInAllowed` = ?,`checkInDate` = ?,`checkedInOutboundFlight` = ?,`flightCheckInStateCodeOutboundFlight` = ?,`checkedInCodeOutboundFlight` = ?,`flightCheckInStateOutboundFlight` = ?,`checkedInInboundFlight` = ?,`flightCheckInStateCodeInboundFlight` = ?,`checkedInCodeInboundFlight` = ?,`flightCheckInStateInboundFlight` = ? WHERE `bookingReference` = ?";
    }

    /**
     * Indices 1 to 61 repeat the insertion adapter's bind exactly; the only addition is index 62.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, BookingEntity value) {
      // The reference is bound at 1 (the SET value) and again at 62 (the WHERE key). Example: an
      // entity with reference R updates the row where bookingReference is R and writes R back into
      // it.
      if (value.getBookingReference() == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.getBookingReference());
      }
      final Integer _tmp;
      _tmp = __passengerConverters.fromBoolean(value.isLatestBooking());
      if (_tmp == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindLong(2, _tmp);
      }
      final Integer _tmp_1;
      _tmp_1 = __passengerConverters.fromBoolean(value.isBookingExpired());
      if (_tmp_1 == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindLong(3, _tmp_1);
      }
      final String _tmp_2;
      _tmp_2 = __flightSummaryConverter.objToString(value.getFlightSummaryEntity());
      if (_tmp_2 == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmp_2);
      }
      final Long _tmp_3;
      _tmp_3 = __dateConverter.fromDate(value.getDepartureDateTime());
      if (_tmp_3 == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindLong(5, _tmp_3);
      }
      if (value.getExpiryDate() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getExpiryDate());
      }
      if (value.getResort() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, value.getResort());
      }
      if (value.getDateOfBirth() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, value.getDateOfBirth());
      }
      if (value.getSurname() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, value.getSurname());
      }
      final String _tmp_4;
      _tmp_4 = __holidaySummariesItemConverter.fromArrayList(value.getHolidaySummaryEntities());
      if (_tmp_4 == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, _tmp_4);
      }
      final Integer _tmp_5;
      if(value.getHasResortFlightCheckIn() == null) {
        _tmp_5 = null;
      } else {
        _tmp_5 = value.getHasResortFlightCheckIn() ? 1 : 0;
      }
      if (_tmp_5 == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindLong(11, _tmp_5);
      }
      if (value.getHolidayDuration() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindLong(12, value.getHolidayDuration());
      }
      final String _tmp_6;
      _tmp_6 = __accommodationExtrasSummariesConverter.fromArrayList(value.getAccommodationExtrasSummaries());
      if (_tmp_6 == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmp_6);
      }
      final Integer _tmp_7;
      if(value.isTradeBooking() == null) {
        _tmp_7 = null;
      } else {
        _tmp_7 = value.isTradeBooking() ? 1 : 0;
      }
      if (_tmp_7 == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindLong(14, _tmp_7);
      }
      if (value.getDeparture() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, value.getDeparture());
      }
      final String _tmp_8;
      _tmp_8 = __carHireSummaryConverter.fromArrayList(value.getCarHireSummariesEntity());
      if (_tmp_8 == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmp_8);
      }
      final String _tmp_9;
      _tmp_9 = __transferSummaryConverter.fromArrayList(value.getTransferSummaryEntity());
      if (_tmp_9 == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmp_9);
      }
      if (value.getNumberOfFreeChildPlaces() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindLong(18, value.getNumberOfFreeChildPlaces());
      }
      if (value.getReservedSeats() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindLong(19, value.getReservedSeats());
      }
      if (value.getNumberOfAdditionalBags() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindLong(20, value.getNumberOfAdditionalBags());
      }
      if (value.getScheduleChangeInfo() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, value.getScheduleChangeInfo());
      }
      if (value.getNumberOfFreeInfantPlaces() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindLong(22, value.getNumberOfFreeInfantPlaces());
      }
      if (value.getArea() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, value.getArea());
      }
      if (value.getInsurance() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindLong(24, value.getInsurance());
      }
      if (value.getBookedMeals() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindLong(25, value.getBookedMeals());
      }
      final String _tmp_10;
      _tmp_10 = __listofStringsConverter.toJson(value.getAccommodationImages());
      if (_tmp_10 == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmp_10);
      }
      if (value.getHolidayType() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, value.getHolidayType());
      }
      if (value.getRegion() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, value.getRegion());
      }
      if (value.getNumberOfInclusiveBags() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindLong(29, value.getNumberOfInclusiveBags());
      }
      final String _tmp_11;
      _tmp_11 = __hotelConverter.objToString(value.getHotelEntity());
      if (_tmp_11 == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, _tmp_11);
      }
      if (value.getBookingStoredTime() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindLong(31, value.getBookingStoredTime());
      }
      if (value.getLastApiCallTime() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindLong(32, value.getLastApiCallTime());
      }
      if (value.getBookingCategory() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, value.getBookingCategory());
      }
      if (value.getHotelPath() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, value.getHotelPath());
      }
      // Same group rules as the insert: a null ratings object sets its three columns to NULL on
      // the matched row, wiping any ratings stored there before.
      final RatingsEntity _tmpRatings = value.getRatingsEntity();
      if (_tmpRatings != null) {
        if (_tmpRatings.getNumberOfTripAdvisorReviews() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmpRatings.getNumberOfTripAdvisorReviews());
        }
        if (_tmpRatings.getTripAdvisorRating() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmpRatings.getTripAdvisorRating());
        }
        if (_tmpRatings.getJet2HolidaysRating() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmpRatings.getJet2HolidaysRating());
        }
      } else {
        stmt.bindNull(35);
        stmt.bindNull(36);
        stmt.bindNull(37);
      }
      final NumberOfPassengersEntity _tmpNumberOfPassengers = value.getNumberOfPassengersEntity();
      if (_tmpNumberOfPassengers != null) {
        if (_tmpNumberOfPassengers.getNumberOfInfants() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmpNumberOfPassengers.getNumberOfInfants());
        }
        if (_tmpNumberOfPassengers.getNumberOfAdults() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmpNumberOfPassengers.getNumberOfAdults());
        }
        if (_tmpNumberOfPassengers.getNumberOfChildren() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmpNumberOfPassengers.getNumberOfChildren());
        }
      } else {
        stmt.bindNull(38);
        stmt.bindNull(39);
        stmt.bindNull(40);
      }
      final TradeAgentDetailsEntity _tmpTradeAgentDetails = value.getTradeAgentDetailsEntity();
      if (_tmpTradeAgentDetails != null) {
        if (_tmpTradeAgentDetails.getTradeAgentName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpTradeAgentDetails.getTradeAgentName());
        }
        if (_tmpTradeAgentDetails.getTradeAgentPhoneNumber() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpTradeAgentDetails.getTradeAgentPhoneNumber());
        }
      } else {
        stmt.bindNull(41);
        stmt.bindNull(42);
      }
      final MmbLinksEntity _tmpMmbLinks = value.getMmbLinksEntity();
      if (_tmpMmbLinks != null) {
        final String _tmp_12;
        _tmp_12 = __hotelDetailsTabsItemConverter.fromArrayList(_tmpMmbLinks.getHotelDetailsTabEntities());
        if (_tmp_12 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_12);
        }
        if (_tmpMmbLinks.getHotelDetails() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmpMmbLinks.getHotelDetails());
        }
        if (_tmpMmbLinks.getVillaDetails() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmpMmbLinks.getVillaDetails());
        }
      } else {
        stmt.bindNull(43);
        stmt.bindNull(44);
        stmt.bindNull(45);
      }
      final PriceBreakdownEntity _tmpPriceBreakdown = value.getPriceBreakdownEntity();
      if (_tmpPriceBreakdown != null) {
        if (_tmpPriceBreakdown.getPaymentDateDue() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmpPriceBreakdown.getPaymentDateDue());
        }
        if (_tmpPriceBreakdown.getAmountPaid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindDouble(47, _tmpPriceBreakdown.getAmountPaid());
        }
        if (_tmpPriceBreakdown.getTotal() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindDouble(48, _tmpPriceBreakdown.getTotal());
        }
        final Integer _tmp_13;
        if(_tmpPriceBreakdown.getPaidInFull() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmpPriceBreakdown.getPaidInFull() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_13);
        }
        if (_tmpPriceBreakdown.getBalance() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindDouble(50, _tmpPriceBreakdown.getBalance());
        }
        final String _tmp_14;
        _tmp_14 = __travelEssentialConverter.fromArrayList(_tmpPriceBreakdown.getTravelEssentialEntities());
        if (_tmp_14 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_14);
        }
      } else {
        stmt.bindNull(46);
        stmt.bindNull(47);
        stmt.bindNull(48);
        stmt.bindNull(49);
        stmt.bindNull(50);
        stmt.bindNull(51);
      }
      // A null check-in status clears all ten check-in columns of the matched row.
      final CheckInStatusEntity _tmpCheckInStatus = value.getCheckInStatusEntity();
      if (_tmpCheckInStatus != null) {
        final Integer _tmp_15;
        if(_tmpCheckInStatus.getCheckInAllowed() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmpCheckInStatus.getCheckInAllowed() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_15);
        }
        if (_tmpCheckInStatus.getCheckInDate() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmpCheckInStatus.getCheckInDate());
        }
        final OutboundFlightEntity _tmpOutboundFlight = _tmpCheckInStatus.getOutboundFlightEntity();
        if (_tmpOutboundFlight != null) {
          if (_tmpOutboundFlight.getCheckedInOutboundFlight() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpOutboundFlight.getCheckedInOutboundFlight());
          }
          if (_tmpOutboundFlight.getFlightCheckInStateCodeOutboundFlight() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpOutboundFlight.getFlightCheckInStateCodeOutboundFlight());
          }
          if (_tmpOutboundFlight.getCheckedInCodeOutboundFlight() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpOutboundFlight.getCheckedInCodeOutboundFlight());
          }
          if (_tmpOutboundFlight.getFlightCheckInStateOutboundFlight() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpOutboundFlight.getFlightCheckInStateOutboundFlight());
          }
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        final InboundFlightEntity _tmpInboundFlight = _tmpCheckInStatus.getInboundFlightEntity();
        if (_tmpInboundFlight != null) {
          if (_tmpInboundFlight.getCheckedInInboundFlight() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpInboundFlight.getCheckedInInboundFlight());
          }
          if (_tmpInboundFlight.getFlightCheckInStateCodeInboundFlight() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpInboundFlight.getFlightCheckInStateCodeInboundFlight());
          }
          if (_tmpInboundFlight.getCheckedInCodeInboundFlight() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpInboundFlight.getCheckedInCodeInboundFlight());
          }
          if (_tmpInboundFlight.getFlightCheckInStateInboundFlight() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmpInboundFlight.getFlightCheckInStateInboundFlight());
          }
        } else {
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
      } else {
        stmt.bindNull(52);
        stmt.bindNull(53);
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
        stmt.bindNull(58);
        stmt.bindNull(59);
        stmt.bindNull(60);
        stmt.bindNull(61);
      }
      // Index 62 selects the row. A null reference binds NULL here, so the WHERE clause matches no
      // row and nothing is updated.
      if (value.getBookingReference() == null) {
        stmt.bindNull(62);
      } else {
        stmt.bindString(62, value.getBookingReference());
      }
    }
  }

  // Shared DELETE for deleteBookingDataByBookingReference. It is static because it needs only the
  // database, not the DAO's converters.
  private static class DeleteBookingByReferenceStatement extends SharedSQLiteStatement {
    public DeleteBookingByReferenceStatement(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // One placeholder, bound by the caller before execution.
      final String _query = "DELETE FROM booking_table WHERE bookingReference = ?";
      return _query;
    }
  }

  // Shared DELETE for deleteAllExpiredBookings; static, with no parameters to bind.
  private static class DeleteExpiredBookingsStatement extends SharedSQLiteStatement {
    public DeleteExpiredBookingsStatement(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // Matches only rows that store exactly 1; rows with 0 or NULL in isBookingExpired are kept.
      final String _query = "DELETE FROM booking_table WHERE isBookingExpired = 1";
      return _query;
    }
  }

  // Shared UPDATE for updateBookingData(long, String); static, as it needs no converter.
  private static class UpdateBookingStoredTimeStatement extends SharedSQLiteStatement {
    public UpdateBookingStoredTimeStatement(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // Changes only bookingStoredTime. Every other column of the matched row stays as it is,
      // unlike the full-row update adapter.
      final String _query = "UPDATE booking_table SET bookingStoredTime = ? where bookingReference = ?";
      return _query;
    }
  }

  // Shared UPDATE for updateBookingCategory; static, as it needs no converter.
  private static class UpdateBookingCategoryStatement extends SharedSQLiteStatement {
    public UpdateBookingCategoryStatement(RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
      // Changes only bookingCategory on the rows whose reference matches; parameter 1 is the
      // category and parameter 2 the reference.
      final String _query = "UPDATE booking_table SET bookingCategory = ? where bookingReference = ?";
      return _query;
    }
  }
}
