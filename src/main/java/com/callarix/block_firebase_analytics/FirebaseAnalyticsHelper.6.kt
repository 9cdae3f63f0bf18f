package com.callarix.block_firebase_analytics

import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import java.util.Locale

/**
 * Each method fills a fresh parameter map and passes it to sendFirebaseEvent. HashMap keeps no key
 * order, so parameter order is never preserved. Keys are case-sensitive, so "Category" and
 * "category" are separate parameters.
 */
class FirebaseAnalyticsHelper {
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
        // A null redirect is sent as the text "null", so page_redirect is always present on this
        // event.
        hashMap["page_redirect"] = pageRedirect ?: "null"
        hashMap["outbound_count"] = outboundCount
        hashMap["inbound_count"] = inboundCount
        sendFirebaseEvent(eventName, hashMap)
    }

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
        // Unlike item_position, passengers_count is a String, so it goes out as text rather than
        // as a number.
        hashMap["passengers_count"] = passengerCount

        sendFirebaseEvent(eventName, hashMap)
    }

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

    fun sendBookingRequestAccessToastMessageAnalytics(label: String, condition: String, brand: String) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = "guest_access"
        hashMap["action"] = "impression"
        hashMap["label"] = label
        hashMap["page"] = "request_access_page"
        hashMap["condition"] = condition
        hashMap["brand"] = brand
        // This value is sent as returned, while sendBrandPanelClickEvent lowercases the same
        // source. The two events can therefore report different casing for the same state.
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()

        sendFirebaseEvent("toast_message", hashMap)
    }

    fun sendBookingsCountEvent(bookingListSize : Int) {
        val hashMap: HashMap<String, Any?> = HashMap<String, Any?>()
        hashMap["bookings_count"] = bookingListSize
        sendFirebaseEvent("saved_bookings_list", hashMap)
    }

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
        // Locale.ROOT keeps the lowercasing independent of the device language. A Turkish default
        // locale, for example, would turn "I" into a dotless "ı".
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT)
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect

        sendFirebaseEvent("search_panel_brand_navigation", hashMap)
    }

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
        // The page comes from AnalyticsUtils, not from a caller argument.
        hashMap["page"] = AnalyticsUtils.getPageNameForAnalytic()
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect

        // An empty lead time leaves the key out entirely instead of sending an empty string.
        if (leadTime.isNotEmpty()) {
            hashMap["lead_time"] = leadTime
        }
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        // The key here is booking_ref, not booking_reference as in the other events. If the stored
        // reference is null, toString() sends the text "null".
        hashMap["booking_ref"] = AnalyticsUtils.getBookingRefCurrentBooking().toString()
        hashMap["trade"] = AnalyticsUtils.isTradeBooking
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()

        sendFirebaseEvent("page_view", hashMap)
    }

    fun sendChecklistEvent(
        eventName: String, action: String, checklistTitle: String, checklistDescription: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["action"] = action
        hashMap["checklist_title"] = checklistTitle
        hashMap["checklist_description"] = checklistDescription
        sendFirebaseEvent(eventName, hashMap)
    }

    fun sendClickEvent(
        aLabel: String, aCategory: String, page: String, pageReferral: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = aCategory
        hashMap["label"] = aLabel
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        // The label and category describe a click, but the event name sent is page_view.
        sendFirebaseEvent("page_view", hashMap)
    }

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

        // booked_status comes from the current booking here, not from getHomePageBookedStatus() as
        // in the neighbouring events.
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHBPSBookedStatusForCurrentBooking()
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        hashMap["item_count"] = itemCount
        sendFirebaseEvent("page_view", hashMap)
    }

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
        // For the jet2villas brand the caller's label is discarded and the text "null" is sent
        // instead.
        if (brand == "jet2villas") hashMap["label"] =
            "null" else hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        hashMap["page_redirect"] = pageRedirect
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase(
            Locale.ROOT)
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_reference"] = bookingReference
        // -1 marks "no count", and the key is then left out. A count of 0 is still sent.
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
            // The customer id is read straight from preferences, not through AnalyticsUtils. The
            // text "null" is the fallback when nothing is stored.
            hashMap["customer_id"] =
                SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                    .toString()
        }
        // An empty variation leaves the key out.
        if (testVariation.isNotEmpty()) {
            hashMap["test_variation"] = testVariation
        }
        sendFirebaseEvent("page_view", hashMap)
    }
    fun sendContactClickAnalytics(
        label: String, contactType: String, location: String, page: String, pageRedirect: String,
        section: String?, brand: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["page"] = page
        // Referral and category are always fixed to "get_in_touch", whatever page the caller
        // passes.
        hashMap["page_referral"] = "get_in_touch"
        hashMap["category"] = "get_in_touch"
        hashMap["label"] = label
        hashMap["brand"] = brand
        hashMap["contact_type"] = contactType
        hashMap["location"] = location

        // A null section becomes the text "null", so the parameter is always present.
        hashMap["section"] = section.toString()
        hashMap["page_redirect"] = pageRedirect
        // This key is capitalised, unlike homepage_booked_status elsewhere, so it lands under a
        // separate parameter name. The jet2 brand, matched ignoring case, always reports
        // "No_Booking".
        hashMap["Homepage_Booked_Status"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "No_Booking" else AnalyticsUtils.getHomePageBookedStatus()
        // toString() binds only to the else branch, so both branches yield a String. For jet2 the
        // result is the text "null". For other brands it is the day count as text, e.g. 14 becomes
        // "14".
        hashMap["days_to_depart"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "null" else AnalyticsUtils.getDaysToDeparture()
                .toString()
        sendFirebaseEvent("contact_click", hashMap)
    }

    /**
     * The body matches sendContactClickAnalytics, but brand and section swap places in the
     * parameter list. Positional callers moving between the two must reorder those arguments.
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

    fun sendContactSingleAppImpressionAnalytics(
        category: String, action: String, brand: String, page: String, pageReferral: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        hashMap["category"] = category
        hashMap["action"] = action
        hashMap["brand"] = brand
        hashMap["page"] = page
        hashMap["page_referral"] = pageReferral
        // Same jet2 rule as the contact click events, but under the lowercase key.
        hashMap["homepage_booked_status"] =
            if (brand.equals(
                    "jet2", ignoreCase = true)) "No_Booking" else AnalyticsUtils.getHomePageBookedStatus()

        sendFirebaseEvent("page_view", hashMap)
    }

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
        // "Category" and "Label" are capitalised here, so they do not share a parameter with the
        // lowercase keys used by the other events.
        hashMap["Category"] = category
        hashMap["Label"] = label
        hashMap["brand"] = brand
        hashMap["homepage_booked_status"] = hpbsState
        hashMap["section"] = section
        // An empty page leaves the key out. trade is the caller's String, not the Boolean flags
        // used elsewhere.
        if (page.isNotEmpty()) {
            hashMap["page"] = page
        }
        hashMap["trade"] = isTrade

        sendFirebaseEvent(event, hashMap)
    }

}
