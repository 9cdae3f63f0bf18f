package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.booking.Hotel
import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.databinding.FragmentHotelBinding
import com.callarix.ui_homescreen.viewmodel.HotelViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class HotelFragmentTest {
    // The hotel tab shows the stored booking's hotel, resort and area, reference and party
    @Test
    fun hotelTabShowsTheStoredBooking() {
        val data = BookingData(bookingReference = "HB42", holidayType = "Beach", resort = "Alcudia", area = "Majorca",
            hotel = Hotel(name = "Hotel Sol"), holidayDuration = 7, numberOfFreeChildPlaces = 0, numberOfFreeInfantPlaces = 0,
            numberOfPassengers = NumberOfPassengers(numberOfInfants = 0, numberOfAdults = 2, numberOfChildren = 1),
            flightSummary = FlightSummary(outbound = FlightData(localDepartureDateTime = "2026-06-01T09:30", departureDateTimeUtc = "2026-06-01T08:30:00Z")),
            accommodationImages = listOf())
        BookingProvider.setCurrentBooking(SingleAppBooking("HB42", holidayType = HolidayType.Beach, holidayBookingData = data))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += HotelFragment_GeneratedInjector::class.java
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[HotelViewModel::class.java] = HotelViewModel(BookingProviderRepositoryImpl(), mockk(relaxed = true))
        val fragment = HotelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.viewBinding as FragmentHotelBinding
        binding.executePendingBindings()

        assertEquals("Hotel Sol", binding.tvHotelName.text.toString())
        assertEquals("Alcudia, Majorca", binding.tvResortName.text.toString())
        assertEquals(" HB42", binding.tvBookingRef.text.toString())
        assertEquals("2 adults, 1 child, 7 nights, leaving Mon 01 Jun 2026", binding.passengerDetails.text.toString())
    }
}
