package com.callarix.block_firebase_analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@SuppressWarnings("TooManyFunctions")
class FirebaseAnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics?) {

    /**
     * Companion state is shared by every instance of this helper for the whole process.
     */
    companion object {
        var savedValue: String = ""

        // UTM parameters attached to friends and family events
        val utmParams = HashMap<String, Any>()
    }

    fun sendCustomerHelperVisitEvent(
        category: String,
        label: String,
        action: String,
        brand: String,
        pageReferral: String,
        pageRedirect: String?,
        bookingData: SingleAppBooking?
    ) {
        // Many events here share the page_view name and are told apart only by category, action
        // and label.
        val map = HashMap<String, Any>()

        map["category"] = category
        map["action"] = action
        map["label"] = label
        map["brand"] = brand
        // The page is fixed; callers choose only where the user came from and where they go next.
        map["page"] = "meet_your_customer_helper_page"
        map["page_referral"] = pageReferral
        // Unlike most events here, a null redirect leaves the key out rather than sending "null".
        if (pageRedirect != null) {
            map["page_redirect"] = pageRedirect
        }
        // Only this event and the friends and family event lowercase the booked status; the other
        // events send it as returned.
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
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = category
        mapUnsupportedBrowsers["action"] = action
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = brand
        mapUnsupportedBrowsers["homepage_booked_status"] = bookedStatus
        mapUnsupportedBrowsers["page"] = page
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        // No booking reference is known on this path, so the placeholder text "null" is sent.
        mapUnsupportedBrowsers["booking_reference"] = "null"

        sendFirebaseEvent(
            event,
            mapUnsupportedBrowsers
        )
    }

    /**
     * This A/B test event carries only the test variation and the basic fields; it sends no page,
     * account or booking data.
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
     * Every value is supplied by the caller; nothing is read from stored user or booking state.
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
     * Category, brand and account data are filled in here; callers supply only navigation and
     * label values.
     */
    fun sendDynamicInfoBarEvents(
        action: String,
        label:String,
        page:String,
        pageReferral:String,
        pageRedirect:String
    ) {
        // The cast fixes the generic default type to String?, so a missing preference comes back
        // as null.
        val myJet2UserAccountID = SharedPrefUtils.getPref("my_jet2_user_account_id", null as String?)
        // A missing or empty account id is sent as the text "null", so account_id is always
        // present.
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
        // These offer fields have no source on this screen and are always sent as the placeholder
        // text "null".
        map["activity_name"] = "null"
        map["placement_name"] = "null"
        map["treatment_name"] = "null"
        map["offer_name"] = "null"
        this.sendFirebaseEvent(
            "page_view",
            map)

    }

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
        // The trade flag is worked out without needing a current booking to be set.
        mapUnsupportedBrowsers["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        mapUnsupportedBrowsers["booking_reference"] = bookingReference


        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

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

    fun sendFCPFieldErrorAnalyticsEvent(
        label: String,
        pageReferral: String,
        leadTime: Int,
        bookingReference: String,
        countOfRecentSearches: Int
    ) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()

        mapUnsupportedBrowsers["category"] = "free_child_places_finder"
        // Errors are logged as impressions, not clicks, even though they share the page_view event
        // and the search panel page.
        mapUnsupportedBrowsers["action"] = "Impression"
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["brand"] = "jet2holidays"
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        mapUnsupportedBrowsers["page"] = "fcp_search_panel"
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        // An error impression leads nowhere, so the redirect is always the placeholder text
        // "null".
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
        // The popup opens over the search panel, so page and page_referral are both that panel.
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
        // Labels are sent with spaces replaced, so "Send invite" becomes "Send_invite".
        mapUnsupportedBrowsers["label"] = label.replace(" ", "_")
        mapUnsupportedBrowsers["page_referral"] = pageReferral
        // Impression events carry no page_redirect key at all; every other action sends the
        // redirect, with a null redirect sent as "null".
        if (action != "Impression") {
            mapUnsupportedBrowsers["page_redirect"] = pageRedirect ?: "null"
        }
        mapUnsupportedBrowsers["item_count"] = itemCount

        // Reading an absent key from utmParams gives null, and toString() turns it into the text
        // "null", so all four UTM keys are always sent.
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

    fun sendFeedbackClickEvent(brand: String, label: String, pageRedirect: String?, pageReferral: String, page: String) {
        val mapUnsupportedBrowsers = HashMap<String, Any>()
        mapUnsupportedBrowsers["brand"] = brand
        // A null redirect becomes the text "null" here instead of leaving the key out.
        mapUnsupportedBrowsers["page_redirect"] = pageRedirect.toString()

        mapUnsupportedBrowsers["page"] = page
        mapUnsupportedBrowsers["category"] = "page_redirect"
        mapUnsupportedBrowsers["action"] = "Click"
        mapUnsupportedBrowsers["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        // Both arguments come from the current booking; with no current booking both are null and
        // the result depends on getLeadTime.
        mapUnsupportedBrowsers["lead_time"] = AnalyticsUtils.getLeadTime(BookingProvider.getCurrentBooking()?.bookingStoredTime, BookingProvider.getCurrentBooking()?.departTimeMillis)
        mapUnsupportedBrowsers["label"] = label
        mapUnsupportedBrowsers["page_referral"] = pageReferral


        sendFirebaseEvent(
            "page_view",
            mapUnsupportedBrowsers
        )
    }

    /**
     * Only the error context is sent, under the find_holiday event name.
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
     * The event goes out through the passed-in helper rather than through this instance, so that
     * helper's FirebaseAnalytics is the one that records it.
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
        // The departure time is turned into text and parsed by Joda as ISO date-time text in UTC,
        // so the device time zone does not shift the day used for departure_date.
        mapBookingReference["departure_date"] = DateUtils.getToDepartureDate(
            DateTime(
                bookingResponse?.flightSummary?.outbound?.localDepartureDateTime.toString(),
                DateTimeZone.UTC
            ).toDate()
        )
        mapBookingReference["departure_airport"] =
            bookingResponse?.flightSummary?.outbound?.departureAirport?.displayName.toString()
        mapBookingReference["destination_airport"] =
            bookingResponse?.flightSummary?.outbound?.arrivalAirport?.displayName.toString()
        // Lead time is derived from the same UTC departure time as departure_date, so both fields
        // always describe the same instant.
        mapBookingReference["lead_time"] = DateUtils.getDaysToDeparture(
            DateTime(
                bookingResponse?.flightSummary?.outbound?.localDepartureDateTime.toString(),
                DateTimeZone.UTC
            ).toDate()
        )
        // Booking events always report "1" here, whatever the booking holds; the computed status
        // is sent separately under homepage_booked_status.
        mapBookingReference["homepage_booked_state"] = "1"
        // Booked status is taken from this booking response rather than from the stored current
        // booking.
        mapBookingReference["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus(bookingResponse)
        mapBookingReference["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        mapBookingReference["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapBookingReference["booking_flag"] =
            bookingResponse.bookingCategory.toString()
        // Brand comes from the booking's holiday type, not from a caller argument.
        mapBookingReference["brand"] =
            BookingProvider.getHolidayType(bookingResponse).bradNameForAnalytics
        mapBookingReference["trade"] = AnalyticsUtils.isTradeBookingBookingData(bookingResponse)
        mapBookingReference["booking_saved_type"] = bookingType

        firebaseAnalyticsHelper.sendFirebaseEvent(eventName, mapBookingReference)
    }

}
