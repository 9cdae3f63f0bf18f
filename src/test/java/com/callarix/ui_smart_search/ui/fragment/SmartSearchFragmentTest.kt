package com.callarix.ui_smart_search.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SmartSearchFragmentTest {
    // Old holiday search panel: the chosen airports fill the "from" panel; searching with no destination shows
    // the "to" error instead of searching.
    private fun openPanel(): Pair<BoardingPassHost, SmartSearchFragment> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += SmartSearchFragment_GeneratedInjector::class.java
        host.injected["jet2DB"] = mockk<com.callarix.flow_roomdb.database.Jet2DB>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[SmartSearchViewModel::class.java] =
            SmartSearchViewModel(mockk(), mockk(relaxed = true), mockk(relaxed = true), mockk(), mockk(relaxed = true), mockk(), null)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        val fragment = SmartSearchFragment().apply { arguments = bundleOf("CurrentHolidayType" to 1) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun chosenAirportsFillThePanelAndAMissingDestinationStopsTheSearch() {
        val (_, fragment) = openPanel()

        fragment.departureSelected(hashSetOf("LBA", "MAN"), hashSetOf("Leeds", "Manchester"), hashSetOf())
        val binding = fragment.viewBinding!!
        assertEquals("2 airports selected", binding.fromPanel.description)
        binding.btnSearchPanel.performClick()
        assertEquals(View.VISIBLE, binding.clToError.visibility)
    }

    // The "more options" row opens the filter screen; the filters it hands back are counted on the row and kept
    // for the recent search.
    @Test
    fun filtersHandedBackByTheFilterScreenAreCountedOnThePanel() {
        val (host, fragment) = openPanel()
        fragment.viewBinding!!.moreOptionPanel.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(SearchFilterActivity::class.java.name, started.component?.className)

        val board = SearchFilterGroup("Board basis", GroupSelection.CHECKBOX_GROUP, "boardbasis", arrayListOf(
            SearchFilterItemData(1, filterText = "All inclusive", isSelected = true),
            SearchFilterItemData(2, filterText = "Half board", isSelected = true),
            SearchFilterItemData(3, filterText = "Self catering"),
        ))
        shadowOf(host).receiveResult(started, Activity.RESULT_OK,
            Intent().putExtra("search_filter_data", SearchFilterModel(arrayListOf(board))))

        assertEquals("2 filters", fragment.viewBinding!!.moreOptionPanel.description)
        assertEquals(listOf(board), SearchDataManager.recentSearchData.searchFilterGroupList)
    }
}
