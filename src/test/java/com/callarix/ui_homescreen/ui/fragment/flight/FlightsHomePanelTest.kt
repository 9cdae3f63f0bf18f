/*
 * Starts the main activity against a TestBackend and makes a flight booking from it the current
 * booking. It then adds the flight panel fragment to the main screen's nav host and checks the
 * panel's day count and title through its binding. The backend and the activity controller are
 * per-test fields. The @After method pauses and stops the screen, then closes the backend.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.pages
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendFlightBooking
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.databinding.FragmentFlightsHomePanelBinding
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.concurrent.TimeUnit

// The flight-only home panel counts down to the departure of the booking the app stores from the stand-in and names
// its destination.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FlightsHomePanelTest {
    private val backend = TestBackend()
    /**
     * Assigned in the test body, because starting the activity needs the backend above.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        // Pause comes before stop to follow the lifecycle order, and the backend closes only once
        // the screen has stopped running.
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun panelCountsDownToTheBookingsFlight() {
        screen = startMainActivity(backend)
        val main = screen.get()
        // Set before the panel is added, so this booking is already current when the panel first
        // runs.
        BookingProvider.setCurrentBooking(storeBackendFlightBooking(main, "FQ2290", "Hartley", "2027-07-20"))
        // Nothing in the app opens this panel: the test puts it into the main screen's nav host.
        val panel = FlightsHomePanelFragment()
        pages(main).beginTransaction().add(R.id.nav_host_fragment_activity_main, panel).commitNow()

        val binding = panel.viewBinding as FragmentFlightsHomePanelBinding
        // Expected count: the milliseconds from now to the 07:15 local departure, cut to whole
        // days by toDays. For example, 10 days and 20 hours ahead gives 10. The value is taken
        // from the clock, so it moves with the day the test runs.
        val days = TimeUnit.MILLISECONDS.toDays(LocalDateTime.parse("2027-07-20T07:15").toDate().time - System.currentTimeMillis())
        // runTasksUntil lets queued work run until the binding shows that count, and the assertion
        // fails if it returns false.
        assertTrue(runTasksUntil { binding.progressDays == days.toInt() })
        assertEquals("You're going to Palma", binding.title)
    }
}
