/*
 * Builds the smart search landing section in Jetpack Compose: a recent-search carousel chosen by
 * the holiday type code, a title, two interleaved rows of KSP items and a terms footer. The main
 * composable resolves the holiday type, takes a KspScrollState for it from the map held on
 * SmartSearchFragmentV1, and watches the KSP list's first visible index to report each scroll
 * direction only once per stored state. The title and footer fall back to string resources when
 * the config gives no text.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_models.single_app.SmartSearchKSPConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

/**
 * isLargeLayout goes to the holiday carousel as isCompact and to the flight carousel as isTablet,
 * and hasRecentSearches goes to them as hideHeader and showPlaceholders respectively.
 */
@Composable
fun SmartSearchKSPAndRecentSearchUI(
    config: SmartSearchKSPConfig?,
    onKSPScrollEvent: (String) -> Unit,
    holidayTypeCode: Int,
    isLargeLayout: Boolean,
    onSearchItemClick: (String) -> Unit,
    onRecentSearchItemClick: (String, SearchData?, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit,
    recentSearchMainList: ArrayList<SearchData>,
    hasRecentSearches : Boolean,
    flightRecentSearchMainList: ArrayList<com.callarix.block_flight_search_provider.models.SearchData>,
    hasFlightRecentSearches: Boolean = false
) {
    // Remember the scroll state for the lazy row
    val scrollState = rememberLazyListState()
    // Remember the last scroll position to track scroll events
    val previousScrollIndex = remember { mutableStateOf(0) }

    val holidayType = getHolidayType(holidayTypeCode)

    // Keyed by holiday type, so the direction flags outlive recomposition for as long as the map
    // keeps the entry, and a type seen for the first time starts with a fresh KspScrollState.
    val kspScrollState = SmartSearchFragmentV1.holidayKSPHashMap.getOrPut(holidayType) {
        KspScrollState()
    }

    // Keyed on the remembered list state, so the collector starts once when this composable enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.firstVisibleItemIndex }
            .collect { currentIndex ->
                val lastIndex = previousScrollIndex.value

                // Moving from index 0 to 3 sets hasScrollLeftToRight and sends "scroll_left"; any
                // later move to a higher index sends nothing, because the flag stays set in the
                // shared state.
                if (currentIndex > lastIndex && !kspScrollState.hasScrollLeftToRight) {
                    kspScrollState.hasScrollLeftToRight = true
                    onKSPScrollEvent("scroll_left")
                } else if (currentIndex < lastIndex && !kspScrollState.hasScrollRightToLeft) {
                    kspScrollState.hasScrollRightToLeft = true
                    onKSPScrollEvent("scroll_right")
                }
                // Updated on every emission, even when no event fires, so each new index is
                // compared with the one just before it.
                previousScrollIndex.value = currentIndex
            }
    }

    // Split the items into two lists for rows
    val firstRowItems = ArrayList<HomepageKSPItem>()
    // Items alternate between rows: with five items, indices 0, 2 and 4 go to the first row and 1
    // and 3 to the second. A null config or a null defaultKsp leaves both lists empty. The lists
    // are rebuilt on each recomposition.
    val secondRowItems = ArrayList<HomepageKSPItem>()
    (config?.defaultKsp ?: emptyList()).forEachIndexed { index, item ->
        if (index % 2 == 0) firstRowItems.add(item) // Even indices in first row
        else secondRowItems.add(item) // Odd indices in second
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A nonzero code shows the holiday carousel, and zero shows the flight carousel, which
        // also gets hasFlightRecentSearches as isEnabled.
        if (holidayTypeCode!= 0) {
            RecentSearchCarouselCardUI(
                onSearchItemClick = onSearchItemClick,
                isCompact = isLargeLayout,
                holidayType = holidayType,
                onRecentSearchItemClick = onRecentSearchItemClick,
                recentSearchMainList = recentSearchMainList,
                hideHeader = hasRecentSearches,
            )
        } else {
            FlightRecentSearchCarouselCardUI(
                onSearchItemClick = onSearchItemClick,
                isTablet = isLargeLayout,
                onRecentSearchItemClick = onRecentSearchItemClick,
                flightMainRecentSearchList = flightRecentSearchMainList,
                showPlaceholders = hasRecentSearches,
                isEnabled = hasFlightRecentSearches
            )
        }
        // Title
        TitleComponent(
            isLargeLayout,
            config?.reasonToBook
        )

        // KSP two rows
        KSPComponent(
            firstRowItems,
            secondRowItems,
            scrollState,
            isLargeLayout
        )

        // Footer - termsAndCondition
        TandCComponent(
            config?.termsAndCondition,
            isLargeLayout
        )
    }
}

/**
 * Shows the terms text, or the default resource string when it is null, with start padding of 24
 * on large layouts and 12 otherwise, no end padding and 24 below.
 */
@Composable
fun TandCComponent(
    termsAndCondition: String?,
    isLargeLayout: Boolean
) {
    val startPadding =
        if (isLargeLayout) ComposeDimen.dp_24 else ComposeDimen.dp_12
    val endPadding = 0.dp
    Text(
        text = termsAndCondition ?: stringResource(id = R.string.t_and_c_smart_search),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = startPadding,
                top = 0.dp,
                end = endPadding,
                bottom = ComposeDimen.dp_24
                              ),
        style = TextStyle(
            color = colorResource(id = R.color.radio_button_selected),
            fontSize= ComposeDimen.sp_14,
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(com.callarix.theme.R.font.open_sans_regular)),
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Shows the reason-to-book heading, or the default resource string when it is null. On large
 * layouts both start and top padding are 24, otherwise 12, with 6 below.
 */
@Composable
fun TitleComponent(
    isLargeLayout: Boolean,
    reasonToBook: String?
) {
    val startPadding = if(isLargeLayout) ComposeDimen.dp_24 else ComposeDimen.dp_12
    val endPadding = 0.dp
    Text(
        text = reasonToBook ?: stringResource(id = R.string.smart_search_reasons_to_book_title),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = startPadding,
                top = if(isLargeLayout) ComposeDimen.dp_24 else ComposeDimen.dp_12,
                end = endPadding,
                bottom = ComposeDimen.dp_6
            ),
        style = TextStyle(
            color = colorResource(id = R.color.menu_txt_grey),
            fontSize = ComposeDimen.sp_17,
            fontFamily = FontFamily(androidx.compose.ui.text.font.Font(com.callarix.theme.R.font.open_sans_semibold)),
            textAlign = TextAlign.Start
        )
    )
}
