/*
 * Collects the app's shared literals in one singleton: deep-link URIs, analytics and navigation
 * tags, web paths, view-type and tab indices, delays, consent settings and preference keys. Most
 * members are compile-time consts, which Kotlin copies into each calling class, so editing a value
 * means rebuilding every module that reads it. The two val arrays and the var URLs and navigation
 * ids are real fields, set once when the object is first touched. The vars are shared mutable
 * state that any caller can reassign. Several groups reuse the same value under different names,
 * so a value alone cannot always tell which name produced it.
 */
package com.callarix.holidays.utils

import com.callarix.block_common_utils.CommonConstants
import com.callarix.holidays.R

/**
 * Kotlin initialises an object lazily on first access. That is the moment the non-const members
 * below, including the string templates built from CommonConstants, take their values.
 */
object Constants {
    /** Onboarding journey config key for a search with children (SplashViewModel.personalisedJourneyConfig). */
    const val FAMILY_JOURNEY_CONFIG_KEY_UNUSED_GUARD = "fam_onboard_config"
    /**
     * Holds the same path as HOLIDAYS_ALL_INCLUSIVE_URL, but each is a separate literal, so
     * changing one leaves the other as it was.
     */
    const val ALL_INCLUSIVE_ENDPOINT = "/all-inclusive"
    const val HOLIDAYS_ALL_INCLUSIVE_URL = "/all-inclusive"
    /**
     * Relative paths with a leading slash. They are meant to follow a host or base that does not
     * already end in "/".
     */
    const val CITY_BREAKS_FAQ_URL = "/city-breaks/faqs"
    const val VILLAS_FAQ_URL = "/villas/faqs"

    /**
     * EMERGENCY_NUMBERS, ONE_WEEK and EMERGENCY_NUMBERS_VIEWTYPE are all 7. A when branch on 7
     * therefore matches whichever of them produced the value.
     */
    const val EMERGENCY_NUMBERS = 7
    const val ONE_WEEK = 7
    const val EMERGENCY_NUMBERS_VIEWTYPE = 7
    const val EMERGENCY_DEFAULT = 112


    const val COUNT_8 = 8

    /**
     * The two promo banner types, 0 and 1, repeat the values of BOOK_HOLIDAY_VIEWTYPE and
     * FAQS_VIEWTYPE. The two sets can only share one view-type space if nothing else separates
     * them.
     */
    const val PROMOBANNER_VIEWTYPE = 0
    const val PROMOBANNER_SEE_OFFERS_VIEWTYPE = 1
    /**
     * Within this block each view type is distinct. They run 0 to 6, then 8 for customer service,
     * with 7 taken by EMERGENCY_NUMBERS_VIEWTYPE above.
     */
    const val BOOK_HOLIDAY_VIEWTYPE = 0
    const val FAQS_VIEWTYPE = 1
    const val GOT_A_BOOKING_VIEWTYPE = 2
    const val PRE_TRAVEL_VIEWTYPE = 3
    const val UPGRADE_VIEWTYPE = 4
    const val INRESORT_VIEWTYPE = 5
    const val TRANSFERS_VIEWTYPE = 6
    const val CUSTOMER_SERVICE_VIEWTYPE = 8
    /**
     * Seven distinct lowercase identifiers, one per integration. Any map or switch keyed by them
     * compares the exact, case-sensitive text.
     */
    const val ADOBE_SDK = "adobe_sdk"
    const val AIRSHIP_SDK = "airship_sdk"
    const val APPS_FLYER_SDK = "apps_flyer_sdk"
    const val DYNATRCE_SDK = "dynatrace_sdk"
    const val FIREBASE_SDK = "firebase_sdk"
    const val FIREBASE_CRASHLYTICS_SDK = "firebase_crashlytics_sdk"
    const val QUANTUM_METRICS_SDK = "quantum_metrics_sdk"
    const val AJO_DEEPLINK_TITLE = "ajo_deeplink_title"

    /**
     * These mirror the view-type numbers one for one (BOOK_HOLIDAY 0 through TRANSFERS 6).
     * CUSTOMER_SERVICE further down is 8, the same as CUSTOMER_SERVICE_VIEWTYPE.
     */
    const val BOOK_HOLIDAY = 0
    const val EMERGENCY_NUMBER = "Local emergency numbers"
    const val FAQS = 1
    const val GOT_A_BOOKING = 2
    const val PRE_TRAVEL = 3
    const val UPGRADE = 4
    const val INRESORT = 5
    const val TRANSFERS = 6

    /**
     * Five consecutive theme indices, 0 to 4. Anything indexed by them needs exactly five slots in
     * this order.
     */
    const val CONTACT_THEME_BEACH = 0
    const val CONTACT_THEME_VIBE = 1
    const val CONTACT_THEME_INDULGENT_ESCAPE = 2
    const val CONTACT_THEME_VILLAS = 3
    const val CONTACT_THEME_CITY_BREAKS = 4

    const val NEW_BOOKING = "New bookings"
    const val BOOK_YOUR_NEXT_HOLIDAY = "Book your next holiday"

    const val NEW_BOOKING_BUTTON = 1

