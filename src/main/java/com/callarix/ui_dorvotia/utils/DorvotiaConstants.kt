/*
 * Groups compile-time constants for the bag check-in flow in one internal object: string keys and
 * flags, numeric step, status and bag-type codes, printer status strings, weight defaults and date
 * patterns. Because they are const, each value is inlined wherever it is used. Several entries
 * share a value, so code that compares against one of them also matches the other.
 */
package com.callarix.ui_dorvotia.utils

internal object DorvotiaConstants {
    const val DORVOTIA_ENABLED = "dorvotia_enabled"
    const val ENABLED_AIRPORTS = "airportsEnabled"
    const val ALLOWED_PAX_COUNT = "allowed_pax_count"
    const val ALLOWED_BAG_ALLOWANCE = "passanger_bag_allowance_passengerscreen"
    const val IS_DORVOTIA_ENABLED = "isDorvotiaEnabled"
    const val IS_ALLOWED_PAX_COUNT = "isAllowedPaxCount"
    const val IS_START_CONNECTION_REQUIRED = "isStartConnectionRequired"

    const val PASSENGER = "passenger"
    const val QR_RESULT_KEY = "QR_RESULT"

    const val KEY_IS_VALID = "KEY_IS_VALID"

    const val WELCOME_SHOW_ERROR_PAGE = "welcome_show_error_page"
    const val DANGEROUS_SHOW_ERROR_PAGE = "dangerous_goods_show_error_page"

    /**
     * Same numbers as the FontWeight(600) and FontWeight(400) literals in ComposeUtils.
     */
    const val FONT_WEIGHT_600 = 600
    const val FONT_WEIGHT_400 = 400

    /**
     * Step codes 1 to 6, each distinct, so a when over them can tell every step apart.
     */
    const val STATUS_WEIGH_YOUR_BAG = 1
    const val STATUS_WEIGHT_CONFIRMED = 2
    const val STATUS_ATTACH_BAG_TAG = 3
    const val STATUS_GO_TO_BAG_DROP = 4
    const val STATUS_WEIGHT_OVERWEIGHT = 5
    const val STATUS_GO_TO_BAG_FAILURE = 6

    /**
     * Shares the value 3 with STATUS_ATTACH_BAG_TAG, so a bare 3 does not say which set it came
     * from.
     */
    const val CHECKED_IN_STATUS_DONE = 3
    const val CHECKED_IN_CONTAINS = "checked in"

    const val INFANT = "Infant"

    /**
     * Ordinal labels for bags 2 to 5, picked by DorvotiaUtils.getDorvotiaTagBagText.
     */
    const val SECOND_BAG = "second"
    const val THIRD_BAG = "third"
    const val FOURTH_BAG = "fourth"
    const val FIFTH_BAG = "fifth"

    /**
     * Same string as DORVOTIA_ERROR_REASON_API_FAIL, so either matches the same stored reason.
     */
    const val API_FAIL = "api_error"

    const val APPLIANCE_ID = "YOUR_APPLIANCE_ID"

    const val ARRIVAL_SOURCE_INDICATOR_VALUE = "X"
    const val DEPARTURE_SOURCE_INDICATOR_VALUE = "L"
    const val OPERATING_CARRIER_VALUE = "LS"

    /**
     * Holiday and flight bag-type codes overlap, e.g. 1 is both HOLIDAY_BAGTYPE_HAND and
     * FLIGHT_BAGTYPE_EXTRABAGGAGE, so a code only has a meaning together with the booking kind.
     */
    const val HOLIDAY_BAGTYPE_HAND = 1
    const val HOLIDAY_BAGTYPE_CHECKED = 2
    const val HOLIDAY_BAGTYPE_ADDITIONALCHECKED = 3
    const val HOLIDAY_BAGTYPE_GUARANTEEDCABINLUGGAGE = 7

    const val FLIGHT_BAGTYPE_EXTRABAGGAGE = 1
    const val FLIGHT_BAGTYPE_CALL_CENTRE_BAGGAGE = 11
    const val FLIGHT_BAGTYPE_STATION_SALES_BAGGAGE = 15
    const val FLIGHT_BAGTYPE_CITYBREAK_BAGGAGE = 19
    const val FLIGHT_BAGTYPE_GUARANTEEDCABINLUGGAGE = 20

    const val ENABLED_AIRPORTS_KEY = "enabled_airport"

    const val APPLIANCE_ID_KEY = "applianceId"

    const val DORVOTIA_COMPANY_NAME = "ExampleAir"

    const val SESSION_TIME_OUT = "session_time_out"
    const val SHOW_CONTINUE_BUTTON = "show_continue_button"
    const val GO_TO_PREVIOUS_PAGE = "go_to_previous_page"
    const val SHOW_CLOSE_BUTTON = "show_close_button"
    const val GO_TO_WELCOME_PAGE = "go_to_welcome_page"
    const val GO_TO_PASSENGER_PAGE = "go_to_passenger_page"
    const val SESSION_START_AGAIN = "session_start_again"
    const val DORVOTIA_CONNECTION_FAILURE = "dorvotia_connection_failure"

