package com.callarix.block_firebase_analytics

import android.annotation.SuppressLint
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.util.Locale

class FirebaseAnalyticsHelper(@JvmField val firebaseAnalytics: FirebaseAnalytics?) {

    /**
     * This map is shared by every instance and read when each personal-details event is built. UTM
     * values must be put here before the event fires to be reported.
     */
    companion object {
        @JvmField
        val utmParams = HashMap<String, Any>()
    }

    fun sendPageViewEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String
    ) {
        // A new map per call keeps parameters from one event out of the next.
        val bundle = HashMap<String, Any>()

        bundle["category"] = category
        bundle["action"] = action
        // The check is against the literal text "null", not a Kotlin null. Callers pass "null" to
        // mean absent, and the label key is then left out of the event.
        if (label != "null") {
            bundle["label"] = label
        }
        bundle["page"] = page
        // Unlike label and page_redirect, this key is dropped only for an empty string. A referral
        // of "null" is still sent as that text.
        if (pageReferral.isNotEmpty()) {
            bundle["page_referral"] = pageReferral
        }
        if (pageRedirect != "null") {
            bundle["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent("page_view", bundle)

    }

    /**
     * This is logged under the "page_view" event name, with action "Click" telling it apart from
     * the impression event. Booking and account fields are read from AnalyticsUtils at call time.
     */
    @SuppressLint("SuspiciousIndentation")
    fun sendPersonalDetailsClickEvent(
        errorText: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        errorCount: String,
    ) {
        val bundle = HashMap<String, Any>()

        bundle["category"] = "personal_details"
        bundle["action"] = "Click"
        bundle["error_text"] = errorText
        bundle["label"] = label
        bundle["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        bundle["page"] = page
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect
        bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        bundle["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        bundle["lead_time"] = AnalyticsUtils.getLatestBookingLeadTime()
        bundle["booking_reference"] = AnalyticsUtils.getBookingReference()
        bundle["error_count"] = errorCount
        // Values under the utm_ keys must be Strings. Any other type stored here makes this cast
        // throw a ClassCastException.
        val utm_campaign = utmParams["utm_campaign"] as String?
        bundle["utm_campaign"] = utm_campaign ?: "null"
        val utm_medium = utmParams["utm_medium"] as String?
        bundle["utm_medium"] = utm_medium ?: "null"

        val utm_source = utmParams["utm_source"] as String?
        bundle["utm_source"] = utm_source ?: "null"
        val utm_term = utmParams["utm_term"] as String?
        bundle["utm_term"] = utm_term ?: "null"

        bundle["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        sendFirebaseEvent("page_view", bundle)

    }

    /**
     * This is the impression counterpart of the click event. page_redirect is always the text
     * "null" because an impression does not navigate.
     */
    @SuppressLint("SuspiciousIndentation")
    fun sendPersonalDetailsImpressionEvent(
        errorText: String,
        label: String,
        page: String,
        errorCount: String,
        pageReferral: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = "personal_details"
        bundle["action"] = "Impression"
        bundle["error_text"] = errorText
        bundle["label"] = label
        bundle["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        bundle["page"] = page
        bundle["page_referral"] = pageReferral
        // An impression has no redirect, so the placeholder text "null" keeps the key present.
        bundle["page_redirect"] = "null"
        bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        bundle["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        bundle["lead_time"] = AnalyticsUtils.getLatestBookingLeadTime()
        bundle["booking_reference"] = AnalyticsUtils.getBookingReference()
        bundle["error_count"] = errorCount

        val utm_campaign = utmParams["utm_campaign"] as String?
        bundle["utm_campaign"] = utm_campaign ?: "null"

        val utm_medium = utmParams["utm_medium"] as String?
        bundle["utm_medium"] = utm_medium ?: "null"

        val utm_source = utmParams["utm_source"] as String?
        bundle["utm_source"] = utm_source ?: "null"

        val utm_term = utmParams["utm_term"] as String?
        bundle["utm_term"] = utm_term ?: "null"

        bundle["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        sendFirebaseEvent("page_view", bundle)

    }

    /**
     * Toast close clicks go under "toast_message", not "page_view". The page and redirect are both
     * fixed to "personal_details" because closing the toast stays on that page.
     */
    fun sendPersonalDetailsToastCloseClickEvent(label: String, pageReferral: String) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = "Click"
        bundle["category"] = "personal_details"
        bundle["label"] = label
        bundle["page"] = "personal_details"
        bundle["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = "personal_details"
        bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        bundle["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        bundle["lead_time"] = AnalyticsUtils.getLatestBookingLeadTime()
        bundle["booking_reference"] = AnalyticsUtils.getBookingReference()

        val utm_campaign = utmParams["utm_campaign"] as String?
        bundle["utm_campaign"] = utm_campaign ?: "null"

        val utm_medium = utmParams["utm_medium"] as String?
        bundle["utm_medium"] = utm_medium ?: "null"

        val utm_source = utmParams["utm_source"] as String?
        bundle["utm_source"] = utm_source ?: "null"

        val utm_term = utmParams["utm_term"] as String?
        bundle["utm_term"] = utm_term ?: "null"

        bundle["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        sendFirebaseEvent("toast_message", bundle)
    }

    fun sendPersonalDetailsToastMsgEvent(label: String, pageReferral: String) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = "Impression"
        bundle["category"] = "personal_details"
        bundle["label"] = label
        bundle["page"] = "personal_details"
        bundle["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = "null"
        bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        bundle["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        bundle["lead_time"] = AnalyticsUtils.getLatestBookingLeadTime()
        bundle["booking_reference"] = AnalyticsUtils.getBookingReference()

        val utm_campaign = utmParams["utm_campaign"] as String?
        bundle["utm_campaign"] = utm_campaign ?: "null"

        val utm_medium = utmParams["utm_medium"] as String?
        bundle["utm_medium"] = utm_medium ?: "null"

        val utm_source = utmParams["utm_source"] as String?
        bundle["utm_source"] = utm_source ?: "null"

        val utm_term = utmParams["utm_term"] as String?
        bundle["utm_term"] = utm_term ?: "null"

        bundle["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        sendFirebaseEvent("toast_message", bundle)

    }

    /**Personalised customer name analytics*/

    fun sendPersonalisedNameAnalytics(label: String, brand: String) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = "personal_details"
        bundle["action"] = "Impression"
        bundle["label"] = label
        bundle["brand"] = brand
        bundle["page"] = "homepage"
        // Locale.ROOT keeps the lowercasing independent of the device language. With a Turkish
        // locale, "I" would otherwise become a dotless i.
        bundle["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        sendFirebaseEvent("page_view", bundle)
    }

    @SuppressLint("SuspiciousIndentation")
    fun sendPersonalisedOnBoardJourneyEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        famStatus: String,
        scenario: String,
        errorReason: String,
        activityName: String,
        experienceName: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = category
        bundle["action"] = action
        bundle["label"] = label
        // The brand is fixed to "jet2" here, whatever booking is current.
        bundle["brand"] = "jet2"
        bundle["page"] = page
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect
        bundle["fam_status"] = famStatus
        bundle["scenario"] = scenario
        // error_reason is added only for a real failure, and only once the "airship_adobe_given"
        // preference is true. An unset preference reads as false and leaves the key out.
        if (errorReason != "valid_response"
            && SharedPrefUtils.getPref("airship_adobe_given", false)
        ) {
            bundle["error_reason"] = errorReason
        }
        // A "null" activity or experience name drops the key instead of sending the placeholder.
        if (activityName != "null") {
            bundle["activity_name"] = activityName
        }
        if (experienceName != "null") {
            bundle["experience_name"] = experienceName
        }

        sendFirebaseEvent("page_view", bundle)
    }

    fun sendPlayVideoEvent(
        label: String,
        brand: String,
        leadTime: String,
        isTrade: Int,
        hpbsState: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = "Click"
        bundle["label"] = label
        // Parameter names are case-sensitive, so "Category" is a separate key from the lowercase
        // "category" used by most other events here.
        bundle["Category"] = "video_play"
        bundle["page"] = "your_holiday"
        bundle["brand"] = brand
        bundle["video_end_time"] = "null"
        bundle["video_start_time"] = "null"
        // trade is sent as an Int here, while the personal-details events send whatever
        // AnalyticsUtils returns.
        bundle["trade"] = isTrade
        bundle["lead_time"] = leadTime
        bundle["homepage_booked_status"] = hpbsState

        sendFirebaseEvent("video_interaction", bundle)
    }

    fun sendProfilePopUpImpressionAndClickEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        profilePercentage: Int,
        isFriendsFamilyEvent: Boolean
    ) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = category
        bundle["action"] = action
        bundle["label"] = label
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect
        bundle["page"] = page
        // Friends-and-family pop-ups carry no profile_percentage key. Every other pop-up event
        // sends the percentage as an Int.
        if (isFriendsFamilyEvent != true) {
            val profileCompletedPercentage = profilePercentage
            bundle["profile_percentage"] = profileCompletedPercentage
        }
        bundle["brand"] = brand

        sendFirebaseEvent("page_view", bundle)
    }

    fun sendPromoCardClickEvent(
        event: String,
        action: String,
        isTrade: String,
        leadTime: String,
        bookingState: String,
        brand: String,
        promoCta: String,
        page: String,
        pageReferral: String,
        availability: String,
        pageRedirect: String?
    ) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = action
        bundle["lead_time"] = leadTime
        // "Homepage_Booked_Status" and "Trade" are capitalised here, making them distinct keys
        // from "homepage_booked_status" and "trade" elsewhere.
        bundle["Homepage_Booked_Status"] = bookingState
        bundle["Trade"] = isTrade
        bundle["brand"] = brand
        bundle["promo_cta"] = promoCta
        bundle["availability"] = availability
        bundle["page_referral"] = pageReferral
        // Spaces become underscores, so "your holiday" is sent as "your_holiday".
        bundle["page"] = page.replace(" ", "_")
        // page_redirect is left out entirely when the caller passes null, rather than being sent
        // as "null".
        pageRedirect?.let { bundle["page_redirect"] = it }

        sendFirebaseEvent(event, bundle)
    }

    fun sendPromoOfferModalEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        trade: String,
        promoCTA: String,
        leadTime: String,
        availability: String,
        brand: String,
        bookedStatus: String,
        page: String,
        pageReferral: String,
        pageRedirect: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = category
        bundle["action"] = action
        bundle["label"] = label
        bundle["Trade"] = trade
        bundle["promo_cta"] = promoCTA
        bundle["lead_time"] = leadTime
        bundle["availability"] = availability
        bundle["brand"] = brand
        bundle["homepage_booked_status"] = bookedStatus
        bundle["page"] = page
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect

        sendFirebaseEvent(event, bundle)
    }

    /**
     * This event carries no "page" key. The label "your_holiday" stands in for the page.
     */
    fun sendRFCIPageViewEvent(brand: String, pageRef: String, hpbsState: String) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = "impression"
        bundle["label"] = "your_holiday"
        bundle["Category"] = "rfci_promotion"
        bundle["brand"] = brand
        bundle["page_referral"] = pageRef
        bundle["homepage_booked_status"] = hpbsState

        sendFirebaseEvent("page_view", bundle)
    }

    fun sendRFCIHotelVisibilityEvent(
        event: String,
        action: String,
        label: String,
        category: String,
        brand: String,
        pageRef: String,
        hpbsState: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = action
        bundle["label"] = label
        bundle["Category"] = category
        bundle["brand"] = brand
        bundle["page_referral"] = pageRef
        bundle["homepage_booked_status"] = hpbsState
        bundle["page"] = "your_holiday"

        sendFirebaseEvent(event, bundle)
    }

    fun sendRFCIHandyLinkVisibilityEvent(
        event: String,
        action: String,
        label: String,
        category: String,
        brand: String,
        pageRef: String,
        hpbsState: String
    ) {
        val bundle = HashMap<String, Any>()
        bundle["action"] = action
        bundle["label"] = label
        bundle["Category"] = category
        bundle["brand"] = brand
        bundle["page_referral"] = pageRef
        bundle["homepage_booked_status"] = hpbsState
        // These four keys are always sent with the text "null", so the event keeps the same
        // parameter set.
        bundle["activity_name"] = "null"
        bundle["placement_name"] = "null"
        bundle["treatment_name"] = "null"
        bundle["offer_name"] = "null"
        sendFirebaseEvent(event, bundle)
    }

    fun sendRFCIHyperLinkClickEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String,
        leadTime: Int
    ) {
        val bundle = HashMap<String, Any>()
        bundle["category"] = category
        bundle["action"] = action
        bundle["label"] = label
        bundle["brand"] = brand
        // This is lowercased with Locale.ROOT for the same reason as the personalised-name event.
        // Other events here send the status unchanged.
        bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT
        )
        bundle["page"] = AnalyticsUtils.getPageNameForAnalytic()
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect
        bundle["lead_time"] = leadTime

        bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        bundle["booking_ref"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        bundle["trade"] = AnalyticsUtils.isTradeBooking()
        bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        sendFirebaseEvent("page_view", bundle)
    }

}
