/*
 * Renders a horizontally scrolling row of recent-search cards, plus a shimmer card and two helpers
 * that style origin and destination text. RecentSearchList feeds each SearchData into
 * RecentSearchComponent. That component asks SearchDataManager for partial departure and
 * destination names with counts, turns extra counts into "+N" suffixes, formats date and nights,
 * and picks a destination ID. It hands these to RecentSearchItemContent inside a card with a
 * hand-drawn offset shadow. Card clicks and the first carousel scroll both go out through the same
 * onRecentSearchItemClick callback; the first argument carries the item index as text or
 * "carousel_scroll_tag".
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.models.SearchData as flightSearchProviderSearchData
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.util.EllipsizedStyledText
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.ui.compose.ShimmerEffect
import unnamed.RecentSearchItemContent

/**
 * Passes the localized "from" prefix, the origin name and its count suffix to
 * EllipsizedStyledText, all in grey and the same regular font.
 */
@Composable
fun FromTextWithCountEllipsize(
    fromText: String,
    fromCountText: String,
    size: TextUnit,
    modifier: Modifier
) {
    EllipsizedStyledText(
        prefix = stringResource(id = R.string.from_text),
        mainText = fromText,
        suffix = fromCountText,
        color = colorResource(R.color.menu_txt_grey),
        fontSize = size,
        prefixFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
        mainFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
        suffixFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
        modifier = modifier
    )
}

/**
 * Builds one recent-search card from a SearchData by deriving display strings, an accessibility
 * sentence and a destination ID, then passes them on; the item index arrives already converted to
 * text.
 */
@Composable
fun RecentSearchComponent(
    searchItem: SearchData,
    holidayType: HolidayType,
    onRecentSearchItemClick: (TAG: String, searchData: SearchData, flightSearchData: flightSearchProviderSearchData?, holidayType: String) -> Unit,
    modifier: Modifier,
    searchItemIndex: String
) {
    // This colour is used only for the 1dp card border, while startColor at 2% alpha fills the
    // drawn shadow.
    val shadowColor = colorResource(id = R.color.location_background_color)
    val startColor = colorResource(id = R.color.card_shadow).copy(alpha = 0.02f)
    val offsetX = 2.dp
    val radius = 12.dp

    // drawRoundRect needs pixels while the Card shape takes dp, so the same 12dp radius is
    // converted here for the shadow.
    val radiusPx = with(LocalDensity.current) { radius.toPx() }

    // Without isDestinationSet this call returns the departure side: a name value plus how many
    // departures were selected.
    val fromTextWithCount = SearchDataManager.getDepartureAndDestinationNames(
        searchItem = searchItem,
        holidayType = holidayType,
        isPartial = true
    )

    // The name value is stringified and a trailing ", " stripped, so "London, " becomes "London".
    val fromText = fromTextWithCount.first.toString().removeSuffix(", ")
    // Only the first name is shown, so the rest become a suffix: a count of 3 gives "+2", while 1
    // or 0 gives "".
    val fromCountText = if (fromTextWithCount.second > 1) {
        "+${fromTextWithCount.second - 1}"
    } else {
        ""
    }

    // Same lookup with isDestinationSet true returns the destination side, handled like the
    // departure side.
    val toTextWithCount = SearchDataManager.getDepartureAndDestinationNames(
        searchItem = searchItem,
        holidayType = holidayType,
        isPartial = true,
        isDestinationSet = true
    )
    val toCountText = if (toTextWithCount.second > 1) {
        "+${toTextWithCount.second - 1}"
    } else {
        ""
    }
    val toText = toTextWithCount.first.toString().removeSuffix(", ")

    // With no leaving date selected this falls back to an empty string rather than null.
    val leavingDate = searchItem.leavingDateSelected?.let { DateUtils.returnDateWithOutDay(it.toString()) }.orEmpty()
    val nightsText = SearchUtils.getNoOfNights(LocalContext.current, searchItem.durationNightsSelected)

    // The date and nights stay in the default style; only the " · " separator is bold grey, and
    // pop() ends that span before the nights are appended.
    val annotatedDateNightsString = buildAnnotatedString {
        append(leavingDate)
        pushStyle(
            SpanStyle(
                color = colorResource(R.color.menu_txt_grey),
                fontWeight = FontWeight.Bold
            )
        )
        append(" · ")
        pop()
        append(nightsText)
    }

    // Alphabetically first region of the selected destination, if any
    val regionName = if (searchItem.destinationSelected.regionGroup.isNotEmpty())
        // min() throws on an empty collection, which is why the emptiness check comes first.
        searchItem.destinationSelected.regionGroup.min()
    else
        ""
    // With a region, the displayed destination name is looked up directly if it is in the
    // destination group, otherwise the region name is used; without a region the hotel area ID is
    // used, or null if no hotel is selected.
    val destinationID: Int? = if (regionName.isNotEmpty()) {
        if (searchItem.destinationSelected.destinationGroup.contains(toText)) {
            AirportsDetailManager.getDestinationID(toText, true)
        } else {
            AirportsDetailManager.getDestinationID(regionName)
        }
    } else {
        searchItem.destinationHotelSelected?.areaId
    }

    // Reads as, for example, "Spain+1 from London on <date> for <nights>"; empty parts leave gaps
    // in the sentence.
    val accessibilityDescription =
        "${toText}${toCountText}${" from "}${fromText}${fromCountText}${" on "}${leavingDate}${" for "}${nightsText}"

    Card(
        modifier = modifier
            .drawBehind {
                // The shadow starts offsetX in from the left and is narrowed by the same amount,
                // so it spans from 2dp to the card's right edge behind the white container.
                val shadowSize = Size(size.width - offsetX.toPx(), size.height)
                drawRoundRect(
                    color = startColor,
                    topLeft = Offset(offsetX.toPx(), 0f),
                    size = shadowSize,
                    cornerRadius = CornerRadius(radiusPx, radiusPx)
                )
            }
            .clickable {
                // A tap reports the index string as the tag, no flight search data and the literal
                // string "null" as holiday type.
                onRecentSearchItemClick(
                    searchItemIndex,
                    searchItem,
                    null,
                    "null"
                )
            },
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = BorderStroke(1.dp, shadowColor)
    ) {
        // The same click callback is also supplied as onRemove, and the index string is passed as
        // searchQuery.
        RecentSearchItemContent(
            searchTag = accessibilityDescription,
            onRemove = onRecentSearchItemClick,
            search = searchItem,
            searchQuery = searchItemIndex,
            imageIndex = destinationID,
            primaryText = toText,
            countText = toCountText,
            fromText = fromText,
            toText = fromCountText,
            description = annotatedDateNightsString
        )
    }
}

