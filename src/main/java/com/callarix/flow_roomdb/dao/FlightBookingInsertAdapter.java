/*
 * Turns a FlightBookingEntity into the thirteen values of an INSERT OR REPLACE into
 * flight_booking_table. The Room base class compiles the SQL from createQuery and calls bind once
 * for each entity it inserts. List and date fields are encoded through the converters of the DAO
 * passed in, so they are written in the same form that the DAO later decodes.
 */
package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.entity.FlightBookingEntity;

public final class FlightBookingInsertAdapter extends EntityInsertionAdapter<FlightBookingEntity> {
  private final FlightBookingDao_Impl dao;

  public FlightBookingInsertAdapter(FlightBookingDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // With OR REPLACE, a row that conflicts on a unique constraint is deleted and the new row is
    // written instead, so inserting an existing booking overwrites it rather than failing. The
    // column order here fixes bind indexes 1 to 13.
    return "INSERT OR REPLACE INTO `flight_booking_table` (`bookingReference`,`surName`,`dateOfTravel`,`scid`,`bookingType`,`lastApiCallTime`,`passengers`,`flights`,`departureDateTime`,`currencyCode`,`totalCost`,`bookingStoredTime`,`bookingCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, FlightBookingEntity entity) {
    // Every nullable getter is checked first: null becomes SQL NULL, and any other value goes
    // through the bind method for its column type.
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
    // The passenger list is encoded to text first; if the converter returns null, the column is
    // stored as NULL.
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
    // The departure Date is turned into a Long by the converter; a null Long is stored as NULL.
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
  }
}
