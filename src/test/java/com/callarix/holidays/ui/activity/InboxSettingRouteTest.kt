package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The inbox's "turn inbox on" button opens the settings page from the main screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxSettingRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theInboxsTurnOnButtonOpensTheSettings() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The inbox list posts sticky.
        EventBus.getDefault().postSticky(SharedEvents.OpenInboxSettingPage)
        val pages = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
        runTasksUntil { pages.primaryNavigationFragment is SettingPreferenceFragment }
        assertEquals(R.id.settingPreferenceFragment, main.navController.currentDestination!!.id)
    }
}
