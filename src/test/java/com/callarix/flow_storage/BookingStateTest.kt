/*
 * Builds holiday bookings whose flights are placed relative to now, converts them with
 * convertHolidayListAsSingleAppBooking and checks two things: the order BookingProvider keeps them
 * in, and the config string that each booking's state maps to. A booking with no flight summary is
 * checked on its own.
 */
package com.callarix.flow_storage

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callarix.holidays.text

@RunWith(RobolectricTestRunner::class)
class BookingStateTest {

    /**
     * The outbound leg departs at departIn and lands three hours later, and the inbound leg leaves
     * nights days after that. For example, departIn = now minus 2 days with nights 7 gives an
     * inbound departure at now plus 5 days, so that holiday spans the present.
     */
    private fun holiday(ref: String, departIn: DateTime, nights: Int) = BookingData(
        bookingReference = ref,
        flightSummary = FlightSummary(
            outbound = FlightData(localDepartureDateTime = departIn.text(), localArrivalDateTime = departIn.plusHours(3).text()),
            inbound = FlightData(localDepartureDateTime = departIn.plusDays(nights).text(),
                localArrivalDateTime = departIn.plusDays(nights).plusHours(3).text())
        )
    ).apply { departTimeMillis = departIn.millis }

    @Test
    fun storedHolidaysAreSortedAndGiveTheirStateForConfig() {
        val now = DateTime.now()
        // The bookings are listed out of departure order, so the sorted result can't match by
        // accident.
        BookingProvider.setAllBooking(listOf(
            holiday("LATE1", now.plusDays(60), 7),
            holiday("SOON1", now.plusDays(10), 7),
            holiday("AWAY1", now.minusDays(2), 7),
        ).convertHolidayListAsSingleAppBooking())

        val refs = BookingProvider.allBooking.map { it.bookingReference }
        assertEquals(listOf("AWAY1", "SOON1", "LATE1"), refs)
        val states = BookingProvider.allBooking.map { BookingProvider.getBookingStateStringForConfig(it.bookingState) }
        // These states line up with the sorted order: already departed and not yet back, ten days
        // out, then sixty days out.
        assertEquals(listOf("in_resort", "inside_pre_departure", "pre_departure"), states)
    }

    @Test
    fun bookingWithoutFlightsHasNoState() {
        val booking = listOf(BookingData(bookingReference = "NOFL1")).convertHolidayListAsSingleAppBooking().first()
        assertEquals("no_booking", BookingProvider.getBookingStateStringForConfig(booking.bookingState))
    }
}
