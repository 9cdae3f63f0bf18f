/*
 * Holds the shared keys, limits, path segments and URL templates for the boarding pass screens.
 * All of them are compile-time constants except the three home URLs at the end, which are built
 * from base URLs when this object is first loaded and can be reassigned afterwards.
 */
package com.callarix.ui_boardingpass.utils

import com.callarix.block_common_utils.CommonConstants
import unnamed.UrlJoiner

object BoardingPassConstants {
    const val PNG_EXTENSION: String = ".png"
    const val PDF_EXTENSION: String = ".pdf"
    const val PASSENGERS_KEY: String = "passengers"
    const val BOOKING_REF_KEY: String = "bookingRef"
    const val FLIGHT_DATA_ITEM_KEY: String = "flightDataItem"
    const val POSITION_KEY: String = "position"
    const val OUTBOUND_KEY: String = "outbound"
    const val SURNAME_KEY: String = "surname"
    /**
     * INBOUND and OUTBOUND are the numeric direction values 1 and 0, and INBOUND_BOARDING_POSITION
     * and OUTBOUND_BOARDING_POSITION below carry the same two values.
     */
    const val INBOUND: Int = 1
    const val OUTBOUND: Int = 0
    const val SELECTED_PASS_COUNT: String = "selectedPassCount"
    const val BOARDING_PASS_PAGE_REF: String = "pageRef"
    const val DIMENSION_CONSTANT_24: Int = 24
    const val DIMENSION_CONSTANT_25: Int = 25
    /**
     * MAX_PASSENGERS_PER_DEVICE and MAXIMUM_PASSENGERS_FOR_BOARDING_PASS both equal 8, and the
     * single-booking sum limit of 16 is twice that.
     */
    const val MAX_PASSENGERS_PER_DEVICE: Int = 8
    const val BOARDING_PASS_SUM_FOR_SINGLE_BOOKING_LIMIT: Int = 16

    /**
     * Each form URL is a host-less path template with exactly one %s slot, so it must be passed
     * through a format call with one argument before use.
     */
    const val TRADE_PLF_FORM_URL: String = "/mmb/trade/passenger-locator?flightId=%s"
    const val FLIGHT_PLF_FORM_URL: String = "/en/manage-my-booking/passenger-locator?scid=%s"
    const val DIRECT_PLF_FORM_URL: String = "/mmb/direct/passenger-locator?flightId=%s"

    const val APPLICATION_ID: String = "com.callarix.holidays"
    const val REMAINING_PASS_COUNT: String = "remainingPassCount"
    const val HOLIDAY_TYPE_KEY: String = "holidayType"
    const val BOOKING_STATE: String = "bookingState"

    const val INBOUND_BOARDING_POSITION: Int = 1
    const val OUTBOUND_BOARDING_POSITION: Int = 0
    const val INBOUND_COUNT: String = "inBoundCount"
    const val OUTBOUND_COUNT: String = "outBoundCount"
    const val MANAGE_BOOKING: String = "manage_booking"
    const val MAXIMUM_PASSENGERS_FOR_BOARDING_PASS: Int = 8
    const val MAX_PAX_DIALOG: String = "max_pax_dialog"
    const val MEAL: String = "meal"
    const val PATH_BOARDING_PASS: String = "boarding_pass"
    const val PATH_INBOUND: String = "inbound"
    const val PATH_OUTBOUND: String = "outbound"
    const val TRUE: String = "true"
    const val URL_END_POINT_MMB_AUTO_LOGIN: String = "/client/scapi/ManageBookingAppLogin/login"

    /**
     * These are var, not const, because UrlJoiner.join computes them at runtime from
     * CommonConstants base URLs; their values are fixed when this object first loads unless code
     * assigns them again.
     */
    var FLIGHT_MMB_DIRECT_HOME_URL: String =
        UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/en/manage-my-booking")
    var MMB_TRADE_HOME_URL: String =
        UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/trade/home")
    var MMB_DIRECT_HOME_URL: String =
        UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/home")
}
