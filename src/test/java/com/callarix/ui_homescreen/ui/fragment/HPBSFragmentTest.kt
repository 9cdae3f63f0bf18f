package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.clickText
import com.callarix.holidays.awaitHostedText
import com.callarix.holidays.findText
import com.callarix.holidays.hostedRoot
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class HPBSFragmentTest {
    private val opened = mutableListOf<Int>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenYourHoliday) { opened += event.tabPosition }

    // The booked home: the stored booking's destination over the panels and tiles its hpbs config gives; the hotel
    // tile opens the holiday's first tab.
    @Test
    fun bookedHomeShowsTheStoredBookingsPanels() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("hpbs_config_call", true)
        val booking = SingleAppBooking("1234567", holidayType = HolidayType.Beach, destination = "Palma, Majorca",
            holidayBookingData = BookingData(flightSummary = FlightSummary(outbound = FlightData(departureDateTimeUtc = "2027-06-01T10:00:00"))))
        BookingProvider.setCurrentBooking(booking)
        val useCase = mockk<HPBSConfigDataUseCase>(relaxed = true) {
            coEvery { getHPBSConfig(any(), any(), any(), any()) } returns
                arrayListOf(arrayListOf(HPBSConfigMapper("Your trip", arrayListOf(HPBSItem(title = "Flights"), HPBSItem(title = "Hotel", action = "native", tag = "hotel_details")))))
        }
        val viewModel = HPBSViewModel(mockk(relaxed = true), useCase, mockk(relaxed = true), mockk(relaxed = true),
            BookingProviderRepositoryImpl(), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true)).apply { homeInteractor = mockk(relaxed = true); liveTransferAPIImpl = mockk(relaxed = true); getHPBSConfig("", "", "", "") }
        // Loaded before the screen is drawn, so its first frame shows the panels (a later frame may not come in a long run)
        val loaded = System.currentTimeMillis() + 5000
        while (viewModel.getHpbsConfigResource().value !is Resource.Success<*> && System.currentTimeMillis() < loaded) Thread.sleep(20)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += HPBSFragment_GeneratedInjector::class.java
        host.viewModels[HPBSViewModel::class.java] = viewModel
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["airshipScreenTrackerInterface"] = mockk<com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface>(relaxed = true)
        host.share(BookingProviderViewModel(BookingProviderRepositoryImpl()))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HPBSFragment()).commitNow()

        val root = hostedRoot(host)
        awaitHostedText(root, "Hotel")
        for (text in listOf("Palma, Majorca", "Your trip", "Flights", "Hotel"))
            assertTrue(text, findText(root.semanticsOwner.unmergedRootSemanticsNode, text) != null)
        EventBus.getDefault().register(this)
        try {
            clickText(root, "Hotel")
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(listOf(0), opened)
    }
}
