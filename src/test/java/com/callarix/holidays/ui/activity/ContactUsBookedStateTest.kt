/*
 * Checks that contact us, given a flight booking whose departure is still ahead, shows the flight
 * contacts configured for that state. The test stores the app config and loads one flight booking
 * from the backend's data files. It moves that booking's first flight to 60 days from now and
 * makes it the current booking through BookingProvider. Only then does it post the contact
 * navigation event and read the button list. BookingProvider's booking outlives the activity, so
 * stop() clears it.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.text
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Contact us with a booked flight: the config's flight contacts of the booking's state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactUsBookedStateTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        // Clearing the booking lets later tests start with none stored, as the no-booking contact
        // case in ContactAndAccountRoutesTest expects.
        BookingProvider.setCurrentBooking(null)
        backend.close()
    }

    @Test
    fun existingBookingContactsOfAFlightBeforeDepartureAreThePreDepartureOnes() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)
        // The stand-in's flight booking FT5518, leaving in two months, as the current booking.
        val booking = JsonParser.parseString(File(backend.data, "bookings/flights.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["bookingReference"].asString == "FT5518" }
        // Basing the date on the current time keeps the flight before departure whenever the test
        // runs. A fixed date in the file would eventually fall in the past and select a different
        // contact entry.
        val out = DateTime.now().plusDays(60)
        booking["flights"].asJsonArray[0].asJsonObject.apply {
            addProperty("departureDateTimeLocal", out.text())
            // Arrival is four hours after departure, so the edited flight stays consistent.
            addProperty("arrivalDateTimeLocal", out.plusHours(4).text())
        }
        // This must happen before the event below is posted, so the contact page finds the booking
        // when it opens.
        BookingProvider.setCurrentBooking(Gson().fromJson(booking, FlightBookingResponse::class.java).toSingleAppBookingModel())

        // Contact us' "existing booking" of flights: the config's pre-departure entry's contacts.
        EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
        runTasksUntil { (shownPage(main) as? ContactUsNavFragment)?.view != null }
        val contact = shownPage(main) as ContactUsNavFragment
        val buttons = contact.viewBinding!!.includeFlightExistingBooking.rvFlightsButtons
        // The adapter fills after the view appears, so the test waits for at least one item.
        runTasksUntil { (buttons.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates child views only once measured and laid out. Measuring with zero
        // specs (unspecified) and laying out at 1000 by 2000 makes it bind its rows; otherwise the
        // text search below finds nothing.
        buttons.measure(0, 0)
        buttons.layout(0, 0, 1000, 2000)
        assertTrue(findViewWithText(buttons, "0800 000 111") != null)
    }
}
