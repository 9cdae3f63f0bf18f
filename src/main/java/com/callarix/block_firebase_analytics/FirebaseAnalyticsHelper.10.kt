package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils

class FirebaseAnalyticsHelper {

    /**
     * This is assigned once in init and is a val, so in this class it stays null.
     */
    val firebaseAnalytics : FirebaseAnalytics?


    init {
        this.firebaseAnalytics = null
    }

    /**
     * Companion state is shared by every instance. All senders read UTM values from this one map,
     * so it must be filled before an event is built.
     */
    companion object {
        var oldPageRef = ""
        val utmParams: HashMap<String, Any?> = HashMap()
    }

    fun sendMyJet2HubHeaderInteractionEvent(
        category: String,
        action: String,
        label: String,
        eventName: String,
        pageReferral: String
    ) {
        // A fresh map is built for each call, so no key carries over from one event to the next.
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        val accountId = SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        // This is true when no account id is stored. In that case account_id is sent as the text
        // "null".
        val isAccountIdAvailable = accountId.isEmpty()
        analyticsEventMap["myjet2_status"] =
            "myjet2_logged_In"
        // An empty stored id becomes "null" here. A non-empty one is sent as stored.
        analyticsEventMap["account_id"] =
            if (isAccountIdAvailable) "null" else accountId
        analyticsEventMap["page"] = "myjet2hub"
        // This is fixed to "personal_details" whatever the caller's page, unlike
        // sendMyJet2HubInteractionEvent, which takes pageRedirect as a parameter.
        analyticsEventMap["page_redirect"] =
            "personal_details"
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        // A missing key gives null, and toString() on it produces the text "null". An unset UTM
        // value is sent as "null", never omitted.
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
        val isAccountIdAvailable = accountId.isEmpty()

        analyticsEventMap["account_id"] =
            if (isAccountIdAvailable) "null" else accountId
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
        // A null brand leaves the key out instead of sending null.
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
        // Null inputs become the text "null", so the key is always present in the event.
        analyticsEventMap["label"] = label ?: "null"
        analyticsEventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        analyticsEventMap["page"] =
            "myjet2_signout_are_you_sure_popup"
        analyticsEventMap["page_referral"] = pageReferral ?: "null"
        // This is a case-sensitive match, so only "click" adds page_redirect. "Click" does not.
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
        // Only this sender lowercases the booked status. The other senders pass it through as
        // returned.
        analyticsEventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()
                .lowercase()
        // The event name is fixed and matches the category set above.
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

        // This match ignores case. Only click and remove_shortlist actions carry page_redirect,
        // item_position and search_type.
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

        // These four keys are always sent with the text "null" from this sender.
        analyticsEventMap["activity_name"] = "null"
        analyticsEventMap["placement_name"] = "null"
        analyticsEventMap["treatment_name"] = "null"
        analyticsEventMap["offer_name"] = "null"
        sendFirebaseEvent("shortlisted_holidays", analyticsEventMap)
    }

