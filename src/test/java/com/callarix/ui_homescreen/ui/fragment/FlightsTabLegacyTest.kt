/*
 * Robolectric tests that show FlightsTabFragmentLegacy for one flight-only booking and check its
 * data-bound views. Each test builds flight legs with flight() or FlightsBookingData directly and
 * passes them to showTab. showTab publishes the booking through BookingProvider's static state,
 * fills BoardingPassHost with view models and the analytics helper, commits the fragment, drains
 * the main looper and returns the binding. Tests read text, visibility and content descriptions
 * from that binding. The last test also registers the test on EventBus to capture
 * OpenViewBoardingPassPage events. Each showTab call overwrites BookingProvider's current and full
 * booking lists.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.AirportDetail
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import androidx.fragment.app.FragmentManager
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The flights tab of a flight-only booking lists its going-out and coming-back flights.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightsTabLegacyTest {
    /**
     * Holds the booking reference of each OpenViewBoardingPassPage event received while this
     * instance is registered; its element type is nullable.
     */
    private val openedPassPages = mutableListOf<String?>()

    /**
     * EventBus calls this only between register(this) and unregister(this), which happens only in
     * the last test.
     */
    @Subscribe
    fun onEvent(event: SharedEvents.OpenViewBoardingPassPage) { openedPassPages += event.bookingReference }

    /**
     * Builds one leg with airport names but no codes. Omitted times stay null; given times become
     * Joda's ISO-8601 text through toString().
     */
    private fun flight(direction: String, number: String, from: String, to: String, leaves: DateTime? = null, lands: DateTime? = null) =
        FlightsBookingData(direction = direction, flightNumber = number,
        departureDateTimeLocal = leaves?.toString(), arrivalDateTimeLocal = lands?.toString(),
        departureAirport = AirportDetail(name = from), arrivalAirport = AirportDetail(name = to))

    private fun showTab(vararg flights: FlightsBookingData): FlightsTabFragmentLegacyBinding {
        // The booking is made global and current before the fragment exists, so it is already in
        // place when the fragment is created.
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight, flightBookingData = FlightBookingResponse(flights = flights.toList()))
        BookingProvider.allBooking = arrayListOf(booking)
        BookingProvider.setCurrentBooking(booking)
        // Both view models share this one repository, so they read the same current booking.
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // Injector, view models and analytics helper go into the host before the commit, because
        // commitNow attaches the fragment at once.
        host.extraInjectors += FlightsTabFragmentLegacy_GeneratedInjector::class.java
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        // Apart from the repository, the four constructor arguments are relaxed MockK objects that
        // return defaults for every call.
        host.viewModels[FlightsViewModelLegacy::class.java] =
            FlightsViewModelLegacy(repository, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val fragment = FlightsTabFragmentLegacy()
        // commitNow runs the transaction synchronously, so the fragment's view exists when the
        // next line runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs tasks already posted to the main looper, so work the fragment queued while starting
        // finishes before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // executePendingBindings applies the data-binding expressions now rather than on the next
        // frame, so the returned views hold their final values.
        return (fragment.viewBinding as FlightsTabFragmentLegacyBinding).also { it.executePendingBindings() }
    }

    @Test
    fun flightsTabListsTheBookingsFlights() {
        val binding = showTab(flight("Outbound", "LS123", "Leeds Bradford", "Faro"), flight("Inbound", "LS124", "Faro", "Leeds Bradford"))

        // The leg whose direction is "Outbound" fills outBoundItem, and the "Inbound" leg fills
        // inBoundItem.
        assertEquals("LS123", binding.outBoundItem.txtFlightNumber.text.toString())
        assertEquals(listOf("Leeds Bradford", "Faro"), listOf(binding.outBoundItem.txtFlightFrom.text.toString(), binding.outBoundItem.txtFlightTo.text.toString()))
        assertEquals("LS124", binding.inBoundItem.txtFlightNumber.text.toString())
    }

    // An airport name that ends with its code is shown without the code, and an all-caps one in proper case.
    @Test
    fun airportNamesEndingWithTheirCodeShowWithoutIt() {
        // Built directly because flight() sets no airport code, and this case needs codes.
        val binding = showTab(FlightsBookingData(direction = "Outbound", flightNumber = "LS125",
            departureAirport = AirportDetail(code = "MAN", name = "MANCHESTER MAN"), arrivalAirport = AirportDetail(code = "TFS", name = "Tenerife South TFS")))

        // "MANCHESTER MAN" with code "MAN" loses the trailing code and becomes "MANCHESTER", then
        // proper case gives "Manchester". "Tenerife South TFS" only loses "TFS".
        assertEquals(listOf("Manchester", "Tenerife South"), listOf(binding.outBoundItem.txtFlightFrom.text.toString(), binding.outBoundItem.txtFlightTo.text.toString()))
    }

    // Back home (welcome home): no check-in or pass buttons, and the going-out flight's details start collapsed.
    @Test
    fun backHomeTheTabHidesCheckInAndCollapsesTheOutboundFlight() {
        // Times are relative to now, so the case holds on any run date. The outbound leg left 10
        // days ago and the inbound leg landed 2 days ago plus 3 hours, so both legs are in the
        // past.
        val now = DateTime.now()
        val binding = showTab(
            flight("Outbound", "LS123", "Leeds Bradford", "Faro", now.minusDays(10), now.minusDays(10).plusHours(3)),
            flight("Inbound", "LS124", "Faro", "Leeds Bradford", now.minusDays(2), now.minusDays(2).plusHours(3)))

        assertEquals(View.GONE, binding.cardCheckInOpen.visibility)
        assertEquals(View.GONE, binding.outBoundItem.btnViewBoardingPasses.visibility)
        // The arrow's description offers to expand, which shows the outbound details are
        // collapsed.
        assertEquals("Expand going out flight details", binding.outBoundItem.imgArrow.contentDescription)
    }

    // A tap on "view boarding passes" before the pass count and the passes have loaded opens the boarding-pass page.
    @Test
    fun viewBoardingPassesBeforeThePassesHaveLoadedOpensTheBoardingPassPage() {
        val binding = showTab(flight("Outbound", "LS123", "Leeds Bradford", "Faro"), flight("Inbound", "LS124", "Faro", "Leeds Bradford"))
        // showTab returns only the binding, so the fragment is recovered from its root view.
        val fragment = FragmentManager.findFragment<FlightsTabFragmentLegacy>(binding.root)
        // An empty list stands for passes that have not loaded yet.
        fragment.boardingPassDataList = emptyList()

        // Registration spans only the click. The finally block keeps a failing click from leaving
        // this instance on the process-wide default bus.
        EventBus.getDefault().register(this)
        try {
            // isInbound = false selects the outbound leg's button. Subscribers with the default
            // threading mode run on the posting thread, so the event is recorded before
            // unregister.
            fragment.onViewBoardingPassesClick(isInbound = false)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Exactly one event, carrying the current booking's reference.
        assertEquals(listOf<String?>("qz1904"), openedPassPages)
    }
}
