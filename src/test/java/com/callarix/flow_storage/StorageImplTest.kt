/*
 * Exercises StorageImpl over the in-memory database that useInMemoryJet2DB makes. Holiday
 * bookings, one-way boarding passes and flight-only bookings are stored, read back by reference
 * and deleted. The tests also check what is derived on the way in: the normalised reference, the
 * category, which leg gives the departure time, and which date texts are refused.
 * BookingProvider's list is checked alongside, since it follows what the storage holds.
 */
package com.callarix.flow_storage

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.FlightBookingMapper
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.useInMemoryJet2DB
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class StorageImplTest {

    @Test
    fun storesABookingOnceUnderItsReferenceWithItsCategoryRuleAndDeletesIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val storage = StorageImpl(useInMemoryJet2DB(app))

        // The reference is stored with spaces and lower case but looked up as "AB12CD", so it is
        // expected to be trimmed and upper-cased. With no category and no isMyJet2, it reads back
        // as "mmb".
        storage.setBookingData(BookingData(bookingReference = " ab12cd "))
        assertEquals("mmb", storage.getBookingDataByBookingReference("AB12CD")!!.bookingCategory)
        // Stored again after a MyJet2 sign-in: the same row, now a MyJet2 booking.
        storage.setBookingData(BookingData(bookingReference = "AB12CD", bookingCategory = "web"), isMyJet2 = true)
        assertEquals("myJet2", storage.getBookingDataByBookingReference("AB12CD")!!.bookingCategory)
        // A single entry: the second store replaced the row rather than adding one.
        assertEquals(listOf("AB12CD"), BookingProvider.allBooking.map { it.bookingReference })

        // The flag is false for this holiday booking; the flight-only test passes true.
        assertTrue(storage.deleteBookingDatabyBookingReference("AB12CD", false))
        assertNull(storage.getBookingDataByBookingReference("AB12CD"))
        // Reading the stored bookings refreshes the provider from the database.
        assertTrue(storage.getBookingData().isEmpty())
        assertTrue(BookingProvider.allBooking.isEmpty())
    }

    @Test
    fun storesAOneWayBoardingPassWithItsOnlyFlightAsBothLegsAndRefusesAnUnreadableDeparture() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val storage = StorageImpl(useInMemoryJet2DB(app))
        // Only the last date argument varies between the two passes, and the assertions below read
        // it as the departure time.
        fun pass(departs: String) = BoardingPassData("bp12cd", "Smith", null,
            arrayListOf(Flight("PMI", "Palma", "2030-06-01T12:00", "LBA", "Leeds Bradford", departs, "LS123", emptyList())))

        // "1 June" does not parse, and setBoardingPassData reports this by returning false rather
        // than throwing.
        assertFalse(storage.setBoardingPassData(pass("1 June")))
        assertTrue(storage.setBoardingPassData(pass("2030-06-01T09:30")))
        val stored = storage.getBoardingPassDataByBookingReference("BP12CD")!!
        assertEquals("2030-06-01T09:30", stored.localInboundDepartureTime)
        // With a single flight, that flight serves as both legs, so the outbound and inbound
        // departure dates are equal.
        assertEquals(stored.outboundDepartureTimeDate, stored.inboundDepartureTimeDate)
    }

    @Test
    fun storesAFlightOnlyBookingWithItsLegsAndPassengersAndRefusesADepartureWithoutSeconds() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val storage = StorageImpl(useInMemoryJet2DB(app))
        // As the flight booking summary call returns it (Gson), stored as MainInteractor does for MyJet2.
        fun booking(departs: String) = Gson().fromJson("""{"bookingReference":"FL12CD","surname":"Smith",
            "passengers":[{"firstName":"Ann","surname":"Smith","leadPax":true}],"totalCost":{"currencyCode":"GBP","value":120.5},
            "flights":[{"direction":"Inbound","flightNumber":"LS124","departureDateTimeLocal":"2030-06-08T12:00:00"},
            {"direction":"Outbound","flightNumber":"LS123","departureDateTimeLocal":"$departs"}]}""", FlightBookingResponse::class.java)

        // A departure without seconds makes setFlightBookingData throw ParseException, and nothing
        // is stored. assertThrows takes a plain block, hence the inner runBlocking.
        assertThrows(ParseException::class.java) { runBlocking { storage.setFlightBookingData(booking("2030-06-01T09:30"), isMyJet2 = true) } }
        assertNull(storage.getFlightBookingDataByBookingReference("FL12CD"))
        storage.setFlightBookingData(booking("2030-06-01T09:30:00"), isMyJet2 = true)
        val stored = storage.getFlightBookingDataByBookingReference("FL12CD")!!
        assertEquals(listOf("LS124", "LS123"), stored.flights!!.map { it.flightNumber })
        assertEquals("Ann Smith", stored.leadPassenger!!.run { "$firstName $surName" })
        assertEquals(120.5, stored.totalCost!!.value!!, 0.0)
        // The departure time is taken from the outbound leg, whatever its place in the list.
        assertEquals(FlightBookingMapper.dateTimeFormat.parse("2030-06-01T09:30:00")!!.time, stored.departTimeMillis)
        assertEquals(listOf("FL12CD"), storage.getAllFlightBookings().map { it.bookingReference })
    }

    @Test
    fun storesAFlightOnlyBookingWhoseOutboundLegHasNoDepartureTime() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val storage = StorageImpl(useInMemoryJet2DB(app))
        // The outbound leg has no departureDateTimeLocal at all. Unlike a malformed text, this is
        // stored without error, and departTimeMillis stays null.
        val booking = Gson().fromJson("""{"bookingReference":"FL34EF","surname":"Smith",
            "passengers":[{"firstName":"Ann","surname":"Smith","leadPax":true}],"totalCost":{"currencyCode":"GBP","value":120.5},
            "flights":[{"direction":"Outbound","flightNumber":"LS123"}]}""", FlightBookingResponse::class.java)

        storage.setFlightBookingData(booking, isMyJet2 = true)
        val stored = storage.getFlightBookingDataByBookingReference("FL34EF")!!
        assertEquals(listOf("LS123"), stored.flights!!.map { it.flightNumber })
        assertNull(stored.departTimeMillis)
        assertTrue(storage.deleteBookingDatabyBookingReference("FL34EF", true))
        assertTrue(storage.getAllFlightBookings().isEmpty())
    }

    @Test
    fun storesABookingWhoseCarHireListHoldsAnEmptyEntry() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val storage = StorageImpl(useInMemoryJet2DB(app))
        // Gson turns [null] into a list holding one null element, and the stored booking keeps
        // that single entry.
        storage.setBookingData(Gson().fromJson("""{"bookingReference":"CH12CD","carHireSummaries":[null]}""", BookingData::class.java))
        assertEquals(1, storage.getBookingDataByBookingReference("CH12CD")!!.carHireSummaries!!.size)
    }
}
