/*
 * Opens a separate Room database file, SmartSearchDB, without an SQLCipher open helper. It holds
 * only ApiResponseEntity rows and is reached through SmartSearchDao. getInstance builds it once,
 * lazily, with no migrations, so it stays at schema version 1.
 */
package com.callarix.flow_roomdb.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.ListofStringsConverter
import com.callarix.flow_roomdb.dao.SmartSearchDao
import com.callarix.flow_roomdb.entity.ApiResponseEntity

@Database(entities = [ApiResponseEntity::class], version = 1, exportSchema = false)
@TypeConverters(
    ListofStringsConverter::class
)
/**
 * Shares its entity and DAO types with Jet2DB, but its rows live in a different file, so writes
 * here never appear in Jet2DB.
 */
abstract class SmartSearchOldDB : RoomDatabase() {
    abstract fun smartSearchDao(): SmartSearchDao

    companion object {
        @Volatile
        private var instance: SmartSearchOldDB? = null
        /**
         * Same double-checked locking as Jet2DB.getInstance, but no native library or key is
         * needed.
         */
        fun getInstance(context: Context): SmartSearchOldDB? {
            if (instance == null) {
                synchronized(SmartSearchOldDB::class) {
                    if (instance == null) {
                        instance =
                            Room.databaseBuilder(context, SmartSearchOldDB::class.java, "SmartSearchDB")
                                .build()
                    }
                }
            }
            return instance
        }
    }
}
