package com.callarix.holidays.ui.activity

import com.callarix.holidays.shownPage
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.argument
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.google.gson.Gson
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

// Manage my booking as home, contact us and the inbox's booking link post it: the manage-booking login, the inbox's
// trip link the bookings' manage-booking page, its bookings link the bookings' summary; the account's bookings stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageBookingRoutesTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun manageBookingOpensTheHolidayLogin() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // Home's "manage booking" (a holiday): the holiday manage-booking login.
        EventBus.getDefault().post(SharedEvents.OpenMMB())
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        assertEquals("${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login", shownPage(main)!!.requireArguments().getString("open_url"))
    }

    @Test
    fun theInboxsFlightLinkOpensTheFlightLogin() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The inbox's booking link on its flights filter posts sticky: the flight site's login.
        EventBus.getDefault().postSticky(SharedEvents.OpenMMB(false, true, false))
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        val args = shownPage(main)!!.requireArguments()
        assertEquals("${CommonConstants.FLIGHT_BASE_URL}/en/login" to true, args.getString("open_url") to args.getBoolean("is_flight_mmb"))
        assertNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenMMB::class.java))
    }

    @Test
    fun theInboxsTripLinkOpensTheManageBookingPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The inbox's booking link on its trip filter, with no booking ever removed: the brand page of manage booking.
        EventBus.getDefault().postSticky(SharedEvents.OpenYourBooking)
        runTasksUntil { main.navController.currentDestination?.id == R.id.brandNavigationFragment }
        assertEquals("manage_booking", argument(main, "brand"))
    }

    @Test
    fun theInboxsBookingsLinkOpensTheBookingsSummary() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The inbox's link with bookings stored posts sticky: the bookings tab's summary.
        EventBus.getDefault().postSticky(SharedEvents.OpenBookingSummary)
        runTasksUntil { shownPage(main) is BookingSummaryFragment }
        assertEquals(R.id.navigation_bookings, main.navController.currentDestination!!.id)
    }

    @Test
    fun theInboxsBookingsLinkWithABookingStoredOpensTheBookingsSummary() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")

        // The inbox list's "your bookings" link, signed out with a booking stored: the bookings tab's summary.
        EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
        runTasksUntil { shownPage(main) is BookingSummaryFragment }
        assertEquals(R.id.navigation_bookings, main.navController.currentDestination!!.id)
        assertTrue(main.binding.navView.menu.findItem(R.id.navigation_bookings).isChecked)
    }

    @Test
    fun theAccountsBookingsAreStored() {
        screen = startMainActivity(backend)
        val db = Jet2DB.getInstance(screen.get())!!

        // The account's bookings page hands over a holiday of the account: the stand-in's booking is stored.
        val booking = Gson().fromJson("""{"type": "Jet2Holidays", "reference": "HX4821", "leadPassengerSurname": "Whitfield",
            "leadPassengerDateOfBirth": "1984-03-09"}""", MyJet2Bookings::class.java)
        EventBus.getDefault().post(SharedEvents.SaveMyJet2Bookings(arrayListOf(booking)))
        assertTrue(runTasksUntil { db.bookingDao().getBookingDataByBookingReference("HX4821") != null })
    }

    @Test
    fun theAccountsManageBookingsLinkOpensTheLogin() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The account page's manage-bookings link (native bookings off) posts sticky: the holiday manage-booking login.
        EventBus.getDefault().postSticky(SharedEvents.OpenManageMyBookings("app://myjet2_manage_bookings"))
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals("${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login", shownPage(main)!!.requireArguments().getString("open_url"))
    }
}
