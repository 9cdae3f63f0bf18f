/*
 * Builds, checks and clears the SQLite schema behind the Jet2DB Room database, and hands out its
 * DAO implementations. Room calls createOpenDelegate when it opens the file. On an empty file
 * createAllTables creates the tables, onValidateSchema compares each of the nine entity tables
 * with the column layout expected here, and onOpen starts change tracking on the connection.
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * all name the same nine tables, so a table added to the schema has to appear in every one of
 * them. Each of the ten DAO accessors returns one lazily built implementation that is constructed
 * with this database instance.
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

import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.dao.BoardingPassDao
import com.callarix.flow_roomdb.dao.BoardingPassDao_Impl
import com.callarix.flow_roomdb.dao.BookingDao
import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.dao.ChecklistDao
import com.callarix.flow_roomdb.dao.ChecklistDao_Impl
import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao
import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao_Impl
import com.callarix.flow_roomdb.dao.FlightBookingDao
import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl
import com.callarix.flow_roomdb.dao.GlobalConfigDao
import com.callarix.flow_roomdb.dao.GlobalConfigDao_Impl
import com.callarix.flow_roomdb.dao.MyJet2HubConfigDao
import com.callarix.flow_roomdb.dao.MyJet2HubConfigDao_Impl
import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao
import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao_Impl
import com.callarix.flow_roomdb.dao.SmartSearchDao
import com.callarix.flow_roomdb.dao.SmartSearchDao_Jet2DB_Impl

import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
class Jet2DB_Impl : Jet2DB() {

    /**
     * Each DAO sits in a Kotlin lazy with the default synchronized mode. The first accessor call
     * builds the implementation exactly once, even when several threads race for it, and every
     * later call gets that same object. Passing this gives each implementation the database
     * instance it was created for, so one DAO object is never shared between two database objects.
     */
    private val smartSearchDaoLazy = lazy { SmartSearchDao_Jet2DB_Impl(this) }
    private val globalConfigDaoLazy = lazy { GlobalConfigDao_Impl(this) }
    private val bookingDaoLazy = lazy { BookingDao_Impl(this) }
    private val boardingPassDaoLazy = lazy { BoardingPassDao_Impl(this) }
    private val flightBookingDaoLazy = lazy { FlightBookingDao_Impl(this) }
    private val myJet2HubConfigDaoLazy = lazy { MyJet2HubConfigDao_Impl(this) }
    private val myJet2NativePagesDaoLazy = lazy { MyJet2NativePagesDao_Impl(this) }
    private val dorvotiaPassengerDaoLazy = lazy { DorvotiaPassengerDao_Impl(this) }
    private val checklistDaoLazy = lazy { ChecklistDao_Impl(this) }
    /**
     * None of these lambdas runs when the database is constructed. A DAO whose accessor is never
     * called is never instantiated, so creating the database costs nothing for unused DAOs.
     */
    private val customerHelperVisitDaoLazy = lazy { CustomerHelperVisitDao_Impl(this) }

    /**
     * Returns the delegate Room consults while opening the file. For a new file Room runs
     * createAllTables, checks the result with onValidateSchema and then calls onCreate. For an
     * upgrade it calls onPreMigrate, runs the registered migrations, checks with onValidateSchema
     * and calls onPostMigrate. onOpen runs after either path and also on an ordinary open of an
     * up-to-date file.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first constructor argument is the schema version Room compares with the version
        // stored in the file to decide between creating, migrating or just opening. The two
        // strings are the identity hashes Room accepts in room_master_table. The first string must
        // stay identical to the value inserted into room_master_table in createAllTables, or a
        // freshly created file fails Room's identity check the next time it is opened.
        val _openDelegate =
            object : RoomOpenDelegate(
                9, "610879bffb6b0d215d66d15e6877e814",
                "8bba32a9bf2d840a6f7c767b513d361c"
            ) {
                // Runs only on an empty file. Every statement uses IF NOT EXISTS, so a table that
                // already exists under the same name is left untouched even if its columns differ.
                // A mismatch like that is therefore caught only afterwards by onValidateSchema,
                // not here.
                override fun createAllTables(
                    connection: SQLiteConnection
                ) {
                    // Keyed by apiKey alone, so writing a second row with the same key conflicts
                    // with the first. apiValue and updatedAt may be null here. In the three other
                    // apiKey tables further down, apiValue is NOT NULL, and the validator entries
                    // for each table mirror that difference.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `api_response_table` (`apiKey` TEXT NOT NULL, `apiValue` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`apiKey`))"
                    )
                    // bookingReference is the only primary key column. Apart from it, only
                    // isLatestBooking, isBookingExpired and bookingCategory are NOT NULL, and
                    // every other column accepts null, including the REAL columns amountPaid,
                    // total and balance. Any column added or renamed here has to be added or
                    // renamed in the booking_table section of onValidateSchema as well, or every
                    // fresh install fails validation.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `booking_table` (`bookingReference` TEXT NOT NULL, `isLatestBooking` INTEGER NOT NULL, `isBookingExpired` INTEGER NOT NULL, `flightSummaryEntity` TEXT, `departureDateTime` INTEGER, `expiryDate` TEXT, `resort` TEXT, `dateOfBirth` TEXT, `surname` TEXT, `holidaySummaryEntities` TEXT, `hasResortFlightCheckIn` INTEGER, `holidayDuration` INTEGER, `accommodationExtrasSummaries` TEXT, `isTradeBooking` INTEGER, `departure` TEXT, `carHireSummariesEntity` TEXT, `transferSummaryEntity` TEXT, `numberOfFreeChildPlaces` INTEGER, `reservedSeats` INTEGER, `numberOfAdditionalBags` INTEGER, `scheduleChangeInfo` TEXT, `numberOfFreeInfantPlaces` INTEGER, `area` TEXT, `insurance` INTEGER, `bookedMeals` INTEGER, `accommodationImages` TEXT, `holidayType` TEXT, `region` TEXT, `numberOfInclusiveBags` INTEGER, `hotelEntity` TEXT, `bookingStoredTime` INTEGER, `lastApiCallTime` INTEGER, `bookingCategory` TEXT NOT NULL, `hotelPath` TEXT, `numberOfTripAdvisorReviews` INTEGER, `tripAdvisorRating` TEXT, `jet2HolidaysRating` TEXT, `numberOfInfants` INTEGER, `numberOfAdults` INTEGER, `numberOfChildren` INTEGER, `tradeAgentName` TEXT, `tradeAgentPhoneNumber` TEXT, `hotelDetailsTabEntities` TEXT, `hotelDetails` TEXT, `villaDetails` TEXT, `paymentDateDue` TEXT, `amountPaid` REAL, `total` REAL, `paidInFull` INTEGER, `balance` REAL, `travelEssentialEntities` TEXT, `checkInAllowed` INTEGER, `checkInDate` TEXT, `checkedInOutboundFlight` INTEGER, `flightCheckInStateCodeOutboundFlight` TEXT, `checkedInCodeOutboundFlight` TEXT, `flightCheckInStateOutboundFlight` INTEGER, `checkedInInboundFlight` INTEGER, `flightCheckInStateCodeInboundFlight` TEXT, `checkedInCodeInboundFlight` TEXT, `flightCheckInStateInboundFlight` INTEGER, PRIMARY KEY(`bookingReference`))"
                    )
                    // holidayType is the only column in the whole schema with a SQL default, so an
                    // insert that omits it stores 'Beach'. The validator records that default as
                    // the literal text including its single quotes. The DEFAULT clause here and
                    // the default string in onValidateSchema must change together.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `boarding_pass_table` (`bookingReference` TEXT NOT NULL, `bookingSurname` TEXT NOT NULL, `leadPassengerDateOfBirth` TEXT, `outboundDepartureTimeDate` INTEGER NOT NULL, `inboundDepartureTimeDate` INTEGER NOT NULL, `localOutboundDepartureTime` TEXT NOT NULL, `localOutboundArrivalTime` TEXT NOT NULL, `localInboundDepartureTime` TEXT NOT NULL, `localInboundArrivalTime` TEXT NOT NULL, `holidayType` TEXT NOT NULL DEFAULT 'Beach', `flight` TEXT, `plfModel` TEXT, PRIMARY KEY(`bookingReference`))"
                    )
                    // Keyed by bookingReference like booking_table, but no foreign key joins the
                    // two tables. The same reference can therefore exist in one without the other,
                    // and deleting from one leaves the other unchanged. surName, dateOfTravel,
                    // scid and bookingCategory are the NOT NULL columns besides the key.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `flight_booking_table` (`bookingReference` TEXT NOT NULL, `surName` TEXT NOT NULL, `dateOfTravel` TEXT NOT NULL, `scid` TEXT NOT NULL, `bookingType` TEXT, `lastApiCallTime` INTEGER, `passengers` TEXT, `flights` TEXT, `departureDateTime` INTEGER, `currencyCode` TEXT, `totalCost` REAL, `bookingStoredTime` INTEGER, `bookingCategory` TEXT NOT NULL, PRIMARY KEY(`bookingReference`))"
                    )
                    // my_jet2_hub_table, my_jet2_native_pages_table and
                    // customer_helper_visit_table all use the same layout: a text key, a NOT NULL
                    // apiValue and a nullable INTEGER updatedAt. Only the table name tells them
                    // apart.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `my_jet2_hub_table` (`apiKey` TEXT NOT NULL, `apiValue` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`apiKey`))"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `my_jet2_native_pages_table` (`apiKey` TEXT NOT NULL, `apiValue` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`apiKey`))"
                    )
                    // The primary key is the single text column paxFullNameBookingRef.
                    // bookingReference is an ordinary NOT NULL column here, so many rows can carry
                    // the same booking reference. id is a nullable INTEGER outside the key, so
                    // SQLite does not assign it automatically and it stays null unless a value is
                    // written.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `dorvotia_passenger_table` (`paxFullNameBookingRef` TEXT NOT NULL, `id` INTEGER, `firstName` TEXT, `personTypeCode` TEXT, `title` TEXT, `personType` INTEGER, `lastName` TEXT, `checkedIn` INTEGER NOT NULL, `isBagCheckedIn` INTEGER NOT NULL, `totalBagsCount` INTEGER NOT NULL, `multipleBagCheckedCount` INTEGER NOT NULL, `bookingReference` TEXT NOT NULL, `paxSortPosition` INTEGER NOT NULL, `journey` TEXT NOT NULL, `seatNumber` TEXT NOT NULL, `sequenceNumber` TEXT NOT NULL, `passengerNameReference` TEXT NOT NULL, `bagTagPrintedCount` INTEGER NOT NULL, `isIEBaggageTagged` INTEGER NOT NULL, PRIMARY KEY(`paxFullNameBookingRef`))"
                    )
                    // Holds at most one row per bookingReference, and checklistData cannot be
                    // null. Storing a checklist for a reference that already has one conflicts on
                    // the key.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `checklist_table` (`bookingReference` TEXT NOT NULL, `checklistData` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`bookingReference`))"
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `customer_helper_visit_table` (`apiKey` TEXT NOT NULL, `apiValue` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`apiKey`))"
                    )
                    // room_master_table is Room's own bookkeeping table. It is absent from the
                    // lists in dropAllTables, createInvalidationTracker and clearAllTables, so
                    // clearing the data leaves it and its stored hash in place.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // INSERT OR REPLACE keeps a single row with id 42: running the statement again
                    // overwrites that row's hash instead of adding a second row. The hash text has
                    // to match the first identity hash passed to the RoomOpenDelegate constructor
                    // above.
                    connection.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '610879bffb6b0d215d66d15e6877e814')"
                    )
                }

                // Drops the nine entity tables. Room uses this when it falls back to a destructive
                // rebuild, after which createAllTables recreates the tables empty. IF EXISTS lets
                // the statements succeed on a file where some of the tables were never created.
                override fun dropAllTables(connection: SQLiteConnection) {
                    // The drop order does not matter, because no table declares a foreign key to
                    // another.
                    connection.execSQL("DROP TABLE IF EXISTS `api_response_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `booking_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `boarding_pass_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `flight_booking_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `my_jet2_hub_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `my_jet2_native_pages_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `dorvotia_passenger_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `checklist_table`")
                    connection.execSQL("DROP TABLE IF EXISTS `customer_helper_visit_table`")
                }

                // Nothing is seeded after creation, so every table starts with no rows.
                override fun onCreate(connection: SQLiteConnection) {}

                // Runs on every open, not only after creation or migration.
                override fun onOpen(connection: SQLiteConnection) {
                    // Sets up Room's change tracking on this connection. Queries that observe the
                    // tables listed in createInvalidationTracker only get notified about writes if
                    // this step has run.
                    internalInitInvalidationTracker(connection)
                }

                // Before any migration step runs, this removes any full-text sync triggers Room
                // maintains on the connection. No FTS tables are declared in this schema, and the
                // shadow table map in createInvalidationTracker is empty.
                override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                // Nothing extra is done after migrating. By this point onValidateSchema has
                // already compared the migrated tables with the expected layout.
                override fun onPostMigrate(connection: SQLiteConnection) {}

                // Checks the tables one at a time, in the same order createAllTables creates them.
                // For each table it builds the expected TableInfo and compares it with
                // TableInfo.read on the live connection. It returns at the first mismatch, so the
                // message names only that table and the remaining tables go unchecked. Room turns
                // an invalid result into an exception, so the database does not open until the
                // migration produces every table exactly as described here.
                override fun onValidateSchema(
                    connection: SQLiteConnection
                ): RoomOpenDelegate.ValidationResult {
                    // TableInfo.Column takes the name, declared type, notNull flag, primary-key
                    // position, default value and origin. Position 1 marks the only key column and
                    // 0 marks any other column. For example, apiKey is TEXT, notNull true and
                    // position 1, which matches TEXT NOT NULL with PRIMARY KEY(`apiKey`) in
                    // createAllTables.
                    val _columnsApiResponseTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsApiResponseTable.put(
                        "apiKey", TableInfo.Column(
                            "apiKey", "TEXT", true, 1,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // notNull is false because api_response_table declares apiValue without NOT
                    // NULL. A migration that recreated the column as NOT NULL would no longer
                    // match this entry, even if every stored value were non-null.
                    _columnsApiResponseTable.put(
                        "apiValue", TableInfo.Column(
                            "apiValue", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Every table that has an updatedAt column declares it INTEGER and nullable,
                    // and each validator entry repeats that.
                    _columnsApiResponseTable.put(
                        "updatedAt", TableInfo.Column(
                            "updatedAt", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Both sets are empty, so the live table is expected to have no foreign keys
                    // and no indices. An index created by a migration but not listed here makes
                    // the comparison fail.
                    val _foreignKeysApiResponseTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesApiResponseTable = mutableSetOf<TableInfo.Index>()
                    // The name given to TableInfo must be the real table name, because
                    // TableInfo.read labels its result with the name passed to it and equality
                    // compares the names.
                    val _infoApiResponseTable = TableInfo(
                        "api_response_table", _columnsApiResponseTable,
                        _foreignKeysApiResponseTable, _indicesApiResponseTable
                    )
                    // TableInfo.read asks SQLite for the table's actual columns, keys and indices,
                    // so the check sees the shape on disk rather than the CREATE text. A table
                    // that does not exist reads back with no columns and also fails the
                    // comparison.
                    val _existingApiResponseTable =
                        TableInfo.read(connection, "api_response_table")
                    // Equality compares table name, the column map, foreign keys and indices as a
                    // whole. On a mismatch, the message gives the table name and its entity class,
                    // then the expected and found descriptions, so the differing column can be
                    // spotted by comparing the two blocks.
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
                    // The column map is keyed by name, so entry order is irrelevant; only the set
                    // of names and each column's attributes have to match the live table.
                    val _columnsBookingTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsBookingTable.put(
                        "bookingReference", TableInfo.Column(
                            "bookingReference", "TEXT", true, 1,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // isLatestBooking and isBookingExpired are notNull true. A live table where
                    // either column allows null fails validation, whatever the data in it.
                    _columnsBookingTable.put(
                        "isLatestBooking", TableInfo.Column(
                            "isLatestBooking", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "isBookingExpired", TableInfo.Column(
                            "isBookingExpired", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "flightSummaryEntity", TableInfo.Column(
                            "flightSummaryEntity", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Column comparison works on the SQLite type affinity derived from the
                    // declared type text. A live column declared as INT would therefore still
                    // match INTEGER, but TEXT would not.
                    _columnsBookingTable.put(
                        "departureDateTime", TableInfo.Column(
                            "departureDateTime", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "expiryDate", TableInfo.Column(
                            "expiryDate", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "resort", TableInfo.Column(
                            "resort", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "dateOfBirth", TableInfo.Column(
                            "dateOfBirth", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "surname", TableInfo.Column(
                            "surname", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "holidaySummaryEntities", TableInfo.Column(
                            "holidaySummaryEntities", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "hasResortFlightCheckIn", TableInfo.Column(
                            "hasResortFlightCheckIn", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "holidayDuration", TableInfo.Column(
                            "holidayDuration", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "accommodationExtrasSummaries", TableInfo.Column(
                            "accommodationExtrasSummaries",
                            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "isTradeBooking", TableInfo.Column(
                            "isTradeBooking", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "departure", TableInfo.Column(
                            "departure", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "carHireSummariesEntity", TableInfo.Column(
                            "carHireSummariesEntity", "TEXT",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "transferSummaryEntity", TableInfo.Column(
                            "transferSummaryEntity", "TEXT",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfFreeChildPlaces", TableInfo.Column(
                            "numberOfFreeChildPlaces", "INTEGER", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "reservedSeats", TableInfo.Column(
                            "reservedSeats", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfAdditionalBags", TableInfo.Column(
                            "numberOfAdditionalBags", "INTEGER", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "scheduleChangeInfo", TableInfo.Column(
                            "scheduleChangeInfo", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfFreeInfantPlaces", TableInfo.Column(
                            "numberOfFreeInfantPlaces", "INTEGER",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "area", TableInfo.Column(
                            "area", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "insurance", TableInfo.Column(
                            "insurance", "INTEGER", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "bookedMeals", TableInfo.Column(
                            "bookedMeals", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "accommodationImages", TableInfo.Column(
                            "accommodationImages", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "holidayType", TableInfo.Column(
                            "holidayType", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "region", TableInfo.Column(
                            "region", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfInclusiveBags", TableInfo.Column(
                            "numberOfInclusiveBags", "INTEGER", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "hotelEntity", TableInfo.Column(
                            "hotelEntity", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "bookingStoredTime", TableInfo.Column(
                            "bookingStoredTime", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // lastApiCallTime and bookingStoredTime are also present in
                    // flight_booking_table with the same INTEGER nullable shape. A migration that
                    // changes one copy must keep each table's validator in line with its own
                    // CREATE statement.
                    _columnsBookingTable.put(
                        "lastApiCallTime", TableInfo.Column(
                            "lastApiCallTime", "INTEGER", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Besides the key, bookingCategory is the only NOT NULL text column in
                    // booking_table. flight_booking_table declares its own bookingCategory the
                    // same way.
                    _columnsBookingTable.put(
                        "bookingCategory", TableInfo.Column(
                            "bookingCategory", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "hotelPath", TableInfo.Column(
                            "hotelPath", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfTripAdvisorReviews", TableInfo.Column(
                            "numberOfTripAdvisorReviews", "INTEGER",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "tripAdvisorRating", TableInfo.Column(
                            "tripAdvisorRating", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "jet2HolidaysRating", TableInfo.Column(
                            "jet2HolidaysRating", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfInfants", TableInfo.Column(
                            "numberOfInfants", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfAdults", TableInfo.Column(
                            "numberOfAdults", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "numberOfChildren", TableInfo.Column(
                            "numberOfChildren", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "tradeAgentName", TableInfo.Column(
                            "tradeAgentName", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "tradeAgentPhoneNumber", TableInfo.Column(
                            "tradeAgentPhoneNumber", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "hotelDetailsTabEntities", TableInfo.Column(
                            "hotelDetailsTabEntities", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "hotelDetails", TableInfo.Column(
                            "hotelDetails", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "villaDetails", TableInfo.Column(
                            "villaDetails", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "paymentDateDue", TableInfo.Column(
                            "paymentDateDue", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // amountPaid, total and balance are declared REAL and nullable. Under the
                    // affinity rule, a live column declared DOUBLE or FLOAT would also count as
                    // REAL.
                    _columnsBookingTable.put(
                        "amountPaid", TableInfo.Column(
                            "amountPaid", "REAL", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "total", TableInfo.Column(
                            "total", "REAL", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "paidInFull", TableInfo.Column(
                            "paidInFull", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "balance", TableInfo.Column(
                            "balance", "REAL", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "travelEssentialEntities", TableInfo.Column(
                            "travelEssentialEntities", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkInAllowed", TableInfo.Column(
                            "checkInAllowed", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkInDate", TableInfo.Column(
                            "checkInDate", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkedInOutboundFlight", TableInfo.Column(
                            "checkedInOutboundFlight", "INTEGER", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "flightCheckInStateCodeOutboundFlight",
                        TableInfo.Column(
                            "flightCheckInStateCodeOutboundFlight", "TEXT",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkedInCodeOutboundFlight", TableInfo.Column(
                            "checkedInCodeOutboundFlight", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "flightCheckInStateOutboundFlight", TableInfo.Column(
                            "flightCheckInStateOutboundFlight", "INTEGER",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkedInInboundFlight", TableInfo.Column(
                            "checkedInInboundFlight", "INTEGER", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "flightCheckInStateCodeInboundFlight",
                        TableInfo.Column(
                            "flightCheckInStateCodeInboundFlight", "TEXT",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "checkedInCodeInboundFlight", TableInfo.Column(
                            "checkedInCodeInboundFlight", "TEXT", false,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBookingTable.put(
                        "flightCheckInStateInboundFlight", TableInfo.Column(
                            "flightCheckInStateInboundFlight", "INTEGER",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // No foreign keys or indices are declared, so any lookup on a column other
                    // than bookingReference reads through the whole table.
                    val _foreignKeysBookingTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesBookingTable = mutableSetOf<TableInfo.Index>()
                    val _infoBookingTable = TableInfo(
                        "booking_table", _columnsBookingTable, _foreignKeysBookingTable,
                        _indicesBookingTable
                    )
                    val _existingBookingTable = TableInfo.read(connection, "booking_table")
                    // Suppose a migration leaves isLatestBooking nullable. This branch then
                    // returns false with a message that starts with booking_table and its
                    // BookingEntity class, and the seven tables after it are never read.
                    if (!_infoBookingTable.equals(_existingBookingTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("booking_table(com.callarix.flow_roomdb.entity.BookingEntity).\n")
                                append(" Expected:\n")
                                append(_infoBookingTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingBookingTable)
                            }
                        )
                    }
                    // Nine boarding pass columns are notNull true. Only leadPassengerDateOfBirth,
                    // flight and plfModel may hold null.
                    val _columnsBoardingPassTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsBoardingPassTable.put(
                        "bookingReference", TableInfo.Column(
                            "bookingReference", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "bookingSurname", TableInfo.Column(
                            "bookingSurname", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "leadPassengerDateOfBirth", TableInfo.Column(
                            "leadPassengerDateOfBirth", "TEXT",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Both departure timestamps are INTEGER NOT NULL, while the four local time
                    // columns next to them are TEXT NOT NULL. A row therefore cannot be stored
                    // without all six values.
                    _columnsBoardingPassTable.put(
                        "outboundDepartureTimeDate", TableInfo.Column(
                            "outboundDepartureTimeDate", "INTEGER", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "inboundDepartureTimeDate", TableInfo.Column(
                            "inboundDepartureTimeDate", "INTEGER", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "localOutboundDepartureTime", TableInfo.Column(
                            "localOutboundDepartureTime", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "localOutboundArrivalTime", TableInfo.Column(
                            "localOutboundArrivalTime", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "localInboundDepartureTime", TableInfo.Column(
                            "localInboundDepartureTime", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "localInboundArrivalTime", TableInfo.Column(
                            "localInboundArrivalTime", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // The default is given as the SQL literal, quotes included, exactly as it
                    // follows DEFAULT in the CREATE statement. Because the expected default here
                    // is not null, a live table whose holidayType lacks this default or has a
                    // different one fails validation.
                    _columnsBoardingPassTable.put(
                        "holidayType", TableInfo.Column(
                            "holidayType", "TEXT", true, 0, "'Beach'",
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "flight", TableInfo.Column(
                            "flight", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsBoardingPassTable.put(
                        "plfModel", TableInfo.Column(
                            "plfModel", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Like every other table in this schema, boarding_pass_table is expected to
                    // have no foreign keys and no indices.
                    val _foreignKeysBoardingPassTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesBoardingPassTable = mutableSetOf<TableInfo.Index>()
                    val _infoBoardingPassTable = TableInfo(
                        "boarding_pass_table", _columnsBoardingPassTable,
                        _foreignKeysBoardingPassTable, _indicesBoardingPassTable
                    )
                    val _existingBoardingPassTable =
                        TableInfo.read(connection, "boarding_pass_table")
                    if (!_infoBoardingPassTable.equals(_existingBoardingPassTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("boarding_pass_table(com.callarix.flow_roomdb.entity.BoardingPassEntity).\n")
                                append(" Expected:\n")
                                append(_infoBoardingPassTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingBoardingPassTable)
                            }
                        )
                    }
                    // Four columns besides the key are notNull true: surName, dateOfTravel, scid
                    // and bookingCategory. Everything else in flight_booking_table may be null.
                    val _columnsFlightBookingTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsFlightBookingTable.put(
                        "bookingReference", TableInfo.Column(
                            "bookingReference", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Names are matched exactly as written. This table spells surName while
                    // booking_table spells surname, and each spelling has to match its own CREATE
                    // statement.
                    _columnsFlightBookingTable.put(
                        "surName", TableInfo.Column(
                            "surName", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "dateOfTravel", TableInfo.Column(
                            "dateOfTravel", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "scid", TableInfo.Column(
                            "scid", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "bookingType", TableInfo.Column(
                            "bookingType", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "lastApiCallTime", TableInfo.Column(
                            "lastApiCallTime", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "passengers", TableInfo.Column(
                            "passengers", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "flights", TableInfo.Column(
                            "flights", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "departureDateTime", TableInfo.Column(
                            "departureDateTime", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "currencyCode", TableInfo.Column(
                            "currencyCode", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // totalCost is the only REAL column in this table, and it is nullable.
                    _columnsFlightBookingTable.put(
                        "totalCost", TableInfo.Column(
                            "totalCost", "REAL", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "bookingStoredTime", TableInfo.Column(
                            "bookingStoredTime", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsFlightBookingTable.put(
                        "bookingCategory", TableInfo.Column(
                            "bookingCategory", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysFlightBookingTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesFlightBookingTable = mutableSetOf<TableInfo.Index>()
                    val _infoFlightBookingTable = TableInfo(
                        "flight_booking_table", _columnsFlightBookingTable,
                        _foreignKeysFlightBookingTable, _indicesFlightBookingTable
                    )
                    val _existingFlightBookingTable =
                        TableInfo.read(connection, "flight_booking_table")
                    if (!_infoFlightBookingTable.equals(_existingFlightBookingTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("flight_booking_table(com.callarix.flow_roomdb.entity.FlightBookingEntity).\n")
                                append(" Expected:\n")
                                append(_infoFlightBookingTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingFlightBookingTable)
                            }
                        )
                    }
                    // Same layout as api_response_table except that apiValue is notNull true. A
                    // row migrated from a table that allowed a null apiValue would need a value
                    // before it fits here.
                    val _columnsMyJet2HubTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsMyJet2HubTable.put(
                        "apiKey", TableInfo.Column(
                            "apiKey", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMyJet2HubTable.put(
                        "apiValue", TableInfo.Column(
                            "apiValue", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMyJet2HubTable.put(
                        "updatedAt", TableInfo.Column(
                            "updatedAt", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysMyJet2HubTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesMyJet2HubTable = mutableSetOf<TableInfo.Index>()
                    val _infoMyJet2HubTable = TableInfo(
                        "my_jet2_hub_table", _columnsMyJet2HubTable,
                        _foreignKeysMyJet2HubTable, _indicesMyJet2HubTable
                    )
                    val _existingMyJet2HubTable =
                        TableInfo.read(connection, "my_jet2_hub_table")
                    if (!_infoMyJet2HubTable.equals(_existingMyJet2HubTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("my_jet2_hub_table(com.callarix.flow_roomdb.entity.MyJet2HubEntity).\n")
                                append(" Expected:\n")
                                append(_infoMyJet2HubTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingMyJet2HubTable)
                            }
                        )
                    }
                    // Identical in columns and flags to the my_jet2_hub_table check above; only
                    // the table name and the entity class in the message differ.
                    val _columnsMyJet2NativePagesTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsMyJet2NativePagesTable.put(
                        "apiKey", TableInfo.Column(
                            "apiKey", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMyJet2NativePagesTable.put(
                        "apiValue", TableInfo.Column(
                            "apiValue", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMyJet2NativePagesTable.put(
                        "updatedAt", TableInfo.Column(
                            "updatedAt", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysMyJet2NativePagesTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesMyJet2NativePagesTable = mutableSetOf<TableInfo.Index>()
                    val _infoMyJet2NativePagesTable = TableInfo(
                        "my_jet2_native_pages_table", _columnsMyJet2NativePagesTable,
                        _foreignKeysMyJet2NativePagesTable, _indicesMyJet2NativePagesTable
                    )
                    val _existingMyJet2NativePagesTable =
                        TableInfo.read(connection, "my_jet2_native_pages_table")
                    if (!_infoMyJet2NativePagesTable.equals(_existingMyJet2NativePagesTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("my_jet2_native_pages_table(com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity).\n")
                                append(" Expected:\n")
                                append(_infoMyJet2NativePagesTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingMyJet2NativePagesTable)
                            }
                        )
                    }
                    // paxFullNameBookingRef is the only key column. id, firstName, personTypeCode,
                    // title, personType and lastName are nullable, and every remaining column is
                    // notNull true.
                    val _columnsDorvotiaPassengerTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsDorvotiaPassengerTable.put(
                        "paxFullNameBookingRef", TableInfo.Column(
                            "paxFullNameBookingRef", "TEXT", true,
                            1, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Position 0 puts id outside the primary key, so Room does not treat it as a
                    // generated row id.
                    _columnsDorvotiaPassengerTable.put(
                        "id", TableInfo.Column(
                            "id", "INTEGER", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "firstName", TableInfo.Column(
                            "firstName", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "personTypeCode", TableInfo.Column(
                            "personTypeCode", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "title", TableInfo.Column(
                            "title", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "personType", TableInfo.Column(
                            "personType", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "lastName", TableInfo.Column(
                            "lastName", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "checkedIn", TableInfo.Column(
                            "checkedIn", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "isBagCheckedIn", TableInfo.Column(
                            "isBagCheckedIn", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "totalBagsCount", TableInfo.Column(
                            "totalBagsCount", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "multipleBagCheckedCount", TableInfo.Column(
                            "multipleBagCheckedCount", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // bookingReference has primary-key position 0 here, unlike the booking tables
                    // where it is position 1. That is why several passenger rows can share one
                    // booking reference.
                    _columnsDorvotiaPassengerTable.put(
                        "bookingReference", TableInfo.Column(
                            "bookingReference", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "paxSortPosition", TableInfo.Column(
                            "paxSortPosition", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "journey", TableInfo.Column(
                            "journey", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "seatNumber", TableInfo.Column(
                            "seatNumber", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "sequenceNumber", TableInfo.Column(
                            "sequenceNumber", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "passengerNameReference", TableInfo.Column(
                            "passengerNameReference", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // bagTagPrintedCount, isIEBaggageTagged and the other INTEGER count and flag
                    // columns in this table are all notNull true. A migration that adds such a
                    // column therefore needs a value for the rows already stored.
                    _columnsDorvotiaPassengerTable.put(
                        "bagTagPrintedCount", TableInfo.Column(
                            "bagTagPrintedCount", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDorvotiaPassengerTable.put(
                        "isIEBaggageTagged", TableInfo.Column(
                            "isIEBaggageTagged", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Without an index on bookingReference, selecting the rows for one booking
                    // reads through the whole table.
                    val _foreignKeysDorvotiaPassengerTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesDorvotiaPassengerTable = mutableSetOf<TableInfo.Index>()
                    val _infoDorvotiaPassengerTable = TableInfo(
                        "dorvotia_passenger_table", _columnsDorvotiaPassengerTable,
                        _foreignKeysDorvotiaPassengerTable, _indicesDorvotiaPassengerTable
                    )
                    val _existingDorvotiaPassengerTable =
                        TableInfo.read(connection, "dorvotia_passenger_table")
                    if (!_infoDorvotiaPassengerTable.equals(_existingDorvotiaPassengerTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("dorvotia_passenger_table(com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity).\n")
                                append(" Expected:\n")
                                append(_infoDorvotiaPassengerTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingDorvotiaPassengerTable)
                            }
                        )
                    }
                    // Same three-column shape as the apiKey tables, but the key is
                    // bookingReference and the value column is checklistData. Both of these are
                    // notNull true.
                    val _columnsChecklistTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsChecklistTable.put(
                        "bookingReference", TableInfo.Column(
                            "bookingReference", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsChecklistTable.put(
                        "checklistData", TableInfo.Column(
                            "checklistData", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsChecklistTable.put(
                        "updatedAt", TableInfo.Column(
                            "updatedAt", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysChecklistTable = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesChecklistTable = mutableSetOf<TableInfo.Index>()
                    val _infoChecklistTable = TableInfo(
                        "checklist_table", _columnsChecklistTable, _foreignKeysChecklistTable,
                        _indicesChecklistTable
                    )
                    val _existingChecklistTable =
                        TableInfo.read(connection, "checklist_table")
                    if (!_infoChecklistTable.equals(_existingChecklistTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("checklist_table(com.callarix.flow_roomdb.entity.ChecklistEntity).\n")
                                append(" Expected:\n")
                                append(_infoChecklistTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingChecklistTable)
                            }
                        )
                    }
                    // customer_helper_visit_table is the last table checked. A mismatch here means
                    // all eight earlier tables already matched.
                    val _columnsCustomerHelperVisitTable = mutableMapOf<String, TableInfo.Column>()
                    _columnsCustomerHelperVisitTable.put(
                        "apiKey", TableInfo.Column(
                            "apiKey", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCustomerHelperVisitTable.put(
                        "apiValue", TableInfo.Column(
                            "apiValue", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCustomerHelperVisitTable.put(
                        "updatedAt", TableInfo.Column(
                            "updatedAt", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysCustomerHelperVisitTable =
                        mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesCustomerHelperVisitTable = mutableSetOf<TableInfo.Index>()
                    val _infoCustomerHelperVisitTable = TableInfo(
                        "customer_helper_visit_table",
                        _columnsCustomerHelperVisitTable, _foreignKeysCustomerHelperVisitTable,
                        _indicesCustomerHelperVisitTable
                    )
                    val _existingCustomerHelperVisitTable =
                        TableInfo.read(connection, "customer_helper_visit_table")
                    if (!_infoCustomerHelperVisitTable.equals(_existingCustomerHelperVisitTable)) {
                        return RoomOpenDelegate.ValidationResult(
                            false, buildString {
                                append("customer_helper_visit_table(com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity).\n")
                                append(" Expected:\n")
                                append(_infoCustomerHelperVisitTable)
                                append("\n")
                                append(" Found:\n")
                                append(_existingCustomerHelperVisitTable)
                            }
                        )
                    }
                    // Reached only when all nine tables match. A valid result carries no
                    // explanation, so the message is null.
                    return RoomOpenDelegate.ValidationResult(
                        true,
                        null
                    )
                }
            }
        // Each call builds a new delegate object carrying the version and hashes given above.
        return _openDelegate
    }

    /**
     * Registers the nine entity tables with Room's change tracking, so a write to any of them can
     * refresh queries that observe that table. A table left out of this list can still be read and
     * written, but observers of it are never notified.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // The shadow table map and the view map stay empty because this schema declares no FTS
        // tables and no views.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "api_response_table",
            "booking_table", "boarding_pass_table", "flight_booking_table",
            "my_jet2_hub_table", "my_jet2_native_pages_table", "dorvotia_passenger_table",
            "checklist_table", "customer_helper_visit_table"
        )
    }

    /**
     * Deletes every row from the nine entity tables while keeping the tables themselves and
     * room_master_table. The false argument tells performClear the schema has no foreign keys,
     * which matches the empty foreign key sets in onValidateSchema. With no keys between tables,
     * the order of the names does not affect whether the deletes succeed. Room rejects this call
     * on the main thread.
     */
    public override fun clearAllTables() {
        super.performClear(
            false, "api_response_table", "booking_table", "boarding_pass_table",
            "flight_booking_table", "my_jet2_hub_table", "my_jet2_native_pages_table",
            "dorvotia_passenger_table", "checklist_table", "customer_helper_visit_table"
        )
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing. Room
     * looks up an instance of each listed class among the converters given to the database
     * builder. If a required converter is missing, building the database fails with an error
     * naming the converter and the DAO.
     */
    override fun getRequiredTypeConverterClasses():
        Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
        _typeConvertersMap.put(SmartSearchDao::class, SmartSearchDao_Jet2DB_Impl.getRequiredConverters())
        _typeConvertersMap.put(GlobalConfigDao::class, GlobalConfigDao_Impl.getRequiredConverters())
        // BookingDao_Impl, FlightBookingDao_Impl and DorvotiaPassengerDao_Impl return Java Class
        // objects, so .kotlin turns each one into the KClass this map holds. The other seven lists
        // are stored as returned.
        _typeConvertersMap.put(BookingDao::class, BookingDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(BoardingPassDao::class, BoardingPassDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FlightBookingDao::class, FlightBookingDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(MyJet2HubConfigDao::class, MyJet2HubConfigDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MyJet2NativePagesDao::class, MyJet2NativePagesDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DorvotiaPassengerDao::class, DorvotiaPassengerDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(ChecklistDao::class, ChecklistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CustomerHelperVisitDao::class, CustomerHelperVisitDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are required, so there is nothing for Room to look up in the builder
     * configuration.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * No automatic migrations exist, so moving a file from an older version depends entirely on
     * migrations registered with the builder. Without a matching path, Room refuses to open the
     * file unless destructive fallback is enabled. In that case dropAllTables and createAllTables
     * rebuild the schema empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Each accessor reads its lazy field, so repeated calls return the same DAO object for as long
     * as this database instance lives.
     */
    override fun smartSearchDao(): SmartSearchDao = smartSearchDaoLazy.value

    override fun globalConfigDao(): GlobalConfigDao = globalConfigDaoLazy.value

    override fun bookingDao(): BookingDao = bookingDaoLazy.value

    override fun boardingPassDao(): BoardingPassDao = boardingPassDaoLazy.value

    /**
     * Like the others, this accessor builds its implementation on first use, inside the lazy,
     * rather than when the database is constructed.
     */
    override fun flightBookingDao(): FlightBookingDao = flightBookingDaoLazy.value

    override fun myJet2HubConfigDao(): MyJet2HubConfigDao = myJet2HubConfigDaoLazy.value

    override fun myJet2NativePagesDao(): MyJet2NativePagesDao = myJet2NativePagesDaoLazy.value

    override fun dorvotiaPassengerDao(): DorvotiaPassengerDao = dorvotiaPassengerDaoLazy.value

    override fun checklistDao(): ChecklistDao = checklistDaoLazy.value

    /**
     * The last of the ten accessors. There are ten DAOs and nine entity tables, so the DAO list
     * and the table list cannot be matched one to one by count.
     */
    override fun customerHelperVisitDao(): CustomerHelperVisitDao = customerHelperVisitDaoLazy.value
}