    /**
     * Display-style labels that double as identifiers. Several trade variants are the direct label
     * with "Trade " in front, for example "Transfers" becomes "Trade Transfers" and "Car hire"
     * becomes "Trade Car hire". Comparisons against them are exact and case-sensitive.
     */
    const val TRANSFER = "Transfers"
    const val ARRANGE_AN_UPGRADE = "Arrange an upgrade"
    const val ARRANGE_AN_UPGRADE_CITY_BREAK="Arrange an upgrade city break"
    const val ARRANGE_AN_UPGRADE_VILLA="Arrange an upgrade villa"
    const val IN_RESORT_CUSTOMER_HELPLINE = "In resort 24/7 customer helpline"
    const val WELCOME_HOME_CUSTOMER_HELPLINE = "Welcome home customer helpline"
    const val IN_RESORT_ARRANGE_AN_UPGRADE_CITY_BREAK = "IN Resort Arrange an upgrade city break"
    const val TRADE_CITY_BREAK_IN_RESORT_CUSTOMER_HELPLINE = "Trade City break In-resort 24/7 customer helpline"
    const val BOARDING_PASSES = "Boarding passes"
    const val USEFUL_DOCUMENTS = "Useful documents"
    const val WELCOME_INFO = "Welcome information"
    const val CAR_HIRE_VILLA = "Car hire"
    const val CONTACTING_FROM_OVERSEAS = "Contacting from overseas"
    const val TRADE_CAR_HIRE_VILLA = "Trade Car hire"
    const val TRADE_ARRANGE_AN_UPGRADE = "Trade Arrange an upgrade"
    const val TRADE_BOOK_YOUR_NEXT_HOLIDAY = "Trade Book your next holiday"
    const val TRADE_TRANSFER = "Trade Transfers"
    const val TRADE_EMERGENCY_NUMBER = "Trade Emergency numbers"
    const val TRADE_IN_RESORT_CUSTOMER_HELPLINE = "Trade In-resort 24/7 customer helpline"
    const val TRADE_CUSTOMER_SERVICE_QUERIES = "Trade Discuss an existing booking"
    const val ASSISTED_TRAVEL = "assisted_travel"
    const val EXISTING_BOOKING_TRADE = "Existing_booking_trade"

    const val APP_SHORTCUT = "shortlink"
    const val NEXT_SUMMER_DEEPLINK = "app://next_summer"
    const val THIS_SUMMER_DEEPLINK = "app://this_summer"
    const val NEXT_WINTER_DEEPLINK = "app://next_winter"
    const val THIS_WINTER_DEEPLINK = "app://this_winter"
    const val PAY_MONTHLY_DEEPLINK = "app://pay_monthly"
    const val MANAGER_SPEIAL_DEEPLINK = "app://managers_special"
    const val WELCOME_HOME_OFFERS_DEEPLINK = "app://welcome_home_offers"
    const val WELCOME_HOME_SURVEY_DEEPLINK = "app://welcome_home_survey"
    const val SEE_OFFERS_DEEP_LINK = "app://see_offers"

    const val APP_LINK_VALUE = "APP_LINK_VALUE"

    const val BEACH_PANEL_DEEPLINK = "app://beach_panel"
    const val VIBE_PANEL_DEEPLINK = "app://vibe_panel"
    const val VILLAS_PANEL_DEEPLINK = "app://villas_panel"
    const val IE_PANEL_DEEPLINK = "app://indulgent_escapes_panel"
    const val CITY_BREAKS_PANEL_DEEPLINK = "app://city_breaks_panel"
    const val SEARCH_PANEL_DEEPLINK = "app://search_panel"
    const val HOME_PANEL_DEEPLINK = "app://home_panel"
    const val CONTACT_US_DEEPLINK = "app://contact_us"
    const val CANCEL_BOOKING_TAG = "cancel_booking"
    const val BOOK_CAR_HIRE_TAG = "add_car_hire"
    const val BOOK_PARKING_TAG = "add_parking"
    const val ADD_MEALS = "add_meals"
    const val AMEND_DETAILS = "amend_details"
    const val ADD_INSURANCE_TAG = "add_insurance"
    const val ADD_SEAT_TAG = "add_seat"
    const val ADD_EXCURSION_TAG = "add_excursion"
    const val ADD_TRAVEL_DETAILS = "add_travel_details"
    const val ADD_EXTRA_BAGGAGE = "add_extra_baggage"
    const val ADD_IDEAl_SEATS = "add_ideal_seat"
    const val BROWSE_OFFERS_TAG = "browse_offers"
    const val BOOKINGS_TAB_INDEX = 3
    const val CAR_HIRE_TAG = "info_menu_car_hire"
    const val RFCI_DEEPLINK = "app://resort_flight_check_in"
    const val MMB_CHECK_IN_DEEPLINK = "app://mmb_check_in"
    /**
     * The direct and trade check-in paths differ only in their middle segment.
     */
    const val MMB_CHECKIN = "/mmb/direct/check-in"
    const val MMB_TRADE_CHECKIN = "/mmb/trade/check-in"

    const val EXCURSION_DEEPLINK = "app://mmb_excursion"
    const val MMB_ESSENTIALS_MAIN_DEEPLINK = "app://mmb_essentials_main"
    const val MMB_ESSENTIALS_SEATS_DEEPLINK = "app://mmb_essentials_seats"
    const val MMB_ESSENTIALS_MEALS_DEEPLINK = "app://mmb_essentials_meals"
    const val MMB_ESSENTIALS_BAGS_DEEPLINK = "app://mmb_essentials_bags"
    const val MMB_ESSENTIALS_INSURANCE_DEEPLINK = "app://mmb_essentials_insurance"
    const val MMB_HOME_DEEPLINK = "app://mmb_homepage"
    const val FLIGHTS_ESSENTIALS_GCL_DEEPLINK ="app://flights_mmb_essentials_gcl"
    const val FLIGHTS_ESSENTIALS_MEAL_DEEPLINK ="app://flights_mmb_essentials_meals"
    const val FLIGHTS_ESSENTIALS_INSURANCE_DEEPLINK ="app://flights_mmb_essentials_insurance"
    const val FLIGHTS_ESSENTIALS_SEATS_DEEPLINK ="app://flights_mmb_essentials_seats"
    const val FLIGHTS_ESSENTIALS_22KG_BAGS_DEEPLINK ="app://flights_mmb_essentials_22kg_bags"
    const val TRAVEL_REQUIREMENTS_DEEPLINK = "app://travel_requirements"
    const val TRAVEL_REQUIREMENTS_TITLE = "Travel requirements"
    const val MMB_MAKE_PAYMENT_TAG = "make_payment"
    const val MMB_PAY_MONTHLY_TAG = "mmb_pay_monthly"
    const val CONTACT_TAG_HOLIDAY = "holidays"
    const val CONTACT_TAG_FAQ_MMB = "mmb"
    const val CONTACT_TAG_MANAGE_BOOKING = "manage_booking"
    const val CHANGE_CONTACT_DETAILS_DEEPLINK = "app://mmb_change_contact_details"

