/*
 * Defines the encrypted Room database for the nine listed entities and hands out one shared
 * instance of it. getInstance loads the SQLCipher native library and turns the CipherKey value
 * into key bytes. It installs a SupportOpenHelperFactory so the file is opened through SQLCipher,
 * and it registers the chain of version migrations before building. Callers reach the tables only
 * through the DAO accessors. The converters listed on the class map field types that SQLite cannot
 * hold directly. The migrations run only when Room first opens a file whose stored version is
 * below 9.
 */
package com.callarix.flow_roomdb.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.callarix.block_common_utils.cipher_key.CipherKey
import com.callarix.flow_roomdb.converters.AccommodationExtrasSummariesConverter
import com.callarix.flow_roomdb.converters.AirportDetailConverter
import com.callarix.flow_roomdb.converters.AncillariesConverter
import com.callarix.flow_roomdb.converters.BaggageItemConverter
import com.callarix.flow_roomdb.converters.BoardingPassUrlConverter
import com.callarix.flow_roomdb.converters.CarHireSummaryConverter
import com.callarix.flow_roomdb.converters.CheckInConverter
import com.callarix.flow_roomdb.converters.DateConverter
import com.callarix.flow_roomdb.converters.FCPCalendarStatesConvertor
import com.callarix.flow_roomdb.converters.FlightBookingDataConverter
import com.callarix.flow_roomdb.converters.FlightConverter
import com.callarix.flow_roomdb.converters.FlightDataPassengerConverter
import com.callarix.flow_roomdb.converters.FlightDurationConverter
import com.callarix.flow_roomdb.converters.FlightSummaryConverter
import com.callarix.flow_roomdb.converters.HolidaySummariesItemConverter
import com.callarix.flow_roomdb.converters.HotelConverter
import com.callarix.flow_roomdb.converters.HotelDetailsTabsItemConverter
import com.callarix.flow_roomdb.converters.ListofStringsConverter
import com.callarix.flow_roomdb.converters.PLFModelConverter
import com.callarix.flow_roomdb.converters.PassengerConverter
import com.callarix.flow_roomdb.converters.PassengerConverters
import com.callarix.flow_roomdb.converters.PassengerDetailConverter
import com.callarix.flow_roomdb.converters.PassengerItemConverter
import com.callarix.flow_roomdb.converters.ScheduleChangeInfoConverter
import com.callarix.flow_roomdb.converters.TransferSummaryConverter
import com.callarix.flow_roomdb.converters.TravelEssentialConverter
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao
import com.callarix.flow_roomdb.dao.BoardingPassDao
import com.callarix.flow_roomdb.dao.BookingDao
import com.callarix.flow_roomdb.dao.ChecklistDao
import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao
import com.callarix.flow_roomdb.dao.FlightBookingDao
import com.callarix.flow_roomdb.dao.GlobalConfigDao
import com.callarix.flow_roomdb.dao.MyJet2HubConfigDao
import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao
import com.callarix.flow_roomdb.dao.SmartSearchDao
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.ChecklistEntity
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity
import com.callarix.flow_roomdb.entity.FlightBookingEntity
import com.callarix.flow_roomdb.entity.MyJet2HubEntity
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Abstract Room database holder for the app's encrypted database.
 * Each entity has its own DAO declaring the necessary methods;
 * Room generates their implementations automatically.
 */
@Database(
    entities = [ApiResponseEntity::class, BookingEntity::class, BoardingPassEntity::class,
        FlightBookingEntity::class, MyJet2HubEntity::class, MyJet2NativePagesEntity::class, DorvotiaPassengersEntity::class, ChecklistEntity::class, CustomerHelperVisitEntity::class],
    version = 9, exportSchema = false
)

/**
 * Converters registered at database level apply to every entity and DAO in this database, and Room
 * picks one by matching the field or parameter type.
 */
