/*
 * Holds the fixed strings that the web view layer compares loaded URLs against or uses as event
 * names and keys, plus two query-string helpers. Most members are compile-time constants. A few
 * URLs are built once, when the object is first accessed, by joining a base URL from
 * CommonConstants with a path through UrlJoiner. Two mutable flags keep form state in this
 * singleton for every caller in the process. Each helper parses its URL afresh on every call, so
 * the helpers share no state.
 */
package com.callarix.ui_webviewkit.utils

import android.net.UrlQuerySanitizer
import com.callarix.block_common_utils.CommonConstants
import unnamed.UrlJoiner

/**
 * As an object it has a single instance. Its var members are set on first access, and any
 * reassignment is visible to every reader.
 */
object WebViewConstants {

    const val FLIGHT_BOOKING_PATH_URL = "flights.example/en/booking"

    /**
     * This is the text of a query pair rather than a path, so it can only be found in a URL's
     * query string.
     */
    const val FLIGHT_INBOUND_PATH_URL = "bound=ib"

    /**
     * These are relative paths with no leading slash, so they match inside a URL whatever host or
     * language prefix comes before them.
     */
    const val FLIGHT_ESSENTIALS_PATH = "booking/essentials"

    const val FLIGHT_CHECKOUT_PATH = "booking/checkout"

    const val FLIGHT_SEAT_SELECTION_PATH = "booking/seat-selection"

    const val FLIGHT_PASSENGER_PAGE = "booking/passenger-details"

    /**
     * Because of the trailing question mark, a contains check matches only when a query string
     * follows the confirmation path directly. A bare /booking/confirmation does not match.
     */
    const val FLIGHT_BOOKING_CONFIRMATION_DETECT_URL = "/booking/confirmation?"

    /**
     * Computed once at object initialization by joining the flight base URL with /lff. A later
     * change to the base is not reflected unless this var is reassigned.
     */
    var LOW_FARE_FINDER_URL: String = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/lff")

    const val FLIGHT_BOOKING_SEARCH_RESULTS = "search-results"

    const val FLIGHT_BOOKING_CHEAP_FLIGHT_URL = "cheap-flights"

    const val ABOUT_US = "about-us"
    const val PRIVACY_POLICY_URL = "privacy-policy"

    const val TERM_OF_USE_URL = "terms-of-use"

    const val HOLIDAYS = "holidays"

    var HOLIDAYS_FAQ_URL: String = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/faqs")

    /**
     * Both URLs are joined from the holiday base at initialization and differ only in the direct
     * versus trade segment.
     */
    var BOOKINGS_URL: String = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/login")
    var TRADE_BOOKINGS_URL: String =
        UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/trade/login")
    /**
     * ANCILLARY_AMENDED_END_POINT_FROM_JS_EVENT is declared further down, but as a const val its
     * literal is inlined at compile time. This initializer therefore never reads an unset value.
     */
    var ANCILLARY_CONFIRMATION_URL: String = UrlJoiner.join(
        CommonConstants.HOLIDAY_BASE_URL,
        ANCILLARY_AMENDED_END_POINT_FROM_JS_EVENT
    )
    /**
     * This is the same join as MY_JET2_BOOKINGS_FLIGHT_LOGIN_URL below. They are separate vars, so
     * reassigning one leaves the other unchanged.
     */
    var FLIGHT_BOOKINGS_URL: String = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/en/login")

    const val PASSENGER_LOCATOR_CONFIRMATION = "passenger-locator/confirmation"

    /**
     * Ends with the PARAM_SCID_KEY text right after the question mark. A URL therefore matches it
     * by substring only when that key opens the query string.
     */
    const val FLIGHT_MMB_HOME_ENDPOINT = "/en/manage-my-booking?scid"
    const val URL_END_POINT_MMB_DIRECT_LOGIN = "mmb/direct/login"
    const val URL_END_POINT_MMB_LOGIN = "mmb/agent/login"
    const val URL_END_POINT_MMB_TRADE = "mmb/trade"
    const val URL_END_POINT_MMB_TRADE_LOGIN = "mmb/trade/login"

    const val LAST_MINUTE_HOLIDAYS = "last-minute-holidays"
    /**
     * LAST_MINUTE_HOLIDAYS is the bare segment, while this one adds a leading slash, so it matches
     * only where a path segment starts.
     */
    const val LAST_MINUTE_HOLIDAYS_ENDPOINT = "/last-minute-holidays"

    const val NEXT_SUMMER = "next-summer"

