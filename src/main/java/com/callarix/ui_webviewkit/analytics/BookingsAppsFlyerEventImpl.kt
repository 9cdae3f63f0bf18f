/*
 * Turns a BookingDataJSPojo into AppsFlyer analytics events for flight and holiday bookings, one
 * event per method. Each method does nothing when the booking data is null. Otherwise it reads the
 * stored user identifier, fills a new parameter map from the booking, and hands the map with a
 * fixed event name to AppsFlyerEventHelper. The methods share no state, so they can be called in
 * any order and each call builds and sends its own map.
 */
package com.callarix.ui_webviewkit.analytics

import com.callarix.appsflyer.AppsFlyerEventHelper
import com.callarix.block_common_models.booking.BookingDataJSPojo
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType

/**
 * The methods differ only in event name and in which booking fields they copy. Flight events use
 * HolidayType.Flight's analytics name for both content type and sub-brand type, while holiday
 * events use the fixed content type "ExampleTravel".
 */
class BookingsAppsFlyerEventImpl : BookingAppsFlyerEvent {
    /**
     * Sends "af_travel_booking", the same event name the holiday confirmation uses. The flight
     * version is told apart by its content and sub-brand fields, and it carries no revenue,
     * currency, return date or airport codes.
     */
    override fun sendFlightConfirmationAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?) {
        bookingDataJS?.let {
            // Read on every call rather than cached, so a changed identifier shows up in the next
            // event; toString turns the returned value into the string sent as
            // af_customer_user_id.
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            // Every hyphen becomes a slash, so a value laid out as a-b-c is sent as a/b/c; any
            // other separators pass through unchanged.
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = HolidayType.Flight.bradNameForAnalytics
            eventVal["af_order_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            eventVal["AFEventParamSubBrandType"] = HolidayType.Flight.bradNameForAnalytics
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_travel_booking",
                eventVal
            )
        }
    }

    /**
     * Purchase version of the flight events: adds currency, revenue and a receipt id to the
     * confirmation fields and sends "af_purchase_flights".
     */
    override fun sendFlightsPurchaseAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?) {
        bookingDataJS?.let {
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            eventVal["af_revenue"] = 0
            eventVal["af_currency"] = "GBP"
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = HolidayType.Flight.bradNameForAnalytics
            eventVal["af_order_id"] = it.booking.bookingReference
            // The receipt id repeats the booking reference, so af_order_id and af_receipt_id
            // always carry the same value.
            eventVal["af_receipt_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            eventVal["AFEventParamSubBrandType"] = HolidayType.Flight.bradNameForAnalytics
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_purchase_flights",
                eventVal
            )
        }
    }

    /**
     * Same parameters as the flight confirmation, sent under the flight-specific name
     * "af_travel_booking_flights".
     */
    override fun sendFlightsTravelBookingAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?) {
        bookingDataJS?.let {
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = HolidayType.Flight.bradNameForAnalytics
            eventVal["af_order_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            eventVal["AFEventParamSubBrandType"] = HolidayType.Flight.bradNameForAnalytics
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_travel_booking_flights",
                eventVal
            )
        }
    }

    /**
     * Holiday events send revenue from totalCost in GBP, both travel dates and the two airport
     * codes; unlike the flight events, they send no AFEventParamSubBrandType.
     */
    override fun sendHolidayConfirmationAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand : HolidayType?) {
        bookingDataJS?.let {
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            // totalCost is a Double passed through unchanged, so the revenue keeps whatever
            // decimals the booking holds.
            eventVal["af_revenue"] = it.booking.totalCost
            eventVal["af_currency"] = "GBP"
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_date_b"] = it.booking.returnDate.replace("-","/")
            // Destination a is the departure airport code and destination b the destination
            // airport code.
            eventVal["af_destination_a"] =
                it.booking.departureAirportCode
            eventVal["af_destination_b"] = it.booking.destinationAirportCode
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = "ExampleTravel"
            eventVal["af_order_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_travel_booking",
                eventVal
            )
        }
    }

    /**
     * Same fields as the holiday confirmation plus af_receipt_id, which repeats the booking
     * reference; sent as "af_purchase_holiday".
     */
    override fun sendHolidaysPurchaseAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand: HolidayType?) {
        bookingDataJS?.let {
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            eventVal["af_revenue"] = it.booking.totalCost
            eventVal["af_currency"] = "GBP"
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_date_b"] = it.booking.returnDate.replace("-","/")
            eventVal["af_destination_a"] = it.booking.departureAirportCode
            eventVal["af_destination_b"] = it.booking.destinationAirportCode
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = "ExampleTravel"
            eventVal["af_order_id"] = it.booking.bookingReference
            eventVal["af_receipt_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_purchase_holiday",
                eventVal
            )
        }
    }

    /**
     * Builds the same map as the holiday confirmation; only the event name
     * "af_travel_booking_holiday" differs.
     */
    override fun sendHolidaysTravelBookingAppsFlyerEvent(bookingDataJS: BookingDataJSPojo?, brand: HolidayType?) {
        bookingDataJS?.let {
            val userIdentifier = SharedPrefUtils.getPref("user identifier", "")
            val eventVal: MutableMap<String, Any?> = HashMap()
            eventVal["af_revenue"] = it.booking.totalCost
            eventVal["af_currency"] = "GBP"
            eventVal["af_date_a"] = it.booking.departureDate.replace("-","/")
            eventVal["af_date_b"] = it.booking.returnDate.replace("-","/")
            eventVal["af_destination_a"] =
                it.booking.departureAirportCode
            eventVal["af_destination_b"] = it.booking.destinationAirportCode
            eventVal["af_quantity"] = 1
            eventVal["af_content_type"] = "ExampleTravel"
            eventVal["af_order_id"] = it.booking.bookingReference
            eventVal["af_customer_user_id"] = userIdentifier.toString()
            AppsFlyerEventHelper.sendAppsFlyerEvent(
                "af_travel_booking_holiday",
                eventVal
            )
        }
    }
}