    const val ERROR_TITLE = "error_title"
    const val ERROR_MESSAGE = "error_message"
    const val ERROR_IS_FROM_LAUNCH = "error_is_from_launch"
    const val ERROR_FROM = "error_from"
    const val EXIT_FROM_ERROR_SCREEN = 100

    const val ERROR_TIMEOUT = "ERROR_TIMEOUT"
    const val ERROR_API = "ERROR_API"

    const val DORVOTIA_PASSENGER_API_FAILURE = "passenger_api_failure"
    const val DORVOTIA_BAGTAG_API_FAILURE = "bagtag_api_failure"

    const val DORVOTIA_PRINTING_FAILURE = "dorvotia_printing_failure"

    /**
     * The same string as STATUS_BAG_TAG_PRINTED, so either constant matches the same status.
     */
    const val BAGTAG_PRINTED_STATUS_PRINTED = "PRINTED"
    const val BAGTAG_PRINTED_STATUS_ERROR = "ERROR"
    const val BAGTAG_PRINTED_STATUS_OFFLINE = "OFFLINE"
    const val BAGTAG_PRINTED_STATUS_OUT_OF_PAPER = "OUT_OF_PAPER"
    const val BAGTAG_PRINTED_STATUS_CANCELLED = "CANCELLED"
    const val BAGTAG_PRINTED_STATUS_PAPER_JAM = "PAPER_JAM"

    const val HEAVY = "HEAVY"

    const val PASSENGER_BAGGAGE_HEAVY_WEIGHT_LIMIT = "passenger_baggage_heavy_weight_limit"
    const val IS_PASSENGER_BAGGAGE_HEAVY_WEIGHT_LIMIT = "is_passenger_baggage_heavy_weight_limit"

    const val BAG_CHECKED_IN = "is_checked_in"
    const val BAG_CHECKED_IN_OPEN_TIME_MINUTES = "bag_checked_in_open_time_minutes"
    const val BAG_CHECKED_IN_CLOSE_TIME_MINUTES = "bag_checked_in_close_time_minutes"

    const val MULTIPLE_BAG = "multiple_bags"

    const val ATLEAST_ONE_BAG_TAGGED = "atleast_one_bag_tagged"

    const val IS_DORVOTIA_OVERRIDE = "is_dorvotia_override"

    const val BAG_TAG_PRINT_STATUS = "bag_tag_print_status"

    const val NONE_CHECKED_IN = "NoneCheckedIn"

    const val DORVOTIA_OVERRIDE_REMARKS = "BaggageOverride"

    const val DORVOTIA_OVERRIDE_SUBMIT_API_FAILURE = "override_reason_submit_api_failure"
    const val DORVOTIA_OVERRIDE_VALIDATE_API_FAILURE = "override_validate_api_failure"

    const val BLUETOOTH_DENIED = "BLUETOOTH_DENIED"

    const val BAG_SCALE_WEIGHT = "bag_scale_Weight"

    const val DORVOTIA_ERROR_REASON_API_FAIL = "api_error"

    /**
     * DEFAULT_WEIGHT is the fallback DorvotiaUtils.decimalToInt formats when the weight is null,
     * which gives "22".
     */
    const val DEFAULT_WEIGHT = 22f
    const val DEFAULT_HEAVY_WEIGHT = 20f
    const val DORVOTIA_WEIGHT_1 = 1.0

    /**
     * This and DORVOTIA_DEPARTURE_FLIGHT_DATE_FORMAT are the same pattern, with a quoted literal T
     * and no zone or fractional seconds; DORVOTIA_DATE_FORMAT_SHOW keeps only the date part.
     */
    const val DORVOTIA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DORVOTIA_DATE_FORMAT_SHOW = "yyyy-MM-dd"
    const val DORVOTIA_DEPARTURE_FLIGHT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    const val DORVOTIA_TAG = "AWTAG"

    const val DORVOTIA_TAG_NAME = "AirwareTestTag3"

    const val STATUS_BAG_TAG_PRINTED = "PRINTED"

    const val EXCESS_WEIGHT = 22.9f
    const val BAG_CHECKIN_STEP = "bag_checkin_step"
    /**
     * Default minute values next to the two window keys above: 40 for the close time, and 24 * 60
     * = 1440 for the open time.
     */
    const val BAG_CHECKED_IN_CLOSE_TIME_MINUTES_DEFAULT = 40
    const val BAG_CHECKED_IN_OPEN_TIME_MINUTES_DEFAULT = 24 * 60 // 24hr
}
