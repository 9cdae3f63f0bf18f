/*
 * Checks the contact-us navigation page for its "New bookings" section, fed by a JSON feature
 * config that Gson parses into ConfigAndroid. Both tests build the same chain: a mocked
 * FeatureConfigRepository feeds two real use cases, and those feed a real
 * ContactUsSingleAppViewModel. The host gets the fragment's injector, a relaxed analytics mock and
 * both view models before the fragment is added. The test then calls getAppConfigData itself and
 * waits for contactData before asserting. The second test reuses the JSON with the cta array
 * swapped for an empty one.
 */
package com.callarix.holidays.ui.fragment

import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2TextView
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.R
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.google.gson.Gson
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class ContactUsNavFragmentTest {

    /**
     * The config has one flight section holding a single entry in state "expired", with a FAQ link
     * and one call button. The second test edits this text by exact string replacement, so the cta
     * array must stay written exactly as that replace target.
     */
    private val config = """{"contact_us_singleapp": {"flight_8_1_0": [{"state": "expired", "book_your_next_flight":
        {"see_all_faqs": "https://www.example.com/faqs", "cta": [{"title": "Call 0800 000 0000", "url": "tel:08000000000"}]}}]}}"""

    // Flight "new bookings" page: with no booking, the config's "expired" entry gives the page its heading and
    // its contact buttons (the number from config).
    @Test
    fun newBookingsPageShowsTheConfiguredContacts() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val repo = mockk<FeatureConfigRepository>()
        // Gson sets only the fields named in the JSON; every other ConfigAndroid field keeps
        // whatever Gson leaves it.
        coEvery { repo.getFeatureConfigData() } returns Gson().fromJson(config, ConfigAndroid::class.java)
        // Both use cases read from the same mocked repository, so they see this one config.
        val viewModel = ContactUsSingleAppViewModel(GetContactUsConfigUseCase(repo), GetLiveChatConfigUseCase(repo), null)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += ContactUsNavFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[ContactUsSingleAppViewModel::class.java] = viewModel
        // Passing null here leaves the page without a current booking.
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        // The value under "contactus_nav" selects the section, and the title assert expects this
        // same text back.
        val fragment = ContactUsNavFragment().apply { arguments = bundleOf("contactus_nav" to "New bookings") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The load is started only after the fragment is attached, and the asserts wait until
        // contactData is set.
        viewModel.getAppConfigData()
        waitUntil { viewModel.contactData.value != null }

        // tvTitle is looked up across the whole activity's view tree, not only the fragment's.
        assertEquals("New bookings", host.findViewById<Jet2TextView>(R.id.tvTitle).text.toString())
        assertEquals("For new bookings", fragment.viewBinding!!.includeFlightExistingBooking.tvHeading.text.toString())
        val buttons = host.findViewById<RecyclerView>(R.id.rvFlightsButtons)
        // The button list must be measured and laid out before its child button can be found.
        buttons.measure(0, 0); buttons.layout(0, 0, 1000, 1000)
        assertEquals("Call 0800 000 0000", buttons.findViewById<Button>(R.id.btnContactNav).text.toString())
    }

    // A "new bookings" entry that lists no contact buttons: the page still shows its heading, with no buttons.
    @Test
    fun newBookingsPageWithoutContactsShowsNoButtons() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val repo = mockk<FeatureConfigRepository>()
        coEvery { repo.getFeatureConfigData() } returns Gson().fromJson(config.replace(
            """[{"title": "Call 0800 000 0000", "url": "tel:08000000000"}]""", "[]"), ConfigAndroid::class.java)
        val viewModel = ContactUsSingleAppViewModel(GetContactUsConfigUseCase(repo), GetLiveChatConfigUseCase(repo), null)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += ContactUsNavFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[ContactUsSingleAppViewModel::class.java] = viewModel
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        val fragment = ContactUsNavFragment().apply { arguments = bundleOf("contactus_nav" to "New bookings") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        viewModel.getAppConfigData()
        waitUntil { viewModel.contactData.value != null }

        assertEquals("New bookings", host.findViewById<Jet2TextView>(R.id.tvTitle).text.toString())
        // With an empty cta array the button list gets no adapter at all, rather than an adapter
        // with zero rows.
        assertEquals(null, host.findViewById<RecyclerView>(R.id.rvFlightsButtons).adapter)
    }
}