    const val HOLIDAY_DOCUMENTS = "Holiday documents"
    const val CHANGE_PAX_DEEPLINK = "app://mmb_passenger_details"


    /**
     * Contact channel tags. "whatsApp" is camel-case while the other three are lowercase, so
     * matching must keep that exact spelling.
     */
    const val CONTACT_TAG_CALL = "call"
    const val CONTACT_TAG_WHATSAPP = "whatsApp"
    const val CONTACT_TAG_WEB = "web"
    const val CONTACT_TAG_LIVE_CHAT = "live_chat"

    const val OPPS_POPUP_NEGATIVE_CTA_TAG = "no_popup_click"

    const val OPPS_POPUP_POSITIVE_CTA_TAG = "yes_popup_click"

    const val YES_PLEASE_CTA_TAG = "yes_please"
    const val NO_THANKS_CTA_TAG = "no_thanks"

    /**
     * Starts with a hyphen so it can be appended straight onto another tag. For example, "x"
     * becomes "x-trade-customer".
     */
    const val TRADE_CUSTOMER_SUFFIX = "-trade-customer"
    /**
     * Phone values here are complete tel: strings, not bare numbers. Prefixing them again with TEL
     * would produce a doubled scheme.
     */
    const val CALL_BOOK_HOLIDAY_VIBE = "tel: +442079460002"

    const val CONTACT_TAG_VIEW_CAR_HIRE = "view_car_hire"
    const val CONTACT_TAG_VIEW_TRANSFER = "view_transfer_info"

    const val CALL_BOOK_HOLIDAY = "tel: +442079460001"
    const val CALL_MAIN_HELP = "tel: +442079460004"
    /**
     * CALL_RESORT_INFO and CALL_TRANSFERS hold the same number, as do
     * CALL_TRANSFER_CUSTOMER_HELP_LINE and CALL_EMERGENCY. Editing one of a pair does not update
     * the other.
     */
    const val CALL_RESORT_INFO = "tel: +442079460005"
    const val CALL_TRANSFERS = "tel: +442079460005"
    const val CALL_TRANSFER_CUSTOMER_HELP_LINE = "tel: +442079460003"
    const val CALL_EMERGENCY = "tel: +442079460003"
    const val WHATSAPP_DIRECT_LINK_DEFAULT = "https://whatsapp.example/chat"

    const val BLOG_TAG = "blog"

    const val ID = "id"
    const val WEB_URL = "web_url"
    const val WEB = "web"
    const val SPACE = " "
    const val SLASH = "/"
    /**
     * These are standard query-string separators. In "page?v=abc&t=5", "?" starts the query, "&"
     * separates the pairs and "=" splits each pair, so the pair keyed "v" carries "abc".
     */
    const val VIDEO_ID = "v"
    const val VIDEO_ID_FORMATTER ="&"
    const val URL_SPLITTER ="?"
    const val URL_DELIMITER ="="

    const val MAGAZINE_FILE = "magazine_file"
    const val JET2BLOG_DEEP_LINK = "app://jet2_blog"
    const val JET2_MAGAZINE_DEEPLINK = "app://jet2shop_magazine"
    const val SHOP_MAGAZINE_FILE = "shop_magazine_file"

    const val EXPIRED = "expired"

    /**
     * The four values from CONTACT_FLIGHT_DOT to CONTACT_FLIGHT_WELCOME_HOME equal
     * TRAVEL_IMMINENT, PRE_DEPARTURE, IN_RESORT and WELCOME_HOME further down.
     * CONTACT_FLIGHT_NO_BOOKING equals EXPIRED, not NO_BOOKED_STATE.
     */
    const val CONTACT_FLIGHT_YOUR_HOLIDAY_START = "your_Holiday_Starts_Here"
    const val CONTACT_FLIGHT_YOUR_JOURNEY_HOME = "your_Journey_Home"
    const val CONTACT_FLIGHT_DOT = "travel-imminent"
    const val CONTACT_FLIGHT_PRE_DEPARTURE = "pre-departure"
    const val CONTACT_FLIGHT_ON_TRIP = "in-resort"
    const val CONTACT_FLIGHT_WELCOME_HOME = "welcome-home"
    const val CONTACT_FLIGHT_NO_BOOKING = "expired"
    const val OFFER_INDEX_MYJET2_DISABLE = 4

    /**
     * Side menu item tags, matched as exact text. SIDE_MENU_FAVOURITE_FCP has the same value as
     * FCP_TAG, and SIDE_MENU_FAQ the same as the lower-case contact tags elsewhere use.
     */
    const val SIDE_MENU_BEACH ="brand_holiday"
    const val SIDE_MENU_VIBE ="brand_vibe"
    const val SIDE_MENU_VILLA ="brand_villa"
    const val SIDE_MENU_IE ="brand_ie"
    const val SIDE_MENU_SAFE_REFUND ="safe_refund"
    const val SIDE_MENU_SAFE_PRIORITY ="safe_priority"
    /**
     * This is the only Int in the side menu group. Every other member is a String tag.
     */
    const val SIDE_MENU_FILTER_TEXT_CHANGE = 3
    const val SIDE_MENU_SAFE_INSURANCE ="safe_insurance"
    const val SIDE_MENU_SAFE_HOLIDAY ="safe_holiday"
    const val SIDE_MENU_DESTINATION_GUIDE ="destination_guides"
    const val SIDE_MENU_NEW_BOOKING ="make_new_booking"
    const val SIDE_MENU_SEARCH_HOLIDAY ="search_holiday"
    const val SIDE_MENU_MYJET2_TILE ="Myjet2"
    const val SIDE_MENU_SEARCH_FLIGHT ="search_flights"
    const val SIDE_MENU_CITY_BREAK ="brand_city_break"
    const val SIDE_MENU_SPECIAL_ASSISTANCE ="special_assistance"
    const val SIDE_MENU_COVID_19 ="covid_19"
    const val SIDE_MENU_TRAVEL_HUB ="travel_help_hub"
    const val SIDE_MENU_BOARDING_PASS ="boarding_pass"
    const val SIDE_MENU_FAQ="faq"
    const val SIDE_MENU_CONTACT_US ="contact_us"
    const val SIDE_MENU_FAVOURITE_FCP ="fcp"
    const val SIDE_MENU_OFFERS_FCP ="fcp_offers"
    const val SIDE_MENU_SIGN_UP_EMAIL ="signup_emails"
    const val SIDE_MENU_SETTING ="settings"

