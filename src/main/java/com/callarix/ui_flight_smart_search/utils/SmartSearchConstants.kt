/*
 * Collects shared constants for the smart search screens. These include calendar labels, passenger
 * limits, the search and group booking URL templates, and query fragments that are appended to
 * those templates.
 */
package com.callarix.ui_flight_smart_search.utils

import com.callarix.block_common_utils.CommonConstants

object SmartSearchConstants {

    /**
     * Month values appear here both zero-padded and unpadded, so any comparison must use the form
     * that matches the string being checked.
     */
    const val MONTH_STRING_04: String = "04"
    const val MONTH_STRING_06: String = "06"
    const val MONTH_STRING_09: String = "09"
    const val MONTH_STRING_11: String = "11"
    const val APPLICATION_ID = "com.callarix.app"
    const val CALL_GROUP_BOOKING_HELP_LINE = "tel: 01632960000"
    const val DATE_FORMAT_YYYYMMDD = "yyyyMMdd"
    const val FLIGHT_TITLE = "Flight"
    const val DAY_30 = 30
    const val DAY_31 = 31
    const val MONTH_2 = 2
    const val CALENDAR_DAY_DEPART_TEXT = "DEPART"
    const val CALENDAR_DAY_RETURN_TEXT = "RETURN"
    const val CALENDAR_DAY_TODAY_TEXT = "TODAY"
    const val GROUP_BOOKING_FORM_URL = "/groups"
    /**
     * The URLs below are built once, when the object is first initialised, so assigning a new
     * BASE_WEB_URL later does not change them.
     */
    var BASE_WEB_URL: String = CommonConstants.FLIGHT_BASE_URL
    var GROUP_BOOKING_URL = BASE_WEB_URL.plus(GROUP_BOOKING_FORM_URL)


    var SEARCH_BASE_URL: String = BASE_WEB_URL.plus("/search-results")
    /**
     * The placeholders are filled in order by String.format, and each %d must receive an integer
     * such as the adult count.
     */
    var SEARCH_SINGLE_TO_SINGLE_URL = BASE_WEB_URL.plus("/en/cheap-flights/%s/%s?from=%s")
    var SEARCH_MULTI_TO_SINGLE_URL = BASE_WEB_URL.plus("/search-results/%s?dep=%s&arr=%s&from=%s&selectedDate=%s&adults=%d")
    var SEARCH_FLIGHTS_URL = BASE_WEB_URL.plus("/search-results?dep=%s&arr=%s&from=%s&selectedDate=%s&adults=%d")
    /**
     * Each fragment begins with "&", so it can only be appended after a template that already has
     * a "?" query.
     */
    const val SEARCH_URL_SELECTED_DATE = "&selectedDate="
    const val SEARCH_URL_DURATION = "&duration=%d"
    const val SEARCH_URL_ONEWAY = "&oneway=%s"
    const val SEARCH_URL_PRESELECT = "&preselect=%s"
    const val SEARCH_URL_RETURN_DATE = "&to=%s"
    const val SEARCH_URL_ADULTS = "&adults=%d"
    /**
     * Children use %s rather than %d, so a string can be inserted here.
     */
    const val SEARCH_URL_CHILDREN = "&children=%s"
    const val SEARCH_URL_INFANTS = "&infants=%d"

    const val DAY_21 = 21
    const val DAY_22 = 22
    const val DAY_23 = 23
    const val DAY_24 = 24
    const val DAY_28 = 28
    const val DAY_29 = 29
    const val MONTH_STRING_6 = "6"
    const val MONTH_STRING_9 = "9"
    const val MONTH_STRING_4 = "4"
    const val SUNDAY = 7
    const val MINIMUM_CHAR_COUNT = 1
    const val MIN_SEARCH_LENGTH = 3
    const val CALENDER_MONTH_TEXTVIEW_TOP_MARGIN = 26
    const val CALENDER_MONTH_TEXTVIEW_HEIGHT = 140

    //add passengers
    const val PASSENGERS_TAG = "passengers"
    const val PASSENGERS_SELECT_SUCCESS = 9
    const val MAXIMUM_PASSENGERS_PER_BOOKING = 19
    const val MAXIMUM_CHILDREN_AGE = 17

   const val GEOLOACTION_KEY = "isGeoLocation"
   const val CROSS_SELL_DEFAULT_THRESHOLD = 1
   const val CROSS_SELL_HAPPY_PATH_DELAY = 1000L


  const val SEPARATOR = ","
}
