package com.callarix.flow_roomdb

import com.callarix.block_common_utils.cipher_key.CipherKey
import com.callarix.flow_roomdb.converters.HolidaySummariesItemConverter
import com.callarix.flow_roomdb.converters.PassengerConverters
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.database.RoomDBConstants
import com.callarix.flow_roomdb.database.SmartSearchOldDB
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.ChecklistEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RoomDbTest {
    // Room refuses the main thread, as the app's callers run on IO threads.
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    // The old smart-search file is plain Room over the framework SQLite: a cached search is stored,
    // replaced, aged for purge and cleared by key.
    @Test
    fun oldSmartSearchDbStoresAndReadsBackCachedSearches() = offMain {
        val dao = SmartSearchOldDB.getInstance(RuntimeEnvironment.getApplication())!!.smartSearchDao()
        val key = RoomDBConstants.RECENT_SEARCH_FLIGHT_KEY
        dao.upsert(ApiResponseEntity(key, "[\"LBA-PMI\"]", 5L))
        dao.upsert(ApiResponseEntity(key, "[\"MAN-ALC\"]", 6L))
        assertEquals(ApiResponseEntity(key, "[\"MAN-ALC\"]", 6L), dao.getValueByKey(key))
        dao.updateTimeStampForPurge(key)
        assertEquals(0L, dao.getValueByKey(key)?.updatedAt)
        dao.clearValueByKey(key)
        assertNull(dao.getValueByKey(key))
    }

    // Jet2DB's own schema and DAOs over an unencrypted in-memory file (SQLCipher has no JVM library):
    // a booking is stored, read back, replaced and deleted by its reference.
    @Test
    fun jet2DbStoresAndReadsBackBookings() = offMain {
        val db = androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Jet2DB::class.java).build()
        val dao = db.bookingDao()
        dao.upsert(BookingEntity("ABC123", isLatestBooking = true, isBookingExpired = false, departureDateTime = Date(0L), resort = "Palma"))
        dao.upsert(BookingEntity("ABC123", isLatestBooking = true, isBookingExpired = false, departureDateTime = Date(0L), resort = "Alicante"))
        assertEquals("Alicante", dao.getBookingDataByBookingReference("ABC123")?.resort)
        assertEquals(1, dao.getBookingData().size)
        assertEquals(1, dao.deleteBookingDataByBookingReference("ABC123"))
        assertNull(dao.getBookingLatest())
        db.close()
    }

    // Jet2DB's boarding passes (listed by departure, local times updated), checklists (updated and deleted
    // by booking) and cached config (an upsert replaces the value under its key) are stored and read back.
    @Test
    fun jet2DbStoresBoardingPassesChecklistsAndConfig() = offMain {
        val db = androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Jet2DB::class.java).build()
        val passes = db.boardingPassDao()
        passes.insertBoardingPassData(BoardingPassEntity("LATE1", "Roe", null, 20L, 30L, "10:00", "12:00", "18:00", "20:00", "Beach"))
        passes.insertBoardingPassData(BoardingPassEntity("SOON1", "Roe", null, 10L, 15L, "08:00", "09:00", "16:00", "17:00", "City"))
        passes.updateBoardingPassData("07:30", "09:30", "16:30", "17:30", "SOON1")
        assertEquals(listOf("SOON1", "LATE1"), passes.getBoardingPassData().map { it.bookingReference })
        assertEquals("07:30", passes.getBoardingPassDataByBookingReference("SOON1")?.localOutboundDepartureTime)
        val checklists = db.checklistDao()
        checklists.insertChecklist(ChecklistEntity("SOON1", "[]", 1L))
        checklists.updateChecklistByBookingReference("SOON1", "[\"passport\"]", 2L)
        assertEquals("[\"passport\"]", checklists.getChecklistByBookingReference("SOON1")?.checklistData)
        checklists.deleteChecklistByBookingReference("SOON1")
        assertNull(checklists.getChecklistByBookingReference("SOON1"))
        val config = db.globalConfigDao()
        config.upsert(ApiResponseEntity("home_config", "{}", 1L))
        config.upsert(ApiResponseEntity("home_config", "{\"v\":2}", 2L))
        assertEquals("{\"v\":2}", config.getValueByKey("home_config")?.apiValue)
        db.close()
    }

    // The database key is made once and read back unchanged on every later start.
    @Test
    fun cipherKeyIsStable() {
        val app = RuntimeEnvironment.getApplication()
        val key = CipherKey.initialize(app)
        assertEquals(key, CipherKey.initialize(app))
        assertEquals(32, android.util.Base64.decode(key, android.util.Base64.NO_WRAP).size)
    }

    // Flags are stored as 1/0 (the expired-booking delete matches 1); a null list stays NULL,
    // distinct from an empty one.
    @Test
    fun convertersRoundTrip() {
        val flags = PassengerConverters()
        assertEquals(1, flags.fromBoolean(true))
        assertEquals(0, flags.fromBoolean(false))
        assertTrue(flags.toBoolean(1)!!)
        assertNull(flags.fromBoolean(null))
        val lists = HolidaySummariesItemConverter()
        assertNull(lists.fromArrayList(null))
        assertEquals(emptyList<Any>(), lists.fromString(lists.fromArrayList(emptyList())))
    }
}