    fun sendNewHpbsAnalyticsEvent(
        hpbsAnalyticsModel: HpbsAnalyticsModel,
        hpbsImpressionModel: HpbsImpressionModel?,
        isClick: Boolean
    ) {

        val analyticsEventMap = HashMap<String, Any?>()
        analyticsEventMap["category"] = hpbsAnalyticsModel.category
        analyticsEventMap["action"] = hpbsAnalyticsModel.action
        // Empty label and sub_text are left out rather than sent as empty strings.
        if (hpbsAnalyticsModel.label.isNotEmpty()) {
            analyticsEventMap["label"] = hpbsAnalyticsModel.label
        }
        if (hpbsAnalyticsModel.subText.isNotEmpty()) {
            analyticsEventMap["sub_text"] = hpbsAnalyticsModel.subText
        }
        analyticsEventMap["brand"] = hpbsAnalyticsModel.brand
        analyticsEventMap["page"] = hpbsAnalyticsModel.page
        // Share events from the holiday countdown never carry page_referral.
        if (hpbsAnalyticsModel.category != "holiday_countdown_share") {
            analyticsEventMap["page_referral"] =
                hpbsAnalyticsModel.pageReferral
        }
        // page_redirect needs a non-empty redirect and one of two pairings: a click with an
        // impression model, or a non-click without one. A click with a null impression model, or a
        // non-click that has one, sends no page_redirect.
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
        // These keys are added only for impression events. Non-impression events leave them out
        // entirely.
        if (hpbsAnalyticsModel.isImpressionEvent()) {
            val travelInspirationCarousel =
                hpbsAnalyticsModel.cardAvailability
            // A null card availability is sent as "not_available".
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
        // Each impression key is added only when the impression model is present and the value is
        // non-empty. A null model adds none of them.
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
        if (hpbsImpressionModel?.translator?.isNotEmpty() == true) {
            // This runs after sub_text was set from the analytics model, so a non-empty translator
            // value replaces that sub_text. Moving this block above the earlier one would flip
            // which value is sent.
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
        // On impression events these names come from the impression model. If that model is null,
        // toString() on the null result sends the text "null" for each of the four keys.
        if (hpbsAnalyticsModel.isImpressionEvent()) {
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

        // A non-empty impression value wins over the analytics model's value. If neither is
        // non-empty, offer_card_available is left out. expiry_status below follows the same rule.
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

        // The two sources write different keys. An impression offer code goes out as offer_code,
        // and copied_code is then skipped. copied_code is sent only when there is no such offer
        // code.
        if (hpbsImpressionModel?.offerCode?.isNotEmpty() == true) {
            analyticsEventMap["offer_code"] =
                hpbsImpressionModel?.offerCode ?: ""
        } else if (hpbsAnalyticsModel.copiedCode?.isNotEmpty() == true) {
            analyticsEventMap["copied_code"] =
                hpbsAnalyticsModel.copiedCode ?: ""
        }

        // The event name comes from the model, so callers pick it. This sender has no fixed name.
        sendFirebaseEvent(hpbsAnalyticsModel.eventName, analyticsEventMap)
    }

    /**
     * @param eventName
     * @param category
     * @param action
     * @param label
     */
    fun sendOSRetireAnalytics(eventName: String, category: String, action: String, label: String) {
        // This passes only the three values given. No UTM, account or booking keys are added.
        val analyticsEventMap = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label

        sendFirebaseEvent(eventName, analyticsEventMap)
    }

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

        // The locally saved booking status is added only when there is no booking reference. With
        // a reference, the reference alone identifies the booking.
        if (bookingReference == null) {
            analyticsEventMap["booking"] =
                AnalyticsUtils.getLocallySaveBookingStatus()
        }
        analyticsEventMap["myjet2_status"] =
            AnalyticsUtils.getMyJet2Status()
        // Null redirect and reference are sent as the text "null". Null cta_title, sub_text and
        // page_referral are omitted instead.
        analyticsEventMap["page_redirect"] = pageRedirect ?: "null"
        analyticsEventMap["booking_reference"] =
            bookingReference ?: "null"
        ctaTitle?.let {
            analyticsEventMap["cta_title"] = it
        }
        subText?.let {
            analyticsEventMap["sub_text"] = it
        }
        // This is sent only as "yes". When no translator is available the key is absent, not "no".
        if (isTranslatorAvailable) {
            analyticsEventMap["language_translator"] = "yes"
        }
        pageReferral?.let {
            analyticsEventMap["page_referral"] = it
        }

        // Offline events are always logged under "page_view", with category "offline_mode" telling
        // them apart.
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
        val analyticsEventMap: HashMap<String, Any?> = HashMap<String, Any?>()
        analyticsEventMap["category"] = category
        analyticsEventMap["action"] = action
        analyticsEventMap["label"] = label
        analyticsEventMap["brand"] =
            "jet2"
        analyticsEventMap["page"] = page
        analyticsEventMap["page_referral"] = pageReferral
        analyticsEventMap["page_redirect"] = pageRedirect
        // Re-consent flows omit homepage_booked_status. All other onboarding events report
        // "no_booking".
        if (!isFromReConsent) {
            analyticsEventMap["homepage_booked_status"] =
                "no_booking"
        }
        // This shares the "page_view" event name with the offline sender, so category and page
        // must separate them.
        sendFirebaseEvent("page_view", analyticsEventMap)
    }
}
