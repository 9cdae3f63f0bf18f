/*
 * Builds the trip fragment inside a test host activity and drives its passengers tab. Before the
 * fragment is added, the test sets a single flight booking as current and fills the host's
 * injector list, injected-field map and view-model map. It then waits for the tabs, checks the
 * labels and the action button, and clicks the button while subscribed to the default EventBus.
 * The click is expected to post an OpenWebViewFrmHPBSTiles event whose URL is collected in opened.
 */
package com.callarix.ui_homescreen.ui.activity

import androidx.core.os.bundleOf
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.databinding.FragmentYourTripBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy_GeneratedInjector
import com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment_GeneratedInjector
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment_GeneratedInjector
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.callarix.ui_homescreen.viewmodel.TripEssentialViewModel
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import com.callarix.ui_homescreen.viewmodel.YourTripViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.callarix.holidays.waitUntil

// The trip screen opened on its passengers tab: its three tabs are built once the live-flight config loads, and
// the tab's action button opens manage-my-booking.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class YourTripFragmentTest {
    /**
     * Receives the redirectUrl of each matching event posted while the test object is registered.
     */
    private val opened = mutableListOf<String>()

    /**
     * With EventBus's default posting thread mode, the event is delivered during performClick, so
     * opened is filled before the assertion runs.
     */
    @Subscribe
    fun onEvent(event: SharedEvents.OpenWebViewFrmHPBSTiles) { opened += event.redirectUrl }

    @Test
    fun passengersTabActionOpensManageMyBooking() {
        // A flight-only booking is the only booking held and is also the current one.
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight)
        BookingProvider.allBooking = arrayListOf(booking)
        BookingProvider.setCurrentBooking(booking)
        val repository = BookingProviderRepositoryImpl()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // Generated injectors for the trip fragment and its three tab fragments, so that each of
        // them can be injected when it attaches.
        host.extraInjectors += listOf(YourTripFragment_GeneratedInjector::class.java, FlightsTabFragmentLegacy_GeneratedInjector::class.java,
            TripPassengersFragment_GeneratedInjector::class.java, TripEssentialFragment_GeneratedInjector::class.java)
        // Map keys are field names; relaxed mocks accept screen-tracking and analytics calls
        // without stubbing.
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        host.viewModels[YourTripViewModel::class.java] = YourTripViewModel(repository)
        // The last argument is a use case returning an empty LiveFlightUpdateDataModel; the tabs
        // are built once this load completes.
        host.viewModels[FlightsViewModelLegacy::class.java] = FlightsViewModelLegacy(repository, mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk { coEvery { this@mockk.invoke() } returns LiveFlightUpdateDataModel() })
        host.viewModels[TripPassengersViewModel::class.java] = TripPassengersViewModel(repository, mockk(relaxed = true), null)
        host.viewModels[TripEssentialViewModel::class.java] =
            TripEssentialViewModel(mockk(relaxed = true), repository, mockk(relaxed = true), mockk(relaxed = true))
        // Position 1 selects the second tab, Passengers, out of Flights, Passengers and
        // Essentials.
        val fragment = YourTripFragment().apply { arguments = bundleOf("tab_position" to 1) }
        // commitNow adds the fragment synchronously, so its binding is available on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.viewBinding as FragmentYourTripBinding
        // The tabs appear only after the asynchronous config load, so the test polls for them.
        waitUntil { binding.tabLayoutYourTrip.tabCount > 0 }
        binding.executePendingBindings()

        assertEquals(listOf("Flights", "Passengers", "Essentials"), (0 until 3).map { binding.tabLayoutYourTrip.getTabAt(it)?.text.toString() })
        assertEquals("Manage my booking", binding.constraintBottomView.btnYourHolidayTabAction.text.toString())
        // Registration covers only the click, and the finally block always unregisters, so a
        // failing click cannot leave this object on the shared default bus.
        EventBus.getDefault().register(this)
        try {
            binding.constraintBottomView.btnYourHolidayTabAction.performClick()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Exactly one event is expected, carrying the manage-my-booking path.
        assertEquals(listOf("/en/manage-my-booking"), opened)
    }
}
