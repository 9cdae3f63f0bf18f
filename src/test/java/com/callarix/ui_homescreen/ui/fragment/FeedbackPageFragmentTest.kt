package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FeedbackPageFragmentTest {
    private val events = mutableListOf<SharedEvents>()

    @Subscribe
    fun onEvent(event: SharedEvents) { events += event }

    // The feedback page (its cards come from the config a frame later) themes the shell by the current
    // booking and marks its tab active when it shows.
    @Test
    fun themesByTheCurrentBookingAndMarksItsTab() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FeedbackPageFragment_GeneratedInjector::class.java
        host.viewModels[HomePanelViewModel::class.java] = HomePanelViewModel(mockk(relaxed = true), mockk {
            every { getFeedbackConfig } returns mockk { coEvery { this@mockk.invoke() } returns null }
        })
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(mockk(relaxed = true) { every { currentBooking } returns booking })
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        EventBus.getDefault().register(this)
        try {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, FeedbackPageFragment()).commitNow()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(HolidayType.Beach, events.filterIsInstance<SharedEvents.SetTheme>().single().holidayType)
        assertEquals(3, events.filterIsInstance<SharedEvents.SetNavTabActive>().single().tabPosition)
    }
}
