package com.callarix.holidays.ui.activity

import android.app.Activity
import android.view.View
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// A web booking's confirmation page (the search web views post BookingConfirmation): the config's popup over the
// main screen, and its buttons.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BookingConfirmationPopupTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<out Activity>

    @After
    fun stop() {
        if (::screen.isInitialized) screen.pause().stop()
        backend.close()
    }

    @Test
    fun aHolidayConfirmationShowsThePopupAndItsBookingDetailsOpenTheLogin() {
        screen = startMainActivity(backend)
        val main = screen.get() as MainActivity
        // The feature config as the splash stores it, read as the main screen's start reads it.
        storeAppConfig(main)
        main.mainViewModel.callAppConfigData()
        runTasksUntil { main.confirmationBookingCTAshowPopUp }

        // The holiday search web view's confirmation page.
        EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
        val popup = main.bookingConfirmationBinding!!
        assertTrue(main.bottomSheetDialog!!.isShowing)
        runTasksUntil { popup.lblBottomDirectionalTitle.text.isNotEmpty() }
        assertEquals(listOf("Your holiday is booked", "Add it to the app to keep everything in one place."),
            listOf(popup.lblBottomDirectionalTitle.text.toString(), popup.lblBottomDirectionalSubTitle.text.toString()))
        // The config's booking buttons show with their texts; the others stay hidden.
        val shown = listOf(popup.btnSignInOrRegister, popup.btnEnterBookingDetails, popup.btnBookingAsGuest,
            popup.btnGoMyJet2, popup.btnDismiss).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("Enter booking details", "Continue as guest", "Not now"), shown)

        // Enter booking details: the holiday manage-booking login on the bookings tab.
        popup.btnEnterBookingDetails.performClick()
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        assertEquals("${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login",
            (shownPage(main) as WebViewFragment).requireArguments().getString("open_url"))
        assertEquals(false, main.bottomSheetDialog!!.isShowing)
    }
}
