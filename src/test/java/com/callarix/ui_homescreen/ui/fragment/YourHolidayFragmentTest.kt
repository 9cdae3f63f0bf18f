/*
 * Checks that a villa holiday's page builds villa-specific tabs and action text. The test hosts
 * YourHolidayFragment with its three tab fragments, registering a generated injector and a view
 * model for each. All of them are built on one BookingProviderRepositoryImpl, so they read the
 * same current booking. The test waits until the tab layout is filled, flushes the data binding,
 * then reads the tab labels and the bottom button text.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_common_models.booking.PriceBreakdown
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.databinding.FragmentYourHolidayBinding
import com.callarix.ui_homescreen.viewmodel.EssentialViewModel
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.callarix.ui_homescreen.viewmodel.HotelViewModel
import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class YourHolidayFragmentTest {
    // A stored villa holiday: the page's tabs are the villa, its flights and essentials, and its button
    // offers the villa's details
    @Test
    fun villaHolidayGetsVillaTabs() {
        // Passenger counts, free places and price lists are all set explicitly. The outbound
        // flight carries both a local and a UTC departure time.
        val data = BookingData(bookingReference = "HV7", holidayType = "Villa", holidayDuration = 7, numberOfFreeChildPlaces = 0,
            numberOfFreeInfantPlaces = 0, numberOfPassengers = NumberOfPassengers(0, 2, 0), accommodationImages = listOf(),
            priceBreakdown = PriceBreakdown(travelEssentials = listOf()),
            flightSummary = FlightSummary(outbound = FlightData(localDepartureDateTime = "2026-06-01T09:30", departureDateTimeUtc = "2026-06-01T08:30:00Z")))
        // The current booking is set before the fragment is hosted, and its holiday type Villas
        // drives the tab choice.
        BookingProvider.setCurrentBooking(SingleAppBooking("HV7", holidayType = HolidayType.Villas, holidayBookingData = data))
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The tab pages are child fragments that need injection too, so each gets its own
        // generated injector alongside the page's.
        host.extraInjectors += listOf(YourHolidayFragment_GeneratedInjector::class.java, HotelFragment_GeneratedInjector::class.java,
            FlightsTabFragmentLegacy_GeneratedInjector::class.java, EssentialFragment_GeneratedInjector::class.java)
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        // The page's view model takes the host, the shared repository and two suspend use cases,
        // one stubbed to return 28 and one to return null.
        host.viewModels[YourHolidayViewModel::class.java] = YourHolidayViewModel(host, repository,
            mockk { coEvery { this@mockk.invoke() } returns 28 }, mockk { coEvery { this@mockk.invoke() } returns null })
        // The last use case returns an empty LiveFlightUpdateDataModel for the flights tab.
        host.viewModels[FlightsViewModelLegacy::class.java] = FlightsViewModelLegacy(repository, mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk { coEvery { this@mockk.invoke() } returns LiveFlightUpdateDataModel() })
        host.viewModels[HotelViewModel::class.java] = HotelViewModel(repository, mockk(relaxed = true))
        host.viewModels[EssentialViewModel::class.java] = EssentialViewModel(mockk { coEvery { this@mockk.invoke() } returns null },
            repository, mockk { coEvery { this@mockk.invoke() } returns null })
        val fragment = YourHolidayFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // viewBinding is cast to the generated binding to reach the tab layout and the bottom
        // view.
        val binding = fragment.viewBinding as FragmentYourHolidayBinding
        // The tabs are filled asynchronously after the booking is read, so the test polls until at
        // least one exists.
        waitUntil { binding.tabLayoutYourHoliday.tabCount > 0 }
        // Flushes pending data binding so the button text reflects the booking before it is read.
        binding.executePendingBindings()

        // getTabAt returns null past the last tab, which becomes the text "null", so a missing tab
        // fails the comparison.
        assertEquals(listOf("Villa", "Flights", "Essentials"), (0 until 3).map { binding.tabLayoutYourHoliday.getTabAt(it)?.text.toString() })
        assertEquals("See latest villa details", binding.constraintBottomView.btnYourHolidayTabAction.text.toString())
    }
}
