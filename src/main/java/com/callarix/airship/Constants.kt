/*
 * Holds the fixed keys, event names, screen names, status texts and small numbers that the rest of
 * the app refers to by name, all as compile-time constants in the companion object of Constants,
 * so callers write Constants.NAME without creating an instance. No code here reads, combines or
 * changes them; other code compares against or sends these exact values. Because every entry is a
 * const val, its value is copied into each caller when that caller is compiled, so a changed value
 * reaches only code that is compiled again. Several entries hold the same text under different
 * names, and string values compare exactly, case included.
 */
package com.callarix.airship

import android.content.res.Configuration
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Constants {
    /**
     * Kotlin callers use Constants.NAME; because these are const val, Java callers also see them
     * as static final fields on Constants itself, without going through Companion.
     */
    companion object {
        /**
         * The four abandon-basket keys share the jsevent_abandonbasket_ prefix, so they never
         * equal the bridge keys with the same ending, for example jsevent_abandonbasket_isBooked
         * against AIRSHIP_JS_BRIDGE_KEY_IS_BOOKED, which is isBooked.
         */
        const val AIRSHIP_JS_EVENT_NAME_ABANDON_BASKET = "jsevent_abandonbasket_eventName"
        const val AIRSHIP_JS_ABANDON_BASKET_BOOKING_PATH_STAGE = "jsevent_abandonbasket_bookingPathStage"
        const val AIRSHIP_JS_ABANDON_BASKET_DROP_OFF_PAGE_URL = "jsevent_abandonbasket_dropOffPageUrl"
        const val AIRSHIP_JS_ABANDON_BASKET_IS_BOOKED = "jsevent_abandonbasket_isBooked"
        /**
         * These event names are mixed case, such as Payment and Passengers; String equals is case
         * sensitive, so payment would not equal JS_EVENT_NAME_BOOKING_PAYMENTS.
         */
        const val JS_EVENT_NAME_RESULT = "result"
        const val JS_EVENT_NAME_BOOKING_PAYMENTS = "Payment"
        const val JS_EVENT_NAME_PASSENGERS = "Passengers"
        const val JS_EVENT_NAME_ESSENTIALS = "Essentials"
        const val AIRSHIP_JS_BRIDGE_KEY_URL = "url"
        const val AIRSHIP_JS_BRIDGE_KEY_IS_BOOKED = "isBooked"
        /**
         * The three product-specific confirmation names are separate strings from the generic
         * bookingConfirmation, so a check against one value does not match the others.
         */
        const val JS_EVENT_NAME_BOOKING_CONFIRMED = "bookingConfirmation"
        const val JS_EVENT_NAME_CITY_BREAK_BOOKING_CONFIRMED = "citybreak_bookingconfirmed"
        const val JS_EVENT_NAME_FLIGHT_BOOKING_CONFIRMED = "flight_bookingconfirmed"
        const val JS_EVENT_NAME_HOLIDAY_BOOKING_CONFIRMED = "holiday_bookingconfirmed"
        /**
         * These two hold the same text as HOLIDAY_OPTIONS and HOLIDAY_DETAILS further down, but
         * they are declared independently, so editing one value leaves the other unchanged and the
         * pair would stop being equal.
         */
        const val JS_EVENT_NAME_HOLIDAY_OPTION = "HolidayOptions"
        const val JS_EVENT_NAME_HOLIDAY_DETAILS = "HolidayDetails"
        /**
         * The app_ names cannot be built by adding the prefix to the names above: app_payments is
         * plural and lowercase, while JS_EVENT_NAME_BOOKING_PAYMENTS is Payment, so each value
         * must be used as written.
         */
        const val JS_EVENT_NAME_APP_HOLIDAY_OPTION = "app_holidayoptions"
        const val JS_EVENT_NAME_APP_BOOKING_CONFIRMED = "app_bookingconfirmed"
        const val JS_EVENT_NAME_APP_ESSENTIALS = "app_essentials"
        const val JS_EVENT_NAME_APP_HOLIDAY_DETAILS = "app_holidaydetails"
        const val JS_EVENT_NAME_APP_PASSENGERS = "app_passengers"
        const val JS_EVENT_NAME_APP_PAYMENTS = "app_payments"
        /**
         * Bridge keys are bare camelCase words; AIRSHIP_JS_BRIDGE_KEY_URL holds url, the same text
         * as MOVABLE_INK_URL_CONSTANT, though the two are declared independently.
         */
        const val AIRSHIP_JS_BRIDGE_KEY_GA_PAGE_NAME = "gaPageName"
        const val AIRSHIP_JS_BRIDGE_KEY_HOTEL_NAME = "hotelName"
        const val AIRSHIP_JS_BRIDGE_KEY_HOTEL_IMAGE = "hotelImage"
        const val AIRSHIP_JS_BRIDGE_KEY_BOOKING_PATH_STAGE = "bookingPathStage"
        const val AIRSHIP_JS_BRIDGE_KEY_HOLIDAY_DETAILS_URl = "holidayDetailsUrl"
        const val AIRSHIP_JS_EVENT_BOOKING_PATH_VIEW = "bookingPathView"
        /**
         * PAGE_ values carry a flight_ prefix while the ANALYTICS_ values below use different
         * text, for example PAGE_PASSENGERS is flight_passengers and ANALYTICS_PASSENGERS is
         * holiday_passengers, so the two families are not interchangeable.
         */
        const val PAGE_PASSENGERS = "flight_passengers"
        const val PAGE_MEALS = "flight_meals"
        const val PAGE_CONFIRMATION = ""
        const val PAGE_CHOOSE_DATE = "flight_results"
        const val PAGE_SEATS = "flight_seats"
        const val PAGE_PAYMENTS = "flight_payments"
        /**
         * ANALYTICS_FLIGHT_BOOKING_CONFIRMED holds flight_booking_confirmation, the same text as
         * AIRSHIP_CUSTOM_EVENT_FLIGHT_BOOKING_CONFIRMATION, declared separately.
         */
        const val ANALYTICS_VIEW = "view"
        const val ANALYTICS_FLIGHT_BOOKING_CONFIRMED = "flight_booking_confirmation"
        const val ANALYTICS_CROSS_SELL_POPUP_VIEW = "cs_search_hols_message"
        const val ANALYTICS_CROSS_SELL_POPUP_ACTION = "click"
        const val ANALYTICS_CROSS_SELL_POPUP_LABEL_CONTINUE_SEARCH = "search_holidays"
        const val ANALYTICS_CROSS_SELL_POPUP_LABEL_NEW_SEARCH = "start_new_holiday_search"
        const val ANALYTICS_CROSS_SELL_POPUP_LABEL_X_CLICK = "x_click"
        /**
         * ANALYTICS_CROSS_SELL_PASSENGERS holds passengers, the same text as PASSENGERS.
         */
        const val ANALYTICS_CROSS_SELL_PAGE_REF_KEY = "page_ref_key"
        const val ANALYTICS_CROSS_SELL_PASSENGERS = "passengers"
        const val ANALYTICS_CHOOSE_DATE = "choose_date"
        const val ANALYTICS_CONFIRMATION = "confirmation"
        const val ANALYTICS_SEATS = "add_seats"
        const val ANALYTICS_PAYMENTS = "payments"
        const val ANALYTICS_HOLIDAY_OPTION = "holiday_options"
        const val ANALYTICS_HOLIDAY_DETAILS = "holiday_details"
        const val ANALYTICS_BOOKING_PAYMENTS = "holiday_payments"
        /**
         * ANALYTICS_NULL is the four-letter string NULL, not the Kotlin null reference; a null
         * value does not equal it, and neither does the lowercase word null.
         */
        const val ANALYTICS_NULL = "NULL"
        const val ANALYTICS_ESSENTIALS = "holiday_essentials"
        const val ANALYTICS_HOLIDAY_RESULT = "holiday_result"
        const val ANALYTICS_HOLIDAY_BOOKING_CONFIRMED = "holiday_booking_confirmation"
        const val ANALYTICS_CITY_BREAK_BOOKING_CONFIRMED = "citybreak_booking_confirmation"
        const val ANALYTICS_MEALS = "add_other_ancillaries"
        const val ANALYTICS_PASSENGERS = "holiday_passengers"
        /**
         * CUSTOMER_TYPE is a key name, while DIRECT and TRADE are two-word texts; splitting either
         * on STRING_SPACE would give two parts, such as Direct and Bookers.
         */
        const val CUSTOMER_TYPE = "jet2CustType"
        const val DIRECT = "Direct Bookers"
        const val TRADE = "Trade Bookers"
        /**
         * Booked status values use hyphens rather than the underscores most entries here use, so
         * travel_imminent would not equal BOOKED_STATUS_TravelImminent under an equals check.
         */
        const val BOOKED_STATUS_YOUR_JOURNEY_HOME = "your-journey-home"
        const val BOOKED_STATUS_NO_BOOKED_STATE = "no-booked-state"
        const val BOOKED_STATUS_TravelImminent = "travel-imminent"
        const val BOOKED_STATUS_WelcomeHome = "welcome-home"
        const val BOOKED_STATUS_Expired = "expired"
        const val BOOKED_STATUS_PreDeparture = "pre-departure"
        const val BOOKED_STATUS_InResort = "in-resort"
        const val BOOKED_STATUS_ON_TRIP = "on-trip"
        /**
         * hotels, excursions and villas are plain lowercase words, distinct from the
         * AIRSHIP_HOLIDAY_TYPE value HolidayType, which starts with a capital.
         */
        const val SINGLE_APP_HOLIDAY_TYPE ="Single_app_holiday_type"
        const val AIRSHIP_HOTELS ="hotels"
        const val AIRSHIP_EXCURSIONS ="excursions"
        const val AIRSHIP_VILLAS ="villas"
        const val AIRSHIP_HOLIDAY_TYPE ="HolidayType"
        const val AIRSHIP_RESORT ="resort"
        const val AIRSHIP_AREA ="area"
        const val AIRSHIP_REGION ="region"
        /**
         * AIRSHIP_IS_DEEPLINK_KEY and AIRSHIP_DEEPLINK_KEY differ only by the is prefix, both in
         * their names and in their values.
         */
        const val AIRSHIP_IS_DEEPLINK_KEY ="isDeepLink"
        const val AIRSHIP_DEEPLINK_KEY ="deeplink"
        /**
         * Booked_Status keeps its capitals, and the airport keys below capitalise Outbound and
         * Inbound; a key spelled with other casing is a different string.
         */
        const val AIRSHIP_BOOKED_STATUS ="Booked_Status"
        const val AIRSHIP_IS_MOVABLE_INK ="is_movable_ink"
        const val AIRSHIP_BOOKED_HOLIDAY_DURATION_KEY ="booked_holiday_duration"
        const val AIRSHIP_DEPARTURE_DATE ="departure_date"
        const val AIRSHIP_RETURN_DATE ="return_date"
        const val AIRSHIP_FLIGHT_CHECKED_IN_STATUS ="flight_check_in_status"
        const val AIRSHIP_HOLIDAY_CHECKED_IN_STATUS ="holiday_check_in_status"
        /**
         * AIRSHIP_BOOKING_REF_NUMBER holds booking_ref_num, while TAG_GROUP_BOOKING_REF at the end
         * holds booking_ref_number, so the similar names map to different text.
         */
        const val AIRSHIP_BOOKING_REF_NUMBER ="booking_ref_num"
        const val AIRSHIP_DEPARTURE_FLIGHT_NUMBER ="departure_flight_number"
        const val AIRSHIP_RETURN_FLIGHT_NUMBER ="return_flight_number"
        const val AIRSHIP_OUTBOUND_DESTINATION_AIRPORT ="Outbound_destination_airport"
        const val AIRSHIP_OUTBOUND_DEPARTURE_AIRPORT ="Outbound_departure_airport"
        const val AIRSHIP_INBOUND_DESTINATION_AIRPORT ="Inbound_destination_airport"
        const val AIRSHIP_INBOUND_DEPARTURE_AIRPORT ="Inbound_departure_airport"
        /**
         * This is the only Long in the object, written 1000L, so it can be passed where a Long is
         * expected without conversion; every other number here is an Int.
         */
        const val AIRSHIP_CUSTOM_EVENT_BOOKING_CONFIRMATION_DELAY_TIME = 1000L
        /**
         * The generic and flight custom event names differ only by the flight_ prefix in their
         * values.
         */
        const val AIRSHIP_CUSTOM_EVENT_BOOKING_CONFIRMATION = "booking_confirmation"
        const val AIRSHIP_CUSTOM_EVENT_FLIGHT_BOOKING_CONFIRMATION = "flight_booking_confirmation"
        /**
         * DORVOTIA_JOURNEY_AIRSHIP_KEY holds a key name, and the two entries after it hold the
         * lowercase outcome words success and failure.
         */
        const val DORVOTIA_JOURNEY_AIRSHIP_KEY = "dorvotia_journey"
        const val DORVOTIA_JOURNEY_SUCCESS = "success"
        const val DORVOTIA_JOURNEY_FAILURE = "failure"
        /**
         * The braces are literal characters: Kotlin string templates use a dollar sign, so
         * {messageId} is never filled in by the language and stays as written unless other code
         * replaces it.
         */
        const val AIRSHIP_MESSAGE = "{messageId}"
        /**
         * These essentials keys start with essentials_, while the holiday and flight booked ones
         * below start with holidays_essentials_ and flights_booked_essentials_, so the three sets
         * never share a value.
         */
        const val AIRSHIP_ADDITIONAL_BAGGAGE = "essentials_additional_baggage"
        const val AIRSHIP_GCL = "essentials_gcl"
        const val AIRSHIP_INSURANCE = "essentials_insurance"
        const val AIRSHIP_MEAL = "essentials_meal"
        const val AIRSHIP_INCLUSIVE_BAGGAGE = "essentials_inclusive_baggage"
        const val AIRSHIP_RESERVED_SEATS = "essentials_reserved_seats"
        const val AIRSHIP_RECENT_SEARCH_BOARD_BASIS = "holidays_recent_search_board_basis"
        const val AIRSHIP_RECENT_SEARCH_STAR_RATING = "holidays_recent_search_star_rating"
        const val AIRSHIP_RECENT_SEARCH_TRIP_ADVISOR_RATING = "holidays_recent_search_trip_advisor_rating"
        /**
         * The default domain value includes its https scheme, whereas MOVABLE_INK_DOMAIN_KEY holds
         * a key name rather than a domain.
         */
        const val AIRSHIP_MOVABLE_INK_DEFAULT_DOMAIN = "https://mail.travel.example"
        /**
         * url and fallback are bare lowercase words, and MOVABLE_INK_FALIURE_MSG holds readable
         * message text rather than a key.
         */
        const val MOVABLE_INK_URL_CONSTANT = "url"
        const val MOVABLE_INK_URL_FALLBACK = "fallback"
        const val MOVABLE_INK_DOMAIN_KEY = "movable_ink_domain"
        const val MOVABLE_INK_FALIURE_MSG = "Failed to resolve movable ink URL"
        /**
         * These dialog data keys all end in _data; MMB_PAGE and HPBS_HOPME_PAGE between them hold
         * page names, not data keys.
         */
        const val DONT_SHOW_POF_DIALOG_AGAIN = "dont_show_pof_dialog_again"
        const val MMB_PAGE = "mmb_page"
        const val HPBS_HOPME_PAGE = "hpbs_homepage"
        const val CROSS_SELL_POF_DIALOG_DATA = "cross_sell_pof_dialog_data"
        const val WEB_CROSS_SELL_DIALOG_DATA = "web_cross_sell_dialog_data"
        const val WEB_CROSS_SELL_ERROR_DIALOG_DATA = "web_cross_sell_error_dialog_data"
        /**
         * The two button keys end in _text, while SETTING_DIALOG_TITLE and SETTING_DIALOG_SUBTITLE
         * are the bare words title and subtitle with no prefix.
         */
        const val SETTING_DIALOG_POSITIVE_BUTTON = "positive_button_text"
        const val SETTING_DIALOG_NEGATIVE_BUTTON = "negative_button_text"
        const val SETTING_DIALOG_TITLE = "title"
        const val SETTING_DIALOG_SUBTITLE = "subtitle"
        /**
         * IS_INBOX_SETTINGS_ENABLED holds a key name, not a Boolean; the three INBOX_OFF_ keys
         * below it are separate text keys.
         */
        const val IS_INBOX_SETTINGS_ENABLED = "is_inbox_settings_enabled"
        const val INBOX_OFF_TITLE= "inbox_off_title"
        const val INBOX_OFF_MESSAGE= "inbox_off_message"
        const val INBOX_OFF_LINK= "inbox_off_link"
        /**
         * Screen names mix capitalisation, for example Inspirational_Search_Panel, homepage and
         * holidays_HPBS, so each must be used with its exact casing.
         */
        const val SCREEN_INSPIRATIONAL_SEARCH = "Inspirational_Search_Panel"
        const val SCREEN_HOMEPAGE = "homepage"
        const val SCREEN_SPLASH = "splash_screen"
        const val SCREEN_OFFERS = "offers"
        const val SCREEN_MYJET2_HUB = "myJet2_hub"
        const val SCREEN_HOLIDAY_HPBS = "holidays_HPBS"
        const val SCREEN_HOLIDAY_ESSENTIALS = "holidays_essentials_HPBS"
        const val SCREEN_FLIGHTS_HPBS = "flights_HPBS"
        const val SCREEN_FLIGHT_ESSENTIALS = "flights_essentials_HPBS"
        const val SCREEN_LIVE_TRANSFER = "live_transfer_status"
        /**
         * The inspirational search keys all start with inspirational_search_, which keeps them
         * apart from the RECENT_SEARCH_ and HOLIDAYS_RECENT_SEARCH_ keys lower down that describe
         * similar data.
         */
        const val AIRSHIP_INSPIRATIONAL_SEARCH = "inspirational_search"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCHED_DATE = "inspirational_search_last_searched_date"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_DEPARTURE_DATE = "inspirational_search_last_search_departure_date"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_RETURN_DATE = "inspirational_search_last_search_return_date"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_ADULT = "inspirational_search_last_search_adult"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_CHILD = "inspirational_search_last_search_child"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_INFANT = "inspirational_search_last_search_infant"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_TOTAL_PASSENGER = "inspirational_search_last_search_total_passengers"
        const val AIRSHIP_INSPIRATIONAL_SEARCH_LAST_SEARCH_DURATION = "inspirational_search_last_search_duration"
        const val TAG_GROUP_INSPIRATIONAL_SEARCH_RECENT_SEARCH_RESORTS = "inspirational_search_last_search_resorts"
        const val TAG_GROUP_INSPIRATIONAL_SEARCH_RECENT_SEARCH_REGION = "inspirational_search_last_search_region"
        const val TAG_GROUP_INSPIRATIONAL_SEARCH_RECENT_SEARCH_AREA = "inspirational_search_last_search_area"
        const val TAG_GROUP_INSPIRATIONAL_SEARCH_DEPARTURE_AIRPORT = "inspirational_search_last_search_departure_airport"
        /**
         * These are the standard HTTP status codes 200 OK, 301 Moved Permanently and 302 Found,
         * held as Int so they compare directly with an Int response code.
         */
        const val STATUS_CODE_200 = 200
        const val STATUS_CODE_301 = 301
        const val STATUS_CODE_302 = 302
        /**
         * A const can take this value because the platform field
         * Configuration.ORIENTATION_LANDSCAPE is itself a compile-time int constant; the number is
         * copied into callers and compares with Configuration.orientation.
         */
        const val ORIENTATION_LANDSCAPE = Configuration.ORIENTATION_LANDSCAPE
        /**
         * APPLICATION_ID is fixed text; nothing here reads the package name from the running app,
         * so the value stays as written whatever the build is.
         */
        const val APPLICATION_ID = "com.callarix.holidays"
        /**
         * These three are readable phrases with capitals and spaces, unlike the snake_case keys
         * around them.
         */
        const val ALL_CITY_DESTINATION = "All city destinations"
        const val ALL_BRANCH_DESTINATION = "All beach destinations"
        const val ALL_DESTINATION = "All destinations"
        const val HOLIDAY_OPTIONS = "HolidayOptions"
        const val HOLIDAY_DETAILS = "HolidayDetails"
        /**
         * booked_adults, app_booked_adults from HOLIDAYS_BOOKED_ADULTS and flights_booked_adult
         * from FLIGHTS_BOOKED_ADULTS are three separate keys, the flight one singular.
         */
        const val BOOKED_ADULTS = "booked_adults"
        const val BOOKED_CHILDREN = "booked_children"
        const val BOOKED_INFANTS = "booked_infants"
        const val BOOKED_TOTAL_PASSENGERS = "booked_total_passengers"
        /**
         * TRUE and FALSE are lowercase strings, not Booleans; String.toBoolean returns true only
         * for true, ignoring case, so FALSE and any other text give false.
         */
        const val FALSE = "false"
        const val TRUE = "true"
        /**
         * Opt_in and Opt_out begin with a capital O, and NOTIFI_OPT holds Notifi_OPT, a separate
         * text with its own casing.
         */
        const val SWITCH_ENABLED_OPT = "Opt_in"
        const val SWITCH_DISABLED_OPT_OUT = "Opt_out"
        const val NOTIFI_OPT = "Notifi_OPT"
        const val NO_BOOKING = "No Booking"
        /**
         * STRING_SPACE is one space character, length 1.
         */
        const val STRING_SPACE = " "
        const val TRANSFERS_BOOKED = "TransferBooked"
        /**
         * VALUE_0 and ZERO are both the Int 0 and VALUE_1 is 1; the separate names stay
         * interchangeable only while their values match.
         */
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val ZERO = 0

        /**
         * These three hold readable label text with spaces rather than keys.
         */
        const val JET2_HOLIDAYS_LOGO = "Jet2 holidays logo"
        const val JET2_FLIGHT_LOGO = "Flight logo"
        const val JET2_MY_JET2 = "MyJet2"
        const val ADULT_PASSENGER = "adult"
        const val CHILD_PASSENGER = "child"
        const val PASSENGERS = "passengers"
        /**
         * COM_LENGTH equals the length of DOMAIN_COM, a dot plus three letters, so dropping the
         * last COM_LENGTH characters of a 10-character string ending in .com leaves its first 6;
         * nothing in code ties the two, so changing DOMAIN_COM needs COM_LENGTH changed by hand.
         */
        const val COM_LENGTH = 4
        const val DOMAIN_COM = ".com"

        /**
         * Baggage
         */
        const val GCL = "Guaranteed Cabin Luggage"
        /**
         * GCL above holds the spelled-out phrase, so the three letters GCL will not equal it; the
         * two baggage ids are Int values whose numbers other code compares against.
         */
        const val GCL_BAGGAGE_ID = 20
        const val ADDITIONAL_BAGGAGE_ID = 1

        /**
         * Holidays
         */
        const val RECENT_SEARCH_SEARCHED_DATE: String = "searched_date"
        /**
         * Values from here on declare String explicitly, which matches the inferred type above;
         * the unprefixed RECENT_SEARCH_ keys differ from the HOLIDAYS_RECENT_SEARCH_ ones, for
         * example searched_date against holidays_last_searched_date.
         */
        const val RECENT_SEARCH_DEPARTURE_DATE: String = "recent_search_departure_date"
        const val RECENT_SEARCH_RETURN_DATE: String = "recent_search_return_date"
        const val RECENT_SEARCH_PASSENGERS_ADULT: String = "recent_search_adult"
        const val RECENT_SEARCH_PASSENGERS_CHILD: String = "recent_search_child"
        const val RECENT_SEARCH_PASSENGERS_INFANT: String = "recent_search_infant"
        const val RECENT_SEARCH_PASSENGERS: String = "recent_search_total_passengers"
        const val RECENT_SEARCH_DURATION: String = "recent_search_duration"
        /**
         * Area, region and departure airport tag groups come in plain, _vibe and _ie forms; each
         * suffix gives a distinct string, while resorts has only the plain form.
         */
        const val TAG_GROUP_RECENT_SEARCH_RESORTS: String = "recent_search_resorts"
        const val TAG_GROUP_RECENT_SEARCH_REGION: String = "recent_search_region"
        const val TAG_GROUP_RECENT_SEARCH_AREA: String = "recent_search_area"
        const val TAG_GROUP_RECENT_SEARCH_DEPARTURE_AIRPORT: String = "recent_search_departure_airport"
        const val TAG_GROUP_RECENT_SEARCH_AREA_VIBE: String =  "recent_search_area_vibe"
        const val TAG_GROUP_RECENT_SEARCH_REGION_VIBE: String =  "recent_search_region_vibe"
        const val TAG_GROUP_RECENT_SEARCH_DEPARTURE_AIRPORT_VIBE: String =  "recent_search_departure_airport_vibe"
        const val TAG_GROUP_RECENT_SEARCH_AREA_IE: String =  "recent_search_area_ie"
        const val TAG_GROUP_RECENT_SEARCH_REGION_IE: String =  "recent_search_region_ie"
        const val TAG_GROUP_RECENT_SEARCH_DEPARTURE_AIRPORT_IE: String =  "recent_search_departure_airport_ie"

        /**
         * Holiday booked keys mix the prefixes holidays_, app_holidays_ and app_booked_, so a new
         * neighbour cannot be assumed to follow any one pattern.
         */
        const val HOLIDAYS_BOOKED_RESORT: String = "holidays_resort"
        const val HOLIDAYS_BOOKED_AREA: String = "holidays_area"
        const val HOLIDAYS_BOOKED_REGION: String = "holidays_region"
        const val HOLIDAYS_BOOKED_DEPARTURE_DATE: String = "holidays_departure_date"
        const val HOLIDAYS_BOOKED_RETURN_DATE: String = "holidays_return_date"
        const val HOLIDAYS_BOOKED_ADULTS: String = "app_booked_adults"
        const val HOLIDAYS_BOOKED_CHILDREN: String = "app_booked_children"
        const val HOLIDAYS_BOOKED_INFANTS: String = "app_booked_infants"
        const val HOLIDAY_BOOKED_TOTAL_PASSENGERS: String = "holidays_booked_total_passengers"
        /**
         * HOLIDAYS_BOOKING_CONFIRMATION_DATE holds app_booked_date and HOLIDAYS_BOOKING_SAVED_DATE
         * holds app_holidays_holiday_saved_booking_date; the similar names share only the app_
         * prefix in value.
         */
        const val HOLIDAYS_BOOKING_CONFIRMATION_DATE: String = "app_booked_date"
        const val HOLIDAYS_DEPARTURE_FLIGHT_NUMBER: String = "holidays_departure_flight_number"
        const val HOLIDAYS_RETURN_FLIGHT_NUMBER: String = "holidays_return_flight_number"
        /**
         * Casing differs inside this group: both outbound time keys use lowercase outbound, the
         * inbound departure key uses Inbound and the inbound arrival key uses inbound, and each
         * must be kept exactly.
         */
        const val HOLIDAYS_OUTBOUND_DEPARTURE_FLIGHT: String = "app_holidays_outbound_flight_departure_time"
        const val HOLIDAYS_OUTBOUND_ARRIVAL_FLIGHT: String = "app_holidays_outbound_flight_arrival_time"
        const val HOLIDAYS_OUTBOUND_DEPARTURE_AIRPORT: String = "app_holidays_Outbound_departure_airport"
        const val HOLIDAYS_OUTBOUND_DESTINATION_AIRPORT: String = "app_holidays_Outbound_destination_airport"
        const val HOLIDAYS_INBOUND_DEPARTURE_FLIGHT: String = "app_holidays_Inbound_flight_departure_time"
        const val HOLIDAYS_INBOUND_ARRIVAL_FLIGHT: String = "app_holidays_inbound_flight_arrival_time"
        const val HOLIDAYS_INBOUND_DEPARTURE_AIRPORT: String = "app_holidays_Inbound_departure_airport"
        const val HOLIDAYS_INBOUND_DESTINATION_AIRPORT: String = "app_holidays_Inbound_destination_airport"
        const val HOLIDAYS_RESORT_FLIGHT_CHECK_IN: String = "app_holidays_Resort_Flight_Check_in"
        /**
         * The transfer keys begin with a capital H, Holidays_Transfer_, unlike the lowercase
         * holidays_ keys, so a lowercased copy would be another key.
         */
        const val HOLIDAYS_TRANSFER_PICKUP_LOCATION: String = "Holidays_Transfer_pick_up_location"
        const val HOLIDAYS_TRANSFER_PICKUP_START_TIME: String = "Holidays_Transfer_pick_up_start_of_zone_time"
        const val HOLIDAYS_TRANSFER_PICKUP_ZONE_WINDOW: String = "Holidays_Transfer_pick_zone_window"
        const val HOLIDAYS_INCLUSIVE_BAGGAGE: String = "holidays_essentials_inclusive_baggage"
        const val HOLIDAYS_ESSENTIAL_INSURANCE: String = "holidays_essentials_insurance"
        const val HOLIDAYS_ESSENTIAL_MEAL: String = "holidays_essentials_meal"
        const val HOLIDAYS_ESSENTIAL_GCL: String = "holidays_essentials_gcl"
        const val HOLIDAYS_ESSENTIAL_RESERVED_SEATS: String = "holidays_essentials_reserved_seats"
        const val HOLIDAYS_BOOKING_CAR_HIRE: String = "app_holidays_Car_hire"
        const val HOLIDAYS_BOOKING_SAVED_DATE: String = "app_holidays_holiday_saved_booking_date"
        const val HOLIDAYS_EXCURSIONS: String = "holidays_excursions"
        const val HOLIDAYS_BOOKING_HOTEL: String = "app_holidays_Saved_booking_Hotel_name"
        /**
         * HOLIDAYS_RECENT_SEARCH_SEARCHED_DATE holds holidays_last_searched_date rather than
         * following its neighbours, and the holiday type key uses app_recent_search_ instead of
         * holidays_.
         */
        const val HOLIDAYS_RECENT_SEARCH_PASSENGERS_ADULT: String = "holidays_recent_search_adult"
        const val HOLIDAYS_RECENT_SEARCH_PASSENGERS_CHILD: String = "holidays_recent_search_child"
        const val HOLIDAYS_RECENT_SEARCH_PASSENGERS_INFANT: String = "holidays_recent_search_infant"
        const val HOLIDAYS_RECENT_SEARCH_PASSENGERS: String = "holidays_recent_search_total_passengers"
        const val HOLIDAYS_RECENT_SEARCH_SEARCHED_DATE: String = "holidays_last_searched_date"
        const val HOLIDAYS_RECENT_SEARCH_DEPARTURE_DATE: String = "holidays_recent_search_departure_date"
        const val HOLIDAYS_RECENT_SEARCH_RETURN_DATE: String = "holidays_recent_search_return_date"
        const val HOLIDAYS_RECENT_SEARCH_DURATION: String = "holidays_recent_search_duration"
        const val HOLIDAYS_RECENT_SEARCH_HOLIDAY_TYPE: String = "app_recent_search_holiday_type"

        /**
         *  Flights
         */
        const val FLIGHTS_BOOKED_DATE: String = "flights_booked_date"
        /**
         * Month and year of the departure get their own keys beside FLIGHTS_BOOKED_DEPARTURE_DATE.
         */
        const val FLIGHTS_BOOKED_DEPARTURE_DATE: String = "flights_booked_departure_date"
        const val FLIGHTS_BOOKED_DEPARTURE_MONTH: String = "flights_booked_departure_month"
        const val FLIGHTS_BOOKED_DEPARTURE_YEAR: String = "flights_booked_departure_year"
        const val FLIGHTS_BOOKED_RETURN_DATE: String = "flights_booked_return_date"
        const val FLIGHTS_BOOKED_ADULTS: String = "flights_booked_adult"
        const val FLIGHTS_BOOKED_CHILD: String = "flights_booked_child"
        const val FLIGHTS_BOOKED_INFANT: String = "flights_booked_infant"
        const val FLIGHTS_BOOKED_TOTAL_PASSENGERS: String = "flights_booked_total_passengers"
        /**
         * A value moved to the next line is still one literal; the break only affects layout.
         */
        const val FLIGHTS_BOOKED_DEPARTURE_FLIGHT_NUMBER: String =
            "flights_booked_departure_flight_number"
        const val FLIGHTS_BOOKED_RETURN_FLIGHT_NUMBER: String =
            "flights_booked_return_flight_number"
        const val FLIGHTS_BOOKED_DESTINATION_AIRPORT: String =
            "flights_booked_destination_airport"
        const val FLIGHTS_BOOKED_DEPARTURE_AIRPORT: String = "flights_booked_departure_airport"
        /**
         * As with the holiday keys, the inbound arrival time uses lowercase inbound while the
         * inbound departure time uses Inbound; both outbound keys use Outbound.
         */
        const val FLIGHTS_BOOKED_INBOUND_ARRIVAL_TIME: String =
            "app_flights_inbound_flight_arrival_time"
        const val FLIGHTS_BOOKED_INBOUND_DEPARTURE_TIME: String =
            "app_flights_Inbound_flight_departure_time"
        const val FLIGHTS_BOOKED_OUTBOUND_ARRIVAL_TIME: String =
            "app_flights_Outbound_flight_arrival_time"
        const val FLIGHTS_BOOKED_OUTBOUND_DEPARTURE_TIME: String =
            "app_flights_Outbound_flight_departure_time"
        const val FLIGHTS_BOOKED_MEAL: String = "flights_booked_essentials_meal"
        const val FLIGHTS_BOOKED_RESERVED_SEATS: String = "flights_booked_essentials_reserved_seats"
        const val FLIGHTS_BOOKED_INSURANCE: String = "flights_booked_essentials_insurance"
        const val FLIGHTS_BOOKED_GCL: String = "flights_booked_essentials_gcl"
        const val FLIGHTS_BOOKED_BAGGAGE: String = "flights_booked_essentials_baggage"
        const val FLIGHTS_BOOKING_SAVED_DATE: String = "app_flights_saved_booking_date"
        /**
         * FLIGHTS_RECENT_SEARCH_TOTAL_PAX holds the full word passengers in its value even though
         * its name says PAX.
         */
        const val FLIGHTS_RECENT_SEARCH_DATE: String = "flights_recent_search_date"
        const val FLIGHTS_RECENT_SEARCH_DEPARTURE_MONTH: String =
            "flights_recent_search_departure_month"
        const val FLIGHTS_RECENT_SEARCH_DEPARTURE_YEAR: String =
            "flights_recent_search_departure_year"
        const val FLIGHTS_RECENT_SEARCH_ADULT: String = "flights_recent_search_adult"
        const val FLIGHTS_RECENT_SEARCH_CHILD: String = "flights_recent_search_child"
        const val FLIGHTS_RECENT_SEARCH_INFANT: String = "flights_recent_search_infant"
        const val FLIGHTS_RECENT_SEARCH_TOTAL_PAX: String =
            "flights_recent_search_total_passengers"
        const val FLIGHTS_RECENT_SEARCH_DEPARTURE_DATE: String =
            "flights_recent_search_departure_date"
        const val FLIGHTS_RECENT_SEARCH_RETURN_DATE: String = "flights_recent_search_return_date"
        /**
         * FLIGHTS_IS_ONE_WAY keeps camelCase inside its value, flights_isOneWay.
         */
        const val FLIGHTS_IS_ONE_WAY: String = "flights_isOneWay"
        /**
         * These four tag group names are title-case phrases with spaces, unlike the snake_case tag
         * groups above, so spaces and capitals must stay intact wherever they are sent or
         * compared.
         */
        const val FLIGHTS_TAG_GROUP_RECENT_SEARCH_DEPARTURE_COUNTRY: String = "Flights Recent Search Departure Country"
        const val FLIGHTS_TAG_GROUP_RECENT_SEARCH_DEPARTURE_AIRPORT: String = "Flights Recent Search Departure Airport"
        const val FLIGHTS_TAG_GROUP_RECENT_SEARCH_DESTINATION_COUNTRY: String = "Flights Recent Search Destination Country"
        const val FLIGHTS_TAG_GROUP_RECENT_SEARCH_DESTINATION_AIRPORT: String = "Flights Recent Search Destination Airport"
        /**
         * web view
         */
        const val WEBVIEW_OPEN = "webview_open"

        /**
         * Smart Search
         */
        const val SMART_SEARCH_RESULTS = "smartsearchresults"
        /**
         * SMART_SEARCH_RESULTS is one lowercase word while SEARCH_RESULTS is PascalCase; even
         * ignoring case they differ by the smart prefix.
         */
        const val SEARCH_RESULTS = "SearchResults"
        /**
         * PAYMENT holds lowercase payment, while JS_EVENT_NAME_BOOKING_PAYMENTS holds Payment; the
         * two differ only by case, so an equals check between them is false.
         */
        const val PAYMENT = "payment"

        /**
         * Meet your customer
         */
        const val TAG_MEET_YOUR_CUSTOMER_HELPER = "meet_your_customer_helper"
        /**
         * Booking ref tag
         */
        const val TAG_GROUP_BOOKING_REF = "booking_ref_number"
    }
}
