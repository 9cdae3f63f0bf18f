package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import java.util.HashMap

/**
 * Builds one parameter map per analytics event, keyed by the shared constants below, and passes it
 * with an event name to sendFirebaseEvent.
 */
class FirebaseAnalyticsHelper {

    private val firebaseAnalytics: FirebaseAnalytics? = null

    companion object {

        var oldPageRef = ""

        /**
         * This map is shared by every instance. Entries stay until removed, so every later event
         * that reads it carries the same UTM values. Values are typed Any, so readers either pass
         * them through as stored or convert them with toString().
         */
        val utmParams = HashMap<String, Any>()

        //Add shared key reference which can be used consistently for all the parameters added in the hashmap
        private const val ACTION_PARAM = "action"
        private const val PAGE_PARAM = "page"
        private const val CATEGORY_PARAM = "category"
        private const val LABEL_PARAM = "label"
        private const val BRAND_PARAM = "brand"
        private const val PAGE_REFERRAL_PARAM = "page_referral"
        private const val BOOKING_REF_PARAM = "booking_reference"
        private const val ACCOUNT_ID_PARAM = "account_id"
        private const val PAGE_REDIRECT_PARAM = "page_redirect"
        private const val HOMEPAGE_BOOKED_STATUS_PARAM = "homepage_booked_status"
        private const val CONDITION_PARAM = "condition"
        private const val OPTION_SELECTED_PARAM = "option_selected"
        private const val CUSTOMER_ID_PARAM = "customer_id"
        /**
         * This placeholder is the same text that toString() gives for a null value, so an absent
         * utmParams entry and an explicit NA look identical to the checks and to the report.
         */
        private const val NA = "null"

        private const val UTM_CAMPAIGN_PARAM = "utm_campaign"
        private const val UTM_MEDIUM_PARAM = "utm_medium"
        private const val UTM_SOURCE_PARAM = "utm_source"
        private const val UTM_TERM_PARAM = "utm_term"
    }

    //MyJet2 Analytics

