package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.runTasksUntil
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.viewmodel.RFCIViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class RFCIFragmentTest {
    // The check-in tips page themes itself by the first booking (none passed in) and logs its page view with
    // the current booking's brand, the page it was opened from and the booking state.
    @Test
    fun themesByTheBookingAndLogsThePageView() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("page_ref_key", "home")
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += RFCIFragment_GeneratedInjector::class.java
        val viewModel = RFCIViewModel(mockk { coEvery { this@mockk.invoke() } returns null })
        host.viewModels[RFCIViewModel::class.java] = viewModel
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(mockk(relaxed = true) {
            every { currentBooking } returns booking
            every { allBooking } returns arrayListOf(booking)
            every { getBookingStateForEvent(any()) } returns "pre_departure"
        })
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = analytics
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RFCIFragment()).commitNow()

        // The page's busy indicator pulses while it loads: the looper runs until the theme is set
        runTasksUntil { viewModel.themeHolidayType.value != null }
        assertEquals(HolidayType.Beach, viewModel.themeHolidayType.value)
        verify { analytics.sendRFCIPageViewEvent(HolidayType.Beach.bradNameForAnalytics, "home", "pre_departure") }
    }
}
