package com.callarix.flow_roomdb.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement with no parameters. departureDateTime holds epoch milliseconds, so the cutoff,
 * UTC now minus seven days, is turned into milliseconds too. A row whose departureDateTime is NULL
 * never satisfies the comparison and is kept.
 */
public final class DeleteExpiredBookingsStatement extends SharedSQLiteStatement {
  protected DeleteExpiredBookingsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM flight_booking_table WHERE departureDateTime <= strftime('%s','now','-7 days') * 1000";
    return _query;
  }
}
