package com.callarix.holidays.ui.activity

import android.webkit.WebView
import androidx.core.view.isVisible
import com.callarix.block_common_models.CustomDestinationModel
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
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import org.junit.After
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

// Holiday search filters: the search panel's filter row opens the filter screen with the config's filter groups; the
// options chosen there and applied come back to the panel, which counts them, shows them chosen when the screen is
// opened again and searches with them.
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
        SearchDataManager.recentSearchData = SearchData()
    }

    @Test
    fun filtersChosenOnTheFilterScreenReachTheSearch() {
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeAppConfig(main)
        // the panel's last search (Leeds Bradford to Majorca, 7 nights), as the shared search data holds it
        SearchDataManager.currentHolidayType = 1
        SearchDataManager.updateRecentSearch(SearchData().apply {
            departureSelected = hashSetOf("lba")
            departureSelectedName = hashSetOf("Leeds Bradford")
            destinationSelected = CustomDestinationModel(hashSetOf("Spain"), hashSetOf("Majorca"), hashSetOf("Alcudia", "Palma"),
                hashSetOf("PMI"))
            leavingDateSelected = LocalDate.of(2027, 5, 1)
            durationNightsSelected = 7
        })
        main.binding.navView.selectedItemId = R.id.navigation_search
        val panel = ComposeScreen(main)
        assertTrue(panel.settle(200) { "Add filters" in panel.labels() })
        fun openFilters(): Pair<SearchFilterActivity, ComposeScreen> {
            shadowOf(main).clearNextStartedActivities()
            panel.press(panel.labels().first { it == "Add filters" || it.endsWith(" filters") })
            val filters = nextScreen(main).visible().get() as SearchFilterActivity
            return filters to ComposeScreen(filters)
        }

        val (filters, groups) = openFilters()
        assertTrue(groups.settle { listOf("Board basis", "Our rating", "Half board Unselected").all { it in groups.labels() } })
        groups.press("Half board Unselected")
        groups.press("4 stars Unselected")
        assertTrue(groups.settle(5) { "Half board Selected" in groups.labels() && "4 stars Selected" in groups.labels() })
        filters.binding.btnDone.performClick()
        runTasksUntil { filters.isFinishing }
        // Done finishes the screen with its result, which goes back to the panel that asked for it
        shadowOf(main).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        assertTrue(panel.settle(20) { "2 filters" in panel.labels() })

        // Opened again, the filter screen shows them chosen
        val (again, chosen) = openFilters()
        val shown = chosen.settle { "Half board Selected" in chosen.labels() && "4 stars Selected" in chosen.labels() }
        assertTrue(chosen.labels().toString(), shown)
        again.finish()

        // "Find my holiday" searches with them: the results URL carries the board basis and the star rating
        panel.press("Find my holiday")
        panel.settle(100) { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) as SearchHolidayWebViewFragment
        val url = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.baseUrl() + "/search/results?") && "boardbasis=3" in url && "starrating=4" in url)
    }

    // Clear selection shows while an option is chosen, and clearing unselects them all and hides it.
    @Test
    fun clearSelectionHidesOnceNothingIsChosen() {
        screen = startMainActivity(backend).visible()
        refetchSearchEntryPoints()
        val main = screen.get()
        storeAppConfig(main)
        main.binding.navView.selectedItemId = R.id.navigation_search
        val panel = ComposeScreen(main)
        assertTrue(panel.settle(200) { "Add filters" in panel.labels() })
        panel.press("Add filters")
        val filters = nextScreen(main).visible().get() as SearchFilterActivity
        val groups = ComposeScreen(filters)
        assertTrue(groups.settle { "Half board Unselected" in groups.labels() })
        groups.press("Half board Unselected")
        groups.press("4 stars Unselected")
        assertTrue(groups.settle(5) { "Half board Selected" in groups.labels() && filters.binding.tvClearSelection.isVisible })
        filters.binding.tvClearSelection.performClick()
        assertTrue(groups.settle(5) { "Half board Unselected" in groups.labels() && "4 stars Unselected" in groups.labels() })
        assertFalse(groups.settle(5) { filters.binding.tvClearSelection.isVisible })
        filters.finish()
    }
}
