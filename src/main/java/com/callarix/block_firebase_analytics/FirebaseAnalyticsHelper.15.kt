package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import java.util.Locale

class FirebaseAnalyticsHelper {

    companion object{
        /**
         * Held in the companion, so one value is shared by every FirebaseAnalyticsHelper instance
         * in the process.
         */
        var oldPageRef: String = ""
        private val utmParams = hashMapOf<String, Any?>()
        /**
         * Returns the same map object as utmParams, not a copy, so a caller that writes to
         * eventUTMData changes the utm values later share events send.
         */
        val eventUTMData get() = utmParams
    }

    val firebaseAnalytics: FirebaseAnalytics? = null

    /** Tracks a page_view event for the transfers tab of your holiday. */
    fun transferTrackEvent(
        action: String,
        label: String,
        transferLeadTime: String,
        transferWindowStartTime: String,
        transferWindowEndTime: String,
        isTrade: String,
        brand: String,
        bookingReference: String,
        pageRedirect: String,
        transferStatus: String,
        pageReferral: String,
        subHPBS: String,
        departureDate: String
    ) {

        val event_category = "transfers_tab"

        val event_label = label
        val page = "your_holiday_transfers_tab"
        // This is lowercased through Utils, while travelAssistantCardTrackEvent lowercases the
        // same status with Locale.ROOT.
        val homepage_booked_status = Utils.convertToLowercase(AnalyticsUtils.getHomePageBookedStatus())
        val myjet2_status = AnalyticsUtils.myJet2Status
        val event_trade = isTrade


        var params = HashMap<String, Any?>()
        params["category"] = event_category
        params["action"] = action
        params["label"] = event_label
        params["brand"] = brand
        params["homepage_booked_status"] = homepage_booked_status
        params["transfer_status"] = transferStatus
        params["departure_date"] = departureDate
        params["page"] = page
        params["page_referral"] = pageReferral
        params["page_redirect"] = pageRedirect
        params["myjet2_status"] = myjet2_status
        params["trade"] = event_trade
        params["account_id"] = AnalyticsUtils.myJet2UserAccountID
        params["booking_reference"] = bookingReference
        params["sub_hpbs"] = subHPBS
        params["transfer_window_start_time"] = transferWindowStartTime
        params["transfer_window_end_time"] = transferWindowEndTime
        params["transfer_lead_time"] = transferLeadTime


        // The event name is page_view, and the transfers context is carried only in the category
        // and page parameters.
        sendFirebaseEvent("page_view", params)
    }

    /**
     * Tracks a travel_assistant event for the Travel Assistant card.
     */

    fun travelAssistantCardTrackEvent(
        action: String,
        label: String,
        brand:String,
        pageReferral: String,
        pageRedirect: String?,
        checkedInStatus: String,
        leadTime: String
    ) {

        var event_category = "travel_assistant"
        var page = "homepage"

        var params = HashMap<String, Any?>()
        params["category"] = event_category
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        params["page"] = page
        params["page_referral"] = pageReferral

        // Only null leaves page_redirect out. An empty string is still sent as an empty value.
        pageRedirect?.let {
            params["page_redirect"] = pageRedirect
        }
        // Locale.ROOT keeps the lowercasing independent of the device language. For example, under
        // a Turkish locale "I" would otherwise become a dotless i.
        params["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT
        )

        params["myjet2_status"] = AnalyticsUtils.myJet2Status

        params["account_id"] = AnalyticsUtils.myJet2UserAccountID
        params["checkedin_status"] = checkedInStatus
        params["lead_time"] = leadTime

        sendFirebaseEvent("travel_assistant", params)

    }


