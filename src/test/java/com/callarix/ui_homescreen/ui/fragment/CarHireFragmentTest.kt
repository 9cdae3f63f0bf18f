package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.CarHireViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class CarHireFragmentTest {
    // Car hire (a tab of your holiday): the page loads the current booking's holiday data when it opens; with no
    // booking source it reports a failure.
    @Test
    fun carHirePageLoadsTheCurrentBooking() {
        val data = BookingData(bookingReference = "CH1")
        BookingProvider.setCurrentBooking(SingleAppBooking("CH1", holidayType = HolidayType.Beach, holidayBookingData = data))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += CarHireFragment_GeneratedInjector::class.java
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val viewModel = CarHireViewModel(BookingProviderRepositoryImpl())
        host.viewModels[CarHireViewModel::class.java] = viewModel
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CarHireFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(data, (viewModel.bookingLiveData.value as Resource.Success).response)

        val noSource = CarHireViewModel(null).apply { getLatestData() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Failure(0, null), noSource.bookingLiveData.value)
    }
}
