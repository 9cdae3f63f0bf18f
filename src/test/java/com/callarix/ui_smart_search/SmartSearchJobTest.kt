/*
 * Drives SmartSearchViewModel.searchHolidayApiCall against a mocked web view repository that
 * records each search link it receives. The first call's flow succeeds, and the page it returns
 * lands in deepLinkLiveData; the second call's flow fails, and its message lands there instead.
 * The main looper is idled after each call so the posted result reaches the LiveData before it is
 * read.
 */
package com.callarix.ui_smart_search

import com.callarix.block_common_models.FlexibleSearchConfig
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel
import com.callarix.ui_webviewkit.utils.Resource
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmartSearchJobTest {
    // Holiday search form: the chosen airports, dates, guests and flexible days make the search link, and the
    // page it leads to becomes the deep link; a failure posts its message instead.
    @Test
    fun chosenDataBuildTheSearchLinkAndItsPageBecomesTheDeepLink() {
        val viewModel = SmartSearchViewModel(mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), null)
        val links = mutableListOf<String>()
        // The mock answers only when the second argument is true; its answer depends on how many
        // links have been recorded: Success for the first, Failure(500, "down") for any later one.
        viewModel.webViewRepo = mockk {
            every { getHolidaySearchUrl(any(), true) } answers {
                links += firstArg<String>()
                flowOf(if (links.size == 1) Resource.Success("https://example.com/search?1") else Resource.Failure(500, "down"))
            }
        }
        // The flexible search config allows flexible dates with 3 days, which becomes flexi=3 in
        // the link.
        viewModel.flexibleSearchModel!!.value = FlexibleSearchConfig("", true, 3)
        // Departure "3" goes into from=, "pmi" comes out upper case as to=PMI, and the guests "2
        // 1" come out as adult=21 with the space dropped.
        viewModel.searchHolidayApiCall("3", "pmi", "2 1", 7, "2027-06-01", "holidays", true)
        ShadowLooper.idleMainLooper()
        assertEquals("https://holidays.page.link/flights?flighttype=single&from=3&to=PMI&adult=21" +
            "&depart=2027-06-01&nights=7&flexi=3", links.single())
        assertEquals("https://example.com/search?1", viewModel.deepLinkLiveData.value)
        // A second call with guests "2" records a second link, so the mock now returns the
        // Failure.
        viewModel.searchHolidayApiCall("3", "pmi", "2", 7, "2027-06-01", "holidays", true)
        ShadowLooper.idleMainLooper()
        assertEquals("down", viewModel.deepLinkLiveData.value)
    }
}
