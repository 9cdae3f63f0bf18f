/*
 * Maps the shortlist UI state into a titled row of hotel cards. Every interaction becomes a
 * HomeEvent for the caller to handle, and the composable keeps no state of its own.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.hotel_card.HotelCard
import com.callarix.ui_homescreen.R

/**
 * The shortlisted holidays row (written from HomeScreen's call and the compiled card slot
 * unnamed/ShortlistedHotelCardContent): the title opens the shortlist page, a card its hotel,
 * the shortlist icon asks to delete it; more hotels load while the total exceeds those loaded.
 */
@Composable
fun ShortListedHolidayCarousal(uiState: ShortlistedHotelsUiState, onEvent: (HomeEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionTitle(uiState.shortlistListTitle, Modifier.padding(start = 16.dp, end = 16.dp), clickable = true) {
            onEvent(HomeEvent.OpenShortlistPage(uiState.shortlistListTitle))
        }
        // hasMore compares the reported total with the hotels loaded. A total of 12 with 10 loaded
        // gives true, 12 of 12 gives false, and the default total of 0 gives false. Each card
        // shows null hotel text as empty strings. Both ratings are parsed with toFloatOrNull, so a
        // missing or non-numeric rating becomes null. Delete and open events carry the item
        // together with its index.
        EqualHeightSnapLazyRow(
            items = uiState.shortlistedHotels,
            hasMore = uiState.totalCount > uiState.shortlistedHotels.size,
            onLoadMore = { onEvent(HomeEvent.LoadMoreHotels) }
        ) { index, item, itemModifier ->
            HotelCard(
                modifier = itemModifier,
                image = FeaturedCardImage.Url(item.hotelImage ?: ""),
                title = item.hotelName ?: "",
                subtitle = item.destination ?: "",
                badgeText = item.brand,
                shortListIcon = R.drawable.shortlisted_ic,
                shortListIconDescription = stringResource(R.string.shortlist_action_icon_accessibility),
                onShortListIconClick = { onEvent(HomeEvent.DeleteShortlistedHotel(item, index)) },
                rating = item.ourStarRating?.toFloatOrNull(),
                tripAdvisorRating = item.tripAdvisorRating?.toFloatOrNull(),
                reviewCount = item.numberOfTripAdvisorReviews,
                onClick = { onEvent(HomeEvent.OpenShortlistCardDetails(item, index)) }
            )
        }
    }
}