    const val THIS_SUMMER = "this-summer"

    const val THIS_WINTER = "this-winter"

    const val CHRISTMAS_MARKETS = "city-breaks/christmas-markets"

    const val PAY_MONTHLY_URL = "part-payment"
    const val SUSTAINABILITY = "sustainability"
    const val MODERN_SLAVERY_URL = "modern-slavery-act"
    const val HOLIDAY_PAYMENT_PATH = "book/payment?"
    const val WEB_MODAL = "web_modal"
    const val SAFE_TRAVEL = "safe-travel"
    const val ASSISTED_TRAVEL = "assisted-travel"
    const val TRAVEL_AGENT_FINDER = "/travel-agent-finder"
    const val REPUBLIC_IRELAND_URL = "republic-of-ireland-bookings"
    const val TRAVEL_REQUIREMENT_URL = "/safe-travel/travel-requirements"
    const val IN_APP_TAB = "web_view_inapp"
    const val BEACH = "beach"
    const val CITY = "city"
    const val VILLAS = "villas"
    const val VIBES = "vibe"
    const val INDULGENT = "indulgent"
    const val GUARANTEED_CABIN_FLIGHT_PASSENGER = "/en/manage-my-booking/travel-essentials/add-guaranteed-cabin-luggage"
    /**
     * BIKES_, SKIES_BOARD_, GOLF_BAGS_FLIGHT_PASSENGER and ADD_BAGS_FLIGHT_ESSENTILAS all equal
     * the same add-bags path, so comparing a URL against them cannot tell them apart.
     */
    const val BIKES_FLIGHT_PASSENGER = "/en/manage-my-booking/travel-essentials/add-bags"
    const val SKIES_BOARD_FLIGHT_PASSENGER = "/en/manage-my-booking/travel-essentials/add-bags"
    const val GOLF_BAGS_FLIGHT_PASSENGER = "/en/manage-my-booking/travel-essentials/add-bags"


    const val HOLIDAY_PAGE_DEALS_URL = "/deals"
    const val HOLIDAY_PAGE_DESTINATION_URL = "/destination"
    const val DESTINATIONS_DEALS_CYPRUS_ENDPOINT = "/deals/cyprus"
    const val DESTINATIONS_DEALS_MADEIRA_ENDPOINT = "/deals/madeira"
    const val DESTINATIONS_DEALS_SANTORINI_ENDPOINT = "/deals/santorini"
    const val DESTINATIONS_GREECE_ENDPOINT = "/destinations/greece"
    const val DESTINATIONS_TURKEY_ENDPOINT = "/destinations/turkey"

    // Flight essentials deep link
    const val ADD_BAGS_FLIGHT_ESSENTILAS = "/en/manage-my-booking/travel-essentials/add-bags"
    const val ADD_MEALS_FLIGHT_ESSENTILAS = "/en/manage-my-booking/travel-essentials/add-meals"
    const val ADD_SEATS_FLIGHT_ESSENTILAS = "/en/manage-my-booking/travel-essentials/add-seats"
    const val ADD_TRAVEL_INSURANCE_FLIGHT_ESSENTIALS =
        "/manage-my-booking/travel-essentials/add-travel-insurance"
    /**
     * This is a full URL with its own host, whereas the surrounding entries are paths relative to
     * a site base.
     */
    const val ADD_AIRPORT_SERVICES_FLIGHT_ESSENTILAS =
        "https://airportessentials.flights.example/airport-parking.html?agent=BD425"
    const val CAR_HIRE_FLIGHT_ESSENTILAS = "https://www.carhire.example/"

    const val FLIGHT_ASSISTED_TRAVEL = "/assisted-travel"
    const val FLIGHT_CHANGE_PASSENGER = "/change-passenger"
    const val FLIGHT_CHANGE_DATE = "/change-date"

    const val FLIGHT_RESULTS = "flight_results"
    const val MEALS = "flight_meals"
    const val SEATS = "flight_seats"
    const val PASSENGERS = "flight_passengers"
    const val PAYMENTS = "flight_payments"

    /* Generic Content **/
    const val OPTION_YES_SELECTED = "Yes"
    const val OPTION_NO_SELECTED = "No"

    const val FLIGHTS_TRAVEL_INFORMATION = "https://app.flights.example/latest-travel-information"

