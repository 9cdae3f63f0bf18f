package com.callarix.flow_roomdb.dao

import androidx.room.RoomDatabase

import kotlin.reflect.KClass

/**
 * Room DAO for api_response_table in SmartSearchOldDB: the same table and queries as in Jet2DB. It has no type
 * converters.
 */
public class SmartSearchDao_SmartSearchOldDB_Impl(
  __db: RoomDatabase,
) : SmartSearchDao_Jet2DB_Impl(__db) {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
