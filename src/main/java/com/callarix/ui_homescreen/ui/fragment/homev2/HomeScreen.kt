/*
 * Renders the home feed from a HomeUiState. During initial loading it shows a shimmer placeholder;
 * otherwise it shows a scrollable list of sections with a travel-assistance bar pinned over the
 * bottom edge. The sections are first filtered by their own visibility flags, by whether their
 * lists are empty, and by stored preference flags. Each remaining section is then drawn by its
 * matching composable, with top spacing that depends on the section before it. State is never
 * changed here: clicks inside sections become HomeEvent values passed up through the one onEvent
 * callback, often with campaign metadata built from the section's data at the moment of the click.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_utils.Utils
import com.callarix.custom_elements.components.featured_card.FeaturedCard
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.R
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata

/**
 * Entry point for the home feed: it shows the shimmer while uiState.isInitialLoading is true, and
 * otherwise passes the same state and callback on to LoadHomeScreen, which forwards them unchanged
 * to LoadHomeScreenWithSections.
 */
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onEvent: (HomeEvent) -> Unit,
) {

    if (uiState.isInitialLoading) {
        HomeShimmerView()
    } else {
        LoadHomeScreen(uiState, onEvent)
    }

}

@Composable
fun LoadHomeScreen(
    uiState: HomeUiState, onEvent: (HomeEvent) -> Unit
) {
    LoadHomeScreenWithSections(uiState, onEvent)

}

/**
 * Filters uiState.sections, lays them out in a LazyColumn, and draws the travel-assistance bar on
 * top, inside a full-size Box so the bar can be aligned to the bottom of the screen.
 */
