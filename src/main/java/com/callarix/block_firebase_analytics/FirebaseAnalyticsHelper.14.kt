package com.callarix.block_firebase_analytics

import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import java.util.Locale

/**
 * Each method builds a fresh map per call, so no parameters carry over between events;
 * AnalyticsUtils values are read at the moment of the call, not cached.
 */
class FirebaseAnalyticsHelper {

    fun trackLiveFlightUpdateTrackEvent(
        action: String,
        label: String,
        pageReferral:String,
        enableNotificationPrompt: String? = null,
        leadTime: String,
        brand: String,
        pageRedirect: String? = null,
        checkedInStatus: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = "travel_assistant"
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand
        // Kotlin's lowercase() is locale-invariant, so this matches the lowercase(Locale.ROOT)
        // calls below; "BOOKED" becomes "booked" on any device locale.
        analyticsMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        analyticsMap["page"] = "travel_assistant_page"
        analyticsMap["page_referral"]=pageReferral
        // A null redirect leaves the key out entirely; the map holds only non-null values.
        pageRedirect?.let {
            analyticsMap["page_redirect"] = it
        }
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        analyticsMap["booking_reference"] = AnalyticsUtils.bookingRefCurrentBooking.toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID

        // The prompt field is sent only when the caller passes a value; the default null omits it.
        enableNotificationPrompt?.let {
            analyticsMap["enable_notification_prompt"] = it
        }
        analyticsMap["lead_time"] = leadTime
        analyticsMap["checkedin_status"] = checkedInStatus

        // The event name is always page_view; action and label carry what actually happened.
        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun trackEventForShareHoliday(
        label: String,
        brand: String,
        trade: String,
        homepageBookedStatus: String,
        leadTime: String,
        bookingReference: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = "holiday_countdown_share"
        analyticsMap["action"] = "Click"
        analyticsMap["label"] = label
        analyticsMap["homepage_booked_status"] = homepageBookedStatus
        analyticsMap["page"] = "hpbs"
        analyticsMap["brand"] = brand
        // Capital "Trade" is kept distinct from the lowercase "trade" key used by the live-flight
        // and hotel events.
        analyticsMap["Trade"] = trade
        analyticsMap["lead_time"] = leadTime
        analyticsMap["booking_reference"] = bookingReference
        sendFirebaseEvent("share_interaction", analyticsMap)
    }

    /**
     * Carries only category and label; the caller supplies the event name, and nothing from
     * AnalyticsUtils is added.
     */
    fun trackCustomEvent(label: String, category: String, event: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackCustomPromoCarouselEvent(
        event: String,
        page: String,
        label: String,
        campaignName: String,
        pageRedirect: String,
        cardPosition: String,
        cardTitle: String,
        cardType: String,
        brand: String,
        activityName: String,
        experienceName: String

    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page"] = page
        analyticsMap["label"] = label
        analyticsMap["card_position"] = cardPosition
        analyticsMap["card_title"] = cardTitle
        analyticsMap["card_type"] = cardType
        analyticsMap["brand"] = brand
        // Sent exactly as returned, with no lowercasing, unlike the live-flight, hotel and
        // your-holiday events.
        analyticsMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        analyticsMap["campaign_name"] = campaignName
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        analyticsMap["activity_name"] = activityName
        analyticsMap["experience_name"] = experienceName

        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackYourHolidayHotelEvent(
        event: String,
        pageRef: String,
        category: String,
        brand: String?,
        pageRedirect: String,
        action: String,
        label: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_referral"] = pageRef
        // The page name is read from shared AnalyticsUtils state rather than passed in by the
        // caller.
        analyticsMap["page"] = AnalyticsUtils.pageNameForAnalytic
        analyticsMap["category"] = category
        analyticsMap["label"] = AnalyticsUtils.lableForAnalytics
        // Kotlin's toString() on a null String? yields the text "null", so a missing brand is sent
        // as that literal, never omitted.
        analyticsMap["brand"] = brand.toString()
        analyticsMap["action"] = action
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["booking_reference"] = AnalyticsUtils.bookingRefCurrentBooking.toString()
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        analyticsMap["label"] = label

        sendFirebaseEvent(event, analyticsMap)
    }



    fun trackYourHolidayHotelCTAClicks(
        event: String,
        pageRef: String,
        category: String,
        brand: String?,
        pageRedirect: String,
        action: String,
        label: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page"] = AnalyticsUtils.pageNameForAnalytic
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        // As above, a null brand becomes the string "null".
        analyticsMap["brand"] = brand.toString()
        analyticsMap["action"] = action
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["booking_reference"] = AnalyticsUtils.bookingRefCurrentBooking.toString()
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        // Only the CTA-click variant adds the saved-booking count; the plain hotel event omits it.
        analyticsMap["number_of_bookings"] = AnalyticsUtils.totalSavedBookings

        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * All values come from the caller; no shared booking or account state is attached.
     */
    fun transferTrackCustomEvent(
        event: String,
        action: String,
        label: String,
        transferLeadTime: String ,
        transferWindowStartTime: String ,
        transferWindowEndTime: String ,
        isTrade: String,
        bookingState: String ,
        brand: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["transfer_lead_time"] = transferLeadTime
        analyticsMap["transfer_window_start_time"] = transferWindowStartTime
        analyticsMap["trade"] = isTrade
        analyticsMap["transfer_window_end_time"] = transferWindowEndTime
        analyticsMap["booked_state"] = bookingState
        analyticsMap["brand"] = brand
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackCustomEventCrossSell(
        event: String,
        action: String,
        label: String,
        page: String,
        brand: String,
        messageType: String = ""
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["page"] = page
        analyticsMap["brand"] = brand
        // messageType defaults to "", so callers that skip it send no popup_message_type key at
        // all.
        if (messageType.isNotEmpty()) {
            analyticsMap["popup_message_type"] = messageType
        }
        sendFirebaseEvent(event, analyticsMap)
    }
    fun trackCustomEventCrossSellHolidayBrands(
        event: String,
        action: String,
        label: String,
        page: String,
        brand: String,
        messageType: String = "",
        pageRef: String,
        pageRedirect: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["page"] = page
        analyticsMap["brand"] = brand
        // The popup key follows the same rule: left out when messageType is empty, including the
        // default.
        if (messageType.isNotEmpty()) {
            analyticsMap["popup_message_type"] = messageType
        }
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page_redirect"] = pageRedirect
        // Not lowercased here, so case follows whatever getHomePageBookedStatus returns.
        analyticsMap["homepage_booked_status"] =AnalyticsUtils.getHomePageBookedStatus()
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackCustomEventForInbox(event: String, pageRef: String, page: String, category: String, label: String, brand: String, unreadMessages :String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page"] = page
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand
        analyticsMap["unread_messages"] = unreadMessages
        analyticsMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackCustomEventHandyLinks(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        position: Int,
        action: String,
        bookingState: String,
        cardTitle: String? = null,
        activityName :String,
        placementName:String,
        treatmentName:String,
        offerName:String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page"] = page
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand
        // Stored as an Int, not a string, so this parameter is numeric, unlike most other values
        // here.
        analyticsMap["position"] =position
        cardTitle?.let { analyticsMap["card_title"] = it }
        analyticsMap["action"] = action
        // Only the contact_us_page variant sends a fixed page_redirect and days_to_depart, and
        // files bookingState under homepage_booked_status instead of booked_state; any other page
        // gets booked_state only.
        if(page=="contact_us_page") {
            analyticsMap["page_redirect"] = "get_in_touch"
            // toString() makes the day count text, so this key holds a string here even if
            // daysToDeparture is numeric.
            analyticsMap["days_to_depart"] = AnalyticsUtils.daysToDeparture.toString()
            analyticsMap["homepage_booked_status"] = bookingState
        }
        else {
            analyticsMap["booked_state"] = bookingState
        }
        analyticsMap["activity_name"] = activityName
        analyticsMap["placement_name"] = placementName
        analyticsMap["treatment_name"] = treatmentName
        analyticsMap["offer_name"] = offerName

        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackWelcomeHomeCustomEvent(
        event: String,
        action: String,
        leadTime: String,
        page: String,
        pageRedirect: String,
        label: String,
        itemNotification :String,
        category: String,
        brand: String,
        hpbsState: String,
        pageRef: String,
        trade: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page"] = page
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        analyticsMap["action"] = action
        // An empty string means "not applicable": the key is left out rather than sent with a
        // blank value. This applies to every optional field below.
        if (brand.isNotEmpty()) {
            analyticsMap["brand"] = brand
        }
        if (hpbsState.isNotEmpty()) {
            analyticsMap["homepage_booked_status"] = hpbsState
        }
        if (leadTime.isNotEmpty()) {
            analyticsMap["lead_time"] = leadTime
        }
        if (itemNotification.isNotEmpty()) {
            // An exact, case-sensitive match on "Useful documents" drops item_notification even
            // when one was supplied; any other label keeps it.
            if(label!="Useful documents") {
                analyticsMap["item_notification"] = itemNotification
            }
        }
        if (pageRedirect.isNotEmpty()) {
            analyticsMap["page_redirect"] = pageRedirect
        }
        if (trade.isNotEmpty()) {
            // The same "Useful documents" label also drops the Trade key, so those events carry
            // neither field.
            if(label!="Useful documents") {
                // Keys are case-sensitive, so "Trade" is a separate parameter from the lowercase
                // "trade" that other methods send.
                analyticsMap["Trade"] = trade
            }
        }

        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackPaxModalCrossSellEvent(event: String, category: String, action: String, label: String ) {
        val analyticsMap = HashMap<String, Any>()
        // "Category" with a capital C is a different key from "category" in the other methods.
        analyticsMap["Category"] = category
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackWebCrossSellEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        departureLocation: String,
        arrivalLocation: String,
        departureDate: String,
        lengthOfStay: String,
        paxConfig: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["Category"] = category
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["departure_location"] = departureLocation
        analyticsMap["arrival_location"] = arrivalLocation
        analyticsMap["departure_date"] = departureDate
        analyticsMap["length_of_stay"] = lengthOfStay
        analyticsMap["pax_config"] = paxConfig
        sendFirebaseEvent(event, analyticsMap)
    }

    fun trackYourHolidayCarHireTabEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        leadTime: Int,
        totalCars: Int,
        totalExtras: Int,
        extrasDetails: String
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = category
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        // leadTime, totalCars and totalExtras stay Int values, while lead_time is a String in the
        // other methods.
        analyticsMap["lead_time"] = leadTime
        analyticsMap["page"] = page
        analyticsMap["page_referral"] = pageReferral
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        // This event uses booking_ref, while other methods send the same value under
        // booking_reference.
        analyticsMap["booking_ref"] = AnalyticsUtils.bookingRefCurrentBooking.toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        analyticsMap["total_cars"] = totalCars
        analyticsMap["total_extras"] = totalExtras
        analyticsMap["extras_details"] = extrasDetails

        // The event name is fixed as page_view; category and action distinguish car-hire tab
        // interactions.
        sendFirebaseEvent("page_view", analyticsMap)
    }

    fun trackYourHolidayImageTrackEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String,
        position: Int
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = category
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        // The page comes from AnalyticsUtils, not from a parameter, so it reflects whatever page
        // was last stored there.
        analyticsMap["page"] = AnalyticsUtils.pageNameForAnalytic
        analyticsMap["page_referral"] = pageReferral
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["position"] = position
        analyticsMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        analyticsMap["booking_ref"] = AnalyticsUtils.bookingRefCurrentBooking.toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking
        analyticsMap["account_id"] = AnalyticsUtils.myJet2UserAccountID

        // The event name is fixed as page_view; position records which image was involved.
        sendFirebaseEvent("page_view", analyticsMap)
    }

}
