package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.HolidaySummariesItem
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.HolidayPassengersViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The booked home's holiday passengers tab, hosted as a Hilt fragment until the Dagger component exists.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class HolidayPassengersFragmentTest {

    // Once the tab's config arrives, the booking's passengers are listed.
    @Test
    fun listsTheBookingsPassengers() {
        BookingProvider.setCurrentBooking(SingleAppBooking("HP1", holidayType = HolidayType.Beach,
            holidayBookingData = BookingData(holidaySummaries = listOf(
                HolidaySummariesItem(passenger = Passenger(id = 1, title = "Mrs", firstName = "jane", lastName = "roe"))))))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += HolidayPassengersFragment_GeneratedInjector::class.java
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        // The boarding passes come after the booking, as the screen expects.
        host.viewModels[HolidayPassengersViewModel::class.java] = HolidayPassengersViewModel(BookingProviderRepositoryImpl(),
            mockk { coEvery { this@mockk.invoke() } returns mockk<PassengerTabConfig>(relaxed = true) },
            mockk { every { getBoardingPassByBookingRefUseCase } returns mockk { coEvery { this@mockk.invoke(any()) } coAnswers { delay(2000); null } } })
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val screen = HolidayPassengersFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvHolidayPassenger)
        val end = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
        }
        assertEquals("Mrs Jane Roe", list.getChildAt(0).findViewById<TextView>(R.id.tvPassengerName).text.toString())
    }
}
