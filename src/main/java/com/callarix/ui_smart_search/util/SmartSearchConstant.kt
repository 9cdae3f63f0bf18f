/*
 * Holds the shared text, number and timing values for the smart search screens. These cover view
 * tags, accessibility labels, filter and sort captions, API path fragments, deep-link prefixes,
 * argument keys, and default guest and brand codes. Every value lives in the companion object of
 * an internal class, so code in this module reads it as SmartSearchConstant.NAME without creating
 * an instance. Most members are compile-time constants copied into each call site, but
 * GROUP_BOOKING_URL and MAX_LIMIT_OF_DESTINATIONS are mutable shared state, so a write to either
 * is seen by every later reader in the process.
 */
package com.callarix.ui_smart_search.util

import com.callarix.block_common_utils.CommonConstants

internal class SmartSearchConstant {

    /**
     * A companion object lets callers use these members through the class name alone, with no
     * instance needed.
     */
    companion object {
        const val PAGE_SCROLL_TAG = "page_scroll_tag"
        const val CAROUSEL_SCROLL_TAG = "carousel_scroll_tag"
        const val WHAT_INCLUDED_TAG = "what_included_tag"
        const val REMOVE_SEARCH_TAG = "remove_search_tag"
        const val FAQS_TAG = "faqs_tag"
        const val FROM_TAG = "from"
        const val TO_TAG = "to"
        const val LEAVING_TAG = "leaving"
        const val NIGHTS_TAG = "nights"
        const val GUESTS_TAG = "guests"
        /**
         * The singular and plural forms are separate tags, so a lookup by one will not match a
         * view tagged with the other.
         */
        const val TRAVEL_DATE_TAG = "travel date"
        const val TRAVEL_DATES_TAG = "travel dates"
        const val GUEST_TAG = "guest"
        const val NO_OF_NIGHTS = "no_of_nights"
        const val ONE_WAY_FLIGHT = "one_way_flight"
        const val FIND_MY_HOLIDAY = "find_my_holiday"
        const val FIND_MY_FLIGHT = "find_my_flights"
        const val CROS_SELL_SELECTED_NIGHTS = "cross_sell_selected_nights"
        const val SPACE = " "
        const val GROUP_BOOKING_FORM_URL = "/group-booking-enquiry"
        /**
         * This is concatenated once, when the companion object is first initialized. Because it is
         * a var copy rather than a live expression, a later change to HOLIDAY_BASE_URL does not
         * reach it unless this field is reassigned.
         */
        var GROUP_BOOKING_URL = CommonConstants.HOLIDAY_BASE_URL + GROUP_BOOKING_FORM_URL
        const val CALL_GROUP_BOOKING_HELP_LINE = "tel: 00000000000"
        const val UNDERSCOPE: String = "_"
        const val AND: String = "&"
        const val SHIMMER_CARD_COUNT = 10
        /**
         * 15 * 1000L is folded to the Long 15000 at compile time, and the L suffix keeps the
         * arithmetic in Long.
         */
        const val DEFAULT_VIDEO_DURATION: Long = 15 * 1000L
        /**
         * No type is written here, but the 1000L operand makes the inferred type Long, so this
         * 8000 matches the type of the video duration above.
         */
        const val DEFAULT_IMAGE_DURATION = 8 * 1000L
        const val DOUBLE_LINE_COUNT = 2
        const val SINGLE_LINE_COUNT = 1
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
        const val REFRESH_LIST_MILLI: Long = 200
        const val BANNER_TEXT_LENGTH_THRESHOLD = 36
        /**
         * The path already ends in '?', so callers append the first query pair directly, and any
         * further pairs need the AND separator.
         */
        const val DEPARTURE_SCHEDULE_API = "/api/jet2/flightschedule/getbydays?"
        /**
         * This path already carries a query string, so extra parameters must be joined with '&'
         * (AND), not with another '?'.
         */
        const val FCP_SCHEDULE_API = "/holidays/schedule?base64=true&isFCP=true"
        const val FCP_SECTOR_API = "/holidays/schedule/getsectors"
        const val FCP_AVAILABLE = "AVAILABLE"
        const val FCP_UNAVAILABLE = "UNAVAILABLE"
        const val FCP_SELECTED = "SELECTED"
        const val CLOSE_ICON_DEPARTURE = "close_icon_departure"
        const val CLOSE_ICON_DESTINATION = "close_icon_destination"
        const val FCP_TOP_LABEL = "FCP label"
        const val FLEXIBLE_SEARCH_URL_PARAMETER = "flexi"
        const val FCP_SMART_SEARCH_TAG = "fcp_smart_search"

        // Date selection accessibility tags
        const val DATE_DISABLED = "Unavailable"
        const val DATE_AVAILABLE = "Available"
        const val DATE_SELECTED = "Selected"

        const val EXPAND_LIST: String = "expand resort list"
        const val COLLAPSE_LIST: String = "collapse resort list"

        const val DEFAULT_SHIMMER_DURATION: Long = 500
        const val FROM_FIELD_HINT_TEXT = "Choose departure airport(s)"
        const val CHOOSE_DEPARTURE_AIRPORTS = "Choose departure airports"
        const val SELECTION_TYPE_CHECK_BOX: String = "check box"
        const val SELECTION_TYPE_RADIO_BUTTON: String = "radio button"

        //FCP native screen fragment label
        const val FCP_NATIVE_FRAGMENT_LABEL = "fragment_feedback_page"

        //Access ability filter tags
        const val FILTER_TYPE_BEACH: String = "Beach holidays"
        const val FILTER_TYPE_CITY: String = "City breaks"
        const val FILTER_TYPE_COUNTRY: String = "Destination"
        const val FILTER_TYPE_SEASON: String = "When are you going?"
        const val FILTER_TYPE_SORT_BY: String = "Sort by"
        const val FILTER_TYPE_WINTER: String = "Winter - Dec to Feb"
        const val FILTER_TYPE_SPRING: String = "Spring - Mar to May"
        const val FILTER_TYPE_SUMMER: String = "Summer - Jun to Aug"
        const val FILTER_TYPE_AUTUMN: String = "Autumn - Sep to Nov"
        const val FILTERS_TYPE_HOLIDAY_BRAND: String = "Holiday type"
        const val CLEAR_ALL_FILTERS = "Clear all"
        /**
         * The sort ids are strings, so matching an Int id against them needs a conversion first.
         */
        const val FILTER_SORT_BY_RECOMMENDED_ID = "100001"
        const val FILTER_SORT_BY_A_Z_ID = "100002"
        const val FILTER_SORT_BY_Z_A_ID = "100003"
        const val SORT_BY_RECOMMENDED: String = "Recommended"
        const val SORT_BY_A_TO_Z: String = "Sort by A-Z"
        const val SORT_BY_Z_TO_A: String = "Sort by Z-A"
        const val CHOOSE_DESTINATION: String = "Choose destination"
        const val CHOOSE_TEXT: String = "Choose"
        const val ALL_DESTINATIONS: String = "All destinations"
        const val ALL_BEACH_DESTINATIONS: String = "All beach destinations"
        const val ALL_CITY_DESTINATIONS: String = "All city destinations"
        const val BEACH: String = "Beach"
        const val CITY: String = "City"

        //Filter reset popup content
        const val FILTERS_RESET_POPUP_TITLE: String =  "Filters have been removed"
        /**
         * The apostrophe is the typographic ’ character, not ASCII ', so an exact comparison
         * against text typed with a straight quote will not match.
         */
        const val FILTERS_RESET_POPUP_DESCRIPTION: String =  "We’ve had to remove your filters as there were no destinations that matched your criteria."

        //Filter see results screen content
        const val FILTERS_SEE_RESULT_TEXT: String =  "See {DestinationCount} results"
        const val ISP_DESTINATIONS_COUNT: String = "{DestinationCount}"
        const val ISP_CTA_COUNT: Int = 22

        const val PDF_EXTENSION = ".pdf"
        const val FLIGHT_RECENT_SEARCH_IMAGE_URL = "/-/media/jet2/flights/featured-destinations/"
        const val RECENT_SEARCH_IMAGE_URL = "/-/media/jet2holidays/images/homepage%20v2/deals%20list/"

        //Sorting parameters
        const val SORT_ORDER_KEY = "sortorder"
        const val START_RATING_KEY = "starrating"
        const val TRIPADVISOR_KEY = "tripadvisor"

        //FCP LABEL
        const val FCP = "FCP"
        //FCP selection state
        const val PARTIALLY_SELECTED = "Partially selected"
        const val SELECTED = "Selected"
        const val UNSELECTED = "Unselected"

        //Departure airports parameter
        const val PARAM_DEPARTURE_NAME: String = "departureAirports="

        //Sign in deep link
        const val MYJET2_SIGN_IN_DEEP_LINK = "app://myjet2SignIn"

        //Deep link
        const val DEEPLINK_KEY = "DeepLink"
        const val APPLICATION_ID = "com.callarix.holidays"
        const val DEEPLINK_API_FAILURE = "deeplink_api_failure"
        /**
         * The sign-in deep link defined above begins with this prefix, so a startsWith check
         * against it treats that link as native.
         */
        const val NATIVE_DEEP_LINK_PREFIX = "app://"

        const val SECTOR_ENTITY = "sector_entity"
        const val SCHEDULE_ENTITY = "schedule_entity"
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
        const val RESOURCE_ENTITY = "resource_entity"
        const val SEARCH_FILTER = "search_filter"

        const val AREA = "area"
        const val REGION = "region"
        const val RESORT = "resort"

        const val CITY_BREAK = "City break"
        const val HOLIDAY = "Holiday"

        //Adult count
        const val ADULT_COUNT_2 = 2
        //Child count
        const val CHILD_COUNT_0 = 0
        const val CHILD_COUNT_1 = 1
        const val CHILD_COUNT_2 = 2
        //Guest room default string
        const val GUEST_ROOM_DEFAULT = "r2c"

        const val STAR = "star"
        const val HOLIDAY_TYPE = "HolidayType"
        /**
         * Brand ids sent to the API are strings, while the HOLIDAY_TYPE codes below are Ints with
         * different numbers. The two sets cannot be compared directly or swapped for one another.
         */
        const val API_BRAND_ID_VIBE = "3"
        const val API_BRAND_ID_INDULGENT_ESCAPES = "7"
        const val HOLIDAY_TYPE_JET2 = 1
        const val HOLIDAY_TYPE_CITY_BREAKS = 2
        const val HOLIDAY_TYPE_INDULGENT_ESCAPES = 4
        const val HOLIDAY_TYPE_VIBE = 5
        const val HOTEL_SEARCH_PAGE_SIZE = 10
        const val IS_FIRST_DESTINATION = "isFirstDestinationSelected"
        /**
         * These follow the HTTP status meanings: 200 for success and 500 for a server error.
         */
        const val API_SUCCESS = 200
        const val API_FAILED = 500

        /**
         * This is a var on the shared companion, so assigning it changes the destination limit for
         * every caller that reads it afterwards.
         */
        var MAX_LIMIT_OF_DESTINATIONS = 8
        const val CITY_BREAKS_BRAND_ID = 15


        // Smart search screen flow variables
        const val WITH_RECENT_SEARCH = "with_recent_search"
        const val WITHOUT_RECENT_SEARCH = "without_recent_search"
        const val RECENT_SEARCH = "recent_search"
        const val RECENT_SEARCH_FIND_FLIGHTS = "recent_search_find_flights"
        const val RECENT_SEARCH_FIND_HOLIDAYS = "recent_search_find_holidays"

        // Search Filter Flow
        const val RETURN_FLIGHTS = "return_flight"
    }
}
