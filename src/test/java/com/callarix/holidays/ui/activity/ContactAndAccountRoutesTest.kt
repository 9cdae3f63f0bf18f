package com.callarix.holidays.ui.activity

import com.callarix.holidays.startedScreen
import com.callarix.holidays.shownPage
import android.content.ClipboardManager
import android.content.Intent
import com.callarix.block_common_models.AssetType
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.argument
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import com.callarix.ui_webviewkit.ui.fragment.AgentFinderFragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Contact us' agent finder, the account hub, the inbox's sign-in and a modal page open from the
// main screen as their posters post them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactAndAccountRoutesTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    private fun opens(main: MainActivity, event: Any, destination: Int, screen: Class<*>) {
        EventBus.getDefault().post(event)
        runTasksUntil { screen.isInstance(shownPage(main)) && shownPage(main)!!.isResumed }
        assertEquals(destination, main.navController.currentDestination!!.id)
    }

    @Test
    fun contactAndAccountPagesOpenFromTheirPosters() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // Contact us' "travel agent finder" button.
        opens(main, SharedEvents.OpenWebViewFrmContactUs("travel-agent-finder"), R.id.agentFinderFragment, AgentFinderFragment::class.java)
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/travel-agent-finder",
            shadowOf((shownPage(main) as AgentFinderFragment).viewBinding!!.mainWebView).lastLoadedUrl)

        // Contact us' flight "existing booking" section with no booking stored: the config's entry for that state.
        opens(main, SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"), R.id.contactUsHolidayNavigationFragment, ContactUsNavFragment::class.java)
        val contact = shownPage(main) as ContactUsNavFragment
        assertEquals(true, runTasksUntil { contact.viewBinding?.includeFlightExistingBooking?.root?.visibility == android.view.View.VISIBLE })

        // The account page's back: the account hub.
        opens(main, SharedEvents.OpenMyJet2Hub("", pageReferral = "account"), R.id.myJet2Hub, MyJet2AccountFragment::class.java)
        assertEquals("account", argument(main, "page_ref"))

        // The inbox's "sign in" link, posted sticky: the account's sign-in page.
        EventBus.getDefault().postSticky(SharedEvents.MyJet2LoginJourney)
        assertEquals(MyJet2WebViewActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)

        // Terms and conditions: the modal page with the holiday site's url.
        EventBus.getDefault().post(SharedEvents.OpenWebViewModal("/terms", "Terms"))
        val modal = startedScreen(main, WebContentModelActivity::class.java)
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/terms", modal.extras!!.getString("url"))
    }

    @Test
    fun theHubsBackOpensTheHomeTab() {
        screen = startMainActivity(backend)
        val main = screen.get()
        opens(main, SharedEvents.OpenMyJet2Hub("", pageReferral = "account"), R.id.myJet2Hub, MyJet2AccountFragment::class.java)

        // The hub's back (not from a search panel) posts OpenHome sticky: the home tab, checked, with nothing above it.
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { main.navController.currentDestination!!.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        assertTrue(main.binding.navView.menu.findItem(R.id.homeFragment).isChecked)
        assertEquals(1, main.navController.currentBackStack.value.count { it.destination !is androidx.navigation.NavGraph })
    }

    @Test
    fun signedInContactUsOpensTheAccountPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // Contact us' "my account" when signed in: the account's web page with the referral.
        EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent("contact_us_page"))
        val page = shadowOf(main).nextStartedActivity
        assertEquals(MyJet2WebViewActivity::class.java.name to "contact_us_page",
            page.component!!.className to page.getStringExtra("page_referral"))
    }

    @Test
    fun theAccountsPrivacyLinkOpensTheModalPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The marketing preferences' privacy policy link: the modal page under its header, as an account page.
        EventBus.getDefault().post(SharedEvents.MyJet2WebModel("https://app.holidays.example/privacy-policy", "Privacy policy"))
        val modal = startedScreen(main, WebContentModelActivity::class.java)
        assertEquals("https://app.holidays.example/privacy-policy" to "Privacy policy",
            modal.extras!!.getString("url") to modal.extras!!.getString("title"))
        assertEquals(true, modal.extras!!.getBoolean("ismyjet2"))
    }

    @Test
    fun anOffersCopyButtonCopiesTheCode() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The offers page's "copy code" button: the offer's code on the clipboard.
        EventBus.getDefault().post(SharedEvents.CopyOfferCode("SUN25"))
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("SUN25", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theHubsGroupQuotesOpenWithTheirPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The hub's "group quotes" item posts sticky: the page with the content service's group quotes page.
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2GroupQuotes("myjet2hub"))
        runTasksUntil { shownPage(main) is GroupQuotesFragment }
        assertEquals(R.id.myJet2GroupQuotes, main.navController.currentDestination!!.id)
        assertEquals("myjet2hub", argument(main, "page_ref"))
        val page = ViewModelProvider(shownPage(main)!!)[MyJet2AccountViewModel::class.java]
        runTasksUntil { page.groupQuotesFlow.value is Resource.Success }
        val quotes = (page.groupQuotesFlow.value as Resource.Success<*>).response as GroupQuotesModel
        assertEquals("Group quotes", quotes.data?.myJet2GroupQuotesPageByPath?.item?.pageTitle)
    }

    @Test
    fun theSideMenusSettingsItemOpensTheSettings() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The side menu posts sticky over the stopped main screen.
        screen.pause().stop()
        EventBus.getDefault().postSticky(SharedEvents.NativeEvent(SideMenuItem(action = "native", tag = "settings"), null, 0))
        screen.restart().resume()
        runTasksUntil { shownPage(main) is SettingPreferenceFragment }
        assertEquals(R.id.settingPreferenceFragment, main.navController.currentDestination!!.id)
        assertNull(EventBus.getDefault().getStickyEvent(SharedEvents.NativeEvent::class.java))
    }

    @Test
    fun theAccountsWebPagesOpenFromTheirPosters() {
        screen = startMainActivity(backend)
        val main = screen.get()
        fun page() = startedScreen(main, MyJet2WebViewActivity::class.java)
        val offers = "https://app.holidays.example/myjet2/offers"

        // In-app offers' "sign in" posts sticky: the account's offers page with the referral.
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2OfferPage(offers, "offers_page"))
        page().let { assertEquals(offers to "offers_page", it.getStringExtra("deeplink") to it.getStringExtra("page_referral")) }
        // The inbox's offers link and an account page's offer: that offer's page.
        EventBus.getDefault().post(SharedEvents.OpenMyJet2OfferList("$offers/spring"))
        assertEquals("$offers/spring", page().getStringExtra("deeplink"))
        EventBus.getDefault().post(SharedEvents.OpenMyJet2Offer("$offers/perks", true, "perk"))
        assertEquals("$offers/perks", page().getStringExtra("deeplink"))
        // A web page found the session expired (posted sticky): sign in again for that page.
        EventBus.getDefault().postSticky(SharedEvents.MyJet2SessionExpiry("$offers/summer"))
        page().let { assertEquals("$offers/summer" to true, it.getStringExtra("deeplink") to it.getBooleanExtra("IS_FOR_URL_SESSION_EXPIRED", false)) }
        // Sign up after an email change on the security page.
        EventBus.getDefault().post(SharedEvents.CreateAccount(true))
        assertTrue(page().getBooleanExtra("is_from_security_page", false))
    }

    @Test
    fun theBookingsRequestAccessLinkOpensItsPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The account's bookings' "Request access" link of a booking made under another email.
        opens(main, SharedEvents.OpenMyJet2BookingRequestAccess("HX4821"), R.id.myJet2BookingsRequestAccessFragment,
            MyJet2BookingsRequestAccessFragment::class.java)
        assertEquals("HX4821", shownPage(main)!!.requireArguments().getString("booking_ref"))
    }

    @Test
    fun theSideMenusWebItemsAndTheChatsLinksOpenTheirPages() {
        screen = startMainActivity(backend)
        val main = screen.get()
        fun modal() = startedScreen(main, WebContentModelActivity::class.java)

        // The side menu's "FAQs" item posts sticky: its page under its title.
        EventBus.getDefault().postSticky(SharedEvents.WebEvent(SideMenuItem(action = "web", title = "FAQs", tag = "faqs",
            redirect_url = "https://app.holidays.example/faqs"), null))
        modal().extras!!.let { assertEquals("https://app.holidays.example/faqs" to "FAQs", it.getString("url") to it.getString("title")) }
        // Its footer's privacy link.
        EventBus.getDefault().postSticky(SharedEvents.LinkEvent("https://app.holidays.example/privacy", "privacy", null))
        assertEquals("https://app.holidays.example/privacy", modal().extras!!.getString("url"))

        // A chat message's site link opens the page; its phone number the dialler.
        EventBus.getDefault().post(SharedEvents.LiveChatRedirection("https://www.holidays.example/help", AssetType.WEBVIEW_LINK))
        assertEquals("https://www.holidays.example/help", modal().extras!!.getString("url"))
        EventBus.getDefault().post(SharedEvents.LiveChatRedirection("tel:08001234567", AssetType.TELEPHONE_NUMBER))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:08001234567", dial.action to dial.data.toString())
    }
}
