/*
 * Gives Room the concrete SmartSearchOldDB: it creates, validates and clears api_response_table
 * and hands out its DAO. createOpenDelegate supplies the schema version and hashes, the create and
 * drop SQL, and a check that compares the live table with the expected columns. Room calls these
 * when the file is opened, created or migrated. The invalidation tracker watches the same table,
 * and the DAO is built once per database instance.
 */
package com.callarix.flow_roomdb.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.callarix.flow_roomdb.dao.SmartSearchDao
import com.callarix.flow_roomdb.dao.SmartSearchDao_SmartSearchOldDB_Impl

import kotlin.reflect.KClass

/**
 * Room implementation of SmartSearchOldDB: version 1, the single api_response_table.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
class SmartSearchOldDB_Impl : SmartSearchOldDB() {

    /**
     * lazy creates the DAO on the first smartSearchDao() call and returns that same instance
     * afterwards.
     */
    private val smartSearchDaoLazy = lazy { SmartSearchDao_SmartSearchOldDB_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1, an identity hash and a legacy hash; the identity hash must equal the one
        // written into room_master_table below.
        val _openDelegate =
            object : RoomOpenDelegate(
                1, "9937765db182b67289fa51385e9efdd8",
                "e7a153509740b1af4d46b664db51f89a"
            ) {
                override fun createAllTables(connection: SQLiteConnection) {
                    // IF NOT EXISTS lets this run against a file that already has the table
                    // without failing; apiKey is NOT NULL and the primary key.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `api_response_table` (`apiKey` TEXT NOT NULL, `apiValue` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`apiKey`))"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    connection.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9937765db182b67289fa51385e9efdd8')"
                    )
                }

                override fun dropAllTables(connection: SQLiteConnection) {
                    // Only the data table is dropped; room_master_table stays in place.
                    connection.execSQL("DROP TABLE IF EXISTS `api_response_table`")
                }

                override fun onCreate(connection: SQLiteConnection) {}

                override fun onOpen(connection: SQLiteConnection) {
                    // Starts change tracking on the opened connection, so observed queries can
                    // learn of writes.
                    internalInitInvalidationTracker(connection)
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
                    // Clears any FTS sync triggers before migrations run; the schema defines no
                    // FTS tables.
                    dropFtsSyncTriggers(connection)
                }

                override fun onPostMigrate(connection: SQLiteConnection) {}

                override fun onValidateSchema(
                    connection: SQLiteConnection
                ): RoomOpenDelegate.ValidationResult {
                    // Each Column gives the name, SQL type, not-null flag, primary key position,
                    // default and origin; only apiKey is not null and at key position 1.
                    val _columnsApiResponseTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsApiResponseTable.put(
                        "apiKey",
                        TableInfo.Column("apiKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsApiResponseTable.put(
                        "apiValue",
                        TableInfo.Column("apiValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsApiResponseTable.put(
                        "updatedAt",
                        TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _infoApiResponseTable = TableInfo(
                        "api_response_table", _columnsApiResponseTable,
                        mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>()
                    )
                    // Reads the table as it exists in the file, for comparison with the expected
                    // definition.
                    val _existingApiResponseTable = TableInfo.read(connection, "api_response_table")
                    // Any difference, such as a missing updatedAt column or apiValue made NOT
                    // NULL, fails validation and puts both layouts in the message.
                    if (!_infoApiResponseTable.equals(_existingApiResponseTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("api_response_table(com.callarix.flow_roomdb.entity.ApiResponseEntity).\n")
                                append(" Expected:\n")
                                append(_infoApiResponseTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingApiResponseTable)
                            }
                        )
                    }
                    return RoomOpenDelegate.ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // No shadow tables or views exist, so both maps stay empty and only api_response_table is
        // tracked.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_response_table")
    }

    public override fun clearAllTables() {
        // false: there are no foreign keys to handle while the rows are deleted.
        super.performClear(false, "api_response_table")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
        _typeConvertersMap.put(SmartSearchDao::class, SmartSearchDao_SmartSearchOldDB_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun smartSearchDao(): SmartSearchDao = smartSearchDaoLazy.value
}