/**
 * Draws nothing when items is null or empty and showPlaceholders is false; when only
 * showPlaceholders is true, the row is laid out but items.orEmpty() yields no cards.
 */
@Composable
fun RecentSearchList(
    showPlaceholders: Boolean,
    items: List<SearchData>?,
    isCompact: Boolean,
    holidayType: HolidayType,
    onRecentSearchItemClick: (TAG: String, searchData: SearchData, flightSearchData: flightSearchProviderSearchData?, holidayType: String) -> Unit
) {
    if (!items.isNullOrEmpty() || showPlaceholders) {
        // Both layouts use 280x100dp cards; compact mode only raises the bottom padding from 16dp
        // to 24dp.
        val cardModifier = if (isCompact) {
            Modifier
                .padding(bottom = 24.dp)
                .height(100.dp)
                .width(280.dp)
        } else {
            Modifier
                .padding(bottom = 16.dp)
                .height(100.dp)
                .width(280.dp)
        }

        val listState = rememberLazyListState()
        // Remembered across recompositions so the scroll report below fires at most once while
        // this list stays in composition.
        var isScrollApiCalled by remember { mutableStateOf(false) }

        // Reset listState when items change
        LaunchedEffect(items) {
            // Reruns whenever the items list changes by equality, jumping back to the first card
            // at zero offset.
            listState.scrollToItem(0, 0)
        }

        LaunchedEffect(
            key1 = listState
        ) {
            // snapshotFlow emits each change of isScrollInProgress; collection lasts as long as
            // this listState is kept.
            snapshotFlow {
                listState.isScrollInProgress
            }.collect { isScrolling ->
                // Report only the first carousel scroll
                if (isScrolling) {
                    if (!isScrollApiCalled) {
                        isScrollApiCalled = true
                        // A blank SearchData fills the required argument, since this event
                        // concerns the carousel rather than any item.
                        onRecentSearchItemClick("carousel_scroll_tag", SearchData(), null, "null")
                    }
                }
            }
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = if(isCompact) 24.dp else 12.dp, end = if(isCompact) 24.dp else 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each item's position becomes its tag string, so the first card reports "0".
            itemsIndexed(items.orEmpty()) { index, item ->
                RecentSearchComponent(
                    searchItem = item,
                    holidayType = holidayType,
                    onRecentSearchItemClick = onRecentSearchItemClick,
                    modifier = cardModifier,
                    searchItemIndex = index.toString()
                )
            }
        }
    }
}

/**
 * Placeholder card whose background and shimmer share one colour; 12dp top padding is added to the
 * caller's modifier.
 */
@Composable
fun ShimmerCardView(modifier: Modifier) {
    Card(
        modifier = modifier.padding(top = 12.dp), shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.shimmer_card_color)),
    ) {
        ShimmerEffect(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.shimmer_card_color)
        )
    }
}

/**
 * Destination counterpart with no prefix: semibold name, regular-weight count. Any maxLines other
 * than 2, including null, collapses to one line.
 */
@Composable
fun ToTextWithCountEllipsize(
    toText: String,
    toCountText: String,
    size: TextUnit,
    modifier: Modifier,
    maxLines: Int? = 1
) {

    EllipsizedStyledText(
        mainText = toText,
        suffix = toCountText,
        color = colorResource(R.color.radio_button_selected),
        fontSize = size,
        mainFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
        prefixFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
        suffixFont = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
        maxLines = if (maxLines == 2) 2 else 1,
        modifier = modifier
    )
}
