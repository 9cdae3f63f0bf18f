/*
 * Checks the channel attributes AirshipAttributeManager sends to Airship for stored bookings,
 * check-in status, region and resort. Before each test Airship is flagged as flying and the
 * channel's attributes are emptied. After each test, flying is turned off, the contact's tag
 * groups are cleared and BookingProvider's booking list is emptied, because all three are shared
 * between tests.
 */
package com.callarix.airship.utils

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.CheckInStatus
import com.callarix.block_common_models.booking.OutboundFlight
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.urbanairship.Airship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AirshipAttributeManagerTest {
    /**
     * A getter, so the attributes are read from Airship.channel on each use.
     */
    private val attributes get() = Airship.channel.attributes

    @Before
    fun takeOff() {
        Airship.isFlying = true
        attributes.clear()
    }

    @After
    fun land() {
        Airship.isFlying = false
        Airship.getContact().tagGroups.clear()
        BookingProvider.allBooking = arrayListOf()
    }

    @Test
    fun typeAndBrandAreSentForTheFirstStoredBookingOnly() {
        BookingProvider.allBooking = arrayListOf(
            SingleAppBooking("AB1", holidayType = HolidayType.Beach),
            SingleAppBooking("AB2", holidayType = HolidayType.Beach)
        )
        // AB2 is stored but is not the first booking, so nothing is sent and booked_brand stays
        // unset.
        AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute("AB2", "web", "Jet2holidays")
        assertNull(attributes["booked_brand"])

        // AB1 is the first booking, so its attributes are sent: the empty source becomes "NA" and
        // the brand is sent as given.
        AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute("AB1", "", "Jet2holidays")
        assertEquals("NA", attributes["saved_booking_source_in_app"])
        assertEquals("Jet2holidays", attributes["booked_brand"])
    }

    @Test
    fun holidayCountsAsCheckedInOnlyForStatusThree() {
        // The outbound flight's checkedIn is 3, which reads as checked in.
        val booking = SingleAppBooking("AB1", holidayType = HolidayType.Beach,
            holidayBookingData = BookingData(checkInStatus = CheckInStatus(outboundFlight = OutboundFlight(checkedIn = 3))))
        AirshipAttributeManager.checkInAirshipAttribute(booking)
        assertEquals("yes", attributes["holiday_check_in_status"])

        // The same booking is changed in place to 2, which reads as "no", so only status 3 counts.
        booking.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn = 2
        AirshipAttributeManager.checkInAirshipAttribute(booking)
        assertEquals("no", attributes["holiday_check_in_status"])
    }

    @Test
    fun bookingWithoutFlightTimesStillSendsItsAttributes() {
        // Booking data holding only a reference: the outbound departure time falls back to "NA",
        // while departure_date is not set at all.
        AirshipAttributeManager.setBookingAttributesV2(BookingData(bookingReference = "AB1"))
        assertEquals("AB1", attributes["booking_ref_num"])
        assertEquals("NA", attributes["app_holidays_outbound_flight_departure_time"])
        assertNull(attributes["departure_date"])
    }

    // A flight booking whose flights are not in yet still sends its check-in status.
    @Test
    fun flightBookingWithoutFlightsStillSendsItsCheckInStatus() {
        AirshipAttributeManager.setFlightBookingAttributes(SingleAppBooking("AB1", holidayType = HolidayType.Flight))
        assertEquals("no", attributes["flight_check_in_status"])
    }

    // A holiday booking with an empty summaries list still sends the attributes after the excursions.
    @Test
    fun holidayBookingWithNoSummariesStillSendsItsCheckInStatus() {
        AirshipAttributeManager.setBookingAttributes(
            SingleAppBooking("AB1", holidayType = HolidayType.Beach, holidayBookingData = BookingData(holidaySummaries = listOf())))
        assertEquals("no", attributes["holiday_check_in_status"])
    }

    @Test
    fun bookingAttributesAreClearedTogether() {
        // An empty region is sent as "NA", and the resort is sent as given.
        AirshipAttributeManager.setRegionAttribute("")
        AirshipAttributeManager.setResortAttribute("Albufeira")
        assertEquals("NA", attributes["holidays_region"])
        assertEquals("Albufeira", attributes["holidays_resort"])

        AirshipAttributeManager.removeAttribute()
        assertNull(attributes["region"])
        assertNull(attributes["resort"])
    }
}
