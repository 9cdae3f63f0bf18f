package com.callarix.holidays.ui.activity

import androidx.navigation.fragment.NavHostFragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.useInMemoryJet2DB
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.view.View
import java.util.concurrent.TimeUnit

// Home posts OpenInspirationalSearchFragment (tile, card, holiday type row): the main screen, started through the
// generated component as in Jet2ApplicationTest, opens the inspirational search over its tabs.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class InspirationalSearchRouteTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun homeEventOpensTheInspirationalSearch() {
        val app = RuntimeEnvironment.getApplication()
        useInMemoryJet2DB(app)
        val screen = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        val main = screen.get()

        EventBus.getDefault().post(SharedEvents.OpenInspirationalSearchFragment())
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.inspirationalSearchFragment, main.navController.currentDestination?.id)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InspirationalSearchFragment)
        // Shown, it asks for the transparent status bar it draws under.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        screen.pause().stop() // unregisters it from EventBus, which later tests in this sandbox share
    }
}