    const val FUNCTIONAL_CONSENT_CODE = "C0003"
    const val PERFORMANCE_CONSENT_CODE = "C0002"
    const val TARGETING_CONSENT_CODE = "C0004"
    const val PERSONALIZATION_CONSENT_CODE = "C0007"

    const val IS_RE_CONSENT_TIMER = "reconsent timer"

    const val HOLIDAY_BOOKING = "Holiday"
    const val ESSENTIALS_TAG = "essentials"
    const val ESSENTIAL_INFO_TAG = "essential_info"
    const val HEALTH_ADVICE_TAG = "health_advice"
    const val CHANNEL_ID_KEY = "Channel ID"
    const val TRIGGER_FIREBASE = "TRIGGER FIREBASE"
    const val FLIGHT_BOOKING = "Flight"
    const val CUSTOMER_SERVICE = 8
    /**
     * Both delays are in milliseconds, as their names and Long type indicate. They suit
     * postDelayed-style calls that take a Long.
     */
    const val DELAY_IN_MILLISECONDS = 200L
    const val BOOKING_STATUS_MILLISEC = 1500L
    const val KEY_CLASS_NAME = "class_name"
    const val KEY_HOLIDAY_TYPE = "holiday_type"
    const val IS_MULTIPLE_DESTINATIONS = "isMultipleDestinations"

    const val BOOKING = "booking"
    const val TRADE_BOOKING = "trade_booking"
    const val MAIN = "Main"
    const val MAKE_REQUEST = "make_request"
    const val SIGNOUT = "signout"
    const val FIRST_RUN_KEY = "first_run"
    /**
     * The preference file name is namespaced with the app package, so it cannot collide with a
     * library's file of the same short name.
     */
    const val NO_BACKUP_PREFERENCES = "com.callarix.holidays.no_backup"

    /**
     * Same value as HOLIDAY_DOCS_TAG in the flight group.
     */
    const val HOLIDAY_DOCS = "holiday_docs"


    /**
     * This URL has no trailing slash. Joining it to SPLASH_SCREEN_IMAGE_NAME needs a "/" in
     * between.
     */
    const val SPLASH_SCREEN_IMAGE_URL_TESTK = "https://app.holidays.example/-/media/holidays/app/Rebuild/singleapp-homepage/splash-screen/splashimage"
    const val SPLASH_SCREEN_IMAGE_NAME = "Android.jpeg"
    const val IS_APPS_FLYER_ONE_LINK = "travelapp.onelink.example"
    /**
     * Unlike the URL above, this one ends in "/", so a file name can be appended directly. The
     * template is evaluated once, at object initialisation, so the string keeps whatever base
     * value was current then.
     */
    var SPLASH_SCREEN_IMAGE_URL = "${CommonConstants.CONFIG_BASE_URL}/-/media/optimised_appsplash/"

    //    Splash screen
    val SPLASH_IMAGE_PORTRAIT_DIMENSIONS = arrayOf(
        Pair(720, 1280),
        Pair(1080, 1776),
        Pair(1080, 1920),
        Pair(1440, 2560),
    )
    /**
     * Each landscape entry is the matching portrait entry with its numbers swapped, for example
     * 1080×1920 becomes 1920×1080. Both arrays rise in size from index 0 to 3. Arrays are mutable,
     * so any caller can replace an element even though the reference is a val.
     */
    val SPLASH_IMAGE_LANDSCAPE_DIMENSIONS = arrayOf(
        Pair(1280, 720),
        Pair(1776, 1080),
        Pair(1920, 1080),
        Pair(2560, 1440),
    )

    const val MAX_MESSAGE_COUNT = 99

    /**
     * A fully qualified extra name under the push library's package. It has to match character for
     * character wherever the extra is read.
     */
    const val AIRSHIP_EXTRA_PUSH_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE"

    const val CONTACT_CUSTOMER_SERVICE_URL = "/contact-us/returned/feedback"

    /**
     * The path is already percent-encoded ("%20" for each space). Encoding it again would turn "%"
     * into "%25" and change the path.
     */
    const val FAQS_ONLINE_FORM_URL = "/contact-us/havent%20travelled%20yet/question"


    //Blog
    const val JET2_BLOG_URL = "https://blog.flights.example/"

    // SAFE TRAVEL CONSTANTS

    const val COUNTRY_ENTRY_REQ_ENDPOINT = "/safe-travel/travel-requirements"
    const val SAFE_TRAVEL = "/safe-travel"
    const val TRAVEL_HELP_HUB_ENDPOINT = "/travel-help-hub"
    const val LATEST_TRAVEL_INFORMATION_ENDPOINT = "/latest-travel-information"

    //SHORTLIST
    const val SHORTLIST_TAG = "shortlist"
    const val OFFERS = "offers"
    const val PROMOTIONS_TAG = "promotions"



