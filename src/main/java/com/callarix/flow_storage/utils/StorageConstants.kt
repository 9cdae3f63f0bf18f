/*
 * Collects string keys, display strings, date patterns and numeric settings in one object, plus
 * two file-system paths. Every member except the two paths is const, so the compiler copies its
 * value into each caller. The paths are plain vals computed from Android's Environment when the
 * object is first accessed, because they come from runtime calls. Several names hold the same
 * text, so code matching against either name sees one string.
 */
package com.callarix.flow_storage.utils

import android.os.Environment

/**
 * If a string here changes, a lookup by the new text will not find anything stored under the old
 * one. Because const values are copied at compile time, dependent modules must be rebuilt to see
 * the change.
 */
object StorageConstants {
    const val MANAGE_PAYMENTS = "manage_payments"
    const val PAYMENTS = "payments"
    const val APPS_FLYER_ONE_TRUST_CONSENT = "apps_flyer_one_trust_consent"
    const val AB_TESTING_ONE_TRUST_CONSENT = "ab_testing_one_trust_consent"
    const val HOLIDAY_EXPERIENCES_URL = "holiday_experiences_url"
    const val PREF_SIDE_MENU_UPDATE_AVAILABLE = "side_menu_update_available"
    const val PREF_SIDE_MENU_VERSION = "side_menu_version"
    const val JOURNEY_HOME = "journey_home"
    const val JOURNEY_HOME_NOT_CHECKED_IN = "journey_home_not_checked_in"
    const val JOURNEY_HOME_CHECKED_IN = "journey_home_checked_in"
    const val JOURNEY_HOME_PARTIAL_CHECK_IN = "journey_home_partial_check_in"
    const val WHILST_YOURE_AWAY_CHECKED_IN = "whilst_youre_away_checked_in"
    const val WHILST_YOURE_AWAY_NOT_CHECKED_IN = "whilst_youre_away_not_checked_in"
    const val WHILST_YOURE_AWAY_PARTIAL_CHECK_IN = "whilst_youre_away_partial_check_in"
    const val IN_RESORT_NOT_CHECKED_IN = "in_resort_not_checked_in"
    const val IN_RESORT_CHECKED_IN = "in_resort_checked_in"
    const val CHECK_IN_COMPLETE = "checkin_complete"
    const val IN_RESORT_SUPPORT = "in_resort_support"
    const val CHECK_IN_TWILIGHT_TIME = "check_in_twilight"
    /**
     * These three values carry no day-of-travel prefix, unlike DAY_OF_TRAVEL_PARTIAL_CHECK_IN, so
     * their text is just not_checked_in, checked_in and check_in_closed.
     */
    const val DAY_OF_TRAVEL_NOT_CHECKED_IN = "not_checked_in"
    const val DAY_OF_TRAVEL_CHECKED_IN = "checked_in"
    const val DAY_OF_TRAVEL_CHECK_IN_CLOSED = "check_in_closed"
    const val DAY_OF_TRAVEL_PARTIAL_CHECK_IN = "day_of_travel_partial_check_in"
    const val PARTIAL_CHECK_IN = "partial_check_in"
    /**
     * The 6 is only part of the text, and SIX_HOURS further down is an unrelated Int, so changing
     * one does not change the other.
     */
    const val NOT_CHECK_IN_OUTSIDE_6_HRS = "not_check_in_outside_6_hrs"
    const val NOT_CHECK_IN_INSIDE_6_HRS = "not_check_in_inside_6_hrs"

    const val TWILIGHT_CHECK_IN_CLOSED = "twilight_check_in_closed"

    const val TWILIGHT_CHECK_IN_PRE_DEPT_HOURS = "twilight_check_in_pre_dept_hours"

    const val PREF_CHECK_IN_TIME = "check_in_time"
    const val DAY_OF_TRAVEL = "day_of_travel"
    const val TERMS_AND_CONDITIONS = "terms_and_conditions"
    const val ESSENTIALS = "essentials"
    const val ESSENTIALS_FLIGHTS = "essentials_flight"
    const val ADD_ESSENTIALS = "add_essentials"
    const val EXTEND_BALANCE = "extend_balance"
    const val BOARDING_PASS = "boarding_pass"
    /**
     * The stored text is search_data_expiry_minutes, not the constant's name, and the flights
     * variant below appends _flights to it.
     */
    const val API_FAILURE_EXPIRY_MINUTES = "search_data_expiry_minutes"
    const val DORVOTIA_CONFIG_DATA = "dorvotia_config_data"

