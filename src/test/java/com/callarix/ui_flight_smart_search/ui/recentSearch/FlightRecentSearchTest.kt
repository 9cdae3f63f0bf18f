/*
 * Binds one recent search in FlightRecentSearchAdapter and clicks its find-flights button. It
 * checks that the search reaches the SearchPanelListener held in SearchBaseActivity's static
 * field, that the static recent-search flag is raised, and that the activity finishes.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch

import android.widget.FrameLayout
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.recentSearch.adapter.FlightRecentSearchAdapter
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class FlightRecentSearchTest {

    @Test
    fun aTappedRecentSearchIsHandedBackToTheSearchPanel() {
        val panel = mockk<SearchPanelListener>(relaxed = true)
        SearchBaseActivity.searchPanelListener = panel
        // get() without setup() returns an activity that has not run onCreate. That same activity
        // is passed as both adapter constructor arguments.
        val screen = Robolectric.buildActivity(FlightRecentSearchActivity::class.java).get()
        // The departure date is 30 days after today.
        val search = SearchData(7).apply { departDateSelected = LocalDate.now().plusDays(30); updatedAt = 5L }
        val adapter = FlightRecentSearchAdapter(screen, screen)
        adapter.updateSearchDataAdapter(arrayListOf(search))
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(row, 0)

        row.view.btnFindFlights.performClick()

        // The same SearchData instance is handed over with false, two empty strings and true.
        verify { panel.findFlightsRecentSearch(search, false, "", "", true) }
        assertTrue(FlightRecentSearchActivity.isFromRecentSearch)
        assertTrue(screen.isFinishing)
    }
}
