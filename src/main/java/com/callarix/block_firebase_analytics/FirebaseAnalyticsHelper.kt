/*
 * Turns app interactions into Firebase Analytics events. Most public methods build a fresh
 * string-keyed map for one event, often filling parts of it from AnalyticsUtils, SharedPrefUtils
 * and BookingProvider at call time, and pass it with an event name to sendFirebaseEvent.
 * sendFirebaseEvent is the only place logEvent is called. Before logging, it merges the shared
 * campaign map, fills in default campaign, booked-status, account, customer and sign-in values,
 * maps the brand, and copies the entries into a Bundle with lowercased, length-capped String keys
 * and values. The companion holds process-wide state read and written across all instances:
 * utmParams, which many builders read, and oldPageRef, which is overwritten on each send that
 * carries a page referral. The remaining methods pass consent choices, the user id and screen
 * names to the same FirebaseAnalytics handle, and all of them do nothing when that handle is null.
 */
package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_context_provider.ContextProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.callarix.block_common_models.DialogOptions
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_firebase_analytics.utils.FirebaseConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.analyticsBrandValue
import java.util.HashMap
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no per-event state between calls: each method builds a new map, and the only instance
 * field is the FirebaseAnalytics handle resolved when the object is constructed. One instance can
 * therefore send any number of events in any order. Several methods take another instance as a
 * parameter and send through that instance's handle instead of their own.
 */
class FirebaseAnalyticsHelper {

    /**
     * Everything in the companion is shared by the whole process. A value stored in utmParams by
     * one screen therefore appears in events sent later from any other screen or helper instance.
     */
    companion object {
        /**
         * sendFirebaseEvent overwrites this with the toString of the page_referral value of each
         * event that has one, before the Bundle is built. Events without a page_referral leave the
         * previous value in place. Because the write happens before the null check on the
         * analytics handle, it is updated even when nothing is actually logged.
         */
        var oldPageRef: String = ""
        var savedValue: String = ""

        /**
         * Campaign parameters merged into every event. Shared by every instance.
         */
        @JvmField
        val utmParams: HashMap<String, Any> = HashMap()

        /**
         * A getter that returns the utmParams object itself, not a copy. Entries added or removed
         * through eventUTMData show up in every later event, because sendFirebaseEvent merges
         * utmParams on each send.
         */
        val eventUTMData get() = utmParams

        //Add shared key reference which can be used consistently for all the parameters added in the hashmap
        private const val ACTION_PARAM = "action"
        /**
         * These keys must match the literal strings that sendFirebaseEvent tests, such as
         * account_id and homepage_booked_status. A misspelt constant would make sendFirebaseEvent
         * treat the key as missing and add its own default under the correct name, so the event
         * would carry both keys.
         */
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
         * This is the four-letter text "null", not a Kotlin null. sendFirebaseEvent treats an
         * account_id or customer_id whose text equals it as missing and looks the value up again.
         * Campaign keys that are absent end up holding this same text.
         */
        private const val NA = "null"

        /**
         * These are the campaign key names read from utmParams. After sendFirebaseEvent has run,
         * the parameter map always holds all four of them, each defaulting to the text "null" when
         * no campaign value exists.
         */
        private const val UTM_CAMPAIGN_PARAM = "utm_campaign"
        private const val UTM_MEDIUM_PARAM = "utm_medium"
        private const val UTM_SOURCE_PARAM = "utm_source"
        private const val UTM_TERM_PARAM = "utm_term"
    }

    /**
     * Resolved once when the helper is constructed. If ContextProvider has no context at that
     * moment, the handle stays null for the life of the instance, and logEvent, setConsent,
     * setUserId and setCurrentScreen all become silent no-ops through the safe calls.
     */
    val firebaseAnalytics: FirebaseAnalytics? =
        ContextProvider.provideContext()?.let { FirebaseAnalytics.getInstance(it) }

