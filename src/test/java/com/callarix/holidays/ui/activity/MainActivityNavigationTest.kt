package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.useInMemoryJet2DB
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The main screen through the generated component (as Jet2ApplicationTest starts the splash): its controller routes
// the tabs' boarding-pass event into the boarding pass graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class MainActivityNavigationTest {
    @Test
    fun theBoardingPassEventOpensThePager() {
        val app = RuntimeEnvironment.getApplication()
        useInMemoryJet2DB(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()

        EventBus.getDefault().post(SharedEvents.OpenViewBoardingPassPage("ABC123"))
        ShadowLooper.idleMainLooper()

        val destination = main.navController.currentDestination!!
        assertEquals(com.callarix.ui_boardingpass.R.id.boardingPassPagerFragment, destination.id)
        assertEquals("ABC123", main.navController.currentBackStackEntry!!.arguments!!.getString("booking_ref"))
        val shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(shown is BoardingPassPagerFragment)
    }
}
