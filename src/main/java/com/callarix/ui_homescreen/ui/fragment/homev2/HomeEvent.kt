/*
 * Models the home screen's user actions and load requests as one closed set of event types, each
 * carrying only the values its action needs. Because the interface is sealed, a `when` over
 * HomeEvent in this module can cover every case without an `else` branch. Many cases take an
 * AjoMetadata that defaults to a fresh no-argument instance, so senders may leave it out.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_models.aem_home_page_config.HandyLink
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata

/**
 * Adding a case here makes every exhaustive `when` over HomeEvent fail to compile until it handles
 * the new case.
 */
sealed interface HomeEvent {
    /**
     * Both shortlist events pair the item with its list position, so a receiver gets the index
     * without searching the list for the item.
     */
    data class OpenShortlistCardDetails(
        val shortlistResponseItems: ShortlistResponseItems,
        val position: Int
    ) : HomeEvent

    data class DeleteShortlistedHotel(
        val shortlistResponseItems: ShortlistResponseItems,
        val position: Int
    ) : HomeEvent

    data class OpenShortlistPage(val shortlistTitle: String) : HomeEvent

    data class OpenBookingDetails(
        val bookingReference: String,
        val title: String,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    data class TravelAssistanceCTAClick (
        val label: String
    ) : HomeEvent

    data class PerksCTAClick (
        val perksUrl: String,
        val cardTitle: String,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    data class HandyLinkListCardClick(
        val url: String,
        val position: Int,
        val title: String,
        val item: HandyLink,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    /**
     * Only url is required: ContentTileListCardClick("u") yields type "", null surface field,
     * title and lists, and cardPosition 1 rather than 0.
     */
    data class ContentTileListCardClick(
        val url : String,
        val type: String = "",
        val ajoSurfaceField: String? = null,
        val cardTitle: String? = null,
        val cardPosition: Int = 1,
        val availableLists: AvailableLists?= null,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    data class ContentTileListDescriptionLinkClick(
        val url: String,
        val ajoSurfaceField: String,
        val cardTitle: String,
        val cardPosition: Int,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    data class ContentTileListTermConditionClick(
        val url: String,
        val ajoSurfaceField: String,
        val cardTitle: String,
        val cardPosition: Int,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    /**
     * buttonUrl may be null, and isCrossClick defaults to false, so a plain button press needs
     * only buttonText.
     */
    data class FeaturedMessageCardClick(
        val buttonText: String,
        val buttonUrl: String? = null,
        val isCrossClick : Boolean =false,
        val ajoMetadata: AjoMetadata = AjoMetadata()
    ) : HomeEvent

    /**
     * Carries the whole list next to the tapped item and its position, so the handler can use the
     * item's neighbours as well as the item.
     */
    data class RecentlyViewCardClicks(
        val action: RecentlyViewCardAction,
        val cardPosition: Int,
        val recentViewedNewModel: RecentViewedNewModel,
        val allLists: List<RecentViewedNewModel>
    )  : HomeEvent

    data class HeroImageSearchHolidayClick(val label: String, val buttonUrl: String) : HomeEvent
    data class HeroImageSearchFlightClick(val label: String, val buttonUrl: String) : HomeEvent

    data class EmergencyResponseBannerImpression(
        val modalTitle: String = ""
    ) : HomeEvent

    /**
     * Every field has a default, so EmergencyResponseBannerClicks() is valid with both flags false
     * and empty strings.
     */
    data class EmergencyResponseBannerClicks(
        val isLinkClick: Boolean = false,
        val redirectLink: String = "",
        val description: String = "",
        val isCrossClick: Boolean = false
    ) : HomeEvent
    /**
     * The object cases carry no data and each exists once, so they are matched by identity rather
     * than by field values.
     */
    object LoadMoreHotels: HomeEvent

    data class BookingCarousalTitleClick(val title: String) : HomeEvent
    data class OpenHolidayTypes(val tag: String) : HomeEvent
    object RecentlyViewedRefreshed: HomeEvent
    object LoadMoreRecentlyViewed: HomeEvent
}
