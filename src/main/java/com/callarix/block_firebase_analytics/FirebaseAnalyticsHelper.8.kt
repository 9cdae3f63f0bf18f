package com.callarix.block_firebase_analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getAnalyticsBrandValue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class FirebaseAnalyticsHelper(val mFirebaseAnalytics: FirebaseAnalytics?) {

    /**
     * Fills shared defaults into the caller's map in place, then copies it into a Bundle and logs
     * it. The map passed in is changed and still holds the added keys after the call.
     */
    fun sendFirebaseEvent(eventName: String, parameters: HashMap<String, Any>, skipAccountIDandJet2Status: Boolean = false) {
        Jet2Log.Log.i("ANALYTICS_HELPER", "Firebase Event Name :" + eventName)

        // Stored campaign values overwrite any caller value under the same key. myjet2_status is
        // dropped from the shared map for good, so the status set below decides it.
        if (utmParams.isNotEmpty()) {
            utmParams.remove("myjet2_status")
            parameters.putAll(utmParams)
        }
        val array = arrayOf("utm_campaign", "utm_medium", "utm_source", "utm_term")

        // Any campaign key still missing is sent as the string "null", so these four keys are
        // always in the event.
        array.forEach { parameters.putIfAbsent(it, "null") }

        if (eventName == "page_view") {
            // A page_view gets the stored booked status only if none was passed and no value is
            // "reconsent_scenario".
            if (!parameters.containsKey("homepage_booked_status") && !parameters.containsValue(
                    "reconsent_scenario"
                )
            ) {
                parameters["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            }
        }

        // A stored "null" counts as missing. An empty preference is also sent as "null".
        if (!parameters.containsKey("account_id") || parameters["account_id"].toString() == "null") {
            parameters["account_id"] =
                (SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: "").ifEmpty { "null" }
        }
        if (!parameters.containsKey("customer_id") || parameters["customer_id"].toString() == "null") {
            parameters["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        }
        // Only filled when absent, so a caller-supplied status wins over the login preference.
        if (!parameters.containsKey("myjet2_status")) {
            parameters["myjet2_status"] = if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false))
                "myjet2_logged_In"
            else
                "myjet2_not_logged_In"
        }

        // The brand value must be a String. A value with '|' is taken as already mapped and is
        // kept as is.
        if (parameters.containsKey("brand")) {
            val brandValue = parameters["brand"] as String
            if (!brandValue.contains('|')) {
                parameters["brand"] = getAnalyticsBrandValue(brandValue)
            }
        }
        val bundle = Bundle()
        parameters.forEach { (key, value) ->
            if (key == "page_referral") {
                // Keeps this event's page_referral in the companion so it can be read after the
                // event is sent.
                oldPageRef = value.toString()
            }
            // Types outside this list are left out of the Bundle but still logged. Only String
            // keys and values are lowercased or cut.
            when (value) {
                // Long keys and values are cut short; only the booking reference keeps its case
                is String -> bundle.putString(
                    if (key == "booking_reference") {
                        // A key over 40 characters is cut to its first 39, e.g. a 45-character key
                        // becomes 39 characters. A key of exactly 40 is kept whole.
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
                        // A value over 499 characters is cut to 498. The booking reference value
                        // keeps its case.
                        if (value.length > 499) {
                            value.substring(0, 498)
                        } else {
                            value
                        }
                    } else {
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
            Jet2Log.Log.i("ANALYTICS_HELPER", "$key : $value")
        }
        // With no analytics instance nothing is sent, but the map changes, the shared map and
        // oldPageRef are still updated.
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    /**
     * The event goes out through the helper passed in, not through this instance.
     */
    fun sendFirebaseFlightBookingEvent(
        eventName: String, bookingReference: String,
        bookingResponse: FlightBookingResponse, bookingType: String, firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["booking_reference"] = bookingReference
        // Needs an outbound flight with a departure time. Without one the string "null" is handed
        // to DateTime.
        hashMap["departure_date"] = DateUtils.getToDepartureDate(
            DateTime(
                bookingResponse.getOutboundFlight()?.departureDateTimeLocal.toString(),
                DateTimeZone.UTC
            ).toDate()
        )
        // A missing airport is sent as the string "null".
        hashMap["departure_airport"] =
            bookingResponse.getOutboundFlight()?.departureAirport?.name.toString()
        hashMap["destination_airport"] =
            bookingResponse.getOutboundFlight()?.arrivalAirport?.name.toString()
        hashMap["homepage_booked_state"] = "1"
        hashMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatusFlight(bookingResponse = bookingResponse)
        hashMap["brand"] = HolidayType.Flight.getBradNameForAnalytics()
        hashMap["trade"] = AnalyticsUtils.isTradeFlight()
        hashMap["lead_time"] = DateUtils.getDaysToDeparture(
            DateTime(
                bookingResponse.getOutboundFlight()?.departureDateTimeLocal.toString(),
                DateTimeZone.UTC
            ).toDate()
        )
        // Setting these here means the fallbacks in sendFirebaseEvent only run if the account id
        // comes back as "null".
        hashMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
        hashMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        hashMap["booking_flag"] = bookingResponse.bookingCategory.toString()
        hashMap["booking_saved_type"] = bookingType

        firebaseAnalyticsHelper.sendFirebaseEvent(eventName, hashMap)
    }

    /**
     * Empty optional fields are left out. Because this is a page_view, a missing
     * homepage_booked_status is then filled in by sendFirebaseEvent.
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
            // A null redirect is sent as an empty string, unlike the "null" used by the friends
            // and family events.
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
        // A campaign key not in the shared map reads as "null". sendFirebaseEvent merges the
        // shared map again anyway.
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
        // Lowercasing here matches what sendFirebaseEvent does to every String value.
        hashMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus().lowercase()
        hashMap["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        hashMap["booking_reference"] = AnalyticsUtils.getLatestBookingRef().toString()
        sendFirebaseEvent("myjet2friendsandfamily", hashMap)
    }

    fun sendFnFAddPassengerImpressionEvent(
        label: String?,
        page: String?,
        pageReferral: String,
        errorText: String?,
        errorCount: Int?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "friends_and_family"
        // The capital letter is lowercased when sent.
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
        // A given count is sent as an Int, and a missing one as the String "0", so the Bundle type
        // changes with the input.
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
        // Unlike the other friends and family events, the default page here is the travel document
        // modal.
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
     * The event name is whatever the caller passes. An empty brand is left out.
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
     * Shared by every instance, so campaign values and the last referral carry over between
     * helpers and events.
     */
    companion object {
        // Last page_referral value that was sent
        var oldPageRef = ""
        // Campaign parameters merged into every event
        val utmParams: HashMap<String, Any> = HashMap<String, Any>()
    }
}
