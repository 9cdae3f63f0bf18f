/*
 * Supplies the single-parameter SQL that deletes every passenger row for one booking reference, so
 * the DAO can reuse it through acquire and release.
 */
package com.callarix.flow_roomdb.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBookingStatement extends SharedSQLiteStatement {
  protected DeleteBookingStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM dorvotia_passenger_table WHERE bookingReference=?";
  }
}
