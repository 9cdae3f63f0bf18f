package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.argument
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.storeHomeConfig
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_webviewkit.R as WebViewKitR
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

// Manage my booking from the main screen (through the generated component): a booking's "manage booking" opens the
// login page, and for a stored booking its page; a login there by reference and surname, saved with Yes, stores the
// booking the backend stand-in serves; the page hides its busy indicator once loaded or a look-up ends, keeps a
// flight's SCID, opens the links the app config lists, stores the boarding passes it hands over and hands its
// cancellation, links and share to the app; the search pages' manage booking and the new-booking card are routed too.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageBookingTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>
    private val themes = mutableListOf<HolidayType?>()

    @Subscribe
    fun onTheme(event: SharedEvents.SetTheme) {
        themes += event.holidayType
    }

    @After
    fun stop() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        screen.pause().stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        backend.close()
    }

    private fun start(): Jet2DB {
        screen = startMainActivity(backend)
        return Jet2DB.getInstance(screen.get())!!
    }

    private fun openLoginPage(url: String, flight: Boolean = false, ref: String? = null): WebViewFragment {
        EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(url, ref, isflightMMB = flight))
        runTasksUntil { (shownPage(screen.get()) as? WebViewFragment)?.view != null }
        return shownPage(screen.get()) as WebViewFragment
    }

    private fun WebViewFragment.web() = requireView().findViewById<WebView>(com.callarix.ui_webviewkit.R.id.mainWebView)

    // The page's JS interface (window.Jet2WebInterface), as the page calls it
    private fun WebViewFragment.js() = shadowOf(web()).getJavascriptInterface(WebViewFragment.JS_WEB_INTERFACE) as WebViewKitInterface

    @Test
    fun manageBookingOpensTheLoginPageWhoseLoginSavesTheBooking() {
        val db = start()
        val main = screen.visible().get()

        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)

        page.webViewModel.jsLiveData.value = JSEvents.MMBLoginEvent("HX4821", "Whitfield", "1984-03-09")
        EventBus.getDefault().register(this)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runTasksUntil { db.bookingDao().getBookingDataByBookingReference("HX4821") != null }
        assertNotNull(db.bookingDao().getBookingDataByBookingReference("HX4821"))
        assertEquals("HX4821", page.arguments?.getString("booking_ref"))
        // The saved booking's theme (a beach holiday) is set over the page.
        assertTrue(runTasksUntil { HolidayType.Beach in themes })
        // The busy indicator the look-up showed goes when it ends.
        assertTrue(runTasksUntil { !page.busyDialog!!.isShowing })
    }

    // A stored booking's manage booking (by its reference alone) logs in from the stored booking: one stored before the
    // auto-login window opens the MMB home.
    @Test
    fun aStoredBookingsManageBookingOpensItsPage() {
        start()
        storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09").bookingStoredTime = 0L
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL, ref = "HX4821")
        val home = CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/home"
        assertTrue(runTasksUntil { shadowOf(page.web()).lastLoadedUrl?.startsWith(home) == true })
    }

    // A booking stored from a manage-booking login keeps its login time, so its manage booking logs in with it: the page
    // posts the booking's login to the app-login endpoint rather than loading the plain login page.
    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aBookingStoredFromALoginLogsInOnItsManageBooking() {
        start()
        storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09")
        ShadowFirebaseAnalytics.events.clear()
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL, ref = "HX4821")
        val login = CommonConstants.HOLIDAY_BASE_URL + BoardingPassConstants.URL_END_POINT_MMB_AUTO_LOGIN
        assertTrue(runTasksUntil { ShadowFirebaseAnalytics.events.any { (_, params) -> params.getString("page_referral").equals(login, ignoreCase = true) } })
        assertNull(shadowOf(page.web()).lastLoadedUrl)
    }

    // A login on the manage-booking page (the page's MMBLogin), saved with Yes, keeps the booking's login time: the
    // booking's home (opened as its bookings card does), then its "Manage this booking", posts that login rather than
    // loading the plain login page.
    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aBookingLoggedInOnThePageLogsInFromItsHomesManageBooking() {
        start()
        val main = screen.visible().get()
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        page.js().MMBLogin(true, "HE5907", "Blackwood", "1987-06-19")
        runTasksUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(runTasksUntil { BookingProvider.getBookingByBookingReference("HE5907")?.bookingStoredTime != null })

        // The bookings tab's card of the booking opens its home, as BookingsViewModel.openBookingHome does.
        BookingProvider.setCurrentBooking(BookingProvider.getBookingByBookingReference("HE5907"))
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        assertTrue(runTasksUntil { shownPage(main) is HPBSFragment })
        val drawn = ComposeScreen(main) { shownPage(main)!!.requireView() }
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Manage this booking" in drawn.labels() })
        ShadowFirebaseAnalytics.events.clear()
        drawn.press("Manage this booking")
        assertTrue(runTasksUntil { ShadowFirebaseAnalytics.events.any { (_, params) -> params.getString("mmb_login_type") == "auto" } })
        assertNull(shadowOf((shownPage(main) as WebViewFragment).web()).lastLoadedUrl)
    }

    // A flight login saved with Yes keeps the SCID of the page's manage-booking link with the stored booking.
    @Test
    fun flightLoginKeepsThePagesScidWithTheSavedBooking() {
        val db = start()
        storeAppConfig(screen.get())
        val page = openLoginPage(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, flight = true)
        shadowOf(page.web()).webViewClient.shouldOverrideUrlLoading(page.web(), BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL + "?scid=SC7781")

        page.webViewModel.jsLiveData.value = JSEvents.MMBLoginEvent("FQ2290", "Hartley", "2027-07-20")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(runTasksUntil { db.flightBookingDao().getBookingByBookingReference("FQ2290")?.scid == "SC7781" })
    }

    // A login on the flight manage-booking page (its flightsMmbLoginSuccess) is tracked as a booking confirmation with
    // the booking the page hands over.
    @Test
    fun aFlightLoginOnThePageIsTrackedAsABookingConfirmation() {
        start()
        openLoginPage(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, flight = true).js().trackEvent("flightsMmbLoginSuccess",
            """{"booking":{"mmbLoginStatus":true,"bookingReference":"FQ2290","bookingId":"4471902"}}""")
        assertTrue(runTasksUntil { SharedPrefUtils.getPref("js_booking_data", null)?.contains("FQ2290") == true })
    }

    // The boarding passes the page hands over (window.Jet2WebInterface.getBoardingPasses) are stored.
    @Test
    fun boardingPassesThePageHandsOverAreStored() {
        val db = start()
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        page.js().getBoardingPasses(
            """{"bookingId":"HX4821","bookingSurname":"Whitfield","flights":[{"arrivalAirportCode":"PMI","arrivalAirportName":"Palma",
            "arrivalTimeDate":"2030-06-01T12:00","departureAirportCode":"LBA","departureAirportName":"Leeds Bradford",
            "departureTimeDate":"2030-06-01T09:30","flightId":"LS123","passengers":[]}]}""")
        assertTrue(runTasksUntil { db.boardingPassDao().getBoardingPassDataByBookingReference("HX4821") != null })
    }

    // The page's events that lead into the app: a cancellation removes the stored booking, the way to the holiday's
    // home opens the bookings tab's home, and an edit search opens the search tab.
    @Test
    fun thePagesCancellationAndLinksReachTheApp() {
        val db = start()
        val main = screen.get()
        storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL, ref = "HX4821")

        page.js().trackEvent("bookingCancellation", "{}")
        assertTrue(runTasksUntil { db.bookingDao().getBookingDataByBookingReference("HX4821") == null })
        page.js().postMessage("open_hbps", "{}")
        assertTrue(runTasksUntil { main.navController.currentDestination?.id == R.id.navigation_home && shownPage(main) !is WebViewFragment })
        assertTrue(main.binding.navView.menu.findItem(Constants.BOOKINGS_TAB_ID).isChecked)

        openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL).js().trackEvent("editSearch",
            """{"editSearchClick":true,"holidayType":"VIBE","url":"/vibe/search?flexi=3"}""")
        assertTrue(runTasksUntil { main.navController.currentDestination?.id == R.id.navigation_search })
    }

    // A check-in on the flight manage-booking page after its login (window.Jet2WebInterface.raiseHybridEvent) opens the
    // booking's home with the check-in toast; on a page without a booking, the home tab with the event's toast.
    @Test
    fun thePagesCheckInOpensTheBookingsHomeWithItsToast() {
        val db = start()
        val main = screen.get()
        val page = openLoginPage(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, flight = true)
        page.webViewModel.jsLiveData.value = JSEvents.MMBLoginEvent("FQ2290", "Hartley", "2027-07-20")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runTasksUntil { db.flightBookingDao().getBookingByBookingReference("FQ2290") != null }

        page.js().raiseHybridEvent("HybridCheckIn")
        assertTrue(runTasksUntil { findViewWithText(main.window.decorView, "You're checked in") != null })
        assertEquals(R.id.navigation_home, main.navController.currentDestination?.id)
        assertTrue(main.binding.navView.menu.findItem(Constants.BOOKINGS_TAB_ID).isChecked)

        openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL).js().raiseHybridEvent("viewBoardingPasses")
        assertTrue(runTasksUntil { findViewWithText(main.window.decorView, "Boarding passes downloaded") != null })
        assertTrue(main.binding.navView.menu.findItem(Constants.HOME_TAB_ID).isChecked)
    }

    // The page's holiday share opens the share sheet with its text and link; its in-app link opens in a browser tab.
    @Test
    fun thePagesShareAndInAppLinkOpenOutsideTheApp() {
        start()
        val main = screen.get()
        val js = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL).js()

        js.postMessage("share_holiday_card", """{"text":"Week away","url":"https://example.com/h/1"}""")
        assertTrue(runTasksUntil { shadowOf(main).peekNextStartedActivityForResult() != null })
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("Week away https://example.com/h/1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        while (shadowOf(main).nextStartedActivity != null) Unit
        js.postMessage("open_url_inapp", """{"url":"https://example.com/offers"}""")
        assertTrue(runTasksUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals("https://example.com/offers", shadowOf(main).nextStartedActivity.dataString)
    }

    // The login page's busy indicator goes once the page has loaded.
    @Test
    fun theBusyIndicatorGoesOnceThePageHasLoaded() {
        start()
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        assertTrue(page.busyDialog!!.isShowing)
        shadowOf(page.web()).webViewClient.onPageFinished(page.web(), BoardingPassConstants.MMB_DIRECT_HOME_URL)
        assertTrue(runTasksUntil { !page.busyDialog!!.isShowing })
    }

    // A link that the app config lists (`configurable_urls`, action web_modal) opens in the modal web view.
    @Test
    fun aLinkTheAppConfigListsOpensInTheModalWebView() {
        start()
        val main = screen.get()
        storeAppConfig(main)
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        runTasksUntil { page.webViewModel.appConfigData.value != null }
        while (shadowOf(main).nextStartedActivity != null) Unit

        val link = CommonConstants.HOLIDAY_BASE_URL + "/holiday-extras/airport-parking"
        assertTrue(shadowOf(page.web()).webViewClient.shouldOverrideUrlLoading(page.web(), link))
        runTasksUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WebContentModelActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    // A document link on the page offers the document in a sheet whose View, Download and Cancel are worded; Cancel closes it.
    @Test
    fun aDocumentLinkOnThePageOffersItInAWordedSheet() {
        start()
        val page = openLoginPage(BoardingPassConstants.MMB_DIRECT_HOME_URL)
        val link = CommonConstants.HOLIDAY_BASE_URL + "/docs/get?name=Guide.pdf"
        assertTrue(shadowOf(page.web()).webViewClient.shouldOverrideUrlLoading(page.web(), link))
        val sheet = ShadowDialog.getLatestDialog()
        val buttons = listOf(WebViewKitR.id.btnView, WebViewKitR.id.btnDownload, WebViewKitR.id.btnCancel).map { sheet.findViewById<TextView>(it) }
        assertEquals(listOf("View", "Download", "Cancel"), buttons.map { it.text.toString() })
        buttons.last().performClick()
        assertTrue(runTasksUntil { !sheet.isShowing })
    }

    // The search pages' manage booking opens the login page with the booking's surname and date.
    @Test
    fun searchPagesManageBookingOpensTheLoginPageWithTheBooking() {
        start()
        EventBus.getDefault().post(SharedEvents.MyJet2ManageMyBooking("HX4821", "Whitfield", "1984-03-09"))
        runTasksUntil { (shownPage(screen.get()) as? WebViewFragment)?.view != null }
        val args = (shownPage(screen.get()) as WebViewFragment).requireArguments()
        assertEquals(listOf("HX4821", "Whitfield", "1984-03-09"), listOf("booking_ref", "surname", "dobdot").map { args.getString(it) })
    }

    // The bookings tab's new-booking card (and the no-pass screen) open the add-booking page on the bookings tab, with
    // the home config's manage-booking section.
    @Test
    fun newBookingCardOpensTheManageBookingPage() {
        start()
        // Shown on the window, where its bindings run.
        val main = screen.visible().get()
        storeHomeConfig(main)
        EventBus.getDefault().post(SharedEvents.OpenBrandNavigation("manage_booking"))
        runTasksUntil { main.navController.currentDestination?.id == R.id.brandNavigationFragment }
        assertEquals(R.id.brandNavigationFragment, main.navController.currentDestination!!.id)
        assertEquals("manage_booking", argument(main, "brand"))
        assertTrue(main.binding.navView.menu.findItem(Constants.BOOKINGS_TAB_ID).isChecked)
        assertTrue(runTasksUntil { shownPage(main)?.view?.let { findViewWithText(it, "Manage my booking") } != null })
        assertNotNull(findViewWithText(shownPage(main)!!.requireView(), "Holidays or flights"))
        // Each card's button carries the section's words for its brand.
        listOf("Manage my holiday", "Manage my flight").forEach { assertNotNull(it, findViewWithText(shownPage(main)!!.requireView(), it)) }
    }
}
