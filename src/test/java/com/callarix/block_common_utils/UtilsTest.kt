/*
 * Checks Utils.formatUrl, DateUtils.setDayFormatter and
 * DateUtils.isWithinSixHoursOfInboundDepartureTime.
 */
package com.callarix.block_common_utils

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun relativeLinksJoinTheBaseAndAbsoluteOnesStay() {
        // A relative link is trimmed of spaces and joined to the base; an absolute link is
        // returned unchanged; null gives an empty string.
        assertEquals("https://app.holidays.example/deals", Utils.formatUrl("https://app.holidays.example", " /deals "))
        assertEquals("https://other.example/x", Utils.formatUrl("https://app.holidays.example", "https://other.example/x"))
        assertEquals("", Utils.formatUrl("https://app.holidays.example", null))
    }

    @Test
    fun dayNamesAreShortenedAndCapitalised() {
        assertEquals("Mon", DateUtils.setDayFormatter("MONDAY"))
    }

    @Test
    fun theSixHoursBeforeTheFlightHomeCountFromItsDeparture() {
        // Times are taken relative to now: the flight home departs in three hours, inside the
        // six-hour window, and lands in nine.
        val now = LocalDateTime.now()
        val home = FlightData(localDepartureDateTime = now.plusHours(3).toString(), localArrivalDateTime = now.plusHours(9).toString())
        assertTrue(DateUtils.isWithinSixHoursOfInboundDepartureTime(BookingData(flightSummary = FlightSummary(inbound = home))))
    }
}
