/*
 * Checks that the holiday search view model adds a filter group's selected values to a base search
 * URL as one query parameter.
 */
package com.callarix.ui_smart_search

import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HolidaySearchJobTest {
    // Holiday search: the selected filters go into the search URL.
    @Test
    fun selectedFiltersGoIntoTheSearchUrl() {
        // The context provider is given the Robolectric application before the view model is
        // built.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // All six dependencies are relaxed mocks, because building the URL uses none of their
        // answers.
        val viewModel = HolidaySearchViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        // The group key "board" becomes the parameter name. AI and HB are selected and SC is not.
        val board = SearchFilterGroup("Board", GroupSelection.CHECKBOX_GROUP, "board", arrayListOf(
            SearchFilterItemData(1, filterValue = "AI", isSelected = true),
            SearchFilterItemData(2, filterValue = "HB", isSelected = true),
            SearchFilterItemData(3, filterValue = "SC")))
        val data = SearchData().apply { searchFilterGroupList = arrayListOf(board) }
        // Trace: the selected values AI and HB are joined with "_" and appended after "&", because
        // the base URL already has a query.
        assertEquals("/search?a=1&board=AI_HB", viewModel.makeUrlFromSearchFilter("/search?a=1", data))
    }
}
