package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.util.Locale

/**
 * Each method builds a fresh parameter map and hands it to sendFirebaseEvent with an event name.
 * The map holds non-null Any values, so nullable inputs are turned into a placeholder or left out
 * before they are put in.
 */
class FirebaseAnalyticsHelper {

    private val firebaseAnalytics : FirebaseAnalytics? = null
    companion object {
        /**
         * Exposed as a static field to Java callers and shared by every instance.
         * sendInResortSupportPageAnalytics reads it when it sends, so it reports whatever the map
         * holds at that moment.
         */
        @JvmField
        val utmParams: HashMap<String, Any> = HashMap()
    }
    
    /**
     * position is put in as an Int, so a caller's zero-based or one-based index is sent unchanged.
     */
    fun sendInspirationalBlogClickEvent(
        hpbsAnalyticsModel: HpbsAnalyticsModel,
        position: Int
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] =
            "travel_inspiration_carousel"
        addToAnalytics["action"] = "Click"
        addToAnalytics["label"] = hpbsAnalyticsModel.getLabel()
        addToAnalytics["brand"] = hpbsAnalyticsModel.getBrand()
        addToAnalytics["page"] = "hpbs_homepage"
        addToAnalytics["page_referral"] = hpbsAnalyticsModel.getPageReferral()
        addToAnalytics["page_redirect"] = hpbsAnalyticsModel.getPageRedirect()
        addToAnalytics["homepage_booked_status"] = hpbsAnalyticsModel.getHpbsState()
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["booking_reference"] = hpbsAnalyticsModel.getBookingReference()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["fam_status"] = hpbsAnalyticsModel.getFamilyStatus()
        addToAnalytics["sub_text"] = hpbsAnalyticsModel.getSubText()
        addToAnalytics["count_of_cards"] = hpbsAnalyticsModel.getCardsCount()
        addToAnalytics["position"] = position
        sendFirebaseEvent("page_view", addToAnalytics)
    }

    /**
     * @param isMyJet2Delete - when true, [tenure] is added to the event
     */
    fun sendMyJet2AuthenticationEvent(category: String, isMyJet2Delete: Boolean, tenure: Int) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["category"] = category
        addToAnalytics["action"] = "complete"
        addToAnalytics["label"] = "complete"
        addToAnalytics["customer_id"] = SharedPrefUtils.getPref("my_jet2_user_customer_id","").toString()
        // A stored account id that is empty is sent as the text "null", so the parameter is never
        // blank. customer_id above has no such fallback and can be sent as "".
        addToAnalytics["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id","").toString().ifEmpty { "null" }
        // tenure is only sent for a delete. For every other category the argument is ignored.
        if (isMyJet2Delete){
            addToAnalytics["tenure"] = tenure
        }
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        sendFirebaseEvent("myjet2", addToAnalytics)
    }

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

    fun sendInAppChatAssetLinkClickEvent(
        pageRedirect: String?,
    ) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["action"] = "click"
        addToAnalytics["page_referral"] = "message_us_page"
        // A null redirect is sent as the text "null" because the map cannot hold null.
        addToAnalytics["page_redirect"] = pageRedirect ?: "null"
        addToAnalytics["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()

        sendFirebaseEvent("in_app_messaging", addToAnalytics)
    }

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
        // Only an action of exactly "Click" (capital C) adds page_redirect. Any other action
        // leaves the key out entirely rather than sending "null".
        if (action == "Click") {
            addToAnalytics["page_redirect"] = pageRedirect
        }
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        addToAnalytics["transfer_status"] = transferStatus

        sendFirebaseEvent("page_view", addToAnalytics)
    }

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


        // A missing key makes utmParams[...] null, and Kotlin's null.toString() gives the text
        // "null". So an absent key and a stored value that prints as "null" both send "null", and
        // each utm_* parameter is always present. The same applies to the three checks below.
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
        // An empty subText leaves sub_text out of the event rather than sending "".
        if (subText.isNotEmpty())
            addToAnalytics["sub_text"] = subText
        addToAnalytics["booking_reference"] = bookingRef

        sendFirebaseEvent("page_view", addToAnalytics)
    }

    fun sendInboxOpenEvent(unreadCount: String) {
        val addToAnalytics = HashMap<String, Any>()
        addToAnalytics["page"] = "inbox_screen"
        addToAnalytics["page_referral"] = "menu"
        // The key is "Category" with a capital C. Parameter names are matched exactly, so this is
        // a different parameter from "category" used elsewhere.
        addToAnalytics["Category"] = "inbox"
        addToAnalytics["brand"] = "Jet2"
        addToAnalytics["label"] = "inbox_open"
        // The unread count is sent as the caller's String unchanged, not parsed to a number.
        addToAnalytics["unread_messages"] = unreadCount
        addToAnalytics["inbox_status"] = AnalyticsUtils.getInboxStatus()
        addToAnalytics["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        addToAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        addToAnalytics["account_id"] = SharedPrefUtils.getPref("my_jet2_user_account_id","").toString().ifEmpty { "null" }

        sendFirebaseEvent("inbox_open", addToAnalytics)
    }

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
        // Same capital-C "Category" key as in sendInboxOpenEvent. Changing its case changes which
        // parameter is reported.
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
        // trade comes from isTradeBookingWhenCurrentBookingNotSet, matching the MyJet2
        // authentication event.
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        addToAnalytics["myjet2_status"] = myJet2State

        sendFirebaseEvent("page_view", addToAnalytics)
    }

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
        // The key is "page_redirect" for every action. Only the value depends on it: an
        // "impression" sends the text "null", and any other action sends pageRedirect.
        addToAnalytics[if(action == "impression") "page_redirect" else "page_redirect"] = if(action == "impression") "null" else pageRedirect
        addToAnalytics["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        addToAnalytics["myjet2_status"] = myJet2State
        // The comparison is case-sensitive. Only a lowercase "click" adds position, and here it is
        // sent as a String.
        if(action == "click"){
            addToAnalytics["position"] = position
        }

        sendFirebaseEvent("page_view", addToAnalytics)
    }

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
        // Spaces become underscores, for example "Pack sun cream" is sent as "Pack_sun_cream".
        // Other characters are left as they are.
        addToAnalytics["label"] = label.replace(" ", "_")
        addToAnalytics["brand"] = brand
        // Locale.ROOT keeps the lowercasing independent of the device language, for example
        // "BOOKED" gives "booked" even under a Turkish locale. A null status becomes "" here, not
        // "null".
        addToAnalytics["homepage_booked_status"] =
            homePageBookedStatus?.lowercase(Locale.ROOT) ?: ""
        addToAnalytics["page"] = page
        addToAnalytics["page_referral"] = pageReferral
        // Capital-T "Trade" is a distinct key from the "trade" sent by the offer and MyJet2
        // events. It also comes from isTradeBooking, not isTradeBookingWhenCurrentBookingNotSet.
        addToAnalytics["Trade"] = AnalyticsUtils.isTradeBooking()
        // A null count is sent as the text "null", while a null homePageBookedStatus above becomes
        // "".
        addToAnalytics["item_count"] = itemCount ?: "null"

        sendFirebaseEvent("checklist_interaction", addToAnalytics)
    }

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
        // A null addedItems leaves the key out, unlike item_count in the impression event, which
        // sends "null".
        if (addedItems != null) {
            addToAnalytics["added_items"] = addedItems
        }

        sendFirebaseEvent("checklist_interaction", addToAnalytics)
    }

}
