/*
 * Binds a FlightBookingEntity to an UPDATE OR ABORT that rewrites all thirteen columns of the row
 * whose bookingReference equals the entity's own. The Room base class compiles the SQL and runs it
 * once for each entity handled, using the DAO's converters for the list and date columns.
 */
package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.entity.FlightBookingEntity;

public final class FlightBookingUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlightBookingEntity> {
  private final FlightBookingDao_Impl dao;

  public FlightBookingUpdateAdapter(FlightBookingDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // Fourteen placeholders: 1 to 13 are the new values and 14 selects the row. Both come from the
    // same bookingReference, so this update cannot move a row to a new reference. With OR ABORT, a
    // constraint violation stops the statement, undoes its changes and raises an exception.
    return "UPDATE OR ABORT `flight_booking_table` SET `bookingReference` = ?,`surName` = ?,`dateOfTravel` = ?,`scid` = ?,`bookingType` = ?,`lastApiCallTime` = ?,`passengers` = ?,`flights` = ?,`departureDateTime` = ?,`currencyCode` = ?,`totalCost` = ?,`bookingStoredTime` = ?,`bookingCategory` = ? WHERE `bookingReference` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, FlightBookingEntity entity) {
    // Indexes 1 to 13 are bound in the same order and with the same conversions as the insert
    // adapter.
    if (entity.getBookingReference() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getBookingReference());
    }
    if (entity.getSurName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSurName());
    }
    if (entity.getDateOfTravel() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDateOfTravel());
    }
    if (entity.getScid() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getScid());
    }
    if (entity.getBookingType() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBookingType());
    }
    if (entity.getLastApiCallTime() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getLastApiCallTime());
    }
    final String _tmp = dao.passengerDetailConverter.fromArrayList(entity.getPassengers());
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp);
    }
    final String _tmp_1 = dao.flightBookingDataConverter.fromArrayList(entity.getFlights());
    if (_tmp_1 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _tmp_1);
    }
    final Long _tmp_2 = dao.dateConverter.fromDate(entity.getDepartureDateTime());
    if (_tmp_2 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_2);
    }
    if (entity.getCurrencyCode() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCurrencyCode());
    }
    if (entity.getTotalCost() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.getTotalCost());
    }
    if (entity.getBookingStoredTime() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getBookingStoredTime());
    }
    if (entity.getBookingCategory() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getBookingCategory());
    }
    // Index 14 repeats the reference for the WHERE clause; a null reference matches no row, so
    // nothing is updated.
    if (entity.getBookingReference() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getBookingReference());
    }
  }
}
