/*
 * Holds the shared string and integer constants that the holiday-type lookups compare against and
 * return, plus keys, labels and link parts used elsewhere. The theme extensions match brand names,
 * theme slugs and holiday names exactly and case-sensitively against these values.
 * analyticsBrandValue instead looks for some of them as case-insensitive substrings. Changing a
 * value here therefore changes which HolidayType or analytics value those lookups produce.
 */
package com.callarix.theme

object Constants {
    const val LANGUAGE_TRANSLATOR_EMPTY_SCREEN = "language_translator_empty_screen"
    const val KILL_SWITCH_FLAG = "kill_switch_flag"
    const val FCP_SEARCH_PANEL = "fcp_search_panel"
    /**
     * FIREBASE_CITY, FIREBASE_CITY_BREAK and FIREBASE_INDULGENT are only searched for inside
     * names; the FIREBASE_JET2_* values are what analyticsBrandValue returns.
     */
    const val FIREBASE_CITY = "citybreak"
    const val FIREBASE_JET2 = "jet2"
    const val FIREBASE_JET2_BEACH = "jet2holidays"
    const val FIREBASE_JET2_CITY_BREAK = "jet2citybreaks"
    const val FIREBASE_JET2_IE = "jet2indulgentescapes"
    const val FIREBASE_JET2_FLIGHTS = "jet2flights"
    const val FIREBASE_JET2_VILLAS = "jet2villas"
    const val FIREBASE_INDULGENT = "indulgent"
    const val FIREBASE_CITY_BREAK = "city break"
    /**
     * Brand names compared exactly by holidayTypeInt and holidayTypeByBrandName. JET2CITYBREAKS
     * and JET2CITYBREAKS_BRAND differ only in letter case, and both are listed there so that
     * either spelling reaches CityBreak.
     */
    const val JET2FLIGHT = "Jet2Flight"
    const val JET2FLIGHTS = "Jet2Flights"
    const val JET2_BEACH = "beach"
    const val JET2INDULGENT_ESCAPES = "Indulgent Escapes"
    const val JET2VIBE = "VIBE"
    const val JET2VIBE_ANALYTICS_KEY = "Jet2Vibe"
    const val JET2VILLAS = "Jet2Villas"
    const val JET2CITYBREAKS = "Jet2CityBreaks"
    const val JET2HOLIDAYS = "Jet2holidays"
    const val JET2COM = "Jet2"
    const val JET2FCP = "Jet2FCP"
    const val JET2SKI = "Jet2Ski"
    const val USER_IDENTIFIER_COOKIES_KEY = "UserIdentifier"
    const val CID_COOKIES_KEY = "cid"
    const val USER_IDENTIFIER ="user identifier"
    const val EMPTY_STRING = ""
    const val CHECK_IN_CODE_VALUE = "AllCheckedIn"
    const val LIVE_FLIGHT_72_HANDY_lINK_HOURS = 72
    const val NO_BOOKING_SAVED = "no_booking_saved"
    const val SORT_ORDER_DEFAULT_RECOMMEND_SELECTED = "Recommended"
    const val LOADING_DESTINATIONS = "Loading destinations"
    const val MENU = "Menu"
    const val JET2GLOBAL = "Jet2Global"
    const val JET2INDULGENT_ESCAPES_BRAND = "Indulgent escapes"
    const val BRAND_NAV_INDULGENT_ESCAPES = "IndulgentEscapes"
    /**
     * Theme slugs, one for each HolidayType themeName. holidayTypeByTheme maps each one to its
     * object; THEME_AGENT_FINDER has no branch there and resolves to Global.
     */
    const val THEME_FLIGHT = "flight"
    const val THEME_BEACH = "beach"
    const val THEME_AGENT_FINDER = "agent-finder"
    const val THEME_INDULGENT_ESCAPE = "indulgent-escapes"
    const val THEME_VIBE = "vibe"
    const val THEME_VILLA = "villas"
    const val THEME_CITY_BREAK = "city-breaks"
    const val JET2CITYBREAKS_BRAND = "Jet2Citybreaks"
    const val CITY_BREAK_SMART_SEARCH_PANEL = "city_break_smart_search_panel"
    const val JET2INDULGENT_ESCAPES_ANALYTICS_KEY = "Jet2IndulgentEscapes"
    /**
     * Accessibility labels. For Vibe and IndulgentEscapes, the _BY variants are what
     * brandNameForAccessibilty returns, and the plain variants are what
     * brandNameForShareAccessibility returns.
     */
    const val ACCESSIBILITY_JET2FLIGHT = "Jet2.com Friendly low fares"
    const val ACCESSIBILITY_JET2HOLIDAYS = "Jet2holidays Package holidays you can trust"
    const val ACCESSIBILITY_JET2CITYBREAKS = "Jet2CityBreaks flight hotel city"
    const val ACCESSIBILITY_JET2VILLAS = "Jet2Villas flight car villa"
    const val ACCESSIBILITY_JET2INDULGENT_ESCAPES = "Indulgent Escapes Jet2holidays"
    const val ACCESSIBILITY_JET2INDULGENT_ESCAPES_BY = "Indulgent Escapes by Jet2holidays"
    const val ACCESSIBILITY_JET2VIBE = "VIBE jet2holidays"
    const val ACCESSIBILITY_JET2VIBE_BY = "VIBE by Jet2holidays"
    const val ACCESSIBILITY_SHARE_GLOBAL = "Jet2"
    const val ACCESSIBILITY_SHARE_JET2FLIGHT = "Jet2.com"
    /**
     * Holiday names equal to each object's holidayName. String.holidayType matches the same text,
     * and CITY_BREAKS, which has the same value as THEME_CITY_BREAK, also maps to CityBreak there.
     */
    const val FLIGHTS = "Flights"
    const val VIBE = "Vibe"
    const val HOLIDAY = "holiday"
    const val VILLA = "Villa"
    const val BEACH = "Beach"
    const val CITY_BREAK = "City Break"
    const val CITY_BREAKS = "city-breaks"
    const val INDULGENT_ESCAPE = "Indulgent Escape"
    const val THESE_FLIGHTS = "these flights"
    const val THIS_HOLIDAY = "this holiday"
    const val HOLIDAYS = "Holiday"
    const val UNKNOWN = "Unknown"
    /**
     * Integer holiday codes decoded by Int.holidayType; a value with no branch there, such as
     * HOLIDAY_TYPE_JET2_MULTISEARCH, resolves to Global.
     */
    const val HOLIDAY_TYPE_FLIGHT = 0
    const val HOLIDAY_TYPE_JET2 = 1
    const val HOLIDAY_TYPE_VILLAS = 3
    const val HOLIDAY_TYPE_CITY_BREAKS = 2
    const val HOLIDAY_TYPE_INDULGENT_ESCAPES = 4
    const val HOLIDAY_TYPE_FCP = 8
    const val APP_STORE_ID = "YOUR_APP_STORE_ID"
    /**
     * Panel names equal to each object's searchPanelNameForAnalytics.
     * CITY_BREAK_SMART_SEARCH_PANEL and FCP_SEARCH_PANEL belong to the same set but are declared
     * higher up.
     */
    const val VIBE_SMART_SEARCH_PANEL = "vibe_smart_search_panel"
    const val VILLAS_SMART_SEARCH_PANEL = "villas_smart_search_panel"
    const val INDULGENT_ESCAPES_SMART_SEARCH_PANEL = "indulgent_escapes_smart_search_panel"
    const val HOLIDAY_SMART_SEARCH_PANEL = "hols_smart_search_panel"
    const val FLIGHT_SMART_SEARCH_PANEL = "flight_smart_search_panel"
    const val JET2HOLIDAYS_APPSFLYER = "Jet2Holidays"
    const val PARAM_LINK = "link"
    const val DOMAIN_URI_PREFIX = "https://links.example/"
    const val PARAM_IS_DYNAMICLINK = "isDynamicLink"
    /**
     * Both deep-link prefixes end with the web_url parameter's equals sign, so a value is appended
     * directly after them.
     */
    const val IN_APP_FLIGHT_DEEPLINK = "app://in_app_recent_flight?web_url="
    const val IN_APP_HOLIDAY_DEEPLINK = "app://in_app_recent_holiday?web_url="
    const val DO_NOT_SHOW_DELETE_AGAIN = "DoNotShowDeleteAgain"
    /**
     * Config keys equal to brandNameForHPBSConfig for Beach, Vibe, IndulgentEscapes, Villas,
     * CityBreak and Flight; FCP reuses the beach key.
     */
    const val HPBS_CONFIG_CITY_BREAKS = "city_breaks"
    const val HPBS_CONFIG_FLIGHTS = "flights"
    const val HPBS_CONFIG_IE = "indulgent_escapes"
    const val HPBS_CONFIG_VILLA = "villas"
    const val HPBS_CONFIG_BEACH = "beach"
    const val HPBS_CONFIG_VIBE = "vibe"
    /**
     * HOLIDAY_TYPE_ON_TOUR and HOLIDAY_TYPE_VIBE share the value 5, so Int.holidayType turns
     * either one into Vibe.
     */
    const val HOLIDAY_TYPE_ON_TOUR =5
    const val HOLIDAY_TYPE_JET2_MULTISEARCH =6
    const val HOLIDAY_TYPE_VIBE =5
    const val ADVANCED_FILTER_APPLIED = "advanced_filter_applied"
    const val ADVANCED_FILTER_NOT_APPLIED = "advanced_filter_not_applied"
    const val FIREBASE_JET2_VIBE = "jet2vibe"
    const val ESSENTIALS_PAGE_HEADER_ID = "clHeader"
    const val QUALTRICS_BASE_URL = "https://survey.example/jfe/form/"
    const val QUALTRICS_SURVEY_ID = "YOUR_QUALTRICS_SURVEY_ID"
    const val QUALTRICS_CHANNEL_PARAM = "Q_CHL"
    const val QUALTRICS_CHANNEL_VALUE = "si_appsdk"
    const val QUALTRICS_BOOKING_REFERENCE_PARAM = "BookingReference"
    const val QUALTRICS_DEVICE_TYPE_PARAM = "DeviceType"
    const val PARAM_LINK_DELIMITER = "link="
    const val SMALL_DEVICE_WIDTH = 320
    const val MY_JET2 = "myjet2"

}
