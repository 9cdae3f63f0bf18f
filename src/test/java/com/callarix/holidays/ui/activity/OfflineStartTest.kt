package com.callarix.holidays.ui.activity

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.FlightSummaryEntity
import com.callarix.flow_roomdb.entity.InboundEntity
import com.callarix.flow_roomdb.entity.OutboundEntity
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startLauncherOffline
import com.callarix.holidays.ui.fragment.OfflineFragment
import com.callarix.holidays.ui.fragment.OfflineFragmentV2
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_boardingpass.ui.fragment.NoBoardingPassFragment
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The launcher on a device without a network: once its animation has played, the offline screen with its boarding
// passes button, and from the booked offline page the bookings' useful documents.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineStartTest {
    private val backend = TestBackend()
    private var offline: ActivityController<*>? = null

    @After
    fun stop() {
        offline?.pause()?.stop()
        backend.close()
    }

    @Test
    fun withoutANetworkTheLauncherOpensTheOfflineScreen() {
        // A fresh install: no booking kept (an earlier test in this JVM may have left some in the provider).
        BookingProvider.allBooking = arrayListOf()
        BookingProvider.setCurrentBooking(null)
        val splash = startLauncherOffline(backend)
        // Once the loader's animation has played, the splash finds no network.
        assertTrue(runTasksUntil(30) { shadowOf(splash).peekNextStartedActivity() != null })
        offline = nextScreen(splash)
        val screen = offline!!.get() as OfflineActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_offline) as NavHostFragment
        // No booking is stored: the offline page without bookings.
        assertTrue(runTasksUntil(10) { host.childFragmentManager.fragments.any { it is OfflineFragment && it.isResumed } })
        assertEquals(R.id.offlineFragment, host.navController.currentDestination!!.id)
        assertEquals(screen.getString(R.string.no_bookings_no_internet_message),
            screen.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        // Its boarding passes button, once the stored passes (none) are read: the no-pass page.
        val page = host.childFragmentManager.fragments.first { it is OfflineFragment } as OfflineFragment
        assertTrue(runTasksUntil(10) { page.getViewModel().allBoardingPassLiveIData.value != null })
        screen.findViewById<View>(R.id.btnBoardingPass).performClick()
        assertTrue(runTasksUntil(10) { host.childFragmentManager.primaryNavigationFragment is NoBoardingPassFragment })
    }

    @Test
    fun underTheKillSwitchTheOfflineScreenShowsItsMessage() {
        BookingProvider.allBooking = arrayListOf()
        BookingProvider.setCurrentBooking(null)
        val splash = startLauncherOffline(backend)
        assertTrue(runTasksUntil(30) { shadowOf(splash).peekNextStartedActivity() != null })
        // The offline screen as the splash opens it when the remote kill switch is on.
        val intent = shadowOf(splash).nextStartedActivity
            .putExtra("app_kill_switch", AppKillSwitch(true, "Down", "See your documents", "Back soon"))
        offline = Robolectric.buildActivity(OfflineActivity::class.java, intent).create().start().resume()
        val screen = offline!!.get() as OfflineActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_offline) as NavHostFragment
        assertTrue(runTasksUntil(10) { host.childFragmentManager.fragments.any { it is OfflineFragment && it.isResumed } })
        assertEquals("Down", screen.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertEquals("Back soon", screen.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
    }

    @Test
    fun withOneBookingUsefulDocumentsOpenItsTravelDocuments() {
        val host = bookedOfflinePage("HX4821")
        assertTrue(runTasksUntil(10) { host.childFragmentManager.primaryNavigationFragment is TravelDocumentFragment })
        assertEquals(R.id.travelDocumentFragment2, host.navController.currentDestination!!.id)
    }

    @Test
    fun withSeveralBookingsUsefulDocumentsOpenTheBookingsList() {
        val host = bookedOfflinePage("HX4821", "JB5530")
        assertTrue(runTasksUntil(10) { host.childFragmentManager.primaryNavigationFragment is BookingSummaryFragment })
        assertEquals("showViewDocs", host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("screen type"))
    }

    // A holiday and its boarding passes kept from an earlier run: as the launcher refreshes the passes' times from the
    // booking, the return flight arrives at the booking's inbound arrival time.
    @Test
    fun theLauncherGivesKeptPassesTheReturnArrivalTime() {
        val splash = startLauncherOffline(backend) { db ->
            val flights = FlightSummaryEntity(OutboundEntity(localDepartureDateTime = "2099-06-01T10:00"),
                InboundEntity(localDepartureDateTimeInbound = "2099-06-08T13:00", localArrivalDateTimeInbound = "2099-06-08T15:30"))
            db.bookingDao().upsert(BookingEntity("HX4821", true, false, flights))
            db.boardingPassDao().insertBoardingPassData(
                BoardingPassEntity("HX4821", "Whitfield", null, 4_000_000_000_000L, 4_000_000_000_000L, "", "", "", "", "Beach"))
        }
        val passes = Jet2DB.getInstance(splash)!!.boardingPassDao()
        assertTrue(runTasksUntil(30) { passes.getBoardingPassDataByBookingReference("HX4821")?.localInboundDepartureTime == "2099-06-08T13:00" })
        assertEquals("2099-06-08T15:30", passes.getBoardingPassDataByBookingReference("HX4821")!!.localInboundArrivalTime)
        offline = nextScreen(splash)
    }

    /** The launcher without a network, [references] kept from an earlier run: the booked offline page's useful documents pressed. */
    private fun bookedOfflinePage(vararg references: String): NavHostFragment {
        val splash = startLauncherOffline(backend) { db ->
            val departure = FlightSummaryEntity(OutboundEntity(localDepartureDateTime = "2099-06-01T10:00"))
            references.forEach { db.bookingDao().upsert(BookingEntity(it, true, false, departure)) }
        }
        // the splash loads them as it finds no network (on a device long before its animation ends)
        assertTrue(runTasksUntil(30) { BookingProvider.allBooking.size == references.size })
        offline = nextScreen(splash).visible()
        val screen = offline!!.get() as OfflineActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_offline) as NavHostFragment
        assertTrue(runTasksUntil(10) { host.childFragmentManager.fragments.any { it is OfflineFragmentV2 && it.isResumed } })
        val page = ComposeScreen(screen)
        assertTrue(page.settle { "Useful documents" in page.labels() })
        page.press("Useful documents")
        return host
    }
}
