/*
 * A Robolectric test that starts MainActivity against a TestBackend and checks the booked-state
 * holiday panel. It stores a booking from the backend and makes it current, then adds
 * HomePanelFragment into the main nav host itself. It polls queued tasks until the panel's day
 * count equals whole days from now to a fixed outbound time, then checks the destination text.
 * Firebase messaging and installations run under the listed shadows, and @After tears down the
 * activity and the backend.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.pages
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.databinding.NonBookedStateFragmentBinding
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
/**
 * With LazyLoad.ON, Robolectric creates the application only when something first asks for it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomePanelFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own backend.
     */
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        // Pauses before stopping, following the activity lifecycle order, and closes the backend
        // only after the activity has stopped.
        screen.pause().stop()
        backend.close()
    }

    // The booked holiday panel names the area of the booking the app stores from the stand-in and counts down to its
    // outbound flight.
    @Test
    fun panelCountsDownToTheHolidaysFlight() {
        screen = startMainActivity(backend)
        val main = screen.get()
        // The booking that storeBackendBooking returns becomes current before the panel is added,
        // so the panel reads it when it starts.
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        // Nothing in the app opens this panel: the test puts it into the main screen's nav host.
        val panel = HomePanelFragment()
        // commitNow adds the panel synchronously, so its view binding exists on the next line.
        pages(main).beginTransaction().add(R.id.nav_host_fragment_activity_main, panel).commitNow()

        val booked = (panel.viewBinding as NonBookedStateFragmentBinding).layoutBookedState
        // toDays truncates, so a gap of 400.9 days gives 400. LocalDateTime.toDate reads the time
        // in the default time zone.
        val days = TimeUnit.MILLISECONDS.toDays(LocalDateTime.parse("2027-06-12T06:30").toDate().time - System.currentTimeMillis())
        // runTasksUntil reports whether progressDays reached the expected count; the test fails if
        // it never does.
        assertTrue(runTasksUntil { booked.progressDays == days.toInt() })
        assertEquals("You're going to Algarve", booked.tvGoingTo.text.toString())
    }
}