    //Campaign api related info
    const val CAMPAIGN_BASE_URL = "campaign_base_url"
    const val AUTOLOGIN_VALIDITY = "autologin_validity"
    /**
     * File.toString drops any trailing separator, so callers add a slash before a child name, as
     * BookingFileUtil does with the booking reference.
     */
    val DOWNLOAD_DIRECTORY: String = Environment.getExternalStoragePublicDirectory("/Download/Jet2Holidays/").toString()

    /**
     * This is a hidden dot-named folder directly under the external storage root. BookingFileUtil
     * clears the files in it on every booking removal, whatever the reference, so nothing here is
     * kept per booking.
     */
    val TEMP_DIRECTORY: String = Environment.getExternalStorageDirectory().absolutePath + "/.tmp"
    const val IS_SHARING_YOUR_INFORMATION_CHECKED = "is_sharing_your_information_checked"
    const val IS_NOTIFICATION_CARD_CLOSED = "is_notification_card_closed"
    /**
     * Several of these repeat the text of the status-mapping group below: expired, in_resort,
     * no_booking, pre_departure and welcome_home each appear under two names, so either name
     * matches the same incoming string.
     */
    const val BOOKED_STATUS_DAY_OF_RETURN: String = "your_journey_home"
    const val BOOKED_STATUS_DAY_OF_TRAVEL: String = "your_holiday_starts_here"
    const val BOOKED_STATUS_InResort: String = "in_resort"
    const val BOOKED_STATUS_ON_TRIP: String = "on_trip"
    const val BOOKED_STATUS_PRE_DEPARTURE: String = "pre_departure"
    const val BOOKED_STATUS_Expired: String = "expired"
    const val BOOKED_STATUS_WelcomeHome: String = "welcome_home"
    const val BOOKED_STATUS_TravelImminent: String = "travel_imminent"
    const val BOOKED_STATUS_NO_BOOKED_STATE: String = "no_booking"


    //status mapping
    const val BOOKED_STATUS_EXPIRED: String = "expired"
    const val BOOKED_STATUS_IN_RESORT: String = "in_resort"
    const val BOOKED_STATUS_NO_BOOKED_STATUS: String = "no_booking"
    const val BOOKED_STATUS_PRE_DEPARTURE_EVENT: String = "pre_departure"
    const val BOOKED_STATUS_WELCOME_HOME: String = "welcome_home"
    const val BOOKED_STATUS_INSIDE_PRE_DEPARTURE: String = "inside_pre_departure"

    const val NO_BOARDING_PASS_CONTENT = "no_boarding_pass_content"
    const val API_FAILURE_EXPIRY_MINUTES_FLIGHTS = "search_data_expiry_minutes_flights"
    const val FLEXIBLE_SEARCH_DATE_OPTION_FOR_ISP = "flexible_search_date_option_for_isp"
    const val ISP_SAVED_FILTER_LIST = "isp_saved_filter_list"
    const val FLEXIBLE_SEARCH_AREA_LIST = "flexible_search_area_list"
    const val FLIGHT_OUT = "flight_out"
    const val FIRST = 0
    const val LAST = 1
    const val DAY_ONE = 1
    const val DATE_FORMAT = "yyyy-MM-dd"
    /**
     * Pattern letters follow the standard Java date syntax: MM is the month, mm is minutes, HH is
     * the 24-hour clock, and the quoted T is a literal separator. The next pattern differs only by
     * its trailing seconds field.
     */
    const val DEPARTURE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    const val DEPARTURE_FLIGHT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * EEE and MMM give abbreviated weekday and month names that depend on the formatter's locale,
     * and d prints the day without a leading zero.
     */
    const val SIMPLE_DATE_FORMAT = "EEE d MMM yyyy"
    const val SIMPLE_TIME_FORMAT = "HH:mm"

    const val HOTEL_DETAILS = "hotel_details"
    const val FLIGHT_INFORMATION = "flight_information"
    const val VILLA_DETAILS = "villa_details"
    const val TRANSFERS = "transfers"
    const val CAR_HIRE = "car_hire"
    const val PASSENGERS = "passengers"
    const val TRANSFERS_CARD = "transfers_card"

    const val INSIDE_28_DAYS = "inside_28_days"
    const val OUTSIDE_28_DAYS = "outside_28_days"

    const val SHOW_SHIMMER = "show_shimmer"
    const val INSPIRATIONAL_LAST_FILTER_APPLIED = "inspirational_last_filter"
    const val INSPIRATIONAL_LAST_SEARCH = "inspirational_last_search"

