/*
 * Tests BookingsViewModel built on the real use cases from BookingModule, over a
 * BookingIntfRepoImpl whose storage is a strict mock. Any storage call a test does not stub
 * throws. flight() and passes() build BoardingPassData through Gson from JSON with departure times
 * relative to now, so expiry checks stay correct on any run. The tests cover an asynchronous count
 * written onto a booking, a direct count with expiry and passenger locator form rules, and a
 * status check that saves a flight booking.
 */
package com.callarix.ui_boardingpass.viewmodel

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.datasource.BookingIntfRepoImpl
import com.callarix.ui_boardingpass.di.BookingModule
import com.google.gson.Gson
import io.mockk.Runs
import io.mockk.coEvery
import io.mockk.just
import io.mockk.mockk
import io.mockk.slot
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
class BookingsViewModelTest {

    /**
     * Not relaxed: each storage call the code under test makes has to be stubbed with coEvery.
     */
    private val storage = mockk<StorageIntf>()
    private val model = BookingsViewModel(
        BookingModule.provideBookingIntfRepoUseCases(BookingIntfRepoImpl(storage, mockk())),
        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)
    )

    /**
     * Departure is now in UTC plus the given hours, written by DateTime.toString as ISO text. The
     * passengers are empty objects, so only their number matters.
     */
    private fun flight(id: String, hoursFromNow: Int, passengers: Int) =
        """{"flightId":"$id","departureTimeDate":"${DateTime(DateTimeZone.UTC).plusHours(hoursFromNow)}","passengers":[${List(passengers) { "{}" }.joinToString(",")}]}"""

    private fun passes(vararg flights: String) =
        Gson().fromJson("""{"bookingId":"HX4821","bookingSurname":"Whitfield","flights":[${flights.joinToString(",")}]}""", BoardingPassData::class.java)

    @Before
    fun setUp() = ContextProvider.invoke(RuntimeEnvironment.getApplication())

    // The bookings list loads a booking's stored passes and writes their count onto the booking.
    @Test
    fun aBookingsPassesAreLoadedAndCounted() {
        val stored = passes(flight("LS1", 48, 2), flight("LS2", 200, 2))
        coEvery { storage.getBoardingPassDataByBookingReference("HX4821") } returns stored
        val booking = SingleAppBooking("HX4821", holidayType = HolidayType.Beach)

        // This overload works asynchronously, so the test polls the LiveData before reading it.
        model.getBoardingPassCount(booking)
        waitUntil { model.boardingPassesData.value != null }

        assertEquals("HX4821", model.boardingPassesData.value?.bookingId)
        // The two future flights carry 2 passengers each, so the count written onto the booking is
        // 2 + 2 = 4, stored as text.
        assertEquals("4", booking.boardingPassCount)
    }

    // Flights more than a day past departure drop out; with PLF on, a PLF flight counts only once its form is complete.
    @Test
    fun expiredFlightsAndOpenPassengerLocatorFormsAreNotCounted() {
        // The stored flag switches passenger locator form checks on for the count below.
        SharedPrefUtils.putPref("plf_config_status", true)
        val data = passes(flight("LS1", -30, 3), flight("LS2", 48, 2), flight("LS3", 96, 1))
        data.plfModel = PLFModel(flightNumber = "LS2")
        // LS1 left 30 hours ago and drops out, and LS2 is the form's flight with the form still
        // open, so only LS3's 1 passenger counts.
        assertEquals("1", model.getBoardingPassCount(data))

        data.plfModel!!.isPLFComplete = true
        // With the form complete, LS2's 2 passengers join LS3's 1, giving 3.
        assertEquals("3", model.getBoardingPassCount(data))
    }

    // The booking service lists the lead passenger without a surname: the flight booking is saved under the surname
    // it was looked up with.
    @Test
    fun aLeadPassengerWithoutASurnameIsSavedUnderTheLookupSurname() {
        val api = mockk<BookingClientAPI>()
        // Only the surname, reference and travel date are pinned; the first two arguments match
        // anything.
        coEvery { api.getFlightBookingSummary(any(), any(), "Whitfield", "HX4821", "2026-07-14") } returns Response.success(
            Gson().fromJson(
                """{"passengers":[{"leadPax":true}],"flights":[{"direction":"outBound","departureDateTimeLocal":"2026-07-14T06:30:00"}]}""",
                FlightBookingResponse::class.java
            )
        )
        // The slot captures the response handed to storage, and just Runs lets that Unit-returning
        // suspend call succeed.
        val saved = slot<FlightBookingResponse>()
        coEvery { storage.setFlightBookingData(capture(saved), any(), any()) } just Runs
        // A separate model is built because this test needs the mocked API, whereas the shared
        // model's repository was given a bare mock.
        val flights = BookingsViewModel(
            BookingModule.provideBookingIntfRepoUseCases(BookingIntfRepoImpl(storage, api)),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)
        )

        flights.checkBookingStatus(SingleAppBooking("HX4821", "Whitfield", "2026-07-14", holidayType = HolidayType.Flight))
        // Saving happens asynchronously, so the test waits until the slot has captured a value.
        waitUntil { saved.isCaptured }

        assertEquals("Whitfield", saved.captured.surname)
        // The saved response also carries the travel date it was looked up with.
        assertEquals("2026-07-14", saved.captured.dateOfTravel)
    }
}