    fun myJet2LoggedInIconClickEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        bookingReference: String,
        pageRedirect: String
    ) {


        // Every event builds a fresh map, so parameters never carry over from one event to the
        // next. Only the companion utmParams values are shared between calls.
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[CATEGORY_PARAM] = category
        firebaseParams[LABEL_PARAM] = label
        firebaseParams[BRAND_PARAM] = brand
        firebaseParams[ACTION_PARAM] = "click"
        firebaseParams[BOOKING_REF_PARAM] = bookingReference
        // The account ID is read at send time, so it reflects the session state when the event
        // fires, not when the screen opened.
        firebaseParams[ACCOUNT_ID_PARAM] = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect

        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] =
            AnalyticsUtils.getHomePageBookedStatus()


        // Parameters missing here are not added later in this class. Each key sent is exactly one
        // set above.
        sendFirebaseEvent(event, firebaseParams)

    }

    fun nativeMyJet2SecurityEvent(action: String, label: String?,
                                  page: String, pageReferral: String?, pageRedirect : String?,
                                  deleteAccountText: String?, isBackToHome: Boolean, isToastEvent: Boolean,
                                  eventName: String) {

        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM] = "myjet2_security"
        firebaseParams[ACTION_PARAM] = action
        firebaseParams[LABEL_PARAM] = label ?: NA
        // isBackToHome switches brand and booked status to the MMB booking sources. It also blanks
        // the account and customer IDs to NA and adds a not-logged-in myjet2_status.
        firebaseParams[BRAND_PARAM] =
            if (isBackToHome) AnalyticsUtils.getLatestMMBBookingBrandForAnalytics()
            else AnalyticsUtils.getLatestBookingBrandForAnalytics()
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[PAGE_REFERRAL_PARAM] = pageReferral ?: NA

        // Toast events and redirect events are mutually exclusive here. A toast carries condition
        // and no page_redirect; any other event carries page_redirect, defaulting to NA.
        if(isToastEvent){
            firebaseParams[CONDITION_PARAM] = "toast_message_displayed"
        }
        else
            firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] =
            if (isBackToHome) AnalyticsUtils.getHomePageBookedStatusForMMBBooking().lowercase()
            else AnalyticsUtils.getHomePageBookedStatus().lowercase()
        // The stored value is passed through as it is, not converted to text. A missing key sends
        // NA.
        firebaseParams[UTM_CAMPAIGN_PARAM] =
            utmParams[UTM_CAMPAIGN_PARAM] ?: NA
        firebaseParams[UTM_MEDIUM_PARAM] =
            utmParams[UTM_MEDIUM_PARAM] ?: NA
        firebaseParams[UTM_SOURCE_PARAM] =
            utmParams[UTM_SOURCE_PARAM] ?: NA
        firebaseParams[UTM_TERM_PARAM] =
            utmParams[UTM_TERM_PARAM] ?: NA
        firebaseParams[ACCOUNT_ID_PARAM] =
            if (isBackToHome) NA else AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams[CUSTOMER_ID_PARAM] =
            if (isBackToHome) NA else AnalyticsUtils.getMyJet2UserCustomerID()

        if(isBackToHome)
            firebaseParams["myjet2_status"] = "myjet2_not_logged_In"

        // With no text, option_selected is left out entirely rather than sent as NA.
        if (deleteAccountText != null) {
            firebaseParams[OPTION_SELECTED_PARAM] = deleteAccountText
        }

        sendFirebaseEvent(eventName, firebaseParams)

    }

    //Passenger Tab Analytics
    fun passengerTabImpressionEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        hpbsState: String,
        leadTime: String,
        action: String,
        pageRedirect: String,
        journeyType: String,
        subHPBS: String,
        brand: String,
        checkedInPax: String,
        assistedTravelStatus: String
    ) {


        val firebaseParams = hashMapOf<String, Any?>()
        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[CATEGORY_PARAM] = category
        firebaseParams[LABEL_PARAM] = label
        firebaseParams[ACTION_PARAM] = action
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect
        firebaseParams[BRAND_PARAM] = brand
        // An empty hpbsState or leadTime omits its key rather than sending an empty value.
        if (hpbsState.isNotEmpty()) {
            firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] = hpbsState
        }
        if (leadTime.isNotEmpty()) {
            firebaseParams["lead_time"] = leadTime
        }
        // toString() turns the reference into text; a null reference would be sent as "null".
        firebaseParams[BOOKING_REF_PARAM] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        firebaseParams[ACCOUNT_ID_PARAM] = AnalyticsUtils.getMyJet2UserAccountID()

        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        firebaseParams["journey_type"] = journeyType

        firebaseParams["sub_hpbs"] = subHPBS

        // The impression event always sends assisted_travel_status, even when it is empty.
        firebaseParams["passengers_checkedin"] = checkedInPax

        firebaseParams["assisted_travel_status"] = assistedTravelStatus

        sendFirebaseEvent(event, firebaseParams)

    }

    /**
     * This mirrors passengerTabImpressionEvent, except that it has no passengers_checkedin and
     * assisted_travel_status is optional.
     */
    fun passengerTabItemExpandCollapseClickEvent(event: String,
                                                 pageRef: String,
                                                 page: String,
                                                 category: String,
                                                 label: String,
                                                 hpbsState: String,
                                                 leadTime: String,
                                                 action: String,
                                                 pageRedirect: String,
                                                 journeyType: String,
                                                 subHPBS: String,
                                                 brand : String,
                                                 assistedTravelStatus: String?) {

        val firebaseParams = hashMapOf<String, Any?>()
        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[CATEGORY_PARAM] = category
        firebaseParams[LABEL_PARAM] = label
        firebaseParams[ACTION_PARAM] = action
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect
        firebaseParams[BRAND_PARAM] = brand
        if (hpbsState.isNotEmpty()) {
            firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] = hpbsState
        }
        if (leadTime.isNotEmpty()) {
            firebaseParams["lead_time"] = leadTime
        }
        firebaseParams[BOOKING_REF_PARAM] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        firebaseParams[ACCOUNT_ID_PARAM] = AnalyticsUtils.getMyJet2UserAccountID()

        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        firebaseParams["journey_type"] = journeyType

        firebaseParams["sub_hpbs"] = subHPBS

        // Unlike the impression event, this key is dropped when the status is null.
        if(assistedTravelStatus != null)
            firebaseParams["assisted_travel_status"] = assistedTravelStatus

        sendFirebaseEvent(event, firebaseParams)
    }

    //Homepage Analytics

    fun newHomeContentTilesClickEvent(eventName: String, pageRef: String, label: String, brand: String,
                                      title: String, position: String, pageRedirect: String,
                                      activityName: String,
                                      placementName: String,
                                      treatmentName: String,
                                      offerName: String,
    ) {
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect
        firebaseParams[PAGE_PARAM] = "homepage"
        firebaseParams[CATEGORY_PARAM] = "homepage_carousel"
        // Only plain spaces are replaced, so "Book now" becomes "Book_now". Tabs and other
        // whitespace pass through unchanged.
        firebaseParams[LABEL_PARAM] = label.replace(" ", "_")
        firebaseParams[BRAND_PARAM] = brand
        firebaseParams[ACTION_PARAM] = "Click"
        firebaseParams["card_title"] = title.replace(" ", "_")
        firebaseParams["card_position"] = position
        firebaseParams[BOOKING_REF_PARAM] = AnalyticsUtils.getAllBookingReference()
        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] = AnalyticsUtils.getHomePageBookedStatus()
        firebaseParams["activity_name"] = activityName
        firebaseParams["placement_name"] = placementName
        firebaseParams["treatment_name"] = treatmentName
        firebaseParams["offer_name"] = offerName

        sendFirebaseEvent(eventName, firebaseParams)
    }

    /**
     * Brand always comes from the latest booking here, not from the caller.
     */
    fun newHomeTravelAssistanceClickEvent(label: String, pageRedirect: String, pageRef: String) {

        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect
        firebaseParams[PAGE_PARAM] = "homepage"
        firebaseParams[CATEGORY_PARAM] = "homepage_touchpoint"
        firebaseParams[LABEL_PARAM] = label.replace(" ", "_")
        firebaseParams[BRAND_PARAM] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        firebaseParams[ACTION_PARAM] = "Click"
        firebaseParams[BOOKING_REF_PARAM] = AnalyticsUtils.getAllBookingReference()
        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] = AnalyticsUtils.getHomePageBookedStatus()
        // These fixed "null" values keep the same parameter set as the content-tile click event,
        // which fills these four keys from its arguments.
        firebaseParams["activity_name"] = "null"
        firebaseParams["placement_name"] = "null"
        firebaseParams["treatment_name"] = "null"
        firebaseParams["offer_name"] = "null"

        // The event name is fixed and matches the category value.
        sendFirebaseEvent("homepage_touchpoint", firebaseParams)
    }

    //AJO Push Notification event
    fun sendAJOPushNotificationEvent(
        label: String?,
        pageRedirect: String?,
        utmParams: Map<String, String>
    ) {

        val firebaseParams = hashMapOf<String, Any?>()
        firebaseParams[CATEGORY_PARAM] = "ajo_push_notifications"
        firebaseParams[ACTION_PARAM]   = "impression"
        firebaseParams[LABEL_PARAM]    = label ?: NA

        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        //AJO push notification event related keys
        firebaseParams[ACCOUNT_ID_PARAM]    = AnalyticsUtils.getMyJet2UserAccountID()
        // A null redirect or label is sent as NA, so the key is always present on this event.
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        // Saved UTM values win; the push payload's values are the fallback
        firebaseParams[UTM_CAMPAIGN_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_CAMPAIGN_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_CAMPAIGN_PARAM].toString()
        else utmParams[UTM_CAMPAIGN_PARAM] ?: NA
        firebaseParams[UTM_MEDIUM_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_MEDIUM_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_MEDIUM_PARAM].toString()
        else utmParams[UTM_MEDIUM_PARAM] ?: NA
        firebaseParams[UTM_SOURCE_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_SOURCE_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_SOURCE_PARAM].toString()
        else utmParams[UTM_SOURCE_PARAM] ?: NA
        firebaseParams[UTM_TERM_PARAM]   = if (FirebaseAnalyticsHelper.utmParams[UTM_TERM_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_TERM_PARAM].toString()
        else utmParams[UTM_TERM_PARAM] ?: NA

        // The customer ID is sent regardless of login state. Only nativeMyJet2SecurityEvent forces
        // it to NA.
        firebaseParams["customer_id"]  = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent("adobe_app_personalisation", firebaseParams)
    }

    //MyJet2 Account Accessibility preference event
    //pass required values for analytics event in param and fire event
    fun sendAccessibilityPreferenceAnalyticsEvent(
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String?,
        itemCount: String,
        isFanFEvent: Boolean
    ) {

        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM]            = "myjet2accessibilitypreference"
        firebaseParams[ACTION_PARAM]              = action
        firebaseParams[LABEL_PARAM]               = label
        // The booked status is lowercased before sending, the same as in the account and security
        // events.
        firebaseParams["homepage_booked_status"]= AnalyticsUtils.getHomePageBookedStatus().lowercase()
        firebaseParams["myjet2_status"]         = AnalyticsUtils.getMyJet2Status()
        firebaseParams["account_id"]            = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams["trade"]                 = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()

        //PAGE RELATED KEYS
        firebaseParams[PAGE_PARAM]              = page
        firebaseParams[PAGE_REFERRAL_PARAM]       = pageReferral
        // The match is exact and case-sensitive. Only the action "Impression" omits page_redirect;
        // "impression" would still get one.
        if(action != "Impression")
            firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        //UTM RELATED KEYS
        firebaseParams[UTM_CAMPAIGN_PARAM] = utmParams[UTM_CAMPAIGN_PARAM].toString()
        firebaseParams[UTM_MEDIUM_PARAM] = utmParams[UTM_MEDIUM_PARAM].toString()
        firebaseParams[UTM_SOURCE_PARAM] = utmParams[UTM_SOURCE_PARAM].toString()
        firebaseParams[UTM_TERM_PARAM] = utmParams[UTM_TERM_PARAM].toString()

        firebaseParams["customer_id"]          = AnalyticsUtils.getMyJet2UserCustomerID()

        // Passing the Item Count for impression event
        if(action == "Impression" && itemCount.isNotEmpty()){
            firebaseParams["item_count"] = itemCount
        }

        // Either the referral page or the flag switches the event name. Both events share the same
        // category value and parameters.
        val eventName =
            if (pageReferral == "friends_and_family_page" || isFanFEvent) "myjet2friendsandfamily" else "myjet2accessibilitypreference"
        sendFirebaseEvent(eventName, firebaseParams)
    }

    //Account Page

    fun sendAccountPageClickEvent(
        label: String?,
        pageReferral: String?,
        pageRedirect: String?
    ) {
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM] = "myjet2account"
        firebaseParams[ACTION_PARAM] = "click"
        firebaseParams[LABEL_PARAM] = label ?: NA
        firebaseParams["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase()
        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        firebaseParams["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams["trade"] = AnalyticsUtils.getBookingType()
        firebaseParams[PAGE_PARAM] = "account"
        firebaseParams[PAGE_REFERRAL_PARAM] = pageReferral ?: NA
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA
        firebaseParams[UTM_CAMPAIGN_PARAM] = utmParams[UTM_CAMPAIGN_PARAM].toString()
        firebaseParams[UTM_MEDIUM_PARAM] = utmParams[UTM_MEDIUM_PARAM].toString()
        firebaseParams[UTM_SOURCE_PARAM] = utmParams[UTM_SOURCE_PARAM].toString()
        firebaseParams[UTM_TERM_PARAM] = utmParams[UTM_TERM_PARAM].toString()
        firebaseParams["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent("myjet2account", firebaseParams)
    }

    /**
     * This is the impression counterpart of sendAccountPageClickEvent, sent under the same event
     * name. It has no label and no page_redirect, and the action is "Impression".
     */
    fun sendAccountPageImpressionEvent(pageReferral: String) {

        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM] = "myjet2account"
        firebaseParams[ACTION_PARAM] = "Impression"
        firebaseParams["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase()
        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        firebaseParams["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams["trade"] = AnalyticsUtils.getBookingType()
        firebaseParams[PAGE_PARAM] = "account"
        firebaseParams[PAGE_REFERRAL_PARAM] = pageReferral
        firebaseParams[UTM_CAMPAIGN_PARAM] = utmParams[UTM_CAMPAIGN_PARAM].toString()
        firebaseParams[UTM_MEDIUM_PARAM] = utmParams[UTM_MEDIUM_PARAM].toString()
        firebaseParams[UTM_SOURCE_PARAM] = utmParams[UTM_SOURCE_PARAM].toString()
        firebaseParams[UTM_TERM_PARAM] = utmParams[UTM_TERM_PARAM].toString()
        firebaseParams["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent("myjet2account", firebaseParams)
    }

    //Remove Booking event

    fun removeBookingEvent(
        isBookingDelete : String,
        bookingRef : String,
        departureDate : String,
        returnDate : String) {

        val firebaseParams = hashMapOf<String, Any?>()
        // These keys are independent of the shared constants and carry none of the common page or
        // UTM parameters.
        firebaseParams["booking_delete"] = isBookingDelete
        firebaseParams["booking_ref"] = bookingRef
        firebaseParams["departure_date"] = departureDate
        firebaseParams["return_date"] = returnDate

        sendFirebaseEvent("booking_delete", firebaseParams)
    }

    //Dorvotia Analytics event for exit track analytics
    fun sendDorvotiaAnalyticsExitTrackEvent(page: String, pageReferral: String?, dorvotiaJourney: String) {
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM] = "page_redirect"
        firebaseParams[ACTION_PARAM] = "Impression"
        firebaseParams[LABEL_PARAM] = "BottomNav_Home"
        firebaseParams[BRAND_PARAM] = AnalyticsUtils.getCurrentBookingBrandForDorvotiaAnalytics()
        firebaseParams[PAGE_PARAM] = page

        // When no Dorvotia booked status is available, "no_booking" is sent instead of null.
        firebaseParams["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatusForDorvotia() ?: "no_booking"
        firebaseParams["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams["booking"] = AnalyticsUtils.getLocallySaveBookingStatusForDorvotia()
        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        firebaseParams[PAGE_REFERRAL_PARAM] = pageReferral ?: NA

        firebaseParams["dorvotia_journey"] = dorvotiaJourney

        // This is logged as a generic page_view. The category "page_redirect" and the label
        // "BottomNav_Home" are always fixed in this method.
        sendFirebaseEvent("page_view", firebaseParams)
    }

}
