/*
 * Drives the main screen under Robolectric by posting the EventBus events that other screens post,
 * then checks which navigation destination and arguments the controller lands on. Each test starts
 * the activity against a TestBackend through start(), which keeps the controller in the screen
 * field so the teardown can pause and stop it and close the backend. post() delivers an event and
 * idles the main looper so navigation has run before the assertions. postStickyUnder() stops the
 * screen, posts a sticky event and resumes it, so the event is picked up on return. Tests that
 * need a booking set it through BookingProvider first.
 */
package com.callarix.holidays.ui.activity

import com.callarix.holidays.argument
import com.callarix.holidays.shownPage
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import com.callarix.holidays.laidOutRow
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_boardingpass.R as BoardingPassR
import com.google.gson.JsonParser
import java.io.File
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType

// The main screen through the generated component, on the backend stand-in: its controller routes the events that the
// tabs, contact us, the side menu and the inbox post.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityNavigationTest {
    /**
     * A fresh backend for each test instance; stop() closes it after the test.
     */
    private val backend = TestBackend()
    /**
     * Set only by start(); stop() reads it, so each test must call start() before it ends.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /**
     * Stores the controller in the field as well as returning it, so the teardown can reach it
     * even when a test keeps its own local copy.
     */
    private fun start(): ActivityController<MainActivity> {
        screen = startMainActivity(backend)
        return screen
    }

    /** A main screen left started would take the next test's events (EventBus is one per sandbox). */
    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    /**
     * Idling the main looper runs whatever the event queued there, such as a navigation, before
     * the caller asserts on the destination.
     */
    private fun post(main: MainActivity, event: Any) {
        EventBus.getDefault().post(event)
        ShadowLooper.idleMainLooper()
    }

    /** Posts sticky while the main screen is stopped under another (the side menu), as the posting screens do. */
    private fun postStickyUnder(screen: ActivityController<MainActivity>, event: Any) {
        // Stopping first means the event arrives while the screen is not in front; restarting and
        // resuming lets it take the sticky copy, and the final idle runs the resulting navigation.
        screen.pause().stop()
        EventBus.getDefault().postSticky(event)
        screen.restart().resume()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theBoardingPassEventsOpenThePagerAndTheList() {
        val main = start().get()

        // Opens the pager with the reference as its "booking_ref" argument.
        post(main, SharedEvents.OpenViewBoardingPassPage("ABC123"))
        assertEquals(com.callarix.ui_boardingpass.R.id.boardingPassPagerFragment, main.navController.currentDestination!!.id)
        assertEquals("ABC123", argument(main, "booking_ref"))
        assertTrue(shownPage(main) is BoardingPassPagerFragment)

        // Your trip's boarding pass row.
        post(main, SharedEvents.FlightBoardingPassClick("XYZ789", true, "FROM YOUR TRIP"))
        // The second event lands on the same destination, and its reference replaces the first
        // one.
        assertEquals(com.callarix.ui_boardingpass.R.id.boardingPassPagerFragment, main.navController.currentDestination!!.id)
        assertEquals("XYZ789", argument(main, "booking_ref"))

        // Home's boarding pass tile without passes: the bookings tab lists them.
        post(main, SharedEvents.BoardingPassClick(true))
        // With the flag set to true, the bookings tab opens with "showBoardingPasses" as its
        // screen type.
        assertEquals(R.id.navigation_bookings, main.navController.currentDestination!!.id)
        assertEquals("showBoardingPasses", argument(main, "screen type"))
    }

    // The boarding passes list: a stored booking whose passes the manage-booking page handed over shows their count,
    // and its button opens the booking's passes.
    @Test
    fun theBoardingPassesListOpensABookingsPasses() {
        // Made visible, unlike most tests here, because this one reads views from the WebView page
        // and from the bookings list.
        val main = start().visible().get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        // The manage-booking page hands over the booking's six passes.
        EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.MMB_DIRECT_HOME_URL, null))
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        val web = shownPage(main)!!.requireView().findViewById<WebView>(com.callarix.ui_webviewkit.R.id.mainWebView)
        // The stored JSON holds a {backend} placeholder, swapped for the running backend's base
        // URL; only the first array element is handed to the page's JavaScript interface.
        val passes = File(backend.data, "boarding-passes.json").readText().replace("{backend}", backend.baseUrl())
        (shadowOf(web).getJavascriptInterface(WebViewFragment.JS_WEB_INTERFACE) as WebViewKitInterface)
            .getBoardingPasses(JsonParser.parseString(passes).asJsonArray[0].toString())
        // Polls until the boarding pass DAO returns a record for HX4821, so the list opened next
        // has passes to count.
        assertTrue(runTasksUntil { Jet2DB.getInstance(main)!!.boardingPassDao().getBoardingPassDataByBookingReference("HX4821") != null })

        EventBus.getDefault().post(SharedEvents.BoardingPassClick(true))
        // Kept as lambdas so each poll looks the view up again, since the RecyclerView and its
        // first laid-out row may not exist yet.
        val row = { shownPage(main)?.view?.findViewById<RecyclerView>(BoardingPassR.id.rvBookings)?.let { laidOutRow(it, 0).itemView } }
        val count = { row()?.findViewById<TextView>(BoardingPassR.id.tvCount)?.text?.toString() }
        // Six matches the six passes handed over above.
        assertTrue(count().toString(), runTasksUntil { count() == "6" })
        row()!!.findViewById<View>(BoardingPassR.id.btnManageBooking).performClick()
        // The row's button takes its own booking reference to the pager.
        assertTrue(runTasksUntil { main.navController.currentDestination!!.id == BoardingPassR.id.boardingPassPagerFragment })
        assertEquals("HX4821", argument(main, "booking_ref"))
    }

    @Test
    fun contactEventsOpenContactUsAndItsPage() {
        val main = start().get()

        // Passing true opens contact us as its own destination.
        post(main, SharedEvents.OpenContactUs(true))
        assertEquals(R.id.contactUsSingleAppFragment, main.navController.currentDestination!!.id)

        // HPBS's "get in touch" tile for an in-resort holiday.
        post(main, SharedEvents.OpenContactNavigation("In resort 24/7 customer helpline", "Beach", true))
        // The tile's title reaches the page as its "contactus_nav" argument.
        assertEquals(R.id.contactUsHolidayNavigationFragment, main.navController.currentDestination!!.id)
        assertEquals("In resort 24/7 customer helpline", argument(main, "contactus_nav"))
        assertTrue(shownPage(main) is ContactUsNavFragment)
    }

    @Test
    fun theSideMenuInboxOpensTheListAndAMessageItsDetail() {
        val screen = start()
        val main = screen.get()

        // The hub name travels as an extra on the wrapped Intent.
        postStickyUnder(screen, SharedEvents.OpenInboxFragment(Intent().putExtra("hubName", "Jet2holidays")))
        assertEquals(R.id.inboxMessageFragment, main.navController.currentDestination!!.id)
        assertTrue(shownPage(main) is InboxMessageListFragment)
        // Handling the event removes the sticky copy, so a later subscriber does not get it again.
        assertNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenInboxFragment::class.java))

        // Posted while the screen is resumed, so it is delivered at once, and one idle is enough.
        EventBus.getDefault().postSticky(SharedEvents.OpenMessageDetailsFragment("https://example.com/message/1"))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.messageDetailFragment, main.navController.currentDestination!!.id)
        assertEquals("https://example.com/message/1", argument(main, "MsgBodyUrl"))
        assertNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenMessageDetailsFragment::class.java))
    }

    @Test
    fun theSideMenuBoardingPassItemOpensTheList() {
        val screen = start()

        // A native item tagged "boarding_pass" goes to the bookings tab, the same destination as
        // BoardingPassClick.
        postStickyUnder(screen, SharedEvents.NativeEvent(SideMenuItem(action = "native", tag = "boarding_pass"), null, 0))
        assertEquals(R.id.navigation_bookings, screen.get().navController.currentDestination!!.id)
    }

    @Test
    fun homesBookingTilesOpenYourTripAndTheDocuments() {
        val main = start().get()
        // Only a reference and a holiday type are set; both events below read the current booking.
        BookingProvider.setCurrentBooking(SingleAppBooking("ABC123", holidayType = HolidayType.Beach))

        post(main, SharedEvents.OpenYourTrip(1))
        assertEquals(R.id.yourTripFragment, main.navController.currentDestination!!.id)
        // The event's number becomes the "tab_position" argument.
        assertEquals(1, argument(main, "tab_position"))

        post(main, SharedEvents.UsefulDocumentClick("0", HolidayType.Beach))
        assertEquals(R.id.usefulDocumentFragment, main.navController.currentDestination!!.id)
        // The holiday type reaches the page as its holidayName string.
        assertEquals(HolidayType.Beach.holidayName, argument(main, "holiday_type"))
    }

    @Test
    fun aSearchWebViewsEditSearchOpensTheSearchTabOrTheFcpPage() {
        val main = start().get()

        // The VIBE edit lands on the search tab with holiday type argument 5, and its URL's flexi
        // parameter sets the flexible search flag; the bottom bar's search item is checked as
        // well.
        post(main, SharedEvents.SmartSearchEditEvent("VIBE", """{"url":"/vibe/search?flexi=3"}"""))
        assertEquals(R.id.navigation_search, main.navController.currentDestination!!.id)
        assertEquals(5, argument(main, "CurrentHolidayType"))
        assertEquals(true, argument(main, "is_flexible_search_checked"))
        assertTrue(main.binding.navView.menu.findItem(R.id.navigation_search).isChecked)

        // FCP goes to its own page even with an empty JSON body.
        post(main, SharedEvents.SmartSearchEditEvent("FCP", "{}"))
        assertEquals(R.id.fcpNativeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun aSharedHolidayOpensTheShareSheet() {
        val main = start().get()

        // The JSON's text and url are joined with one space into the shared text, wrapped in a
        // chooser that is started for a result.
        post(main, SharedEvents.SmartSearchShareHolidayEvent("""{"text":"Week away","url":"https://example.com/h/1"}"""))
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The String-keyed getParcelableExtra is deprecated on newer API levels; the suppression
        // silences that warning.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Week away https://example.com/h/1", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
