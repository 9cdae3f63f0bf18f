package com.callarix.holidays.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.ui_homescreen.databinding.FragmentYourTripBinding
import com.callarix.ui_homescreen.ui.activity.YourTripFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import com.callarix.holidays.shownPage
import com.callarix.holidays.storeBackendFlightBooking
import com.callarix.holidays.storeHomeConfig
import com.google.gson.JsonParser
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

// A flight-only booking's trip tabs, opened from its booked home's tile, on the booking the app stores from the
// backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class YourTripRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theFlightInformationTileOpensTheTripsFlightsPassengersAndEssentials() {
        ShadowChoreographer.setPaused(true)
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        // The home page config (with the live flight config) as the app fetches it.
        storeHomeConfig(main)

        // The flights login page reports the login of FQ2290; saved with Yes, the booking is fetched and stored.
        val booking = storeBackendFlightBooking(main, "FQ2290", "Hartley", "2027-07-20")

        // The bookings tab's flight booking: its booked home, whose "Flight information" tile opens the trip's tabs.
        BookingProvider.setCurrentBooking(booking)
        EventBus.getDefault().post(SharedEvents.OpenFlightHomePanel("_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.labels().toString(), drawn.settle(200) { "Flight information" in drawn.labels() })
        // The flight's own tiles: none of a holiday's.
        assertTrue(drawn.labels().toString(), "Holiday checklist" !in drawn.labels() && "Transfers" !in drawn.labels())
        drawn.press("Flight information")
        assertTrue(runTasksUntil(20) { shownPage(main) is YourTripFragment })
        val trip = shownPage(main) as YourTripFragment
        val tabs = (trip.viewBinding as FragmentYourTripBinding).tabLayoutYourTrip
        val page = { type: Class<*> -> trip.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view }
        val shows = { type: Class<*>, texts: List<String> -> page(type)?.let { v -> texts.all { findViewWithText(v, it) != null } } == true }

        // Flights: both legs of the booking, and the live flight config's bottom text under them.
        assertTrue(runTasksUntil(20) { shows(FlightsTabFragment::class.java,
            listOf("Birmingham", "Palma", "07:15", "10:40", "11:30", "13:05", "All times shown are local")) })
        assertEquals(listOf("Flights", "Passengers", "Essentials"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Passengers: the booking's passengers; essentials: the flight's configured essentials.
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(runTasksUntil(10) { shows(TripPassengersFragment::class.java, listOf("Mr Owen Hartley")) })
        assertEquals(2, page(TripPassengersFragment::class.java)!!.findViewById<RecyclerView>(
            com.callarix.ui_homescreen.R.id.rvPassanger).adapter!!.itemCount)
        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(runTasksUntil(10) { shows(TripEssentialFragment::class.java, listOf("Airport parking")) })
        val action = (trip.viewBinding as FragmentYourTripBinding).constraintBottomView.btnYourHolidayTabAction
        assertTrue(runTasksUntil(5) { action.text.toString() == "Add/view travel essentials" })
    }

    // Inside 28 days of departure, before check-in, the flight-only booking's home shows the flights brand's tiles.
    @Test
    fun aFlightBookingInside28DaysShowsTheFlightsCheckInTiles() {
        // FQ2290 flies out in ten days and home a week later.
        val now = org.joda.time.LocalDateTime.now().withMillisOfSecond(0)
        val file = File(backend.data, "bookings/flights.json")
        val all = JsonParser.parseString(file.readText()).asJsonArray
        val legs = all.map { it.asJsonObject }.first { it["bookingReference"].asString == "FQ2290" }["flights"].asJsonArray
        listOf(now.plusDays(10), now.plusDays(17)).forEachIndexed { i, departs ->
            legs[i].asJsonObject.addProperty("departureDateTimeLocal", departs.toString("yyyy-MM-dd'T'HH:mm:ss"))
            legs[i].asJsonObject.addProperty("arrivalDateTimeLocal", departs.plusHours(3).toString("yyyy-MM-dd'T'HH:mm:ss"))
        }
        file.writeText(all.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeHomeConfig(main)
        BookingProvider.setCurrentBooking(storeBackendFlightBooking(main, "FQ2290", "Hartley", now.plusDays(10).toString("yyyy-MM-dd")))

        EventBus.getDefault().post(SharedEvents.OpenFlightHomePanel("_Bookings"))
        val drawn = ComposeScreen(main)
        assertTrue(drawn.labels().toString(), drawn.settle(200) { "Check in for your flight" in drawn.labels() })
        assertTrue(drawn.labels().toString(), drawn.labels().containsAll(listOf("Flight information", "Passengers")))
        assertTrue(drawn.labels().toString(), "Check in now" !in drawn.labels() && "Holiday checklist" !in drawn.labels())
    }
}
