package com.callarix.ui_homescreen.ui.fragment.flight

import android.os.Looper
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.flightsBooking.AirportDetail
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.ui_homescreen.databinding.FragmentFlightsHomePanelBinding
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.callarix.block_context_provider.ContextProvider
import io.mockk.mockk
import org.robolectric.RuntimeEnvironment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The flight-only home panel counts down to its booking's departure and names the destination.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightsHomePanelTest {
    @Test
    fun panelCountsDownToTheBookingsFlight() {
        val leaves = DateTime.now().plusDays(20).plusHours(5)
        val flight = FlightsBookingData(direction = "Outbound", flightNumber = "LS123",
            departureDateTimeLocal = leaves.toString(), arrivalDateTimeLocal = leaves.plusHours(3).toString(),
            departureAirport = AirportDetail(name = "Leeds Bradford"), arrivalAirport = AirportDetail(name = "Faro"))
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight, destination = "FARO",
            departTimeMillis = leaves.millis, flightBookingData = FlightBookingResponse(flights = listOf(flight)))
        BookingProvider.allBooking = arrayListOf(booking)
        BookingProvider.setCurrentBooking(booking)
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FlightsHomePanelFragment_GeneratedInjector::class.java
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        host.viewModels[HomePanelViewModel::class.java] = HomePanelViewModel(repository, mockk(relaxed = true))
        val fragment = FlightsHomePanelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.viewBinding as FragmentFlightsHomePanelBinding
        assertEquals("You're going to Faro", binding.title)
        assertEquals(20, binding.progressDays)
    }
}
