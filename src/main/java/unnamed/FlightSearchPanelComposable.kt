package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel
import com.callarix.ui_smart_search.model.SearchData as UiSearchData

/**
 * Written from its caller (FlightSmartSearchFragmentV1): the flight search panel over the screen's
 * FlightSearchViewModel (the fragment's own, from its view model store). Each field shows the view
 * model's text and reports its tag on a tap ("from", "to", "travel dates", "passengers",
 * "one_way_flight", "return_flight"); the buttons report "find_my_holiday" and "recent_search", and
 * a recent search's row "recent_search_find_flights".
 */
@Composable
fun SmartSearchComposable(
    listener: SearchPanelListener,
    onSearchItemClick: (String) -> Unit,
    onRecentSearchItemClick: (String, UiSearchData, SearchData?, String) -> Unit,
    onBrandSelect: (String) -> Unit,
    onKSPScrollEvent: (String) -> Unit,
    onPromoClick: (String, String, String, String, String, String, String) -> Unit,
    onPromoError: (String, String, String, String, String, String, String, String) -> Unit,
) {
    val viewModel: FlightSearchViewModel = viewModel()
    val state by viewModel.searchFieldStateFlow.collectAsState()
    val recentSearches by viewModel.recentSearchDataFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            RadioButton(listener.isReturnJourney, { onSearchItemClick("return_flight") }, Modifier.testTag("return_flight"))
            Text("Return")
            RadioButton(!listener.isReturnJourney, { onSearchItemClick("one_way_flight") }, Modifier.testTag("one_way_flight"))
            Text("One way")
        }
        listOf(
            "from" to state.fromField,
            "to" to state.toField,
            "travel dates" to state.leavingField,
            "passengers" to state.passengerField,
        ).forEach { (tag, text) ->
            Text(text, Modifier.fillMaxWidth().testTag(tag).clickable { onSearchItemClick(tag) }.padding(vertical = 12.dp))
        }
        Button(onClick = { onSearchItemClick("find_my_holiday") }, Modifier.testTag("find_my_holiday")) {
            Text("Find flights")
        }
        recentSearches.forEachIndexed { index, search ->
            Text(
                search.departureDataList.joinToString { it.airportName } + " - " +
                    search.destinationDataList.joinToString { it.airportName },
                Modifier.clickable { onRecentSearchItemClick("recent_search_find_flights", UiSearchData(), search, "${index + 1}") },
            )
        }
        Text("Recent searches", Modifier.testTag("recent_search").clickable { onSearchItemClick("recent_search") })
    }
}
