package com.callarix.block_firebase_analytics

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Builds analytics parameter maps and passes each to sendFirebaseEvent. Missing values are mostly
 * sent as the string "null" rather than dropped.
 */
class FirebaseAnalyticsHelper {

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
        // Values may be null, but most missing fields are replaced with the "null" string before
        // sending.
        val eventMap = hashMapOf<String, Any?>()

        val bookingType: String
        val pageRedirect: String

        // Group is tested before split, so a booking flagged as both is reported as group. Either
        // the response's bookingType string or the caller's flag is enough.
        if (bookingResponse?.bookingType == "group" || isGroupBooking) {
            bookingType = "group_booking"
            pageRedirect = "group_booking_error_page"
        } else if (bookingResponse?.bookingType == "split" || isSplitBooking) {
            bookingType = "split_booking"
            pageRedirect = "split_booking_error_page"
        } else {
            // The stored-booking lookup runs only for bookings that are neither group nor split. A
            // null response passes a null reference.
            val bookingSaveStatus =
                BookingProvider.getBookingByBookingReference(bookingResponse?.bookingReference)
            // A booking already stored under this reference is reported as "booking_not_save"; one
            // not found locally is reported as "booking_save".
            bookingType = if (bookingSaveStatus != null) "booking_not_save" else "booking_save"
            pageRedirect = "hpbs_page"
        }

        eventMap["booking_type"] = bookingType
        eventMap["category"] = "booking_card"
        eventMap["action"] = "Click"

        eventMap["departure_date"] = if (bookingResponse != null) {
            val outboundFlight = getOutboundFlight(bookingResponse)
            val fromDepartureDate =
                outboundFlight?.departureDateTimeLocal.toString()
            // Parsing with an explicit UTC zone reads an offset-less local time as UTC rather than
            // in the device zone, so its wall-clock fields stay as given.
            val toDepartureDate = DateTime(fromDepartureDate, DateTimeZone.UTC).toDate()
            DateUtils.getToDepartureDate(toDepartureDate)
        } else "null"

        eventMap["page_redirect"] = pageRedirect
        eventMap["length_of_stay"] =
            "null"


        // The response's reference takes precedence over the caller's. If neither is present,
        // "null" is sent.
        eventMap["booking_reference"] =
            bookingResponse?.bookingReference ?: bookingReference ?: "null"

        eventMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        eventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet
        eventMap["booking_flag"] =
            bookingResponse?.bookingCategory ?: "null"

        // Group and split bookings report no route or passenger mix. Both branches send the flight
        // brand.
        if (bookingType == "group_booking" || bookingType == "split_booking") {
            eventMap["departure_location"] = "null"
            eventMap["arrival_location"] = "null"

            eventMap["pax_config"] =
                "null"

            eventMap["brand"] =
                HolidayType.Flight.bradNameForAnalytics

        } else {
            eventMap["departure_location"] =
                bookingResponse?.let { getOutboundFlight(it) }?.departureAirport?.code
                    ?: "null"

            eventMap["arrival_location"] =
                bookingResponse?.let { getOutboundFlight(it) }?.arrivalAirport?.code
                    ?: "null"

            eventMap["pax_config"] =
                AnalyticsUtils.getPaxConfigFlight(bookingResponse?.passengers)

            eventMap["brand"] = HolidayType.Flight.bradNameForAnalytics
        }
        eventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        // These three optional keys are left out entirely when null, unlike the other fields,
        // which carry a "null" placeholder.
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
            AnalyticsUtils.myJet2UserCustomerID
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
        val eventMap = hashMapOf<String, Any?>()

        // Holiday bookings have no group or split path, so the save-status lookup always runs.
        val bookingSaveStatus =
            BookingProvider.getBookingByBookingReference(bookingResponse?.bookingReference)
        val bookingType =
            if (bookingSaveStatus != null) "booking_not_save" else "booking_save"


        eventMap["category"] = "booking_card"
        eventMap["action"] = "Click"

        // Retrieve holidayType from bookingResponse using getHolidayType() function
        val holidayType = bookingResponse?.let { BookingProvider.getHolidayType(it) }

        // Joda treats a null instant as the current time, so a missing outbound departure yields
        // today's date rather than "null".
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
        eventMap["length_of_stay"] =
            bookingResponse?.holidayDuration ?: "null"
        eventMap["pax_config"] =
            AnalyticsUtils.getPaxConfig(bookingResponse?.holidaySummaries)


        eventMap["booking_type"] = bookingType

        eventMap["page_redirect"] = "hpbs_page"


        eventMap["booking_reference"] =
            bookingResponse?.bookingReference ?: bookingReference ?: "null"

        eventMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        eventMap["trade"] =
            AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet
        eventMap["booking_flag"] =
            bookingResponse?.bookingCategory ?: "null"

        // When the holiday type cannot be resolved, including when the response is null, the brand
        // of the latest booking is used instead.
        eventMap["brand"] =
            holidayType?.bradNameForAnalytics ?: AnalyticsUtils.latestBookingBrand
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
            AnalyticsUtils.myJet2UserCustomerID
        )
        eventMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()

        sendFirebaseEvent("myjet2bookings", eventMap)
    }

    /**
     * Sends the caller's values unchanged under the caller's event name, with no defaults or
     * placeholders.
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
        // Always reports a signed-out status, whatever AnalyticsUtils.myJet2Status holds.
        eventMap["myjet2_status"] = "myjet2_not_logged_In"
        sendFirebaseEvent("session_expiry", eventMap)
    }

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
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = "see_boarding_passes"
        eventMap["brand"] = brand
        eventMap["page"] = "boarding_passes_page"
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
        eventMap["journey_type"] = journeyType
        eventMap["outbound_count"] = outboundCount
        eventMap["inbound_count"] = inboundCount
        // All three boarding pass events log "page_view"; the "page" value tells them apart. Here
        // it is fixed, while the selection event takes it from the caller.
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
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["page"] = page
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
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
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "boarding_passes"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["page"] = "boarding_passes_selection_page"
        eventMap["page_referral"] = pageReferral
        eventMap["page_redirect"] = pageRedirect
        eventMap["homepage_booked_status"] = hpbsState
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
        eventMap["booking_reference"] = bookingRef
        eventMap["account_id"] = AnalyticsUtils.myJet2UserAccountID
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

        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = category
        // The key is "Trade" with a capital T. Keys match exactly, so this is a separate parameter
        // from the "trade" key sent by the booking-card events.
        eventMap["Trade"] = AnalyticsUtils.isTradeBooking
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] = brand
        eventMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        eventMap["page"] = page
        eventMap["account_id"] =
            AnalyticsUtils.myJet2UserAccountID
        eventMap["myjet2_status"] = AnalyticsUtils.myJet2Status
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
        isErrorReason: String?,
        multipleBagCheckedInCount: Int,
        passengerCheckedInDetails: String,
        airportCode: String?,
        bookingReference: String?,
        pageReferral: String?,
        availability: String?,
        baggage: String?
    ) {
        val eventMap = hashMapOf<String, Any?>()
        eventMap["category"] = "self_serve_bag_drop"
        eventMap["action"] = action
        eventMap["label"] = label
        eventMap["brand"] =
            AnalyticsUtils.currentBookingBrandForDorvotiaAnalytics

        eventMap["checkedin_status"] =
            AnalyticsUtils.outboundCheckInStatusForDorvotia

        eventMap["page"] = page

        eventMap["page_redirect"] = pageRedirect

        // Reports "no_booking" when no status has been stored.
        eventMap["homepage_booked_status"] =
            AnalyticsUtils.homePageBookedStatusForDorvotia ?: "no_booking"

        eventMap["account_id"] =
            AnalyticsUtils.myJet2UserAccountID

        eventMap["booking"] =
            AnalyticsUtils.locallySaveBookingStatusForDorvotia

        eventMap["myjet2_status"] =
            AnalyticsUtils.myJet2Status

        // The action check ignores case. The error reason and airport code are attached only to
        // impressions.
        if (action.equals("Impression", true)) {
            if (isErrorReason != null && isErrorReason.isNotEmpty()) {
                // Spaces become underscores, e.g. "bag too heavy" becomes "bag_too_heavy". An
                // empty reason is omitted.
                eventMap["error_reason"] = isErrorReason.replace(" ", "_");
            }
            eventMap["airport_code"] = airportCode ?: "null"
        }

        eventMap["checked_in_passengers"] = passengerCheckedInDetails
        eventMap["machine_id"] =
            AnalyticsUtils.applianceId

        eventMap["booking_reference"] =
            bookingReference ?: "null"

        // The key is sent only when the count is positive. Zero or a negative count drops it.
        if (multipleBagCheckedInCount > 0)
            eventMap["number_of_total_bags_checkedin"] =
                multipleBagCheckedInCount

        eventMap["page_referral"] =
            pageReferral ?: "null"

        // Availability is reported only on the "bag_checkin" page and baggage only on
        // "bag_is_overweight". On any other page these keys are omitted even when non-empty.
        if (!availability.isNullOrEmpty() && page == "bag_checkin")
            eventMap["availability"] = availability

        if (!baggage.isNullOrEmpty() && page == "bag_is_overweight")
            eventMap["baggage"] = baggage

        sendFirebaseEvent("page_view", eventMap)
    }

}