    // Flight Information
    const val FLIGHT_MMB_LOGIN_URL = "/en/login"
    const val FLIGHT_MMB_DIRECT_ESSENTIALS = "/manage-my-booking/travel-essentials"
    const val FLIGHT_MMB_DIRECT_HOME_URL_END_POINT = "/en/manage-my-booking"
    const val MMB_DIRECT_HOME_URL_END_POINT = "/mmb/direct/home"
    const val MMB_TRADE_HOME_URL_END_POINT = "/mmb/trade/home"
    const val JS_BRIDGE_FLIGHT_MMB_LOGIN = "flightsMmbLoginSuccess"

    // JS Bridge Generic
    const val BOOKING_CANCELLATION = "bookingCancellation"

    const val JS_BACK_TO_MY_BOOKING_CHANGE_ACCOMMODATION = "open_hbps"
    const val JS_SHARE_HOLIDAY_CARD = "share_holiday_card"
    const val JS_PAGE_VIEW_EVENT = "pageView"

    const val JS_EVENT_REDIRECT_TO_HPBS = "redirect_to_hpbs"

    const val JS_EVENT_REDIRECT_TO_OFFERS = "redirect_to_offers"

    // Holidays Events
    const val FIREBASE_EASTER_CAMPAIGN = "easter_campaign"

    const val FIREBASE_COMMAND = "command"
    const val FIREBASE_PAGE_VIEW = "page_view"
    const val FIREBASE_BOOKING_SAVED = "booking_saved"

    const val FIREBASE_GA_PAGENAME = "gaPageName"
    const val FIREBASE_GA_URL = "url"
    const val FIREBASE_GA_CLIENTID = "gaClientId"
    const val FIREBASE_IS_BOOKED = "isBooked"

    // JS Bridge Events
    const val JS_BRIDGE_EVENT_BOOKINGS_CONFIRMATION = "bookingConfirmation"

    const val JS_BRIDGE_EVENT_FLIGHT_BOOKINGS_CONFIRMATION = "flightsBookingConfirmation"

    const val JS_BRIDGE_EVENT_BOOKINGS_CONFIRMATION_CREATE_ACCOUNT = "bookingConfirmationCreateAccount"
    // URL Endpoint
    const val BOOKING_CONFIRMATION_DETECT_URL = "/book/confirmation?"
    /**
     * Slashes on both sides mean it matches /mmb/ inside a path but not a URL ending in /mmb.
     * MMB_ENDPOINT below lacks the trailing slash and matches both.
     */
    const val MMB_URLS = "/mmb/"
    const val LOGIN_URL_ENDPOINT = "/login"
    const val EN_LOGIN_URL_ENDPOINT = "/en/login"
    const val MMB_LOGIN_URL = "/client/scapi/ManageBookingAppLogin/login"
    const val BEACH_DETECT_URL = "/beach"
    const val CITYBREAK_DETECT_URL = "/city-breaks"
    const val VILLA_DETECT_URL = "/villas"
    const val VIBE_DETECT_URL = "/vibe"
    /**
     * INDULGENT_ESCAPES_DETECT_URL and INDULGENT_ESCAPES_SEARCH_PAGE_URL hold the same text, as do
     * VIBE_DETECT_URL and ON_TOUR_SEARCH_PAGE_URL. A match on one is therefore a match on the
     * other.
     */
    const val INDULGENT_ESCAPES_DETECT_URL = "/indulgent-escapes"
    const val INDULGENT_ESCAPES_SEARCH_PAGE_URL = "/indulgent-escapes"

    const val ALL_INCLUSIVE_ENDPOINT = "/all-inclusive"
    const val ON_TOUR_SEARCH_PAGE_URL = "/vibe"
    const val VILLAS_SEARCH_PAGE_URL = "/villas/app"
    /**
     * Both search parameters begin with an equals sign, so a contains check finds a value starting
     * with Indulgent or Vibe under any key, for example type=Indulgent.
     */
    const val INDULGENT_ESCAPES_DETECT_SEARCH_PARAMETER = "=Indulgent"
    const val ON_TOUR_DETECT_SEARCH_PARAMETER = "=Vibe"
    const val MY_JET2_FAQ_LINK_NEW = "https://app.flights.example/en/faqs"
    /**
     * These two hold no scheme, so they match as substrings of both http and https URLs.
     */
    const val MY_JET2_PRIVACY_POLICY_LINK = "flights.example/privacy"
    const val MY_JET2_FAQ_LINK_CONTAIN = "flights.example/en/faqs"

    // Flight endpoints
    const val MMB_FLIGHT = "/manage-my-booking"
    /**
     * This is the standard scheme prefix of telephone URIs; a URL starting with it names a phone
     * number rather than a page.
     */
    const val TEL = "tel:"

