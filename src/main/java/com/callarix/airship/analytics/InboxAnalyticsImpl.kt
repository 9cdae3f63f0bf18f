/*
 * Builds flat string maps of inbox event parameters and passes each to the Firebase helper from a
 * Hilt entry point, one event per call. The settings call sends "inbox_settings_link"; the other
 * four all send "inbox_interaction" and differ in which keys they add and which values they fix.
 * Those four share one rule: when offerName is the text "null", the activity, placement, treatment
 * and card fields are forced to "null", otherwise they are lowercased with spaces turned into
 * underscores.
 */
package com.callarix.airship.analytics

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import dagger.hilt.EntryPoints

class InboxAnalyticsImpl :
    InboxAnalytics {
    /**
     * Resolved on the first event sent and reused after that; ContextProvider must return a
     * non-null context by then, or the !! throws a NullPointerException.
     */
    private val firebaseEntryPoint by lazy {
        EntryPoints.get(
            ContextProvider.provideContext()!!,
            FirebaseAnalyticEntryPoint::class.java
        )
    }

    /**
     * Sends only page and action, with none of the shared inbox keys the other methods add.
     */
    override fun inboxSettingsClickEvent(action: String, page: String) {
        val paramMap: HashMap<String, String> = HashMap()
        paramMap["page"] = page
        paramMap["action"] = action
        firebaseEntryPoint.analyticHelper()
            .sendFirebaseEvent("inbox_settings_link", paramMap)
    }

    /**
     * Like inboxInteractionEvent, fixes page_referral to "inbox" and action to "message_click",
     * and also reports account_id and UTM placeholders.
     */
    override fun sendInboxClickEvent(
        lable:String,
        page: String,
        clickText: String,
        inboxStatus: String,
        myjet2Status: String,
        brand:String,
        activityName:String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        cardAvailable: String


        ) {
        val paramMap: HashMap<String, String> = HashMap()
        // Read from shared preferences with an empty-string default, so a missing preference gives
        // an empty account_id rather than a missing key.
        val accountId = SharedPrefUtils.getPref("my_jet2_user_account_id", "").toString()

        paramMap["page_referral"] = "inbox"
        paramMap["page"] = page
        paramMap["category"] = "inbox"
        paramMap["label"] = lable
        paramMap["click_text"] = clickText
        paramMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        paramMap["action"] = "message_click"
        paramMap["brand"] = brand
        paramMap["account_id"] = accountId
        paramMap["inbox_status"] = inboxStatus
        paramMap["myjet2_status"] = myjet2Status

        // UTM keys are written as "null" only when no UTM data is held; otherwise this method adds
        // no utm keys itself.
        if (FirebaseAnalyticsHelper.eventUTMData.isEmpty()) {
            paramMap["utm_medium"] = "null"
            paramMap["utm_campaign"] = "null"
            paramMap["utm_source"] = "null"
        }

        // Gated on offerName, not on the field itself: with offerName "Summer Deal" and
        // activityName "Spring Promo", activity_name is "spring_promo"; with offerName "null" it
        // is "null" whatever activityName holds.
        paramMap["activity_name"] = if(offerName != "null") activityName.replaceSpaceWithUnderscore() else "null"
        paramMap["placement_name"] = if(offerName != "null") placementName.replaceSpaceWithUnderscore() else "null"
        paramMap["treatment_name"] = if(offerName != "null") treatmentName.replaceSpaceWithUnderscore() else "null"
        // Needs no gate, since the extension returns "null" for the "null" text. The gate compares
        // case-sensitively, so offerName "NULL" lets the other fields through while offer_name
        // still ends up "null".
        paramMap["offer_name"] = offerName.replaceSpaceWithUnderscore()
        paramMap["card_available"] = if(offerName != "null") cardAvailable.replaceSpaceWithUnderscore() else "null"


        firebaseEntryPoint.analyticHelper()
            .sendFirebaseEvent("inbox_interaction", paramMap)
    }

    /**
     * Unlike the click methods, takes action and page_referral from the caller and adds no
     * account_id or UTM keys.
     */
    override fun inboxAnalyticEvent(
        clickText: String,
        page: String,
        label: String,
        action: String,
        inboxStatus: String,
        myjet2Status: String,
        pageReferral: String,
        brand: String,
        activityName:String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        cardAvailable: String,
        pageRedirect: String
    ) {
        val paramMap: HashMap<String, String> = HashMap()

        paramMap["brand"] = brand
        paramMap["click_text"] = clickText
        paramMap["page"]=page
        paramMap["label"]=label
        paramMap["category"]= "inbox"
        paramMap["page_referral"]=pageReferral

        // With the default empty pageRedirect the key is left out of the map entirely instead of
        // being sent as an empty value.
        if(pageRedirect.isNotEmpty()) { paramMap["page_redirect"]=  pageRedirect}

            paramMap["action"] = action
            paramMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            paramMap["inbox_status"] = inboxStatus
            paramMap["myjet2_status"] = myjet2Status
        paramMap["activity_name"] = if(offerName != "null") activityName.replaceSpaceWithUnderscore() else "null"
        paramMap["placement_name"] = if(offerName != "null") placementName.replaceSpaceWithUnderscore() else "null"
        paramMap["treatment_name"] = if(offerName != "null") treatmentName.replaceSpaceWithUnderscore() else "null"
        paramMap["offer_name"] = offerName.replaceSpaceWithUnderscore()
        // card_available is sent only for impressions or on the inbox_screen page; action "click"
        // on any other page omits the key, while either condition alone includes it.
        if(action == "impression" || page == "inbox_screen"){
            paramMap["card_available"] = if(offerName != "null") cardAvailable.replaceSpaceWithUnderscore() else "null"
        }
        firebaseEntryPoint.analyticHelper()
            .sendFirebaseEvent("inbox_interaction", paramMap)



    }

    /**
     * Always sends page_redirect, even when empty, and fixes page_referral to "inbox" while taking
     * action from the caller.
     */
    override fun inboxAnalyticLinkEvent(
        clickText: String,
        page: String,
        label: String,
        action: String,
        inboxStatus: String,
        myjet2Status: String,
        pageRedirect: String,
        brand: String,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        cardAvailable: String
    ) {
        val paramMap: HashMap<String, String> = HashMap()

        paramMap["click_text"] = clickText
        paramMap["page"]=page
        paramMap["label"]=label
        paramMap["category"]= "inbox"
        paramMap["page_referral"]= "inbox"
            paramMap["action"] = action
            paramMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            paramMap["inbox_status"] = inboxStatus
            paramMap["myjet2_status"] = myjet2Status
        paramMap["page_redirect"]=  pageRedirect
        paramMap["brand"]=  brand
        paramMap["activity_name"] = if(offerName != "null") activityName.replaceSpaceWithUnderscore() else "null"
        paramMap["placement_name"] = if(offerName != "null") placementName.replaceSpaceWithUnderscore() else "null"
        paramMap["treatment_name"] = if(offerName != "null") treatmentName.replaceSpaceWithUnderscore() else "null"
        paramMap["offer_name"] = offerName.replaceSpaceWithUnderscore()
        paramMap["card_available"] = if(offerName != "null") cardAvailable.replaceSpaceWithUnderscore() else "null"
        firebaseEntryPoint.analyticHelper()
            .sendFirebaseEvent("inbox_interaction", paramMap)


    }
    /**
     * Builds the same keys with the same fixed values as sendInboxClickEvent, taking label as its
     * third argument instead of its first.
     */
    override fun inboxInteractionEvent(
        clickText: String,
        page: String,
        label: String,
        inboxStatus: String,
        myjet2Status: String,
        brand: String,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        cardAvailable: String
    ) {
        val paramMap: HashMap<String, String> = HashMap()

        val accountId = SharedPrefUtils.getPref("my_jet2_user_account_id", "").toString()
        paramMap["click_text"] = clickText
        paramMap["page"]=page
        paramMap["label"]=label
        paramMap["category"]= "inbox"
        paramMap["page_referral"]= "inbox"
        paramMap["inbox_status"] = inboxStatus
        paramMap["myjet2_status"] = myjet2Status
        paramMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        paramMap["action"] = "message_click"
        paramMap["brand"] = brand
        paramMap["account_id"] = accountId
        if (FirebaseAnalyticsHelper.eventUTMData.isEmpty()) {
            paramMap["utm_medium"] = "null"
            paramMap["utm_campaign"] = "null"
            paramMap["utm_source"] = "null"

        }

        // The same offerName gate applies, so all four campaign fields stay "null" whenever
        // offerName is "null".
        paramMap["activity_name"] = if(offerName != "null") activityName.replaceSpaceWithUnderscore() else "null"
        paramMap["placement_name"] = if(offerName != "null") placementName.replaceSpaceWithUnderscore() else "null"
        paramMap["treatment_name"] = if(offerName != "null") treatmentName.replaceSpaceWithUnderscore() else "null"
        paramMap["offer_name"] = offerName.replaceSpaceWithUnderscore()
        paramMap["card_available"] = if(offerName != "null") cardAvailable.replaceSpaceWithUnderscore() else "null"

        firebaseEntryPoint.analyticHelper()
            .sendFirebaseEvent("inbox_interaction", paramMap)


    }

}
