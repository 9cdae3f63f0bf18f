/*
 * Tests the no-boarding-pass page under the real application, reached in two ways: from an
 * OfflineActivity started on its own, and from the main screen's bookings tab after a config and a
 * booking are stored. In both cases an OpenSingleAppBoardingPass event on the default EventBus
 * starts the navigation. The test then runs queued work until the page is the nav host's primary
 * fragment. The backend is closed after each test.
 */
package com.callarix.holidays

import android.os.Looper
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.NoBoardingPassFragment
import com.callarix.ui_boardingpass.R as BoardingPassR
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Offline, a booking without boarding passes opens the no-pass page, whose host records its page view.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineNoBoardingPassTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun aBookingWithoutPassesOpensTheNoPassPage() {
        backend.storeBaseUrlOverrides()
        // The app's schema in memory, as SQLCipher has no JVM library.
        useInMemoryJet2DB(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(OfflineActivity::class.java).create().start().resume()
        val offline = screen.get()
        // Posted after resume. The reference HX4821 must come back as the page's booking_ref
        // argument.
        EventBus.getDefault().post(SharedEvents.OpenSingleAppBoardingPass(null, "HX4821", HolidayType.Beach, false))
        // Pages of the offline nav host live in its child fragment manager, where the shown page
        // is the primary navigation fragment.
        val pages = offline.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_offline)!!.childFragmentManager
        // The test waits for isResumed, not just presence, so the destination and argument checks
        // read a page that has finished starting.
        assertTrue(runTasksUntil { (pages.primaryNavigationFragment as? NoBoardingPassFragment)?.isResumed == true })
        assertEquals(R.id.noBoardingPassFragmentOffline, offline.navController.currentDestination!!.id)
        assertEquals("HX4821", pages.primaryNavigationFragment!!.requireArguments().getString("booking_ref"))
        // its page view, 50 ms on, goes through the host
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.pause().stop()
    }

    // On the main screen's bookings tab, a stored booking months before departure without passes opens the no-pass
    // page with the feature config's texts for that window.
    @Test
    fun aBookingWithoutPassesShowsTheConfigsNoPassTexts() {
        // visible() attaches the activity's window, so later tab switches and page views can lay
        // out.
        val screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeAppConfig(main)
        // the stored config's contents, as the main screen reads them when it is created
        main.mainViewModel.callAppConfigData()
        // The booking that storeBackendBooking returns for HX4821 becomes the current booking, the
        // one the event below names.
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        // The texts checked at the end are read from the no_boarding_pass_content preference, so
        // the test waits until it is written.
        runTasksUntil { SharedPrefUtils.hasPref("no_boarding_pass_content") }
        // Setting selectedItemId switches tabs as a tap would. The next line waits for the nav
        // controller to reach the tab before the event is posted.
        main.binding.navView.selectedItemId = R.id.navigation_bookings
        runTasksUntil { main.navController.currentDestination?.id == R.id.navigation_bookings }

        EventBus.getDefault().post(SharedEvents.OpenSingleAppBoardingPass(null, "HX4821", HolidayType.Beach, false))
        // A non-null view means the page layout is inflated before its TextViews are read.
        assertTrue(runTasksUntil { (shownPage(main) as? NoBoardingPassFragment)?.view != null })
        val page = shownPage(main)!!.requireView()
        assertEquals("No boarding passes yet", page.findViewById<TextView>(BoardingPassR.id.tvNoBoardingPassesTitle).text.toString())
        assertEquals("You can check in from 28 days before you fly.", page.findViewById<TextView>(BoardingPassR.id.tvNoBoardingPassesInfo).text.toString())
        assertEquals("Manage my booking", page.findViewById<TextView>(BoardingPassR.id.btnLogin).text.toString())
        screen.pause().stop()
    }
}
