package com.callarix.holidays.ui.activity

import androidx.core.view.isVisible
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Manage booking without a booking or a sign-in: the config's directional sheet over the main screen, its
// booking-reference form and the manage-booking login with the reference.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageBookingSheetTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    private fun start(): MainActivity {
        screen = startMainActivity(backend)
        val main = screen.get()
        // The feature config as the splash stores it, read as the main screen's start reads it.
        storeAppConfig(main)
        main.mainViewModel.callAppConfigData()
        runTasksUntil { main.mainViewModel.mmbDirectionalPopupContent.value != null }
        return main
    }

    @Test
    fun contactUsManageBookingOpensTheSheetAndItsReferenceOpensTheLogin() {
        val main = start()

        // Contact us' manage booking, signed out with no booking stored.
        EventBus.getDefault().post(SharedEvents.ShowBottomSheetDialogEvent())
        val sheet = main.bottomSheetBinding!!
        assertTrue(main.bottomSheetDialog!!.isShowing && sheet.layoutDirectionalMain.isVisible)
        assertEquals("Find your booking" to "Enter booking details",
            sheet.lblBottomDirectionalTitle.text.toString() to sheet.btnToBookingRefPopup.text.toString())

        // Enter booking details: the sheet again as the booking-reference form; continue without one shows the error.
        sheet.btnToBookingRefPopup.performClick()
        val form = main.bottomSheetBinding!!
        assertTrue(main.bottomSheetDialog!!.isShowing && form.layoutBookingRef.isVisible && !form.layoutDirectionalMain.isVisible)
        form.btnBookingRefContinue.performClick()
        assertTrue(form.clBookingRefError.isVisible)
        form.etBookingRef.setText("HX4821")
        assertFalse(form.clBookingRefError.isVisible)

        // Continue: the manage-booking login with the reference.
        form.btnBookingRefContinue.performClick()
        runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        assertEquals("HX4821", (shownPage(main) as WebViewFragment).requireArguments().getString("booking_ref"))
        assertFalse(main.bottomSheetDialog!!.isShowing)
    }

    @Test
    fun theInboxsBookingsLinkWithoutABookingShowsTheSheet() {
        val main = start()

        // The inbox's bookings link, signed out with no booking stored.
        BookingProvider.allBooking = arrayListOf()
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", false)
        EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
        assertTrue(main.bottomSheetDialog!!.isShowing && main.bottomSheetBinding!!.layoutDirectionalMain.isVisible)
    }
}
