/*
 * Checks contact us at two levels. One test drives ContactUsSingleAppViewModel directly, with both
 * use cases reading a mocked FeatureConfigRepository. Two tests launch MainActivity on a
 * TestBackend, store the app config and a backend booking, and then post
 * SharedEvents.OpenContactUs on the EventBus. They wait with runTasksUntil for each page, tap rows
 * found by their text, and measure and lay out the buttons RecyclerView so its rows become views
 * that can be searched. Started activities and loaded URLs are read from Robolectric shadows, and
 * each launched test stops its screen and closes its backend in finally.
 */
package com.callarix.holidays

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import com.callarix.block_common_models.SharedEvents
import androidx.lifecycle.LiveData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Contact us: the live chat button, from the feature config's live chat section.
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    /**
     * The default ContactUsData, returned as the contact us section of the mocked config.
     */
    private val contactUs = ContactUsData()
    /**
     * Every call to getFeatureConfigData answers the same ConfigAndroid, so both use cases read
     * one config.
     */
    private val repository = mockk<FeatureConfigRepository>().also {
        coEvery { it.getFeatureConfigData() } returns ConfigAndroid(contactUsData = contactUs)
    }
    private val viewModel = ContactUsSingleAppViewModel(
        GetContactUsConfigUseCase(repository), GetLiveChatConfigUseCase(repository), null
    )

    // Live chat is offered only to a single stored booking; with no booking store the button stays hidden.
    @Test
    fun liveChatStaysHiddenWithoutBookings() {
        // The live chat config is loaded before the button's visibility is asked for.
        viewModel.getLiveChatConfigData()
        assertFalse(viewModel.showLiveChatCTA().await().isLiveChatCTAVisible)
    }

    // From the main screen with a stored holiday booking months before departure: contact us lists the holiday
    // contacts, a row leads on to its contacts page, and that page's phone button dials its number.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun holidayContactsListAndTheirPhoneButtonDials() {
        val backend = TestBackend()
        // visible() attaches the activity's window, so the fragments shown later create views that
        // can be searched.
        val screen = startMainActivity(backend).visible()
        try {
            val main = screen.get()
            // The config and the booking are both stored before the open event is posted.
            storeAppConfig(main)
            // The stored booking is also made the current one, which the Palma test does not do.
            BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
            EventBus.getDefault().post(SharedEvents.OpenContactUs(false))
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsSingleAppFragment)?.view
                ?.let { findViewWithText(it, "Book your next holiday") } != null })
            assertTrue(findViewWithText(shownPage(main)!!.requireView(), "Discuss an existing booking") != null)

            tapRowOf(findViewWithText(shownPage(main)!!.requireView(), "Book your next holiday")!!)
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsNavFragment)?.view != null })
            // viewBinding and includeButtonsLayout are nullable and are asserted non-null here.
            val buttons = (shownPage(main) as ContactUsNavFragment).viewBinding!!.includeButtonsLayout!!.rvButtons
            // The adapter fills asynchronously, so the test waits until it reports at least one
            // row.
            runTasksUntil { (buttons.adapter?.itemCount ?: 0) > 0 }
            // A measure followed by a 1000×2000 layout gives the RecyclerView a size, so it binds
            // its rows into child views that findViewWithText can reach.
            buttons.measure(0, 0)
            buttons.layout(0, 0, 1000, 2000)
            // Drains every activity started so far, so the next one read is the one the phone
            // button starts.
            while (shadowOf(main).nextStartedActivity != null) Unit
            findViewWithText(buttons, "0800 000 000")!!.performClick()
            val dial = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // schemeSpecificPart is the URI after its scheme, which must be the number exactly as
            // the button shows it.
            assertEquals("0800 000 000", dial.data!!.schemeSpecificPart)

            // Back on contact us, "Discuss an existing booking" offers WhatsApp among its buttons, worded
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsSingleAppFragment)?.view
                ?.let { findViewWithText(it, "Discuss an existing booking") } != null })
            // The row is tapped only after the page has shown again with this text, so the tap
            // hits the rebuilt view.
            tapRowOf(findViewWithText(shownPage(main)!!.requireView(), "Discuss an existing booking")!!)
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsNavFragment)?.view != null })
            val existing = (shownPage(main) as ContactUsNavFragment).viewBinding!!.includeButtonsLayout!!.rvButtons
            // More than one row is awaited, since this page is expected to list WhatsApp among
            // other buttons.
            runTasksUntil { (existing.adapter?.itemCount ?: 0) > 1 }
            existing.measure(0, 0)
            existing.layout(0, 0, 1000, 2000)
            // Only shown views count, so a WhatsApp text hidden in another row does not match, and
            // exactly one is expected.
            val whatsapp = viewsUnder(existing).filter { it.id == R.id.tvWhatsapp && it.isShown }.map { (it as android.widget.TextView).text.toString() }
            assertEquals(listOf("WhatsApp us"), whatsapp)
            // No shown text view may be blank, so every visible button carries its wording.
            assertFalse(viewsUnder(existing).any { it is android.widget.TextView && it.isShown && it.text.isEmpty() })
        } finally {
            // Pausing and then stopping tears the activity down even when an assertion has failed.
            screen.pause().stop()
            backend.close()
        }
    }

    // From the main screen with one stored booking flying to Palma, an airport the live chat config allows: the
    // "Book your next holiday" page offers "Chat with us", and its "See all FAQs" opens the configured FAQs page.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aBookingAtALiveChatAirportIsOfferedChatAndItsFaqsLinkOpensItsPage() {
        val backend = TestBackend()
        val screen = startMainActivity(backend).visible()
        try {
            val main = screen.get()
            storeAppConfig(main)
            // The booking is stored but not made current; the page must find it as the one stored
            // booking.
            storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04")
            EventBus.getDefault().post(SharedEvents.OpenContactUs(false))
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsSingleAppFragment)?.view
                ?.let { findViewWithText(it, "Book your next holiday") } != null })
            tapRowOf(findViewWithText(shownPage(main)!!.requireView(), "Book your next holiday")!!)
            assertTrue(runTasksUntil { (shownPage(main) as? ContactUsNavFragment)?.view != null })
            val page = (shownPage(main) as ContactUsNavFragment).viewBinding!!
            val buttons = page.includeButtonsLayout!!.rvButtons
            // More than one row is awaited before the live chat button is looked for among them.
            runTasksUntil { (buttons.adapter?.itemCount ?: 0) > 1 }
            buttons.measure(0, 0)
            buttons.layout(0, 0, 1000, 2000)
            // The same filter on shown views as the WhatsApp check, here on the live chat text.
            val chat = viewsUnder(buttons).filter { it.id == R.id.tvLiveChat && it.isShown }.map { (it as TextView).text.toString() }
            assertEquals(listOf("Chat with us"), chat)

            page.includeFaqLayout!!.btnSeeAllFaqs.performClick()
            // The FAQs link shows the search flight container, whose fragment holds the WebView
            // that is checked next.
            assertTrue(runTasksUntil { main.binding.searchFlightContainer.isVisible })
            val web = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!.requireView()
            // lastLoadedUrl from the WebView's shadow is the last URL handed to it for loading.
            assertEquals("http://127.0.0.1/direct/pre-departure/book-your-next-holiday/faqs",
                shadowOf(web.findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl)
        } finally {
            // The same teardown as the first launched test, run even when an assertion has failed.
            screen.pause().stop()
            backend.close()
        }
    }
}
