package com.callarix.ui_homescreen.ui.fragment.flight

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.flightsBooking.PassengerDetails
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
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.viewmodel.TripEssentialViewModel
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import io.mockk.coEvery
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

// The trip screen's tabs, hosted as Hilt fragments until the Dagger component exists.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class TripTabsTest {
    private val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)

    private fun <F : Fragment> host(screen: F, vararg viewModels: Pair<Class<*>, androidx.lifecycle.ViewModel>): F {
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += Class.forName("${screen.javaClass.name}_GeneratedInjector")
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        viewModels.forEach { (type, vm) -> host.viewModels[type] = vm }
        host.injected["firebaseAnalyticsHelper"] = analytics
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    // Essentials tab: the in-flight menu opens in the document viewer, and a flight out of Belfast gets the
    // Belfast menu instead of the configured one.
    @Test
    fun inFlightMenuOfABelfastFlightOpensTheBelfastMenu() {
        BookingProvider.setCurrentBooking(SingleAppBooking("BF1", holidayType = HolidayType.Flight,
            flightBookingData = FlightBookingResponse(flights = listOf(
                FlightsBookingData(direction = "Outbound", departureAirport = AirportDetail(name = "Belfast"))))))
        val screen = host(TripEssentialFragment(), TripEssentialViewModel::class.java to
            TripEssentialViewModel(mockk(relaxed = true), BookingProviderRepositoryImpl(), mockk(relaxed = true), mockk(relaxed = true)))

        screen.onEssentialClick(EssentialData(action = "pdf", webUrl = "/menu.pdf", flightWebUrl = "", tradeWebUrl = ""))

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.airline.example/-/media/Flights/App/menus/menu-belfast.pdf", opened.getStringExtra("pdfUrl"))
    }

    // Essentials tab: the flight's configured essentials are listed in the tab.
    @Test
    fun essentialsTabListsTheConfiguredEssentials() {
        BookingProvider.setCurrentBooking(SingleAppBooking("BF3", holidayType = HolidayType.Flight,
            flightBookingData = FlightBookingResponse(flights = listOf(FlightsBookingData(direction = "Outbound")))))
        val sequence = arrayListOf("airport_services")
        val config = HpbsEssentials(inside48HoursSequence = sequence, outside48HoursSequence = sequence,
            essentialsList = arrayListOf(EssentialsList("Airport parking", "", "/parking", "", "", "", "", "", "airport_services",
                "web", beach = false, cityBreaks = false, indulgentEscapes = false, vibe = false, villas = false, flight = true,
                trade = false, webUrlWhiteLabel = "", viewAddCta = "")))
        val screen = host(TripEssentialFragment(), TripEssentialViewModel::class.java to TripEssentialViewModel(
            mockk { coEvery { this@mockk.invoke() } returns config }, BookingProviderRepositoryImpl(),
            mockk { coEvery { this@mockk.invoke() } returns null }, mockk(relaxed = true)))

        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvEssentialItem)
        val end = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
        }
        assertEquals("Airport parking", list.getChildAt(0).findViewById<TextView>(R.id.tvEssentialTitle).text.toString())
    }

    // Passengers tab: expanding a passenger whose assisted travel is still "Request" reports it as not requested.
    @Test
    fun expandingAPassengerReportsAnUnrequestedAssistanceAsNotRequested() {
        BookingProvider.setCurrentBooking(SingleAppBooking("BF2", holidayType = HolidayType.Flight))
        val screen = host(TripPassengersFragment(), TripPassengersViewModel::class.java to
            TripPassengersViewModel(BookingProviderRepositoryImpl(), mockk(relaxed = true), null))

        screen.sendExpandClickEvent("Request")

        verify { analytics.passengerTabItemExpandCollapseClickEvent("page_view", "", "your_trip", "page_redirect",
            "expanded", any(), any(), "click", "passengers_tab", "going_out", any(), "exampleflights", "not_requested") }
    }

    // Passengers tab: once the tab's config arrives, the booking's passengers are listed.
    @Test
    fun passengersTabListsTheBookingsPassengers() {
        BookingProvider.setCurrentBooking(SingleAppBooking("BF4", holidayType = HolidayType.Flight,
            flightBookingData = FlightBookingResponse(passengers = listOf(PassengerDetails(1, "Mr", "ann", "lee")),
                flights = listOf(FlightsBookingData(direction = "Outbound")))))
        val config = mockk<PassengerTabConfig>(relaxed = true)
        val screen = host(TripPassengersFragment(), TripPassengersViewModel::class.java to TripPassengersViewModel(
            BookingProviderRepositoryImpl(), mockk { coEvery { this@mockk.invoke() } returns config }, null))

        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvPassanger)
        val end = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
        }
        assertEquals("Mr Ann Lee", list.getChildAt(0).findViewById<TextView>(R.id.tvPassengerName).text.toString())
    }
}
