package com.callarix.holidays.ui.activity

import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.nextScreen
import com.callarix.holidays.refetchSearchEntryPoints
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Holiday search filters: the search panel's filter row opens the filter screen with the config's filter groups; an
// option chosen there and applied comes back to the panel, which counts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchFilterRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun aFilterChosenOnTheFilterScreenIsCountedOnThePanel() {
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeAppConfig(main)
        main.binding.navView.selectedItemId = R.id.navigation_search
        val panel = ComposeScreen(main)
        assertTrue(panel.settle(200) { "Add filters" in panel.labels() })
        shadowOf(main).clearNextStartedActivities()
        panel.press("Add filters")

        val filters = nextScreen(main).visible().get() as SearchFilterActivity
        val groups = ComposeScreen(filters)
        assertTrue(groups.settle { listOf("Board basis", "Our rating", "All inclusive Unselected").all { it in groups.labels() } })
        groups.press("All inclusive Unselected")
        assertTrue(groups.settle(5) { "All inclusive Selected" in groups.labels() })
        filters.binding.btnDone.performClick()
        runTasksUntil { filters.isFinishing }
        // Done finishes the screen with its result, which goes back to the panel that asked for it
        shadowOf(main).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        assertTrue(panel.settle(20) { "1 filter" in panel.labels() })
    }
}
