package com.callarix.flow_roomdb.dao;

import androidx.room.SharedSQLiteStatement;

public final class DeleteBookingByReferenceStatement extends SharedSQLiteStatement {
  protected DeleteBookingByReferenceStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // Case-insensitive match; any % or _ in the argument acts as a LIKE wildcard.
    final String _query = "DELETE FROM booking_table WHERE LOWER(bookingReference) LIKE LOWER(?)";
    return _query;
  }
}
