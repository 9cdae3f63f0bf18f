/*
 * Turns home screen clicks and impressions into calls on FirebaseAnalyticsHelper. Each method
 * normalizes free text with normalizeForAnalytics and adds the referral from
 * getPageReferralForHomePage. It then passes the values to the helper by position, so their order
 * must match the helper's parameters. Some values are read from SharedPrefUtils when the event
 * fires, so each event reflects the preferences stored at that moment. sendHomeImpression has no
 * override, so callers need this concrete class rather than HomeAnalytics.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.homev2.TravelAssistanceUiState

class HomeAnalyticsImpl(private val analyticsHelper: FirebaseAnalyticsHelper) : HomeAnalytics {

    /**
     * Uses the same helper call as bookingCarousalClickEvent, but with a fixed campaign code and
     * with the four AjoMetadata names normalized into the campaign ID, CAS node ID, treatment code
     * and custom ID slots.
     */
    override fun bookingCardClickEvent(title: String, ajoMetadata: AjoMetadata) {
        val carousel = title.normalizeForAnalytics()
        val fromPage = getPageReferralForHomePage()
        val campaignCode = "hpbs_homepage"
        val campaignID = ajoMetadata.activityName.normalizeForAnalytics()
        val casNodeID = ajoMetadata.placementName.normalizeForAnalytics()
        val treatmentCode = ajoMetadata.treatmentName.normalizeForAnalytics()
        val customID = ajoMetadata.offerName.normalizeForAnalytics()
        analyticsHelper.bookingCarousalClickEvent(
            carousel,
            fromPage,
            campaignCode,
            campaignID,
            casNodeID,
            treatmentCode,
            customID
        )
    }

    override fun bookingCarousalClickEvent(carousalName: String) {
        // The stored login flag picks the campaign code, and the carousel name is always
        // "my_bookings".
        val campaignCode = if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            "myjet2_bookings_page"
        } else {
            "your_bookings"
        }
        val fromPage = getPageReferralForHomePage()
        // The literal string "null" goes in the four slots that bookingCardClickEvent fills from
        // ajoMetadata.
        analyticsHelper.bookingCarousalClickEvent(
            "my_bookings",
            fromPage,
            campaignCode,
            "null", "null", "null", "null"
        )
    }

    override fun featureCardClickEvent(
        cardName: String,
        cardTitle: String,
        pageRedirect: String,
        ajoMetadata: AjoMetadata
    ) {
        val featureCardName = cardName.normalizeForAnalytics()
        val tileName = cardTitle.normalizeForAnalytics()
        val fromPage = getPageReferralForHomePage()
        // The redirect target, normalized, is sent as the campaign code.
        val campaignCode = pageRedirect.normalizeForAnalytics()
        val campaignID = ajoMetadata.activityName.normalizeForAnalytics()
        val casNodeID = ajoMetadata.placementName.normalizeForAnalytics()
        val treatmentCode = ajoMetadata.treatmentName.normalizeForAnalytics()
        val customID = ajoMetadata.offerName.normalizeForAnalytics()
        analyticsHelper.featureCardClickEvent(
            featureCardName,
            tileName,
            fromPage,
            campaignCode,
            campaignID,
            casNodeID,
            treatmentCode,
            customID
        )
    }

    override fun featureMessageCardClickEvent(
        label: String,
        pageRedirect: String,
        ajoMetadata: AjoMetadata
    ) {
        val featureCardName = label.normalizeForAnalytics()
        val fromPage = getPageReferralForHomePage()
        val campaignID = ajoMetadata.activityName.normalizeForAnalytics()
        val casNodeID = ajoMetadata.placementName.normalizeForAnalytics()
        val treatmentCode = ajoMetadata.treatmentName.normalizeForAnalytics()
        val customID = ajoMetadata.offerName.normalizeForAnalytics()
        // The argument order differs from featureCardClickEvent: the redirect comes before
        // fromPage here, so keep this order when editing.
        analyticsHelper.featureMessageCardClickEvent(
            featureCardName,
            pageRedirect.normalizeForAnalytics(),
            fromPage,
            campaignID,
            casNodeID,
            treatmentCode,
            customID
        )
    }

    override fun heroCardImpressionEvent() {
        // The status depends only on whether a stored forename string is non-empty.
        val status = if (SharedPrefUtils.getPref("myJet2_forename", "").toString().isNotEmpty()) {
            "name_displayed"
        } else {
            "name_not_displayed"
        }
        analyticsHelper.heroImageTrackEvent(status)
    }

    override fun heroImageSearchFlightsClickEvent(label: String) {
        val idBrand = AnalyticsUtils.getLatestBookingBrand()
        // All six values are fixed except the brand, which is read at call time.
        analyticsHelper.trackCustomEvent(
            "page_view",
            "homepage",
            "flights_smart_search_panel",
            "page_redirect",
            "flight_search_buttons",
            idBrand
        )
    }

    override fun heroImageSearchHolidaysClickEvent(label: String) {
        val idBrand = AnalyticsUtils.getLatestBookingBrand()
        analyticsHelper.trackCustomEvent(
            "page_view",
            "homepage",
            "hols_smart_search_panel",
            "page_redirect",
            "holiday_search_buttons",
            idBrand
        )
    }

    override fun sendDynamicInfoBarImpressionEvent(label: String) {
        val referrer = getPageReferralForHomePage()
        val action = "Impression"
        val category = "homepage"
        val eventLabel = "null"
        // An empty label becomes "null". A label of only spaces is not empty, so after trimming it
        // is sent as "".
        val type = label.ifEmpty { "null" }.normalizeForAnalytics()
        analyticsHelper.sendDynamicInfoBarEvents(action, type, category, referrer, eventLabel)
    }

    fun sendHomeImpression(
        carouselNames: List<String>,
        sectionNames: Map<String, String?>,
        travelAssistance: TravelAssistanceUiState?,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offersNames: Map<String, String>
    ) {
        // Example: ["Holiday Types", "General Offers"] gives "holiday_types|general_offers".
        val carouselNamesStr =
            carouselNames.joinToString(separator = "|") { it.normalizeForAnalytics() }
        // Keys are normalized so that "Holiday Types" matches the HomeElement value
        // "holiday_types". Keys that match no HomeElement are dropped by the lookup below.
        val carouselsNamesMap = sectionNames
            .mapKeys { it.key.normalizeForAnalytics() }
        // The map always has one entry per HomeElement. A missing or null section value gives
        // "not_available".
        val carouselsNames = HomeElement.values().associate {
            it.value to (carouselsNamesMap[it.value]?.normalizeForAnalytics()
                ?: "not_available")
        }
        var overrideContent = "not_available"
        if (travelAssistance != null) {
            // Blank fields are skipped, and the rest are normalized and joined. Example: "LS 123",
            // "Palma", "On time" gives "ls_123_palma_on_time". If all three are blank, the result
            // is an empty string, not "not_available".
            overrideContent = listOf(
                travelAssistance.flightCode,
                travelAssistance.destination,
                travelAssistance.statusTextToShow
            ).filter { it.isNotBlank() }.joinToString(separator = "_") { it.normalizeForAnalytics() }
        }

        val fromPage = getPageReferralForHomePage()
        analyticsHelper.homePageImpressionTrackEvent(
            pageReferral = fromPage,
            carousalName = carouselNamesStr,
            sectionName = carouselsNames,
            travelAssistant = overrideContent,
            activityName = activityName.normalizeForAnalytics(),
            placementName = placementName.normalizeForAnalytics(),
            treatmentName = treatmentName.normalizeForAnalytics(),
        )

        // The referral is recomputed here, and the offer names are passed through without
        // normalization.
        analyticsHelper.homePageImpressionOfferNameTrackEvent(
            pageReferral = getPageReferralForHomePage(),
            offerNames = offersNames,
        )
    }
}
