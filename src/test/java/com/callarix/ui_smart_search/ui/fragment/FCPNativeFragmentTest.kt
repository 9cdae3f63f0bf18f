/*
 * Starts the real MainActivity against a TestBackend, saves a last search to SearchDataManager and
 * its database, then posts the event that opens the free child place page and drives the page
 * through its labels. The order matters: the config is stored, the holiday type is set, the search
 * is saved and written, and the history count is awaited, all before the event is posted. Later
 * screens are reached through nextScreen after the started-activity queue is cleared. The @After
 * method resets SearchDataManager's shared state so each test starts from the same panel.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.layOutUntil
import com.callarix.holidays.viewsUnder
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.nextScreen
import com.callarix.holidays.tapRowOf
import com.callarix.holidays.refetchSearchEntryPoints
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.util.SearchUtils
import kotlinx.coroutines.runBlocking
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

// The free child place page as the home screen's tile opens it: it restores the user's last free child place search
// (Leeds Bradford to Majorca, May 2027, 7 nights) and "find my holiday" searches it when the guests hold a child aged
// 2 or over, else shows the guest error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
/**
 * With lazy loading on, Robolectric creates the Jet2Application only when it is first used.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class FCPNativeFragmentTest {
    /**
     * Each test instance gets its own backend, which stop closes.
     */
    private val backend = TestBackend()
    /**
     * Every test here calls openWithLastSearch, which sets this before stop uses it.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        // The activity is paused and stopped before the backend it talks to is closed.
        screen.pause().stop()
        backend.close()
        // The search tab's panel starts from the beach brand
        SearchDataManager.currentHolidayType = 1
        // An empty SearchData replaces the saved search, so the next test's page does not restore
        // this one's.
        SearchDataManager.recentSearchData = SearchData()
    }

    /**
     * The main screen, its feature config stored and the last search saved with [room] (and [destination]), opens the
     * page as its tile does.
     */
    private fun openWithLastSearch(room: GuestRoom, destination: CustomDestinationModel = CustomDestinationModel(hashSetOf("Spain"),
        hashSetOf("Majorca"), hashSetOf("Alcudia", "Palma"), hashSetOf("PMI"))): Pair<MainActivity, ComposeScreen> {
        // visible() attaches the window so that views and composables lay out.
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeAppConfig(main)
        // Set before the search is saved and the page opened; stop puts it back to 1.
        SearchDataManager.currentHolidayType = 8
        SearchDataManager.updateRecentSearch(SearchData().apply {
            departureSelected = hashSetOf("lba")
            departureSelectedName = hashSetOf("Leeds Bradford")
            destinationSelected = destination
            // May 2027 is the leaving month: the page shows "Leaving, May 2027", and the search
            // sends departuredate=05-01-2027, the first of the month with the month first.
            fcpLeavingDateSelected = FCPScheduleModel("2027", "05", FCPCalendarStates.SELECTED)
            durationNightsSelected = 7
            guestRooms = arrayListOf(room)
            // guestParams is built from the same rooms list, so the room and the URL string agree.
            guestParams = SearchUtils.getRoomsURLString(guestRooms)
        })
        SearchDataManager.updateSearchDataInDB(false)
        // Tasks keep running until at least one search is in the history, so the page opens with
        // the saved search in place; runBlocking is needed because the count is read through a
        // suspend call.
        runTasksUntil { runBlocking { SearchDataManager.getSearchHistoryCount() } > 0 }

        // Posted as the home tile posts it; MainActivity must land on fcpNativeFragment.
        EventBus.getDefault().post(SharedEvents.OpenFCPNativeFragment(2, ""))
        val page = ComposeScreen(main)
        // Labels join a field's name and its value, so the page counts as ready once the restored
        // airport and nights show.
        page.settle { "From, Leeds Bradford" in page.labels() && "Nights, 7 nights" in page.labels() }
        assertEquals(R.id.fcpNativeFragment, main.navController.currentDestination!!.id)
        return main to page
    }

    @Test
    fun theLastSearchWithAChildFindsItsResults() {
        // Two adults and one child aged 5, shown as 1 room, 2 adults, 1 child.
        val (main, page) = openWithLastSearch(GuestRoom(2, intArrayOf(5)))
        assertTrue("Guests, 1 room, 2 adults, 1 child" in page.labels())

        page.press("Find my holiday")
        // The results container becomes visible only once the search has run.
        page.settle(100) { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) as SearchHolidayWebViewFragment
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url.startsWith(backend.baseUrl() + "/search/results?"))
        // departuredate=05-01-2027 comes from the May leaving month, and duration=7 from the seven
        // saved nights.
        assertTrue("departuredate=05-01-2027" in url && "duration=7" in url)
    }

    // The user's pickers: From lists the free child place airports (Manchester chosen), whose Done goes on to the
    // destinations flown from there (the Canary Islands), whose Done opens the free child place calendar of the
    // months flown, whose month goes on to the nights flown then; "find my holiday" then searches them.
    @Test
    fun thePickersLeadToTheFreeChildPlaceCalendarAndItsSearch() {
        // An empty destination model means no destination carries over, so the destination picker
        // must supply one.
        val (main, page) = openWithLastSearch(GuestRoom(2, intArrayOf(5)), CustomDestinationModel())
        // Clearing the queue leaves nextScreen only the activities started by the presses below.
        shadowOf(main).clearNextStartedActivities()
        page.press("From, Leeds Bradford")
        val departure = nextScreen(main).visible()
        val airports = ComposeScreen(departure.get())
        assertTrue(airports.settle { airports.labels().any { "Manchester" in it } })
        // Its rows are the airports only, each named
        assertTrue(airports.labels().toString(), airports.labels().none { it == " ()" })
        // Leeds Bradford was stored ticked, so this tap unticks it; after ticking Manchester,
        // Manchester alone is chosen, as "From, Manchester" later shows.
        airports.tap(airports.labels().first { "Leeds Bradford" in it })
        airports.tap(airports.labels().first { "Manchester" in it })
        airports.tap("SEARCH")

        val destination = nextScreen(departure.get()).visible().get() as SelectDestinationActivity
        // Layout passes repeat until the Canary Islands row exists in the countries list.
        assertTrue(layOutUntil(destination) { findViewWithText(destination.countriesRecyclerView, "Canary Islands") != null })
        tapRowOf(findViewWithText(destination.countriesRecyclerView, "Canary Islands")!!)
        // A further layout pass lets the tapped row's selection apply before Done is clicked.
        layOutUntil(destination) { true }
        destination.activitySelectDestinationBinding.btnDone.performClick()

        // The free child place calendar names the months Manchester flies to Tenerife
        val calendar = nextScreen(destination).visible().get()
        assertTrue(calendar is FCPCalendarActivity)
        val months = ComposeScreen(calendar)
        // The calendar writes September as four letters, "Sept".
        val flown = listOf("Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct")
        val drawn = months.settle { flown.all { it in months.labels() } }
        assertTrue(months.labels().toString(), drawn)
        months.press("Jun")

        // A month goes on to the nights flown from Manchester
        val nights = nextScreen(calendar).visible().get()
        assertTrue(layOutUntil(nights) { findViewWithText(nights.window.decorView, "7 nights") != null })
        val rows = viewsUnder(nights.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The nights screen must list 3, 4 and 7 nights for the chosen month.
        assertTrue(rows.toString(), listOf("3 nights", "4 nights", "7 nights").all { it in rows })
        tapRowOf(findViewWithText(nights.window.decorView, "7 nights")!!)

        val filled = page.settle(20) { "From, Manchester" in page.labels() && "Nights, 7 nights" in page.labels() }
        assertTrue(page.labels().toString(), filled)
        page.press("Find my holiday")
        page.settle(100) { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) as SearchHolidayWebViewFragment
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        // Choosing June changes the date to departuredate=06-01-2027, while duration=7 stays.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/search/results?") && "departuredate=06-01-2027" in url && "duration=7" in url)
    }

    // Another month for the last search keeps its nights and guests on the page.
    @Test
    fun anotherMonthKeepsTheNightsAndGuests() {
        val (main, page) = openWithLastSearch(GuestRoom(2, intArrayOf(5)))
        shadowOf(main).clearNextStartedActivities()
        // Pressing the leaving field opens the calendar directly, with no airport or destination
        // step before it.
        page.press("Leaving, May 2027")
        val calendar = nextScreen(main).visible().get()
        val months = ComposeScreen(calendar)
        assertTrue(months.labels().toString(), months.settle { "Jun" in months.labels() })
        months.press("Jun")
        assertTrue(page.labels().toString(), page.settle(20) { "Leaving, Jun 2027" in page.labels() })
        assertTrue(page.labels().toString(), "Nights, 7 nights" in page.labels() && "Guests, 1 room, 2 adults, 1 child" in page.labels())
    }

    @Test
    fun aGuestMixWithoutAChildShowsTheGuestError() {
        // Two adults and no children: the page must refuse to search.
        val (main, page) = openWithLastSearch(GuestRoom(2))
        page.press("Find my holiday")
        page.settle(10) { "Add a child aged 2 or over to search free child places" in page.labels() }
        assertTrue("Add a child aged 2 or over to search free child places" in page.labels())
        // The results container stays hidden, so no search ran.
        assertFalse(main.binding.searchHolidayContainer.isVisible)
    }
}
