/*
 * Room shared statement that sets bookingCategory on the booking_table row with a given reference.
 * Callers bind the category at index 1 and the reference at index 2.
 */
package com.callarix.flow_roomdb.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBookingCategoryStatement extends SharedSQLiteStatement {
  protected UpdateBookingCategoryStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE booking_table SET bookingCategory =? WHERE bookingReference = ?";
    return _query;
  }
}
