/*
 * Two tests put EssentialFragment into BoardingPassHost, with its view models and relaxed
 * analytics mocks supplied through the host's maps and a current booking set on BookingProvider
 * beforehand. The villa test lets the page load a mocked essentials config and lays out the list
 * to read its first card. The flight-only test calls onEssentialClick directly while registered on
 * the default EventBus, and collects the redirect URL of each OpenWebViewFrmHPBSTiles event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.widget.TextView
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.PriceBreakdown
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.viewmodel.EssentialViewModel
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

// The holiday essentials page: the configured essentials of the booking's holiday type are listed on the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class EssentialFragmentTest {
    /**
     * Redirect URLs from the OpenWebViewFrmHPBSTiles events received while the test is registered.
     */
    private val openedPages = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenWebViewFrmHPBSTiles) { openedPages += event.redirectUrl }

    @Test
    fun villaBookingListsTheVillaEssentials() {
        // A Villas booking, not a trade booking, whose price breakdown has an empty travel
        // essentials list.
        BookingProvider.setCurrentBooking(SingleAppBooking("HV1", holidayType = HolidayType.Villas,
            holidayBookingData = BookingData(bookingReference = "HV1", holidayType = "Villa", isTradeBooking = false,
                priceBreakdown = PriceBreakdown(travelEssentials = listOf()))))
        // Every sequence is the same one-tag list, so the result does not depend on which sequence
        // the page uses.
        val sequence = arrayListOf("pool_heating")
        // The one essential has tag "pool_heating", action "web", and villas as its only true type
        // flag.
        val config = HpbsEssentials(preDepartureStateSequence = sequence, preDepartureInSide48hrs = sequence,
            preDepartureOutSide48hrs = sequence, yourHolidayStartHereSequence = sequence, inResortSequence = sequence,
            yourJourneyHomeSequence = sequence,
            essentialsList = arrayListOf(EssentialsList("Pool heating", "", "/pool", "", "", "", "", "", "pool_heating", "web",
                beach = false, cityBreaks = false, indulgentEscapes = false, vibe = false, villas = true, flight = false,
                trade = false, webUrlWhiteLabel = "", viewAddCta = "")))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += EssentialFragment_GeneratedInjector::class.java
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        // The config mock returns the villa config; the third argument's mock returns null.
        host.viewModels[EssentialViewModel::class.java] = EssentialViewModel(
            mockk { coEvery { this@mockk.invoke() } returns config }, BookingProviderRepositoryImpl(),
            mockk { coEvery { this@mockk.invoke() } returns null })
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EssentialFragment()).commitNow()

        // Found on the activity, since commitNow has already attached the fragment's view.
        val list = host.findViewById<RecyclerView>(R.id.rvEssentialItem)
        // Waits until the adapter has at least one item.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates child views only during layout; without measure and layout,
        // getChildAt(0) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Pool heating", list.getChildAt(0).findViewById<TextView>(R.id.tvEssentialTitle).text.toString())
    }

    // A flight-only booking has no holiday booking data: a tap on one of its essentials still opens the essential's page.
    @Test
    fun flightOnlyBookingTapOnAnEssentialOpensItsPage() {
        // No holidayBookingData is given for this Flight booking.
        BookingProvider.setCurrentBooking(SingleAppBooking("FL1", holidayType = HolidayType.Flight))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += EssentialFragment_GeneratedInjector::class.java
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(BookingProviderRepositoryImpl())
        // Both mocked use cases return null here, so the page has no essentials config.
        host.viewModels[EssentialViewModel::class.java] = EssentialViewModel(
            mockk { coEvery { this@mockk.invoke() } returns null }, BookingProviderRepositoryImpl(),
            mockk { coEvery { this@mockk.invoke() } returns null })
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val fragment = EssentialFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        EventBus.getDefault().register(this)
        try {
            // The essential carries three different URLs, so the single expected redirect shows
            // which one a flight-only booking uses.
            fragment.onEssentialClick(EssentialData(title = "Seats", webUrl = "/seats", flightWebUrl = "/flight-seats",
                tradeWebUrl = "/trade-seats", action = "web"))
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The plain webUrl "/seats" is expected, not the flight or trade URL.
        assertEquals(listOf("/seats"), openedPages)
    }
}
