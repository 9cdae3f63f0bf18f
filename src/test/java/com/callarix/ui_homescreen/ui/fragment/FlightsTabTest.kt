package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_common_models.flightsBooking.AirportDetail
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The live flights tab of a flight-only booking lists its going-out and coming-back flights.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightsTabTest {
    @Test
    fun flightsTabListsTheBookingsFlights() {
        val flights = listOf(
            FlightsBookingData(direction = "Outbound", flightNumber = "LS123",
                departureAirport = AirportDetail(name = "Leeds Bradford"), arrivalAirport = AirportDetail(name = "Faro")),
            FlightsBookingData(direction = "Inbound", flightNumber = "LS124",
                departureAirport = AirportDetail(name = "Faro"), arrivalAirport = AirportDetail(name = "Leeds Bradford")))
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight, flightBookingData = FlightBookingResponse(flights = flights))
        BookingProvider.allBooking = arrayListOf(booking)
        BookingProvider.setCurrentBooking(booking)
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FlightsTabFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        // The tab shares the activity's flights model.
        val flightsViewModel = FlightsViewModel(repository, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = flightsViewModel as T
        })[FlightsViewModel::class.java]
        val fragment = FlightsTabFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.viewBinding as FlightsTabFragmentBinding
        assertEquals(listOf("Leeds Bradford", "Faro"), listOf(binding.outBoundItem.txtFlightFrom.text.toString(), binding.outBoundItem.txtFlightTo.text.toString()))
        assertEquals(View.VISIBLE, binding.inBoundItem.root.visibility)
        assertEquals("Faro", binding.inBoundItem.txtFlightFrom.text.toString())
    }
}
