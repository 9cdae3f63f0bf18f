/*
 * Renders the home screen's saved-bookings carousel: a clickable section title above a horizontal
 * row of booking cards, shown only when the bookings list is non-empty. Each composition joins the
 * booking references into one string and compares it with the string remembered from the previous
 * composition. The row is asked to scroll back to its start only when that string changes after
 * the bookings have already been shown once. setBookingImage turns a showcase image value into
 * either a bundled drawable or a URL image for a card.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.CommonConstants
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.ui_boardingpass.R
import com.callarix.ui_homescreen.utility.FilePathUtil

import unnamed.EmptyCarouselCallback
import unnamed.SavedBookingCardContent
import unnamed.SavedBookingsTitleClickAction

@Composable
fun BookingsCarousal(
    uiState: BookingsUiState,
    onEvent: (HomeEvent) -> Unit
) {
    // Nothing is composed for an empty list, so SavedBookingsCarousal only ever runs with at least
    // one booking.
    if (uiState.bookingsList.isNotEmpty()) {
        SavedBookingsCarousal(uiState, onEvent)
    }
}

@Composable
fun SavedBookingsCarousal(
    uiState: BookingsUiState,
    onEvent: (HomeEvent) -> Unit
) {
    // This starts empty, so the first display never counts as a change.
    val lastJoined = remember { mutableStateOf("") }
    // For example, references "A1" and null give "A1#"; a null reference joins as an empty string,
    // so null and "" cannot be told apart.
    val currentJoined = uiState.bookingsList.joinToString("#") { it.bookingReference.orEmpty() }
    // Animate only when the bookings change after they have been shown once
    val shouldAnimate = lastJoined.value.isNotEmpty() && lastJoined.value != currentJoined
    // This runs after the comparison, so the next composition compares against this list.
    lastJoined.value = currentJoined

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            uiState.bookingsTitle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            clickable = true,
            onClick = {
                SavedBookingsTitleClickAction(uiState, onEvent).invoke()
            }
        )

        // scrollToStart is true only on the composition where the list changed, for example when
        // "A1#B2" becomes "B2".
        EqualHeightSnapLazyRow(
            items = uiState.bookingsList,
            hasMore = false,
            scrollToStart = shouldAnimate,
            itemContent = { index, booking, itemModifier ->
                SavedBookingCardContent(uiState, onEvent)(index, booking, itemModifier)
            },
            onLoadMore = EmptyCarouselCallback(0)
        )
    }
}

fun setBookingImage(showcaseImage: String?): FeaturedCardImage {
    // Only the exact value "UK" selects the bundled drawable.
    return if (showcaseImage == "UK") {
        FeaturedCardImage.DrawableRes(R.drawable.flight_image)
    } else if (showcaseImage != null && showcaseImage.startsWith("https://www.airline.example/-/media/airline/Flights/HBPS/flights-destinations/")) {
        FeaturedCardImage.Url(showcaseImage)
    } else {
        // Every other value, including null (passed as an empty string), goes through
        // FilePathUtil.ensureFullUrl with the holiday base URL.
        FeaturedCardImage.Url(FilePathUtil.ensureFullUrl(showcaseImage.orEmpty(),CommonConstants.HOLIDAY_BASE_URL))
    }
}
