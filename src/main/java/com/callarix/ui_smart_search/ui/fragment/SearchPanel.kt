package com.callarix.ui_smart_search.ui.fragment

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel
import com.callarix.block_flight_search_provider.models.SearchData as FlightSearchData

/**
 * Written from its caller (SmartSearchFragmentV1): the holiday search panel. Each field shows the
 * view model's current text and reports its tag on a tap ("from", "to", "leaving", "nights",
 * "guests"); the buttons report "find_my_holiday", "search_filter" and "recent_search".
 */
@Composable
fun SearchPanel(
    holidaySearchViewModel: HolidaySearchViewModel,
    recentSearchViewModel: RecentSearchViewModel,
    currentHolidayType: Int,
    onSearchItemClick: (String) -> Unit,
    onRecentSearchItemClick: (String, SearchData?, FlightSearchData?, String) -> Unit,
    onBrandSelect: (String) -> Unit,
    onKSPScrollEvent: (String) -> Unit,
    onVillasWebViewCreated: (WebView?) -> Unit,
    onPromoCodeEvent: (String, String, String, String, String, String, String) -> Unit,
    onPromoCodeError: (String, String, String, String, String, String, String, String) -> Unit,
) {
    val state by holidaySearchViewModel.getSearchFieldStateFlow().collectAsState()
    val recentSearchCount by holidaySearchViewModel.getRecentSearchCount().collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        listOf(
            "from" to state.fromField,
            "to" to state.toField,
            "leaving" to state.leavingField,
            "nights" to state.nightsField,
            "guests" to state.guestField,
        ).forEach { (tag, text) ->
            Text(
                text,
                Modifier.fillMaxWidth().testTag(tag).clickable { onSearchItemClick(tag) }.padding(vertical = 12.dp),
            )
        }
        Button(onClick = { onSearchItemClick("find_my_holiday") }, Modifier.testTag("find_my_holiday")) {
            Text("Find my holiday")
        }
        Text("More search options", Modifier.testTag("search_filter").clickable { onSearchItemClick("search_filter") })
        Text(
            "Recent searches $recentSearchCount",
            Modifier.testTag("recent_search").clickable { onSearchItemClick("recent_search") },
        )
    }
}