    //INSPIRATIONAL_SEARCH_PANEL
    const val INSPIRATIONAL_SEARCH_DEEPLINK = "app://inspirational_search"
    const val INSPIRATIONAL_SEARCH_TAG = "inspirational_search"
    const val INSPIRATIONAL_SEARCH_PANEL_ENDPOINT = "/inspirational-search"
    const val SLAVERY_ACT_TAG = "slavery_act"
    const val TERMS_OF_USE_TAG = "terms_of_use"
    const val TERMS_TAG = "terms"
    const val PRIVACY_TAG = "privacy"
    const val COOKIES_TAG = "cookies"
    const val FCDO_TRAVEL_TAG = "fcdo_travel"
    const val TRAVEL_AGENT_TAG = "travel_agent_finder"
    const val FIND_HOTEL_TAG = "find_hotel"
    const val SIGN_UP_EMAILS_TAG = "email_sign_up"
    const val BOOKING_SUMMARY_DEEPLINK = "booking_summary"
    /**
     * Six direct_ tags and six trade_ tags cover the same actions: check-in, contact us, boarding
     * pass, logout, hotel details and home. Only the prefix differs.
     */
    const val DIRECT_CHECK_IN_TAG = "direct_check_in"
    const val DIRECT_SIDE_MENU_CONTACT_US = "direct_contact_us"
    const val DIRECT_SIDE_MENU_BOARDING_PASS = "direct_boarding_pass"
    const val DIRECT_SIDE_MENU_LOGOUT = "direct_logout"
    const val DIRECT_HOTEL_DETAILS_TAG = "direct_hotel_details"
    const val DIRECT_HOME_TAG = "direct_home"
    const val TRADE_CHECK_IN_TAG = "trade_check_in"
    const val TRADE_SIDE_MENU_CONTACT_US = "trade_contact_us"
    const val TRADE_SIDE_MENU_BOARDING_PASS = "trade_boarding_pass"
    const val TRADE_SIDE_MENU_LOGOUT = "trade_logout"
    const val TRADE_HOTEL_DETAILS_TAG = "trade_hotel_details"
    const val TRADE_HOME_TAG = "trade_home"
    const val PAY_MONTHLY_TAG = "pay_monthly"
    const val PAY_MONTHLY_MODAL_TITLE = "Pay Monthly"
    const val PAY_MONTHLY_URL = "/part-payment"
    /**
     * Each season or offer page has a modal title and a path. The summer and winter paths are
     * named without the _URL suffix but hold paths all the same.
     */
    const val NEXT_SUMMER_MODAL_TITLE = "Next Summer"
    const val NEXT_SUMMER_URL = "/next-summer"
    const val THIS_SUMMER_MODAL_TITLE = "This Summer"
    const val THIS_SUMMER = "/this-summer"
    const val THIS_WINTER_MODAL_TITLE = "This Winter"
    const val THIS_WINTER = "/this-winter"
    const val NEXT_WINTER_MODAL_TITLE = "Next Winter"
    const val NEXT_WINTER_URL = "/next-winter"
    const val WELCOME_HOME_OFFER_MODAL_TITLE = "Welcome Home Offer"
    const val MANAGER_SPECIAL_MODAL_TITLE = "Manager's Special"
    const val MANAGER_SPECIAL_URL = "/managers-special"
    const val LAST_MINUTE_HOLIDAYS_ENDPOINT = "/last-minute-holidays"

    //Flight
    const val FLIGHT_LATEST_INFO = "flight_latest_info"
    const val FLIGHT_ADD_SEAT = "add_seat_flight"
    const val FLIGHT_CHANGE_FLIGHTS = "flight_change_flights"
    const val FLIGHT_CHANGE_NAMES = "flight_change_names"
    const val FLIGHT_SKI = "flights_ski"
    const val FLIGHT_TRAVEL_INSURANCE = "travel_insurance_flight"
    const val FLIGHT_MAP = "flights_map"
    const val FLIGHT_SUSTAINABILITY = "sustainability"
    const val FLIGHT_TIME_UPDATES = "reviews"
    const val FLIGHT_MY_JET2 = "flights_myjet2"
    const val FLIGHT_SEARCH_MONTH_TAG = "flights_search_month"
    const val FLIGHT_HOME = "flight_home"
    const val FLIGHT_CANCEL_BOOKING = "flight_cancel_booking"
    const val FLIGHT_TRAVEL_ESSENTIALS = "flight_travel_essentials"
    const val FLIGHT_TRAVEL_DOCUMENTS = "flight_travel_documents"
    const val FLIGHT_ABOUT_US = "about_us"
    const val FLIGHT_TERMS = "flight_terms"
    const val HOLIDAY_DOCS_TAG = "holiday_docs"
    const val HOLIDAY_DATE_CHANGE = "holiday_date_change"
    const val FCP_TAG="fcp"
    const val INSPIRATIONAL_SEARCH_PANEL = "inspirational_search_panel"
    const val MMB_TAG="mmb"
    /**
     * These welcome-pack links end in "?url" with nothing after it. The video links next to them
     * carry no query.
     */
    const val WELCOME_PACK_DEEPLINK = "app://welcome_pack?url"
    const val WELCOME_VIDEO_DEEPLINK = "app://welcome_video"
    const val HOLIDAY_WELCOME_PACK_DEEP_LINK = "app://holidays_welcome_pack?url"
    const val HOLIDAY_WELCOME_VIDEO_DEEP_LINK = "app://holidays_welcome_video"

    //INBOX
    const val INBOX_DEEPLINK_MESSAGE = "app://deeplink/inbox/message/"
    const val INBOX_DEEPLINK = "app://deeplink/inbox"
    const val INBOX_SINGLE_MSG = 1

