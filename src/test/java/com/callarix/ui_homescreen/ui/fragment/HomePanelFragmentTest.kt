package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.ui_homescreen.databinding.NonBookedStateFragmentBinding
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import io.mockk.mockk
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class HomePanelFragmentTest {
    // The booked holiday panel names the resort and counts down to the outbound flight.
    @Test
    fun panelCountsDownToTheHolidaysFlight() {
        val leaves = DateTime.now().plusDays(40).plusHours(5)
        // Set in place of merged: setAllBooking would keep the bookings earlier tests left in the provider.
        BookingProvider.allBooking = ArrayList(listOf(BookingData(bookingReference = "HOL123", area = "palma",
            flightSummary = FlightSummary(
                outbound = FlightData(localDepartureDateTime = leaves.toString("yyyy-MM-dd'T'HH:mm"),
                    localArrivalDateTime = leaves.plusHours(3).toString("yyyy-MM-dd'T'HH:mm")),
                inbound = FlightData(localDepartureDateTime = leaves.plusDays(7).toString("yyyy-MM-dd'T'HH:mm"))
            )).apply { departTimeMillis = leaves.millis }).convertHolidayListAsSingleAppBooking())
        BookingProvider.setCurrentBooking(BookingProvider.allBooking.first())
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += HomePanelFragment_GeneratedInjector::class.java
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        host.viewModels[HomePanelViewModel::class.java] = HomePanelViewModel(repository, mockk(relaxed = true))
        val fragment = HomePanelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val booked = (fragment.viewBinding as NonBookedStateFragmentBinding).layoutBookedState
        assertEquals("You're going to Palma", booked.tvGoingTo.text.toString())
        assertEquals(40, booked.progressDays)
    }
}
