package com.callarix.block_firebase_analytics

import android.app.Activity

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.DialogOptions
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import java.util.HashMap

class FirebaseAnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics?) {

    fun sendRecentViewedEvent(
        action: String,
        label: String,
        region: String?,
        area: String?,
        resort: String?,
        departureAirport: String?,
        destinationAirport: String?,
        itemPosition: String,
        itemCount: Int,
        holidaysCount: Int,
        flightsCount: Int,
        isBooked: Boolean,
        lastViewed: String,
        page: String,
        pageReferral: String,
        cardShape: String?
    ) {
        // The map holds non-null Any values, so nullable arguments are turned into strings with
        // templates before being put.
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("action", action)
            put("label", label)
            // A string template turns a null argument into the literal text "null", so these keys
            // are always present.
            put("Region", "$region")
            put("area", "$area")
            put("resort", "$resort")
            put("departure_airport", "$departureAirport")
            put("destination_airport", "$destinationAirport")
            put("item_position", itemPosition)
            put("item_count", itemCount)
            put("holidays_count", holidaysCount)
            put("flights_count", flightsCount)
            put("is_booked", isBooked)
            put("last_viewed", "$lastViewed")
            // Spaces become underscores, e.g. "recently viewed" is sent as "recently_viewed".
            put("page", "$page".replace(" ", "_"))
            put("page_referral", "$pageReferral")
            // The shape is always reported as square, whatever card shape is passed
            put("shape", "Square")
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            // The literal "null" here matches what the templates above send for a missing value.
            put("activity_name", "null")
            put("placement_name", "null")
            put("treatment_name", "null")
            put("offer_name", "null")
        }
        sendFirebaseEvent("recently_viewed_list", analyticsMap)
    }

    fun sendRecentlyViewedClickAnalytics(eventName: String, category: String, action: String, testVariation: String, brand: String?) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("test_variation", testVariation)
            // A null brand is sent as an empty string, not as "null" as in the other events.
            put("brand", "${brand ?: ""}")
        }
        sendFirebaseEvent(eventName, analyticsMap)
    }

    fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(label: DialogOptions, brand: String, status: String, action: String, itemPosition: Int) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            // This when has no else branch and yields a value, so every DialogOptions option must
            // be listed; adding an option will not compile until it is mapped here.
            val labelString = when (label) {
                DialogOptions.POP_UP_MENU_SHARE_CLICK -> "share"
                DialogOptions.POP_UP_MENU_DELETE_CLICK -> "delete_item"
                DialogOptions.IMPRESSION -> "delete_recently_viewed_item?"
                DialogOptions.YES_DELETE_IT_CLICK -> "yes_delete_it"
                DialogOptions.NO_KEEP_IT_CLICK -> "no_keep_it"
                DialogOptions.CROSS_CLICK -> "close"
                DialogOptions.CHEKCBOX_TICK -> "don't_show_me_this_message_again"
            }
            put("category", "recently_viewed_card_share")
            put("action", "$action")
            put("label", "$labelString")
            put("homepage_booked_status", "$status")
            put("brand", "$brand")
            put("page", "homepage")
            put("item_position", itemPosition)
            // A missing UTM key is sent as "null". A stored value that is not a String makes this
            // cast throw ClassCastException.
            put("utm_source", (utmParams["utm_source"] as String?) ?: "null")
            put("utm_medium", (utmParams["utm_medium"] as String?) ?: "null")
            put("utm_campaign", (utmParams["utm_campaign"] as String?) ?: "null")
        }
        sendFirebaseEvent("share_interaction", analyticsMap)
    }

    fun sendReconsentJourneyEvent(action: String, label: String, page: String, pageReferral: String, pageRedirect: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", "reconsent_scenario")
            put("action", action)
            put("label", label)
            put("brand", "jet2")
            put("page", page)
            put("page_referral", pageReferral)
            put("page_redirect", pageRedirect)
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun sendRemoveBookingLinkAndPopUpCTAClickAnalytics(
        eventName: String, category: String, action: String, label: String, brand: String, hpbsState: String,
        bookingType: String, page: String, pageReferral: String, boardingPassesSavedStatus: String,
        bookingCardCount: Int, bookingCardPosition: Int
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("label", label)
            put("brand", brand)
            put("homepage_booked_status", hpbsState)
            put("booking_type", bookingType)
            put("page", page)
            put("page_referral", pageReferral)
            put("boarding_passes", boardingPassesSavedStatus)
            put("booking_card_count", bookingCardCount)
            put("booking_card_position", bookingCardPosition)
        }
        sendFirebaseEvent(eventName, analyticsMap)
    }

    fun sendSaveMyBookingPromptEvent(event: String, leadTime: String, brand: String, bookingType: String, tradeBooking: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("lead_time", "$leadTime")
            put("brand", "$brand")
            put("booking_saved_type", "$bookingType")
            put("trade", "$tradeBooking")
        }
        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Null or empty names are neither logged nor sent, and nothing is sent when firebaseAnalytics
     * is null.
     */
    fun sendScreenName(activity: Activity, screenName: String?) {
        if (!screenName.isNullOrEmpty()) {
            Jet2Log.Log.i("ANALYTICS_HELPER", "screenName: $screenName")
            firebaseAnalytics?.setCurrentScreen(activity, screenName, null)
        }
    }

    fun sendScrollAndTapPageViewEvent(category: String, action: String, page: String, destinationName: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("page", page)
            put("destination_name", destinationName)
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun sendSearchHolidayEvent(action: String, category: String, label: String, page: String, departureAirportCodes: String?, destinationAirport: String?, activityName: String?, placementName: String?, treatmentName: String?, offerName: String?, pageReferral: String, pageRedirect: String, errorReason: String, searchDestinationCount: Int, brand: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("label", label)
            put("page", page)
            // Missing airport codes are sent as empty strings, while the four keys below use
            // "null".
            put("departure_airport_code", departureAirportCodes ?: "")
            put("destination_airport_code", destinationAirport ?: "")
            listOf("activity_name" to activityName, "placement_name" to placementName, "treatment_name" to treatmentName, "offer_name" to offerName).forEach {
                // Null and empty values alike are sent as "null", e.g. offerName "" gives
                // offer_name "null".
                put(it.first, it.second.takeIf { value -> !value.isNullOrEmpty() } ?: "null")
            }
            put("page_referral", pageReferral)
            put("page_redirect", pageRedirect)
            // The count and the brand are only added for the search_destination label. Other
            // labels omit both keys.
            if (label == "search_destination") {
                put("search_destination_count", searchDestinationCount)
                put("brand", brand)
            }
            // error_reason is omitted when empty, so it is only present on failures.
            if (!errorReason.isNullOrEmpty()) {
                put("error_reason", errorReason)
            }
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun sendSearchHolidayJourneyExitEvent(horizontalScroll: String, verticalScroll: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", "inspirational_search")
            put("horizontal_scroll", horizontalScroll)
            put("vertical_scroll_index", verticalScroll)
        }
        sendFirebaseEvent("journey_exit", analyticsMap)
    }

    fun sendSeeBoardingPassEvent(
        action: String,
        brand: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        bookingRef: String,
        journeyType: String,
        selectedPassCount: Int,
        remainingPassCount: Int,
        outboundCount: Int,
        inboundCount: Int,
        hpbsState: String
    ) {
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("category", "boarding_passes")
            put("action", action)
            put("label", label)
            put("brand", brand)
            put("page", "boarding_passes_page")
            put("page_referral", pageReferral)
            put("page_redirect", pageRedirect)
            put("homepage_booked_status", hpbsState)
            // The template gives a String whatever the type of the value, and a null becomes
            // "null".
            put("myjet2_status", "${AnalyticsUtils.myJet2Status}")
            put("booking_reference", bookingRef)
            put("account_id", "${AnalyticsUtils.myJet2UserAccountID}")
            put("journey_type", journeyType)
            put("selected_passes_count", selectedPassCount)
            put("remaining_passes_count", remainingPassCount)
            put("outbound_count", outboundCount)
            put("inbound_count", inboundCount)
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    @Suppress("DEPRECATION")
    fun sendSideMenuEvent(category: String, label: String, brand: String, hpbsState: String, isTrade: String, pageRef: String, menuType: String, url: String, tag: String, myJet2State: String, leadTime: String, bookingReference: String, page: String, myJet2UserAccountID: String) {

        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            // Firebase parameter names are case-sensitive, so "Category" is a different key from
            // the "category" used by other events.
            put("Category", category)
            put("label", label)
            put("homepage_booked_status", hpbsState)
            put("brand", brand)
            put("action", "Click")
            put("page_referral", pageRef)
            put("trade", isTrade)
            put("menu_type", menuType)
            put("page_redirect", url)
            // An empty page leaves the key out, unless a tag branch below sets it.
            if (page.isNotEmpty())
                put("page", page)

            // These branches run after the general puts, so they replace page, page_redirect and
            // page_referral for the listed tags.
            if (tag == "holiday_change_flight") {
                put("page", "side_menu")
                put("page_redirect", "change_flight_time_web_page")
            } else if (tag == "contact_us" && myJet2State != "null") {
                put("days_to_depart", "${AnalyticsUtils.getDaysToDeparture()}")
                put("myjet2_status", myJet2State)
            } else if (tag == "add_passenger_details") {
                put("page", "side_menu")
                put("page_referral", "mmb_homepage")
            }
            // These puts come last, so they are always present whatever tag was handled.
            put("lead_time", "$leadTime")
            put("booking_reference", "$bookingReference")
            put("myjet2_status", myJet2State)
            put("account_id", myJet2UserAccountID)
        }

        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun sendSoftwareUpgradeEvent(action: String, label: String?, pageReferral: String?, pageRedirect: String?) {
        val analyticsMap = HashMap<String, Any>().apply {
            put("category", "software_upgrade")
            put("action", action)
            put("label", label ?: "null")
            put("page", "software_upgrade")
            put("page_referral", pageReferral ?: "null")
            put("page_redirect", pageRedirect ?: "null")
        }
        sendFirebaseEvent("software_upgrade", analyticsMap)
    }

    fun sendTransferPlayVideoEvent(label: String, brand: String, leadTime: String, isTrade: Int, hpbsState: String, transferWindowStartTime: String, transferWindowEndTime: String) {
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("action", "Click")
            put("label", label)
            put("Category", "video_play")
            put("page", "your_holiday")
            put("brand", brand)
            put("transfer_window_start_time", transferWindowStartTime)
            put("transfer_window_end_time", transferWindowEndTime)
            // trade is an Int here, while other events send it as a String.
            put("trade", isTrade)
            put("transfer_lead_time", leadTime)
            put("booked_state", hpbsState)
        }
        sendFirebaseEvent("transfers_tab", analyticsMap)
    }

    fun sendTranslationToastEvent(action: String, label: String, brand: String, page: String, pageRef: String, pageRedirect: String, leadTime: String, trade: String, bookingReference: String) {
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("action", action)
            put("category", "language_translation")
            put("label", label)
            put("page", page)
            put("brand", brand)
            put("page_referral", pageRef)
            put("page_redirect", pageRedirect)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            put("myjet2_status", "${AnalyticsUtils.myJet2Status}")
            put("account_id", "${AnalyticsUtils.myJet2UserAccountID}")
            // "Trade" is capitalised, so it is a different key from "trade" in the other events.
            put("Trade", trade)
            put("lead_time", leadTime)
            put("booking_reference", bookingReference)
        }
        sendFirebaseEvent("toast_message", analyticsMap)
    }

    fun sendTranslationTrackingEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageRef: String,
        pageRedirect: String,
        leadTime: String,
        journeyType: String,
        translationLanguages: String?,
        characterLimit: String?,
        swappedLanguage: String?
    ) {
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("page_referral", pageRef)
            put("page", page)
            put("category", "language_translator")
            put("label", label)
            put("action", action)
            put("page_redirect", pageRedirect)
            put("brand", brand)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            put("lead_time", leadTime)
            // The booking reference comes from AnalyticsUtils, not from an argument.
            put("booking_reference", "${AnalyticsUtils.bookingRefCurrentBooking}")
            put("account_id", "${AnalyticsUtils.myJet2UserAccountID}")
            put("myjet2_status", "${AnalyticsUtils.myJet2Status}")
            put("journey_type", journeyType)
            // Each of these optional parameters is left out when it is null or empty, not sent as
            // "null".
            if (!translationLanguages.isNullOrEmpty()) {
                put("translation_languages", translationLanguages)
            }
            if (!characterLimit.isNullOrEmpty()) {
                put("character_limit", characterLimit)
            }
            if (!swappedLanguage.isNullOrEmpty()) {
                put("swapped_language", swappedLanguage)
            }
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Companion members are shared by every instance of this helper.
     */
    companion object {
        var oldPageRef = ""
        /**
         * utm_* values written here appear on every later share_interaction event until they are
         * replaced.
         */
        val utmParams = HashMap<String, Any>()
    }

}
