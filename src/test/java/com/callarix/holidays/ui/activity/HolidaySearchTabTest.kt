package com.callarix.holidays.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.allNodes
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.layOut
import com.callarix.holidays.nextScreen
import com.callarix.holidays.tapRowOf
import com.callarix.holidays.viewsUnder
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import androidx.core.view.children
import com.callarix.holidays.startOnSearchTab
import com.callarix.holidays.startLauncherOnTab
import com.callarix.holidays.ui.fragment.OffersFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.widgets.ChildAgePanelView
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView
import com.callarix.ui_smart_search.R as SmartSearchR
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.LocalDate

// The holiday search tab as a user searches: below the panel the KSP rows of the home config; the panel's From field
// opens the departure airports, whose Done goes on to the destinations of the chosen airport's routes by region (and
// A-Z as the user types), whose Done fills the panel and opens the calendar of the
// days flown there, whose Done goes on to the nights flown from the chosen day, which fill the panel; its guests row
// opens the guest picker, whose choice fills the panel; the search then shows as a card of the recent-search carousel,
// whose X deletes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HolidaySearchTabTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theTabsPickersFillThePanel() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        panel.settle { panel.labels().any { it.startsWith("From") } }

        // Below the panel, the KSP rows show the brand's reasons to book from the stand-in's homepage config
        fun kspItems() = panel.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.StateDescription) }
        panel.settle(20) { kspItems().isNotEmpty() }
        assertEquals(listOf("KSPItemComponent_0_ATOL protected", "KSPItemComponent_0_Free child places"), kspItems())

        // The departure picker lists the stand-in's airports
        panel.tap(panel.labels().first { it.startsWith("From") })
        val departure = nextScreen(main).visible()
        val airports = ComposeScreen(departure.get())
        airports.settle { airports.labels().any { "Leeds Bradford" in it } }
        airports.tap(airports.labels().first { "Leeds Bradford" in it })
        airports.tap("SEARCH")

        // Done goes on to the destinations of Leeds Bradford's routes, by region
        val destination = nextScreen(departure.get()).visible().get() as SelectDestinationActivity
        runTasksUntil(20) { (destination.countriesRecyclerView.adapter?.itemCount ?: 0) > 0 }
        runTasksUntil(2) { false }
        layOut(destination.window.decorView)
        val countries = viewsUnder(destination.countriesRecyclerView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("All destinations" in countries && "Spain" in countries)
        // Three typed letters list the matching destinations A-Z
        destination.txtSearch.setText("Alb")
        runTasksUntil(10) { (destination.recyclerAZList.adapter?.itemCount ?: 0) > 0 }
        layOut(destination.window.decorView)
        val az = viewsUnder(destination.recyclerAZList).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(az.toString(), az.any { "Albir" in it })
        tapRowOf(findViewWithText(destination.countriesRecyclerView, "Spain")!!)
        layOut(destination.window.decorView)
        destination.activitySelectDestinationBinding.btnDone.performClick()

        // Done hands the choice to the panel and goes on to the departure calendar, which opens (ThreeTen reads its
        // time-zone data from the merged assets)
        val calendar = nextScreen(destination).visible().get() as CalendarSelectorActivity
        panel.settle(20) { panel.labels().none { it.startsWith("Choose your") } }
        assertTrue(panel.labels().any { "Leeds Bradford" in it })
        // Spain's two areas are chosen with it
        assertTrue("2 destinations selected" in panel.labels())

        // The calendar shows the days the stand-in's schedule flies from Leeds Bradford to them: the first is picked
        fun availableDays() = viewsUnder(calendar.binding.calendarView).filter { it.contentDescription?.startsWith("Available,") == true }
        runTasksUntil(20) { layOut(calendar.window.decorView); availableDays().isNotEmpty() }
        // Its week row names the days
        val week = calendar.binding.legendLayout.llDaysOfWeek.children.map { (it as TextView).text.toString() }.toList()
        assertEquals(setOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), week.toSet())
        val day = availableDays().first()
        assertEquals("Available,SATURDAY First May 2027", day.contentDescription)
        tapRowOf(day)
        layOut(calendar.window.decorView)
        calendar.binding.buttonDone.performClick()

        // Done goes on to the nights flown from that day
        val nights = nextScreen(calendar).visible().get()
        layOut(nights.window.decorView)
        val rows = viewsUnder(nights.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(listOf("7 nights", "10 nights", "14 nights").all { it in rows })
        tapRowOf(findViewWithText(nights.window.decorView, "10 nights")!!)
        panel.settle(20) { panel.labels().any { "10 nights" in it } }
        assertTrue("Sat 01 May 2027" in panel.labels() && "10 nights" in panel.labels())

        // The guests row opens the guest picker (the main screen's location permission request stays unanswered): one
        // more adult there shows on the panel
        shadowOf(main).clearNextStartedActivities()
        panel.press("Guests, 1 room, 2 adults")
        val guests = nextScreen(main).visible().get() as GuestModalActivity
        layOut(guests.window.decorView)
        guests.findViewById<CounterPlusMinusView>(SmartSearchR.id.guestRoomItemAdultCounter).plusButton.performClick()
        guests.findViewById<View>(SmartSearchR.id.btnDone).performClick()
        assertTrue(guests.isFinishing)
        assertTrue(panel.settle(20) { "Guests, 1 room, 3 adults" in panel.labels() })

        // "Find my holiday" opens the search's results page in the holiday search web view
        panel.press("Find my holiday")
        panel.settle(100) { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) as SearchHolidayWebViewFragment
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.baseUrl() + "/search/results?") && "duration=10" in url)

        // Back from the results and on to the tab again (after home), the search shows as a card of the recent-search
        // carousel
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { !main.binding.searchHolidayContainer.isVisible }
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_search
        val card = "Spain from Leeds Bradford on 01 May 2027 for 10 nights"
        assertTrue(panel.settle { card in panel.labels() })
        // The signed-out user's carousel is done loading: its header counts the search
        assertTrue(panel.settle(20) { "Recent searches (1)" in panel.labels() })

        // The card's X deletes the search: the card goes, and stays gone when the tab is opened again
        panel.press("Delete recent search")
        assertTrue(panel.settle { card !in panel.labels() })
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_search
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From") } })
        panel.settle(20)
        assertTrue(card !in panel.labels() && panel.labels().none { it.startsWith("Recent searches (") })

        // A brand chosen (a web page's search link, as it posts it) opens the tab on that brand's panel
        EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.CityBreak.brandName, true))
        panel.settle(20) { SearchDataManager.currentHolidayType == 2 }
        assertEquals(2, SearchDataManager.currentHolidayType)
    }

    // A recent search's card tapped twice in a row, before its results come, opens the results once: one Back shows
    // the panel again
    @Test
    fun aRecentSearchTappedTwiceOpensItsResultsOnce() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        panel.settle { panel.labels().any { it.startsWith("From") } }
        // A search stored as the panel stores one on "Find my holiday"
        SearchDataManager.updateRecentSearch(SearchData().apply {
            departureSelected = hashSetOf("LBA")
            departureSelectedName = hashSetOf("Leeds Bradford")
            isAllDestinationSelected = true
            allDestinationType = "All beach destinations"
            leavingDateSelected = LocalDate.now().plusMonths(2)
            durationNightsSelected = 7
            guestParams = "r2c"
        })
        SearchDataManager.updateSearchDataInDB(true)
        runTasksUntil(10) { SearchDataManager.searchDataList.isNotEmpty() }
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_search
        assertTrue(panel.settle(20) { panel.labels().any { it.endsWith(" for 7 nights") } })

        val card = panel.node(panel.labels().first { it.endsWith(" for 7 nights") })
        val tap = (allNodes(card) + generateSequence(card.parent) { it.parent }).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!
        tap()
        tap()
        assertTrue(panel.settle(100) { main.binding.searchHolidayContainer.isVisible })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(panel.settle(20) {
            main.navController.currentDestination?.id == R.id.navigation_search && !main.binding.searchHolidayContainer.isVisible
        })
    }

    // An account offer's holiday search link (as the offers page's interface posts it) opens the search tab on the
    // offer brand's panel; the offers tab then shows the offers again
    @Test
    fun anOffersHolidaySearchLinkOpensTheSearchOnItsBrand() {
        screen = startOnSearchTab(backend, R.id.navigation_offers)
        val main = screen.get()
        val panel = ComposeScreen(main)
        EventBus.getDefault().post(SharedEvents.OpenHolidaySearchFromOffer("Jet2CityBreaks"))
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From") } })
        assertEquals(R.id.navigation_search, main.navController.currentDestination!!.id)
        assertTrue(panel.settle(20) { SearchDataManager.currentHolidayType == 2 })
        main.binding.navView.selectedItemId = R.id.navigation_offers
        assertTrue(panel.settle(20) { shownPage(main) is OffersFragment })
        assertEquals(R.id.navigation_offers, main.navController.currentDestination!!.id)
    }

    // An account offer's flight search link (the offers page's script, as it reports it) opens the flights tab; the
    // offers tab then shows the offers again
    @Test
    fun anOffersFlightSearchLinkOpensTheFlightsTab() {
        screen = startOnSearchTab(backend, R.id.navigation_offers)
        val main = screen.get()
        val panel = ComposeScreen(main)
        assertTrue(runTasksUntil(20) { shownPage(main) is OffersFragment })
        val offers = viewsUnder(shownPage(main)!!.requireView()).filterIsInstance<WebView>().first()
        (shadowOf(offers).getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface)
            .postMessage("offers_native_search", """{"category": "search", "brand": "jet2"}""")
        assertTrue(panel.settle { main.navController.currentDestination?.id == R.id.navigation_flight_search &&
            "Find my flights" in panel.labels() })
        main.binding.navView.selectedItemId = R.id.navigation_offers
        assertTrue(panel.settle(20) { shownPage(main) is OffersFragment })
        assertEquals(R.id.navigation_offers, main.navController.currentDestination!!.id)
    }

    // A results page's edit search fills the panel once: the panel then drops the edit from its arguments, so a new
    // view of it (coming back from the results) does not fill it again over the user's later choices
    @Test
    fun anEditSearchFillsThePanelOnce() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        EventBus.getDefault().post(SharedEvents.SmartSearchEditEvent("Holidays",
            """{"departureSelected":["LBA"],"departureSelectedName":["Leeds Bradford"]}"""))
        val panel = ComposeScreen(main)
        assertTrue(panel.labels().toString(), panel.settle { panel.labels().any { "Leeds Bradford" in it } })
        assertTrue(runTasksUntil(5) { shownPage(main)?.arguments?.containsKey("event_data") == false })
    }

    // The guest picker's child counter adds a row for the child's age, whose list sets it
    @Test
    fun aChildsAgeIsPickedInTheGuestPicker() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        panel.settle { panel.labels().any { it.startsWith("Guests") } }
        shadowOf(main).clearNextStartedActivities()
        panel.press("Guests, 1 room, 2 adults")
        val guests = nextScreen(main).visible().get() as GuestModalActivity
        layOut(guests.window.decorView)
        guests.findViewById<CounterPlusMinusView>(SmartSearchR.id.guestRoomItemChildCounter).plusButton.performClick()
        layOut(guests.window.decorView)
        val child = guests.findViewById<ChildAgePanelView>(SmartSearchR.id.tr_ss_child_age_panel).ssViewChildAgePanelBinding
        assertEquals("Child 1" to "Select age", child.ageLabel.text.toString() to child.ageValue.text.toString())

        child.ageValue.performClick()
        val ages = (child.root.parent as ChildAgePanelView).childAgePickerDialogBinding.root
        layOut(ages)
        tapRowOf(findViewWithText(ages, "5 years")!!)
        assertEquals("5 years", child.ageValue.text.toString())
    }

    // From the launcher, the search tab shows the brand bar of the brand list the splash stores, on the beach brand;
    // a brand's chip opens the tab on that brand's panel, the flights chip the flights tab
    @Test
    fun theBrandBarSwitchesThePanel() {
        screen = startLauncherOnTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From") } })
        assertTrue(panel.labels().toString(), "Holidays" in panel.labels() && "City breaks" in panel.labels())
        assertEquals(true, panel.node("Holidays").config.getOrNull(SemanticsProperties.Selected))

        panel.press("City breaks")
        assertTrue(panel.settle { SearchDataManager.currentHolidayType == 2 })

        // The flights chip: the flights tab's panel.
        panel.press("Flights")
        assertTrue(panel.settle { main.navController.currentDestination?.id == R.id.navigation_flight_search &&
            "Find my flights" in panel.labels() })
    }
}