@TypeConverters(
    ListofStringsConverter::class,
    FlightSummaryConverter::class,
    HolidaySummariesItemConverter::class,
    HotelDetailsTabsItemConverter::class,
    CarHireSummaryConverter::class,
    TransferSummaryConverter::class,
    TravelEssentialConverter::class,
    HotelConverter::class,
    DateConverter::class,
    FlightConverter::class,
    PassengerConverter::class,
    PLFModelConverter::class, AccommodationExtrasSummariesConverter::class,
    PassengerDetailConverter::class,
    FlightBookingDataConverter::class,
    AirportDetailConverter::class,
    ScheduleChangeInfoConverter::class,
    FlightDurationConverter::class,
    CheckInConverter::class,
    BoardingPassUrlConverter::class,
    AncillariesConverter::class,
    PassengerItemConverter::class,
    BaggageItemConverter::class,
    FlightDataPassengerConverter::class,
    PassengerConverters::class,
    BaggageItemConverter::class,
    FCPCalendarStatesConvertor::class
)
/**
 * Room generates the concrete subclass at compile time. Each abstract accessor below returns a DAO
 * bound to the single database built in getInstance, so all DAOs share one encrypted connection
 * pool.
 */
abstract class Jet2DB : RoomDatabase() {
    abstract fun smartSearchDao(): SmartSearchDao
    abstract fun bookingDao(): BookingDao
    abstract fun boardingPassDao(): BoardingPassDao
    abstract fun flightBookingDao(): FlightBookingDao
    abstract fun checklistDao(): ChecklistDao
    abstract fun myJet2HubConfigDao(): MyJet2HubConfigDao
    abstract fun myJet2NativePagesDao(): MyJet2NativePagesDao
    abstract fun globalConfigDao(): GlobalConfigDao
    abstract fun dorvotiaPassengerDao(): DorvotiaPassengerDao
    abstract fun customerHelperVisitDao(): CustomerHelperVisitDao


