package com.callarix.holidays.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.argument
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment
import com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import com.callarix.holidays.shownPage
import com.callarix.holidays.storeHomeConfig
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The live flight sheet, opened on the day of travel from home's travel assistance bar and from the flights tab of the
// booking's "your holiday" page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveFlightSheetTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
        DateTimeUtils.setCurrentMillisSystem()
    }

    /** The morning of HX4821's outbound flight: home's "your holiday" tile, its flights tab, the status chip. */
    private fun openSheet(): Pair<MainActivity, ComposeScreen> {
        // LS1053 leaves Manchester at 06:30: the booking is about to travel.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 6, 12, 3, 0).millis)
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        // The home page config (with the live flight config) as the app fetches it.
        storeHomeConfig(main)
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        val drawn = ComposeScreen(main)

        // Home's "your holiday" tile, its flights tab: the outbound flight's status chip opens the sheet.
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(1))
        val flights = {
            main.navController.currentDestination?.id.takeIf { it == R.id.yourHolidayFragment }?.let {
                (shownPage(main) as? YourHolidayFragment)?.childFragmentManager?.fragments
                    ?.filterIsInstance<FlightsTabFragment>()?.firstOrNull()
            }
        }
        val sheet = { flights()?.childFragmentManager?.findFragmentByTag("LiveFlightBottomSheetFragment") as LiveFlightBottomSheetFragment? }
        assertTrue(runTasksUntil(30) {
            (flights()?.viewBinding as FlightsTabFragmentBinding?)?.outBoundItem?.mcFlightStatus?.performClick()
            flights()?.childFragmentManager?.executePendingTransactions()
            sheet() != null
        })
        assertTrue(drawn.allLabels().toString(), drawn.settle(100) { "Flight number LS1053" in drawn.allLabels() })
        return main to drawn
    }

    @Test
    fun homesTravelAssistanceBarOpensTheLiveFlightSheet() {
        // HX4821 and the home page config stored on the morning of its outbound flight; then the app is opened again.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 6, 12, 3, 0).millis)
        screen = startMainActivity(backend)
        storeHomeConfig(screen.get())
        val destination = storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09").destination!!
        screen.pause().stop().destroy()
        screen = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        // Home fetches the stored live flight config and the flight's status at once (the stand-in may answer first);
        // home drawn again (the device turned) finds the config loaded.
        val model = ViewModelProvider(screen.get())[SingleAppHomeViewModel::class.java]
        assertTrue(runTasksUntil(10) { model.getLiveFlightConfigDataValues() != null })
        screen.recreate().visible()
        val main = screen.get()

        // Home's travel assistance bar shows the flight's status; it opens the live flight sheet.
        assertTrue(runTasksUntil(10) { shownPage(main)?.view != null })
        val home = ComposeScreen(main) { shownPage(main)!!.requireView() }
        val bar = { n: SemanticsNode -> SemanticsActions.OnClick in n.config && SemanticsProperties.Heading in n.config &&
            n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.any { destination in it } }
        assertTrue(home.labels().toString(), home.settle(200) { home.nodes().any(bar) })
        home.nodes().first(bar).config[SemanticsActions.OnClick].action!!()
        val sheet = { (shownPage(main) as HomeFragment).childFragmentManager.findFragmentByTag("LiveFlightBottomSheetFragment") }
        assertTrue(runTasksUntil(10) { (sheet() as LiveFlightBottomSheetFragment?)?.dialog?.isShowing == true })
        assertEquals("Your flight", (sheet() as LiveFlightBottomSheetFragment).travelInfoLiveFlightUpdateDataModel?.liveFlightUpdateModal?.pageTitle)
    }

    @Test
    fun theFlightStatusChipOpensTheLiveFlightSheet() {
        val (main, drawn) = openSheet()

        // The booking's outbound flight: its number, airports and times.
        val labels = drawn.allLabels()
        assertTrue(labels.toString(), labels.containsAll(listOf("Your flight", "On time", "06:30", "09:20")))
        assertTrue(labels.toString(), labels.any { it.startsWith("Manchester") } && labels.any { it.startsWith("Faro") })

        // The boarding passes button opens the booking's boarding passes.
        drawn.click(drawn.allLabels().first { it.startsWith("Boarding passes") || it == "Check in now" })
        assertTrue(runTasksUntil(10) { main.navController.currentDestination?.id == R.id.boardingPassPagerFragment })
        assertEquals("HX4821", argument(main, "booking_ref"))
    }

    @Test
    fun theRefreshIconFetchesTheFlightsStatusAgain() {
        val (_, drawn) = openSheet()
        // Opened from the flights tab without a fetched status: the sheet shows the flight as on time.
        assertTrue(drawn.allLabels().toString(), "Your flight is running to schedule" in drawn.allLabels())
        val refresh = { node: SemanticsNode ->
            SemanticsProperties.HideFromAccessibility in node.config && SemanticsActions.OnClick in node.config
        }

        // The refresh icon fetches the flight's live status: the stand-in reports it delayed.
        drawn.click(what = "refresh icon", which = refresh)
        assertTrue(drawn.allLabels().toString(), drawn.settle(100) { "Delayed" in drawn.allLabels() })
        assertTrue(drawn.allLabels().toString(), "Your flight is running to schedule" !in drawn.allLabels())

        // The flight departs; the next refresh fetches again and the sheet shows the new status.
        val status = File(backend.data, "flight-status.json")
        status.writeText(status.readText().replaceFirst("\"status\": \"Delayed\"", "\"status\": \"DEPARTED\""))
        drawn.click(what = "refresh icon", which = refresh)
        assertTrue(drawn.allLabels().toString(), drawn.settle(100) { "Departed" in drawn.allLabels() })
        assertTrue(drawn.allLabels().toString(), "Delayed" !in drawn.allLabels())
    }
}