    /**
     * Sends a page_view for the add-passenger and change-date pages. The booked status is the
     * fixed pre_departure text rather than a lookup, so sendFirebaseEvent keeps it. lead_time is
     * left out when its text is empty. Every other argument is sent as given, including empty
     * strings. Account id, customer id and campaign keys come from sendFirebaseEvent's defaults.
     */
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
        // A HashMap<String, String> fits sendFirebaseEvent's HashMap<*, *> parameter. That method
        // casts it without a check and adds entries to it in place, so the caller's map holds the
        // merged defaults after the call returns.
        val params = HashMap<String, String>()
        params["category"] = category
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        // Because this key is already present, sendFirebaseEvent does not replace it with
        // AnalyticsUtils' booked status, even though the event name is page_view.
        params["homepage_booked_status"] = "pre_departure"
        params["page"] = page
        params["page_referral"] = pageReferral
        params["page_redirect"] = pageRedirect
        if (leadTime.isNotEmpty()) {
            params["lead_time"] = leadTime
        }
        params["myjet2_status"] = myJet2State
        params["pax_config"] = paxConfig
        sendFirebaseEvent("page_view", params)
    }

    /**
     * Sends a carousel click as a page_view with action and category fixed. Brand, booked status,
     * sign-in status and account id are read from AnalyticsUtils at the moment of the call, so
     * they reflect whichever booking and login are current then, not when the carousel was drawn.
     */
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
        params["category"] = "page_redirect"  // this is static value
        // Kotlin's lowercase() is already locale-invariant, so the Locale.ROOT argument gives the
        // same text as the bare calls elsewhere. sendFirebaseEvent lowercases every String value
        // except the booking reference again before logging.
        params["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        params["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        params["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        params["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        sendFirebaseEvent("page_view",params)
    }

    /**
     * Sends an app-launch event under the caller's event name. Brand, booked status and trade are
     * added only when non-empty. The action argument works only as a switch: any non-empty text
     * records impression, and an empty one leaves action out. Account id is read straight from
     * preferences, and the booking and booking_flag texts are sent as given.
     */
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
        if (brand.isNotEmpty()) params["brand"] = brand
        if (hpbsState.isNotEmpty())
            params["homepage_booked_status"] = hpbsState
        if (isTrade.isNotEmpty()) params["trade"] = isTrade
        // The text passed as action is never sent. For example, action "Click" still produces
        // action impression, and "" produces no action key.
        if (action.isNotEmpty()) params["action"] = "impression"
        params["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        // Reads the stored account id directly. A missing preference (null) or an empty string
        // becomes the text "null", which matches the default sendFirebaseEvent would otherwise
        // apply.
        params["account_id"] =
            (SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: "").ifEmpty { "null" }
        params["booking"] = isBookingSaved
        params["booking_flag"] = bookingFlag
        sendFirebaseEvent(event, params)
    }

    /**
     * Sends a page_view confirming a booking update. Every value except account_id is the
     * caller's. The capitalised Trade key reaches the Bundle as trade because String keys are
     * lowercased there. The key checks in sendFirebaseEvent run before that lowercasing, however,
     * so they see Trade.
     */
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
        // An empty stored id is put as "" here. sendFirebaseEvent refills the key only when it is
        // absent or its text is "null", so an empty id stays empty in the sent event.
        params["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        params["myjet2_status"] = myJet2State
        params["departure_date"] = departureDate
        params["booking_reference"] = bookingRef
        sendFirebaseEvent("page_view", params)
    }

    /**
     * Copies its eight arguments unchanged into an event with the caller's name. Nothing is looked
     * up here, so account id, customer id and sign-in status come only from sendFirebaseEvent's
     * defaults. A longer overload further down also sends page_redirect and previous_native_touch.
     */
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

    /**
     * Sends a booking-tab event with no action and no booked status. If the caller's event name is
     * page_view, sendFirebaseEvent adds the booked status from AnalyticsUtils. For any other event
     * name the key stays absent.
     */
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

    //region FIREBASE TRACKING
    fun carouselBookingClickCustomEvent(
        event:String,
        pageRef:String,
        page:String,
        category:String,
        label:String,
        brand:String,
        action:String,
        myJet2Status:String,
        accountId:String,
        bookedStatus:String
    ){
        // Every value comes from the caller. homepage_booked_status is the only optional key: it
        // is left out when empty, so a page_view gets sendFirebaseEvent's looked-up status
        // instead.
        val mMap:HashMap<String,String> = HashMap()
        with(mMap){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("action",action)
            put("myjet2_status",myJet2Status)
            put("account_id",accountId)
            if(bookedStatus.isNotEmpty()){
                put("homepage_booked_status",bookedStatus)
            }

            // Inside with, this refers to the map itself, so the event is sent only after all the
            // puts above have run.
            sendFirebaseEvent(event,this)
        }
    }
    /**
     * Reports the hero image as a page_view impression under the personal_details category on the
     * homepage. No offer data is passed in, so the four personalisation keys carry the text
     * "null". Brand, status and account values are read from AnalyticsUtils at call time.
     */
    fun heroImageTrackEvent(label:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","personal_details")
            put("action","impression")
            put("label",label)
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("activity_name","null")
            put("placement_name","null")
            put("treatment_name","null")
            put("offer_name","null")
            sendFirebaseEvent("page_view",this)
        }
    }
    /**
     * Sends a homepage card click under the event name homepage_cards rather than page_view.
     * sendFirebaseEvent therefore does not supply a booked status, which is why this method sets
     * one itself. The four personalisation values and the card title come from the caller.
     */
    fun featureCardClickEvent(label:String,cardTitle:String,pageReferral:String,pageRedirect:String,
                              activityName:String, placementName:String, treatmentName:String, offerName:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_cards")
            put("action","click")
            put("label",label)
            put("card_title",cardTitle)
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("page_redirect",pageRedirect)
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            // This event reports AnalyticsUtils.getBookingReference(), whereas the homepage
            // touchpoint and impression events report getAllBookingReference().
            put("booking_reference",AnalyticsUtils.getBookingReference())
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            put("offer_name",offerName)
            sendFirebaseEvent("homepage_cards",this)
        }
    }

    /**
     * Sends a homepage message-card click under homepage_touchpoint. The booked status is not
     * lowercased here, but sendFirebaseEvent lowercases every String value before logging. The
     * sent text is therefore the same as in the methods that lowercase it themselves.
     */
    fun featureMessageCardClickEvent(
        label:String,
        pageRedirect : String,
        pageRef : String,
        activityName: String,
        placementName : String,
        treatmentName: String,
        offerName: String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page_redirect",pageRedirect)
            put("page","homepage")
            put("category","homepage_touchpoint")
            put("label",label)
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            // "Click" reaches Firebase as click, because of the lowercasing of values in
            // sendFirebaseEvent.
            put("action","Click")
            put("booking_reference",AnalyticsUtils.getAllBookingReference())
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            put("offer_name",offerName)

            sendFirebaseEvent("homepage_touchpoint",this)
        }
    }
    /**
     * Sends a menu-tab click. action is fixed, and account id and booked status come from
     * AnalyticsUtils. Because the booked status is always put, sendFirebaseEvent never substitutes
     * its own even when event is page_view. The caller's sign-in status text is also kept as
     * given.
     */
    fun menuTabTrackCustomEvent(
        event:String,
        pageRef:String,
        page:String,
        category:String,
        label:String,
        brand:String,
        myJet2State:String,
        booking:String,
        pageRedirect:String,
        bookingReference:String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("myjet2_status",myJet2State)
            put("booking",booking)
            put("page_redirect",pageRedirect)
            put("action","click")
            put("booking_reference",bookingReference)
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("homepage_booked_status",AnalyticsUtils.getHomePageBookedStatus())
            sendFirebaseEvent(event,this)
        }
    }
    /**
     * Sends homepage_offers_ajo with the standard homepage keys and then copies in every
     * offerNames entry. Since the copy runs last, an entry whose key matches a fixed key wins. For
     * example, an entry page=offers would replace homepage.
     */
    fun homePageImpressionOfferNameTrackEvent(pageReferral:String, offerNames:Map<String,String>){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_impression")
            put("action","impression")
            put("label","BottomNav_Home")
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status", AnalyticsUtils.getMyJet2Status())
            put("account_id", AnalyticsUtils.getMyJet2UserAccountID())
            put("booking_reference", AnalyticsUtils.getAllBookingReference())
            // Runs after the fixed keys, so on a key clash the caller's entry overwrites the fixed
            // value.
            offerNames.forEach { (key,value)->
                put(key,value)
            }
            sendFirebaseEvent("homepage_offers_ajo",this)
        }

    }
    /**
     * Sends a homepage page_view impression. sectionName entries are copied after carousel_name,
     * so they can replace any key set before them. travel_assistant and the three personalisation
     * keys are put afterwards, though, so a section entry with one of those names is overwritten.
     */
    fun homePageImpressionTrackEvent(pageReferral:String, carousalName:String,sectionName:Map<String,String>,travelAssistant:String,
                                     activityName: String, placementName: String, treatmentName: String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("category","homepage_impression")
            put("action","impression")
            put("label","BottomNav_Home")
            val latestBookingBrand= AnalyticsUtils.getLatestBookingBrandForAnalytics()
            put("brand",latestBookingBrand)
            put("page","homepage")
            put("page_referral",pageReferral)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            put("myjet2_status", AnalyticsUtils.getMyJet2Status())
            put("account_id", AnalyticsUtils.getMyJet2UserAccountID())
            put("booking_reference", AnalyticsUtils.getAllBookingReference())
            put("carousel_name",carousalName)
            sectionName.forEach { (key,value)->
                put(key,value)
            }
            put("travel_assistant",travelAssistant)
            put("activity_name",activityName)
            put("placement_name",placementName)
            put("treatment_name",treatmentName)
            sendFirebaseEvent("page_view",this)
        }
    }

    /**
     * Sends homepage_booked_state with the booking reference and dates. Only when isRFCIEnabled is
     * true are action impression and label rfci_enabled added. Otherwise the event has neither
     * key, because this is not a page_view and no default applies to them.
     */
    fun homePageBookedStateEvent(isTrade: String, bookingRef:String, departureDate:String,returnDate:String,isRFCIEnabled: Boolean,pageRef:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("trade",isTrade)
            // The key is booking_ref, not booking_reference. The case-keeping rule in
            // sendFirebaseEvent does not cover it, so the reference is lowercased before logging.
            put("booking_ref",bookingRef)
            put("departure_date",departureDate)
            put("return_date",returnDate)
            if(isRFCIEnabled){
                put("action","impression")
                put("label","rfci_enabled")
            }
            put("page_referral",pageRef)
        }
        // Called after the with block closes. The map is the same one filled inside it.
        sendFirebaseEvent("homepage_booked_state",map)
    }
    /**
     * Sends an inspirational carousel click with action fixed to Click. position is stored as text
     * because the map holds only Strings. For example, 3 becomes "3" and reaches the Bundle
     * through putString rather than putInt.
     */
    fun inspirationalCarouselClickCustomEvent(event:String,pageRef:String,page:String,category:String,label:String,brand:String,activityName:String,experienceName:String,title:String,
                                              position:Int){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("brand",brand)
            put("action","Click")
            put("activity_name",activityName)
            put("experience_name",experienceName)
            put("card_title",title)
            put("card_position",position.toString())
            sendFirebaseEvent(event,this)
        }
    }
    /**
     * Sends popup_booking_notsaved through the helper passed in, so it uses that instance's
     * FirebaseAnalytics handle. With a null bookingData, booking_flag and brand become the text
     * "null", because toString on a null chain yields that string.
     */
    fun logNoBookingSaveFirebaseEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, bookingReference:String, bookingData: SingleAppBooking?){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("homepage_booked_status",AnalyticsUtils.getHomePageBookedStatus())
            put("trade",AnalyticsUtils.isTradeBooking())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("booking_reference",bookingReference)
            // If any link in the chain is null, toString gives "null" rather than leaving the key
            // out.
            put("booking_flag",bookingData?.holidayBookingData?.bookingCategory.toString())
            // A brand of "null" still goes through sendFirebaseEvent's analyticsBrandValue
            // mapping, because it contains no '|'.
            put("brand",bookingData?.holidayType?.bradNameForAnalytics.toString())
            firebaseAnalyticsHelper.sendFirebaseEvent("popup_booking_notsaved",this)
        }
    }
    /**
     * Same event and keys as logNoBookingSaveFirebaseEvent, except that trade is the fixed text
     * "2" rather than a value from AnalyticsUtils.isTradeBooking().
     */
    fun logNoBookingSaveFlightFirebaseEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, bookingReference:String, bookingData:SingleAppBooking?){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("homepage_booked_status",AnalyticsUtils.getHomePageBookedStatus())
            put("trade","2")
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("booking_reference",bookingReference)
            put("booking_flag",bookingData?.holidayBookingData?.bookingCategory.toString())
            put("brand",bookingData?.holidayType?.bradNameForAnalytics.toString())
            firebaseAnalyticsHelper.sendFirebaseEvent("popup_booking_notsaved",this)
        }
    }
    /**
     * Sends a toast message event under the caller's name. action, label and category are
     * lowercased first. page_referral is sent only when isEmailChange is true, as change_email;
     * otherwise the key is absent and oldPageRef keeps its previous value.
     */
    fun genericToastMessageTrackEvent(event:String,action:String,label:String,category:String,
                                      page:String,condition:String,isEmailChange:Boolean,brand:String){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("action",action.lowercase())
            put("label",label.lowercase())
            // The key is capitalised, but it reaches the Bundle as category because String keys
            // are lowercased there.
            put("Category",category.lowercase())
            put("page",page)
            put("condition",condition)
            if(isEmailChange)
                put("page_referral","change_email")
            put("brand",brand)
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus().lowercase())
            sendFirebaseEvent(event, this)
        }
    }
    /**
     * Sends a home tile click. The six optional arguments are sent only when non-empty.
     * destinationName and departureName go out under destination_airport and departure_airport, so
     * searches of the sent data need those key names.
     */
    fun hpbsTileClickEvent(event: String,
                           action: String,
                           pageRef: String,
                           page: String,
                           category: String,
                           label: String,
                           brand: String,
                           hpbsState: String,
                           leadTime: String,
                           itemNotification: String,
                           destinationName: String,
                           departureName: String
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("action",action)

            if(brand.isNotEmpty()){
                put("brand",brand)
            }

            if(hpbsState.isNotEmpty()){
                put("homepage_booked_status",hpbsState)
            }

            if(leadTime.isNotEmpty()){
                put("lead_time",leadTime)
            }

            if(itemNotification.isNotEmpty()){
                put("item_notification",itemNotification)
            }

            if(destinationName.isNotEmpty()){
                put("destination_airport",destinationName)
            }

            if(departureName.isNotEmpty()){
                put("departure_airport",departureName)
            }

            sendFirebaseEvent(event, this)
        }
    }
    /**
     * Sends passenger-details tracking with the current booking's reference plus account data from
     * AnalyticsUtils. Booked status and lead time are dropped when empty. assistedTravelStatus,
     * whose default is null, is dropped when null or empty. page_redirect and brand are always
     * sent as given.
     */
    fun holidayPassengerDetailsEvent(event: String,
                                     pageRef: String,
                                     page: String,
                                     category: String,
                                     label: String,
                                     hpbsState: String,
                                     leadTime: String,
                                     action: String,
                                     pageRedirect: String,
                                     journeyType: String,
                                     subHPBS : String,
                                     brand: String,
                                     assistedTravelStatus: String? = null
    ){
        val map:HashMap<String,String> = HashMap()
        with(map){
            put("page_referral",pageRef)
            put("page",page)
            put("category",category)
            put("label",label)
            put("action",action)
            put("page_redirect",pageRedirect)
            put("brand",brand)

            if(hpbsState.isNotEmpty()){
                put("homepage_booked_status",hpbsState)

            }

            if(leadTime.isNotEmpty()){
                put("lead_time",leadTime)
            }

            // toString turns a null current-booking reference into the text "null" instead of
            // leaving the key out.
            put("booking_reference",AnalyticsUtils.getBookingRefCurrentBooking().toString())
            put("account_id",AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status",AnalyticsUtils.getMyJet2Status())
            put("journey_type",journeyType)
            put("sub_hpbs",subHPBS)
            if(!assistedTravelStatus.isNullOrEmpty()){
                put("assisted_travel_status",assistedTravelStatus)
            }

            sendFirebaseEvent(event, this)
        }
    }
    //endregion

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


        // Sends a click on the signed-in account icon under the caller's event name, with action
        // fixed to click. Account id and booked status come from AnalyticsUtils. The map is typed
        // Any?, so nullable values can be stored. A null would be skipped when sendFirebaseEvent
        // builds the Bundle.
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[CATEGORY_PARAM] = category
        firebaseParams[LABEL_PARAM] = label
        firebaseParams[BRAND_PARAM] = brand
        firebaseParams[ACTION_PARAM] = "click"
        firebaseParams[BOOKING_REF_PARAM] = bookingReference
        firebaseParams[ACCOUNT_ID_PARAM] = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect

        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] =
            AnalyticsUtils.getHomePageBookedStatus()


        sendFirebaseEvent(event, firebaseParams)

    }

    /**
     * Sends a security-area event, page_view by default. isToastEvent swaps page_redirect for a
     * condition key. isBackToHome switches brand and booked status to the MMB-booking helpers,
     * puts "null" for account and customer ids, and marks the user as not logged in. Null label,
     * referral and redirect become the text "null". deleteAccountText adds option_selected only
     * when non-null.
     */
    fun nativeMyJet2SecurityEvent(action: String, label: String?,
                                  page: String, pageReferral: String?, pageRedirect : String?,
                                  deleteAccountText: String? = null, isBackToHome: Boolean = false, isToastEvent: Boolean = false,
                                  eventName: String = "page_view") {

        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM] = "myjet2_security"
        firebaseParams[ACTION_PARAM] = action
        firebaseParams[LABEL_PARAM] = label ?: NA
        firebaseParams[BRAND_PARAM] =
            if (isBackToHome) AnalyticsUtils.getLatestMMBBookingBrandForAnalytics()
            else AnalyticsUtils.getLatestBookingBrandForAnalytics()
        firebaseParams[PAGE_PARAM] = page
        firebaseParams[PAGE_REFERRAL_PARAM] = pageReferral ?: NA

        // A toast event has no page_redirect at all. Any other event carries page_redirect, with a
        // null value sent as "null".
        if(isToastEvent){
            firebaseParams[CONDITION_PARAM] = "toast_message_displayed"
        }
        else
            firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        firebaseParams[HOMEPAGE_BOOKED_STATUS_PARAM] =
            if (isBackToHome) AnalyticsUtils.getHomePageBookedStatusForMMBBooking().lowercase()
            else AnalyticsUtils.getHomePageBookedStatus().lowercase()
        // A missing campaign key becomes NA. sendFirebaseEvent then writes whatever utmParams
        // holds over these four keys, so the two sources can only differ for keys that utmParams
        // lacks.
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
            // This is the only branch that sets a sign-in status. Otherwise sendFirebaseEvent
            // derives it from the stored login flag.
            firebaseParams["myjet2_status"] = "myjet2_not_logged_In"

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


        // Sends a passenger-tab impression. It matches passengerTabItemExpandCollapseClickEvent,
        // but it also sends passengers_checkedin and always sends assisted_travel_status, even
        // when that text is empty. Booked status and lead time are dropped when empty. The booking
        // reference is the current booking's, with null becoming "null".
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

        firebaseParams["passengers_checkedin"] = checkedInPax

        firebaseParams["assisted_travel_status"] = assistedTravelStatus

        sendFirebaseEvent(event, firebaseParams)

    }

    /**
     * Sends an expand or collapse click on a passenger-tab item. assisted_travel_status is added
     * for any non-null value, including an empty string. holidayPassengerDetailsEvent, by
     * contrast, drops empty ones.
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
        // Sends a homepage content-tile click. Spaces in label and title become underscores, and
        // sendFirebaseEvent then lowercases the result. For example, "Summer Deals" is sent as
        // summer_deals. position arrives as text, so it is logged as a String. The four
        // personalisation values come from the caller.
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[PAGE_REFERRAL_PARAM] = pageRef
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect
        firebaseParams[PAGE_PARAM] = "homepage"
        firebaseParams[CATEGORY_PARAM] = "homepage_carousel"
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
     * Sends a travel-assistance click as homepage_touchpoint, with spaces in the label replaced by
     * underscores. Brand, all booking references and booked status come from AnalyticsUtils at
     * call time. No offer data exists for this card, so the personalisation keys carry the text
     * "null".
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
        firebaseParams["activity_name"] = "null"
        firebaseParams["placement_name"] = "null"
        firebaseParams["treatment_name"] = "null"
        firebaseParams["offer_name"] = "null"

        sendFirebaseEvent("homepage_touchpoint", firebaseParams)
    }

    //AJO Push Notification event
    fun sendAJOPushNotificationEvent(
        label: String?,
        pageRedirect: String?,
        utmParams: Map<String, String?>
    ) {

        // Sends adobe_app_personalisation for a push notification impression. The utmParams
        // parameter hides the companion map of the same name, which is why the companion is named
        // in full below. Example: if the companion holds utm_source email and the payload push,
        // email is sent. If the companion lacks the key, push is sent. If both lack it, the text
        // "null" is sent.
        val firebaseParams = hashMapOf<String, Any?>()
        firebaseParams[CATEGORY_PARAM] = "ajo_push_notifications"
        firebaseParams[ACTION_PARAM]   = "impression"
        firebaseParams[LABEL_PARAM]    = label ?: NA

        firebaseParams["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        //AJO push notification event related keys
        firebaseParams[ACCOUNT_ID_PARAM]    = AnalyticsUtils.getMyJet2UserAccountID()
        firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        // Saved UTM values win; the push payload's values are the fallback
        firebaseParams[UTM_CAMPAIGN_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_CAMPAIGN_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_CAMPAIGN_PARAM].toString()
        else utmParams[UTM_CAMPAIGN_PARAM] ?: NA
        // If the companion has no medium key, its value reads as null and toString gives "null".
        // That equals NA, so the payload's medium is used, or NA when the payload has none.
        firebaseParams[UTM_MEDIUM_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_MEDIUM_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_MEDIUM_PARAM].toString()
        else utmParams[UTM_MEDIUM_PARAM] ?: NA
        firebaseParams[UTM_SOURCE_PARAM] = if (FirebaseAnalyticsHelper.utmParams[UTM_SOURCE_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_SOURCE_PARAM].toString()
        else utmParams[UTM_SOURCE_PARAM] ?: NA
        firebaseParams[UTM_TERM_PARAM]   = if (FirebaseAnalyticsHelper.utmParams[UTM_TERM_PARAM].toString() != NA)
            FirebaseAnalyticsHelper.utmParams[UTM_TERM_PARAM].toString()
        else utmParams[UTM_TERM_PARAM] ?: NA

        // Reads the customer id from AnalyticsUtils. sendFirebaseEvent looks it up again only when
        // this text is "null".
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

        // Sends an accessibility or friends-and-family preference event. The comparisons with
        // "Impression" are case-sensitive, so action "impression" counts as another action. It
        // gets a page_redirect and no item_count. With action Impression and itemCount 2,
        // item_count 2 is sent and page_redirect is omitted. The event name comes from the
        // referral or the flag at the end.
        val firebaseParams = hashMapOf<String, Any?>()

        firebaseParams[CATEGORY_PARAM]            = "myjet2accessibilitypreference"
        firebaseParams[ACTION_PARAM]              = action
        firebaseParams[LABEL_PARAM]               = label
        firebaseParams["homepage_booked_status"]= AnalyticsUtils.getHomePageBookedStatus().lowercase()
        firebaseParams["myjet2_status"]         = AnalyticsUtils.getMyJet2Status()
        firebaseParams["account_id"]            = AnalyticsUtils.getMyJet2UserAccountID()
        // The trade value comes from AnalyticsUtils' fallback used when no current booking is set.
        // How it is derived is that helper's business.
        firebaseParams["trade"]                 = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()

        //PAGE RELATED KEYS
        firebaseParams[PAGE_PARAM]              = page
        firebaseParams[PAGE_REFERRAL_PARAM]       = pageReferral
        if(action != "Impression")
            firebaseParams[PAGE_REDIRECT_PARAM] = pageRedirect ?: NA

        //UTM RELATED KEYS
        firebaseParams[UTM_CAMPAIGN_PARAM] = utmParams[UTM_CAMPAIGN_PARAM].toString()
        // A missing key reads as null, and toString turns that into the text "null".
        firebaseParams[UTM_MEDIUM_PARAM] = utmParams[UTM_MEDIUM_PARAM].toString()
        firebaseParams[UTM_SOURCE_PARAM] = utmParams[UTM_SOURCE_PARAM].toString()
        firebaseParams[UTM_TERM_PARAM] = utmParams[UTM_TERM_PARAM].toString()

        firebaseParams["customer_id"]          = AnalyticsUtils.getMyJet2UserCustomerID()

        // Passing the Item Count for impression event
        if(action == "Impression" && itemCount.isNotEmpty()){
            firebaseParams["item_count"] = itemCount
        }

        // friends_and_family_page as the referral, or isFanFEvent set to true, selects the
        // friends-and-family event name. Every other case is sent as the accessibility preference
        // event.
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
        // Sends a click on the account page. Null label, referral and redirect become the text
        // "null". trade is taken from AnalyticsUtils.getBookingType(), not from the isTradeBooking
        // helpers that most other events use. Campaign and customer values are added explicitly,
        // although sendFirebaseEvent would merge the same campaign values anyway.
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
     * The impression counterpart of sendAccountPageClickEvent. It has action Impression and no
     * label or page_redirect, and the referral is required non-null.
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

        // Sends booking_delete with the four caller values and nothing looked up. The reference
        // key is booking_ref, so sendFirebaseEvent lowercases the reference along with the dates.
        // Only a key named exactly booking_reference keeps its case.
        val firebaseParams = hashMapOf<String, Any?>()
        firebaseParams["booking_delete"] = isBookingDelete
        firebaseParams["booking_ref"] = bookingRef
        firebaseParams["departure_date"] = departureDate
        firebaseParams["return_date"] = returnDate

        sendFirebaseEvent("booking_delete", firebaseParams)
    }

    //Dorvotia Analytics event for exit track analytics
    fun sendDorvotiaAnalyticsExitTrackEvent(page: String, pageReferral: String?, dorvotiaJourney: String) {
        // Sends exit tracking as a page_view impression with label BottomNav_Home. Brand, booked
        // status and locally saved booking state come from the Dorvotia-specific helpers in
        // AnalyticsUtils. A null referral becomes "null".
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

        // The caller's journey text is sent as given, then lowercased with every other String
        // value.
        firebaseParams["dorvotia_journey"] = dorvotiaJourney

        sendFirebaseEvent("page_view", firebaseParams)
    }

    /**
     * analytics for MyJet2 bookings
     */
    fun sendAnalyticsForMyJet2Flight(
        bookingResponse: FlightBookingResponse?,
        label: String?,
        totalBookingCount: Int?,
        bookingAddedCount: String?,
        bookingReference: String?,
        isGroupBooking: Boolean,
        isSplitBooking: Boolean
    ) {
        // Builds the booking-card click for a flight booking. A group response or flag wins over
        // split, and split over the ordinary case. In the ordinary case, the stored booking found
        // by reference sets booking_type: found gives booking_not_save, and not found gives
        // booking_save. Departure date, locations and passenger mix come from the outbound flight
        // when one exists.
        val eventMap = hashMapOf<String, Any?>()

        val bookingType: String
        val pageRedirect: String

        if (bookingResponse?.bookingType == "group" || isGroupBooking) {
            bookingType = "group_booking"
            pageRedirect = "group_booking_error_page"
        } else if (bookingResponse?.bookingType == "split" || isSplitBooking) {
            bookingType = "split_booking"
            pageRedirect = "split_booking_error_page"
        } else {
            // With a null response the lookup receives a null reference. What BookingProvider
            // returns then decides booking_type.
            val bookingSaveStatus =
                BookingProvider.getBookingByBookingReference(bookingResponse?.bookingReference)
            bookingType = if (bookingSaveStatus != null) "booking_not_save" else "booking_save"
            pageRedirect = "hpbs_page"
        }

        eventMap["booking_type"] = bookingType
        eventMap["category"] = "booking_card"
        eventMap["action"] = "Click"

        // Set only when the response has an outbound flight with a local departure time. Otherwise
        // departure_date is the text "null".
        eventMap["departure_date"] = if (bookingResponse != null && getOutboundFlight(bookingResponse)?.departureDateTimeLocal != null) {
            val outboundFlight = getOutboundFlight(bookingResponse)
            val fromDepartureDate =
                outboundFlight?.departureDateTimeLocal.toString()
            // Joda parses the time's text as an ISO date-time in UTC. DateUtils then formats that
            // instant into the sent date.
            val toDepartureDate = DateTime(fromDepartureDate, DateTimeZone.UTC).toDate()
            DateUtils.getToDepartureDate(toDepartureDate)
        } else "null"

        eventMap["page_redirect"] = pageRedirect
        // A flight booking has no stay length here, so the placeholder text is always sent.
        eventMap["length_of_stay"] =
            "null"


        // Prefers the response's reference, then the argument, then the text "null". The
        // booking_reference key keeps its case when logged.
        eventMap["booking_reference"] =
            bookingResponse?.bookingReference ?: bookingReference ?: "null"

        eventMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        eventMap["booking_flag"] =
            bookingResponse?.bookingCategory ?: "null"

        // For group and split bookings, locations and passenger mix are placeholders, because this
        // path treats those bookings as error pages.
        if (bookingType == "group_booking" || bookingType == "split_booking") {
            eventMap["departure_location"] = "null"
            eventMap["arrival_location"] = "null"

            eventMap["pax_config"] =
                "null"

            // Both branches send the flight brand name. sendFirebaseEvent then maps it through
            // analyticsBrandValue unless it contains '|'.
            eventMap["brand"] =
                HolidayType.Flight.bradNameForAnalytics

        } else {
            eventMap["departure_location"] =
                bookingResponse?.let { getOutboundFlight(it) }?.departureAirport?.code
                    ?: "null"

            eventMap["arrival_location"] =
                bookingResponse?.let { getOutboundFlight(it) }?.arrivalAirport?.code
                    ?: "null"

            // The passenger mix text is built by AnalyticsUtils from the response's passengers,
            // which may be null when the response is null.
            eventMap["pax_config"] =
                AnalyticsUtils.getPaxConfigFlight(bookingResponse?.passengers)

            eventMap["brand"] = HolidayType.Flight.bradNameForAnalytics
        }
        eventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        if (label != null) {
            eventMap["label"] = label
        }
        if (totalBookingCount != null) {
            // An Int goes to the Bundle through putInt. Its key is not lowercased or
            // length-capped, because those rules apply only to String values.
            eventMap["total_count"] = totalBookingCount
        }
        if (bookingAddedCount != null) {
            // bookingAddedCount is text, so it is sent as a String, unlike the Int total_count.
            eventMap["booking_count"] = bookingAddedCount
        }

        eventMap.put(
            "customer_id",
            AnalyticsUtils.getMyJet2UserCustomerID()
        )

        sendFirebaseEvent("myjet2bookings", eventMap)
    }

    /**
     * analytics for MyJet2 bookings
     */
    fun sendAnalyticsForMyJet2Holidays(
        bookingResponse: BookingData?,
        label: String?,
        totalBookingCount: Int?,
        bookingAddedCount: String?,
        bookingReference: String?
    ) {
        // Builds the booking-card click for a holiday booking. booking_type follows the same
        // stored-booking lookup as the flight version, and page_redirect is always hpbs_page. The
        // departure date is always computed. Brand falls back to
        // AnalyticsUtils.getLatestBookingBrand() when the response, and so its holiday type, is
        // null.
        val eventMap = hashMapOf<String, Any?>()

        val bookingSaveStatus =
            BookingProvider.getBookingByBookingReference(bookingResponse?.bookingReference)
        val bookingType =
            if (bookingSaveStatus != null) "booking_not_save" else "booking_save"


        eventMap["category"] = "booking_card"
        eventMap["action"] = "Click"

        // Retrieve holidayType from bookingResponse using getHolidayType() function
        val holidayType = bookingResponse?.let { with(BookingProvider) { it.getHolidayType() } }

        // There is no null guard here. A missing outbound time makes Joda build the current
        // instant, so departure_date shows today's date instead of "null".
        eventMap["departure_date"] = DateUtils.getToDepartureDate(
            DateTime(
                bookingResponse?.flightSummary?.outbound?.localDepartureDateTime,
                DateTimeZone.UTC
            ).toDate()
        )
        eventMap["departure_location"] =
            bookingResponse?.flightSummary?.outbound?.departureAirport?.code ?: "null"
        eventMap["arrival_location"] =
            bookingResponse?.flightSummary?.outbound?.arrivalAirport?.code ?: "null"
        // holidayDuration is used as given, with "null" only when it is missing.
        eventMap["length_of_stay"] =
            bookingResponse?.holidayDuration ?: "null"
        eventMap["pax_config"] =
            AnalyticsUtils.getPaxConfig(bookingResponse?.holidaySummaries)


        eventMap["booking_type"] = bookingType

        eventMap["page_redirect"] = "hpbs_page"


        eventMap["booking_reference"] =
            bookingResponse?.bookingReference ?: bookingReference ?: "null"

        eventMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        eventMap["booking_flag"] =
            bookingResponse?.bookingCategory ?: "null"

        // Uses the holiday type's analytics brand name when the response gives one.
        eventMap["brand"] =
            holidayType?.bradNameForAnalytics ?: AnalyticsUtils.getLatestBookingBrand()
        if (label != null) {
            eventMap["label"] = label
        }
        if (totalBookingCount != null) {
            eventMap["total_count"] = totalBookingCount
        }
        if (bookingAddedCount != null) {
            eventMap["booking_count"] = bookingAddedCount
        }
        eventMap.put(
            "customer_id",
            AnalyticsUtils.getMyJet2UserCustomerID()
        )
        eventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        sendFirebaseEvent("myjet2bookings", eventMap)
    }

    /**
     * Sends a CIAM cross click built only from caller values. A customer or account id passed as
     * the text "null", or as a Kotlin null, is replaced by sendFirebaseEvent with the stored one.
     * Empty strings are sent as they are.
     */
    fun sendAnalyticsForCIAMCrossClick(
        eventName: String,
        category: String,
        action: String,
        label: String,
        pageRedirect: String,
        customerId: String,
        accountId: String
    ) {
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = category
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["page_redirect"] = pageRedirect
        eventMap["customer_id"] = customerId
        eventMap["account_id"] = accountId
        sendFirebaseEvent(eventName, eventMap)
    }

    /**
     * Sends session_expiry as an impression with a fixed category and label, plus the expiry and
     * error details as given. sendFirebaseEvent lowercases the details and cuts any value longer
     * than 499 characters to its first 498.
     */
    fun sendAnalyticsForSessionExpired(
        expiryType: String, expiryTrigger: String, errorCode: String,
        errorName: String, errorDescription: String
    ) {
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "myjet2_session_expiry"
        eventMap["action"] = "impression"
        eventMap["label"] = "sign_in_or_create_account"
        eventMap["expiry_type"] = expiryType
        eventMap["expiry_trigger_point"] = expiryTrigger
        eventMap["error_code"] = errorCode
        eventMap["error_name"] = errorName
        eventMap["error_description"] = errorDescription
        // Always reports a signed-out status, whatever AnalyticsUtils.getMyJet2Status() holds.
        eventMap["myjet2_status"] = "myjet2_not_logged_In"
        sendFirebaseEvent("session_expiry", eventMap)
    }

    /**
     * Sends animated_loader with fixed values only. sendFirebaseEvent adds campaign, account,
     * customer and sign-in defaults, and maps the brand text through analyticsBrandValue.
     */
    fun sendAnimatedLoaderAnalytics() {
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "jet2_animated_loader"
        eventMap["action"] = "impression"
        eventMap["brand"] = "jet2"
        eventMap["page"] = "app_launch"
        sendFirebaseEvent("animated_loader", eventMap)
    }

    /**
     * to log the analytics for various Boarding Pass screens
     */
    fun sendBoardingPassPageEvent(
        action: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String,
        bookingRef: String,
        journeyType: String,
        outboundCount: Int,
        inboundCount: Int,
        hpbsState: String
    ) {
        // Sends a page_view for the boarding passes page with a fixed label and page. The outbound
        // and inbound counts are Ints, so the Bundle receives them as numbers with their keys
        // unchanged.
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = "see_boarding_passes"
        eventMap["brand"] = brand
        eventMap["page"] = "boarding_passes_page"
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["journey_type"] = journeyType
        eventMap["outbound_count"] = outboundCount
        eventMap["inbound_count"] = inboundCount
        sendFirebaseEvent("page_view", eventMap)
    }

    /**
     * To Log Analytics for Boarding pass selection Screen
     */
    fun sendBoardingPassSelectionEvent(
        action: String,
        brand: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        bookingRef: String,
        outboundCount: Int,
        inboundCount: Int,
        hpbsState: String,
        page: String
    ) {
        // The boarding pass selection event. It matches sendBoardingPassPageEvent, but the caller
        // sets label and page, and there is no journey_type.
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["page"] = page
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["outbound_count"] = outboundCount
        eventMap["inbound_count"] = inboundCount
        sendFirebaseEvent("page_view", eventMap)
    }

    /**
     * To Log Analytics for Max Pax Capped Selection Screen
     */
    fun sendBoardingPassMAXPAXSelectionEvent(
        action: String,
        brand: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        bookingRef: String,
        selectedPassCount: String,
        remainingPassCount: String,
        outboundCount: Int,
        inboundCount: Int,
        hpbsState: String
    ) {
        // Sends the capped selection screen as a page_view. The selected and remaining pass counts
        // arrive as text and are sent as Strings. The leg counts stay Ints.
        // sendSeeBoardingPassEvent sends the same two pass counts as Ints.
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["page"] = "boarding_passes_selection_page"
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["selected_passes_count"] = selectedPassCount
        eventMap["remaining_passes_count"] = remainingPassCount
        eventMap["outbound_count"] = outboundCount
        eventMap["inbound_count"] = inboundCount
        sendFirebaseEvent("page_view", eventMap)
    }

    /**
     * To Log Analytics for Assisted Travel confirmation
     */
    fun sendAssistedTravelConfirmationEvent(
        action: String,
        category: String,
        label: String,
        brand: String,
        departureDate: String,
        bookingReference: String,
        page: String
    ) {

        // Sends an assisted travel confirmation page_view. Trade comes from
        // AnalyticsUtils.isTradeBooking(). If that value is a String its key is lowercased to
        // trade; a number keeps the capitalised key.
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = category
        eventMap["Trade"] = AnalyticsUtils.isTradeBooking()
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        eventMap["page"] = page
        eventMap["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()
        eventMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        eventMap["departure_date"] = departureDate
        eventMap["booking_reference"] = bookingReference
        sendFirebaseEvent("page_view", eventMap)
    }

    /*
       to log the analytics for self-serve bag drop steps and events.
    */
    fun sendDorvotiaAnalyticsTrackEvent(
        action: String,
        label: String,
        page: String,
        pageRedirect: String,
        isErrorReason: String? = null,
        multipleBagCheckedInCount: Int = 0,
        passengerCheckedInDetails: String? = null,
        airportCode: String?,
        bookingReference: String?,
        pageReferral: String?,
        availability: String? = null,
        baggage: String? = null
    ) {
        // Tracks self-serve bag drop steps. Error reason and airport code are added only for
        // impressions, matched ignoring case. The bag count is added only when above zero.
        // availability is sent only on the bag_checkin page and baggage only on bag_is_overweight.
        // A null passenger detail is put but skipped when the Bundle is built.
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "self_serve_bag_drop"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] =
            AnalyticsUtils.getCurrentBookingBrandForDorvotiaAnalytics()

        eventMap["checkedin_status"] =
            AnalyticsUtils.getOutboundCheckInStatusForDorvotia()

        eventMap["page"] = page

        eventMap["page_redirect"] = pageRedirect

        eventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatusForDorvotia() ?: "no_booking"

        eventMap["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()

        eventMap["booking"] =
            AnalyticsUtils.getLocallySaveBookingStatusForDorvotia()

        eventMap["myjet2_status"] =
            AnalyticsUtils.getMyJet2Status()

        if (action.equals("Impression", true)) {
            if (isErrorReason != null && isErrorReason.isNotEmpty()) {
                // Spaces become underscores. For example, "No bag found" is sent as no_bag_found
                // after lowercasing.
                eventMap["error_reason"] = isErrorReason.replace(" ", "_");
            }
            eventMap["airport_code"] = airportCode ?: "null"
        }

        // A null value passes the map but matches no branch of the type switch in
        // sendFirebaseEvent, so the key is absent from the logged event.
        eventMap["checked_in_passengers"] = passengerCheckedInDetails
        eventMap["machine_id"] =
            AnalyticsUtils.getApplianceId()

        eventMap["booking_reference"] =
            bookingReference ?: "null"

        // A count of 0, which is the default, leaves the key out. A positive count is sent as an
        // Int.
        if (multipleBagCheckedInCount > 0)
            eventMap["number_of_total_bags_checkedin"] =
                multipleBagCheckedInCount

        eventMap["page_referral"] =
            pageReferral ?: "null"

        if (!availability.isNullOrEmpty() && page == "bag_checkin")
            eventMap["availability"] = availability

        if (!baggage.isNullOrEmpty() && page == "bag_is_overweight")
            eventMap["baggage"] = baggage

        sendFirebaseEvent("page_view", eventMap)
    }

    /**
     * Sends a boarding pass sequence click under the caller's event name. item_position and both
     * leg counts are Ints. A null redirect becomes "null". customer_id is set here from
     * AnalyticsUtils, so sendFirebaseEvent refills it only if that text is "null".
     */
    fun sendBoardingPassSequenceClickAnalytics(
        eventName: String, category: String, action: String, label: String, brand: String,
        fileExtension: String, fileName: String, hpbsState: String, itemPosition: Int, bookingType: String,
        page: String, pageReferral: String, bookingRef: String, pageRedirect: String?, outboundCount: Int,
        inboundCount: Int
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["file_extension"] = fileExtension
        hashMap["file_name"] = fileName
        hashMap["homepage_booked_status"] = hpbsState
        hashMap["item_position"] = itemPosition
        hashMap["booking_type"] = bookingType
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["booking_reference"] = bookingRef
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["page_redirect"] = pageRedirect ?: "null"
        hashMap["outbound_count"] = outboundCount
        hashMap["inbound_count"] = inboundCount
        sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends a boarding pass share. It is like the sequence click but has no file details, redirect
     * or leg counts. item_position stays an Int.
     */
    fun sendBoardingPassShareAnalytics(
        eventName: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        hpbsState: String,
        itemPosition: Int,
        bookingType: String,
        page: String,
        pageReferral: String,
        bookingRef: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand

        hashMap["homepage_booked_status"] = hpbsState
        hashMap["item_position"] = itemPosition
        hashMap["booking_type"] = bookingType
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_reference"] = bookingRef
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends a boarding pass view or download. It is like the sequence click but adds
     * passengers_count as text and has no redirect or leg counts.
     */
    fun sendBoardingPassViewDownloadAnalytics(eventName: String,
                                              category: String,
                                              action: String,
                                              label: String,
                                              brand: String,
                                              fileExtension: String,
                                              fileName: String,
                                              hpbsState: String,
                                              itemPosition: Int,
                                              bookingType: String,
                                              page: String,
                                              pageReferral: String,
                                              bookingRef: String,
                                              passengerCount: String)
    {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["file_extension"] = fileExtension
        hashMap["file_name"] = fileName
        hashMap["homepage_booked_status"] = hpbsState
        hashMap["item_position"] = itemPosition
        hashMap["booking_type"] = bookingType
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_reference"] = bookingRef
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["passengers_count"] = passengerCount

        sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends a booking-removed snackbar event with just the five caller values. sendFirebaseEvent
     * adds all the account and campaign defaults. A booked status is added only if eventName is
     * page_view.
     */
    fun sendBookingRemovedSnackBarAnalytics(eventName: String,
                                             category: String,
                                             action: String,
                                             label: String,
                                             page: String,
                                             condition: String)
    {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["page"] = page
        hashMap["condition"] = condition

        sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends toast_message when booking access is requested. Category, action and page are fixed,
     * and the booked status, account id and sign-in status come from AnalyticsUtils.
     */
    fun sendBookingRequestAccessToastMessageAnalytics(label: String, condition: String, brand: String) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = "guest_access"
        hashMap["action"] = "impression"
        hashMap["label"] = label
        hashMap["page"] = "request_access_page"
        hashMap["condition"] = condition
        hashMap["brand"] = brand
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        sendFirebaseEvent("toast_message", hashMap)
    }

    /**
     * Sends saved_bookings_list with the count as an Int, logged through putInt. The other keys
     * are only sendFirebaseEvent's defaults.
     */
    fun sendBookingsCountEvent(bookingListSize : Int) {
        val hashMap: HashMap<String, Any?> = HashMap<String, Any?>()
        hashMap["bookings_count"] = bookingListSize
        sendFirebaseEvent("saved_bookings_list", hashMap)
    }

    /**
     * Sends a_b_test with the brand panel variation, plus customer and account ids from
     * AnalyticsUtils.
     */
    fun sendBrandPanelABTestAnalyticsEvent(testVariation: String, category: String, action: String, label: String, brand: String) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["test_variation"] = testVariation
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent("a_b_test", hashMap)
    }

    /**
     * Sends search_panel_brand_navigation. The booking reference is the latest booking's, and
     * trade uses the fallback for when no current booking is set.
     */
    fun sendBrandPanelClickEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        brand: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingReference()
        hashMap["brand"] = brand
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT)
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect

        sendFirebaseEvent("search_panel_brand_navigation", hashMap)
    }

    /**
     * Sends a page_view for changing the departure date. The page name comes from
     * AnalyticsUtils.getPageNameForAnalytic() rather than an argument, and lead_time is dropped
     * when empty. booking_ref is the current booking's reference as text. Since the key is not
     * booking_reference, it is lowercased.
     */
    fun sendChangeDepartureDatePageViewEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String,
        leadTime: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            .lowercase(
                Locale.ROOT
            )
        hashMap["page"] = AnalyticsUtils.getPageNameForAnalytic()
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect

        if (leadTime.isNotEmpty()) {
            hashMap["lead_time"] = leadTime
        }
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_ref"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        hashMap["trade"] = AnalyticsUtils.isTradeBooking()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent("page_view", hashMap)
    }

    /**
     * Sends a checklist event with three descriptive keys. Everything else comes from
     * sendFirebaseEvent's defaults.
     */
    fun sendChecklistEvent(
        eventName: String, action: String, checklistTitle: String, checklistDescription: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["action"] = action
        hashMap["checklist_title"] = checklistTitle
        hashMap["checklist_description"] = checklistDescription
        sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends a minimal page_view with category, label, page and referral, and no action.
     * sendFirebaseEvent adds the booked status.
     */
    fun sendClickEvent(
        aLabel: String, aCategory: String, page: String, pageReferral: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = aCategory
        hashMap["label"] = aLabel
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        sendFirebaseEvent("page_view", hashMap)
    }

    /**
     * Sends an experiences page_view. item_count is an Int and so is logged as a number. Brand,
     * page, referral and redirect are the caller's.
     */
    fun sendClioBookedExperienceNewPageEvent(
        action: String,
        label: String,
        page: String,
        pageRef: String,
        pageRedirect: String,
        itemCount: Int,
        brand: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = "experiences"
        hashMap["action"] = action
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["page"] = page
        hashMap["page_referral"] = pageRef
        hashMap["page_redirect"] = pageRedirect

        // homepage_booked_status comes from the current booking here, not from
        // getHomePageBookedStatus() as in the neighbouring events.
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHBPSBookedStatusForCurrentBooking()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["item_count"] = itemCount
        sendFirebaseEvent("page_view", hashMap)
    }

    /**
     * Sends a general page_view. For the one brand value compared here, the label is replaced by
     * "null". count_of_recent_searches is left out only for -1. customer_id is read from
     * preferences except for the three interaction actions listed below. A non-empty testVariation
     * adds test_variation.
     */
    fun sendCommonPageViewEvent(
        category: String,
        label: String,
        action: String,
        pageReferral: String,
        pageRedirect: String,
        bookingReference: String,
        countOfRecentSearches: Int,
        brand: String,
        page: String,
        testVariation: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        if (brand == "jet2villas") hashMap["label"] =
            "null" else hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT)
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_reference"] = bookingReference
        // -1 means leave the count out. 0 and positive counts are sent as Ints.
        if (countOfRecentSearches != -1) {
            hashMap["count_of_recent_searches"] = countOfRecentSearches
        }
        // Expand, collapse and scroll interactions are sent without the customer id
        if (!setOf(
                "expand_click",
                "collapse_click",
                "scroll"
            ).contains(action)
        ) {
            // A missing preference gives the default "null", which sendFirebaseEvent then tries to
            // refill. A stored empty id is kept as empty.
            hashMap["customer_id"] =
                SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                    .toString()
        }
        if (testVariation.isNotEmpty()) {
            hashMap["test_variation"] = testVariation
        }
        sendFirebaseEvent("page_view", hashMap)
    }
    /**
     * Sends contact_click. For the brand compared here, ignoring case, the booked status is forced
     * to No_Booking and days_to_depart to "null". Other brands read both from AnalyticsUtils. A
     * null section becomes "null" through toString. The capitalised Homepage_Booked_Status key is
     * lowercased in the Bundle.
     */
    fun sendContactClickAnalytics(
        label: String, contactType: String, location: String, page: String, pageRedirect: String,
        section: String?, brand: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["page"] = page
        hashMap["page_referral"] = "get_in_touch"
        hashMap["category"] = "get_in_touch"
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["contact_type"] = contactType
        hashMap["location"] = location

        hashMap["section"] = section.toString()
        hashMap["page_redirect"] = pageRedirect
        hashMap["Homepage_Booked_Status"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "No_Booking" else AnalyticsUtils.getHomePageBookedStatus()
        hashMap["days_to_depart"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "null" else AnalyticsUtils.getDaysToDeparture()
                .toString()
        sendFirebaseEvent("contact_click", hashMap)
    }

    /**
     * The same body as sendContactClickAnalytics, with brand and section in swapped parameter
     * positions. Callers passing arguments by position must follow this order.
     */
    fun sendContactSingleAppClickAnalytics(
        label: String,
        contactType: String,
        location: String,
        page: String,
        pageRedirect: String,
        brand: String,
        section: String?
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["page"] = page
        hashMap["page_referral"] = "get_in_touch"
        hashMap["category"] = "get_in_touch"
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["contact_type"] = contactType
        hashMap["location"] = location

        hashMap["section"] = section.toString()
        hashMap["page_redirect"] = pageRedirect
        hashMap["Homepage_Booked_Status"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "No_Booking" else AnalyticsUtils.getHomePageBookedStatus()
        hashMap["days_to_depart"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "null" else AnalyticsUtils.getDaysToDeparture()
                .toString()
        sendFirebaseEvent("contact_click", hashMap)
    }

    /**
     * Sends a contact page impression as a page_view. It uses the same brand override for the
     * booked status as the contact click events.
     */
    fun sendContactSingleAppImpressionAnalytics(
        category: String, action: String, brand: String, page: String, pageReferral: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["brand"] = brand
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["homepage_booked_status"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "No_Booking" else AnalyticsUtils.getHomePageBookedStatus()

        sendFirebaseEvent("page_view", hashMap)
    }

    /**
     * Sends a contact-us event under the caller's name. Category and Label are capitalised keys
     * and are lowercased only at Bundle time. page is sent only when non-empty, and the caller's
     * booked status is used as given.
     */
    fun sendContactUsEvent(
        event: String,
        pageRef: String,
        category: String,
        label: String,
        brand: String,
        hpbsState: String,
        section: String,
        page: String,
        isTrade: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["page_referral"] = pageRef
        hashMap["Category"] = category
        hashMap["Label"] = label
        hashMap["brand"] = brand
        hashMap["homepage_booked_status"] = hpbsState
        hashMap["section"] = section
        if (page.isNotEmpty()) {
            hashMap["page"] = page
        }
        hashMap["trade"] = isTrade

        sendFirebaseEvent(event, hashMap)
    }


    /**
     * Sends a page_view for the customer helper page. Lead time is derived by AnalyticsUtils from
     * the booking passed in, while the booking reference is the current booking's. page_redirect
     * is left out when null.
     */
    fun sendCustomerHelperVisitEvent(
        category: String,
        label: String,
        action: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String?,
        bookingData: SingleAppBooking?
    ) {
        val map = HashMap<String, Any>()

        map["category"] = category
        map["action"] = action
        map["label"] = label
        map["brand"] = brand
        map["page"] = "meet_your_customer_helper_page"
        map["page_referral"] = pageReferral
        if (pageRedirect != null) {
            map["page_redirect"] = pageRedirect
        }
        map["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        map["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        map["booking_reference"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        map["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        map["lead_time"] = AnalyticsUtils.getLeadTimeForAnalytics(bookingData)
        map["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent(
            "page_view",
            map
        )
    }

    /**
     * @param event                        This is the event name
     * @param category                     This is the type of event
     * @param action                       This is the user action taken. Example: Click
     * @param label                        This is the self description
     * @param brand                        This can be jet2 or jet2holidays
     * @param page                         This is the page user is on
     * @param pageReferral                 This is defined as the page/position from where the user has navigated to the <page> page
     * @param bookedStatus                 This is the homepage booked status
     */
    fun sendDirectionalPopTrackEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        bookedStatus: String
    ) {
        // Sends a directional popup event under the caller's name. booking_reference is the fixed
        // text "null". Because this key keeps its case, the text stays as is.
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = category
        mapUnsupportedBrowsers["action"] = action
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = brand
        mapUnsupportedBrowsers["homepage_booked_status"] = bookedStatus
        mapUnsupportedBrowsers["page"] = page
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        mapUnsupportedBrowsers["booking_reference"] = "null"

        sendFirebaseEvent(
            event,
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a dot-notification A/B test event with the variation and the caller's booked status.
     */
    fun sendDotNotificationABTestEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        hpbsStatus: String,
        testVariation: String
    ) {
        val map = HashMap<String, Any>()

        map["category"] = category
        map["action"] = action
        map["label"] = label
        map["brand"] = brand
        map["homepage_booked_status"] = hpbsStatus
        map["test_variation"] = testVariation

        sendFirebaseEvent(
            event,
            map
        )
    }

    /**
     * Sends a dot-notification event built only from the caller's eleven values. Account and
     * customer ids come from sendFirebaseEvent's defaults.
     */
    fun sendDotNotificationEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        hpbsStatus: String,
        myJet2State: String,
        booking: String,
        bookingReference: String
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = category
        mapUnsupportedBrowsers["action"] = action
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = brand
        mapUnsupportedBrowsers["homepage_booked_status"] = hpbsStatus
        mapUnsupportedBrowsers["page"] = page
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect
        mapUnsupportedBrowsers["myjet2_status"] = myJet2State
        mapUnsupportedBrowsers["booking"] = booking
        mapUnsupportedBrowsers["booking_reference"] = bookingReference

        sendFirebaseEvent(
            event,
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends an emergency banner page_view. The account id is read from preferences with a null
     * default, and null or empty becomes the text "null". Brand and booked status are the latest
     * booking's, and the personalisation keys are "null" placeholders.
     */
    fun sendDynamicInfoBarEvents(
        action: String,
        label:String,
        page:String,
        pageReferral:String,
        pageRedirect:String
    ) {
        val myJet2UserAccountID = SharedPrefUtils.getPref("my_jet2_user_account_id", null as String?)
        val myJet2UserAccountIDNotNull = if (myJet2UserAccountID.isNullOrEmpty()) "null" else myJet2UserAccountID
        val map = HashMap<String, Any>()
        map["category"] = "emergency_banner"
        map["action"] = action
        map["label"] = label
        map["page"] = page
        map["page_referral"] = pageReferral
        map["page_redirect"] = pageRedirect
        map["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        map["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        map["account_id"] = myJet2UserAccountIDNotNull
        map["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        map["activity_name"] = "null"
        map["placement_name"] = "null"
        map["treatment_name"] = "null"
        map["offer_name"] = "null"
        this.sendFirebaseEvent(
            "page_view",
            map)

    }

    /**
     * Sends a free child places calendar click. Brand and page are fixed. Booked status, account
     * data and trade are looked up at call time.
     */
    fun sendFCPCalendarAnalyticsEvent(
        label: String,
        pageReferral: String,
        pageRedirect: String,
        bookingReference: String
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "free_child_places_finder"
        mapUnsupportedBrowsers["action"] = "Click"
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = "jet2holidays"
        mapUnsupportedBrowsers["page"] = "choose_departure_month"
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapUnsupportedBrowsers["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapUnsupportedBrowsers["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        mapUnsupportedBrowsers["booking_reference"] = bookingReference


        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a free child places search field click. lead_time and count_of_recent_searches are
     * Ints, so both are logged as numbers.
     */
    fun sendFCPFieldAnalyticsEvent(
        label: String,
        pageReferral: String,
        pageRedirect: String,
        leadTime: Int,
        bookingReference: String,
        countOfRecentSearches: Int
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "free_child_places_finder"
        mapUnsupportedBrowsers["action"] = "Click"
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = "jet2holidays"
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["page"] = "fcp_search_panel"
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect
        mapUnsupportedBrowsers["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapUnsupportedBrowsers["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        mapUnsupportedBrowsers["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapUnsupportedBrowsers["lead_time"] = leadTime
        mapUnsupportedBrowsers["booking_reference"] = bookingReference
        mapUnsupportedBrowsers["count_of_recent_searches"] = countOfRecentSearches

        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a free child places field error impression. page_redirect is the fixed text "null"
     * because an error impression leads nowhere.
     */
    fun sendFCPFieldErrorAnalyticsEvent(
        label: String,
        pageReferral: String,
        leadTime: Int,
        bookingReference: String,
        countOfRecentSearches: Int
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "free_child_places_finder"
        mapUnsupportedBrowsers["action"] = "Impression"
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = "jet2holidays"
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["page"] = "fcp_search_panel"
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        mapUnsupportedBrowsers["page_redirect"] = "null"
        mapUnsupportedBrowsers["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapUnsupportedBrowsers["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        mapUnsupportedBrowsers["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapUnsupportedBrowsers["lead_time"] = leadTime
        mapUnsupportedBrowsers["booking_reference"] = bookingReference
        mapUnsupportedBrowsers["count_of_recent_searches"] = countOfRecentSearches

        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a free child places popup event. The referral is fixed to the search panel page, and
     * the caller supplies action and redirect.
     */
    fun sendFCPPopupAnalyticsEvent(
        label: String,
        action: String,
        pageRedirect: String,
        bookingReference: String,
        leadTime: Int
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "free_child_places_finder"
        mapUnsupportedBrowsers["action"] = action
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = "jet2holidays"
        mapUnsupportedBrowsers["page"] = "fcp_search_panel"
        mapUnsupportedBrowsers["page_referral"] = "fcp_search_panel"
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect

        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapUnsupportedBrowsers["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        mapUnsupportedBrowsers["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapUnsupportedBrowsers["lead_time"] = leadTime
        mapUnsupportedBrowsers["booking_reference"] = bookingReference

        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a friends-and-family event. Spaces in the label become underscores. page_redirect is
     * left out for action exactly Impression, and a null redirect becomes "null" otherwise. The
     * campaign values are read from the shared map as text, and brand and booking reference are
     * the latest booking's.
     */
    fun sendFandFAnalyticsEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String?,
        itemCount: String
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "friends_and_family"
        mapUnsupportedBrowsers["action"] = action
        mapUnsupportedBrowsers["label"] = label.replace(" ", "_")
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        if (action != "Impression") {
            mapUnsupportedBrowsers["page_redirect"] = pageRedirect ?: "null"
        }
        mapUnsupportedBrowsers["item_count"] = itemCount

        mapUnsupportedBrowsers["utm_campaign"] = utmParams["utm_campaign"].toString()
        mapUnsupportedBrowsers["utm_source"] = utmParams["utm_source"].toString()
        mapUnsupportedBrowsers["utm_medium"] = utmParams["utm_medium"].toString()
        mapUnsupportedBrowsers["utm_term"] = utmParams["utm_term"].toString()

        mapUnsupportedBrowsers["page"] = "friends_and_family_page"

        mapUnsupportedBrowsers["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapUnsupportedBrowsers["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapUnsupportedBrowsers["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        mapUnsupportedBrowsers["homepage_booked_status"] =
                AnalyticsUtils.getHomePageBookedStatus().lowercase()
        mapUnsupportedBrowsers["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        mapUnsupportedBrowsers["booking_reference"] = AnalyticsUtils.getLatestBookingReference()

        sendFirebaseEvent(
            "myjet2friendsandfamily",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Sends a feedback click as a page_view. A null redirect is sent as "null" through toString.
     * Lead time is computed by AnalyticsUtils from the current booking's stored time and departure
     * time, and both are null when there is no current booking.
     */
    fun sendFeedbackClickEvent(brand: String, label: String, pageRedirect: String?, pageReferral: String, page: String) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()
        mapUnsupportedBrowsers["brand"] = brand
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect.toString()

        mapUnsupportedBrowsers["page"] = page
        mapUnsupportedBrowsers["category"] = "page_redirect"
        mapUnsupportedBrowsers["action"] = "Click"
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["lead_time"] = AnalyticsUtils.getLeadTime(BookingProvider.getCurrentBooking()?.bookingStoredTime, BookingProvider.getCurrentBooking()?.departTimeMillis)
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["page_referral"] = pageReferral


        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    // The error screen's "report issue" answer (written from its one caller): the event under the
    // report-issue name, with the screen it came from.
    fun handleFeedbackFormEvent(context: Context) {
        val mapReportIssue = HashMap<String, Any>()
        mapReportIssue["label"] = FirebaseConstants.FIREBASE_REPORT_ISSUE
        // This is the runtime class's simple name, so a screen class named ErrorActivity is logged
        // as erroractivity once values are lowercased.
        mapReportIssue["page"] = context.javaClass.simpleName
        sendFirebaseEvent(FirebaseConstants.FIREBASE_EVENT_REPORT_ISSUE, mapReportIssue)
    }

    /**
     * Sends find_holiday with the error text as given. Long texts are cut and lowercased by
     * sendFirebaseEvent.
     */
    fun sendFindHolidayEventOnError(category: String, pageReferral: String, errorText: String) {
        val mapForError = HashMap<String, Any>()
        mapForError["category"] = category
        mapForError["page_referral"] = pageReferral
        mapForError["error_text"] = errorText
        sendFirebaseEvent(
            "find_holiday",
            mapForError
        )
    }

    /**
     * Sends the caller's booking event through the helper passed in. It describes a holiday
     * booking: airports by display name, lead time derived from the departure time,
     * homepage_booked_state fixed to "1", and a booked status computed from this booking rather
     * than the current one. booking_flag and brand also come from the booking.
     */
    fun sendFirebaseBookingEvent(
        eventName: String,
        bookingReference: String,
        bookingResponse: BookingData,
        bookingType: String,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ) {
        val mapBookingReference = HashMap<String, Any>()
        mapBookingReference["booking_reference"] = bookingReference
        // The departure time is parsed by Joda as ISO date-time text in UTC, so the device time
        // zone does not shift the day used for departure_date. A missing time reads as now.
        mapBookingReference["departure_date"] = DateUtils.getToDepartureDate(
            DateTime(
                bookingResponse?.flightSummary?.outbound?.localDepartureDateTime,
                DateTimeZone.UTC
            ).toDate()
        )
        // A missing airport name becomes the text "null" through toString.
        mapBookingReference["departure_airport"] =
            bookingResponse?.flightSummary?.outbound?.departureAirport?.displayName.toString()
        mapBookingReference["destination_airport"] =
            bookingResponse?.flightSummary?.outbound?.arrivalAirport?.displayName.toString()
        // The lead time is whatever DateUtils.getDaysToDeparture returns for the same UTC instant.
        // Its type decides whether the Bundle stores a number or text.
        mapBookingReference["lead_time"] = DateUtils.getDaysToDeparture(
            DateTime(
                bookingResponse?.flightSummary?.outbound?.localDepartureDateTime,
                DateTimeZone.UTC
            ).toDate()
        )
        mapBookingReference["homepage_booked_state"] = "1"
        mapBookingReference["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus(bookingResponse)
        mapBookingReference["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapBookingReference["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapBookingReference["booking_flag"] =
            bookingResponse.bookingCategory.toString()
        // getHolidayType comes from BookingProvider's scope. Its analytics brand name is later
        // mapped by sendFirebaseEvent.
        mapBookingReference["brand"] =
            with(BookingProvider) { bookingResponse.getHolidayType() }.bradNameForAnalytics
        mapBookingReference["trade"] = AnalyticsUtils.isTradeBookingBookingData(bookingResponse)
        mapBookingReference["booking_saved_type"] = bookingType

        firebaseAnalyticsHelper.sendFirebaseEvent(eventName, mapBookingReference)
    }

    /**
     * The exit for every event. It merges the shared campaign map over the caller's entries and
     * ensures the four campaign keys exist. For page_view it adds a booked status. It fills
     * account id, customer id and sign-in status when they are missing or "null", then maps the
     * brand. Finally it copies the entries into a Bundle and logs it. The caller's map is changed
     * in place. skipAccountIDandJet2Status is accepted but not read here.
     */
    fun sendFirebaseEvent(eventName: String, eventParameters: HashMap<*, *>, skipAccountIDandJet2Status: Boolean = false) {
        // Callers pass maps of String or nullable values; the map is filled in place as before.
        @Suppress("UNCHECKED_CAST") val parameters = eventParameters as HashMap<String, Any>
        // Only the event name and each parameter are written to the app log. Nothing here depends
        // on logging succeeding.
        Jet2Log.Log.i("ANALYTICS_HELPER", "Firebase Event Name :" + eventName)

        if (utmParams.isNotEmpty()) {
            // Removes the key from the shared utmParams itself, not from the event. The merge
            // below therefore never overwrites the caller's sign-in status, and a status stored in
            // utmParams is gone for every later event.
            utmParams.remove("myjet2_status")
            // putAll overwrites keys the caller already set. If the caller put utm_source push and
            // utmParams holds email, email is sent. Any other keys kept in utmParams are added to
            // every event too.
            parameters.putAll(utmParams)
        }
        val array = arrayOf("utm_campaign", "utm_medium", "utm_source", "utm_term")

        // putIfAbsent also replaces a null value. The map therefore ends with all four campaign
        // keys, each defaulting to the text "null".
        array.forEach { parameters.putIfAbsent(it, "null") }

        if (eventName == "page_view") {
            // Only page_view events get a default booked status. An event whose values include
            // reconsent_scenario, as the category of sendReconsentJourneyEvent does, keeps none.
            if (!parameters.containsKey("homepage_booked_status") && !parameters.containsValue(
                    "reconsent_scenario"
                )
            ) {
                parameters["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            }
        }

        // Refills a missing key, a null value or the text "null" from preferences. An empty string
        // is kept as it is, and an empty preference becomes "null".
        if (!parameters.containsKey("account_id") || parameters["account_id"].toString() == "null") {
            parameters["account_id"] =
                (SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: "").ifEmpty { "null" }
        }
        // Same rule for the customer id, but the value comes from AnalyticsUtils rather than
        // directly from preferences.
        if (!parameters.containsKey("customer_id") || parameters["customer_id"].toString() == "null") {
            parameters["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        }
        if (!parameters.containsKey("myjet2_status")) {
            // Derived from the stored login flag, which defaults to false, only when the caller
            // set no status at all.
            parameters["myjet2_status"] = if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false))
                "myjet2_logged_In"
            else
                "myjet2_not_logged_In"
        }

        if (parameters.containsKey("brand")) {
            val brandValue = parameters["brand"] as String
            // A brand containing '|' is treated as already combined and left alone. Any other
            // brand text is replaced by its analyticsBrandValue mapping before logging.
            if (!brandValue.contains('|')) {
                parameters["brand"] = brandValue.analyticsBrandValue
            }
        }
        val bundle = Bundle()
        parameters.forEach { (key, value) ->
            if (key == "page_referral") {
                // Recorded before the type switch, so oldPageRef changes even when the value is
                // not a type the Bundle accepts.
                oldPageRef = value.toString()
            }
            when (value) {
                // Long keys and values are cut short; only the booking reference keeps its case
                is String -> bundle.putString(
                    if (key == "booking_reference") {
                        // Worked numbers: a 41-character key is cut to its first 39 characters,
                        // and a 40-character key passes whole.
                        if (key.length > 40) {
                            key.substring(0, 39)
                        } else {
                            key
                        }
                    } else {
                        if (key.length > 40) {
                            key.lowercase().substring(0, 39)
                        } else {
                            key.lowercase()
                        }
                    }, if (key == "booking_reference") {
                        // A 500-character reference is cut to 498 characters, while 499 characters
                        // pass whole. It keeps its original case.
                        if (value.length > 499) {
                            value.substring(0, 498)
                        } else {
                            value
                        }
                    } else {
                        // Other String values are lowercased too. For example, "Click" is logged
                        // as click, so upper-case differences in callers do not reach Firebase.
                        if (value.length > 499) {
                            value.toString().lowercase().substring(0, 498)
                        } else {
                            value.toString().lowercase()
                        }
                    }
                )

                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
            }
            // The type switch has no else. Nulls and values of other types are logged here but
            // never reach the Bundle. Boolean and number keys keep their case and length.
            Jet2Log.Log.i("ANALYTICS_HELPER", "$key : $value")
        }
        // With a null handle nothing is sent. The map has still been changed in place, and
        // oldPageRef has been updated.
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    /**
     * The flight form of sendFirebaseBookingEvent, sent through the helper passed in. Airports use
     * name rather than displayName, and trade comes from AnalyticsUtils.isTradeFlight(). The
     * booked status is computed from this flight booking. There is no customer id here, so
     * sendFirebaseEvent adds it.
     */
    fun sendFirebaseFlightBookingEvent(
        eventName: String, bookingReference: String,
        bookingResponse: FlightBookingResponse, bookingType: String, firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["booking_reference"] = bookingReference
        // Without an outbound flight or its departure time, Joda reads the null instant as now.
        hashMap["departure_date"] = DateUtils.getToDepartureDate(
            DateTime(
                bookingResponse.getOutboundFlight()?.departureDateTimeLocal,
                DateTimeZone.UTC
            ).toDate()
        )
        // A missing outbound flight or airport name becomes the text "null".
        hashMap["departure_airport"] =
            bookingResponse.getOutboundFlight()?.departureAirport?.name.toString()
        hashMap["destination_airport"] =
            bookingResponse.getOutboundFlight()?.arrivalAirport?.name.toString()
        hashMap["homepage_booked_state"] = "1"
        hashMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatusFlight(flightData = bookingResponse)
        hashMap["brand"] = HolidayType.Flight.bradNameForAnalytics
        hashMap["trade"] = AnalyticsUtils.isTradeFlight()
        // Uses the same UTC instant as departure_date, which is the current time when no outbound
        // departure exists.
        hashMap["lead_time"] = DateUtils.getDaysToDeparture(
            DateTime(
                bookingResponse.getOutboundFlight()?.departureDateTimeLocal,
                DateTimeZone.UTC
            ).toDate()
        )
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_flag"] = bookingResponse.bookingCategory.toString()
        hashMap["booking_saved_type"] = bookingType

        firebaseAnalyticsHelper.sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Sends a flight essentials page_view. The optional fields are left out when empty. lead_time
     * is an Int. A null redirect is sent as an empty string, not "null". The caller's booked
     * status, when present, stops sendFirebaseEvent from adding one.
     */
    fun sendFlightEssentialsEvent(
        category: String,
        action: String,
        label: String,
        ancillaryAvailable: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String?,
        subHpbs: String,
        leadTime: Int,
        bookingReference: String,
        journeyType: String,
        ancillaryPurchase: String,
        ancillaryPurchaseCount: String, homepageBookedStatus: String, trade: String
    ) {
        val hashMap = HashMap<String, Any>().apply {
            put("category", category)
            put("action", action)
            put("label", label)
            if (ancillaryAvailable.isNotEmpty()) {
                put("ancillary_available", ancillaryAvailable)
            }
            put("brand", brand)
            put("page", page)
            put("page_referral", pageReferral)
            // The empty string is kept, because sendFirebaseEvent applies no placeholder to
            // page_redirect.
            put("page_redirect", pageRedirect ?: "")
            if (subHpbs.isNotEmpty()) {
                put("sub_hpbs", subHpbs)
            }
            put("lead_time", leadTime)
            put("booking_reference", bookingReference)
            if (journeyType.isNotEmpty()) {
                put("journey_type", journeyType)
            }
            if (ancillaryPurchase.isNotEmpty()) {
                put("ancillary_purchased", ancillaryPurchase)
            }
            if (ancillaryPurchaseCount.isNotEmpty()) {
                put("ancillary_purchased_count", ancillaryPurchaseCount)
            }
            if (homepageBookedStatus.isNotEmpty()) {
                put("homepage_booked_status", homepageBookedStatus)
            }
            if (trade.isNotEmpty()) {
                put("trade", trade)
            }
            put("account_id", AnalyticsUtils.getMyJet2UserAccountID())
            put("myjet2_status", AnalyticsUtils.getMyJet2Status())
        }
        sendFirebaseEvent("page_view", hashMap)
    }

    /** The trip essentials tab's form of the flight essentials event (named by its caller's fields). */
    fun sendFlightEssentialsEvent(
        containerName: String, interaction: String, itemName: String, itemUrl: String, brand: String,
        pageNameSub: String, pageReference: String, pageName: String, pageNameSubSub: String, leadTime: Int,
        bookingRef: String, bookingType: String, LoungeCTAText: String, goalCompletion: String
    ) {
        // The trip essentials form uses a separate key set (container_name, interaction, item_name
        // and the rest). It has no category, action or homepage_booked_status, so
        // sendFirebaseEvent adds the booked status for this page_view. bookingType is sent under
        // journey_type, and lead_time stays an Int.
        sendFirebaseEvent("page_view", hashMapOf<String, Any>(
            "container_name" to containerName, "interaction" to interaction, "item_name" to itemName,
            "item_url" to itemUrl, "brand" to brand, "page_name_sub" to pageNameSub, "page_reference" to pageReference,
            "page_name" to pageName, "page_name_sub_sub" to pageNameSubSub, "lead_time" to leadTime,
            "booking_reference" to bookingRef, "journey_type" to bookingType, "cta_text" to LoungeCTAText,
            "goal_completion" to goalCompletion
        ))
    }

    /**
     * Sends a friends-and-family add-passenger click. Null label, referral and redirect become
     * "null", and a null page falls back to add_passenger_modal. Campaign values are read from the
     * shared map as text. Brand and booking reference are the latest booking's.
     */
    fun sendFnFAddPassengerClickEvent(
        label: String?,
        page: String?,
        pageReferral: String?,
        pageRedirect: String?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "friends_and_family"
        hashMap["action"] = "click"
        hashMap["label"] = label ?: "null"
        hashMap["page_referral"] = pageReferral ?: "null"
        hashMap["page_redirect"] = pageRedirect ?: "null"
        utmParams.run {
            hashMap["utm_campaign"] = get("utm_campaign").toString()
            hashMap["utm_medium"] = get("utm_medium").toString()
            hashMap["utm_source"] = get("utm_source").toString()
            hashMap["utm_term"] = get("utm_term").toString()
        }
        hashMap["page"] = page ?: "add_passenger_modal"
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        hashMap["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingRef().toString()
        sendFirebaseEvent("myjet2friendsandfamily", hashMap)
    }

    /**
     * The add-passenger impression. A null error text becomes no_error. error_count is an Int when
     * given, logged as a number, but falls back to the String "0", logged as text.
     */
    fun sendFnFAddPassengerImpressionEvent(
        label: String?,
        page: String?,
        pageReferral: String,
        errorText: String?,
        errorCount: Int?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "friends_and_family"
        hashMap["action"] = "Impression"
        hashMap["label"] = label ?: "null"
        hashMap["page_referral"] = pageReferral
        hashMap["error_text"] = errorText ?: "no_error"
        utmParams.run {
            hashMap["utm_campaign"] = get("utm_campaign").toString()
            hashMap["utm_medium"] = get("utm_medium").toString()
            hashMap["utm_source"] = get("utm_source").toString()
            hashMap["utm_term"] = get("utm_term").toString()
        }
        hashMap["error_count"] = errorCount ?: "0"
        hashMap["page"] = page ?: "add_passenger_modal"
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        hashMap["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingRef().toString()
        sendFirebaseEvent("myjet2friendsandfamily", hashMap)
    }

    /**
     * The add-travel-document click. It is identical to the add-passenger click, including the
     * add_passenger_modal fallback page.
     */
    fun sendFnFAddTravelDocumentClickEvent(
        label: String?,
        page: String?,
        pageReferral: String?,
        pageRedirect: String?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "friends_and_family"
        hashMap["action"] = "click"
        hashMap["label"] = label ?: "null"
        hashMap["page_referral"] = pageReferral ?: "null"
        hashMap["page_redirect"] = pageRedirect ?: "null"
        utmParams.run {
            hashMap["utm_campaign"] = get("utm_campaign").toString()
            hashMap["utm_medium"] = get("utm_medium").toString()
            hashMap["utm_source"] = get("utm_source").toString()
            hashMap["utm_term"] = get("utm_term").toString()
        }
        hashMap["page"] = page ?: "add_passenger_modal"
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        hashMap["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingRef().toString()
        sendFirebaseEvent("myjet2friendsandfamily", hashMap)
    }

    /**
     * The add-travel-document impression. It matches the add-passenger impression, except the
     * fallback page is add_travel_document_modal.
     */
    fun sendFnFAddTravelDocumentImpressionEvent(
        label: String?,
        page: String?,
        pageReferral: String,
        errorText: String?,
        errorCount: Int?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "friends_and_family"
        hashMap["action"] = "Impression"
        hashMap["label"] = label ?: "null"
        hashMap["page_referral"] = pageReferral
        hashMap["error_text"] = errorText ?: "no_error"
        utmParams.run {
            hashMap["utm_campaign"] = get("utm_campaign").toString()
            hashMap["utm_medium"] = get("utm_medium").toString()
            hashMap["utm_source"] = get("utm_source").toString()
            hashMap["utm_term"] = get("utm_term").toString()
        }
        hashMap["error_count"] = errorCount ?: "0"
        hashMap["page"] = page ?: "add_travel_document_modal"
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        hashMap["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingRef().toString()
        sendFirebaseEvent("myjet2friendsandfamily", hashMap)
    }

    /**
     * Sends a guide or checklist event with the caller's values. brand is left out when empty, and
     * this is not a page_view, so no booked status is added.
     */
    fun sendGuideAndChecklistEvent(
        event: String,
        action: String,
        bookedState: String,
        checklistItem: String,
        isTrade: String,
        brand: String,
    ) {
        val hashMap = HashMap<String, Any>().apply {
            put("action", action)
            put("booked_state", bookedState)
            put("checklist_item", checklistItem)
            put("trade", isTrade)
            if (brand.isNotEmpty()) {
                put("brand", brand)
            }
        }
        sendFirebaseEvent(event, hashMap)
    }


    /**
     * Sends a travel inspiration carousel click using the values in the HPBS analytics model.
     * position is an Int. count_of_cards takes whatever type the model holds, which decides how
     * the Bundle stores it.
     */
    fun sendInspirationalBlogClickEvent(
        hpbsAnalyticsModel: HpbsAnalyticsModel,
        position: Int
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] =
            "travel_inspiration_carousel"
        addToAnalytics["action"] = "Click"
        addToAnalytics["label"] = hpbsAnalyticsModel.label
        addToAnalytics["brand"] = hpbsAnalyticsModel.brand
        addToAnalytics["page"] = "hpbs_homepage"
        addToAnalytics["page_referral"] = hpbsAnalyticsModel.pageReferral
        addToAnalytics["page_redirect"] = hpbsAnalyticsModel.pageRedirect
        addToAnalytics["homepage_booked_status"] = hpbsAnalyticsModel.hpbsState
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["booking_reference"] = hpbsAnalyticsModel.bookingReference
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["fam_status"] = hpbsAnalyticsModel.familyStatus
        addToAnalytics["sub_text"] = hpbsAnalyticsModel.subText
        addToAnalytics["count_of_cards"] = hpbsAnalyticsModel.cardsCount
        addToAnalytics["position"] = position
        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * @param isMyJet2Delete - when true, [tenure] is added to the event
     */
    fun sendMyJet2AuthenticationEvent(category: String, isMyJet2Delete: Boolean, tenure: Int) {
        // Sends the account authentication completion event. The customer id is read from
        // preferences with an empty default, so an empty id is sent as empty. The account id turns
        // empty into "null".
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = "complete"
        addToAnalytics["label"] = "complete"
        addToAnalytics["customer_id"] = SharedPrefUtils.getPref("my_jet2_user_customer_id","").toString()
        addToAnalytics["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id","").toString().ifEmpty { "null" }
        if (isMyJet2Delete){
            addToAnalytics["tenure"] = tenure
        }
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        sendFirebaseEvent("myjet2", addToAnalytics)
    }

    /**
     * Sends a booking access request impression with a fixed info_message_displayed condition.
     * Brand, booked status, account id and sign-in status are looked up at call time.
     */
    fun sendMyJet2BookingAccessRequestImpressionAnalytics(
        eventName: String,
        category: String,
        action: String,
        label: String,
        page: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["page"] = page
        addToAnalytics["condition"] = "info_message_displayed"
        addToAnalytics["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        sendFirebaseEvent(eventName, addToAnalytics)
    }
    /**
     * Sends a booking access request click with referral, redirect and the given reference. The
     * reference keeps its case when logged.
     */
    fun sendMyJet2BookingAccessRequestAnalytics(
        eventName: String,
        category: String,
        action: String,
        label: String,
        page: String,
        pageRef: String,
        pageRedirect: String,
        bookingReference: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageRef
        addToAnalytics["page_redirect"] = pageRedirect
        addToAnalytics["booking_reference"] = bookingReference
        addToAnalytics["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        sendFirebaseEvent(eventName, addToAnalytics)
    }

    /**
     * Sends in_app_messaging for an asset link click in chat. The referral is fixed to the message
     * page, and a null redirect becomes "null".
     */
    fun sendInAppChatAssetLinkClickEvent(
        pageRedirect: String?,
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["action"] = "click"
        addToAnalytics["page_referral"] = "message_us_page"
        addToAnalytics["page_redirect"] = pageRedirect ?: "null"
        addToAnalytics["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent("in_app_messaging", addToAnalytics)
    }

    /**
     * Sends a handy information impression with file details under the caller's event name.
     * item_position is an Int, and a null redirect becomes "null".
     */
    fun sendHandyInformationImpressionEvent(
        eventName: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        fileExtension: String,
        fileName: String,
        hpbsState: String,
        itemPosition: Int,
        bookingType: String,
        page: String,
        pageReferral: String,
        pageRedirect: String?,
        bookingRef: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["brand"] = brand
        addToAnalytics["file_extension"] = fileExtension
        addToAnalytics["file_name"] = fileName
        addToAnalytics["homepage_booked_status"] = hpbsState
        addToAnalytics["item_position"] = itemPosition
        addToAnalytics["booking_type"] = bookingType
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["page_redirect"] = pageRedirect ?: "null"
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["booking_reference"] = bookingRef
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent(eventName, addToAnalytics)
    }

    /**
     * Sends a live transfer status page_view. page_redirect is added only when action is exactly
     * Click. Any other spelling, such as click, leaves it out.
     */
    fun sendLiveTransferStatusEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        brand: String,
        hpbsState: String,
        transferStatus: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = "live_transfer_status"
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["brand"] = brand
        addToAnalytics["homepage_booked_status"] = hpbsState
        addToAnalytics["page"] = "live_transfer_status_page"
        addToAnalytics["page_referral"] = pageReferral
        if (action == "Click") {
            addToAnalytics["page_redirect"] = pageRedirect
        }
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["transfer_status"] = transferStatus

        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * Sends an in-resort support page_view. sub_text is sent only when non-empty. Each campaign
     * branch produces the toString of the shared value, so a missing key is "null" either way, and
     * sendFirebaseEvent's merge supplies the same values again.
     */
    fun sendInResortSupportPageAnalytics(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        hpbsState: String,
        subText: String,
        bookingRef: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = "in_resort_support"
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["brand"] = brand
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["page_redirect"] = pageRedirect
        addToAnalytics["homepage_booked_status"] = hpbsState
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()


        if(utmParams["utm_campaign"].toString() != "null"){
            addToAnalytics["utm_campaign"] = utmParams["utm_campaign"].toString()
        }else{
            addToAnalytics["utm_campaign"] = "null"
        }

        if(utmParams["utm_medium"].toString() != "null"){
            addToAnalytics["utm_medium"] = utmParams["utm_medium"].toString()
        }else{
            addToAnalytics["utm_medium"] = "null"
        }

        if(utmParams["utm_source"].toString() != "null"){
            addToAnalytics["utm_source"] = utmParams["utm_source"].toString()
        }else{
            addToAnalytics["utm_source"] = "null"
        }

        if(utmParams["utm_term"].toString() != "null"){
            addToAnalytics["utm_term"] = utmParams["utm_term"].toString()
        }else{
            addToAnalytics["utm_term"] = "null"
        }
        if (subText.isNotEmpty())
            addToAnalytics["sub_text"] = subText
        addToAnalytics["booking_reference"] = bookingRef

        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * Sends inbox_open with a fixed page, referral, category, brand and label. Category is
     * capitalised and lowercased at Bundle time. The unread count arrives as text, and the account
     * id turns empty into "null".
     */
    fun sendInboxOpenEvent(unreadCount: String) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["page"] = "inbox_screen"
        addToAnalytics["page_referral"] = "menu"
        addToAnalytics["Category"] = "inbox"
        addToAnalytics["brand"] = "Jet2"
        addToAnalytics["label"] = "inbox_open"
        addToAnalytics["unread_messages"] = unreadCount
        addToAnalytics["inbox_status"] = AnalyticsUtils.getInboxStatus()
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id","").toString().ifEmpty { "null" }

        sendFirebaseEvent("inbox_open", addToAnalytics)
    }

    /**
     * Sends a menu page_view with a fixed label. The caller supplies the status, action, check-in
     * and lead time texts. Category is capitalised and lowercased at Bundle time.
     */
    fun sendMenuPageViewEvent(
        page: String,
        pageRef: String,
        brand: String,
        hpbsStatus: String,
        myJet2State: String,
        action: String,
        checkedInStatus: String,
        leadTime: String,
        bookingRef: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageRef
        addToAnalytics["Category"] = "page_redirect"
        addToAnalytics["brand"] = brand
        addToAnalytics["label"] = "mmb_menu"
        addToAnalytics["homepage_booked_status"] = hpbsStatus
        addToAnalytics["myjet2_status"] = myJet2State
        addToAnalytics["action"] = action
        addToAnalytics["checkedin_status"] = checkedInStatus
        addToAnalytics["lead_time"] = leadTime
        addToAnalytics["booking_reference"] = bookingRef
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent("page_view", addToAnalytics)
    }



    /**
     * Sends a click on the offers tab. Account id and sign-in status come from the caller, so
     * sendFirebaseEvent refills the account id only if it is "null" or null.
     */
    fun sendInAppOfferTabClickEvent(
        pageReferral: String,
        myJet2State: String,
        accountId: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = "page_redirect"
        addToAnalytics["action"] = "Click"
        addToAnalytics["label"] = "bottomnav_offers"
        addToAnalytics["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["page"] = "offers_page"
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["account_id"] = accountId
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        addToAnalytics["myjet2_status"] = myJet2State

        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * Sends an offers page impression or click. For action exactly impression, page_redirect is
     * the text "null". Any other action sends the caller's redirect. position is added only for
     * action exactly click.
     */
    fun sendInAppOfferImpressionAndClickEvent(
        action: String,
        label: String,
        pageReferral: String,
        myJet2State: String,
        accountId: String,
        position: String,
        pageRedirect: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        
        addToAnalytics["category"] = "offers_page"
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["page"] = "offers_page"
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["account_id"] = accountId
        addToAnalytics[if(action == "impression") "page_redirect" else "page_redirect"] = if(action == "impression") "null" else pageRedirect
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        addToAnalytics["myjet2_status"] = myJet2State
        if(action == "click"){
            addToAnalytics["position"] = position
        }

        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * Sends a bookings toast event under the caller's name. Account id and booked status come from
     * the caller, and the customer id from AnalyticsUtils.
     */
    fun sendMyJet2BookingsToastAnalytics(
        eventName: String,
        category: String,
        action: String,
        label: String,
        page: String,
        condition: String,
        brand: String,
        hpbsState: String,
        accountId: String
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label
        addToAnalytics["brand"] = brand
        addToAnalytics["page"] = page
        addToAnalytics["condition"] = condition
        addToAnalytics["homepage_booked_status"] = hpbsState
        addToAnalytics["account_id"] = accountId
        addToAnalytics["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent(eventName, addToAnalytics)
    }
    
    /**
     * Sends a checklist_interaction impression. Spaces in the label become underscores. A null
     * booked status becomes an empty string, which is kept as is. A null item count becomes
     * "null".
     */
    fun sendInteractiveChecklistImpressionEvent(
        category: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        itemCount: String?,
        homePageBookedStatus: String?
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = "impression"
        addToAnalytics["label"] = label.replace(" ", "_")
        addToAnalytics["brand"] = brand
        addToAnalytics["homepage_booked_status"] =
            homePageBookedStatus?.lowercase(Locale.ROOT) ?: ""
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["Trade"] = AnalyticsUtils.isTradeBooking()
        addToAnalytics["item_count"] = itemCount ?: "null"

        sendFirebaseEvent("checklist_interaction", addToAnalytics)
    }

    /**
     * Sends a checklist_interaction click. It matches the impression, but adds page_redirect, and
     * adds added_items only when non-null.
     */
    fun sendInteractiveChecklistClickEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        addedItems: String?,
        homePageBookedStatus: String?
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = action
        addToAnalytics["label"] = label.replace(" ", "_")
        addToAnalytics["brand"] = brand
        addToAnalytics["homepage_booked_status"] =
            homePageBookedStatus?.lowercase(Locale.ROOT) ?: ""
        addToAnalytics["page"] = page
        addToAnalytics["page_redirect"] = pageRedirect
        addToAnalytics["page_referral"] = pageReferral
        addToAnalytics["Trade"] = AnalyticsUtils.isTradeBooking()
        if (addedItems != null) {
            addToAnalytics["added_items"] = addedItems
        }

        sendFirebaseEvent("checklist_interaction", addToAnalytics)
    }


    /**
     * Sends a header interaction on the account hub. The sign-in status is always the logged-in
     * text: it is set twice, and the later put wins. The redirect is fixed to personal_details.
     * The account id comes from preferences, with empty becoming "null".
     */
    fun sendMyJet2HubHeaderInteractionEvent(
        category: String,
        action: String,
        label: String,
        eventName: String,
        pageReferral: String
    ) {
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        val accountId = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        val isAccountIdMissing = accountId.isEmpty()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"
        analyticsEventMap["account_id"] =
            if (isAccountIdMissing) "null" else accountId
        analyticsEventMap["page"] = "myjet2hub"
        analyticsEventMap["page_redirect"] =
            "personal_details"
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        analyticsEventMap["utm_campaign"] =
            utmParams["utm_campaign"].toString()
        analyticsEventMap["utm_medium"] =
            utmParams["utm_medium"].toString()
        analyticsEventMap["utm_source"] =
            utmParams["utm_source"].toString()
        analyticsEventMap["utm_term"] =
            utmParams["utm_term"].toString()
        analyticsEventMap["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"

        sendFirebaseEvent(eventName, analyticsEventMap)
    }

    /**
     * The general hub interaction. It matches the header event but the caller supplies the
     * redirect. The logged-in status is put last, after all the other keys.
     */
    fun sendMyJet2HubInteractionEvent(
        category: String,
        action: String,
        label: String,
        eventName: String,
        pageReferral: String,
        pageRedirect: String
    ) {
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        val accountId = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        val isAccountIdMissing = accountId.isEmpty()

        analyticsEventMap["account_id"] =
            if (isAccountIdMissing) "null" else accountId
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        analyticsEventMap["page"] = "myjet2hub"
        analyticsEventMap["page_redirect"] = pageRedirect
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["utm_campaign"] =
            utmParams["utm_campaign"].toString()
        analyticsEventMap["utm_medium"] =
            utmParams["utm_medium"].toString()
        analyticsEventMap["utm_source"] =
            utmParams["utm_source"].toString()
        analyticsEventMap["utm_term"] =
            utmParams["utm_term"].toString()
        analyticsEventMap["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"

        sendFirebaseEvent(eventName, analyticsEventMap)
    }

    /**
     * Sends a hub page view. brand is added only when non-null. profile_percentage is an Int, so
     * it is logged as a number.
     */
    fun sendMyJet2HubPageViewEvent(
        category: String,
        action: String,
        label: String,
        brand: String?,
        eventName: String,
        pageRef: String,
        profilePercentage: Int
    ) {
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["page"] = "myjet2hub"
        analyticsEventMap["page_referral"] = pageRef
        analyticsEventMap["profile_percentage"] = profilePercentage
        brand?.let { analyticsEventMap["brand"] = brand }
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        analyticsEventMap["utm_campaign"] =
            utmParams["utm_campaign"].toString()
        analyticsEventMap["utm_medium"] =
            utmParams["utm_medium"].toString()
        analyticsEventMap["utm_source"] =
            utmParams["utm_source"].toString()
        analyticsEventMap["utm_term"] =
            utmParams["utm_term"].toString()
        analyticsEventMap["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"

        sendFirebaseEvent(eventName, analyticsEventMap)
    }

    /**
     * Sends the sign-out confirmation popup under the account event name. page_redirect is added
     * only for action exactly click. The status is the logged-in text because the user is still
     * signed in while the popup shows.
     */
    fun sendMyJet2SignOutPopUpEvent(
        action: String,
        label: String?,
        pageReferral: String?,
        pageRedirect: String?
    ) {
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] =
            "myjet2account"
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label ?: "null"
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        analyticsEventMap["page"] =
            "myjet2_signout_are_you_sure_popup"
        analyticsEventMap["page_referral"] = pageReferral ?: "null"
        if (action == "click") {
            analyticsEventMap["page_redirect"] =
                pageRedirect ?: "null"
        }
        analyticsEventMap["utm_campaign"] =
            utmParams["utm_campaign"].toString()
        analyticsEventMap["utm_medium"] =
            utmParams["utm_medium"].toString()
        analyticsEventMap["utm_source"] =
            utmParams["utm_source"].toString()
        analyticsEventMap["utm_term"] =
            utmParams["utm_term"].toString()
        analyticsEventMap["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()
                .lowercase()
        sendFirebaseEvent("myjet2account", analyticsEventMap)
    }

    /**
     * Page Shortlist Show Event Collection
     * @param category
     * @param action
     * @param label
     * @param page
     * @param pageReferral
     * @param itemCount
     * @param pageRedirect
     * @param itemPosition
     * @param searchType
     */
    fun sendMyShortlistedHolidayEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        itemCount: String,
        pageRedirect: String,
        itemPosition: String,
        searchType: String
    ) {
        // Sends shortlisted_holidays. Redirect, item position and search type are added only when
        // the action is Click or remove_shortlist, ignoring case. Brand and booked status are the
        // latest booking's, and the personalisation keys are "null" placeholders.
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["brand"] =
            AnalyticsUtils.getLatestBookingBrandForAnalytics()
        analyticsEventMap["page"] = page
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["item_count"] = itemCount
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        if (action.equals("Click",
                true) || action.equals(
                "remove_shortlist",
                true
            )
        ) {
            analyticsEventMap["page_redirect"] = pageRedirect
            analyticsEventMap["item_position"] = itemPosition
            analyticsEventMap["search_type"] = searchType
        }

        analyticsEventMap["activity_name"] = "null"
        analyticsEventMap["placement_name"] = "null"
        analyticsEventMap["treatment_name"] = "null"
        analyticsEventMap["offer_name"] = "null"
        sendFirebaseEvent("shortlisted_holidays", analyticsEventMap)
    }

    /**
     * Builds an HPBS event from the analytics model and an optional impression model. Optional
     * model fields are sent only when non-empty. page_redirect needs a non-empty redirect plus
     * either a click with an impression model or a non-click without one. For example, a click
     * without an impression model gets no redirect. The event name comes from the model.
     */
    fun sendNewHpbsAnalyticsEvent(
        hpbsAnalyticsModel: HpbsAnalyticsModel,
        hpbsImpressionModel: HpbsImpressionModel?,
        isClick: Boolean
    ) {

        val analyticsEventMap = HashMap<String, Any?>()
        analyticsEventMap["category"] = hpbsAnalyticsModel.category
        analyticsEventMap["action"] = hpbsAnalyticsModel.action
        if (hpbsAnalyticsModel.label.isNotEmpty()) {
            analyticsEventMap["label"] = hpbsAnalyticsModel.label
        }
        if (hpbsAnalyticsModel.subText.isNotEmpty()) {
            analyticsEventMap["sub_text"] = hpbsAnalyticsModel.subText
        }
        analyticsEventMap["brand"] = hpbsAnalyticsModel.brand
        analyticsEventMap["page"] = hpbsAnalyticsModel.page
        // The holiday countdown share category carries no referral. Every other category sends the
        // model's referral, even when it is empty.
        if (hpbsAnalyticsModel.category != "holiday_countdown_share") {
            analyticsEventMap["page_referral"] =
                hpbsAnalyticsModel.pageReferral
        }
        if ((isClick && hpbsImpressionModel != null && hpbsAnalyticsModel.pageRedirect.isNotEmpty())
            || (!isClick && hpbsImpressionModel == null && hpbsAnalyticsModel.pageRedirect.isNotEmpty())
        ) {
            analyticsEventMap["page_redirect"] =
                hpbsAnalyticsModel.pageRedirect
        }
        analyticsEventMap["homepage_booked_status"] =
            hpbsAnalyticsModel.hpbsState
        analyticsEventMap["myjet2_status"] =
            hpbsAnalyticsModel.myJet2Status
        analyticsEventMap["booking_reference"] =
            hpbsAnalyticsModel.bookingReference
        analyticsEventMap["sub_hpbs"] =
            hpbsAnalyticsModel.subHpbs
        if (hpbsAnalyticsModel.checkedInStatus.isNotEmpty()) {
            analyticsEventMap["checkedin_status"] =
                hpbsAnalyticsModel.checkedInStatus
        }
        analyticsEventMap["trade"] =
            hpbsAnalyticsModel.trade
        if (hpbsAnalyticsModel.leadTime.isNotEmpty()){
            analyticsEventMap["lead_time"] =
                hpbsAnalyticsModel.leadTime
        }
        if (hpbsAnalyticsModel.accountId.isNotEmpty()) {
            analyticsEventMap["account_id"] =
                hpbsAnalyticsModel.accountId
        }
        // Only impression events carry the carousel availability (defaulting to not_available),
        // family status, card count, transfer status and departure date.
        if (hpbsAnalyticsModel.isImpressionEvent) {
            val travelInspirationCarousel =
                hpbsAnalyticsModel.cardAvailability
            analyticsEventMap["travel_inspiration_carousel"] =
                travelInspirationCarousel ?: "not_available"
            analyticsEventMap["fam_status"] =
                hpbsAnalyticsModel.familyStatus
            analyticsEventMap["count_of_cards"] =
                hpbsAnalyticsModel.cardsCount
            analyticsEventMap["transfer_status"] =
                hpbsAnalyticsModel.transferStatus
            analyticsEventMap["departure_date"] =
                hpbsAnalyticsModel.departureDate
        }
        if (hpbsImpressionModel?.checkIn?.isNotEmpty() == true) {
            analyticsEventMap["check_in"] = hpbsImpressionModel.checkIn
        }
        if (hpbsImpressionModel?.twilightCheckIn?.isNotEmpty() == true) {
            analyticsEventMap["twilight_check_in"] =
                hpbsImpressionModel.twilightCheckIn
        }
        if (hpbsImpressionModel?.boardingPasses?.isNotEmpty() == true) {
            analyticsEventMap["Boarding_Passes"] =
                hpbsImpressionModel.boardingPasses
        }
        if (hpbsImpressionModel?.payments?.isNotEmpty() == true) {
            analyticsEventMap["payments"] =
                hpbsImpressionModel.payments
        }
        if (hpbsImpressionModel?.checkFlightStatus?.isNotEmpty() == true) {
            analyticsEventMap["check_flight_status"] =
                hpbsImpressionModel.checkFlightStatus
        }
        if (hpbsImpressionModel?.enableNotificationPrompt?.isNotEmpty() == true) {
            analyticsEventMap["enable_notification_prompt"] =
                hpbsImpressionModel.enableNotificationPrompt
        }
        // The translator value is written under sub_text, so it replaces any sub_text taken from
        // the analytics model above.
        if (hpbsImpressionModel?.translator?.isNotEmpty() == true) {
            analyticsEventMap["sub_text"] =
                hpbsImpressionModel.translator
        }
        if (hpbsImpressionModel?.transferViewMap?.isNotEmpty() == true) {
            analyticsEventMap["transfer_view_map"] =
                hpbsImpressionModel.transferViewMap
        }
        if (hpbsImpressionModel?.meetCustomerHelperStatus?.isNotEmpty() == true) {
            analyticsEventMap["meet_your_customer_helper"] =
                hpbsImpressionModel.meetCustomerHelperStatus
        }
        if (hpbsImpressionModel?.inResortSupport?.isNotEmpty() == true) {
            analyticsEventMap["in_resort_support"] =
                hpbsImpressionModel.inResortSupport
        }
        // Impression events take the personalisation names from the impression model, and a null
        // model or field gives "null". Click events take them from the analytics model as they
        // are.
        if (hpbsAnalyticsModel.isImpressionEvent) {
            analyticsEventMap["activity_name"] =
                hpbsImpressionModel?.activityName.toString()
            analyticsEventMap["placement_name"] =
                hpbsImpressionModel?.placementName.toString()
            analyticsEventMap["treatment_name"] =
                hpbsImpressionModel?.treatmentName.toString()
            analyticsEventMap["offer_name"] =
                hpbsImpressionModel?.offerName.toString()
        } else {
            analyticsEventMap["activity_name"] =
                hpbsAnalyticsModel.activityName
            analyticsEventMap["placement_name"] =
                hpbsAnalyticsModel.placementName
            analyticsEventMap["treatment_name"] =
                hpbsAnalyticsModel.treatmentName
            analyticsEventMap["offer_name"] =
                hpbsAnalyticsModel.offerName
        }

        // The impression model's values take precedence. The analytics model is used only when the
        // impression model's value is empty or missing.
        if (hpbsImpressionModel?.offerCardAvailable?.isNotEmpty() == true) {
            analyticsEventMap["offer_card_available"] =
                hpbsImpressionModel?.offerCardAvailable ?: ""
        } else if (hpbsAnalyticsModel.offerCardAvailable?.isNotEmpty() == true) {
            analyticsEventMap["offer_card_available"] =
                hpbsAnalyticsModel.offerCardAvailable ?: ""
        }

        if (hpbsImpressionModel?.expiryStatus?.isNotEmpty() == true) {
            analyticsEventMap["expiry_status"] =
                hpbsImpressionModel?.expiryStatus ?: ""
        } else if (hpbsAnalyticsModel.expiryStatus?.isNotEmpty() == true) {
            analyticsEventMap["expiry_status"] =
                hpbsAnalyticsModel.expiryStatus ?: ""
        }

        // The impression model's offer code is sent as offer_code. The analytics model's fallback
        // uses a different key, copied_code.
        if (hpbsImpressionModel?.offerCode?.isNotEmpty() == true) {
            analyticsEventMap["offer_code"] =
                hpbsImpressionModel?.offerCode ?: ""
        } else if (hpbsAnalyticsModel.copiedCode?.isNotEmpty() == true) {
            analyticsEventMap["copied_code"] =
                hpbsAnalyticsModel.copiedCode ?: ""
        }

        sendFirebaseEvent(hpbsAnalyticsModel.eventName, analyticsEventMap)
    }

    /**
     * @param eventName
     * @param category
     * @param action
     * @param label
     */
    fun sendOSRetireAnalytics(eventName: String, category: String, action: String, label: String) {
        // Sends an OS retirement notice with only category, action and label plus
        // sendFirebaseEvent's defaults.
        val analyticsEventMap = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label

        sendFirebaseEvent(eventName, analyticsEventMap)
    }

    /**
     * Sends an offline homepage page_view. The locally saved booking status is added only when no
     * booking reference is given. Brand and booked status come from the given booking. cta_title,
     * sub_text and page_referral are added only when non-null. language_translator is sent as yes
     * only when available and otherwise omitted.
     */
    fun sendOfflineModeEvent(
        action: String,
        label: String,
        pageRedirect:String?,
        ctaTitle: String?,
        bookingReference: String?,
        isTranslatorAvailable: Boolean,
        subText: String?,
        pageReferral: String?,
        bookingData: SingleAppBooking?
    ) {
        val analyticsEventMap = HashMap<String, Any?>()

        analyticsEventMap["category"] =
            "offline_mode"
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["brand"] =
            AnalyticsUtils.getBookingBrandForAnalytics(bookingData)
        analyticsEventMap["page"] =
            "offline_homepage"
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHBPSBookedStatus(bookingData)
        analyticsEventMap["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()

        if (bookingReference == null) {
            analyticsEventMap["booking"] =
                AnalyticsUtils.getLocallySaveBookingStatus()
        }
        analyticsEventMap["myjet2_status"] =
            AnalyticsUtils.getMyJet2Status()
        analyticsEventMap["page_redirect"] = pageRedirect ?: "null"
        analyticsEventMap["booking_reference"] =
            bookingReference ?: "null"
        ctaTitle?.let {
            analyticsEventMap["cta_title"] = it
        }
        subText?.let {
            analyticsEventMap["sub_text"] = it
        }
        if (isTranslatorAvailable) {
            analyticsEventMap["language_translator"] = "yes"
        }
        pageReferral?.let {
            analyticsEventMap["page_referral"] = it
        }

        sendFirebaseEvent("page_view", analyticsEventMap)
    }

    /**
     * On Board Journey Event Collection
     * @param category
     * @param action
     * @param label
     * @param page
     * @param pageReferral
     * @param pageRedirect
     * @param isFromReConsent
     */
    fun sendOnBoardJourneyEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        isFromReConsent: Boolean
    ) {
        // Sends an onboarding page_view with the brand text fixed. Outside re-consent, the booked
        // status is forced to no_booking. In re-consent the key is left out, so sendFirebaseEvent
        // adds the looked-up status unless one of the values is reconsent_scenario.
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["brand"] =
            "jet2"
        analyticsEventMap["page"] = page
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["page_redirect"] = pageRedirect
        if (!isFromReConsent) {
            analyticsEventMap["homepage_booked_status"] =
                "no_booking"
        }
        sendFirebaseEvent("page_view", analyticsEventMap)
    }


    /**
     * Sends a lean page_view. label and page_redirect are left out when their text is exactly
     * "null". page_referral is left out when empty. category, action and page are always sent.
     */
    fun sendPageViewEvent(
        category: String,
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String
    ) {
        val bundle = HashMap<String, Any>()

        bundle["category"] = category
        bundle["action"] = action
        if (label != "null") {
            bundle["label"] = label
        }
        bundle["page"] = page
        if (pageReferral.isNotEmpty()) {
            bundle["page_referral"] = pageReferral
        }
        if (pageRedirect != "null") {
            bundle["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent("page_view", bundle)

    }

    /**
     * Sends a personal details click. Error text and count are sent as text. Lead time and booking
     * reference come from the latest booking. A campaign value stored in the shared map must be a
     * String or null for the casts to work, and null becomes "null".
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
     * The personal details impression. It matches the click event, but action is Impression and
     * page_redirect is the text "null".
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
     * Sends toast_message when the personal details toast is closed. The page and redirect are
     * fixed to personal_details, and the caller supplies the label and referral.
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

    /**
     * Sends toast_message when the personal details toast appears. It matches the close event but
     * has action Impression and redirect "null".
     */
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
        // Sends a homepage page_view impression when the personalised customer name is shown. The
        // booked status is lowercased here, as sendFirebaseEvent would do anyway.
        val bundle = HashMap<String, Any>()
        bundle["category"] = "personal_details"
        bundle["action"] = "Impression"
        bundle["label"] = label
        bundle["brand"] = brand
        bundle["page"] = "homepage"
        bundle["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        sendFirebaseEvent("page_view", bundle)
    }

    /**
     * Sends a personalised onboarding page_view. error_reason is added only when it is not
     * valid_response and the preference flag read on the next line is true. activity_name and
     * experience_name are left out when their text is "null".
     */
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
        bundle["brand"] = "jet2"
        bundle["page"] = page
        bundle["page_referral"] = pageReferral
        bundle["page_redirect"] = pageRedirect
        bundle["fam_status"] = famStatus
        bundle["scenario"] = scenario
        if (errorReason != "valid_response"
            && SharedPrefUtils.getPref("airship_adobe_given", false)
        ) {
            bundle["error_reason"] = errorReason
        }
        if (activityName != "null") {
            bundle["activity_name"] = activityName
        }
        if (experienceName != "null") {
            bundle["experience_name"] = experienceName
        }

        sendFirebaseEvent("page_view", bundle)
    }

    /**
     * Sends video_interaction when a video is played. trade is an Int, logged as a number under
     * the key trade. The video start and end times are "null" placeholders. Category is
     * capitalised and lowercased at Bundle time.
     */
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
        bundle["Category"] = "video_play"
        bundle["page"] = "your_holiday"
        bundle["brand"] = brand
        bundle["video_end_time"] = "null"
        bundle["video_start_time"] = "null"
        bundle["trade"] = isTrade
        bundle["lead_time"] = leadTime
        bundle["homepage_booked_status"] = hpbsState

        sendFirebaseEvent("video_interaction", bundle)
    }

    /**
     * Sends a profile popup page_view. profile_percentage, an Int, is added only when
     * isFriendsFamilyEvent is false.
     */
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
        if (isFriendsFamilyEvent != true) {
            val profileCompletedPercentage = profilePercentage
            bundle["profile_percentage"] = profileCompletedPercentage
        }
        bundle["brand"] = brand

        sendFirebaseEvent("page_view", bundle)
    }

    /**
     * Sends a promo card click under the caller's event name. Spaces in page become underscores,
     * and page_redirect is added only when non-null. The capitalised Homepage_Booked_Status and
     * Trade keys are lowercased at Bundle time.
     */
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
        bundle["Homepage_Booked_Status"] = bookingState
        bundle["Trade"] = isTrade
        bundle["brand"] = brand
        bundle["promo_cta"] = promoCta
        bundle["availability"] = availability
        bundle["page_referral"] = pageReferral
        bundle["page"] = page.replace(" ", "_")
        pageRedirect?.let { bundle["page_redirect"] = it }

        sendFirebaseEvent(event, bundle)
    }

    /**
     * Sends a promo offer modal event built only from caller values. The capitalised Trade key
     * becomes trade once lowercased.
     */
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
     * Sends an RFCI promotion page_view impression with the label and category fixed and the
     * caller's brand, referral and booked status.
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

    /**
     * Sends RFCI hotel visibility under the caller's event name, with page fixed to your_holiday.
     */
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

    /**
     * Sends RFCI handy link visibility with the personalisation keys set to "null" placeholders
     * and no page key.
     */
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
        bundle["activity_name"] = "null"
        bundle["placement_name"] = "null"
        bundle["treatment_name"] = "null"
        bundle["offer_name"] = "null"
        sendFirebaseEvent(event, bundle)
    }

    /**
     * Sends an RFCI hyperlink click page_view. The page comes from AnalyticsUtils, and lead_time
     * is an Int. booking_ref is the current booking's reference as text, lowercased at Bundle
     * time.
     */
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

    /**
     * Sends recently_viewed_list. The string templates turn null region, area, resort and airport
     * values into "null". is_booked is a Boolean, and the three counts are Ints, all logged with
     * their typed Bundle calls. Spaces in page become underscores. The personalisation keys are
     * "null" placeholders.
     */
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
        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("action", action)
            put("label", label)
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
            put("page", "$page".replace(" ", "_"))
            put("page_referral", "$pageReferral")
            // The shape is always reported as square, whatever card shape is passed
            put("shape", "Square")
            put("homepage_booked_status", AnalyticsUtils.getHomePageBookedStatus())
            put("activity_name", "null")
            put("placement_name", "null")
            put("treatment_name", "null")
            put("offer_name", "null")
        }
        sendFirebaseEvent("recently_viewed_list", analyticsMap)
    }

    /**
     * Sends a recently viewed click under the caller's event name. A null brand becomes an empty
     * string, which sendFirebaseEvent still maps through analyticsBrandValue.
     */
    fun sendRecentlyViewedClickAnalytics(eventName: String, category: String, action: String, testVariation: String, brand: String?) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("test_variation", testVariation)
            put("brand", "${brand ?: ""}")
        }
        sendFirebaseEvent(eventName, analyticsMap)
    }

    /**
     * Sends share_interaction for the recently viewed menu and dialog. The when maps each
     * DialogOptions value to its label text, with no else branch. Adding a DialogOptions value
     * therefore stops this from compiling until a label is given. Only three campaign keys are put
     * here, and utm_term comes from sendFirebaseEvent.
     */
    fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(label: DialogOptions, brand: String, status: String, action: String, itemPosition: Int) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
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
            put("utm_source", (utmParams["utm_source"] as String?) ?: "null")
            put("utm_medium", (utmParams["utm_medium"] as String?) ?: "null")
            put("utm_campaign", (utmParams["utm_campaign"] as String?) ?: "null")
        }
        sendFirebaseEvent("share_interaction", analyticsMap)
    }

    /**
     * Sends the re-consent journey page_view. Its category value reconsent_scenario is what stops
     * sendFirebaseEvent from adding a booked status.
     */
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

    /**
     * Sends a remove-booking link or popup click. The booking card count and position are Ints,
     * logged as numbers.
     */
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

    /**
     * Sends a save-my-booking prompt event with four caller texts. The templates add nothing for
     * non-null Strings.
     */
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
     * Sends nothing for a null or empty screen name. Otherwise the name is logged and passed to
     * FirebaseAnalytics.setCurrentScreen for the given activity, with no class override.
     */
    fun sendScreenName(activity: Activity, screenName: String?) {
        if (!screenName.isNullOrEmpty()) {
            Jet2Log.Log.i("ANALYTICS_HELPER", "screenName: $screenName")
            firebaseAnalytics?.setCurrentScreen(activity, screenName, null)
        }
    }

    /**
     * Sends a scroll or tap page_view with the destination name.
     */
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

    /**
     * Sends a search holiday page_view. Null airport codes become empty strings. Each
     * personalisation name that is null or empty becomes "null". Only the label search_destination
     * adds the destination count, an Int, and the brand. error_reason is added when non-empty.
     */
    fun sendSearchHolidayEvent(action: String, category: String, label: String, page: String, departureAirportCodes: String?, destinationAirport: String?, activityName: String?, placementName: String?, treatmentName: String?, offerName: String?, pageReferral: String, pageRedirect: String, errorReason: String, searchDestinationCount: Int, brand: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", category)
            put("action", action)
            put("label", label)
            put("page", page)
            put("departure_airport_code", departureAirportCodes ?: "")
            put("destination_airport_code", destinationAirport ?: "")
            listOf("activity_name" to activityName, "placement_name" to placementName, "treatment_name" to treatmentName, "offer_name" to offerName).forEach {
                put(it.first, it.second.takeIf { value -> !value.isNullOrEmpty() } ?: "null")
            }
            put("page_referral", pageReferral)
            put("page_redirect", pageRedirect)
            if (label == "search_destination") {
                put("search_destination_count", searchDestinationCount)
                put("brand", brand)
            }
            if (!errorReason.isNullOrEmpty()) {
                put("error_reason", errorReason)
            }
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Sends journey_exit for the inspirational search, with the two scroll positions as text.
     */
    fun sendSearchHolidayJourneyExitEvent(horizontalScroll: String, verticalScroll: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap.apply {
            put("category", "inspirational_search")
            put("horizontal_scroll", horizontalScroll)
            put("vertical_scroll_index", verticalScroll)
        }
        sendFirebaseEvent("journey_exit", analyticsMap)
    }

    /**
     * Sends a see-boarding-passes page_view. All four counts are Ints here. The sign-in status and
     * account id are wrapped in templates, which turn a null into "null".
     */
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
            put("myjet2_status", "${AnalyticsUtils.getMyJet2Status()}")
            put("booking_reference", bookingRef)
            put("account_id", "${AnalyticsUtils.getMyJet2UserAccountID()}")
            put("journey_type", journeyType)
            put("selected_passes_count", selectedPassCount)
            put("remaining_passes_count", remainingPassCount)
            put("outbound_count", outboundCount)
            put("inbound_count", inboundCount)
        }
        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Sends a side menu page_view. page is set when non-empty, then the tag can override it. For
     * holiday_change_flight the page and redirect are replaced. For add_passenger_details the page
     * and referral are replaced. For contact_us with a status other than "null", days_to_depart is
     * added. The caller's status and account id are put last.
     */
    @Suppress("DEPRECATION")
    fun sendSideMenuEvent(category: String, label: String, brand: String, hpbsState: String, isTrade: String, pageRef: String, menuType: String, url: String, tag: String, myJet2State: String, leadTime: String, bookingReference: String, page: String, myJet2UserAccountID: String) {

        val analyticsMap = HashMap<String, Any>()

        analyticsMap.apply {
            put("Category", category)
            put("label", label)
            put("homepage_booked_status", hpbsState)
            put("brand", brand)
            put("action", "Click")
            put("page_referral", pageRef)
            put("trade", isTrade)
            put("menu_type", menuType)
            put("page_redirect", url)
            if (page.isNotEmpty())
                put("page", page)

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
            put("lead_time", "$leadTime")
            put("booking_reference", "$bookingReference")
            put("myjet2_status", myJet2State)
            put("account_id", myJet2UserAccountID)
        }

        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Sends software_upgrade with fixed category and page. Null label, referral and redirect
     * become "null".
     */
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

    /**
     * Sends transfers_tab when a transfer video is played. trade is an Int, and the lead time goes
     * under transfer_lead_time and the status under booked_state. Category is capitalised and
     * lowercased at Bundle time.
     */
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
            put("trade", isTrade)
            put("transfer_lead_time", leadTime)
            put("booked_state", hpbsState)
        }
        sendFirebaseEvent("transfers_tab", analyticsMap)
    }

    /**
     * Sends a translation toast_message. The booked status, sign-in status and account id are
     * looked up. The capitalised Trade key becomes trade.
     */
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
            put("myjet2_status", "${AnalyticsUtils.getMyJet2Status()}")
            put("account_id", "${AnalyticsUtils.getMyJet2UserAccountID()}")
            put("Trade", trade)
            put("lead_time", leadTime)
            put("booking_reference", bookingReference)
        }
        sendFirebaseEvent("toast_message", analyticsMap)
    }

    /**
     * Sends a language translator page_view. The three optional details are added only when
     * non-null and non-empty, and the current booking's reference goes through a template.
     */
    fun sendTranslationTrackingEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageRef: String,
        pageRedirect: String,
        leadTime: String,
        journeyType: String,
        translationLanguages: String? = null,
        characterLimit: String? = null,
        swappedLanguage: String? = null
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
            put("booking_reference", "${AnalyticsUtils.getBookingRefCurrentBooking()}")
            put("account_id", "${AnalyticsUtils.getMyJet2UserAccountID()}")
            put("myjet2_status", "${AnalyticsUtils.getMyJet2Status()}")
            put("journey_type", journeyType)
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
     * Sends a travel document click as a page_view under the personal_details category, with the
     * latest booking's brand, lead time and reference. There are no campaign keys here, but
     * sendFirebaseEvent merges them.
     */
    fun sendTravelDocumentClickEvent(
        errorText: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        errorCount: String
    ) {
        val tValue = hashMapOf<String, Any>(
            "category" to "personal_details",
            "action" to "Click",
            "error_text" to errorText,
            "label" to label,
            "brand" to AnalyticsUtils.getLatestBookingBrandForAnalytics(),
            "page" to page,
            "page_referral" to pageReferral,
            "page_redirect" to pageRedirect,
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(),
            "myjet2_status" to AnalyticsUtils.getMyJet2Status(),
            "account_id" to AnalyticsUtils.getMyJet2UserAccountID(),
            "trade" to AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet(),
            "lead_time" to AnalyticsUtils.getLatestBookingLeadTime(),
            "booking_reference" to AnalyticsUtils.getBookingReference(),
            "error_count" to errorCount
        )
        sendFirebaseEvent("page_view", tValue)
    }

    /**
     * Sends download_prompt_visible. Only forceUpgrade equal to true gives the force texts; false
     * or null gives the soft ones. homepage_booked_state is "false" only when the booked status is
     * exactly No_Booking, and the status is fetched twice for that.
     */
    fun sendUpgradeEvents(forceUpgrade: Boolean?) {
        val params = hashMapOf<String, Any>(
            "page" to "market://details?id=com.example.trips",
            "page_referral" to "homepage",
            "category" to if (forceUpgrade == true) "force_upgrade_prompt" else "soft_upgrade_prompt",
            "label" to if (forceUpgrade == true) "force_upgrade_prompt" else "soft_upgrade_prompt",
            "brand" to "Northwind",
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(),
            "homepage_booked_state" to (if (AnalyticsUtils.getHomePageBookedStatus() == "No_Booking") "false" else "true"),
        )
        sendFirebaseEvent("download_prompt_visible", params)
    }

    /**
     * Sends a VPN error page_view. Spaces in the label become underscores, and a null redirect
     * becomes "null". The latest booking supplies brand and reference.
     */
    fun sendVPNErrorPopUpAnalyticsEvent(
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String?,
    ) {
        val params = hashMapOf<String, Any>(
            "category" to "vpn_error",
            "action" to action,
            "label" to label.replace(" ", "_"),
            "brand" to AnalyticsUtils.getLatestBookingBrandForAnalytics(),
            "page" to page,
            "page_referral" to pageReferral,
            "page_redirect" to (pageRedirect ?: "null"),
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus().lowercase(),
            "booking_reference" to AnalyticsUtils.getLatestBookingReference(),
            "account_id" to AnalyticsUtils.getMyJet2UserAccountID(),
            "myjet2_status" to AnalyticsUtils.getMyJet2Status(),
            "customer_id" to AnalyticsUtils.getMyJet2UserCustomerID(),
        )
        sendFirebaseEvent("page_view", params)
    }

    /**
     * Sends a variation page_view with a fixed brand text. page_redirect is left out when its text
     * is "null".
     */
    fun sendVariationVersionPageViewEvent(
        action: String,
        category: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String
    ) {
        val params = hashMapOf<String, Any>(
            "category" to category,
            "action" to action,
            "label" to label,
            "page" to page,
            "brand" to "northwindtrips",
            "page_referral" to pageReferral
        )

        if (pageRedirect != "null") {
            params["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent("page_view", params)
    }


    /**
     * Sends a view-booking event under the caller's name. The card count and position are Ints. No
     * referral is put, so oldPageRef is not changed by this event.
     */
    fun sendViewBookingAnalytics(
        eventName: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        hpbsState: String,
        bookingType: String,
        page: String,
        pageRedirect: String,
        boardingPassesSavedStatus: String,
        bookingCardCount: Int,
        bookingCardPosition: Int,
    ) {
        val tValue = hashMapOf<String, Any>(
            "category" to category,
            "action" to action,
            "label" to label,
            "brand" to brand,
            "homepage_booked_status" to hpbsState,
            "booking_type" to bookingType,
            "page" to page,
            "page_redirect" to pageRedirect,
            "boarding_passes" to boardingPassesSavedStatus,
            "booking_card_count" to bookingCardCount,
            "booking_card_position" to bookingCardPosition
        )
        sendFirebaseEvent(eventName, tValue)
    }

    /**
     * Sends web_traffic_connect. When the flag is set, the brand is derived from the page;
     * otherwise it is derived from the link. A null subBrand becomes "null" through the template.
     * The URL, booked status and booking reference come from AnalyticsUtils. Campaign values must
     * be Strings or null for the casts.
     */
    fun sendWebToAppAnalytics(
        appLink: String?,
        sourceType: String,
        subBrand: String?,
        page: String,
        isFromAppsFlyer: Boolean
    ) {
        val params = hashMapOf<String, Any>(
            "category" to "web_traffic_connect",
            "source_type" to sourceType,
            "brand" to if (isFromAppsFlyer) AnalyticsUtils.getBrandForWebToApp(page) else AnalyticsUtils.getBrandForWebToApp(
                appLink
            ),
            "sub_brand" to "$subBrand",
            "page" to page,
            "url" to AnalyticsUtils.getUrlForWebToAppAnalytics(appLink),
            "homepage_booked_status" to AnalyticsUtils.getHBPSForWebToApp(),
            "account_id" to AnalyticsUtils.getMyJet2UserAccountID(),
            "myjet2_status" to AnalyticsUtils.getMyJet2Status(),
            "booking_reference" to AnalyticsUtils.getBookingReferrenceForWebToApp(),
            "utm_campaign" to ((utmParams["utm_campaign"] as String?) ?: "null"),
            "utm_medium" to ((utmParams["utm_medium"] as String?) ?: "null"),
            "utm_source" to ((utmParams["utm_source"] as String?) ?: "null"),
            "utm_term" to ((utmParams["utm_term"] as String?) ?: "null"),
        )

        sendFirebaseEvent("web_traffic_connect",params)
    }

    /**
     * Sends a messaging contact event with fixed category, label and screen texts. The referral is
     * built from the brand, so a brand abc gives abc_Contact_us, logged as abc_contact_us.
     */
    fun sendWhatsAppAnalytics(
        className: String,
        section: String,
        brand: String,
    ) {
        val params = hashMapOf<String, Any>(
            "category" to "Call",
            "page_referral" to "${brand}_Contact_us",
            "label" to "WhatsApp_us",
            "brand" to brand,
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(),
            "firebase_screen" to "Help Centre",
            "firebase_screen_class" to className,
            "section" to section
        )
        sendFirebaseEvent("whatsapp_contact", params)
    }

    /**
     * Grants all four consent types in one setConsent call. Nothing happens when the analytics
     * handle is null.
     */
    fun setConsentAcceptAll() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    /**
     * Grants analytics storage only. Firebase's setConsent updates just the types in the map, so
     * earlier choices for the other types stay.
     */
    fun setConsentPerformanceAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    /**
     * Grants ad personalisation only, leaving the other consent types as they were.
     */
    fun setConsentPersonalisationAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    /**
     * Denies all four consent types in one call, which overrides any earlier per-type grants.
     */
    fun setConsentRejectAll() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
        )
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    /**
     * Grants ad storage and ad user data together, leaving analytics storage and personalisation
     * as they were.
     */
    fun setConsentTargetingAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    /**
     * Sends mmb_login for a holiday booking. The templates turn a missing reference or time into
     * the text "null". The return date is the inbound arrival time. The brand text is fixed.
     */
    fun setMMBLoginEvents(booking: BookingData) {
        val tParams = hashMapOf<String, Any>(
            "is_successful" to "True",
            "booking_ref" to "${booking.bookingReference}",
            "departure_date" to "${booking.flightSummary?.outbound?.localDepartureDateTime}",
            "return_date" to "${booking.flightSummary?.inbound?.localArrivalDateTime}",
            "brand" to "Northwindtrips"
        )
        sendFirebaseEvent("mmb_login", tParams)
    }

    /**
     * Sends mmb_login for a flight booking. Here a missing outbound or inbound time becomes an
     * empty string, not "null". The return date is the inbound arrival time.
     */
    fun setMMBLoginEventsForFlight(bookingData: FlightBookingResponse) {
        val tParams = hashMapOf<String, Any>(
            "is_successful" to "True",
            "booking_ref" to "${bookingData.bookingReference}",
            "departure_date" to (getOutboundFlight(bookingData)?.departureDateTimeLocal ?: ""),
            "return_date" to (getInboundFlight(bookingData)?.arrivalDateTimeLocal ?: ""),
            "brand" to "NorthwindAir"
        )
        sendFirebaseEvent("mmb_login", tParams)
    }

    /**
     * Passes the id straight to FirebaseAnalytics when the handle exists. It does not change the
     * account_id values sent in event parameters.
     */
    fun setUserId(userId: String) {
        firebaseAnalytics?.setUserId(userId)
    }

    /**
     * Sends a settings event with the two toggle states, the setting, label and page as given.
     */
    fun settingsTrackCustomEvent(
        event: String,
        action: String,
        toggleMessages: String,
        togglePushNotifications: String,
        setting: String,
        label: String,
        page: String

    ) {
        val params = hashMapOf<String, Any>(
            "action" to action,
            "toggle_messages" to toggleMessages,
            "toggle_push_notifications" to togglePushNotifications,
            "setting" to setting,
            "label" to label,
            "page" to page
        )
        sendFirebaseEvent(event, params)
    }

    /**
     * Sends a side-menu MMB button event. trade is an Int, logged as a number. All other values
     * are the caller's.
     */
    fun sideMenuMMBButtonTrackEvent(
        event: String,
        category: String,
        action: String,
        label: String,
        brand: String,
        hpbsState: String,
        isTrade: Int,
        pageRef: String,
        menuType: String,
        url: String,
        myJet2State: String,
        booking: String,
        pageRedirect: String
    ) {
        val tValue = hashMapOf<String, Any>(
            "page_referral" to pageRef,
            "action" to action,
            "category" to category,
            "label" to label,
            "brand" to brand,
            "myjet2_status" to myJet2State,
            "booking" to booking,
            "page_redirect" to pageRedirect,
            "homepage_booked_status" to hpbsState,
            "trade" to isTrade,
            "menu_type" to menuType,
            "url" to url
        )
        sendFirebaseEvent(event, tValue)
    }

    /**
     * Sends the home page view impression with the carousel details and two card titles. The
     * booked status is looked up, and the count of cards is sent as text.
     */
    fun singleAppHomePagePageView(
        pageRef: String,
        carouselName: String,
        countOfCards: String,
        activityName: String,
        experienceName: String,
        cardTitle1: String,
        cardTitle2: String,
        brand: String,
    ) {

        val params = hashMapOf<String, Any>(
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(),
            "page" to "homepage",
            "action" to "impression",
            "carousel_name" to carouselName,
            "count_of_cards" to countOfCards,
            "activity_name" to activityName,
            "experience_name" to experienceName,
            "card_title1" to cardTitle1,
            "category" to "page_redirect",
            "label" to "BottomNav_Home",
            "brand" to brand,
            "card_title2" to cardTitle2,
            "page_referral" to pageRef
        )
        sendFirebaseEvent("page_view", params)
    }

    /**
     * Sends a booked-state event. homepage_booked_status is added only when non-empty, which for a
     * page_view leaves sendFirebaseEvent to look it up.
     */
    fun trackBookedStateCustomEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        bookedStatus: String
    ) {
        val params = hashMapOf<String, Any>(
            "page_referral" to pageRef,
            "page" to page,
            "category" to category,
            "label" to label,
            "brand" to brand
        )
        if (bookedStatus.isNotEmpty()) {
            params["homepage_booked_status"] = bookedStatus
        }
        sendFirebaseEvent(event, params)
    }

    /**
     * Sends a booking confirmation SMB login event, with the login type under mmb_login_type.
     */
    fun trackBookingConfirmationSMBLoginEvent(
        event: String,
        pageRef: String,
        page: String,
        category: String,
        label: String,
        brand: String,
        loginType: String
    ) {
        val params = hashMapOf<String, Any>(
            "page_referral" to pageRef,
            "page" to page,
            "category" to category,
            "label" to label,
            "brand" to brand,
            "mmb_login_type" to loginType
        )
        sendFirebaseEvent(event, params)
    }

    /**
     * Sends a travel assistant page_view for live flight updates. page_redirect and the
     * notification prompt are added only when non-null. The booking reference, trade and account
     * values are looked up.
     */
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
        analyticsMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        analyticsMap["page"] = "travel_assistant_page"
        analyticsMap["page_referral"]=pageReferral
        pageRedirect?.let {
            analyticsMap["page_redirect"] = it
        }
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["booking_reference"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        enableNotificationPrompt?.let {
            analyticsMap["enable_notification_prompt"] = it
        }
        analyticsMap["lead_time"] = leadTime
        analyticsMap["checkedin_status"] = checkedInStatus

        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Sends share_interaction for sharing the holiday countdown. The caller supplies status,
     * trade, lead time and reference. The capitalised Trade key is lowercased.
     */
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
        analyticsMap["Trade"] = trade
        analyticsMap["lead_time"] = leadTime
        analyticsMap["booking_reference"] = bookingReference
        sendFirebaseEvent("share_interaction", analyticsMap)
    }

    /**
     * The smallest overload: only category and label, plus sendFirebaseEvent's defaults.
     */
    fun trackCustomEvent(label: String, category: String, event: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends a promo carousel event with card position, title and type, campaign name and
     * experience details. Booked status, sign-in status and account id are looked up.
     */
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
        analyticsMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        analyticsMap["campaign_name"] = campaignName
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["activity_name"] = activityName
        analyticsMap["experience_name"] = experienceName

        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends a hotel tab event. The page comes from AnalyticsUtils. A null brand becomes "null"
     * through toString, which is then mapped through analyticsBrandValue.
     */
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
        analyticsMap["page"] = AnalyticsUtils.getPageNameForAnalytic()
        analyticsMap["category"] = category
        analyticsMap["label"] = AnalyticsUtils.getLableForAnalytics()
        analyticsMap["brand"] = brand.toString()
        analyticsMap["action"] = action
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["booking_reference"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["label"] = label

        sendFirebaseEvent(event, analyticsMap)
    }



    /**
     * Sends a hotel CTA click. It adds number_of_bookings from AnalyticsUtils, and its type
     * decides how the Bundle stores it.
     */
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
        analyticsMap["page"] = AnalyticsUtils.getPageNameForAnalytic()
        analyticsMap["category"] = category
        analyticsMap["label"] = label
        analyticsMap["brand"] = brand.toString()
        analyticsMap["action"] = action
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["booking_reference"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        analyticsMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus().lowercase(Locale.ROOT)
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["number_of_bookings"] = AnalyticsUtils.getTotalSavedBookings()

        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends a transfer event with the window times, transfer lead time, trade and booked state,
     * all given as text.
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

    /**
     * Sends a cross-sell event. popup_message_type is added only when non-empty, and it is empty
     * by default.
     */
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
        if (messageType.isNotEmpty()) {
            analyticsMap["popup_message_type"] = messageType
        }
        sendFirebaseEvent(event, analyticsMap)
    }
    /**
     * The holiday-brands cross-sell event. It adds referral, redirect and the looked-up booked
     * status to the fields of trackCustomEventCrossSell.
     */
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
        if (messageType.isNotEmpty()) {
            analyticsMap["popup_message_type"] = messageType
        }
        analyticsMap["page_referral"] = pageRef
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["homepage_booked_status"] =AnalyticsUtils.getHomePageBookedStatus()
        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends an inbox event with the unread count as text and the looked-up booked status.
     */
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

    /**
     * Sends a handy link click. position is an Int, and card_title is added only when non-null. On
     * contact_us_page, the redirect becomes get_in_touch, days_to_depart is added and the state
     * goes under homepage_booked_status. On other pages the state goes under booked_state.
     */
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
        analyticsMap["position"] =position
        cardTitle?.let { analyticsMap["card_title"] = it }
        analyticsMap["action"] = action
        if(page=="contact_us_page") {
            analyticsMap["page_redirect"] = "get_in_touch"
            analyticsMap["days_to_depart"] = AnalyticsUtils.getDaysToDeparture().toString()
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

    /**
     * Sends a welcome home event. Empty fields are left out. item_notification and Trade are also
     * skipped when the label is exactly Useful documents.
     */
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
            if(label!="Useful documents") {
                analyticsMap["item_notification"] = itemNotification
            }
        }
        if (pageRedirect.isNotEmpty()) {
            analyticsMap["page_redirect"] = pageRedirect
        }
        if (trade.isNotEmpty()) {
            if(label!="Useful documents") {
                analyticsMap["Trade"] = trade
            }
        }

        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends a pax modal cross-sell event. Category is capitalised and lowercased at Bundle time.
     */
    fun trackPaxModalCrossSellEvent(event: String, category: String, action: String, label: String ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["Category"] = category
        analyticsMap["action"] = action
        analyticsMap["label"] = label
        sendFirebaseEvent(event, analyticsMap)
    }

    /**
     * Sends a web cross-sell event with the trip details as given. Category is capitalised and
     * lowercased at Bundle time.
     */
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

    /**
     * Sends a car hire tab page_view. Lead time and the car and extras counts are Ints.
     * booking_ref is the current reference as text, lowercased at Bundle time.
     */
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
        analyticsMap["lead_time"] = leadTime
        analyticsMap["page"] = page
        analyticsMap["page_referral"] = pageReferral
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["booking_ref"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        analyticsMap["total_cars"] = totalCars
        analyticsMap["total_extras"] = totalExtras
        analyticsMap["extras_details"] = extrasDetails

        sendFirebaseEvent("page_view", analyticsMap)
    }

    /**
     * Sends an image page_view. The page comes from AnalyticsUtils, position is an Int, and the
     * current reference is sent under booking_ref.
     */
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
        analyticsMap["page"] = AnalyticsUtils.getPageNameForAnalytic()
        analyticsMap["page_referral"] = pageReferral
        analyticsMap["page_redirect"] = pageRedirect
        analyticsMap["position"] = position
        analyticsMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        analyticsMap["booking_ref"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        analyticsMap["trade"] = AnalyticsUtils.isTradeBooking()
        analyticsMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent("page_view", analyticsMap)
    }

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

        // Sends the transfers tab page_view. The booked status is lowercased through Utils'
        // convertToLowercase extension, and the caller's trade, reference and window times are
        // sent as text.
        val event_category = "transfers_tab"

        val event_label = label
        val page = "your_holiday_transfers_tab"
        val homepage_booked_status = with(Utils) { AnalyticsUtils.getHomePageBookedStatus().convertToLowercase() }
        val myjet2_status = AnalyticsUtils.getMyJet2Status()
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
        params["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        params["booking_reference"] = bookingReference
        params["sub_hpbs"] = subHPBS
        params["transfer_window_start_time"] = transferWindowStartTime
        params["transfer_window_end_time"] = transferWindowEndTime
        params["transfer_lead_time"] = transferLeadTime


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

        // Sends travel_assistant for the card on the homepage. page_redirect is added only when
        // non-null, and the check-in status and lead time come from the caller.
        var event_category = "travel_assistant"
        var page = "homepage"

        var params = HashMap<String, Any?>()
        params["category"] = event_category
        params["action"] = action
        params["label"] = label
        params["brand"] = brand
        params["page"] = page
        params["page_referral"] = pageReferral

        pageRedirect?.let {
            params["page_redirect"] = pageRedirect
        }
        params["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT
        )

        params["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        params["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        params["checkedin_status"] = checkedInStatus
        params["lead_time"] = leadTime

        sendFirebaseEvent("travel_assistant", params)

    }


    /**
     * Sends a travel insurance promo card click. For promo_cta, spaces become underscores and the
     * text is lowercased, so "Get Cover" becomes get_cover. Spaces in page become underscores too.
     * page_redirect is added only when non-empty.
     */
    fun travelInsurancePromoCardClickEvent(event:String,action:String,
                                           isTrade: String,
                                           leadTime:String,
                                           bookingState:String,brand:String,promoCta:String,
                                           page:String,pageReferral:String,availability:String,pageRedirect:String){

        val eventParam = HashMap<String, Any>()
        eventParam.put("action", action)
        eventParam["lead_time"] = leadTime
        eventParam["Homepage_Booked_Status"] = bookingState
        eventParam["Trade"] = isTrade
        eventParam["brand"] = brand
        eventParam["promo_cta"] = with(Utils) { promoCta.replace(" ","_").convertToLowercase() }
        eventParam["availability"] = availability
        eventParam["page_referral"] = pageReferral
        eventParam["page"] = page.replace(" ","_")
        if(pageRedirect.isNotEmpty()) {
            eventParam["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent(event,eventParam)
    }

    /**
     * Tracks a custom event with page, category, label and brand.
     */


    fun trackCustomEvent(event: String, pageRef: String, page: String, category: String, label: String, brand: String? = "") {
        // Sends page, category, label and brand. brand defaults to an empty string, and a passed
        // null becomes "null" through toString.
        val eventParam = HashMap<String, Any?>()
        eventParam["page_referral"] = pageRef
        eventParam["page"] = page
        eventParam["category"] = category
        eventParam["label"] = label
        eventParam["brand"] = brand.toString()
        sendFirebaseEvent(event, eventParam)
    }


    /**
     * The longer bottom sheet overload. It adds page_redirect and previous_native_touch to the
     * earlier version's keys. brand defaults to an empty string, which is still mapped by
     * sendFirebaseEvent.
     */
    fun bottomSheetTrackEvent(event: String, category: String, action: String, label: String,
                              brand:String = "",page:String, pageRef: String,
                              hpbsState: String,bookingReference:String,pageRedirect:String
                              ,previousNativeTouch:String) {

        val event_category = category
        val event_action = action
        val event_label = label
        val homepage_booked_status = hpbsState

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
                          placementName:String? = null,treatmentName:String? = null,offerName:String? = null, errorReason:String="",
                          filterfacets: String = "null") {
        // A wide page_view overload. selected is sent only with action exactly Click and text
        // other than "null". source_type is sent unless it is "null", so its empty default is
        // sent. item_count and brand are sent only for the inspirational search panel impression.
        // Null or empty personalisation names become "null". filter_facets is sent unless it is
        // "null", its default.
        var currentCategory = category
        var currentAction = action

        val myeventParam = HashMap<String, Any>()
        myeventParam["category"] = currentCategory
        myeventParam["action"] = currentAction
        myeventParam["label"] = label
        myeventParam["page"] = page
        myeventParam["page_referral"] = pageReferral
        myeventParam["page_redirect"] = pageRedirect
        myeventParam["myjet2_status"] = (AnalyticsUtils.getMyJet2Status())
        myeventParam["account_id"] = (AnalyticsUtils.getMyJet2UserAccountID())
        if(selected != "null" && currentAction == "Click") {
            myeventParam["selected"] = selected
        }
        if(sourceType!="null")
            myeventParam["source_type"] = sourceType
        myeventParam["departure_airport_code"] = departureAirportCodes ?: ""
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
        // Each entry with a null or empty value is sent as "null". A value such as offer1 passes
        // through unchanged.
        dic.forEach {
            var value:String = ""
            value = if(it !=null && it.second != null && !it.second.equals(null))
                if (it.second?.isEmpty() == false) it.second.toString() else "null"
            else "null"
            myeventParam[it.first] = value
        }
        if(errorReason.isNotEmpty()){
            myeventParam["error_reason"] = errorReason
        }
        if (filterfacets != "null") myeventParam["filter_facets"] = filterfacets
        sendFirebaseEvent("page_view", myeventParam)
    }

    /**
     * Sends page, category, label and brand. A top-three button click adds action Click. Any other
     * call adds number_your_bookings as an Int instead. The personalisation keys are "null"
     * placeholders.
     */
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
        if(topThreeButtonClick)
            myeventParam["action"] = "Click"
        else
            myeventParam["number_your_bookings"] = eventNO
        myeventParam["activity_name"] =  "null"
        myeventParam["placement_name"] =  "null"
        myeventParam["treatment_name"] =  "null"
        myeventParam["offer_name"] =  "null"
        sendFirebaseEvent(event, myeventParam)

    }

    /**
     * The String-label form of the recently viewed menu event. The caller passes the label text
     * directly instead of a DialogOptions value, and the personalisation keys are "null"
     * placeholders.
     */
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
        eventParam["utm_source"] = (utmParams["utm_source"] as String?) ?: "null"
        eventParam["utm_medium"] = (utmParams["utm_medium"] as String?) ?: "null"
        eventParam["utm_campaign"] = (utmParams["utm_campaign"] as String?) ?: "null"
        eventParam["activity_name"] =  "null"
        eventParam["placement_name"] =  "null"
        eventParam["treatment_name"] =  "null"
        eventParam["offer_name"] =  "null"
        sendFirebaseEvent("share_interaction", eventParam)

    }

    /**
     * Sends a promo configuration event with trade, lead time, booked state, brand and the config,
     * all as text.
     */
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

    /**
     * Sends page, category and label, with brand, booked status and trade only when non-empty. As
     * in appLaunchCustomEvent, any non-empty action is logged as impression.
     */
    fun trackCustomEvent(event: String, pageRef: String, page: String, category: String, label: String, brand: String, hpbsState : String, isTrade: String, action:String = "") {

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

    /**
     * Sends a promo CTA event. Spaces in page become underscores. The capitalised
     * Homepage_Booked_Status and Trade keys are lowercased at Bundle time.
     */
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

    /**
     * Behaves like hpbsTileClickEvent without an action: each of the six optional values is sent
     * only when non-empty.
     */
    fun trackCustomEvent(event : String,pageRef: String, page: String, category: String, label: String, brand: String, hpbsState:String, leadTime: String, itemNotification: String, destinationName: String, departureName: String) {

        val eventPage = page
        val eventCategory = category
        val eventLabel = label
        val eventBrand = brand
        val eventHomepage_booked_status = hpbsState
        val escapeProcess = leadTime
        val item_notification = itemNotification
        val eventDestinationAirport = destinationName
        val eventDepartureAirport = departureName
        val eventParam = HashMap<String, Any>()
        eventParam["page_referral"] = pageRef
        eventParam["page"] = eventPage
        eventParam["category"] = eventCategory
        eventParam["label"] = eventLabel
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

    /**
     * A handy link was shown (written from the home panel's call when its RFCI handy link shows: label, category, page
     * and link type).
     */
    fun sendHandyLinkAnalytics(label: String, category: String, page: String, linkType: String) {
        // Only link_type is added beyond the three labels. Since the event is a page_view,
        // sendFirebaseEvent looks up the booked status.
        sendFirebaseEvent("page_view", hashMapOf("label" to label, "category" to category, "page" to page, "link_type" to linkType))
    }
}
