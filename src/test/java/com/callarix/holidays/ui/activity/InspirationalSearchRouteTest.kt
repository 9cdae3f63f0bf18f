package com.callarix.holidays.ui.activity

import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.refetchSearchEntryPoints
import com.callarix.holidays.shownPage
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeSearchResources
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The side menu's "Inspire me" opens the inspirational search over the tabs: it lists the destinations flown to from
// the stand-in's departures, and its filter sheet narrows them and keeps the last filter applied.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class InspirationalSearchRouteTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop() // unregisters it from EventBus, which later tests in this sandbox share
        backend.close()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private fun page(main: MainActivity) = shownPage(main) as? InspirationalSearchFragment

    // The side menu posts sticky over the stopped main screen.
    private fun openFromSideMenu(): InspirationalSearchFragment {
        screen.pause().stop()
        EventBus.getDefault().postSticky(SharedEvents.NativeEvent(SideMenuItem(action = "native", tag = "inspirational_search"), null, 0))
        screen.restart().resume()
        runTasksUntil { page(screen.get())?.view != null }
        return page(screen.get())!!
    }

    @Test
    fun theSideMenuOpensTheInspirationalSearchWhoseFilterSheetFiltersItsDestinations() {
        // A new process holds no schedules; earlier tests of this JVM leave their brands' schedules in the map.
        AirportsDetailManager.allScheduleDataMap = hashMapOf()
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeSearchResources(main)
        val isp = openFromSideMenu()
        assertEquals(R.id.inspirationalSearchFragment, main.navController.currentDestination?.id)
        // The config's first destination, named from its region and flown to from the stand-in's departures.
        val panel = ComposeScreen(main) { isp.requireView() }
        assertTrue(panel.labels().toString(), panel.settle(150) { "Majorca" in panel.labels() })
        // Shown, it asks for the transparent status bar it draws under.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Its filter sheet stays open over the departures' stored schedules (without them it closes at once), which the
        // page loads in the background once its airports are in; one country applied leaves the page that country's
        // destination and the filter badge.
        val departures = AirportsDetailManager.getAllDeparture().map { it.departureAirport }.toSet()
        assertTrue(panel.settle(100) { AirportsDetailManager.allScheduleDataMap.size == departures.size })
        panel.click("Filter Icon")
        assertTrue(panel.allLabels().toString(), panel.settle(30) { "Canary Islands (1)" in panel.allLabels() })
        assertFalse("Clear all" in panel.allLabels())
        // The season rows count the areas the departures' schedules fly to in that season.
        assertTrue(panel.allLabels().toString(), panel.allLabels().any { it.startsWith("Summer - Jun to Aug (") && it != "Summer - Jun to Aug (0)" })
        panel.pressInWindows("Canary Islands (1)")
        panel.pressInWindows(panel.allLabels().first { it.startsWith("See") })
        assertTrue(panel.labels().toString(), panel.settle(30) { "Tenerife" in panel.labels() && "Majorca" !in panel.labels() })
        assertTrue("1" in panel.labels())
        // Opened again, the sheet restores the last applied filter.
        panel.click("Filter Icon")
        assertTrue(panel.allLabels().toString(), panel.settle(30) { "Canary Islands (1)" in panel.allLabels() })
        assertTrue(panel.allLabels().toString(), panel.settle(10) { "Clear all" in panel.allLabels() })
        // It restores the saved filter list, counted over the applied filter's destinations.
        assertTrue(panel.allLabels().toString(), panel.settle(20) { "Beach holidays (1)" in panel.allLabels() && "Spain (0)" in panel.allLabels() })
    }

    // Turned with the filter sheet open, the system re-creates the sheet over the re-created page, and it still filters.
    @Test
    fun theFilterSheetStillFiltersAfterTheDeviceTurns() {
        AirportsDetailManager.allScheduleDataMap = hashMapOf()
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        storeSearchResources(screen.get())
        val isp = openFromSideMenu()
        val panel = ComposeScreen(screen.get()) { isp.requireView() }
        assertTrue(panel.labels().toString(), panel.settle(150) { "Majorca" in panel.labels() })
        val departures = AirportsDetailManager.getAllDeparture().map { it.departureAirport }.toSet()
        assertTrue(panel.settle(100) { AirportsDetailManager.allScheduleDataMap.size == departures.size })
        panel.click("Filter Icon")
        assertTrue(panel.allLabels().toString(), panel.settle(30) { "Canary Islands (1)" in panel.allLabels() })

        val turned = Configuration(screen.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        val main = screen.configurationChange(turned).visible().get()
        runTasksUntil { page(main)?.view != null }
        val again = ComposeScreen(main) { page(main)!!.requireView() }
        assertTrue(again.allLabels().toString(), again.settle(30) { "Canary Islands (1)" in again.allLabels() })
        again.pressInWindows("Canary Islands (1)")
        again.pressInWindows(again.allLabels().first { it.startsWith("See") })
        assertTrue(again.labels().toString(), again.settle(30) { "Tenerife" in again.labels() && "Majorca" !in again.labels() })
    }

    // Each destination's page draws its reel: the stand-in's config gives Majorca two images, the first drawn under
    // the destination's name.
    @Test
    fun eachDestinationPageDrawsItsReelUnderItsName() {
        AirportsDetailManager.allScheduleDataMap = hashMapOf()
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeSearchResources(main)
        val isp = openFromSideMenu()
        val panel = ComposeScreen(main) { isp.requireView() }
        assertTrue(panel.labels().toString(), panel.settle(150) { "Majorca" in panel.labels() })
        val reel = panel.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "reel_0_0" }
        val name = panel.nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "destination_0" }
        assertTrue(reel.boundsInRoot.toString(), reel.size.height > 0 && reel.boundsInRoot.contains(name.boundsInRoot.center))
    }
}
