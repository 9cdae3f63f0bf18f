package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.theme.getHolidayType
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.compose_screen.FindMyHolidayButton
import com.callarix.ui_smart_search.ui.compose_screen.RecentSearchView
import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchKSPAndRecentSearchUI
import com.callarix.ui_smart_search.ui.compose_screen.ReturnAndOneWayButton
import com.callarix.ui_smart_search.ui.compose_screen.SearchItemView
import com.callarix.ui_smart_search.ui.compose_screen.SearchPanelBrandBar
import com.callarix.ui_smart_search.ui.compose_screen.ShowShimmerOnBrandPanel
import com.callarix.ui_smart_search.model.SearchData as UiSearchData

/**
 * Written from its caller (FlightSmartSearchFragmentV1): the flight search panel over the tree's panel
 * components and the screen's FlightSearchViewModel (the fragment's own, from its view model store).
 * Over the panel the brand bar (SearchPanelBrandBar). The return/one-way toggle (ReturnAndOneWayButton) reports "return_flight" / "one_way_flight"; the
 * four fields (SearchItemView) their lowercased label ("from", "to", "travel dates" or "travel date",
 * "passengers"); the find-flights button and the recent-search chip "find_my_holiday" and
 * "recent_search". Below them the flight recent-search carousel (a card's find-flights button
 * reports "recent_search_find_flights") and the KSP rows (SmartSearchKSPAndRecentSearchUI). While the shimmer flag is set the brand panel
 * shimmer stands in for the whole panel.
 */
@Composable
fun SmartSearchComposable(
    listener: SearchPanelListener,
    onSearchItemClick: (String) -> Unit,
    onRecentSearchItemClick: (String, UiSearchData?, SearchData?, String) -> Unit,
    onBrandSelect: (String) -> Unit,
    onKSPScrollEvent: (String) -> Unit,
    onPromoClick: (String, String, String, String, String, String, String) -> Unit,
    onPromoError: (String, String, String, String, String, String, String, String) -> Unit,
) {
    // Medium and Expanded widths use the tablet layout.
    val widthClass = calculateWindowSizeClass(LocalActivity.current!!).widthSizeClass
    val isTablet = widthClass == WindowWidthSizeClass.Medium || widthClass == WindowWidthSizeClass.Expanded
    val viewModel: FlightSearchViewModel = viewModel()
    val state by viewModel.searchFieldStateFlow.collectAsState()
    val errorState by viewModel.searchFieldErrorStateFlow.collectAsState()
    val kspConfig by viewModel.kspData.collectAsState()
    val showShimmer by viewModel.shimmerStateFlow.collectAsState()
    val recentSearchCount by viewModel.recentSearchCount.collectAsState()
    val recentSearchShimmer by viewModel.enableShimmerView.collectAsState()
    // Recomposes when a recent search is deleted (the carousel reads recentViewList)
    viewModel.isRecentSearchDeleted.collectAsState().value
    val hasPromoData by viewModel.isPromoDataAvailable.collectAsState()
    val holidayType = getHolidayType(0)

    if (showShimmer) {
        ShowShimmerOnBrandPanel(holidayType.brandName, isTablet)
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SearchPanelBrandBar(0, onBrandSelect)
        Column(
            Modifier.fillMaxWidth()
                .background(colorResource(id = holidayType.searchPanelBackColor))
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
        ) {
            ReturnAndOneWayButton(listener.isReturnJourney, onSearchItemClick)
            val datesLabel = if (listener.isReturnJourney) R.string.smart_search_flight_leaving_title_return
            else R.string.smart_search_flight_leaving_title_one_way
            listOf(
                Triple(R.string.search_panel_from, R.drawable.ic_search_departure, state.fromField to errorState.fromFieldError),
                Triple(R.string.search_panel_to, R.drawable.ic_search_destination, state.toField to errorState.toFieldError),
                Triple(datesLabel, R.drawable.ic_search_leaving, state.leavingField to errorState.leavingFieldError),
                Triple(R.string.search_panel_flight_passengers, R.drawable.ic_search_guest, state.passengerField to false),
            ).forEach { (label, icon, field) ->
                val text = stringResource(label)
                SearchItemView(
                    marginTop = 12.dp,
                    smartSearchUIState = state,
                    modifier = Modifier.fillMaxWidth().testTag(text.lowercase()),
                    icon = painterResource(icon),
                    label = text,
                    hint = field.first,
                    hasError = field.second,
                    onSearchItemClick = onSearchItemClick,
                    panelIndex = 0,
                )
            }
            FindMyHolidayButton(Modifier.fillMaxWidth().padding(top = 16.dp).testTag("find_my_holiday"), onSearchItemClick, 0)
            RecentSearchView(Modifier.padding(top = 16.dp).testTag("recent_search"), recentSearchCount, onSearchItemClick)
        }
        // The flight recent-search carousel over the KSP rows; its cards show promo banners once
        // the promo data is in
        SmartSearchKSPAndRecentSearchUI(
            config = kspConfig,
            onKSPScrollEvent = onKSPScrollEvent,
            holidayTypeCode = 0,
            isLargeLayout = isTablet,
            onSearchItemClick = onSearchItemClick,
            onRecentSearchItemClick = onRecentSearchItemClick,
            recentSearchMainList = arrayListOf(),
            hasRecentSearches = recentSearchShimmer,
            flightRecentSearchMainList = viewModel.recentViewList ?: arrayListOf(),
            hasFlightRecentSearches = hasPromoData == true,
        )
    }
}
