package com.callarix.holidays.ui.activity

import android.os.Looper
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_homescreen.ui.fragment.AmendmentsFragment
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.ui.fragment.InResortSupportFragment
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The booked-state home and the pages its tiles open, routed by the main screen from the events their posters post,
// on the booking the app stores from the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeRoutesTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    /** Posts as the poster does and returns the page shown (busy indicators pulse, so the looper runs a while only). */
    private fun open(event: Any): Any? {
        EventBus.getDefault().post(event)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment
    }

    private fun destination() = screen.get().navController.currentDestination!!.id

    @Test
    fun aChosenBookingOpensItsBookedStateHome() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        // The bookings tab's holiday booking.
        val home = open(SharedEvents.OpenHolidayHomePanel(false, "_Bookings")) as HPBSFragment
        assertEquals(R.id.navigation_home, destination())
        assertEquals("_Bookings", home.pageReferral)
        assertEquals("HX4821", home.bookingData?.bookingReference)
        assertTrue(main.binding.navView.menu.findItem(R.id.navigation_bookings).isChecked)

        // All bookings trade: the home tab.
        open(SharedEvents.OpenHolidayHomePanel(true, "_Homepage"))
        assertEquals(R.id.navigation_home, destination())
        assertEquals(true, main.navController.currentBackStackEntry!!.arguments!!.getBoolean("trade_booking"))

        // A flight booking; and the checklist's way back from a notification.
        assertEquals("_Homepage", (open(SharedEvents.OpenFlightHomePanel("_Homepage")) as HPBSFragment).pageReferral)
        assertEquals("holiday_checklist", (open(SharedEvents.NavigateToHolidayHPBS("holiday_checklist")) as HPBSFragment).pageReferral)
    }

    @Test
    fun theHomesTilesOpenTheirPages() {
        screen = startMainActivity(backend)
        val main = screen.get()
        val booking = storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        BookingProvider.setCurrentBooking(booking)

        assertTrue(open(SharedEvents.OpenRFCI) is RFCIFragment)
        assertEquals(R.id.RFCIFragment, destination())
        assertTrue(open(SharedEvents.OpenPayment) is PaymentFragment)
        assertEquals("hpbs_homepage", (open(SharedEvents.OpenAmendmentsFragment("hpbs_homepage")) as AmendmentsFragment).pageReferral)
        assertTrue(open(SharedEvents.OpenInteractiveChecklist()) is InteractiveChecklistFragment)
        assertTrue(open(SharedEvents.OpenInResortSupport()) is InResortSupportFragment)
        assertTrue(open(SharedEvents.OpenLanguageTranslatorBottomSheet(false)) is LanguageTranslatorFragment)

        val experiences = open(SharedEvents.OpenBookedExperience("hpbs_homepage", "HX4821")) as BookedExperienceFragment
        assertEquals(R.id.bookedExperienceFragment, destination())
        assertEquals("hpbs_homepage", experiences.pageRef)

        val visits = open(SharedEvents.OpenCustomerHelperVisits("hpbs_homepage", "HX4821")) as CustomerHelperVisitFragment
        assertEquals("HX4821", visits.bookingRef)

        val transfer = open(SharedEvents.OpenLiveTransferStatus("hpbs_homepage", "2027-06-12", "10:30")) as LiveTransferStatusFragment
        assertEquals("2027-06-12" to "10:30", transfer.erosDate to transfer.erosTime)
        assertEquals("hpbs_homepage", transfer.pageReferral)
    }
}
