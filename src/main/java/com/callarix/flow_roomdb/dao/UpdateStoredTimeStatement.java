/*
 * Supplies Room with reusable SQL that sets bookingStoredTime on the row matching a
 * bookingReference; the time fills placeholder 1 and the reference fills placeholder 2.
 */
package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStoredTimeStatement extends SharedSQLiteStatement {
  protected UpdateStoredTimeStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // The time is bound as a primitive long, so only the reference can be NULL, and a NULL
    // reference matches no row.
    final String _query = "UPDATE flight_booking_table SET bookingStoredTime =? WHERE bookingReference = ?";
    return _query;
  }
}