    const val APP_INSTANCE_ID = "app_instance_id"
    /**
     * This value and its neighbour spell the constant name in upper case, as do PURGE_CONFIG_VALUE
     * and GUID. Matching is case-sensitive, so a lower-case spelling would be a different key.
     */
    const val APP_UPGRADE_SHOWN_TIME = "APP_UPGRADE_SHOWN_TIME"
    const val APP_UPGRADE_TIME_INTERVAL = "APP_UPGRADE_TIME_INTERVAL"
    const val IS_PUSH_NOTIFICATION_SYSTEM_POP_UP_SHOWN = "is_push_popup_shown"
    const val ADOBE_TARGET_TIMEOUT = "adobe_target_expiry_seconds"
    const val CROSS_SELL_FLIGHT_DESTINATION = "cross_sell_flight_destination"
    const val FLIGHT_RECENT_SEARCH_URL = "flight_recent_search_url"
    const val FLIGHT_EXPERIENCES_URL = "flight_experiences_url"
    const val HOLIDAY_RECENT_SEARCH_URL = "holiday_recent_search_url"
    const val CITY_BREAK_RECENT_SEARCH_URL = "city_break_recent_search_url"
    const val IE_RECENT_SEARCH_URL = "ie_recent_search_url"
    const val VIBE_RECENT_SEARCH_URL = "vibe_recent_search_url"
    const val CURRENT_WEB_PAGE_URL = "current_web_page_url"
    const val PREF_BOARDING_PASS_MIGRATE = "boarding_pass_migrate"

    const val WELCOME = "welcome"
    const val WELCOME_HOME_DAYS = "welcome_home_days"

    const val DEFAULT_WELCOME_HOME_DAYS = 7

    /**
     * Formats a Byte as two lowercase hex digits, treating negative values as unsigned, so -1
     * gives ff and 10 gives 0a. Applied to the 32 bytes of a SHA-256 digest, it would yield 64
     * characters.
     */
    const val FORMAT_HEX = "%02x"
    const val SHA_256 = "SHA-256"

    const val ALL_TRADE_BOOKING = "is_all_trade_booking"
    const val IS_BOOKING_EVER_REMOVED = "is_booking_ever_removed"
    const val TRADE = "trade"
    const val REF_KEY = "_ref"
    const val PURGE_VALUE_KEY = "purge_count"
    const val PURGE_CONFIG_VALUE = "PURGE_CONFIG_VALUE"
    const val IS_PURGE_REQUIRED = "purge"

    const val EXCEPTION = "exception"
    const val LAST_STEP_FOR_ERROR_REASON_ANALYTICS = "last_step_for_error_reason_analytics"
    const val IS_FIRST_WEB_BOOKING = "is_first_web_booking"

    const val CONFIG_REFRESH = "config_refresh"
    const val IS_RESOURCE_API_CACHE_EXPIRED = "is_resource_api_cache_expired"
    const val PREF_CROSS_SELL_SESSION_TIMEOUT = "cross_sell_session_timeout"
    const val PREF_CROSS_SELL_FLIGHT_SESSION_TIMEOUT = "cross_sell_session_flight_timeout"

    const val RE_CONSENT_CONFIG = "onetrust_reconsent"
    const val TIME_INTERVAL_FOR_RE_CONSENT = "time_interval"
    const val ONE_TRUST_SCREEN_SHOWN_ONCE = "one_trust_screen_shown_once"

    const val PREF_PLF_ALERT_TITLE = "plfAlertTitle"
    const val PREF_PLF_ALERT_MESSAGE = "plfAlertMessage"
    const val PREF_PLF_ROLLBACK = "plfRollback"
    const val IS_PERSONALISATION_ENABLED = "is_personalisation_enabled"
    const val AMENDMENT_DESCRIPTION = "amendment_description"

    const val TRIP_AMENDMENT = "trip_amendment"
    const val TRIP_AMENDMENTS = "trip_amendments"
    const val HOLIDAY_AMENDMENTS = "holiday_amendments"
    const val CHANGE_ACCOMMODATION = "change_accommodation"
    const val POST_WELCOME_BOOKING_REF = "post_welcome_booking_ref"
    const val POST_WELCOME_END_DATE = "post_welcome_end_date"
    const val GA_SESSION_ID = "ga_session_id"