    // Flight Constants
    const val PARAM_SCID_KEY = "scid"

    const val HOLIDAY_BEACH = 0

    const val HOLIDAY_TYPE = "HolidayType"
    const val JET2 = "jet2"
    const val J2H_MMBA_KEY = "J2H_MMBA="
    /**
     * The empty form begins with J2H_MMBA_KEY, so a prefix test on the key alone is also true for
     * the empty value. Compare against the full empty string to tell them apart.
     */
    const val J2H_MMBA_EMPTY_VALUE = "J2H_MMBA={};"
    /**
     * The permission result callback echoes the request code back, so this value must differ from
     * any other request code the same receiver handles.
     */
    const val PERMISSION_REQUEST_CODE = 108
    const val SAVE_BOOKINGS = "save_bookings"
    const val SAVE_BOOKING_FOR_DIFF_EMAIL = "save_booking_for_diff_email"
    const val SAVE_BOOKING_POP_UP_TIME = "save_booking_pop_up_time"
    const val SAVE_BOOKING_POP_UP_TIME_DIFF_EMAIL = "save_booking_pop_up_time_diff_email"
    const val SHORTLISTS_URLS = "shortlists"

    // GA Event List
    const val JS_GA_PAGE_MMB_LOGIN = "Manage Booking | Login"
    const val JS_GA_PAGE_SMART_SEARCH_RESULT_HOLIDAYS = "Smart Search Results"
    const val JS_GA_PAGE_SMART_SEARCH_RESULT_CITY_BREAK = "SiteCore City-Breaks Search Results"
    const val JS_GA_PAGE_VIBE_HOLIDAY_DETAILS = "Vibe Search Results"
    const val JS_GA_PAGE_IE_HOLIDAY_DETAILS = "Indulgent Escapes Search Results"
    const val JS_GA_PAGE_CITY_BREAK_HOLIDAY_DETAILS = "SiteCore City Holiday Details"
    const val JS_GA_PAGE_MMB_HOME = "Manage Booking | Home"

    // PassengerNameChange WebView
    const val CHANGE_PAX_DETAILS = "/mmb/direct/passenger-details"
    const val CHANGE_CONTACT_DETAILS_URL = "/mmb/direct/contact-details"

    const val EXTERNAL = "external"

    // Local PDF Keys
    const val PDF = "pdf"

    const val JS_OUR_MAIN_HOLIDAY_SEARCH = "open_url_inapp"

    var MY_JET2_BOOKINGS_FLIGHT_LOGIN_URL: String =
        UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/en/login")

    // Ancillary Confirmation
    const val ANCILLARY_PURCHASE_TAG = "ancillary_purchase_confirmation"
    const val MMB_DIRECT_ESSENTIALS = "/mmb/direct/products/essentials"
    const val MMB_DIRECT_HOTEL_DETAILS = "/mmb/direct/hotel-details"
    const val MMB_TRADE_HOTEL_DETAILS = "/mmb/trade/hotel-details"
    const val MMB_DIRECT_EXCURSIONS = "/mmb/direct/products/excursions"
    const val MMB_DIRECT_TRANSFER = "/mmb/direct/important-documents"
    const val MMB_TRADE_TRANSFER = "/mmb/trade/holiday-documents"
    /**
     * Each MMB_ESSENTIALS_ value is MMB_DIRECT_ESSENTIALS plus a fragment. An exact match on
     * MMB_DIRECT_ESSENTIALS misses all four, while a prefix or contains check catches them.
     */
    const val MMB_ESSENTIALS_BAGS = "/mmb/direct/products/essentials#bags"
    const val MMB_ESSENTIALS_SEATS = "/mmb/direct/products/essentials#seats"
    const val MMB_ESSENTIALS_MEALS = "/mmb/direct/products/essentials#meals"
    const val MMB_ESSENTIALS_INSURANCE = "/mmb/direct/products/essentials#insurance"
    /**
     * This has the same text as MMB_DIRECT_EXCURSIONS, so either name matches the same URLs.
     */
    const val MMB_EXCURSIONS = "/mmb/direct/products/excursions"
    const val ANCILLARY_EVENT_NAME = "bookingAncillaryPurchase"
    /**
     * Also feeds ANCILLARY_CONFIRMATION_URL above, so editing it changes that joined URL as well.
     */
    const val ANCILLARY_AMENDED_END_POINT_FROM_JS_EVENT = "/mmb/direct/products/confirmation"
    const val FIREBASE_APP_PURCHASED_ANCILLARY = "app_purchased_ancillary"

