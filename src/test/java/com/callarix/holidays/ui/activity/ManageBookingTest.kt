package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

// Manage my booking from the main screen (through the generated component): a booking's "manage booking" opens the
// login page; a login there by reference and surname, saved with Yes, stores the booking the backend stand-in serves;
// the search pages' manage booking and the new-booking card are routed too.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageBookingTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        backend.close()
    }

    private fun start(): Jet2DB {
        screen = startMainActivity(backend)
        return Jet2DB.getInstance(screen.get())!!
    }

    @Test
    fun manageBookingOpensTheLoginPageWhoseLoginSavesTheBooking() {
        val db = start()
        val main = screen.get()

        EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.MMB_DIRECT_HOME_URL, null))
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        val page = shownPage(main) as WebViewFragment

        page.webViewModel.jsLiveData.value = JSEvents.MMBLoginEvent("HX4821", "Whitfield", "1984-03-09")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runTasksUntil { db.bookingDao().getBookingDataByBookingReference("HX4821") != null }
        assertNotNull(db.bookingDao().getBookingDataByBookingReference("HX4821"))
        assertEquals("HX4821", page.arguments?.getString("booking_ref"))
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

    // The bookings tab's new-booking card (and the no-pass screen) open the add-booking page on the bookings tab.
    @Test
    fun newBookingCardOpensTheManageBookingPage() {
        start()
        EventBus.getDefault().post(SharedEvents.OpenBrandNavigation("manage_booking"))
        val main = screen.get()
        runTasksUntil { main.navController.currentDestination?.id == R.id.brandNavigationFragment }
        assertEquals(R.id.brandNavigationFragment, main.navController.currentDestination!!.id)
        assertEquals("manage_booking", main.navController.currentBackStackEntry!!.arguments!!.getString("brand"))
        assertTrue(main.binding.navView.menu.findItem(Constants.BOOKINGS_TAB_ID).isChecked)
    }
}
