package com.callarix.holidays.ui.activity

import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WebCrossSell
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.exactly
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.layOutUntil
import com.callarix.holidays.viewsUnder
import com.callarix.holidays.nextScreen
import com.callarix.holidays.tapRowOf
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startLauncherOnTab
import com.callarix.holidays.startOnSearchTab
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeSearchResources
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogFragment
import com.callarix.ui_smart_search.R as SmartSearchR
import com.callarix.ui_flight_smart_search.R as FlightR
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_webviewkit.R as WebViewKitR
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.LocalDate

// The flights tab as a user searches: below the panel the KSP rows of the home config; the panel's journey toggle,
// its fields open their pickers (whose choices come back to the panel through the panel listener, as the pickers'
// Done hands them), "find my flights" shows the search's results page (whose cross-sell for a big party opens the
// web cross-sell pop-up, whose "Select rooms" opens the guest picker, whose Done opens the holiday search tab), and
// the tab shows that search among its recent searches afterwards, in a card whose "Find flights" runs it again, whose
// "Find holidays" opens the holidays cross-sell pop-up (whose "Visit holidays" opens the holiday search tab) and whose
// X deletes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FlightSearchTabTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
        // the flight panel's current search as a new app starts it (a test may leave a one-way search)
        FlightSearchDataManager.selectedSearchData = SearchData()
    }

    @Test
    fun theTabsPanelFindsFlightsAndKeepsTheSearch() {
        // the holiday and flight panels' current searches and the flight search's "Find holidays" mark, as a search tab an
        // earlier test used left them
        FlightSearchDataManager.recentSearchData.reset()
        SearchDataManager.recentSearchData.reset()
        FlightSearchDataManager.isNewCrossSellHolidayBtnClicked = false
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        // The feature config and search resources as the splash stores them (the results' cross-sell pop-ups take their
        // texts from the config, the holiday panel its destinations from the resources)
        storeAppConfig(main)
        storeSearchResources(main)
        main.mainViewModel.callAppConfigData()
        val panel = ComposeScreen(main)
        fun field(name: String) = panel.labels().firstOrNull { it.startsWith("$name, ") }
        assertTrue(panel.settle { field("From") == "From, Choose departure airport(s)" })

        // Below the panel, the KSP rows show the flights' reasons to book from the stand-in's homepage config
        fun kspItems() = panel.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.StateDescription) }
            .filter { it.startsWith("KSPItemComponent_") }
        panel.settle { kspItems().isNotEmpty() }
        assertEquals(listOf("KSPItemComponent_0_22kg baggage", "KSPItemComponent_0_Allocated seating"), kspItems())

        // One way asks for one travel date, return for two
        panel.press("One way")
        assertTrue(panel.settle(10) { field("Travel date") != null })
        panel.press("Return")
        assertTrue(panel.settle(10) { field("Travel dates") != null })

        // Each field opens its picker; the picker's choice fills the panel
        fun pick(name: String, picker: Class<*>, choose: () -> Unit) {
            shadowOf(main).clearNextStartedActivities()
            panel.press(field(name)!!)
            assertEquals(picker.name, shadowOf(main).nextStartedActivity.component!!.className)
            choose()
            panel.settle(5)
        }
        val listener = { SearchBaseActivity.searchPanelListener!! }
        pick("From", DepartureActivity::class.java) {
            listener().departureSelected(arrayListOf(DepartureData(airportName = "Leeds Bradford", airportCode = "LBA", airportUrlKey = "leeds-bradford")))
        }
        pick("To", DestinationActivity::class.java) {
            listener().destinationSelected(arrayListOf(DestinationLevelOne(airportId = "PMI", airportName = "Palma", code = "PMI", airportUrlKey = "palma")))
        }
        pick("Travel dates", CalendarActivity::class.java) {
            listener().departureDate(LocalDate.of(2027, 6, 12))
            listener().returnDate(LocalDate.of(2027, 6, 19))
        }
        pick("Passengers", ActivitySelectPassengers::class.java) {
            listener().guestModel(Passengers(0, 6, intArrayOf(), 0, 0))
        }
        assertTrue(panel.settle(10) { field("Passengers") == "Passengers, 6 adults" })

        // "Find my flights" opens the search's results page in the flight search web view
        panel.press("Find my flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        val results = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url, "/cheap-flights/leeds-bradford/palma?from=2027-06-12&to=2027-06-19&adults=6" in url)

        // The page's cross-sell for a party too big to book as flights only (as its script reports it) opens the
        // pop-up with the feature config's texts, whose X closes it and forgets the search; one with no holidays page
        // opens the error pop-up, whose buttons swap their texts and whose "Go back" closes it.
        val page = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface
        fun popUp() = results.childFragmentManager.findFragmentByTag(WebCrossSellDialogFragment::class.java.name)?.let { it as DialogFragment }?.dialog
        fun popUpText(id: Int) = popUp()!!.findViewById<TextView>(id).text.toString()
        val search = """"searchCriteria": {"duration": 7, "departureDate": "2027-06-12T00:00:00.000Z", "departureAirportCodes": ["LBA"],
            "arrivalAirportCodes": ["PMI"], "occupancy": {"adults": 6, "children": "", "infants": 0}}"""
        fun popUpShown() = panel.settle { popUp()?.isShowing == true && popUpText(WebViewKitR.id.tvTitle).isNotEmpty() }
        page.crossSellSearchEnabled("""{"paxLimit": true, $search}""")
        assertTrue("${SharedPrefUtils.getPref<WebCrossSell>("web_cross_sell_dialog_data", WebCrossSell::class.java)}", popUpShown())
        assertEquals(listOf("Holidays for bigger groups", "Select rooms", "Go back"),
            listOf(popUpText(WebViewKitR.id.tvTitle), popUpText(WebViewKitR.id.btnContinueSelect), popUpText(WebViewKitR.id.btnGoBack)))
        popUp()!!.findViewById<View>(WebViewKitR.id.btnClose).performClick()
        assertTrue(runTasksUntil { popUp() == null })
        assertEquals("", SharedPrefUtils.getPref("js_cross_sell_event_data", ""))
        page.crossSellSearchEnabled("""{"paxLimit": false, $search}""")
        assertTrue(popUpShown())
        assertEquals(listOf("No holidays for this search", "Visit holidays", "Go back"),
            listOf(popUpText(WebViewKitR.id.tvTitle), popUpText(WebViewKitR.id.btnGoBack), popUpText(WebViewKitR.id.btnContinueSelect)))
        popUp()!!.findViewById<View>(WebViewKitR.id.btnContinueSelect).performClick()
        assertTrue(runTasksUntil { popUp() == null })
        // Shown again, its "Select rooms" closes it and opens the guest picker, whose Done (with the pop-up's search
        // stored) leaves the results for the holiday search tab, its panel filled from the pop-up's search
        page.crossSellSearchEnabled("""{"paxLimit": true, $search}""")
        assertTrue(popUpShown())
        shadowOf(main).clearNextStartedActivities()
        popUp()!!.findViewById<View>(WebViewKitR.id.btnContinueSelect).performClick()
        val guests = nextScreen(main).get() as GuestModalActivity
        assertTrue(runTasksUntil { popUp() == null })
        guests.findViewById<View>(SmartSearchR.id.btnDone).performClick()
        assertTrue(guests.isFinishing)
        assertTrue(panel.settle { main.navController.currentDestination?.id == R.id.navigation_search && !main.binding.searchFlightContainer.isVisible })
        val filled = panel.settle(20) { "Sat 12 Jun 2027" in panel.labels() && "7 nights" in panel.labels() }
        assertTrue(panel.labels().toString(), filled)

        // On to the tab again (after home), the search is among the recent searches: a card of the carousel
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_flight_search
        val card = "Palma from Leeds Bradford on 12 June to 19 June 2027"
        assertTrue("${main.navController.currentDestination} ${panel.labels()}", panel.settle { card in panel.labels() })
        assertTrue("Recent searches 1" in panel.labels())
        // The card's "Find flights" runs the search again
        panel.press("Find flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })

        // Back on the tab (after home, once the search run again is stored), the card's X deletes the search: the card
        // goes, and stays gone when the tab is opened again
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { !main.binding.searchFlightContainer.isVisible }
        fun reopenTab() {
            main.binding.navView.selectedItemId = R.id.homeFragment
            panel.settle(10)
            main.binding.navView.selectedItemId = R.id.navigation_flight_search
        }
        reopenTab()
        assertTrue(panel.settle { card in panel.labels() })

        // The card's "Find holidays" (Palma's holiday areas sell with it) for more than five passengers opens the
        // holidays cross-sell pop-up, whose "Find flights" closes it and runs the flight search again
        panel.press("Find holidays")
        fun crossSell() = main.supportFragmentManager.fragments.filterIsInstance<Jet2HolidaysCrossSellDialogFragment>().firstOrNull()
        assertTrue(runTasksUntil { crossSell()?.dialog?.isShowing == true })
        val crossSell = ComposeScreen(main) { crossSell()?.dialog?.window?.decorView ?: main.window.decorView }
        assertTrue(crossSell.settle { "Visit holidays" in crossSell.labels() && "Find flights" in crossSell.labels() })
        crossSell.press("Find flights")
        assertTrue(runTasksUntil(20) { crossSell() == null && main.binding.searchFlightContainer.isVisible })
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { !main.binding.searchFlightContainer.isVisible }
        reopenTab()
        assertTrue(panel.settle { card in panel.labels() })
        // Its "Visit holidays" opens the holiday search tab, stacked on the flights tab: back shows the card again
        panel.press("Find holidays")
        assertTrue(runTasksUntil { crossSell()?.dialog?.isShowing == true })
        assertTrue(crossSell.settle { "Visit holidays" in crossSell.labels() })
        crossSell.press("Visit holidays")
        assertTrue(panel.settle { crossSell() == null && main.navController.currentDestination?.id == R.id.navigation_search &&
            "Find my holiday" in panel.labels() })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(panel.settle { card in panel.labels() })
        panel.press("Delete recent search")
        assertTrue(panel.settle { card !in panel.labels() })
        reopenTab()
        assertTrue(panel.settle { field("From") != null })
        panel.settle(20)
        assertTrue(card !in panel.labels())
    }

    // A recent search's "Find holidays" for five or fewer passengers opens the holiday search tab at once, its panel
    // filled from that flight search (not from a web page's cross-sell), and runs the holiday search
    @Test
    fun aRecentSearchCardsFindHolidaysFillsTheHolidayPanel() {
        FlightSearchDataManager.recentSearchData.reset()
        SearchDataManager.recentSearchData.reset()
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        storeSearchResources(main)
        val panel = ComposeScreen(main)
        // each field's picker opened, its choice handed to the panel as the picker's Done hands it
        fun choose(name: String, choice: (SearchPanelListener) -> Unit) {
            panel.press(panel.labels().first { it.startsWith("$name, ") })
            choice(SearchBaseActivity.searchPanelListener!!)
            panel.settle(5)
        }
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From, ") } })
        choose("From") { it.departureSelected(arrayListOf(DepartureData(airportName = "Leeds Bradford", airportCode = "LBA", airportUrlKey = "leeds-bradford"))) }
        choose("To") { it.destinationSelected(arrayListOf(DestinationLevelOne(airportId = "PMI", airportName = "Palma", code = "PMI", airportUrlKey = "palma"))) }
        choose("Travel dates") { it.departureDate(LocalDate.of(2027, 7, 3)); it.returnDate(LocalDate.of(2027, 7, 13)) }
        choose("Passengers") { it.guestModel(Passengers(0, 2, intArrayOf(), 0, 0)) }
        panel.press("Find my flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { !main.binding.searchFlightContainer.isVisible }
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_flight_search
        assertTrue(panel.settle { "Find holidays" in panel.labels() })
        // the recent searches screen offers it too
        shadowOf(main).clearNextStartedActivities()
        panel.press("Recent searches 1")
        val recent = nextScreen(main).visible().get()
        assertTrue(layOutUntil(recent) { findViewWithText(recent.window.decorView, "Find holidays")?.isShown == true })
        recent.onBackPressed()

        panel.press("Find holidays")
        // The holiday search runs with the flight search's airport, holiday area, dates and passengers
        fun search() = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container)?.view?.findViewById<WebView>(R.id.mainWebView)
        assertTrue(runTasksUntil(20) { main.binding.searchHolidayContainer.isVisible && search()?.let { shadowOf(it).lastLoadedUrl } != null })
        val url = shadowOf(search()).lastLoadedUrl
        assertTrue(url, "/search/results?departureAirportIds=3&destinationIds=11&departuredate=2027-07-03&duration=10&occupancy=r2c" in url)

        // The tab's stored searches outlive the app: the card's X deletes the search again
        main.binding.navView.selectedItemId = R.id.navigation_flight_search
        assertTrue(panel.settle { "Delete recent search" in panel.labels() })
        panel.press("Delete recent search")
        assertTrue(panel.settle { "Delete recent search" !in panel.labels() })
    }

    // Two searches from the tab each open their own results; then, the tab stopped under the recent searches screen,
    // the first search's "Find flights" there opens the first search's results
    @Test
    fun eachSearchAndARecentSearchsFindFlightsOpenTheirOwnResults() {
        FlightSearchDataManager.recentSearchData.reset()
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        fun choose(name: String, choice: (SearchPanelListener) -> Unit) {
            panel.press(panel.labels().first { it.startsWith("$name, ") })
            choice(SearchBaseActivity.searchPanelListener!!)
            panel.settle(5)
        }
        fun results() = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)?.view
            ?.findViewById<WebView>(R.id.mainWebView)?.let { shadowOf(it).lastLoadedUrl }
        fun search(journey: String, to: DestinationLevelOne, dates: (SearchPanelListener) -> Unit): String? {
            assertTrue(panel.settle { panel.labels().any { it.startsWith("From, ") } })
            panel.press(journey)
            choose("From") {
                it.departureSelected(arrayListOf(DepartureData(airportName = "Manchester", airportCode = "MAN", airportUrlKey = "manchester")))
            }
            choose("To") { it.destinationSelected(arrayListOf(to)) }
            choose(if (journey == "Return") "Travel dates" else "Travel date", dates)
            panel.press("Find my flights")
            runTasksUntil(20) { main.binding.searchFlightContainer.isVisible && results() != null }
            panel.settle(10)
            val url = results()
            // Back from the results shows the tab again
            main.onBackPressedDispatcher.onBackPressed()
            val tab = runTasksUntil { !main.binding.searchFlightContainer.isVisible &&
                main.navController.currentDestination?.id == R.id.navigation_flight_search }
            assertTrue("${main.navController.currentDestination}", tab)
            main.binding.navView.selectedItemId = R.id.homeFragment
            panel.settle(10)
            main.binding.navView.selectedItemId = R.id.navigation_flight_search
            return url
        }
        val tenerife = DestinationLevelOne(airportId = "TFS", airportName = "Tenerife South", code = "TFS", airportUrlKey = "tenerife-south")
        val first = search("Return", tenerife) { it.departureDate(LocalDate.of(2027, 5, 9)); it.returnDate(LocalDate.of(2027, 5, 16)) }
        assertTrue("$first", "/cheap-flights/manchester/tenerife-south?from=2027-05-09&to=2027-05-16" in "$first")
        val alicante = DestinationLevelOne(airportId = "ALC", airportName = "Alicante", code = "ALC", airportUrlKey = "alicante")
        val second = search("One way", alicante) { it.departureDate(LocalDate.of(2027, 8, 22)) }
        assertTrue("$second", "/cheap-flights/manchester/alicante?from=2027-08-22&adults" in "$second")

        assertTrue(panel.labels().toString(), panel.settle { "Recent searches 2" in panel.labels() })
        shadowOf(main).clearNextStartedActivities()
        panel.press("Recent searches 2")
        val recent = nextScreen(main).visible()
        screen.pause().stop()
        val root = recent.get().window.decorView
        assertTrue(layOutUntil(recent.get()) { viewsUnder(root).any { it is TextView && "Tenerife" in it.text } })
        var row: View = viewsUnder(root).first { it is TextView && "Tenerife" in it.text }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(FlightR.id.btnFindFlights).performClick()
        assertTrue(recent.get().isFinishing)
        recent.pause().stop().destroy()
        screen.restart().resume()
        runTasksUntil(20) { main.binding.searchFlightContainer.isVisible && "tenerife-south" in "${results()}" }
        assertTrue("${results()}", "/cheap-flights/manchester/tenerife-south?from=2027-05-09&to=2027-05-16" in "${results()}")
    }

    // On a UK-airports search from Leeds Bradford the To picker lists the destinations flown to; a tap on one lists the
    // UK airports that fly there.
    @Test
    fun theDestinationPickerNamesTheUkAirportsFlyingThere() {
        FlightSearchDataManager.recentSearchData.reset()
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From, ") } })
        // The departure picker's choice, handed to the panel as its Done hands it
        panel.press(panel.labels().first { it.startsWith("From, ") })
        shadowOf(main).clearNextStartedActivities()
        SearchBaseActivity.searchPanelListener!!.departureSelected(
            arrayListOf(DepartureData(airportName = "Leeds Bradford", airportCode = "LBA", airportUrlKey = "leeds-bradford")))
        panel.settle(5)
        panel.press(panel.labels().first { it.startsWith("To, ") })

        val destination = nextScreen(main).visible().get() as DestinationActivity
        val root = destination.window.decorView
        fun shown(text: String) = runTasksUntil(20) {
            root.measure(exactly(1080), exactly(2200))
            root.layout(0, 0, 1080, 2200)
            findViewWithText(root, text) != null
        }
        assertTrue(shown("Tenerife South (TFS)"))
        tapRowOf(findViewWithText(root, "Tenerife South (TFS)")!!)
        assertTrue(shown("BHX - Birmingham"))
        assertTrue(shown("MAN - Manchester"))
    }

    // The pickers as the user drives them: From lists the airports (Manchester chosen), To the destinations flown from
    // there (Tenerife South chosen), Travel date the calendar of the route's flight days (one way, a day chosen),
    // Passengers its counts; "Find my flights" then opens the search's results page. The search is kept: the tab's
    // recent searches list it, its buttons worded.
    @Test
    fun thePickersFillThePanelAndFindFlights() {
        FlightSearchDataManager.recentSearchData.reset()
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        fun field(name: String) = panel.labels().firstOrNull { it.startsWith("$name, ") }
        assertTrue(panel.settle { field("From") != null })
        fun texts(v: View) = viewsUnder(v).filterIsInstance<TextView>()

        shadowOf(main).clearNextStartedActivities()
        panel.press(field("From")!!)
        val departure = nextScreen(main).visible().get() as DepartureActivity
        fun manchester() = texts(departure.window.decorView).firstOrNull { it.text.startsWith("Manchester") }
        assertTrue(layOutUntil(departure) { manchester() != null })
        // its rows take their content's height: several airports on the one screen
        val airports = generateSequence(manchester() as View) { it.parent as? View }.first { it.parent is RecyclerView }.parent as RecyclerView
        val rows = (0 until airports.childCount).map { airports.getChildAt(it).height }
        assertTrue("$rows of ${airports.adapter!!.itemCount}", rows.size >= 3 && rows.all { it < departure.window.decorView.height / 4 })
        (manchester()!!.parent as View).findViewById<View>(FlightR.id.checkbox).performClick()
        departure.findViewById<View>(FlightR.id.btnDone).performClick()

        // Done goes on to the destinations: Tenerife South, which Manchester flies to, is chosen there
        val destination = nextScreen(departure).visible().get() as DestinationActivity
        val tenerife = "Tenerife South (TFS)"
        assertTrue(layOutUntil(destination) { findViewWithText(destination.window.decorView, tenerife) != null })
        var row: View = findViewWithText(destination.window.decorView, tenerife)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        // its row is enabled: a tap ticks it
        assertTrue(row.findViewById<View>(FlightR.id.checkboxRegion).isEnabled)
        row.performClick()
        layOutUntil(destination) { true }
        destination.findViewById<View>(FlightR.id.btnDone).performClick()
        val to = panel.settle(20) { field("To")?.contains("Tenerife South") == true }
        assertTrue(panel.labels().toString(), to)

        // One way: the calendar draws the route's months with their flight days; a day out is chosen (on a return
        // journey a day the holidays are sold with opens the holiday search instead)
        panel.press("One way")
        assertTrue(panel.settle(10) { field("Travel date") != null })
        shadowOf(main).clearNextStartedActivities()
        panel.press(field("Travel date")!!)
        val calendar = nextScreen(main).visible().get() as CalendarActivity
        fun flightDays() = texts(calendar.binding.calendarView).filter {
            it.id == FlightR.id.tv_calendar_day && it.text.isNotEmpty() && (it.parent as View).isClickable
        }
        val drawn = layOutUntil(calendar) { flightDays().isNotEmpty() }
        assertTrue(texts(calendar.window.decorView).map { it.text.toString() }.toString(), drawn)
        val legend = texts(calendar.binding.layoutLegend.root).map { it.text.toString() }
        assertEquals(7, legend.count { it.isNotEmpty() })
        val headers = texts(calendar.binding.calendarView).map { it.text.toString() }.filter { it.endsWith(" 2027") }
        assertTrue(headers.toString(), headers.isNotEmpty())
        (flightDays().first().parent as View).performClick()
        calendar.binding.layoutFooter.btnDone.performClick()
        val dates = panel.settle(20) { field("Travel date")?.contains("2027") == true }
        assertTrue(panel.labels().toString(), dates)

        shadowOf(main).clearNextStartedActivities()
        panel.press(field("Passengers")!!)
        val passengers = nextScreen(main).visible().get() as ActivitySelectPassengers
        passengers.findViewById<View>(FlightR.id.btnDone).performClick()

        panel.press("Find my flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        val results = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url, "/cheap-flights/manchester/tenerife-south?from=2027-" in url)

        // Back on the tab (after home), its recent searches chip lists the kept search with its buttons' words, under
        // the screen's title
        main.onBackPressedDispatcher.onBackPressed()
        runTasksUntil { !main.binding.searchFlightContainer.isVisible }
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_flight_search
        val kept = panel.settle { "Recent searches 1" in panel.labels() }
        assertTrue(panel.labels().toString(), kept)
        shadowOf(main).clearNextStartedActivities()
        panel.press("Recent searches 1")
        val recent = nextScreen(main).visible().get()
        assertTrue(layOutUntil(recent) { findViewWithText(recent.window.decorView, "Find flights")?.isShown == true })
        // a one-way search (as its tab card) offers no "Find holidays"
        assertTrue(findViewWithText(recent.window.decorView, "Find holidays")?.isShown == false)
        assertTrue(findViewWithText(recent.window.decorView, "Recent searches") != null)
    }

    // A return search from Birmingham to Alicante (Sundays, the summer weeks sold with a holiday only): the calendar as
    // the Travel dates field opens it, with the route's days drawn
    private fun openReturnCalendar(main: MainActivity, panel: ComposeScreen): CalendarActivity {
        fun field(name: String) = panel.labels().first { it.startsWith("$name, ") }
        assertTrue(panel.settle { panel.labels().any { it.startsWith("From, ") } })
        panel.press("Return")
        panel.press(field("From"))
        SearchBaseActivity.searchPanelListener!!.departureSelected(
            arrayListOf(DepartureData(airportName = "Birmingham", airportCode = "BHX", airportUrlKey = "birmingham")))
        panel.settle(5)
        panel.press(field("To"))
        SearchBaseActivity.searchPanelListener!!.destinationSelected(
            arrayListOf(DestinationLevelOne(airportId = "ALC", airportName = "Alicante", code = "ALC", airportUrlKey = "alicante")))
        panel.settle(5)
        shadowOf(main).clearNextStartedActivities()
        panel.press(field("Travel dates"))
        val calendar = nextScreen(main).visible().get() as CalendarActivity
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "May 2027", 9)?.isClickable == true })
        return calendar
    }

    // The drawn cell of [day] in [month]'s grid ("May 2027"), if that month is laid out
    private fun dayCell(calendar: CalendarActivity, month: String, day: Int): View? =
        viewsUnder(calendar.binding.calendarView).filterIsInstance<LinearLayout>().firstOrNull { column ->
            column.parent == calendar.binding.calendarView && findViewWithText(column, month) != null
        }?.let { findViewWithText(it, "$day") }?.parent as View?

    private fun label(cell: View) = cell.findViewById<TextView>(FlightR.id.tv_depart_return).text.toString()

    // A return flight's two days are chosen on the calendar: the days out are flights (the summer weeks "Package
    // holiday only"), the day out offers the days back, and the results page is asked for both
    @Test
    fun aReturnFlightsDaysAreChosenOnTheCalendar() {
        FlightSearchDataManager.recentSearchData.reset()
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        val calendar = openReturnCalendar(main, panel)
        assertEquals("", label(dayCell(calendar, "May 2027", 9)!!))
        calendar.binding.calendarView.scrollToMonth(org.threeten.bp.YearMonth.of(2027, 7))
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "July 2027", 25) != null })
        assertEquals("Package holiday only", label(dayCell(calendar, "July 2027", 25)!!))
        calendar.binding.calendarView.scrollToMonth(org.threeten.bp.YearMonth.of(2027, 5))
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "May 2027", 9) != null })

        dayCell(calendar, "May 2027", 9)!!.performClick()
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "May 2027", 16)?.isClickable == true })
        dayCell(calendar, "May 2027", 16)!!.performClick()
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "May 2027", 16)?.let(::label) == "RETURN" })
        assertEquals("DEPART", label(dayCell(calendar, "May 2027", 9)!!))
        calendar.binding.layoutFooter.btnDone.performClick()
        assertTrue(calendar.isFinishing)
        panel.press(panel.labels().first { it.startsWith("Passengers, ") })
        SearchBaseActivity.searchPanelListener!!.guestModel(Passengers(0, 2, intArrayOf(), 0, 0))
        panel.settle(5)

        panel.press("Find my flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        val results = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url, "/cheap-flights/birmingham/alicante?from=2027-05-09&to=2027-05-16" in url)
    }

    // The results page's holidays banner (its script's cross_sell_enabled, with the page's search) opens the banner's
    // holidays page over the holiday search tab; some seconds on it, Back shows the panel filled from the flight search,
    // which searches nothing until its "Find my holiday" runs that holiday search once
    @Test
    fun theResultsPagesHolidaysBannerFillsTheHolidayPanel() {
        FlightSearchDataManager.recentSearchData.reset()
        SearchDataManager.recentSearchData.reset()
        FlightSearchDataManager.isNewCrossSellHolidayBtnClicked = false
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        storeSearchResources(main)
        val panel = ComposeScreen(main)
        val calendar = openReturnCalendar(main, panel)
        dayCell(calendar, "May 2027", 9)!!.performClick()
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "May 2027", 16)?.isClickable == true })
        dayCell(calendar, "May 2027", 16)!!.performClick()
        calendar.binding.layoutFooter.btnDone.performClick()
        panel.press(panel.labels().first { it.startsWith("Passengers, ") })
        SearchBaseActivity.searchPanelListener!!.guestModel(Passengers(0, 3, intArrayOf(), 0, 0))
        panel.settle(5)
        panel.press("Find my flights")
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        val results = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!
        val page = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface
        page.postMessage("cross_sell_enabled", """{"holidaysUrl": "https://holidays.example.com/beach/spain/costa-blanca?duration=7",
            "searchCriteria": {"duration": 7, "departureDate": "2027-05-09T00:00:00.000Z", "departureAirportCodes": ["BHX"],
            "arrivalAirportCodes": ["ALC"], "occupancy": {"adults": 3, "children": "", "infants": 0}}}""")
        fun search() = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container)?.view?.findViewById<WebView>(R.id.mainWebView)
        fun shown() = search()?.takeIf { main.binding.searchHolidayContainer.isVisible }?.let { shadowOf(it).lastLoadedUrl }
        assertTrue(runTasksUntil(20) { shown() == backend.baseUrl() + "/beach/spain/costa-blanca?duration=7" })
        panel.settle(50)
        main.onBackPressedDispatcher.onBackPressed()
        fun onPanel() = main.navController.currentDestination?.id == R.id.navigation_search
        val filled = panel.settle(20) { onPanel() && "Sun 09 May 2027" in panel.labels() && "7 nights" in panel.labels() }
        assertTrue(panel.labels().toString(), filled)
        // nothing is searched until Find, and Find's one results page goes back to the panel
        assertFalse(panel.settle(50) { !onPanel() })
        panel.press("Find my holiday")
        assertTrue(runTasksUntil(20) { shown()?.contains("/search/results?") == true })
        assertTrue(shown(), "departuredate=2027-05-09&duration=7" in shown()!!)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(panel.settle(20) { onPanel() })
    }

    // On a return search a day out sold only with a holiday opens the package-holiday pop-up as it is tapped, with the
    // words of the feature config that the splash stores
    @Test
    fun aPackageOnlyDayOpensThePackageHolidayPopUp() {
        FlightSearchDataManager.recentSearchData.reset()
        screen = startLauncherOnTab(backend, R.id.navigation_flight_search)
        val calendar = openReturnCalendar(screen.get(), ComposeScreen(screen.get()))
        calendar.binding.calendarView.scrollToMonth(org.threeten.bp.YearMonth.of(2027, 7))
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "July 2027", 25) != null })
        // the tapped day is drawn as the day out at once (the next frame), before the days back arrive
        dayCell(calendar, "July 2027", 25)!!.performClick()
        fun popUp() = (calendar.supportFragmentManager.findFragmentByTag(FlightPOFNativeDialog::class.java.name) as DialogFragment?)?.dialog
        assertTrue(layOutUntil(calendar) { popUp()?.isShowing == true })
        fun text(id: Int) = popUp()!!.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Package holiday date", "Don't show this again", "Search holidays", "Change date"),
            listOf(FlightR.id.tvTitle, FlightR.id.cb_remember, FlightR.id.btnContinueSearch, FlightR.id.btnStartAgain).map(::text))
    }

    // After the pop-up's "Search holidays" on a day out sold only with a holiday, the day back chosen, Done opens the
    // holiday search tab, its panel filled with the flight search's day out and nights for the user to search
    @Test
    fun aPackageOnlyDaysDoneFillsTheHolidayPanel() {
        FlightSearchDataManager.recentSearchData.reset()
        SearchDataManager.recentSearchData.reset()
        FlightSearchDataManager.isNewCrossSellHolidayBtnClicked = false
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        storeSearchResources(main)
        val panel = ComposeScreen(main)
        val calendar = openReturnCalendar(main, panel)
        calendar.binding.calendarView.scrollToMonth(org.threeten.bp.YearMonth.of(2027, 7))
        assertTrue(layOutUntil(calendar) { dayCell(calendar, "July 2027", 25) != null })
        dayCell(calendar, "July 2027", 25)!!.performClick()
        fun popUp() = (calendar.supportFragmentManager.findFragmentByTag(FlightPOFNativeDialog::class.java.name) as DialogFragment?)?.dialog
        assertTrue(layOutUntil(calendar) { popUp()?.isShowing == true })
        popUp()!!.findViewById<View>(FlightR.id.btnContinueSearch).performClick()
        calendar.binding.calendarView.scrollToMonth(org.threeten.bp.YearMonth.of(2027, 8))
        assertTrue(layOutUntil(calendar) { popUp() == null && dayCell(calendar, "August 2027", 1)?.isClickable == true })
        dayCell(calendar, "August 2027", 1)!!.performClick()
        assertTrue(layOutUntil(calendar) { calendar.binding.layoutFooter.root.isVisible })
        calendar.binding.layoutFooter.btnDone.performClick()
        val filled = panel.settle { main.navController.currentDestination?.id == R.id.navigation_search &&
            "Sun 25 Jul 2027" in panel.labels() && "7 nights" in panel.labels() }
        assertTrue(panel.labels().toString(), filled)
    }

    // From the launcher, the flights tab shows the brand bar of the brand list the splash stores; a brand's chip opens
    // the search tab on that brand's panel
    @Test
    fun theBrandBarOpensABrandsPanel() {
        screen = startLauncherOnTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        assertTrue(panel.settle { "City breaks" in panel.labels() })
        panel.press("City breaks")
        assertTrue(panel.settle { main.navController.currentDestination?.id == R.id.navigation_search && SearchDataManager.currentHolidayType == 2 })
    }

    // Turned twice with the results page's cross-sell error pop-up open (the first turn re-creates the results page,
    // whose pop-up then stays up through the placeholder tab's pause), the re-created pop-up keeps its texts and its
    // swapped buttons, and X closes it. Not made visible: the results' busy indicator pulses for ever.
    @Test
    fun theCrossSellPopUpKeepsItsTextsWhenTheDeviceTurns() {
        screen = startOnSearchTab(backend, R.id.navigation_flight_search)
        val main = screen.get()
        storeAppConfig(main)
        main.mainViewModel.callAppConfigData()
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmFlightSmartSearch("/cheap-flights/leeds-bradford/palma?adults=6"))
        assertTrue(runTasksUntil(20) { main.binding.searchFlightContainer.isVisible })
        val results = main.supportFragmentManager.findFragmentById(R.id.search_flight_container)!!
        (shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface)
            .crossSellSearchEnabled("""{"paxLimit": false, "searchCriteria": {"duration": 7, "departureDate": "2027-06-12T00:00:00.000Z",
                "departureAirportCodes": ["LBA"], "arrivalAirportCodes": ["PMI"], "occupancy": {"adults": 6, "children": "", "infants": 0}}}""")
        fun popUps(m: MainActivity) = m.supportFragmentManager.findFragmentById(R.id.search_flight_container)?.childFragmentManager
            ?.fragments.orEmpty().filterIsInstance<WebCrossSellDialogFragment>()
        fun texts(p: WebCrossSellDialogFragment) = listOf(WebViewKitR.id.tvTitle, WebViewKitR.id.btnGoBack, WebViewKitR.id.btnContinueSelect)
            .map { p.dialog?.findViewById<TextView>(it)?.text?.toString().orEmpty() }
        fun shown(m: MainActivity) = popUps(m).isNotEmpty() && popUps(m).all { it.dialog?.isShowing == true && texts(it)[0].isNotEmpty() }
        assertTrue(runTasksUntil { shown(main) })

        fun turn(orientation: Int) = screen.configurationChange(Configuration(screen.get().resources.configuration).also { it.orientation = orientation }).get()
        val once = turn(Configuration.ORIENTATION_LANDSCAPE)
        assertTrue(runTasksUntil { shown(once) })
        val again = turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(runTasksUntil { shown(again) })
        popUps(again).forEach { assertEquals(listOf("No holidays for this search", "Visit holidays", "Go back"), texts(it)) }
        popUps(again).forEach { it.dialog!!.findViewById<View>(WebViewKitR.id.btnClose).performClick() }
        assertTrue(runTasksUntil { popUps(again).isEmpty() })
    }
}
