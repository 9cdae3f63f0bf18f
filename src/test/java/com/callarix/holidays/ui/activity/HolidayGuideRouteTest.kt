package com.callarix.holidays.ui.activity

import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The guide to the perfect holiday, as a customer who booked through a travel agent reaches it: the home tab opens
// their one (trade) booking, whose checklist tile opens the guide with the config's trade checklist.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HolidayGuideRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun aTradeBookingsChecklistTileOpensTheGuideWithItsChecklist() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeAppConfig(main)
        storeBackendBooking(main, "HT2604", "Okafor", "1975-02-17")

        // Back in the app, the home tab opens the one trade booking's home.
        screen.pause().resume()
        val drawn = ComposeScreen(main)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment }
        assertTrue(drawn.labels().toString(), drawn.settle(200) { shown() is HPBSFragment && "Holiday checklist" in drawn.labels() })
        assertEquals("HT2604", (shown() as HPBSFragment).bookingData?.bookingReference)

        drawn.press("Holiday checklist")
        val opened = nextScreen(main)
        val guide = opened.get() as GuideToPerfectHolidayActivity
        assertTrue(runTasksUntil(20) { guide.binding.recyclerGuideToPerfect.adapter?.itemCount == 3 })
        assertEquals("Your holiday checklist", guide.binding.tvHeader.text.toString())
        assertEquals("Things to do before you go", guide.binding.tvChecklistDescription.text.toString())
        opened.pause().stop()
    }
}
