/*
 * Robolectric tests for the boarding-pass sheets and list adapters. Most tests build one dialog or
 * adapter on a bare FragmentActivity from activity(), drive it with clicks and check its text, its
 * callbacks or a relaxed MockK analytics helper. One test instead starts the whole app from
 * MainActivity against a TestBackend. It feeds passes through a web view's JavaScript bridge into
 * the app database, opens the passes screen to reach the passenger-limit sheet, rotates the
 * activity, and reads the events the Firebase Analytics shadow recorded. Dialogs are shown through
 * the support fragment manager, and the main looper is idled before their views are used.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.pages
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassSelectPassengerAdapter
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import com.callarix.ui_boardingpass.utils.BoardingPassSelection
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import com.google.gson.JsonParser
import io.mockk.mockk
import io.mockk.verify
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
class BoardingPassSheetsTest {

    /**
     * Builds a started and resumed activity for hosting sheets. ContextProvider gets the
     * application first, and the AppCompat theme is set before setup() runs onCreate, so layouts
     * inflated later resolve AppCompat attributes.
     */
    private fun activity(): FragmentActivity {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }


    // The passenger selection opens this sheet when more passengers are picked than one device may hold.
    @Test
    fun limitSheetShowsTheLimitAndClosesOnOk() {
        val activity = activity()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        // The reference, the two counts and the status passed here are the values the OK click
        // must send back, in those positions, in the selection event verified below.
        val dialog = MaxPassengersPerDeviceDialog("HX4821", analytics, 5, 4, "booked")

        // show() only queues a fragment transaction, so the looper is idled before requireView(),
        // which would throw while the dialog has no view.
        dialog.show(activity.supportFragmentManager, "max")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("Travelling with more than 8 passengers?", view.findViewById<TextView>(R.id.tvMaxPassengersTitle).text.toString())

        view.findViewById<android.view.View>(R.id.btnMaxPsgOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The relaxed mock records every call, so verify matches on the given literals and accepts
        // anything where any() stands.
        verify { analytics.sendBoardingPassSelectionEvent("Click", any(), "ok", any(), any(), "HX4821", 5, 4, "booked", any()) }
        // isAdded being false means the click dismissed the dialog, once the idle has let the
        // removal transaction run.
        assertFalse(dialog.isAdded)
    }

    // From the main screen, a stored booking of nine travellers with none of their passes yet kept on this phone: its
    // passes open the passenger choice under the limit sheet. Turned, the sheet is re-created over the choice, and
    // its OK still reports the booking and closes it.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class,
        ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations",
        "com.google.firebase.analytics"])
    /**
     * With lazy loading on, Robolectric creates the configured application only when something
     * first asks for it, here through startMainActivity.
     */
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theLimitSheetStillReportsItsBookingAfterTheDeviceTurns() {
        // The backend serves files from its data directory and is closed in the finally block,
        // even when an assertion fails.
        val backend = TestBackend()
        val screen = startMainActivity(backend).visible()
        try {
            val main = screen.get()
            BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
            // A null selection is saved for the reference before any passes arrive, so the passes
            // screen starts with nothing chosen for this booking.
            BoardingPassManager.getInstance(main).saveBoardingPassSelection("HX4821", null)
            // The event opens the manage-booking web view. The wait that follows is needed because
            // the JavaScript interface is read from that fragment's WebView.
            EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.MMB_DIRECT_HOME_URL, null))
            runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
            val web = shownPage(main)!!.requireView().findViewById<WebView>(com.callarix.ui_webviewkit.R.id.mainWebView)
            // The stored passes JSON holds "{backend}" placeholders, which are replaced by the
            // running backend's base URL before the first booking is taken.
            val booking = JsonParser.parseString(File(backend.data, "boarding-passes.json").readText().replace("{backend}", backend.baseUrl()))
                .asJsonArray[0].asJsonObject
            // Each flight's passenger array gains six deep copies of its first passenger, with ids
            // 4 to 9 and first names Guest4 to Guest9. Copying matters because adding the same
            // JsonObject six times would share one object, and each addProperty would overwrite
            // the others.
            booking["flights"].asJsonArray.map { it.asJsonObject["passengers"].asJsonArray }.forEach { passengers ->
                (4..9).forEach { passengers.add(passengers[0].deepCopy().asJsonObject.apply { addProperty("id", it); addProperty("firstName", "Guest$it") }) }
            }
            (shadowOf(web).getJavascriptInterface(WebViewFragment.JS_WEB_INTERFACE) as WebViewKitInterface).getBoardingPasses(booking.toString())
            runTasksUntil { Jet2DB.getInstance(main)!!.boardingPassDao().getBoardingPassDataByBookingReference("HX4821") != null }
            // The bookings tab is selected through the bottom navigation, and the test waits for
            // the nav controller to reach it before the pass screen event is posted.
            main.binding.navView.selectedItemId = com.callarix.holidays.R.id.navigation_bookings
            runTasksUntil { main.navController.currentDestination?.id == com.callarix.holidays.R.id.navigation_bookings }
            EventBus.getDefault().post(SharedEvents.OpenSingleAppBoardingPass("6", "HX4821", HolidayType.Beach, false))
            // This is a lambda rather than a value because the pager's inner RecyclerView and its
            // first holder appear only after later layout passes. It yields null until page 0 is
            // bound.
            val passPage = { ((shownPage(main)?.view?.findViewById<ViewPager2>(R.id.vpBoardingPass)?.getChildAt(0) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(0) as? BoardingPassAdapter.ViewHolder)?.binding }
            // runTasksUntil returns whether the condition came true, so the assertion fails if the
            // inbound button never shows.
            assertTrue(runTasksUntil { passPage()?.btnInboundBoardingPass?.isShown == true })
            passPage()!!.btnInboundBoardingPass.performClick()
            // It takes the activity as an argument so the same lookup works on both the original
            // and the re-created MainActivity.
            fun sheets(m: MainActivity) = pages(m).fragments.filterIsInstance<MaxPassengersPerDeviceDialog>()
            assertTrue(runTasksUntil { sheets(main).any { it.dialog?.isShowing == true } })

            // The current configuration is copied with only the orientation changed to landscape.
            // configurationChange then re-creates the activity with it.
            val turned = Configuration(main.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
            val again = screen.configurationChange(turned).get() // not made visible: a busy indicator pulses for ever
            // The fragment manager restores the dialog into the new activity. The wait requires at
            // least one restored sheet, and every one of them showing.
            assertTrue(runTasksUntil { sheets(again).isNotEmpty() && sheets(again).all { it.dialog?.isShowing == true } })
            // Events recorded before the rotation are dropped, so only the OK clicks below are
            // counted.
            ShadowFirebaseAnalytics.events.clear()
            sheets(again).forEach { it.requireView().findViewById<View>(R.id.btnMaxPsgOk).performClick() }
            assertTrue(runTasksUntil { sheets(again).isEmpty() })
            // Each recorded event is a pair whose second element is a Bundle. Only those labelled
            // "ok" are kept, and their booking references must collapse to exactly HX4821, proving
            // the re-created sheet kept its booking.
            val oks = ShadowFirebaseAnalytics.events.map { it.second }.filter { it.getString("label") == "ok" }
            assertEquals(setOf("HX4821"), oks.map { it.getString("booking_reference") }.toSet())
        } finally {
            // The screen is paused and stopped and the backend closed whether the test passes or
            // fails.
            screen.pause().stop()
            backend.close()
        }
    }

    // The pass screen's share sheet sends the booking reference and surname as text through the chooser.
    @Test
    fun shareSheetSendsTheBookingAsText() {
        val activity = activity()
        val item = FlightDataItem(departureTimeDate = "2026-06-01T10:00:00Z", flightId = "LS1", boardingPassCount = 2, passengers = null, holidayTypeName = "Beach")
        val dialog = ShareBoardingPassDialog().apply {
            // The share dialog reads the same navigation arguments as the max-passengers screen;
            // only the reference and surname appear in the expected text.
            arguments = MaxPassengersExceededFragmentArgs(item, "HX4821", "Whitfield", "9", "1", 5, 4, "page", "booked").toBundle()
        }

        dialog.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<android.view.View>(R.id.share_boarding_send).performClick()

        // The started activity is the chooser. The send intent it wraps is read from its
        // EXTRA_INTENT, and nextStartedActivity removes it from the shadow's queue.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("See the boarding passes of holiday booking HX4821 (Whitfield) in the app.", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    // Choosing passengers: once the device's limit is reached, only the chosen rows stay enabled (to be unticked).
    @Test
    fun passengerRowsLockAtTheDeviceLimit() {
        val passengers = List(3) { BoardingPassPassenger(it, "", "Pax$it", "Whitfield", "", "", "", "Mr") }
        // The stored key joins title, first name and surname, so it matches Pax0 and marks that
        // row as already chosen.
        val selection = BoardingPassSelection("[\"MrPax0Whitfield\"]")
        val picked = mutableListOf<Pair<String?, Boolean>>()
        val adapter = BoardingPassSelectPassengerAdapter(
            FlightDataItem(departureTimeDate = "2026-06-01T10:00:00Z", flightId = "LS1", passengers = passengers), selection, 1,
            object : BoardingPassSelectPassengerAdapter.PassengerSelectionListener {
                override fun onPassengerSelected(passenger: BoardingPassPassenger?, selected: Boolean) {
                    // Every callback is recorded as the first name and the selected flag, so the
                    // assertion checks both which row reported and in which direction.
                    picked += passenger?.firstName to selected
                }
            })
        val parent = android.widget.FrameLayout(activity())
        // Rows are created against a plain FrameLayout parent and bound at positions 0, 1 and 2,
        // with no RecyclerView in between.
        val rows = List(3) { adapter.onCreateViewHolder(parent, 0).also { holder -> adapter.onBindViewHolder(holder, it) } }

        assertEquals(listOf(true, false, false), rows.map { it.rootView.isEnabled })
        // Clicking the chosen, still enabled row reports Pax0 as unselected, which is the only
        // change allowed at the limit.
        rows[0].rootView.performClick()
        assertEquals(listOf<Pair<String?, Boolean>>("Pax0" to false), picked)
    }

    // The passes list: a one-way flight whose only pass has expired still shows its row and destination.
    @Test
    fun anExpiredOneWayPassStillShowsItsTrip() {
        val activity = activity()
        // Departure is set to 25 hours before now in UTC and written as an ISO string, past the
        // one-day point at which a flight counts as expired.
        val departed = DateTime(DateTimeZone.UTC).minusHours(25).toString()
        val pass = BoardingPassData("HX4821", "Whitfield", null,
            arrayListOf(Flight("PMI", "Palma", departed, "LBA", "Leeds Bradford", departed, "LS1", emptyList())),
            localOutboundDepartureTime = "2027-06-01T10:00", localOutboundArrivalTime = "2027-06-01T12:30")
        // A relaxed mock stands in for the adapter's listener, so the bind does not fail on
        // unstubbed calls.
        val adapter = BoardingPassAdapter(activity, listOf(pass), mockk(relaxed = true), HolidayType.Flight)
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(activity), 0)

        adapter.onBindViewHolder(holder, 0)
        assertEquals("Trip to Palma", holder.binding!!.tvTripDestination.text.toString())
    }
}