    const val EASTER_URL = "https://easter.holidays.example"
    const val EASTER_WEB_BROWSER = "web_browser"

    // Firebase Event keys
    const val FIREBASE_BOOKING_JOURNEY = "booking_journey_page_view"
    const val FIREBASE_BOOKING = "booking"

    // Cross sell Events
    const val JS_EVENT_CROSS_SELL_ENABLED = "cross_sell_enabled"
    const val JS_EVENT_CROSS_SELL_POPUP_VISIBLE = "cross_sell_popup_visible"
    const val JS_EVENT_CROSS_SELL_POPUP_CLOSED = "cross_sell_popup_closed"
    const val JS_EVENT_TRANSFER_CANCELLED = "transfer_cancelled"
    const val JS_EVENT_BOOKING_CONFIRMATION_SIGN_IN = "booking_confirmation_sign_in"

    const val JS_EVENT_KEY_HOLIDAY_TYPE = "holidayType"
    const val JS_EVENT_BOOKING_MANUALLY_LINKED = "booking_manually_linked"

    // Edit Search
    const val JS_EVENT_EDIT_SEARCH = "editSearch"
    const val JS_EVENT_KEY_EDIT_SEARCH_CLICK = "editSearchClick"

    const val JS_EVENT_BOOKING_UPDATED = "booking_updated"

    const val JS_EVENT_BOOKING_CONFIRMATION_MMB_LOGIN = "booking_confirmation_mmb_login"
    const val JS_EVENT_BOOKING_CONFIRMATION_SIGN_UP = "booking_confirmation_sign_up"
    const val JS_EVENT_BOOKING_CONFIRMATION_HPBS_HOME = "booking_confirmation_hpbs_home"

    // My Jet2 Account delete user
    const val JS_EVENT_MYJET2_DELETE_ACCOUNT = "myjet2_delete_account"
    // My Jet2 Email change
    const val JS_EVENT_EMAIL_CHANGE = "myjet2_email_updated"

    // ShortList
    const val JS_EVENT_SHORT_LIST_CLICK = "shortlist_enable_login"

    // Offer search events
    const val JS_EVENT_OFFER_HOLIDAY_SEARCH_VALUE = "j2h"
    const val JS_EVENT_OFFER_FLIGHT_SEARCH_VALUE = "jet2"
    const val JS_EVENT_OFFER_CATEGORY_SEARCH = "search"
    const val JS_EVENT_OFFER_CATEGORY_OTHER = "other"
    const val JS_EVENT_OFFER_COPY_CTA = "offers_copy_cta"

    const val JS_EVENT_OFFER_NATIVE_SEARCH = "offers_native_search"

    const val EASTER_BRAND = "brand"
    const val EASTER_VALUE = "value"
    const val EASTER_SEARCH = "search"
    const val EASTER_OFFERS = "offers"
    const val EASTER_SHARE = "share"
    const val EASTER_TITLE = "title"

    const val APP_LINKS = "app_links"
    /**
     * EASTER_SUB_URL, EASTER_SEARCH_URL and FIREBASE_GA_URL all hold url, so they name the same
     * key in any map they index.
     */
    const val EASTER_SUB_URL = "url"
    const val APP_DEEP_LINK = "app_deep_link"
    const val EASTER_ClOSE = "close"
    const val EASTER_ACTION = "action"
    const val EASTER_SEARCH_URL = "url"

    // PLF Details
    var isPLFFormLoaded: Boolean = false
    var isPLFFormComplete: Boolean = false

    const val MMB_ENDPOINT = "/mmb"

    fun doesQueryParamExist(url: String, paramName: String): Boolean {
        val uqs = UrlQuerySanitizer()
        // A fresh sanitizer has no registered names, so without this flag every parameter would be
        // dropped and hasParameter would always return false.
        uqs.allowUnregisteredParamaters = true
        uqs.parseUrl(url)
        return uqs.hasParameter(paramName)
    }

    /**
     * Precondition: the parameter exists, so call doesQueryParamExist first. getValue gives null
     * for an absent name, and the non-null String return type rejects that at runtime. For
     * ...?scid=42 and scid, the result is 42.
     */
    fun getQueryParameter(url: String, paramName: String): String {
        val uqs = UrlQuerySanitizer()
        uqs.allowUnregisteredParamaters = true
        uqs.parseUrl(url)
        return uqs.getValue(paramName)
    }
}
