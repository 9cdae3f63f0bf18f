/*
 * Hosts one trip-tab fragment at a time in a BoardingPassHost and drives a single handler on each.
 * The essentials tab is checked by the activity its click starts, and the passengers tab by the
 * analytics call its expand event makes. The host helper wires the fragment's generated injector,
 * a booking-provider view model, the test's own view models and the analytics helper into the
 * host, then adds the fragment. Each test sets the current booking before hosting.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.fragment.app.Fragment
import com.callarix.block_common_models.flightsBooking.AirportDetail
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.viewmodel.TripEssentialViewModel
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The trip tabs' rules, each tab hosted on its own with hand-set view models.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class TripTabsTest {
    /**
     * Relaxed, so every analytics call the tabs make returns a default value, and the passengers
     * test can verify one of those calls afterwards.
     */
    private val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)

    /**
     * All wiring happens before the commit, so it is in place when the fragment is added.
     * commitNow runs the transaction at once, so the returned fragment is already added.
     */
    private fun <F : Fragment> host(screen: F, vararg viewModels: Pair<Class<*>, androidx.lifecycle.ViewModel>): F {
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The injector class is looked up by the fragment's runtime class name plus
        // _GeneratedInjector. Class.forName throws ClassNotFoundException for a fragment without
        // one.
        host.extraInjectors += Class.forName("${screen.javaClass.name}_GeneratedInjector")
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        // These entries are put after the booking-provider one, so passing
        // BookingProviderViewModel here would replace that entry.
        viewModels.forEach { (type, vm) -> host.viewModels[type] = vm }
        host.injected["firebaseAnalyticsHelper"] = analytics
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    // Essentials tab: the in-flight menu opens in the document viewer, and a flight out of Belfast gets the
    // Belfast menu instead of the configured one.
    @Test
    fun inFlightMenuOfABelfastFlightOpensTheBelfastMenu() {
        // The booking's one flight is outbound and leaves from an airport named Belfast, which is
        // the case that picks the Belfast menu.
        BookingProvider.setCurrentBooking(SingleAppBooking("BF1", holidayType = HolidayType.Flight,
            flightBookingData = FlightBookingResponse(flights = listOf(
                FlightsBookingData(direction = "Outbound", departureAirport = AirportDetail(name = "Belfast"))))))
        val screen = host(TripEssentialFragment(), TripEssentialViewModel::class.java to
            TripEssentialViewModel(mockk(relaxed = true), BookingProviderRepositoryImpl(), mockk(relaxed = true), mockk(relaxed = true)))

        // The asserted pdfUrl is the Belfast menu, not this essential's webUrl, and flightWebUrl
        // and tradeWebUrl are empty.
        screen.onEssentialClick(EssentialData(action = "pdf", webUrl = "/menu.pdf", flightWebUrl = "", tradeWebUrl = ""))

        // Robolectric records started activities on the application's shadow, and
        // nextStartedActivity takes the oldest one not yet read.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.airline.example/-/media/Flights/App/menus/menu-belfast.pdf", opened.getStringExtra("pdfUrl"))
    }

    // Passengers tab: expanding a passenger whose assisted travel is still "Request" reports it as not requested.
    @Test
    fun expandingAPassengerReportsAnUnrequestedAssistanceAsNotRequested() {
        BookingProvider.setCurrentBooking(SingleAppBooking("BF2", holidayType = HolidayType.Flight))
        val screen = host(TripPassengersFragment(), TripPassengersViewModel::class.java to
            TripPassengersViewModel(BookingProviderRepositoryImpl(), mockk(relaxed = true), null))

        // The argument is the passenger's assisted-travel status. The last argument checked below,
        // not_requested, is the value that Request is reported as.
        screen.sendExpandClickEvent("Request")

        // The any() matchers leave the unchecked arguments free, and verify fails unless one call
        // matched every fixed argument.
        verify { analytics.passengerTabItemExpandCollapseClickEvent("page_view", "", "your_trip", "page_redirect",
            "expanded", any(), any(), "click", "passengers_tab", "going_out", any(), "exampleflights", "not_requested") }
    }
}
