/*
 * Turns a stored app config into the four filter groups of the filter screen. The view model reads
 * the config through a WebViewRepo over a storage mock, then posts a SearchFilterModel, which the
 * test waits for and inspects.
 */
package com.callarix.ui_smart_search

import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.viewmodel.SearchFilterViewModel
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callarix.holidays.waitUntil

// Holiday search filters: the advance search filter of the stored app config becomes the four
// filter groups of the filter screen.
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {
    /**
     * Each category has two items: the first with an icon, the second without. key_url is the
     * title in lower case.
     */
    private fun category(title: String) =
        """{"title":"$title","key_url":"${title.lowercase()}","item_list":[{"text":"A","value":"a","icon":"/i.png"},{"text":"B","value":"b"}]}"""

    @Test
    fun storedConfigGivesTheFilterGroups() {
        // The four categories sit under beach_advance_search_filter, in the order the groups are
        // expected back.
        val config = """{"beach_advance_search_filter":{"board_basis":${category("Board")},"our_rating":${category("Ours")},
            "tripAdvisor_rating":${category("Trip")},"sort_by":${category("Sort")}}}"""
        val storage = mockk<StorageIntf>(relaxed = true)
        // Only getAppConfig is stubbed, and it returns the whole config JSON as the entity's
        // payload.
        coEvery { storage.getAppConfig() } returns ApiResponseEntity("app_config", config, 0L)
        val viewModel = SearchFilterViewModel()
        // The repository is a field set after construction, and it must be in place before
        // advanceSearchConfigData reads the config through it.
        viewModel.webViewRepo = WebViewRepo(storage, mockk(relaxed = true))
        viewModel.advanceSearchConfigData()
        // waitUntil's result is not asserted; the cast below fails instead if no Success was
        // posted.
        waitUntil { viewModel.searchFilterModelLiveData.value is Resource.Success }
        val groups = (viewModel.searchFilterModelLiveData.value as Resource.Success<SearchFilterModel>).response.searchFilterGroupList
        assertEquals(listOf("Board", "Ours", "Trip", "Sort"), groups.map { it.groupHeader })
        // The board basis group is the one expected as a checkbox group.
        assertEquals(GroupSelection.CHECKBOX_GROUP, groups[0].groupSelectionType)
        val first = groups[0].searchFilterItemList
        // Item ids are their positions within the group, starting at zero.
        assertEquals(listOf(0, 1), first.map { it.id })
        // An item with no icon gets an empty image string, not null.
        assertEquals("", first[1].filterImage)
    }
}
