/*
 * Draws the holiday search panel in Compose from the state of two view models and passes user
 * actions back through the callbacks it is given. HolidaySearchViewModel supplies field text,
 * field errors, the recent-search count, KSP config and the shimmer flag. RecentSearchViewModel
 * supplies the carousel list and its loading flag. Every flow is collected before the shimmer
 * check, so a change to any of them recomposes the panel. Every tap on the fields, filter row,
 * button and recent-search chip goes to the single onSearchItemClick callback, each with its own
 * key.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.webkit.WebView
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.compose_screen.ChooseFilterView
import com.callarix.ui_smart_search.ui.compose_screen.FindMyHolidayButton
import com.callarix.ui_smart_search.ui.compose_screen.RecentSearchView
import com.callarix.ui_smart_search.ui.compose_screen.SearchItemView
import com.callarix.ui_smart_search.ui.compose_screen.SearchPanelBrandBar
import com.callarix.ui_smart_search.ui.compose_screen.ShowShimmerOnBrandPanel
import com.callarix.ui_smart_search.ui.compose_screen.SmartSearchKSPAndRecentSearchUI
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel
import com.callarix.block_flight_search_provider.models.SearchData as FlightSearchData

/**
 * Written from its caller (SmartSearchFragmentV1): the holiday search panel over the tree's panel
 * components, under the brand bar (SearchPanelBrandBar). The five fields (SearchItemView) report their lowercased label ("from", "to",
 * "leaving", "nights", "guests"); the filter row, the find-my-holiday button and the recent-search
 * chip report "search_filter", "find_my_holiday" and "recent_search". Below them the
 * recent-search carousel and the KSP rows (SmartSearchKSPAndRecentSearchUI). While the shimmer
 * flag is set the brand panel shimmer stands in for the whole panel.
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
    // Medium and Expanded widths use the tablet layout.
    val widthClass = calculateWindowSizeClass(LocalActivity.current!!).widthSizeClass
    // Compact width gives false. The flag sizes both the shimmer and the KSP section. The non-null
    // assertion on the line above means the panel must be composed inside an Activity.
    val isTablet = widthClass == WindowWidthSizeClass.Medium || widthClass == WindowWidthSizeClass.Expanded
    // The whole state object is also passed to every SearchItemView, so any field change
    // recomposes all five rows.
    val state by holidaySearchViewModel.getSearchFieldStateFlow().collectAsState()
    // Only the from, to, leaving and nights fields have error flags in this state. The guests row
    // below is given false.
    val errorState by holidaySearchViewModel.getSearchFieldErrorStateFlow().collectAsState()
    // The count arrives as a string and is parsed only at the RecentSearchView call.
    val recentSearchCount by holidaySearchViewModel.getRecentSearchCount().collectAsState()
    val kspConfig by holidaySearchViewModel.getKspData().collectAsState()
    // This is collected before any layout, so turning the flag off rebuilds the full panel on the
    // next recomposition.
    val showShimmer by holidaySearchViewModel.getShimmerStateFlow().collectAsState()
    // Recomposes when the view model posts that it has read the recent searches into recentViewList or removed one
    recentSearchViewModel.recentSearchListLiveData.observeAsState().value
    // Both values are thrown away. Reading them only subscribes this composable to the two
    // LiveData sources.
    recentSearchViewModel.deleteRecentSearchLiveData.observeAsState().value
    // This is a plain property read, not a state. It is seen again only when one of the LiveData
    // reads above triggers recomposition.
    val recentSearches = recentSearchViewModel.recentViewList
    // This flag is passed as hasRecentSearches to the KSP and recent-search section.
    val recentSearchShimmer by recentSearchViewModel.enableShimmerView.collectAsState()
    // The resolved type provides the shimmer's brand name and the panel background colour.
    val holidayType = getHolidayType(currentHolidayType)

    // The early return leaves out the brand bar, the fields and the KSP rows while the shimmer
    // shows.
    if (showShimmer) {
        ShowShimmerOnBrandPanel(holidayType.brandName, isTablet)
        return
    }
    // The brand bar sits inside the scrolling column, so it scrolls away with the fields.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SearchPanelBrandBar(currentHolidayType, onBrandSelect)
        // The background and the 16dp side and bottom padding cover only the brand-coloured block
        // of fields, filter, button and chip.
        Column(
            Modifier.fillMaxWidth()
                .background(colorResource(id = holidayType.searchPanelBackColor))
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            // Each Triple holds a label resource, an icon, and a pair of hint text and error flag.
            // The rows appear in list order.
            listOf(
                Triple(R.string.search_panel_from, R.drawable.ic_search_departure, state.fromField to errorState.fromFieldError),
                Triple(R.string.search_panel_to, R.drawable.ic_search_destination, state.toField to errorState.toFieldError),
                Triple(R.string.leaving_title, R.drawable.ic_search_leaving, state.leavingField to errorState.leavingFieldError),
                Triple(R.string.nights_title, R.drawable.ic_search_nights, state.nightsField to errorState.nightsFieldError),
                Triple(R.string.search_panel_guests, R.drawable.ic_search_guest, state.guestField to false),
            ).forEach { (label, icon, field) ->
                val text = stringResource(label)
                // The test tag is the resolved label text lowercased, so it follows whatever the
                // string resource holds.
                SearchItemView(
                    marginTop = 12.dp,
                    smartSearchUIState = state,
                    modifier = Modifier.fillMaxWidth().testTag(text.lowercase()),
                    icon = painterResource(icon),
                    label = text,
                    hint = field.first,
                    hasError = field.second,
                    onSearchItemClick = onSearchItemClick,
                    panelIndex = currentHolidayType,
                )
            }
            // The filter row shows state.filterField and reports through the same click callback
            // as the fields.
            ChooseFilterView(Modifier.fillMaxWidth().padding(top = 16.dp).testTag("search_filter"), state.filterField, onSearchItemClick)
            FindMyHolidayButton(Modifier.fillMaxWidth().padding(top = 16.dp).testTag("find_my_holiday"), onSearchItemClick, currentHolidayType)
            // A count string that is not a number shows as 0.
            RecentSearchView(
                Modifier.padding(top = 16.dp).testTag("recent_search"),
                recentSearchCount.toIntOrNull() ?: 0,
                onSearchItemClick,
            )
        }
        // The recent-search carousel over the KSP rows
        SmartSearchKSPAndRecentSearchUI(
            config = kspConfig,
            onKSPScrollEvent = onKSPScrollEvent,
            holidayTypeCode = currentHolidayType,
            isLargeLayout = isTablet,
            onSearchItemClick = onSearchItemClick,
            onRecentSearchItemClick = onRecentSearchItemClick,
            recentSearchMainList = recentSearches,
            hasRecentSearches = recentSearchShimmer,
            flightRecentSearchMainList = arrayListOf(),
        )
    }
}