@Composable
fun LoadHomeScreenWithSections(
    uiState: HomeUiState,
    onEvent: (HomeEvent) -> Unit,
) {
    // Keeps a section only if it has something to show. A dynamic info section needs both its
    // banner flag set to true and the stored should_show_dynamic_visible preference, which
    // defaults to false when it has never been set. Shortlist and recently-viewed sections are
    // dropped when their lists are empty, and any section type not listed here is always kept.
    val filteredSections = uiState.sections.filter { section ->
        when (section) {

            is HomeSection.DynamicInfoSection ->
                section.uiState.emergencyResponseBanner?.isShowDynamicInfo == true &&
                        SharedPrefUtils.getPref("should_show_dynamic_visible", false)

            is HomeSection.FeatureMessageCardSection ->
                section.uiState.isShowCard

            is HomeSection.Shortlist ->
                section.uiState.shortlistedHotels.isNotEmpty()

            is HomeSection.RecentlyViewed ->
                section.uiState.recentViewedList.isNotEmpty()

            else -> true
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The extra bottom padding lets the last section scroll clear of the overlaid
        // travel-assistance bar: 100dp when a travel-assistance state exists, 50dp when it is
        // null.
        LazyColumn(
            contentPadding = PaddingValues(bottom = if (uiState.travelAssistanceUiState != null) 100.dp else 50.dp),
        ) {
            itemsIndexed(filteredSections) { index, section ->
                val prevSection = filteredSections.getOrNull(index - 1)
                // Spacing is decided against the filtered list, not the original one. For example,
                // with [DynamicInfo, HeroImage, Bookings], the first item gets 0dp, the hero also
                // gets 0dp so it sits flush under the banner, and Bookings gets 24dp. If the
                // banner was filtered out, the hero becomes index 0 and still gets 0dp.
                val shouldApplyPadding =
                    if (index == 0 || (prevSection is HomeSection.DynamicInfoSection && section is HomeSection.HeroImageSection)) 0.dp
                    else 24.dp
                Column(
                    modifier = Modifier.padding(top = shouldApplyPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Any section type without a branch here still takes a list slot and its top
                    // padding, but renders nothing inside the Column.
                    when (section) {
                        is HomeSection.RecentlyViewed -> {
                            RecentlyViewedCarousal(
                                section.uiState, onEvent
                            )
                        }

                        is HomeSection.Shortlist -> {
                            ShortListedHolidayCarousal(
                                section.uiState, onEvent
                            )
                        }

                        is HomeSection.HandyLinkListModelSection -> {
                            HandyLinkListCardCarousal(
                                section.uiState, onEvent
                            )
                        }

                        is HomeSection.FeatureMessageCardSection -> {
                            // The filter has already removed cards whose isShowCard is false, so
                            // this check only repeats that rule at render time.
                            if (section.uiState.isShowCard) {
                                // The metadata is built inside each click lambda, so it reflects
                                // the card in the state being composed. A missing field becomes
                                // the literal text "null", not a Kotlin null. The close action
                                // sends isCrossClick true and no URL, while the button action
                                // sends the URL and leaves isCrossClick at its default.
                                FeatureMessageCardUI(
                                    card = section.uiState.featureMessageCard,
                                    onCrossClick = { buttonText ->
                                        val adobeStartTripEventMetaData =
                                            AjoMetadata(
                                                activityName = section.uiState.featureMessageCard?.ajoActivityName
                                                    ?: "null",
                                                placementName = section.uiState.featureMessageCard?.ajoPlacementName
                                                    ?: "null",
                                                treatmentName = section.uiState.featureMessageCard?.ajoTreatmentName
                                                    ?: "null",
                                                offerName = section.uiState.featureMessageCard?.ajoOfferName
                                                    ?: "null"
                                            )
                                        onEvent(
                                            HomeEvent.FeaturedMessageCardClick(
                                                buttonText = buttonText,
                                                isCrossClick = true,
                                                ajoMetadata = adobeStartTripEventMetaData

                                            )
                                        )
                                    },
                                    onClick = { buttonUrl, buttonText ->
                                        val adobeStartTripEventMetaData =
                                            AjoMetadata(
                                                activityName = section.uiState.featureMessageCard?.ajoActivityName
                                                    ?: "null",
                                                placementName = section.uiState.featureMessageCard?.ajoPlacementName
                                                    ?: "null",
                                                treatmentName = section.uiState.featureMessageCard?.ajoTreatmentName
                                                    ?: "null",
                                                offerName = section.uiState.featureMessageCard?.ajoOfferName
                                                    ?: "null"
                                            )
                                        onEvent(
                                            HomeEvent.FeaturedMessageCardClick(
                                                buttonText = buttonText,
                                                buttonUrl = buttonUrl,
                                                ajoMetadata = adobeStartTripEventMetaData
                                            )
                                        )
                                    }
                                )
                            }
                        }

                        is HomeSection.BookingsSection -> {
                            BookingsCarousal(
                                section.uiState, onEvent
                            )
                        }

                        is HomeSection.HeroImageSection -> {
                            HomeHeroImageCard(section.uiState, onEvent)
                        }

                        is HomeSection.ContentTileListModelSection -> {

                            // Reads the stored signed-in flag on every composition of this item;
                            // it is false when the preference is absent.
                            val isSignedIn = SharedPrefUtils.getPref(
                                "is_my_jet2_user_logged_in", false
                            )

                            val filterSignedIn = section.uiState.availableLists?.filterOnSignedIn ?: false
                            // Exactly one tile gives the full-width featured card. A null list, a
                            // null tile list, zero tiles, or several tiles all fall through to the
                            // else branch.
                            if (section.uiState.availableLists?.tiles?.size == 1) {
                                FeatureCardUI(section.uiState.availableLists) {
                                    // An empty URL, which FeatureCardUI sends when the tile has no
                                    // button URL, produces no event at all.
                                    if (it.isNotEmpty()) {
                                        val title =
                                            section.uiState.availableLists?.tiles?.getOrNull(0)?.title
                                                ?: ""
                                        val ajoSurfaceField =
                                            section.uiState.availableLists?.ajoSurfaceField
                                        // The offer name is read with get(0), which is safe at
                                        // this point only because this branch requires the tile
                                        // list to have size 1.
                                        val adobeContentCardOrPerkEventMetaData =
                                            AjoMetadata(
                                                activityName = section.uiState.availableLists?.ajoActivityName
                                                    ?: "null",
                                                placementName = section.uiState.availableLists?.ajoPlacementName
                                                    ?: "null",
                                                treatmentName = section.uiState.availableLists?.ajoTreatmentName
                                                    ?: "null",
                                                offerName = section.uiState.availableLists?.tiles?.get(
                                                    0
                                                )?.ajoOfferName
                                                    ?: "null"
                                            )
                                        onEvent(
                                            HomeEvent.ContentTileListCardClick(
                                                url = it,
                                                ajoSurfaceField = ajoSurfaceField,
                                                cardTitle = title,
                                                ajoMetadata = adobeContentCardOrPerkEventMetaData
                                            )
                                        )
                                    }
                                }
                            } else {

                                // Compares the surface field with one exact string; only that
                                // value gets the perks card, and every other value, including
                                // null, gets the carousel.
                                if (section.uiState.availableLists?.ajoSurfaceField == "#myJet2Perks-HomePage") {
                                    // Keeps only the tiles whose signedInOnly matches the current
                                    // signed-in state. For a signed-out user, that means tiles
                                    // marked signedInOnly false.
                                    val tiles =
                                        section.uiState.availableLists?.tiles?.filter { it.signedInOnly == isSignedIn }
                                    // Only the first matching tile is shown; when none match, or
                                    // the list is null, PerksCardUI receives null together with
                                    // metadata whose offer name is "null".
                                    val backgroundImageUi = tiles?.getOrNull(0)
                                    PerksCardUI(
                                        tile = backgroundImageUi,
                                        ajoMetadata = AjoMetadata(
                                            activityName = section.uiState.availableLists?.ajoActivityName
                                                ?: "null",
                                            placementName = section.uiState.availableLists?.ajoPlacementName
                                                ?: "null",
                                            treatmentName = section.uiState.availableLists?.ajoTreatmentName
                                                ?: "null",
                                            offerName = backgroundImageUi?.ajoOfferName ?: "null"
                                        ),
                                        onEvent
                                    )
                                } else {
                                    // Used for every content-tile section that is neither a single
                                    // tile nor the perks surface, including those whose list is
                                    // null.
                                    ContentTileListCardCarousal(
                                        contentTileList = section.uiState.availableLists,
                                        onEvent = onEvent,
                                        isSignedIn = isSignedIn,
                                        unusedFlag = filterSignedIn
                                    )
                                }

                            }

                        }

                        is HomeSection.DynamicInfoSection -> {
                            // Here only the banner's own flag is checked again; the preference
                            // condition was applied once, in the filter above.
                            if (section.uiState.emergencyResponseBanner?.isShowDynamicInfo == true) {
                                // The trimmed plain-text message is captured once, outside the
                                // click lambda, so the link event carries the description as it
                                // was when the banner was drawn; a missing message becomes an
                                // empty string.
                                val bannerMessage =
                                    section.uiState.emergencyResponseBanner?.message?.plaintext?.trim()?.toString()
                                        ?: ""
                                DynamicInfoBar(
                                    emergencyResponseBanner = section.uiState.emergencyResponseBanner,
                                    onLinkClick = {
                                        onEvent.invoke(
                                            HomeEvent.EmergencyResponseBannerClicks(
                                                isLinkClick = true,
                                                redirectLink = section.uiState.emergencyResponseBanner?.redirectLink.orEmpty(),
                                                description = bannerMessage
                                            )
                                        )
                                    },
                                    onCloseClick = {
                                        onEvent.invoke(
                                            HomeEvent.EmergencyResponseBannerClicks(
                                                isCrossClick = true
                                            )
                                        )
                                    }
                                )

                            }
                        }
                    }
                }
            }
        }
        // Drawn after the LazyColumn in the same Box, so it is layered above the list at the
        // bottom centre. The background colour comes from the state's integer colour, with 0 used
        // when the state is null.
        HomeScreenTravelAssistance(
            showBar = true,
            state = uiState.travelAssistanceUiState,
            onNavigateToTravelAssistance = { onEvent(HomeEvent.TravelAssistanceCTAClick(it)) },
            backgroundColor = Color(uiState.travelAssistanceUiState?.backgroundColor ?: 0),
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Renders only the first tile of the list as a featured card; nothing is emitted when the list,
 * its tiles, or the first tile is null.
 */
@Composable
fun FeatureCardUI(data: AvailableLists?, onCTAClick: (String) -> Unit) {
    data?.tiles?.getOrNull(0)?.let { tile ->
        Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // Prefers the personalised image URL; otherwise it builds an asset URL from the
            // repository and asset IDs, passing empty strings for any that are missing.
            val imageUrl = (tile.image?.personalisedImageUrl
                ?: Utils.buildAemAssetUrl(tile.image?.repositoryId ?: "", tile.image?.assetId ?: ""))
            val backgroundImage = FeaturedCardImage.Url(url = imageUrl)
            val title = tile.title.orEmpty()
            // Strip the paragraph tags from the HTML description
            val description = tile.description?.html?.replace(Regex("<\\/?p>"), "").orEmpty()
            val offer =tile.pillLabel
            val ctaLabel = tile.buttonLabel
            // The button appears only when the label is non-null and non-empty, because ctaText
            // becomes null otherwise.
            val showCtaButton = !tile.buttonLabel.isNullOrEmpty()
            // Tapping the card sends the tile's button URL to onCTAClick, or an empty string when
            // the URL is missing, which the caller above ignores.
            FeaturedCard(
                image = backgroundImage,
                heading = title,
                body = description,
                badge =  offer,
                ctaText = (ctaLabel ?: "").takeIf { showCtaButton },
                onClick = {
                    onCTAClick(tile.buttonUrl ?: "")
                },
            )
        }
    }
}


/**
 * Section heading row that can optionally be tapped. It is underlined by default, and the trailing
 * arrow and click handling appear only when clickable is true.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    clickable: Boolean = false,
    underline: Boolean = true,
    onClick: () -> Unit,
) {
    // The haptic handle is read during composition, because composition locals cannot be read
    // inside the click callback.
    val hapticFeedback = LocalHapticFeedback.current

    // An empty title emits nothing at all, so there is no padding, no click target and no arrow.
    if (title.isNotEmpty())
        Row(
            modifier = modifier
                .padding(bottom = 8.dp)
                .then(
                    if (clickable) Modifier.clickable {
                        // The haptic feedback runs before onClick, so the user feels the tap even
                        // if the callback navigates away.
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick()
                    } else Modifier
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill false lets a long title shrink and wrap instead of pushing the
            // arrow off the row, while a short title keeps its natural width.
            Jet2Text(
                text = title,
                style = LocalTypography.current.bodyExtraLarge.copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None
                ),
                color = ColorTokens.slateDark,
                modifier = Modifier.weight(1f, fill = false),
            )

            // The arrow is tied to the same flag as the click modifier, so a non-clickable title
            // never suggests that it leads anywhere.
            if (clickable) {
                Jet2Icon(
                    painter = painterResource(com.callarix.ui_homescreen.R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ColorTokens.slateDark
                )
            }
        }
}