    companion object {
        /**
         * Volatile means a thread that sees a non-null value in the unlocked check of getInstance
         * also sees the fully built database, not a partly published one.
         */
        @Volatile
        private var instance: Jet2DB? = null
        /**
         * This is the file name Room opens in the app's database directory. It differs from
         * SmartSearchOldDB's file, so the two databases never share storage.
         */
        const val DATABASE_NAME = "Jet2DB"
        /**
         * Short library name passed to System.loadLibrary, which maps it to the platform file name
         * libsqlcipher.so.
         */
        const val SQLCIPHER_LIB_NAME = "sqlcipher"

        /**
         * Version migrations that bring older databases up to the current schema.
         * Each migration alters existing tables or creates the tables added in that version.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // lastApiCallTime is nullable, so existing booking rows simply read back NULL.
                database.execSQL("ALTER TABLE booking_table ADD COLUMN lastApiCallTime INTEGER")
                // SQLite rejects adding a NOT NULL column without a default. The default 'Beach'
                // both satisfies that rule and fills every existing boarding pass row.
                database.execSQL("ALTER TABLE boarding_pass_table ADD COLUMN holidayType TEXT NOT NULL DEFAULT 'Beach'")
                // IF NOT EXISTS keeps this step from failing if the table is already there. The
                // column list must line up with FlightBookingEntity, because Room checks the
                // resulting table against it after migrating.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS flight_booking_table (bookingReference TEXT NOT NULL PRIMARY KEY, " +
                            "passengers TEXT, surName TEXT NOT NULL, bookingType TEXT, lastApiCallTime INTEGER, dateOfTravel TEXT  NOT NULL , " +
                            "departureDateTime INTEGER, bookingStoredTime INTEGER, flights TEXT, currencyCode TEXT, " +
                            "scid TEXT NOT NULL , totalCost REAL)"
                )
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both booking tables get bookingCategory with default 'mmb', so rows stored
                // before version 3 read back with that category.
                database.execSQL("ALTER TABLE booking_table ADD COLUMN bookingCategory TEXT NOT NULL DEFAULT 'mmb'")
                database.execSQL("ALTER TABLE flight_booking_table ADD COLUMN bookingCategory TEXT NOT NULL DEFAULT 'mmb'")
                // Key-value table where apiKey is the primary key, so there is at most one row per
                // key. apiValue is required, while updatedAt may be NULL.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS my_jet2_hub_table (" +
                            "apiKey TEXT NOT NULL PRIMARY KEY, apiValue TEXT NOT NULL , updatedAt INTEGER)"
                )
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // hotelPath is nullable, so no default is needed and existing rows read back NULL.
                database.execSQL("ALTER TABLE booking_table ADD COLUMN hotelPath TEXT")
                // Uses the same apiKey/apiValue/updatedAt layout as my_jet2_hub_table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS my_jet2_native_pages_table (" +
                            "apiKey TEXT NOT NULL PRIMARY KEY, apiValue TEXT NOT NULL , updatedAt INTEGER)"
                )
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room compares this table with DorvotiaPassengersEntity after migrating. Column
                // names, types and nullability must match the entity exactly.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS dorvotia_passenger_table (paxFullNameBookingRef TEXT NOT NULL PRIMARY KEY," +
                            " id INTEGER, firstName TEXT, personTypeCode TEXT, title TEXT, " +
                            " personType INTEGER, " +
                            " lastName TEXT, " +
                            "checkedIn INTEGER NOT NULL " +
                            " DEFAULT '0', isBagCheckedIn INTEGER NOT NULL DEFAULT '0', " +
                            "totalBagsCount INTEGER NOT NULL DEFAULT '0', " +
                            "multipleBagCheckedCount INTEGER NOT NULL DEFAULT '0'," +
                            "bookingReference TEXT NOT NULL DEFAULT '', " +
                            "paxSortPosition INTEGER NOT NULL DEFAULT '0'," +
                            " journey TEXT NOT NULL DEFAULT '', " +
                            "seatNumber TEXT NOT NULL DEFAULT '', " +
                            "sequenceNumber TEXT NOT NULL DEFAULT '', " +
                            "passengerNameReference TEXT NOT NULL DEFAULT '', " +
                            "bagTagPrintedCount INTEGER NOT NULL DEFAULT '0')"
                )
            }
        }

        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes only the row stored under 'recent_search_key', the value of
                // RoomDBConstants.RECENT_SEARCH_FLIGHT_KEY. Every other api_response_table row
                // survives the upgrade.
                database.execSQL("DELETE FROM api_response_table WHERE apiKey = 'recent_search_key'")
            }
        }

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's INTEGER affinity stores the default '0' as integer 0, so every existing
                // passenger row reads back 0 for the new column.
                database.execSQL(
                    "ALTER TABLE dorvotia_passenger_table " +
                            "ADD COLUMN isIEBaggageTagged INTEGER NOT NULL DEFAULT '0'"
                )
            }
        }

        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only creates the checklist table; no existing table changes in this step.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS checklist_table (bookingReference TEXT NOT NULL PRIMARY KEY," +
                            " checklistData TEXT NOT NULL , updatedAt INTEGER)"
                )
            }
        }

        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Uses the same apiKey/apiValue/updatedAt layout as the hub and native pages
                // tables.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS customer_helper_visit_table (" +
                            "apiKey TEXT NOT NULL PRIMARY KEY, apiValue TEXT NOT NULL , updatedAt INTEGER)"
                )
            }
        }

        /**
         * Double-checked locking. The unlocked check skips the lock once the database is built,
         * and the check inside the lock stops two racing first callers from both building it. Any
         * context passed on a later call is ignored.
         */
        fun getInstance(context: Context): Jet2DB? {
            if (instance == null) {
                synchronized(Jet2DB::class) {
                    if (instance != null) return instance
                    // Loaded before the factory is created, so SQLCipher's native code is present
                    // when Room first opens the file.
                    System.loadLibrary(SQLCIPHER_LIB_NAME)
                    val jet2DB =
                        Room
                            .databaseBuilder(context, Jet2DB::class.java, DATABASE_NAME)
                    // An SQLCipher file can only be opened with the same key bytes it was created
                    // with, so CipherKey must yield the same value on every launch.
                    val factory =
                        SupportOpenHelperFactory(CipherKey.initialize(context).toByteArray())
                    // Room walks these single-step migrations in order from the stored version.
                    // For example, a version 4 file runs 4→5, 5→6, 6→7, 7→8 and 8→9. If no path
                    // exists and no destructive fallback is set, Room throws on open instead of
                    // wiping data.
                    jet2DB.openHelperFactory(factory).addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4).addMigrations(MIGRATION_4_5).addMigrations(MIGRATION_5_6)
                        .addMigrations(MIGRATION_6_7).addMigrations(MIGRATION_7_8).addMigrations(MIGRATION_8_9)
                    // build() does not open the file. Decryption, migration and schema validation
                    // happen on the first DAO access, which Room by default refuses on the main
                    // thread.
                    instance = jet2DB.build()
                }
            }
            // Every call after the first build returns this same object.
            return instance
        }
    }
}
