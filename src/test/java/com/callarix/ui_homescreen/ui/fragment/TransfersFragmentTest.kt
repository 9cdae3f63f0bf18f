/*
 * Tests the transfers fragment in a test host, feeding its view model a booking and a
 * configuration that Gson parses from JSON. The test class itself is the EventBus subscriber: its
 * two lists collect the redirect URLs and the modal events the fragment posts. It registers only
 * around the action under test and unregisters in finally, so a failed step leaves no subscriber
 * behind. Each test clears the current booking, sets the view model's live data before committing
 * the fragment, and idles the main looper so the observers run.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.BoardingPassHost
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.TransfersViewModel
import com.google.gson.Gson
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class TransfersFragmentTest {
    /**
     * JUnit creates a new instance of the class for each test method, so both lists start empty in
     * every test.
     */
    private val opened = mutableListOf<String>()

    private val modals = mutableListOf<String>()

    /**
     * With EventBus's default posting mode, the event is delivered on the posting thread before
     * post returns. That lets the assertion right after the click see the URL.
     */
    @Subscribe
    fun onEvent(event: SharedEvents.OpenWebViewFrmHPBSTiles) { opened += event.redirectUrl }

    /**
     * Records each modal event's toString; only whether the list is empty is ever checked.
     */
    @Subscribe
    fun onModal(event: SharedEvents.OpenWebViewModal) { modals += event.toString() }

    // A direct booking's transfers tab: the configured direct-booking texts show with the booking's destination,
    // and the voucher link in the description opens the direct documents page.
    @Test
    fun directBookingShowsItsTransferAndOpensItsVoucher() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Clearing the shared provider keeps a booking left by another test from reaching this
        // fragment.
        BookingProvider.setCurrentBooking(null)
        val booking = Gson().fromJson("""{"bookingReference":"1234567","holidayType":"Beach",
            "flightSummary":{"outbound":{"arrivalAirport":{"code":"PMI","displayName":"Palma (PMI)"}}}}""", BookingData::class.java)
        val config = Gson().fromJson("""{"transfer_toggle_structure":{},"direct_transfer_details":{"hotel_transfer_title":"To your hotel",
            "hotel_transfer_description":"Show your transfer voucher","transfer_voucher_link_text":"transfer voucher",
            "back_to_airport_description":"Back from"}}""", TransfersConfiguration::class.java)
        // The second argument is a mock whose invoke returns null for any input. The last three
        // are strict mocks that throw on any call, so the screen flow must not touch them.
        val viewModel = TransfersViewModel(null, mockk { coEvery { this@mockk.invoke(any()) } returns null }, mockk(), mockk(), mockk())
        viewModel.bookingLiveData.value = booking
        viewModel.transfersConfiguration.value = config
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += TransfersFragment_GeneratedInjector::class.java
        host.viewModels[TransfersViewModel::class.java] = viewModel
        // The activity-level booking view model is built with a null repository.
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TransfersFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("To your hotel", host.findViewById<TextView>(R.id.tvTransferTo).text.toString())
        assertEquals("Back from Palma.", host.findViewById<TextView>(R.id.tvTransfersBackToAirportDesOne).text.toString())
        val description = host.findViewById<TextView>(R.id.tvTransfersDescToHotel)
        EventBus.getDefault().register(this)
        try {
            (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(description)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The voucher link opens the direct booking's important-documents path.
        assertEquals(listOf("/mmb/direct/important-documents"), opened)
    }

    // Cancel return transfer on a booking whose configuration has no cancel form: the tap is
    // tracked and no web modal opens.
    @Test
    fun cancelReturnTransferWithoutAFormOpensNothing() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        BookingProvider.setCurrentBooking(null)
        // The booking carries no flight summary, which is enough for the cancel action under test.
        val booking = Gson().fromJson("""{"bookingReference":"7654321","holidayType":"Beach"}""", BookingData::class.java)
        // The direct transfer details name only a hotel title, and the configuration contains no
        // cancel form.
        val config = Gson().fromJson("""{"transfer_toggle_structure":{},"direct_transfer_details":{"hotel_transfer_title":"To your hotel"}}""",
            TransfersConfiguration::class.java)
        val viewModel = TransfersViewModel(null, mockk { coEvery { this@mockk.invoke(any()) } returns null }, mockk(), mockk(), mockk())
        viewModel.bookingLiveData.value = booking
        viewModel.transfersConfiguration.value = config
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += TransfersFragment_GeneratedInjector::class.java
        host.viewModels[TransfersViewModel::class.java] = viewModel
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        val fragment = TransfersFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.getDefault().register(this)
        try {
            // Running inside with(TransfersFragment) puts the companion object in scope as the
            // receiver. That is what lets openCancelReturnTransfer, a member extension on the
            // fragment, be called here.
            with(TransfersFragment) { fragment.openCancelReturnTransfer(config) }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Only the absence of a modal is asserted; the relaxed analytics mock is not verified.
        assertTrue(modals.isEmpty())
    }
}
