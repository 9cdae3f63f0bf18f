/*
 * Puts AmendmentsFragment into BoardingPassHost, with a current booking, a view model preloaded
 * from a mocked config use case, and a relaxed analytics mock supplied through the host's maps.
 * The test reads the Compose tree through the hosted-root semantics helpers. It registers itself
 * on the default EventBus only around the click, so that it collects the tab position of each
 * OpenYourHoliday event.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.clickText
import com.callarix.holidays.awaitHostedText
import com.callarix.holidays.findText
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.BoardingPassHost
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.AmendmentsViewModel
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
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class AmendmentsFragmentTest {
    /**
     * Tab positions from the OpenYourHoliday events received while the test is registered.
     */
    private val opened = mutableListOf<Int>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenYourHoliday) { opened += event.tabPosition }

    // A holiday booking's amendments page: titled "Holiday amendments", it lists the configured items, and the
    // "add essentials" item opens the holiday's essentials tab.
    @Test
    fun holidayAmendmentsListItsItemsAndAddEssentialsOpensTheTab() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // A Beach booking with an outbound flight date; it is set as the current booking before
        // the fragment exists.
        val booking = SingleAppBooking("1234567", holidayType = HolidayType.Beach, holidayBookingData = BookingData(
            flightSummary = FlightSummary(outbound = FlightData(departureDateTimeUtc = "2027-06-01T10:00:00"))))
        BookingProvider.setCurrentBooking(booking)
        // The only configured item: a "native" action tagged "add_essentials".
        val item = HPBSItem(title = "Add essentials", action = "native", tag = "add_essentials")
        // For any four arguments, the mock returns one list holding one "Extras" section that
        // contains the item.
        val useCase = mockk<HPBSConfigDataUseCase> {
            coEvery { getHPBSConfig(any(), any(), any(), any()) } returns arrayListOf(arrayListOf(HPBSConfigMapper("Extras", arrayListOf(item))))
        }
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The fragment's generated injector type is added to the host before the fragment is
        // attached.
        host.extraInjectors += AmendmentsFragment_GeneratedInjector::class.java
        // Loaded before the screen is drawn, so its first frame shows the items (a later frame may not come in a long run)
        val viewModel = AmendmentsViewModel(useCase).apply { getHPBSConfig("", "", "", "") }
        waitUntil(idle = false) { viewModel.hpbsConfigResource.value is Resource.Success<*> }
        // The host hands out view models by class from this map, so the fragment receives this
        // preloaded instance.
        host.viewModels[AmendmentsViewModel::class.java] = viewModel
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel().apply { currentBooking = booking }
        // Keyed by the field name; being relaxed, the mock answers every analytics call with
        // defaults.
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        // commitNow attaches the fragment synchronously, so its view exists when hostedRoot reads
        // it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AmendmentsFragment()).commitNow()

        val root = hostedRoot(host)
        awaitHostedText(root, "Add essentials")
        assertTrue(findText(root.semanticsOwner.unmergedRootSemanticsNode, "Holiday amendments") != null)
        // Registering only around the click, and unregistering in finally even if the click
        // throws, keeps the default bus from holding this test object afterwards.
        EventBus.getDefault().register(this)
        try {
            clickText(root, "Add essentials")
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Exactly one event, and it carries tab position 3.
        assertEquals(listOf(3), opened)
    }
}
