/*
 * Room shared statement that deletes rows of flight_booking_table whose bookingReference equals
 * the single argument bound at index 1.
 */
package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBookingByReferenceStatement extends SharedSQLiteStatement {
  protected DeleteBookingByReferenceStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM flight_booking_table WHERE bookingReference=?";
    return _query;
  }
}