    //constants for Home
    const val BASE_URL_WITH_HTTPS = "https://"
    const val APP_HOMEPAGE_DEEP_LINK = "app://homepage"
    const val SINGLE_APP_HOME_DEEP_LINK = "app://single_app_home"
    const val APP_OFFERS_URL = "app-offers/"
    const val APP_MMB_LOGIN_DEEPLINK = "app://app_mmb_login"
    const val SINGLE_APP_ALL_INCLUSIVE_DEEP_LINK = "app://single_app_all_inclusive"
    const val ALL_INCLUSIVE_DEEPLINK = "app://all_inclusive"
    const val LIVE_CHAT_DIRECTIONAL_PAGE = "app://live_chat_directional_page"
    const val FAQ_DEEP_LINK = "app://directional_faqs_screen"
    const val DIRECTIONAL_MMB_LOGIN_DEEP_LINK = "app://directional_MMB_login_screen"
    const val DIRECTIONAL_EMAIL_SIGNUP_DEEP_LINK = "app://directional_email_sign_up_screen"
    const val DIRECTIONAL_COVID_DEEP_LINK = "app://directional_covid19_hub_screen"
    const val HOLIDAY_HPBS_DEEP_LINK = "app://holidays_hpbs"
    const val HOLIDAY_CITY_BREAK_SEARCH_DEEP_LINK = "app://citybreak_search_panel"
    const val HOLIDAY_IE_SEARCH_DEEP_LINK = "app://indulgent_escapes_search_panel"
    const val HOLIDAY_SEARCH_DEEP_LINK = "app://holidays_search_panel"
    const val HOLIDAY_VIBE_SEARCH_DEEP_LINK = "app://vibe_search_panel"
    const val HOLIDAY_VILLA_SEARCH_DEEP_LINK = "app://villas_search_panel"
    const val HOLIDAY_PAY_MONTHLY_DEEP_LINK = "app://holidays_pay_monthly"
    const val HOLIDAY_NEXT_SUMMER_DEEP_LINK = "app://holidays_next_summer"
    const val HOLIDAY_SUMMER_DEEP_LINK = "app://holidays_this_summer"
    const val HOLIDAY_WINTER_DEEP_LINK = "app://holidays_this_winter"
    const val HOLIDAY_NEXT_WINTER_DEEP_LINK = "app://holidays_next_winter"
    const val HOLIDAY_EMAIL_SIGNUP_DEEP_LINK = "app://holidays_email_sign_up"
    const val HOLIDAY_MMB_LOGIN_DEEP_LINK = "app://holidays_mmb_login"
    const val HOLIDAY_MMB_CHECK_IN_DEEP_LINK = "app://holidays_mmb_check_in"
    const val HOLIDAY_TRANSFERS_DEEP_LINK = "app://holidays_transfers_tab"
    const val TRANSFERS_TAB_DEEPLINK = "app://transfers_tab"
    const val BELFAST_PDF = "belfastpdf"
    const val MENU_PDF = "menupdf"
    const val BELFAST_MENU_FILE = "belfast_menu_file"
    const val UK_MENU_FILE = "uk_menu_file"
    const val FREE_CHILD_PLACE_FINDER_DEEPLINK = "app://free_child_place_finder"
    const val FLIGHTS_LOW_FARE_FINDER_DEEP_LINK = "app://low_fare_finder"
    const val FLIGHTS_SKI_DEEP_LINK = "app://ski_flight"
    const val FLIGHTS_TIME_UPDATE = "flights_time_update"
    const val FLIGHTS_TRAVEL_INFO_DEEP_LINK = "app://flights_travel_info"
    const val HOLIDAY_TRAVEL_REQ_DEEP_LINK = "app://holidays_travel_requirements"
    const val FLIGHTS_TRAVEL_REQ_DEEP_LINK = "app://flights_travel_requirements"
    /**
     * The charset here agrees with the UTF-8 meta tag declared in HTML_HEADER.
     */
    const val MIME = "text/html"
    const val CHARSET = "charset=UTF-8"
    /**
     * Both values end in a literal "*". They only behave as patterns where a wildcard is expected,
     * not as real URLs.
     */
    const val HTTPS_URL_SCHEME = "https://*"
    const val HTTP_URL_SCHEME = "http://*"
    /**
     * Opens html, head and body. Page content has to be concatenated between this header and
     * HTML_FOOTER, in that order, to give a complete document.
     */
    const val HTML_HEADER = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <meta http-equiv="X-UA-Compatible" content="ie=edge">
    <title>Skyhop app update</title>
    <style>body{text-align:center; font-family:Arial, sans-serif; color: rgb(82, 82, 82);}</style>
</head>
<body>
"""
    const val HTML_FOOTER = "</body></html>"
    /**
     * Ends at "id=", so the query has no value until a package name is appended.
     */
    const val MARKET_URL = "https://play.google.com/store/apps/details?id="
    const val MARKET_DETAILS = "market://details"
    /**
     * The explicit Long type lets the Int literal 1000 be stored as Long, which matches delay APIs
     * that take Long.
     */
    const val FINISH_DELAY_TIME: Long = 1000

    // flights

    const val DEEP_LINK_DELAY_IN_MILLISECONDS: Long = 50
    const val FLIGHTS_SEARCH_DEEP_LINK = "app://flights_search_panel"
    const val FLIGHTS_COVID_HUB_DEEP_LINK = "app://flights_covid19_hub"
    const val FLIGHTS_SEARCH_BY_MONTH_DEEP_LINK = "app://search_flights_by_month"
    const val FLIGHTS_MMB_CHECK_IN_DEEP_LINK = "app://flights_mmb_check_in"
    const val FLIGHTS_MMB_LOGIN_DEEP_LINK = "app://flights_mmb_login"
    const val FLIGHTS_MMB_HOME_DEEP_LINK = "app://flights_mmb_homepage"
    const val FLIGHTS_EMAIL_SIGNUP_DEEP_LINK = "app://flights_email_sign_up"
    const val HOLIDAY_COVID_HUB_DEEP_LINK = "app://holidays_covid19_hub"

    //TravelSafety
    const val TRAVEL_SAFETY_TITLE = "Travel Safety"
    const val TRAVEL_SAFETY_DEEPLINK = "app://safe_travel_page"


    const val OPEN_SANS_BOLD = "open_sans_bold"
    const val OPEN_SANS_REGULAR = "open_sans_regular"
    const val OPEN_SANS_SEMI_BOLD = "open_sans_semibold"
    const val PREF_TRAVEL_SAFETY_JSON = "travel_safety_json"
    const val PREF_IS_CONFIG_ANDROID_API_SUCCESS = "is_config_android_api_success"
    const val FCP_URL = "/free-child-place-finder"
    const val ONETRUST_CDN_LOCATION = "cdn-ukwest.lansano.com"
    const val ONETRUST_LANGUAGE_CODE = "en"
    const val ONETRUST_REGION_CODE = "ENG"
    /**
     * A String "false", not a Boolean. It has to be passed or compared as text.
     */
    const val ONETRUST_PROFILE_CREATE = "false"
    const val ONETRUST_COUNTRY_CODE = "GB"
    /**
     * -1 and 1 are the only two consent states named here. Nothing gives 0 or 101 a status
     * meaning.
     */
    const val ONE_TRUST_CONSENT_HAS_NOT_COLLECTED = -1
    const val ONE_TRUST_CONSENT_GIVEN = 1
    const val ONE_TRUST_CONSENT = 101

    const val ONETRUST_JSON_KEY = "otData"
    const val ONETRUST_JSON_FILE = "ot_offline_domain_data.json"

    //Travel agent finder
    const val TRAVEL_AGENT_FINDER_URL = "travel-agent-finder"

    const val AIRSHIP_DEEPLINK_KEY = "deeplink"
    const val AIRSHIP_IS_DEEPLINK_KEY = "isDeepLink"

    // deals and destinations
    const val DEALS_ENDPOINT = "/deals"
    const val DESTINATIONS_ENDPOINT = "/destinations"
    const val LAUNCH_INTENT = "launch_intent"

    const val SEND_TYPE = "plain/text"
    const val STACK = "stack"

    /**
     * Two forms, because utm_source can be the first query parameter, as in "x?utm_source=A", or a
     * later one, as in "x?a=1&utm_source=A". Checking for both catches either position.
     */
    const val AIRSHIP_DEEPLINK_EXTRA_PARAMS = "?utm_source"
    const val AIRSHIP_DEEPLINK_EXTRA_PARAMS_AND_SYMBOL = "&utm_source"
    const val AIRSHIP_ATTRIBUTE_DELAY = 2500L
    /**
     * The braces are part of the literal. Replacing the token requires the exact text
     * "{messageId}".
     */
    const val AIRSHIP_MESSAGE = "{messageId}"
    const val AIRSHIP_UTM_SOURCE = "Airship"

    /**
     * Each tracking query starts with "?" and differs from the others only in utm_campaign.
     * Appending one to a URL that already has a query would add a second "?".
     */
    const val FLIGHT_SMART_SEARCH_UTM_URL =
        "?utm_source=direct&utm_medium=shortlink&utm_campaign=flight_search_deep_link"
    const val HOLIDAY_SMART_SEARCH_UTM_URL =
        "?utm_source=direct&utm_medium=shortlink&utm_campaign=holiday_search_deep_link"
    const val INBOX_UTM_URL =
        "?utm_source=direct&utm_medium=shortlink&utm_campaign=inbox_deeplink"
    const val MMB_UTM_URL =
        "?utm_source=direct&utm_medium=shortlink&utm_campaign=booking_summary_deeplink"
    const val MYJET2_UTM_URL =
        "?utm_source=direct&utm_medium=shortlink&utm_campaign=myJet2_deeplink"
    /**
     * "https" also begins with "http", so a prefix test against this value matches both schemes.
     */
    const val HTTP_SCHEME = "http"

    /**
     * Journey state values. NO_BOOKED_STATE has no counterpart among the contact flight values
     * above.
     */
    const val IN_RESORT = "in-resort"
    const val TRAVEL_IMMINENT = "travel-imminent"
    const val PRE_DEPARTURE = "pre-departure"
    const val NO_BOOKED_STATE = "no-booked-state"
    const val WELCOME_HOME = "welcome-home"
    const val JET2SHOP = "jet2Shop"
    /**
     * Several indices overlap: MENU and OFFERS are both 5, the new offers index and the one after
     * it are both 4, with bookings at 3, flight search at 2, search at 1 and home at 0. A bare
     * index cannot tell the members of a pair apart.
     */
    const val MENU_TAB_INDEX = 5
    const val OFFERS_TAB_INDEX = 5
    const val NEW_OFFERS_TAB_INDEX = 4
    const val MYJET2_TAB_INDEX = 4
    const val SEARCH_TAB_INDEX = 1
    const val SEARCH_FLIGHT_TAB_INDEX = 2
    const val HOME_TAB_INDEX = 0
    /**
     * Only the scheme. The CALL_ constants above already include it.
     */
    const val TEL = "tel:"
    const val NATIVE = "native"
    

    const val RE_CONSENT_THRESHOLD = 14
    const val PUSH_SETTING_VISITED = "push setting visited"
    const val ONBOARD_JOURNEY_MY_JET2_SIGN_IN_CTA_TAG = "sign_in"
    const val ONBOARD_JOURNEY_MY_JET2_CONTINUE_CTA_TAG = "continue_without_account"
    const val APP_ABANDON_BASKET = "app://app_abandon_basket"


    /**
     * Navigation ids are kept as vars, so any code can repoint a tab at runtime. Every reader sees
     * the change, because the object is a single shared instance.
     */
    var HOME_TAB_ID = R.id.homeFragment
    var SEARCH_TAB_ID = R.id.navigation_search
    var SEARCH_FLIGHT_TAB_ID = R.id.navigation_flight_search
    var BOOKINGS_TAB_ID = R.id.navigation_bookings
    var OFFERS_TAB_ID = R.id.navigation_offers
    var MYJET2_TAB_ID = R.id.navigation_myjet2
    var MENU_TAB_ID = R.id.activitySideMenu
    var SEARCH_HOLIDAY_WEB_VIEW_ID = R.id.crossSellEmptyFragment
    var SEARCH_CB_WEB_VIEW_ID = R.id.crossSellCBEmptyFragment
    var SEARCH_IE_WEB_VIEW_ID = R.id.crossSellIEEmptyFragment
    var SEARCH_VIBE_WEB_VIEW_ID = R.id.crossSellVIBEEmptyFragment
    var SEARCH_FLIGHT_WEB_VIEW_ID = R.id.crossSellFlightEmptyFragment
    /**
     * Built from CommonConstants base URLs when Constants is first initialised. Later reassignment
     * of these vars is the only way they change.
     */
    var PROD_BASE_URL_OFFER   = "${CommonConstants.HOLIDAY_BASE_URL}/apps/"
    var LOW_FARE_FINDER_URL   = "${CommonConstants.FLIGHT_BASE_URL}/lff"
    var SKI_URL   = "${CommonConstants.FLIGHT_BASE_URL}/ski"
    var TRAVEL_INFO_URL   = "${CommonConstants.FLIGHT_BASE_URL}/en/flights/safe-travel/travel-requirements"


    const val SIDE_MENU_URL_SETTINGS = "Setting_URL"
    /**
     * Each argument key starts with a dot. It reads as a suffix when joined onto a prefix string.
     */
    const val ARGUMENT_TITLE = ".ARGUMENT_TITLE"
    const val ARGUMENT_BODY = ".ARGUMENT_BODY"
    const val ARGUMENT_POSITIVE_BUTTON = ".ARGUMENT_POS_BUTTON"
    const val ARGUMENT_NEGATIVE_BUTTON = ".ARGUMENT_NEG_BUTTON"
    const val ARGUMENT_IS_UPGRADE = ".ARGUMENT_IS_UPGRADE"
    const val ARGUMENT_LOGO_URL = ".ARGUMENT_LOGO_URL"
    /**
     * A Boolean default rather than a key, unlike the ARGUMENT_ strings above it.
     */
    const val ARGUMENT_lOGO_REQUIRED = false
    /**
     * Android permission request codes must be non-negative. The result callback receives this
     * same number, so it must differ from any other code used in the same component.
     */
    const val PUSH_NOTIFICATION_PERMISSION_REQUEST = 100
    const val FLIGHTS_WWW_URL_IDENTIFIER = "www.flights.example"
    const val FLIGHTS_URL_IDENTIFIER = "flights.example"
    const val FLIGHTS_APP_URL_IDENTIFIER = "app.flights.example"
    const val HOLIDAYS_URL_IDENTIFIER = "holidays.example"
    const val HOLIDAYS_URL_IDENTIFIER_APP_URL = "www.holidays.example"
    const val HOLIDAYS_URL_NEW_IDENTIFIER = "app.holidays.example"
    /**
     * Unlike the other FAQ paths here, this has no leading slash.
     */
    const val HOLIDAYS_FAQ_URL = "faqs"
    const val HOLIDAYS_CONTACT_US_ENDPOINT = "/contact-us"
    const val DESTINATION_BELFAST = "belfast"
    const val DESTINATION_UK = "uk"


    const val JET2_MENU_PDF_URL = "jet2MenuPdfURL"
    const val JET2_BELFAST_PDF_URL = "jet2BelfastPdfURL"
    const val JET2_SHOP_PDF_URL = "jet2ShopPdfURL"

    /**
     * The flights contact path carries an "/en" prefix that the holidays one, "/contact-us",
     * lacks.
     */
    const val FLIGHTS_CONTACT_US_ENDPOINT = "/en/contact-us"

    const val MIN_SDK = 24
    const val REGISTER_NEW_CARD_TAG = "register_card"
    const val MYJET2_HUB = "app://myjet2_hub"
    const val JET2MENU_BELFAST_PDF_NAME = "belfast.pdf"
    const val JET2MENU_UK_PDF_NAME = "uk.pdf"
    const val JET2MENU_TITLE = "Skyhop Menu"
    const val JET2SHOP_PDF_NAME = "shop.pdf"
    const val JET2SHOP_TITLE = "Skyhop Shop"
    const val JET2_SHOP_PDF = "jet2Shoppdf"
    const val IN_APP_HOLIDAY_DEEPLINK = "app://in_app_recent_holiday"
    const val IN_APP_FLIGHT_DEEPLINK = "app://in_app_recent_flight"
    const val IN_APP_DEEPLINK = "app://in_app_deep_link"

    /**
     * Hybrid event names are compared as exact, case-sensitive strings.
     */
    const val HYBRID_EVENT_CHECKIN = "HybridCheckIn"
    const val HYBRID_EVENT_VIEW_BOARDING_PASS = "viewBoardingPasses"

    const val IN_FLIGHT_MENU_DEEP_LINK = "app://single_app_In_flight_menu_non_belfast"
    const val IN_FLIGHT_MENU_BELFAST_DEEP_LINK = "app://single_app_In_flight_menu_belfast"
    const val FLIGHTS_GTST_DEEP_LINK = "app://flights_guide_to_smooth_trip"
    const val FLIGHTS_GTPT_DEEP_LINK = "app://flights_guide_to_perfect_trip"
    const val FLIGHTS_HPBS_DEEP_LINK = "app://flights_hpbs"
    const val FLIGHTS_HPBS_FLIGHTS_TAB_DEEP_LINK = "app://flights_hpbs_flights_tab"
    const val FLIGHTS_HPBS_ESSENTIAL_TAB_DEEP_LINK = "app://flights_hpbs_essentials_tab"
    const val FLIGHTS_HPBS_PASSENGER_TAB_DEEP_LINK = "app://flights_hpbs_passengers_tab"
    const val HOLIDAY_GTSJ_DEEP_LINK = "app://holidays_guide_to_smooth_journey"
    const val HOLIDAY_GTPH_DEEP_LINK = "app://holidays_guide_to_perfect_holiday"
    const val GTSJ_DEEP_LINK = "app://guide_to_smooth_journey"
    const val GTPH_DEEP_LINK = "app://guide_to_perfect_holiday"
    const val MY_JET2_BOOKINGS_ENDPOINT = "/bookings"
    const val APPLINK_VALUE_MMB_CONTAINS = "login"
    const val HOLIDAY_HPBS_FLIGHTS_TAB_DEEP_LINK = "app://holidays_hpbs_flights_tab"
    const val HOLIDAY_HPBS_ESSENTIALS_TAB_DEEP_LINK = "app://holidays_hpbs_essentials_tab"
    const val HOLIDAY_HOTEL_VILLA_TAB_DEEP_LINK = "app://holidays_hpbs_hotel_villa_tab"
    const val HOLIDAY_HPBS_CAR_HIRE_TAB_DEEP_LINK = "app://holidays_hpbs_car_hire_tab"

}
