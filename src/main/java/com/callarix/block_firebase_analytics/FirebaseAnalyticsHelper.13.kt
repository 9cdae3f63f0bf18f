package com.callarix.block_firebase_analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight

/**
 * Builds Firebase Analytics event parameters and sends them through sendFirebaseEvent,
 * and applies the user's analytics consent choices.
 */
class FirebaseAnalyticsHelper(
    context: Context,
) {

    /**
     * This is nullable, and every use goes through ?., so consent and user-id calls do nothing
     * when it is null.
     */
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics?

    companion object {
        // UTM values read when reporting web-to-app traffic.
        @JvmField
        val utmParams: HashMap<String, Any> = HashMap()
    }

    /**
     * The error count is passed in as a String and is forwarded unchanged.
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
        // This is logged as a page_view. The travel-document click is identified only by its
        // category and action values.
        sendFirebaseEvent("page_view", tValue)
    }

    fun sendUpgradeEvents(forceUpgrade: Boolean?) {
        // A null forceUpgrade is reported the same way as false, as a soft upgrade prompt.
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

    fun sendVPNErrorPopUpAnalyticsEvent(
        action: String,
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String?,
    ) {
        // Values are typed Any and cannot be null. That is why a null pageRedirect is sent as the
        // text "null" instead.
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

        // The string "null" acts as a sentinel here. When a caller passes it, the page_redirect
        // key is left out entirely rather than sent with a placeholder value.
        if (pageRedirect != "null") {
            params["page_redirect"] = pageRedirect
        }
        sendFirebaseEvent("page_view", params)
    }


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

    fun setConsentAcceptAll() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        // Grants all four consent types. setConsentRejectAll denies the same four.
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    fun setConsentPerformanceAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        // Only the types listed in the map are updated. The other consent types keep whatever they
        // were last set to, so the partial setters can be combined.
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    fun setConsentPersonalisationAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        // Only ad personalization is granted here. The ad storage and user data types are left
        // unchanged.
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    fun setConsentRejectAll() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED,
        )
        // Every type granted by the other setters is denied here, so calling this afterwards fully
        // revokes consent.
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    fun setConsentTargetingAccepted() {
        val gConsentMap = mapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED
        )
        // Ad storage and ad user data are granted together. Ad personalization is left unchanged.
        firebaseAnalytics?.setConsent(gConsentMap)
    }

    fun setMMBLoginEvents(booking: BookingData) {
        // Each template renders a missing booking field as the text "null". The flight variant
        // below sends an empty string instead.
        val tParams = hashMapOf<String, Any>(
            "is_successful" to "True",
            "booking_ref" to "${booking.bookingReference}",
            "departure_date" to "${booking.flightSummary?.outbound?.localDepartureDateTime}",
            "return_date" to "${booking.flightSummary?.inbound?.localArrivalDateTime}",
            "brand" to "Northwindtrips"
        )
        sendFirebaseEvent("mmb_login", tParams)
    }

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

    fun setUserId(userId: String) {
        firebaseAnalytics?.setUserId(userId)
    }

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

        // The category and label are fixed, so every call reports the same bottom-navigation home
        // impression.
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
        // An empty status leaves homepage_booked_status out of the event instead of sending an
        // empty value.
        if (bookedStatus.isNotEmpty()) {
            params["homepage_booked_status"] = bookedStatus
        }
        // The event name comes from the caller, so the same parameter shape can be logged under
        // different names.
        sendFirebaseEvent(event, params)
    }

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
}
