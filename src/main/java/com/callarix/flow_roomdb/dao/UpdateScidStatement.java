/*
 * Supplies Room with reusable SQL that sets scid on the row matching a bookingReference; the scid
 * fills placeholder 1 and the reference fills placeholder 2.
 */
package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateScidStatement extends SharedSQLiteStatement {
  protected UpdateScidStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Placeholder order matters: the DAO binds the new scid first and the reference second.
    final String _query = "UPDATE flight_booking_table SET scid =? WHERE bookingReference =?";
    return _query;
  }
}
