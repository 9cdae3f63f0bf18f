package com.callarix.block_firebase_analytics

import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.util.HashMap
import java.util.Locale

/**
 * Each method builds a new map per call, so no parameters carry over between events.
 */
object FirebaseAnalyticsHelper {

    fun addPassengerAndChangeDatePageViewEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        leadTime: String,
        myJet2State: String,
        paxConfig: String,
    ) {
        val params = HashMap<String, String>()
        params["category"] = category
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        // The booked status is fixed to pre_departure whatever state the caller is in.
        params["homepage_booked_status"] = "pre_departure"
        params["page"] = page
        params["page_referral"] = pageReferral
        params["page_redirect"] = pageRedirect
        // An empty lead time drops the key entirely instead of sending a blank value.
        if (leadTime.isNotEmpty()) {
            params["lead_time"] = leadTime
        }
        params["myjet2_status"] = myJet2State
        params["pax_config"] = paxConfig
        sendFirebaseEvent("page_view", params)
    }

    fun bookingCarousalClickEvent(
        label: String,
        pageReferral: String,
        page: String,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offerName: String
    ) {
        val params = HashMap<String, String>()
        params["label"] = label
        params["page_referral"] = pageReferral
        params["page"] = page
        params["activity_name"] = activityName
        params["placement_name"] = placementName
        params["action"] = "click"
        params["treatment_name"] = treatmentName
        params["offer_name"] = offerName
        // This is a click, but it is still sent under the page_view event name, as the other page
        // events are.
        params["category"] = "page_redirect"  // this is static value
        // Lowercasing with Locale.ROOT keeps the value the same on every device locale, so a
        // Turkish locale cannot turn "I" into a dotless "ı".
        params["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        params["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        params["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        params["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        sendFirebaseEvent("page_view",params)
    }

    fun appLaunchCustomEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        hpbsState: String,
        isTrade: String,
        action: String,
        isBookingSaved: String,
        bookingFlag: String
    ) {

        val params = HashMap<String, String>()
        params["page_referral"] = pageRef
        params["page"] = page
        params["category"] = category
        params["label"] = label
        // Empty brand, status and trade values are left out rather than sent blank.
        if (brand.isNotEmpty()) params["brand"] = brand
        if (hpbsState.isNotEmpty())
            params["homepage_booked_status"] = hpbsState
        if (isTrade.isNotEmpty()) params["trade"] = isTrade
        // Only the presence of action matters here: any non-empty value is sent as "impression",
        // and an empty one leaves the key out.
        if (action.isNotEmpty()) params["action"] = "impression"
        params["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        // A missing or empty stored account id is sent as the text "null", so account_id is always
        // present and never blank.
        params["account_id"] =
            (SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: "").ifEmpty { "null" }
        params["booking"] = isBookingSaved
        params["booking_flag"] = bookingFlag
        sendFirebaseEvent(event, params)
    }

    fun bookingUpdatedConfirmationEvent(
        category: String,
        trade: String,
        action: String,
        label: String,
        brand: String,
        homepageBookedStatus: String,
        page: String,
        myJet2State: String,
        departureDate: String,
        bookingRef: String
    ) {
        val params = HashMap<String, String>()
        params["category"] = category
        params["Trade"] = trade
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        params["homepage_booked_status"] = homepageBookedStatus
        params["page"] = page
        // Unlike the app-launch event, a missing account id is sent here as an empty string.
        params["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        params["myjet2_status"] = myJet2State
        params["departure_date"] = departureDate
        params["booking_reference"] = bookingRef
        sendFirebaseEvent("page_view", params)
    }

    fun bottomSheetTrackEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageRef: String,
        hpbsState: String,
        bookingReference: String
    ) {
        val params = HashMap<String, String>()
        params["page"] = page
        params["category"] = category
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        params["page_referral"] = pageRef
        params["homepage_booked_status"] = hpbsState
        params["booking_reference"] = bookingReference

        sendFirebaseEvent(event, params)
    }

    fun bookingTabTrackCustomEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        myJet2State: String,
        booking: String,
        pageRedirect: String,
    ) {

        val params = HashMap<String, String>()
        params["page_referral"] = pageRef
        params["page"] = page
        params["category"] = category
        params["label"] = label
        params["brand"] = brand
        params["myjet2_status"] = myJet2State
        params["booking"] = booking
        params["page_redirect"] = pageRedirect

        sendFirebaseEvent(event, params)
    }


}
