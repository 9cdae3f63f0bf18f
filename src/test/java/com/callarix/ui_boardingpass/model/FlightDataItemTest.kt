/*
 * Checks how FlightDataItem derives the boarding-pass button's state from the departure time: the
 * expiry flag, the text and background resources, and whether the count shows. The two departures,
 * 25 and 23 hours before now, fall on either side of the one-day cutoff.
 */
package com.callarix.ui_boardingpass.model

import com.callarix.ui_boardingpass.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The boarding-pass button's state: expired a day after departure, else "see passes". */
@RunWith(RobolectricTestRunner::class)
class FlightDataItemTest {
    /**
     * Only the departure and the pass count vary between items; the departure goes in as
     * DateTime.toString gives it, an ISO string with its UTC offset.
     */
    private fun item(departure: DateTime, count: Int) = FlightDataItem(
        departureTimeDate = departure.toString(), flightId = "LS1", boardingPassCount = count,
        passengers = null, holidayTypeName = "Beach"
    )

    @Test
    fun expiresADayAfterDeparture() {
        val now = DateTime(DateTimeZone.UTC)
        // 25 hours after departure is past one day, so the pass is expired: it gets the expired
        // plural text and no visible count.
        val expired = item(now.minusHours(25), 2)
        assertTrue(expired.isBPExpire)
        assertEquals(R.plurals.boarding_passes_expired_plurals, expired.buttonTextRes)
        assertFalse(expired.isBoardingPassCountVisible)

        // 23 hours after departure is still inside the day, so it gets the see-passes text, the
        // flown background and a visible count.
        val flown = item(now.minusHours(23), 2)
        assertFalse(flown.isBPExpire)
        assertEquals(R.plurals.see_boarding_passes_plurals, flown.buttonTextRes)
        assertEquals(R.drawable.boarding_pass_button_flight_flown_background, flown.buttonBackRes)
        assertTrue(flown.isBoardingPassCountVisible)
    }
}
