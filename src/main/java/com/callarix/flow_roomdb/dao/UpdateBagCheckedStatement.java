/*
 * Supplies the SQL that sets isBagCheckedIn for every row with a given paxFullNameBookingRef: the
 * flag binds at position 1, the key at 2.
 */
package com.callarix.flow_roomdb.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBagCheckedStatement extends SharedSQLiteStatement {
  protected UpdateBagCheckedStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE dorvotia_passenger_table SET isBagCheckedIn = ? WHERE paxFullNameBookingRef =?";
  }
}