    fun travelInsurancePromoCardClickEvent(event:String,action:String,
                                           isTrade: String,
                                           leadTime:String,
                                           bookingState:String,brand:String,promoCta:String,
                                           page:String,pageReferral:String,availability:String,pageRedirect:String){

        val eventParam = HashMap<String, Any>()
        eventParam.put("action", action)
        eventParam["lead_time"] = leadTime
        // These keys are capitalised, unlike the lowercase homepage_booked_status and trade used
        // by other events. Firebase parameter names are case-sensitive, so they are recorded as
        // separate parameters.
        eventParam["Homepage_Booked_Status"] = bookingState
        eventParam["Trade"] = isTrade
        eventParam["brand"] = brand
        // Spaces become underscores before lowercasing, so "Book Now" ends up as book_now.
        eventParam["promo_cta"] = Utils.convertToLowercase(promoCta.replace(" ","_"))
        eventParam["availability"] = availability
        eventParam["page_referral"] = pageReferral
        // Spaces become underscores but case is kept, so "Your Holiday" is sent as Your_Holiday.
        eventParam["page"] = page.replace(" ","_")
        // Unlike travelAssistantCardTrackEvent, an empty redirect is left out here rather than
        // sent empty.
        if(pageRedirect.isNotEmpty()) {
            eventParam["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent(event,eventParam)
    }

    /**
     * Tracks a custom event with page, category, label and brand.
     */


    fun trackCustomEvent(event: String, pageRef: String, page: String, category: String, label: String, brand: String? = "") {
        val eventParam = HashMap<String, Any?>()
        eventParam["page_referral"] = pageRef
        eventParam["page"] = page
        eventParam["category"] = category
        eventParam["label"] = label
        // A null brand is sent as the four-letter text "null", because toString on a null
        // reference gives that text.
        eventParam["brand"] = brand.toString()
        sendFirebaseEvent(event, eventParam)
    }


    fun bottomSheetTrackEvent(event: String, category: String, action: String, label: String,
                              brand:String = "",page:String, pageRef: String,
                              hpbsState: String,bookingReference:String,pageRedirect:String
                              ,previousNativeTouch:String) {

        val event_category = category
        val event_action = action
        val event_label = label
        val homepage_booked_status = hpbsState

        // Every argument is sent as given, including empty strings, with no filtering.
        val eventParam = HashMap<String, Any?>()
        eventParam["page"] = page
        eventParam["category"] = event_category
        eventParam["action"] = event_action
        eventParam["label"] = event_label
        eventParam["brand"] = brand
        eventParam["page_referral"] = pageRef
        eventParam["homepage_booked_status"] = homepage_booked_status
        eventParam["booking_reference"] = bookingReference
        eventParam["page_redirect"] = pageRedirect
        eventParam["previous_native_touch"] = previousNativeTouch
        sendFirebaseEvent(event, eventParam)
    }


    /**
     * Sends a page_view event.
     */


    fun sendPageViewEvent(action: String,category: String,label: String,page:String,
                          pageReferral: String, pageRedirect:String,sourceType: String="",departureAirportCodes :String? = null,
                          itemCount: Int = 0,selected:String="",brand:String="",activityName:String? = null,
                          placementName:String? = null,treatmentName:String? = null,offerName:String? = null, errorReason:String="") {
        var currentCategory = category
        var currentAction = action

        val myeventParam = HashMap<String, Any>()
        myeventParam["category"] = currentCategory
        myeventParam["action"] = currentAction
        myeventParam["label"] = label
        myeventParam["page"] = page
        myeventParam["page_referral"] = pageReferral
        myeventParam["page_redirect"] = pageRedirect
        myeventParam["myjet2_status"] = (AnalyticsUtils.myJet2Status)
        myeventParam["account_id"] = (AnalyticsUtils.myJet2UserAccountID)
        // The check is case-sensitive, so "click" does not qualify. Only the literal text "null"
        // is filtered out, so the default empty string is still sent.
        if(selected != "null" && currentAction == "Click") {
            myeventParam["selected"] = selected
        }
        // Only the literal text "null" suppresses source_type. The default empty string is sent as
        // an empty value.
        if(sourceType!="null")
            myeventParam["source_type"] = sourceType
        // The map takes only non-null values, so a null code becomes an empty string. The key is
        // always present.
        myeventParam["departure_airport_code"] = departureAirportCodes ?: ""
        // item_count and brand are added only for this label and action pair. For other page views
        // the brand argument is dropped.
        if(label == "inspirational_search_panel" && currentAction == "impression")
        {
            myeventParam["item_count"] = itemCount
            myeventParam["brand"] = brand
        }
        // Missing or empty personalisation values are sent as "null"
        val dic = listOf( "activity_name" to activityName,
            "placement_name" to placementName,
            "treatment_name" to treatmentName,
            "offer_name" to offerName)
        dic.forEach {
            var value:String = ""
            value = if(it !=null && it.second != null && !it.second.equals(null))
                // For example, "" and null both become "null", while "hero" is sent as "hero".
                if (it.second?.isEmpty() == false) it.second.toString() else "null"
            else "null"
            myeventParam[it.first] = value
        }
        if(errorReason.isNotEmpty()){
            myeventParam["error_reason"] = errorReason
        }
        sendFirebaseEvent("page_view", myeventParam)
    }

    fun trackCustomEvent(event: String, pageRef: String, page: String, category: String, label: String, brand: String = "", numbersOfBookings: Int = 0, topThreeButtonClick:Boolean = false) {
        val eventPage = page
        val eventCategory = category
        val eventLabel = label
        val eventBrand = brand

        val eventNO = numbersOfBookings
        var myeventParam = HashMap<String, Any>()
        myeventParam["page_referral"] = pageRef
        myeventParam["page"] = eventPage
        myeventParam["category"] = eventCategory
        myeventParam["label"] = eventLabel
        myeventParam["brand"] = eventBrand
        // Each event carries either action = "Click" or number_your_bookings, never both.
        if(topThreeButtonClick)
            myeventParam["action"] = "Click"
        else
            myeventParam["number_your_bookings"] = eventNO
        // The personalisation fields are fixed to the text "null", matching what sendPageViewEvent
        // sends when the values are absent.
        myeventParam["activity_name"] =  "null"
        myeventParam["placement_name"] =  "null"
        myeventParam["treatment_name"] =  "null"
        myeventParam["offer_name"] =  "null"
        sendFirebaseEvent(event, myeventParam)

    }

    fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(label: String , brand: String, status: String, action: String, itemPosition:Int) {
        val event_category =  "recently_viewed_card_share"
        val homepage_booked_status = status
        val page = "homepage"
        val eventParam = HashMap<String, Any?>()
        eventParam["category"] = event_category
        eventParam["action"] = action
        eventParam["label"] = label
        eventParam["homepage_booked_status"] = homepage_booked_status
        eventParam["brand"] = brand
        eventParam["page"] = page
        eventParam["item_position"] = itemPosition
        // A missing key gives the text "null". A non-String value under one of these keys would
        // throw ClassCastException at the cast.
        eventParam["utm_source"] = (utmParams["utm_source"] as String?) ?: "null"
        eventParam["utm_medium"] = (utmParams["utm_medium"] as String?) ?: "null"
        eventParam["utm_campaign"] = (utmParams["utm_campaign"] as String?) ?: "null"
        eventParam["activity_name"] =  "null"
        eventParam["placement_name"] =  "null"
        eventParam["treatment_name"] =  "null"
        eventParam["offer_name"] =  "null"
        // The event is named share_interaction, while recently_viewed_card_share goes only into
        // the category parameter.
        sendFirebaseEvent("share_interaction", eventParam)

    }

    fun trackCustomEvent(event : String, action: String, isTrade: String,
                         leadTime:String,
                         bookingState:String,brand:String,promoConfig:String) {

        val eventParam = HashMap<String, Any>()
        eventParam["action"] = action
        eventParam["trade"] = isTrade
        eventParam["lead_time"] = leadTime
        eventParam["booked_state"] = bookingState
        eventParam["brand"] = brand
        eventParam["promo_config"] = promoConfig

        sendFirebaseEvent(event, eventParam)

    }

    fun trackCustomEvent(event: String, pageRef: String, page: String, category: String, label: String, brand: String, hpbsState : String, isTrade: String, action:String) {

        val eventPage = page
        val eventCategory = category
        val eventLabel = label
        val eventBrand = brand
        val eventHomepage_booked_status = hpbsState
        val eventtrade = isTrade
        val eventaction = action

        val myeventParam = HashMap<String, Any>()
        myeventParam["page_referral"] = pageRef
        myeventParam["page"] = eventPage
        myeventParam["category"] = eventCategory
        myeventParam["label"] = eventLabel
        // Each optional field is sent only when it is non-empty, so an empty brand, state or trade
        // leaves its key out rather than sending "".
        if (eventBrand.length > 0)
            myeventParam["brand"] = eventBrand
        if (eventHomepage_booked_status.length > 0)
            myeventParam["homepage_booked_status"] = eventHomepage_booked_status
        if (eventtrade.length > 0)
            myeventParam["trade"] = eventtrade
        if (eventaction.length > 0)
            myeventParam["action"] = "impression"


        sendFirebaseEvent(event, myeventParam)

    }

    fun trackCustomEvent(event: String, action: String, isTrade: String,
                         leadTime: String,
                         bookingState: String, brand: String, promoCta: String,
                         page: String, pageReferral: String, availability: String) {

        val eventParam = HashMap<String, Any>()
        eventParam["action"] = action
        eventParam["lead_time"] = leadTime
        eventParam["Homepage_Booked_Status"] = bookingState
        eventParam["Trade"] = isTrade
        eventParam["brand"] = brand
        eventParam["promo_cta"] = promoCta
        eventParam["availability"] = availability
        eventParam["page_referral"] = pageReferral
        eventParam["page"] = page.replace(" ", "_")
        sendFirebaseEvent(event, eventParam)
    }

    fun trackCustomEvent(event : String,pageRef: String, page: String, category: String, label: String, brand: String, hpbsState:String, leadTime: String, itemNotification: String, destinationName: String, departureName: String) {

        val eventPage = page
        val eventCategory = category
        val eventLabel = label
        val eventBrand = brand
        val eventHomepage_booked_status = hpbsState
        // The lead time is sent under the lead_time key, and only when it is non-empty.
        val escapeProcess = leadTime
        val item_notification = itemNotification
        val eventDestinationAirport = destinationName
        val eventDepartureAirport = departureName
        val eventParam = HashMap<String, Any>()
        eventParam["page_referral"] = pageRef
        eventParam["page"] = eventPage
        eventParam["category"] = eventCategory
        eventParam["label"] = eventLabel
        // Empty strings leave the key out entirely, so any of these seven fields may be absent
        // from the event.
        if (eventBrand.length > 0)
            eventParam["brand"] = eventBrand
        if (eventHomepage_booked_status.length > 0)
            eventParam["homepage_booked_status"] = eventHomepage_booked_status
        if (escapeProcess.length > 0)
            eventParam["lead_time"] = escapeProcess
        if (item_notification.length > 0)
            eventParam["item_notification"] = item_notification
        if (eventDestinationAirport.length > 0)
            eventParam["destination_airport"] = eventDestinationAirport
        if (eventDepartureAirport.length > 0)
            eventParam["departure_airport"] = eventDepartureAirport

        sendFirebaseEvent(event, eventParam)

    }


}
