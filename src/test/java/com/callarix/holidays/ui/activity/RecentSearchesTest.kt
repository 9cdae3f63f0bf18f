/*
 * Starts the main screen on the holiday search tab, stores searches through the shared
 * SearchDataManager and reopens the tab so its carousel header counts them. It then follows "View
 * all recent searches" into RecentSearchActivity. The first test checks the listed row's departure
 * name and destination text. The second stores a hotel search and a later all-destinations search,
 * and presses the hotel card's button to check that the results web view loads that hotel's page.
 * The backend and activity controller are shared fields, shut down after each test.
 */
package com.callarix.holidays.ui.activity

import android.view.View
import android.webkit.WebView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.callarix.block_common_models.HotelDetails
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.layOut
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startOnSearchTab
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_smart_search.R as SmartSearchR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.LocalDate

// The holiday search tab's recent searches: a stored search counts in the carousel's header, and its "view all"
// opens the recent searches screen, which lists the search with its departure airport.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RecentSearchesTest {
    /**
     * Local backend the app is pointed at; its baseUrl() prefixes the results URL asserted in the
     * hotel test.
     */
    private val backend = TestBackend()
    /**
     * Set by each test; stop() pauses and stops it after the test.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun viewAllListsTheStoredSearch() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        // Waits until a label starting with "From" shows, so the departure field is rendered
        // before searches are stored.
        panel.settle { panel.labels().any { it.startsWith("From") } }

        // A search stored as the panel stores one on "Find my holiday"; the tab shows it when opened again
        SearchDataManager.updateRecentSearch(SearchData().apply {
            // The code set is stored next to its display name; the list row is later found by the
            // name "Leeds Bradford".
            departureSelected = hashSetOf("LBA")
            departureSelectedName = hashSetOf("Leeds Bradford")
            isAllDestinationSelected = true
            allDestinationType = "All beach destinations"
            // Two months after today keeps the leaving date ahead of whatever day the test runs.
            leavingDateSelected = LocalDate.now().plusMonths(2)
            durationNightsSelected = 7
        })
        SearchDataManager.updateSearchDataInDB(true)
        // The list fills asynchronously after the DB write, so tasks are run until it holds the
        // search.
        runTasksUntil(10) { SearchDataManager.searchDataList.isNotEmpty() }
        // Leaving for the home tab and settling before coming back makes the search tab show again
        // with the stored data.
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_search
        // The header count is 1 here, matching the one stored search.
        assertTrue(panel.settle(20) { "Recent searches (1)" in panel.labels() })

        panel.press("View all recent searches")
        val recent = nextScreen(main).visible().get() as RecentSearchActivity
        val list = recent.recentSearchActivityBinding.rvRecentSearchList
        // Runs tasks until the adapter has rows; a RecyclerView creates its child views only on
        // layout, hence layOut before searching them by text.
        runTasksUntil(10) { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(recent.window.decorView)
        assertEquals("Recent searches", recent.recentSearchActivityBinding.header.txtTitle.text.toString())
        assertNotNull(findViewWithText(list, "Leeds Bradford"))
        assertNotNull(findViewWithText(list, "All beach destinations"))
    }
    // An older hotel search of the list searches its own hotel from its own airport, not the panel's last search
    @Test
    fun aListedHotelSearchSearchesItsHotel() {
        screen = startOnSearchTab(backend, R.id.navigation_search)
        val main = screen.get()
        val panel = ComposeScreen(main)
        panel.settle { panel.labels().any { it.startsWith("From") } }

        // A hotel search, then a later search elsewhere, stored as the panel stores them on "Find my holiday"
        SearchDataManager.updateRecentSearch(SearchData().apply {
            departureSelected = hashSetOf("LBA")
            departureSelectedName = hashSetOf("Leeds Bradford")
            isHotelSearch = true
            destinationHotelSelected = HotelDetails("Hotel Bahia Alcudia", "Alcudia",
                "/spain/majorca/alcudia/hotel-bahia-alcudia", 11, "PMI")
            leavingDateSelected = LocalDate.now().plusMonths(2)
            durationNightsSelected = 7
        })
        SearchDataManager.updateSearchDataInDB(true)
        // The first search must be in the list before the second is stored. The later count of 2
        // then shows both were kept as separate entries.
        runTasksUntil(10) { SearchDataManager.searchDataList.size == 1 }
        SearchDataManager.updateRecentSearch(SearchData().apply {
            departureSelected = hashSetOf("MAN")
            departureSelectedName = hashSetOf("Manchester")
            isAllDestinationSelected = true
            allDestinationType = "All beach destinations"
            // Differs from the hotel search in airport, date and length, so the two rows can be
            // told apart by "Leeds Bradford" versus "Manchester".
            leavingDateSelected = LocalDate.now().plusMonths(3)
            durationNightsSelected = 10
        })
        SearchDataManager.updateSearchDataInDB(true)
        runTasksUntil(10) { SearchDataManager.searchDataList.size == 2 }
        main.binding.navView.selectedItemId = R.id.homeFragment
        panel.settle(10)
        main.binding.navView.selectedItemId = R.id.navigation_search
        assertTrue(panel.settle(20) { "Recent searches (2)" in panel.labels() })

        panel.press("View all recent searches")
        val recent = nextScreen(main).visible().get() as RecentSearchActivity
        val list = recent.recentSearchActivityBinding.rvRecentSearchList
        // Waits for both rows before laying out, so children holds two cards.
        runTasksUntil(10) { (list.adapter?.itemCount ?: 0) == 2 }
        layOut(recent.window.decorView)
        // Only the hotel search was stored with Leeds Bradford, so the first card containing that
        // text is the hotel card.
        val hotelCard = list.children.first { findViewWithText(it, "Leeds Bradford") != null }
        hotelCard.findViewById<View>(SmartSearchR.id.btnFindHolidays).performClick()

        // The results page is the hotel's, from Leeds Bradford
        panel.settle(100) { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) as SearchHolidayWebViewFragment
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        // The URL must begin with the base URL, the hotel's own path from HotelDetails and an
        // airport parameter; its value is not checked. The URL is passed as the failure message.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/spain/majorca/alcudia/hotel-bahia-alcudia?airport="))
    }
}