    const val LIVE_FLIGHT_UPDATE_CONFIG = "live_flight_update_config"
    const val SIX_HOURS_BEFORE_OUTBOUND_FLIGHT = "6hours_before_outbound_flight"
    const val SIX_HOURS_BEFORE_INBOUND_FLIGHT = "6hours_before_inbound_flight"
    const val AIRSHIP_MSG_ICON = "airship_msg_icon"
    const val PREF_APP_CROSS_SELL_THRESHOLD = "app_cross_sell_threshold"
    const val API_REFRESH_TIME_MINUTES = "api_refresh_time_minutes"
    const val DEFAULT_API_REFRESH_TIME_MINUTES = 2

    const val IS_INSPIRATIONAL_SEARCH_API_CALLED = "is_inspirational_search_api_called"
    const val DEFAULT_API_FAILURE_EXPIRY_MINUTES = 60
    /**
     * The L suffix makes this a Long, so it can go where a Long is expected without the explicit
     * conversion Kotlin requires for an Int.
     */
    const val DEFAULT_API_FAILURE_TIMESTAMP = 0L
    const val UPDATE_API_PARAM = "UpdateApiParamForCheckInUpdate"
    const val IS_DYNAMIC_AIRPORT_VERSION_UPDATED = "is_dynamic_airport_version"
    const val INSPIRATIONAL_DEPARTURE_CHANGE = "inspirational_departure_change"
    const val JET2_MENU_PDF_VERSION = "jet2_menu_pdf_version"
    const val JET2_SHOP_PDF_VERSION = "jet2_shop_pdf_version"
    const val JET2_BELFAST_MENU_PDF_VERSION = "jet2_belfast_menu_pdf_version"
    const val IS_JET2_MENU_PDF_VERSION_UPDATED = "is_jet2_menu_pdf_version_updated"
    const val IS_JET2_SHOP_PDF_VERSION_UPDATED = "is_jet2_shop_pdf_version_updated"
    const val IS_JET2_BELFAST_MENU_PDF_VERSION_UPDATED = "is_jet2_belfast_menu_pdf_version"
    const val ONE_WAY_DAYS_TO_ADD = "one_way_days_to_add"

    const val MOBILE = "mobile"
    const val WHATSAPP = "WhatsApp"
    const val CHANGE_ACCOMMODATION_TITLE = "Change accommodation"
    /**
     * These status strings mix cases: not_requested is snake case while the others are capitalised
     * words. Equality checks are case-sensitive, so Request and Requested are two separate values.
     */
    const val AT_NOT_REQUESTED = "not_requested"
    const val AT_REQUEST = "Request"
    const val AT_REQUESTED = "Requested"
    const val AT_CONFIRMED = "Confirmed"
    const val DEFAULT_AUTOLOGIN_VALIDITY = 45
    const val HOLIDAY_AMENDMENT = "holiday_amendment_v2"
    const val MANDATORY_API_CALL = "mandatory_api_call"
    const val GUID = "GUID"
    const val DIRECT = "direct"
    const val YES = "Yes"
    const val NO = "No"
    const val PERSISTENT = "persistent"

    /**
     * Values rise from not checked in (1) through partial (2) to done (3), so a check such as
     * status >= PARTIAL_CHECKED_IN covers both partial and done.
     */
    const val CHECKED_IN_STATUS_DONE = 3
    const val PARTIAL_CHECKED_IN = 2
    const val NOT_CHECKED_IN_STATUS = 1

    /**
     * This matches the 28 in INSIDE_28_DAYS and OUTSIDE_28_DAYS only by text. Those strings are
     * not derived from this Int, so changing it leaves them as they are.
     */
    const val DAYS_INSIDE_PRE_DEPARTURE = 28
    const val POST_WELCOME_DAYS = 6

    //Welcome News Card
    const val WELCOME_HOME = "welcome_home"
    /**
     * WELCOME_HOME just above holds the same text as BOOKED_STATUS_WelcomeHome and
     * BOOKED_STATUS_WELCOME_HOME.
     */
    const val WELCOME_BACK = "welcome_back"

    /**
     * These are bare counts with the unit only in the name. ONE_MINUTE, ONE_HOUR and ONE_WEEK are
     * all 1, and TWO_YEARS and DAYS_TWO are both 2, so the time unit the caller chooses gives them
     * meaning.
     */
    const val ONE_MINUTE = 1
    const val ONE_HOUR = 1
    const val THREE_HOURS = 3
    const val SIX_HOURS = 6
    const val HOURS_24 = 24
    const val ONE_WEEK = 1
    const val TWO_YEARS = 2
    const val DAYS_TWO = 2
}
