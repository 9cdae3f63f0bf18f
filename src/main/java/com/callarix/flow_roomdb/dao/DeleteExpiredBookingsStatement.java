package com.callarix.flow_roomdb.dao;

import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredBookingsStatement extends SharedSQLiteStatement {
  protected DeleteExpiredBookingsStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // Removes rows whose departureDateTime is at or before datetime('now','7 days').
    final String _query = "DELETE FROM booking_table WHERE departureDateTime <= datetime('now','7 days')";
    return _query;
  }
}
