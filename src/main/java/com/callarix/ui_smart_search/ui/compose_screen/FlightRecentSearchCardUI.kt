/*
 * Shows recent flight searches as a horizontal card carousel with a header row, plus an outlined
 * call-to-action button. FlightRecentSearchCarouselCardUI drops searches whose departure date has
 * passed, draws the title and view-all row unless placeholders are showing, then passes the
 * filtered list to FlightRecentSearchList. That list scrolls back to the first card when the list
 * changes, reports the first user scroll, and lays out one FlightRecentSearchComponent per search.
 * Card clicks, button clicks and the scroll report all go through one callback taking a tag, two
 * optional search objects and an index string.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_smart_search.R

import org.threeten.bp.LocalDate

/**
 * Picks its padding side and analytics tag by comparing title with the find_flights string, so any
 * other title is treated as the holidays button; a click sends that tag, a null first search
 * object, the given searchData and index.
 */
@Composable
fun FindFlightCTA(
    mainModifier: Modifier,
    title: String,
    onRecentSearchItemClick: (String, com.callarix.ui_smart_search.model.SearchData?, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit,
    searchData: com.callarix.block_flight_search_provider.models.SearchData,
    index: String
) {
    // The find-flights button gets start padding and any other button gets end padding.
    val modifier = if (title == stringResource(R.string.find_flights))
        mainModifier.padding(start = 5.dp)
    else
        mainModifier.padding(end = 5.dp)
    val revSearchItemTagName: String = if (title == stringResource(R.string.find_flights)) {
        "recent_search_find_flights"
    } else {
        "recent_search_find_holidays"
    }

    OutlinedButton(
        onClick = { onRecentSearchItemClick(revSearchItemTagName, null, searchData, index) },
        modifier = modifier
            .padding(top = 8.dp)
            .height(44.dp),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.recent_item_border_color)),
        colors = ButtonDefaults.outlinedButtonColors(Color.White, Color.Black)
    ) {
        Text(text = title)
    }
}

@Composable
fun FlightRecentSearchCarouselCardUI(
    onSearchItemClick: (String) -> Unit,
    isTablet: Boolean,
    onRecentSearchItemClick: (String, com.callarix.ui_smart_search.model.SearchData?, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit,
    flightMainRecentSearchList: ArrayList<com.callarix.block_flight_search_provider.models.SearchData>,
    showPlaceholders: Boolean,
    isEnabled: Boolean = false
) {

    // Nothing is drawn only when the incoming list is empty; if every entry is dropped by the date
    // filter, the header still renders with a count of zero.
    if (flightMainRecentSearchList.isNotEmpty()) {
        // Searches without a departure date are kept; only past departures are dropped.
        val updatedFlightMainRecentSearchList: ArrayList<com.callarix.block_flight_search_provider.models.SearchData> =
            flightMainRecentSearchList.filter { searchData ->
                searchData.departDateSelected?.isBefore(LocalDate.now()) != true
            }.toCollection(ArrayList())
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.days_of_week_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tablets get 24dp on the start, top and end with 8dp below; phones get 12dp on every
            // side.
            val sectionMainModifier = if (isTablet) {
                Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp)
            } else {
                Modifier.padding(12.dp)
            }
            // The header row is hidden while placeholders are shown, but the list below is still
            // composed.
            if (!showPlaceholders) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count comes from the filtered list, so past-dated searches are not
                    // counted.
                    RecentSearchTitleView(updatedFlightMainRecentSearchList.size, sectionMainModifier)
                    ViewAllComponent(onSearchItemClick, sectionMainModifier)
                }
            }

            FlightRecentSearchList(
                showPlaceholders,
                updatedFlightMainRecentSearchList,
                isTablet,
                onRecentSearchItemClick,
                isEnabled
            )
        }
    }
}

@Composable
fun FlightRecentSearchList(
    showPlaceholders: Boolean,
    flightMainRecentSearchList: ArrayList<com.callarix.block_flight_search_provider.models.SearchData>,
    isTablet: Boolean,
    onRecentSearchItemClick: (String, com.callarix.ui_smart_search.model.SearchData?, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit,
    isEnabled: Boolean = false
) {

    // Skips everything only when the list is empty and placeholders are off; with placeholders on,
    // it continues even for an empty list.
    if (!(flightMainRecentSearchList.isEmpty() && !showPlaceholders)) {
        // Tablet and phone item modifiers differ only in bottom padding, 24dp versus 16dp; both
        // cards are 322dp wide.
        val itemMainModifier = if (isTablet) {
            Modifier
                .padding(bottom = 24.dp)
                .fillMaxHeight()
                .width(322.dp)
        } else {
            Modifier
                .padding(bottom = 16.dp)
                .fillMaxHeight()
                .width(322.dp)
        }

        // Cards grow from 156dp to 173dp when a promo banner's text runs over 36 characters
        val cardHeight = if (flightMainRecentSearchList.any { (it.promoBannerUIState?.bannerText?.plaintext?.length ?: 0) > 36 }) 173.dp else 156.dp
        // Created once per composition of this list, so the reset and scroll-reporting effects
        // below act on the same state.
        val recentSearchListState = rememberLazyListState()
        val isOnScrolledTriggered = remember { mutableStateOf(false) }
        // Restarts whenever the list key differs by equals, which for ArrayList compares contents,
        // so a rebuilt list with the same entries does not jump back to the first card.
        LaunchedEffect(flightMainRecentSearchList) {
            recentSearchListState.scrollToItem(0)
        }

        // Reports the carousel scroll only once per composition.
        LaunchedEffect(key1 = recentSearchListState) {
            // snapshotFlow emits only when isScrollInProgress changes, so each drag start is seen
            // once; the flag then stops every later start from reporting.
            snapshotFlow { recentSearchListState.isScrollInProgress }
                .collect { isScrolling ->
                    if (isScrolling) {
                        if (isOnScrolledTriggered.value.not()) {
                            isOnScrolledTriggered.value = true
                            // The scroll event uses both search slots as null and passes the
                            // literal string "null" as its index.
                            onRecentSearchItemClick(
                                "carousel_scroll_tag",
                                null,
                                null,
                                "null"
                            )
                        }
                    }
                }
        }

        // Content padding is 24dp on tablets and 12dp on phones at each end, with 12dp between
        // cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = recentSearchListState,
            contentPadding = PaddingValues(
                start = if (isTablet) {
                    24.dp
                } else {
                    12.dp
                }, end = if (isTablet) {
                    24.dp
                } else {
                    12.dp
                }
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(
                12.dp
            )
        ) {
            // Items are keyed by position, not by search identity, so after the list changes, item
            // state stays with the slot rather than with a particular search.
            itemsIndexed(
                items = flightMainRecentSearchList,
                key = { index, _ -> index }
            ) { index, searchData ->
                FlightRecentSearchComponent(
                    index,
                    itemMainModifier,
                    searchData,
                    onRecentSearchItemClick,
                    isEnabled,
                    cardHeight
                )
            }
        }
    }
}
