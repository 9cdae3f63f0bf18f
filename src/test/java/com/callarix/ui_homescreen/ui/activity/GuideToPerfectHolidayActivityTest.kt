/*
 * Robolectric tests that launch the guide screen with the real application class and Firebase
 * shadowed, backed by an in-memory database. Each test first writes an app_config row, then places
 * a holiday in BookingProvider whose outbound landed two days ago and whose return leaves three
 * days from now. It then launches the activity with the holiday_guide tag, polls until the adapter
 * is set, and reads the header and the item count. The default uncaught exception handler is saved
 * when the test object is built and put back after each test.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.Intent
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.useInMemoryJet2DB
import com.callarix.theme.HolidayType
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.callarix.holidays.waitUntil

// The HPBS "holiday_guide" tile opens the guide screen; it gets its interactor and view models from the app's generated
// component and, for a holiday in resort, shows the in-resort guide of the stored app config.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
/**
 * With lazy loading, Robolectric creates the application only when it is first requested, which
 * happens at RuntimeEnvironment.getApplication() inside each test.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuideToPerfectHolidayActivityTest {
    /**
     * Saved at construction so restoreHandler can put it back, which keeps any handler installed
     * during a test from carrying over into the next.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun inResortHolidayShowsTheInResortGuide() {
        val app = RuntimeEnvironment.getApplication()
        // The config has one in_resort entry: its modal_title is the header the test expects, and
        // its two content items give the expected count of 2.
        useInMemoryJet2DB(app).globalConfigDao().insert(ApiResponseEntity("app_config", """{"holiday_checklist_and_guide_content":
            {"holiday_flight_state_content_guide":[{"in_resort":[{"theme":"beach","modal_title":"In resort guide",
            "content":[{"title":"Welcome pack"},{"title":"Excursions"}]}]}]}}""", 0))
        // The outbound arrives at now minus 2 days and departs 3 hours before that; the return
        // departs 5 days after landing, which is now plus 3 days. Now therefore falls between
        // landing and the flight home.
        val landed = DateTime.now().minusDays(2)
        // The holiday is converted to a SingleAppBooking before it is stored, and it is the only
        // booking held.
        BookingProvider.allBooking = ArrayList(listOf(BookingData(bookingReference = "HOL123", flightSummary = FlightSummary(
            outbound = FlightData(localDepartureDateTime = landed.minusHours(3).toString("yyyy-MM-dd'T'HH:mm"),
                localArrivalDateTime = landed.toString("yyyy-MM-dd'T'HH:mm")),
            inbound = FlightData(localDepartureDateTime = landed.plusDays(5).toString("yyyy-MM-dd'T'HH:mm"))))
        ).convertHolidayListAsSingleAppBooking())
        // The in-resort holiday is made the current booking, so the screen has no other booking to
        // pick.
        BookingProvider.setCurrentBooking(BookingProvider.allBooking.first())

        val intent = Intent(app, GuideToPerfectHolidayActivity::class.java).putExtra("hpbs_item_tag", "holiday_guide")
        val activity = Robolectric.buildActivity(GuideToPerfectHolidayActivity::class.java, intent).setup().get()
        // setup() can return before the adapter is assigned, so the test polls for it before
        // reading any views.
        waitUntil { activity.guideToHolidayAdapter != null }

        assertEquals("In resort guide", activity.binding.tvHeader.text.toString())
        // Two content items in the config should give two rows.
        assertEquals(2, activity.binding.recyclerGuideToPerfect.adapter?.itemCount)
    }

    // Opened from a link to another booking, the guide follows that booking: the linked in-resort holiday shows its
    // in-resort guide while the current booking is a flight.
    @Test
    fun aLinkedHolidayShowsItsGuideOverTheCurrentFlight() {
        val app = RuntimeEnvironment.getApplication()
        useInMemoryJet2DB(app).globalConfigDao().insert(ApiResponseEntity("app_config", """{"holiday_checklist_and_guide_content":
            {"holiday_flight_state_content_guide":[{"in_resort":[{"theme":"beach","modal_title":"In resort guide",
            "content":[{"title":"Welcome pack"},{"title":"Excursions"}]}]}]}}""", 0))
        val landed = DateTime.now().minusDays(2)
        // A flight-only booking with an empty flight response, used as the current booking in
        // place of the holiday.
        val flight = SingleAppBooking("FLT456", holidayType = HolidayType.Flight, flightBookingData = FlightBookingResponse())
        // allBooking holds the converted holiday first and the flight second, so HOL123 can still
        // be found even though it is not current.
        BookingProvider.allBooking = ArrayList(listOf(BookingData(bookingReference = "HOL123", flightSummary = FlightSummary(
            outbound = FlightData(localDepartureDateTime = landed.minusHours(3).toString("yyyy-MM-dd'T'HH:mm"),
                localArrivalDateTime = landed.toString("yyyy-MM-dd'T'HH:mm")),
            inbound = FlightData(localDepartureDateTime = landed.plusDays(5).toString("yyyy-MM-dd'T'HH:mm"))))
        ).convertHolidayListAsSingleAppBooking() + flight)
        // With the flight as the current booking, only the deeplink extra points the screen at
        // HOL123.
        BookingProvider.setCurrentBooking(flight)

        // The deeplink value equals the holiday's bookingReference above.
        val intent = Intent(app, GuideToPerfectHolidayActivity::class.java).putExtra("hpbs_item_tag", "holiday_guide")
            .putExtra("deeplink", "HOL123")
        val activity = Robolectric.buildActivity(GuideToPerfectHolidayActivity::class.java, intent).setup().get()
        waitUntil { activity.guideToHolidayAdapter != null }

        assertEquals("In resort guide", activity.binding.tvHeader.text.toString())
        assertEquals(2, activity.binding.recyclerGuideToPerfect.adapter?.itemCount)
    }
}
