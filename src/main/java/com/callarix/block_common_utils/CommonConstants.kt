/*
 * Gathers in one singleton the string keys, numeric codes, date and regex patterns, URL path
 * fragments and base addresses that the rest of the program reads. Nearly every member is a
 * compile-time constant. The base addresses and T_AND_C_URL are `var` properties that can be
 * reassigned while the program runs, and SEARCH_SETTING_PARAM is a plain `val`. The one function,
 * getBrandFromHolidayType, turns the HOLIDAY_TYPE_ integers into brand strings declared in the
 * same object. Many values repeat under different names: constants with equal text compare equal,
 * but each one must be edited on its own.
 */
package com.callarix.block_common_utils

/**
 * A Kotlin `object` is created once per process, so the `var` properties below hold one shared
 * value that every reader sees. A `const val` is inlined at each use site at compile time, so
 * changing one here means rebuilding every module that reads it.
 */
object CommonConstants {

    /**
     * Four of these six strings (JET2HOLIDAYS, JET2CITYBREAKS, JET2VILLAS and VIBE) are return
     * values of getBrandFromHolidayType. JET2HOLIDAYS is also its fallback, so changing its text
     * changes the result for every unmatched type. JET2INDULGENTESCAPES and JET2FLIGHTS are never
     * returned there.
     */
    const val JET2HOLIDAYS = "Jet2holidays"
    const val JET2CITYBREAKS = "Jet2CityBreaks"
    /**
     * This value has no space, while INDULGENT_ESCAPES and SHORTLISTED_TAG_IE hold the spaced
     * form. An equality test against one never matches the other.
     */
    const val JET2INDULGENTESCAPES = "IndulgentEscapes"
    const val JET2VILLAS = "Jet2Villas"
    const val VIBE = "VIBE"
    const val JET2FLIGHTS = "Jet2Flights"

    /**
     * These are integer codes for holiday types. The nine values are all different and cover 0 to
     * 8, but HOLIDAY_TYPE_FCP (8) is declared before HOLIDAY_TYPE_AGENT_FINDER (7). A new type
     * must take an unused number such as 9, not a number chosen by its position in the list.
     */
    const val HOLIDAY_TYPE_FLIGHT = 0
    const val HOLIDAY_TYPE_HOLIDAY = 1
    const val HOLIDAY_TYPE_CITY_BREAKS = 2
    const val HOLIDAY_TYPE_VILLAS = 3
    const val HOLIDAY_TYPE_INDULGENT_ESCAPES = 4
    const val HOLIDAY_TYPE_VIBE = 5
    const val HOLIDAY_TYPE_JET2_MULTISEARCH = 6
    const val HOLIDAY_TYPE_FCP = 8
    const val HOLIDAY_TYPE_AGENT_FINDER = 7

    /**
     * The value already ends with the equals sign, so the value goes straight after it:
     * WEB_URL_EQUAL + "abc" gives "web_url=abc". Adding another "=" would double the sign.
     */
    const val WEB_URL_EQUAL = "web_url="

    const val SPACE = " "
    const val MP4_EXTENSION = ".mp4"
    const val RESULT_CODE = "resultCode"
    const val RESULT_MSG = "resultMessage"
    /**
     * The UI_TYPE_ values are upper case with underscores, unlike most keys here. String equality
     * is case-sensitive, so comparisons must keep exactly this casing.
     */
    const val UI_TYPE_PUSH_OPT_IN = "PUSH_OPT_IN"
    const val UI_TYPE_MY_JET2 = "MY_JET2"
    const val UI_TYPE_PERSONALISED_ONBOARDING = "PERSONALISED_ONBOARDING"
    const val SUCCESS = "SUCCESS"
    const val IS_OFFER_AVAILABLE = "is_offer_available"
    const val IS_HOLIDAY_BOOKING_CONFIRMATION_PAGE_LOADED = "is_holiday_booking_confirmation_page_loaded"
    const val IS_FLIGHT_BOOKING_CONFIRMATION_PAGE_LOADED = "is_flight_booking_confirmation_page_loaded"

    /**
     * The base addresses are `var`, so an assignment at run time replaces the value for every
     * later read. Several of them start with the same text, but each is its own property:
     * reassigning FLIGHT_BASE_BOOKING_URL leaves HOLIDAY_BASE_BOOKING_URL and the others as they
     * were.
     */
    var HOLIDAY_BASE_URL = "https://app.holidays.example"
    var FLIGHT_BASE_URL = "https://app.flights.example"
    var EROS_TRANSFERS_BASE_URL = "https://customerhelpers.holidays.example"
    var FLIGHT_BASE_BOOKING_URL = "https://mobile-api.flights.example"
    var HOLIDAY_BASE_BOOKING_URL = "https://mobile-api.flights.example"
    var MYJET2_PERSONAL_DETAIL_BASE_URL = "https://mobile-api.flights.example"
    var MYJET2_ADDRESS_BASE_URL = "https://addresses-api.flights.example"
    var MYJET2_DOCUMENT_BASE_URL = "https://mobile-api.flights.example"
    var MYJET2_BOOKING_BASE_URL = "https://mobile-api.flights.example"
    var CONFIG_BASE_URL = "https://app.holidays.example"
    var BUS_INFO_BASE_URL = "https://mobile-api.flights.example"
    var MY_JET2_SHORTLIST_HOLIDAY_BASE_URL = "https://mobile-api.flights.example"
    /**
     * Unlike the base addresses above it, this one ends with a slash. A path appended to it should
     * therefore not start with one, while the other bases take paths that begin with "/", such as
     * the endpoint constants further down.
     */
    var BRAND_PANEL_BASE_URL: String = "https://content.flights.example/graphql/execute.json/"
    /**
     * Declared as `val`, not `const`: it is read-only like the constants, but it is read from the
     * object at run time instead of being copied into each caller.
     */
    val SEARCH_SETTING_PARAM: String = "SearchSettings"
    /**
     * Built once, when the object initialises, by joining a literal base with the path. It does
     * not read HOLIDAY_BASE_URL, so reassigning that property later does not change this address.
     * Only assigning this `var` directly does.
     */
    var T_AND_C_URL: String = "https://app.holidays.example" + "/terms-and-conditions"
    /**
     * Despite the word URL in its name, the value is a short phrase containing spaces, not a
     * loadable address.
     */
    const val UPDATED_HOLIDAY_BASE_URL = "update holiday url"
    const val FILTER_DATA_KEY = "filter_data"
    const val MY_JET2_LOGGED_IN = 105
    const val SHORT_LIST_CLICKED = "short_list_clicked"
    const val ON_BOARDING_BUTTON_TAG = "on_boarding_button_tag"
    const val SHARE_TAG = "share"
    const val CANCEL_TAG = "cancel"
    /**
     * A Long literal, so it can be passed to APIs that take a long delay without conversion. Every
     * name ending in _DELAY in this object is a Long except PAGE_DELAY, which is an Int.
     */
    const val REMOVE_BOOKING_TOAST_DELAY = 1500L
    /**
     * The leading underscore keeps a separator when this is appended to another string: "abc" +
     * CANCEL_RETURN_TRANSFER gives "abc_cancel_return_transfer". ADDED_STATE and DEFAULT follow
     * the same suffix style.
     */
    const val CANCEL_RETURN_TRANSFER = "_cancel_return_transfer"
    const val MANAGE_BOOKING_TAG = "manage_bookings"
    const val CONTINUE_TAG = "continue"
    const val GO_BACK_TAG = "go_back"
    /**
     * The _CONTAIN and _CONTAINS values are fragments, not whole addresses. Short ones such as
     * "privacy" and "terms" match any URL holding that text anywhere, so one address can satisfy
     * several such tests at once.
     */
    const val MY_JET2_PRIVACY_POLICY_CONTAIN = "privacy"
    const val MY_JET2_OFFERS_URL_CONTAINS = "/offers"
    const val MY_JET2_TERM_AND_CONDITION_CONTAIN = "terms"
    const val OLD_MY_JET2_SCOPE_CONTAINS = "myjet2-edge"
    const val NEW_MY_JET2_SCOPE_CONTAINS = "mobile-edge"
    const val MYJET2_AUTH_STATE_ERROR = "Myjet2 Auth State Error"
    const val AUTHORIZATION_EXCEPTION_ERROR = "Authorization Exception Error"
    const val MYJET2_REFRESH_TOKEN_ERROR = "Myjet2 Refresh Token API Error"
    const val MYJET2_SIGNOUT = "signout"
    const val MY_JET2_SIGN_OUT_FOR_ACCESS_TOKEN = "my_jet2_sign_out_for_access_token"
    const val MY_JET2_SIGN_OUT_FOR_NEW_SCOPE_UPDATE = "my_jet2_sign_out_for_new_scope_update"
    /**
     * The host ends with a slash and SAMSUNG_PATH does not start with one. Joining the two with
     * plain concatenation therefore gives exactly one separator between them.
     */
    const val SAMSUNG_HOST: String = "https://api-us3.mpay.samsung.com/"
    const val SAMSUNG_PATH: String = "wallet/cmn/v2.0/device/available"
    const val PERCENTAGE = "percentage"
    /**
     * This is a literal token. String.replace("x%", "80%") turns "x% complete" into "80%
     * complete", because replace with a String argument does not treat "%" specially.
     */
    const val PROFILE_PERCENTAGE_REPLACE_TEXT: String = "x%"
    const val OFFER_MODAL_CONTENT: String = "modalContent"
    const val ERROR_INVALID_REF = "ERROR_INVALID_REF"
    const val ERROR_LESS_CHAR = "ERROR_LESS_CHAR"
    const val ERROR_INVALID_CHAR = "ERROR_INVALID_CHAR"
    const val ONETRUST_ADOBE_CONSENT = "airship_adobe_given"
    const val ONETRUST_AIRSHIP_CONSENT = "airship_consent_given"
    const val PASSWORD_CHANGED = "password_changed"
    const val LAST_PAGE_NAME = "last_page_name"
    const val LAST_LAUNCH_TIME = "last_launch_time"
    const val ONE_TRUST_FIREBASE_CONSENT = "one_trust_firebase_consent"
    const val PREF_AUTH_REQUEST = "PrefAuthRequest"
    const val PREF_AUTH_STATE = "PrefAuthState"
    const val SPLASH_IMAGE_DIR = "SplashImages"
    const val SPLASH_IMAGE_EXTENSION = ".jpeg"
    const val SPLASH_SCREEN_TIME_INTERVAL = "SPLASH_SCREEN_TIME_INTERVAL"
    const val SPLASH_SCREEN_SHOWN_TIME = "SPLASH_SCREEN_SHOWN_TIME"
    const val ONETRUST_PAGE = "onetrust_page"
    const val ONETRUST_UI_TYPE = "onetrust_ui_type"
    const val MSM_INT_FROM_DATE = "msm_int_from_date"
    const val MSM_INT_TO_DATE = "msm_int_to_date"
    const val MSM_INT_COORDS_LATITUDE = "msm_int_coords_latitude"
    const val MSM_INT_COORDS_LONGITUDE = "msm_int_coords_longitude"
    /**
     * Despite its name, the value is the two-letter country code GB, not a postcode pattern.
     */
    const val UK_POSTCODE = "GB"
    const val TAKE_OUR_SURVEY = "take_our_survey"
    const val RATE_OUR_APP = "rate_our_app"
    const val CLICK_INSPIRATION_CARD = "click_inspiration_card"
    const val CLICK_INSPIRATION_TITLE = "title"
    const val TRANSFER_API_CALL_TIME = "transfer_api_call_time"
    /**
     * A string, not an Int, so it matches a count held as text. It is not equal to the number 0,
     * and it is not equal to the text "00".
     */
    const val ZERO_BOARDING_PASSES = "0"
    const val BOARDING_PASSES_CACHE_TIME = "boarding_pass_cache_time"
    const val BOARDING_PASSES_HANDYLINK_TAG = "boarding_passes"
    const val RESORT_VISIT = "/resort-visits"
    /**
     * The top of the rating scale. A rating of 4 measured against it is 4/5, which is 80 percent.
     */
    const val TOTAL_TRIP_ADVISOR_RATING = 5
    /**
     * LIVE_FLIGHT_UPDATE_INTERVAL_MS (60000L) is sixty times this value (1000L). The two are
     * separate settings, so changing one leaves the other.
     */
    const val LIVE_FLIGHT_BOTTOM_SHEET_REFRESH_INTERVAL = 1000L
    const val DEFAULT_REFRESH_TOKEN_DURATION = 0
    const val INSPIRATIONAL_VIDEO_FRAGMENT_POSITION = 0
    const val BANNER_EXTRAS = "banner_extras"
    const val DYNAMIC_INFO_BAR_HEADER = "dynamic_info_bar_header"
    const val DYNAMIC_INFO_BAR_TITLE = "dynamic_info_bar_title"
    /**
     * Like WEB_URL_EQUAL, this carries the trailing "=": ARG_FLEXIBLE + "true" gives "flexi=true".
     */
    const val ARG_FLEXIBLE: String = "flexi="
    const val ARG_IS_MYJET2 = "ismyjet2"
    const val KEY_QUALTRICS_DEVICE_TYPE = "DeviceType"
    const val VALUE_QUALTRICS_DEVICE_TYPE = "Android"
    const val CITY_BREAKS_BRAND_ID = 15
    /**
     * Paired with NINETY_NINE_PLUS to cap a displayed count. A value above 99, such as 150, can be
     * shown as the text "99+", while 99 itself stays as 99.
     */
    const val NINETY_NINE = 99
    const val NINETY_NINE_PLUS = "99+"
    const val COLLAPSE_PASSENGER_DETAILS = "collapse passenger details"
    const val EXPAND_PASSENGER_DETAILS = "expand passenger details"
    const val CROSS_SELL_POF_DATA = "cross_sell_pof_data"
    const val CROSS_SELL_IS_POF_SELECTED = "cross_sell_is_pof_selected"
    const val CROSS_SELL_POF_HOLIDAY_RESULT = "cross_sell_pof_holiday_result"
    const val EXTEND_BALANCE_DUE_DATE = "extend_balance_due_date"
    /**
     * PAYMENT_URL and AUTOLOGIN_URL are paths that begin with "/". They go after a base address
     * that has no trailing slash, which is true of every base above except BRAND_PANEL_BASE_URL.
     */
    const val PAYMENT_URL = "/mmb/direct/balance/payment"
    const val AUTOLOGIN_URL = "/mmb/direct/autologin"
    const val DEFAULT_BLANK = ""
    const val IS_SAMSUNG_WALLET_AVAILABLE = "isSamsungWalletAvailable"
    const val SAMSUNG_WALLET_URL = "http://a.swallet.link/atw/v1/"
    /**
     * The trailing space means KEY_IN + "Spain" gives "in Spain" with no extra separator.
     */
    const val KEY_IN: String = "in "
    /**
     * CONSTANT_ZERO, DEFAULT_ZERO, INDEX_VALUE_ZERO, ZERO_POSITION, HOME_TAB_POSITION and
     * PAGE_INIT_ZERO_PAGING all hold 0. They compare equal, but each is declared on its own.
     */
    const val CONSTANT_ZERO = 0
    /**
     * FLIGHT_OUTBOUND ("Outbound") and OUTBOUND ("outBound") differ only in case. A plain == never
     * finds them equal; equals(other, ignoreCase = true) does.
     */
    const val FLIGHT_OUTBOUND = "Outbound"
    const val WEB = "web";
    const val NATIVE = "native";
    const val REDIRECT_URL = "redirect_url"
    const val EXISTING_BOOKING = "Existing_bookings_flight"
    const val IS_NEW_FEATURE_ON = "is_new_feature_on"
    const val OPEN_OFFERS_FROM_PERSONALISED_JOURNEY = "open_offers_from_personalised_journey"
    /**
     * Holds only the scheme word, with no trailing space. An authorization value needs BEARER +
     * SPACE + token, which gives "Bearer abc". Leaving out SPACE gives "Bearerabc".
     */
    const val BEARER = "Bearer"
    /**
     * NULL_AS_STRING and NULL both hold the four-letter text "null". This is not a Kotlin null
     * reference: when s is null, s == NULL_AS_STRING is false.
     */
    const val NULL_AS_STRING = "null"
    const val MY_JET2_HUB_OPENED = "my_jet2_hub_opened"
    /**
     * Four sections at this step each add up to 100 (4 × 25), the value of
     * COMPLETE_PERSONAL_DETAILS.
     */
    const val PROFILE_SECTION_COMPLETION_VALUE = 25
    /**
     * The _CALLED_TIME names hold key strings, not timestamps. Every one of them has different
     * text, so no two collide when used as keys.
     */
    const val MY_JET2_FRIENDS_AND_FAMILY_API_URL_CALLED_TIME =
        "my_jet2_native_friend_family_api_called"
    const val MY_JET2_BOOKING_API_URL_CALLED_TIME = "my_jet2_native_booking_aem_api_called"
    const val MY_JET2_BOOKING_REQUEST_ACCESS_API_URL_CALLED_TIME =
        "my_jet2_native_booking_request_access_api_called"
    const val MY_JET2_OFFERS_API_URL_CALLED_TIME = "my_jet2_native_offers_api_called"
    const val MY_JET2_ERROR_PAGE_API_URL_CALLED_TIME = "my_jet2_native_error_page_api_called"
    const val MY_JET2_ACCOUNT_PAGE_API_URL_CALLED_TIME = "my_jet2_native_account_page_api_called"
    const val MY_JET2_ACCESSIBILITY_PREFERENCE_API_URL_CALLED_TIME =
        "my_jet2_accessibility_preference_api_called"
    const val MY_JET2_ACCESSIBILITY_PREFERENCE_QUESTION_API_CALLED_TIME =
        "my_jet2_native_accessibility_pref_questions_api_called"
    const val MY_JET2_FNF_ACCESSIBILITY_PREFERENCE_QUESTION_API_CALLED_TIME =
        "my_jet2_fnf_accessibility_pref_questions_api_called"
    const val MY_JET2_GROUP_QUOTE_API_URL_CALLED_TIME = "my_jet2_native_gq_aem_api_called"
    const val MY_JET2_PERSONAL_DETAILS_API_URL_CALLED_TIME =
        "my_jet2_native_personal_details_aem_api_called"
    const val MY_JET2_PERKS_API_URL_CALLED_TIME = "my_jet2_perks_api_url_called_time"
    const val MY_JET2_PERKS_CACHED_URL = "my_jet2_perks_cached_url"
    const val MY_JET2_SILENT_LOGIN = "myjet2_silent_login"
    const val MY_JET2_HUB_PAGE_AEM_API_URL_CALLED_TIME = "my_jet2_hub_page_aem_api_called"
    const val MY_JET2_USER_ACCOUNT_ID = "my_jet2_user_account_id"
    const val MY_JET2_USER_CUSTOMER_ID = "my_jet2_user_customer_id"
    /**
     * This is a String.format template. String.format(this, "p1") gives
     * "/account/passengers/p1/assistance-request". Formatting it with no argument throws
     * MissingFormatArgumentException.
     */
    const val MY_JET2_FNF_ACCESSIBILITY_PREF_ANSWER_GET_POST_END_URL = "/account/passengers/%s/assistance-request"
    const val OFFER_AVAILABILITY = "availability"
    /**
     * The first pattern reads a full timestamp with a literal T between date and time.
     * MY_JET2_USER_DOB_DATE_FORMAT_SHOW prints a two-digit day, a two-digit month and a four-digit
     * year, separated by slashes. Converting from the first to the second drops the time part.
     */
    const val MY_JET2_USER_DOB_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * BOOKING_SAVED_DATE_FORMAT and DATE_FORMAT hold the same pattern text. They are separate
     * constants, so editing one does not change the others.
     */
    const val MY_JET2_USER_DOB_DATE_FORMAT_SHOW = "dd/MM/yyyy"
    const val MY_JET2_OFFER_T_AND_C_HEADER = "Terms & Conditions"
    const val MY_JET2_RESPONSE_TYPE_VALUE_CODE = "code"
    const val MY_JET2_USER_ACCOUNT_ID_KEY = "id"
    const val MY_JET2_USER_CUSTOMER_ID_KEY = "customerId"
    const val MY_JET2_USER_EMAIL_ID = "my_jet2_user_email_id"
    const val MY_JET2_USER_PREVIOUS_ACCOUNT_ID = "my_jet2_user_previous_account_id"
    const val MY_JET2_USER_EMAIL_ID_KEY = "email"
    /**
     * CHECKIN_EXPIRED_HOURS also holds 6. The two are independent, so changing one leaves the
     * other.
     */
    const val HOURS_BEFORE_INBOUND_DEPARTURE_HOLIDAYS = 6
    const val ON_HOLIDAY_BOOKING_CANCEL = "On Holiday Booking Cancel"
    const val ON_FLIGHT_BOOKING_CANCEL = "On Flight Booking Cancel"
    const val IS_BOOKING_CANCEL = "isBookingCancelSuccess"
    /**
     * The angle brackets are part of each code's text, so an incoming code must carry them to
     * match. For example, "BOOKING_NOT_FOUND" without brackets is not equal to
     * ERROR_CODE_FLIGHT_BOOKING_NOT_FOUND.
     */
    const val ERROR_CODE_FLIGHT_UNHANDLED_EXCEPTION = "<UNHANDLED_EXCEPTION>"
    const val ERROR_CODE_FLIGHT_BOOKING_MMB_RESTRICTED = "<BOOKING_MMB_RESTRICTED>"
    const val ERROR_CODE_FLIGHT_BOOKING_NOT_FOUND = "<BOOKING_NOT_FOUND>"
    const val ERROR_CODE_FLIGHT_BOOKING_CANCELED_PAYMENT_PENDING = "<BOOKING_CANCELED_PAYMENT_PENDING>"
    const val ERROR_CODE_FLIGHT_BOOKING_CANCEL = "<BOOKING_CANCELLED>"
    /**
     * These are HTTP status numbers. API_STATUS_CODE_401, API_STATUS_CODE_404, API_STATUS_CODE_500
     * and ACCOUNT_DELETED hold the same values, so any of them compares equal to, for example, a
     * 404 response code.
     */
    const val ERROR_CODE_UNAUTHORIZED = 401
    const val ERROR_CODE_NOT_FOUND = 404
    const val ERROR_CODE_INTERNAL_ERROR = 500
    const val MANAGE_MY_BOOKING = "manage_my_booking"
    const val PARTNER_CODE_UK = "YOUR_PARTNER_CODE_UK"
    const val IS_FROM_MY_JET2_OFFER = "isFromMyJet2Offer"
    const val IS_ENABLE_PERSONALISATION = "isEnablePersonalisation"
    const val IS_BOOKING_LOADED_TWICE = "isBookingsPageLoadedTwice"
    const val CITY_BREAKS_FOR_API: String = "City"
    const val EXPERIENCE_OFFER_MENU_TAG = "experiences"
    const val HOLIDAY_EXPERIENCES_TAG = "holiday_experiences"
    const val EXPIRED: String = "Expired"
    const val ISP_TOUCHPOINT_CONTENT = "isp_touchpoint_content"
    /**
     * The three labels differ only in the card letter and the age word. Matching is on the whole
     * string, so a label from elsewhere must include the same " - Adult" style suffix to be equal.
     */
    const val IDENTITY_CARD_A: String = "Identity Card A - Adult"
    const val IDENTITY_CARD_C: String = "Identity Card C - Child"
    const val IDENTITY_CARD_L: String = "Identity Card L - Infant"
    const val CROSS_SELL = "cross_sell"
    const val ALL_BRANDS = "all_brands"
    const val BRAND = "brand"
    const val POP_UP_WINDOW_MENU = "menu"
    const val THREE_MONTH = 3
    const val TWO_MONTH = 2
    const val ANCILLARY_UPDATED = "ancillary_updated"
    const val ANCILLARY_PURCHASED = "ancillary_purchased"
    /**
     * The ANCILLARY_ keys from here down are camelCase, unlike most snake_case keys in this
     * object, and must be matched with exactly that casing.
     */
    const val ANCILLARY_OBJECT_KEY = "booking"
    const val ANCILLARY_EVENT_NAME = "bookingAncillaryPurchase"
    const val PURCHASED_ANCILLARY = "purchasedAncillaries"
    const val PRODUCT_PERSON_ID = "productPersonIds"
    const val ANCILLARY_SPORTS_EQUIPMENT_COUNT = "sportsEquipment"
    const val ANCILLARY_SEAT_COUNT = "seatCount"
    const val ANCILLARY_MEAL_COUNT = "mealCount"
    const val ANCILLARY_INSURANCE_COUNT = "insuranceCount"
    const val ANCILLARY_GCL_COUNT = "gclCount"
    const val ANCILLARY_EXCURSION_COUNT = "excursionCount"
    const val ANCILLARY_ADDITIONAL_BAGGAGE_COUNT = "additionalBaggageCount"
    /**
     * The _Config values here, such as FEATURE_CONFIG, HOME_PAGE_CONFIG and SIDE_MENU_CONFIG,
     * separate their words with underscores. Their CUSTOM_ counterparts, such as
     * CUSTOM_FEATURE_CONFIG, drop the underscore, so the two forms never compare equal.
     */
    const val FEATURE_CONFIG = "Feature_Config"
    const val FIREBASE_ID = "firebaseId"
    const val DEFAULT_ZERO = 0
    const val JSON_OBJECT_AS_DATA = "data"
    const val KEY_EVENT_DATA = "event_data"
    const val SURNAME = "surname"
    const val MILITARY_PASSPORT = "Military Passport"
    const val DIPLOMATIC_PASSPORT = "Diplomatic Passport"
    const val USEFUL_DOC = "Useful documents"
    /**
     * A const Boolean set to true. Because its value is fixed at compile time, turning it off
     * takes a rebuild, not a runtime switch.
     */
    const val SHOW_DOWNLOAD_DOC = true
    const val TRAVEL_ASSISTANT = "Travel Assistant"
    const val BOOKING_TAB = "Bookings"
    const val PREF_HOLIDAY_DOC_COUNT = "pref_holiday_doc_count"
    const val PREF_HOLIDAY_DOC_COUNT_DEFAULT = 0
    const val IN_PROGRESS = "InProgress"
    const val WELCOME_HOME_STATUS = "welcome-home"
    const val FIREBASE_JET2HOLIDAYS = "jet2holidays"
    const val FIREBASE_JET2FLIGHTS = "jet2flights"
    const val ACCOUNT_DELETE_ERROR = "Account Delete Error"
    const val ACCOUNT_LOGOUT_ERROR = "Account Logout Error"
    /**
     * MY_JET2_NONCE_PARAM is the bare parameter name, for builders that add "=" themselves. NONCE
     * already carries the leading "&" and the trailing "=", so NONCE + "n1" goes after an existing
     * query and gives "...?a=b&nonce=n1".
     */
    const val MY_JET2_NONCE_PARAM = "nonce"
    const val NONCE = "&nonce="
    const val MY_JET2_NONCE_DEFAULT_VALUE = "defaultNonce"
    const val SECURITY_PAGE_REF = "security_page_ref"
    const val MYJET2 = "app://myjet2"
    const val MY_JET2_ACCOUNT_TAG = "myjet2_account"
    const val MYJET2_ACCESSIBILITY_PREFERENCE_DEEPLINK = "app://myjet2_accessibility_preference"
    const val MYJET2_FRIENDS_FAMILY_DEEPLINK = "app://myjet2_friends_family"
    const val MYJET2_HOLIDAY_SHORTLISTS = "app://myjet2_holiday_shortlists"
    const val MYJET2_HUB = "app://myjet2_hub"
    const val MYJET2_SECURITY = "app://myjet2_security"
    const val MYJET2_PERSONAL_DETAILS = "app://myjet2_personal_details"
    const val MYJET2_MANAGE_BOOKINGS = "app://myjet2_manage_bookings"
    const val MYJET2_GROUP_QUOTES = "app://myjet2_groups_quotes"
    const val MYJET2_PERKS_PAGE = "app://myjet2_perks"
    /**
     * MY_JET2_NATIVE_OFFERS_TAG, MYJET2_OFFERS_TAG and MYJET2_OFFERS_AVAILABLE hold the same text.
     * MY_JET2_NATIVE_PERKS_TAG, which has no underscore, differs from MY_JET2_PERKS_TAG.
     */
    const val MY_JET2_NATIVE_OFFERS_TAG = "myjet2_offers"
    const val MY_JET2_NATIVE_PERKS_TAG = "myjet2perks"
    const val MYJET2_ACCOUNT_PAGE = "app://myjet2_account_page"
    const val MY_JET2_SECURITY_PAGE = "app://myjet2_security"
    /**
     * Each page path carries ;variation=native-app inside the literal. Callers append the whole
     * string as it is and do not add that parameter themselves.
     */
    const val MYJET2_FRIENDS_AND_FAMILY_PAGE_AEM_URL =
        "/dig-ex-myjet2/page-myjet2-friends-and-family;variation=native-app"
    /**
     * A Float, so it fits setters that take a float size directly. TITLE_TEXT_SIZE and
     * SUBTITLE_TEXT_SIZE are Ints.
     */
    const val DEFAULT_TEXT_SIZE: Float = 18F
    const val MYJET2_ACCOUNT_PAGE_AEM_URL =
        "/dig-ex-myjet2/page-myjet2-account-hub;variation=native-app"
    const val MYJET2_BOOKINGS_FLIGHT_LOGIN_URL = "https://app.flights.example/en/login"
    /**
     * This account-level path needs no argument.
     * MY_JET2_FNF_ACCESSIBILITY_PREF_ANSWER_GET_POST_END_URL, the passenger form, needs a %s
     * argument filled in first.
     */
    const val MY_JET2_ACCESSIBILITY_PREF_QUE_END_URL = "/assistance-request/questions"
    const val MY_JET2_ACCESSIBILITY_PREF_ANSWER_GET_POST_END_URL =
        "/account/assistance-request"
    const val MY_JET2_GROUP_QUOTES_URL_CONTAINS = "/group-quotes"
    const val MY_JET2_BOOKING_URL_CONTAINS = "/bookings"
    const val MY_JET2_PERSONAL_DETAILS_URL_CONTAINS = "/personal-details"
    const val MY_JET2_FRIENDS_FAMILY_URL_CONTAINS = "/friends-family"
    const val MY_JET2_OFFERS_T_AND_C_URL = "https://app.flights.example/en/myjet2/offers-terms-and-conditions"
    const val MY_JET2_OFFERS_T_AND_C_CONTAIN = "promotions"
    const val MY_JET2_ACCESSIBILITY_PREF_URL_CONTAINS = "/accessibility-preferences"
    const val MY_JET2_PERKS_OFFER_URL_TEST = "members.myezrewards.com"
    const val MY_JET2_PERKS_OFFER_URL_LIVE = "perks.flights.example"
    const val MY_JET2_PERKS_REWARD_CONTAIN_URL = "reward="
    const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    /**
     * A character class with a + quantifier, so it matches any run of the listed punctuation:
     * hyphen, square brackets, caret, slash, comma, apostrophe, asterisk, colon, dot, !, <, >, ~,
     * @, #, $, %, +, =, ?, |, double quote, backslash and parentheses. Spaces and digits are not
     * in the class, so replacing matches with "" turns "+44 (0)1234" into "44 01234". The doubled
     * backslashes in the Kotlin literal become single escapes in the pattern.
     */
    const val REGEX_FLIGHT_CONTACT_NUMBER = "[-\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\()]+"
    /**
     * "es" and "en" are bare language codes. LANGUAGE_CODE_ENGLISH_US uses an underscore, the
     * shape Locale("en", "US").toString() returns; the language-tag form from toLanguageTag would
     * use a hyphen instead.
     */
    const val SPANISH_LANGUAGE_CODE = "es"
    const val INVALID_LANGUAGE_CODE = "Invalid language code"
    const val LANGUAGE_CODE_ENGLISH_US = "en_US"
    const val PAGE_REFERRAL = "page_referral"
    const val MYJET2_OFFER_WEB_URL_DEEPLINK = "myjet2_web_url_offer_deeplink"
    const val TRAVEL_IMMINENT_STATUS = "travel-imminent"
    const val WHATSAPP_SHORTLINK = "https://wa.me/"
    const val WHATSAPP_DIRECT_LINK_DEFAULT =
        "https://api.whatsapp.com/send?phone=441130000000&text=Hello%2C%20I%27d%20like%20help%20with%20a%20holiday"
    /**
     * The APPS_FLYER_PARAM_ constants are raw parameter names such as media_source and af_status.
     * APPS_FLYER_PARAM_NON_ORGANIC is a value, not a name, and its capital N and hyphen must match
     * exactly.
     */
    const val APPS_FLYER_SOURCE = "appsflyer_source"
    const val APPS_FLYER_CAMPAIGN = "appsflyer_campaign"
    const val APPS_FLYER_MEDIUM = "appsflyer_medium"
    const val APPS_FLYER_TERM = "appsflyer_term"
    const val APPS_FLYER_CONTENT = "appsflyer_content"
    const val APPS_FLYER_PARAM_CAMPAIGN = "campaign"
    const val APPS_FLYER_PARAM_AF_AD = "af_ad"
    const val APPS_FLYER_PARAM_AF_AD_SET = "af_adset"
    const val APPS_FLYER_PARAM_AF_CHANNEL = "af_channel"
    const val APPS_FLYER_PARAM_AF_STATUS = "af_status"
    const val APPS_FLYER_PARAM_MEDIA_SOURCE = "media_source"
    const val APPS_FLYER_PARAM_NON_ORGANIC = "Non-organic"
    const val SHOWBOOKINGTAB = "showbookingtab"
    const val APPS_FLYER_EVENT_NAME = "appsflyer_campaign_details"
    const val UNIQUE_ID = "UniqueID"
    const val APP_LINK_VALUE = "APP_LINK_VALUE"
    const val APP_LINK_DEEP_LINK = "APP_LINK_DEEP_LINK"
    const val DORVOTIA_CONFIG = "Dorvotia_Config"
    /**
     * Has one capture group of digits. Matching "Search 12 destinations" puts "12" in group 1. A
     * phrase with no number, or with other words around the number, does not match.
     */
    const val SEARCH_DESTINATIONS_REGEX = "Search (\\d+) destinations"
    const val MY_JET2_SURNAME = "myJet2_surname"
    const val MY_JET2_FORENAME = "myJet2_forename"
    /**
     * The IS_FROM_ source codes are DEEPLINK 1, HOMEPAGE 2, SIDE_MENU 3, this one 4,
     * WEB_PAGE_LINKS 5 and MYJET2_OFFERS 6. They are all different, so a new source needs 7 or
     * higher to stay apart from them.
     */
    const val IS_FROM_APP_LINKS = 4
    const val REAL_TIME_TRANSITION_DURATION_KEY = "real_time_transition_duration_key"
    const val REAL_TIME_TRANSITION_BOOKING_ACTUAL_ARRIVAL_TIME = "booking_actual_arrival_time"
    const val REAL_TIME_TRANSITION_DURATION_DEFAULT = 3
    const val CAROUSEL_SECTION_HOMEPAGE_KSP = "homepage_ksp"
    const val CAROUSEL_DYNAMIC_INFO_BAR = "dynamic_info_bar_component"
    const val HANDY_LINK_SIZE_FOR_TRANSFERS_PLACEMENT = 2
    const val PROMO_OFFER_ITEM = "promo_offer_item"
    const val ADD_BOOKING_URL = "login_page"
    const val ADD_BOOKING_CARD_TITLE = "Can't see your booking?"
    const val ADD_BOOKING_CARD_INFO = "e.g 123456/24H or WSDFG"
    const val ADD_BOOKING_CARD_SUB_TITLE =
        "Add your booking using your booking reference number."
    const val ADD_BOOKING_COMPONENT = "AddBookingCardApp"
    const val NO_BOOKING_COMPONENT = "NoBookingCardApp"
    const val TITLE_COMPONENT = "TitleApp"
    const val FLIGHT_MMB_LOGIN_URL_CALL_TIME = "flight_mmb_login_url_call_time"
    const val AEM_NATIVE_APP_AIRPORTS_API_CALL_TIME = "aem_native_app_airport_api_call_time"
    /**
     * MINIMUM_CHAR_COUNT (1), MIN_SEARCH_LENGTH (3) and MIN_CHAR (6) are separate thresholds. A
     * text length of 3 passes the first two but not the third.
     */
    const val MINIMUM_CHAR_COUNT = 1

    const val LESS_THAN_THREE_DESTINATION = "less_than_three_destinations"
    /**
     * Starts and ends with "/", so ROOT_PATH + "file.pdf" needs no extra separator.
     * ROOT_PATH_DOCUMENT is the same folder without the leading Download segment.
     */
    const val ROOT_PATH = "/Download/Jet2Holidays/"
    const val POF = "pof"
    const val EMPTY = "Empty"

    /**
     * A negative Long, so it cannot be confused with any non-negative id or size held in the same
     * Long result.
     */
    const val DOWNLOAD_FAILED_VALUE = -1L

    /**
     * The display values and the keys pair up by name, for example BEST_BEACHES_VALUE with
     * BEST_BEACHES_KEY. Each key is the lower-case, underscore form of its value.
     */
    const val BEST_BEACHES_VALUE = "Best beaches"
    const val LOCAL_FOOD_DRINK_VALUE = "Local food and drink"
    const val TOP_THINGS_TODO_VALUE = "Top things to do"
    const val OTHER_HANDY_INFO_VALUE = "Other handy info"
    const val BEST_BEACHES_KEY = "best_beaches"
    const val LOCAL_FOOD_DRINK_KEY = "local_food_and_drink"
    const val TOP_THINGS_TODO_KEY = "top_things_to_do"
    const val OTHER_HANDY_INFO_KEY = "other_handy_info"
    const val MONDAY_TO_SUNDAY = "Monday to Sunday"
    const val MIME_TYPE = "mime_type"
    /**
     * FORWARD_SLASH holds the same "/", so the two constants are interchangeable in comparisons.
     */
    const val SLASH = "/"
    const val KEY_BEACH = "beach"
    const val KEY_CITY_BREAK = "city_break"
    const val KEY_VILLA = "villa"
    /**
     * KEY_IE is upper case, unlike the other KEY_ brand keys. KEY_BEACH_RECENT_SEARCH is
     * capitalised while KEY_BEACH is not, so the two never compare equal.
     */
    const val KEY_IE = "IE"
    const val KEY_VIBE = "vibe"
    const val KEY_BEACH_RECENT_SEARCH = "Beach"
    const val AIRSHIP_DEEPLINK_KEY = "deeplink"
    const val MMB_LOGIN = "mmb_login"
    const val MMB_CTA_TAG = "mmb"
    const val TERMS_BUTTON_LABEL = "View T&Cs"
    const val IMAGE_OF_OFFER = "image of offer"
    const val EXISTING_BOOKING_HOLIDAY = "Existing_booking_holiday"
    const val EXISTING_BOOKING_TRADE = "Existing_booking_trade"
    const val IS_FOR_TOKEN_REFRESH = "IS_FOR_TOKEN_REFRESH"
    const val IS_FOR_URL_SESSION_EXPIRED = "IS_FOR_URL_SESSION_EXPIRED"
    const val TNC_TEXT = "* terms and conditions apply text link"
    const val IN_APP_OFFER_PAGE = "offers_page"
    /**
     * Because of the trailing slash, this only matches URLs that continue past the segment.
     * WEB2APP_CITY_BREAK_URL_CONTAIN, without the slash, also matches a URL that ends at
     * "/city-breaks".
     */
    const val WEB2APP_CITY_BREAK_WITH_SEARCH_URL_CONTAIN = "/city-breaks/"
    const val WEB2APP_DESTINATION_URL_CONTAIN = "/destinations/"
    const val WEB2APP_FLIGHT_SEARCH_URL_CONTAIN = "/en/cheap-flights/"
    const val WEB2APP_FLIGHT_HOTELS_SEARCH_URL_CONTAIN = "/en/search-results/"
    const val MYJET2_OFFERS_AVAILABLE = "myjet2_offers"
    const val NEW_OFFERS_AVAILABLE = "new offers available"
    const val DEFAULT_ERROR_MESSAGE = "An error occurred, please try again"
    const val TRAVEL_DOCUMENT = "Travel document"
    /**
     * Starts with "?" and ends with "utm_content=". It is therefore appended to an address that
     * has no query yet, and the content value follows directly: base + TRAVEL_INSPIRATION_UTM +
     * "beaches" ends in "utm_content=beaches".
     */
    const val TRAVEL_INSPIRATION_UTM = "?utm_source=exampleapp&utm_medium=referral&utm_campaign=travel_inspiration&utm_content="
    const val TRAVEL_INSPIRATION_BLOG_CALL = "travel_inspiration_blog_call"
    const val MY_JET2_MENU_LIST_FIRST = "first_list"
    const val MY_JET2_MENU_LIST_SECOND = "second_list"
    const val SIGN_IN_TAB = "Sign in"
    const val HOME_TAB = "Home"
    const val TRANSLATOR_TITLE = "translator"
    const val NOTIFI_OPT = "Notifi_OPT"
    const val SWITCH_ENABLED_OPT = "Opt"
    const val SWITCH_DISABLED_OPT_OUT = "Opt_out"
    const val TRADE_CUSTOMER_SUFFIX = "-trade-customer"
    const val NEW_HOME_PAGE_AEM_URL = "/native-app/page-native-app-home"
    const val TAB_UNSELECTED: String = "allTabUnselected"
    const val HANDY_PHRASE_OPEN: String = "Handy Phrases, open"
    const val HANDY_PHRASE_CLOSE: String = "Handy Phrases, closed"
    const val TRANSLATOR: String = "Translator"
    const val SOURCE_LANGUAGE_HINT: String = "Enter text"
    const val DOWNLOADING_TRANSLATION_MODEL: String = "Downloading Translation Model"
    const val LANGUAGE_TRANSLATOR_FILE_DOWNLOAD_SUCCESS = "language translator file download success"
    const val LANGUAGE_TRANSLATOR_FILE_DOWNLOAD_FAILURE = "language translator file download failure"
    const val LANGUAGE_TRANSLATOR_CHAR_THRESHOLD = 2
    const val ROOT_PATH_DOCUMENT = "/Jet2Holidays/"
    const val SOURCE_LANGUAGE_CODE_KEY = "source_language_code"
    /**
     * Includes the dot, like MP4_EXTENSION and SPLASH_IMAGE_EXTENSION, so "a.pdf" + TEMP gives
     * "a.pdf.tmp".
     */
    const val TEMP = ".tmp"
    const val STORAGE_FULL_EXCEPTION = "Insufficient storage"
    const val MY_JET2_DOCUMENT_BASE_URL_CONSTANT = "myJet2Document"
    const val MY_JET2_BOOKING_BASE_URL_CONSTANT = "myJet2Booking"
    const val MY_JET2_SHORTLIST_HOLIDAY_BASE_URL_CONSTANT = "myJet2ShortlistHoliday"
    const val MY_JET2_ADDRESS_BASE_URL_CONSTANT = "myJet2Address"
    /**
     * These endpoints start with "/", so they go directly after a base address that has no
     * trailing slash.
     */
    const val MY_JET2_SHORTLIST_HOLIDAY_DELETE_ENDPOINT = "/cards"
    const val CUSTOM_MY_JET2_BOOKINGS = "GetMyJet2Bookings"
    const val MY_JET2_BOOKINGS_ENDPOINT = "/bookings"
    const val MY_JET2_SHORTLISTED_HOLIDAY_ENDPOINT = "/account/shortlists"
    const val MY_JET2_GROUP_QUOTES_ENDPOINT = "/group-quotes"
    const val MY_JET2_FRIENDS_FAMILY_ENDPOINT = "/friends-family"
    const val MY_JET2_RECENT_SEARCH_ENDPOINT = "/account/holidays/history"
    const val GET_MY_JET2_FLIGHTS_RECENT_SEARCH_END_POINT = "/account/flights/history"
    const val MY_JET2_SHORTLISTS_URL_CONTAINS = "/shortlists"
    const val MY_JET2_SHORTLISTED_HOLIDAY_TAG = "holiday_shortlist"
    const val MY_JET2_FAQS_HEADER = "FAQ's"
    const val MY_JET2_PRIVACY_POLICY_HEADER = "Privacy policy"
    const val MY_JET2_PRIVACY_POLICY = "https://app.flights.example/privacy"
    const val MY_JET2_TERM_AND_CONDITION_HEADER = "Terms of service"
    const val MY_JET2_SECURITY_URL_CONTAINS = "/security"
    const val MY_JET2_SECURITY_BASE_URL_KEY = "my_jet2_security_base_url_key"
    const val DEFAULT_SUCCESS_MESSAGE = "Change saved successfully"
    /**
     * Fifteen days, separate from RECENT_SEARCH_DEFAULT_VALIDITY (35). Changing one does not
     * change the other.
     */
    const val EXPIRY_DAYS_RECENT_VIEWED_DATA = 15
    const val RECENTLY_VIEWED_SECTION = "RecentlyViewedTileListModel"
    const val CONTENT_TILE_LIST_MODEL = "ContentTileListModel"
    const val TITLE_RECENTLY_VIEWED_FLIGHT = "Recently viewed flights"
    const val TITLE_RECENTLY_VIEWED_HOLIDAYS = "Recently viewed holidays"
    const val TITLE_RECENTLY_VIEWED_TRIPS = "Recently viewed trips"
    const val RECET_VIEW_PAGE_LIMIT = 5
    const val TRIP_ADVISOR_REVIEW = "trip_advisor_review"
    const val TRUST_PILOTE_REVIEW = "trust_pilot_review"
    const val REFRESH_PAGE_ACCESSIBILITY = "Refresh page"
    const val DISSMISS_PAGE_ACCESSIBILITY = "Dismiss page"
    const val MY_JET2_BRAND = "booked_brand"
    const val SEARCH_RESULTS = "Search Results"
    const val NULL = "null"
    const val COUNTRY_UNITED_KINGDOM = "United Kingdom"
    const val PICK_UP_WINDOW = "Pick up window"
    const val TIME_ZONE = "time_zone"
    const val ALL_BEACH_DESTINATIONS_KEY = "All beach destinations"
    const val ALL_CITY_DESTINATIONS_KEY = "All city destinations"
    const val ALL_KEY = "All"
    const val ANYWHERE_KEY = "Anywhere"
    const val AND = "and"
    const val SEARCH_HOLIDAYS_BUTTON_TEXT = "Search holidays"
    const val SIDE_MENU_CONFIG = "SideMenu_Config"
    const val ALL_DESTINATIONS_KEY = "All destinations"
    const val FROM_INBOX_TO_SIGN_IN = "from_inbox_to_sign_in"
    const val COUNTRY_UK = "UK"
    const val SIDE_MENU_CONSTANT_TAG = "cookies"
    const val USER_SURNAME = "surname"

    /**
     * Appends the literal text "null", not an absent value. The leading "&" places it after an
     * existing query parameter.
     */
    const val MY_JET2_ALLOW_PUBLIC_CLIENT = "&allowPublicClient=null"
    const val TITLE_TEXT_SIZE = 12
    const val SUBTITLE_TEXT_SIZE = 28
    const val SUBTITLE_LINK_ACTION_WEB_VIEW = "webview"

    const val FIREBASE_END_DATE = "firebase_end_date"
    const val FIREBASE_START_DATE = "firebase_start_date"
    /**
     * 72 hours is three days. LIVE_FLIGHT_72_HANDY_lINK_HOURS also holds 72 but is a separate
     * constant.
     */
    const val ACCOMMODATION_LIMIT_HOURS = 72
    /**
     * A brace-wrapped template token. String.replace(GROUP_QUOTES_HOLIDAYS_URL_TEXT, url) swaps
     * every occurrence in a text, and RESERVATIONS_URL_TEXT uses the same style.
     */
    const val GROUP_QUOTES_HOLIDAYS_URL_TEXT = "{HOLIDAYS_URL}"
    const val GROUP_QUOTES_HOLIDAYS_TITLE = "Group holiday booking"
    const val INDULGENT_ESCAPES = "Indulgent Escapes"
    const val VILLA = "Villa"
    const val HOLIDAYS_URL_DELIMITER = ".com"
    const val FRIENDS_AND_FAMILY_CONTAINS = "/friends-family"
    const val SECURITY_REDIRECT_URI = "app://home_panel"
    const val MY_JET2_SERVICE_UNAVAILABLE_URL = "https://app.flights.example/en/split-and-group-bookings"
    const val MY_JET2_SERVICE_UNAVAILABLE_PAGE_AEM_URL = "/dig-ex-myjet2/page-myjet2-unsupported-feature;variation=native-app"
    const val PASSPORT = "Passport"
    const val PASSPORT_CARD = "Passport Card"
    const val GROUP_PASSPORT = "Group Passport"
    const val CREW_MEMBER_CERTIFICATE: String = "Crew Member Certificate"
    /**
     * "Belfast Intl" starts with "Belfast", so a startsWith or contains test for BELFAST also
     * accepts BELFAST_INTL. Only an equality test tells them apart.
     */
    const val BELFAST = "Belfast"
    const val BELFAST_INTL = "Belfast Intl"
    const val VISIT_JET2HOLIDAYS_TAG = "visit_jet2holidays"
    const val CITY_BREAKS = "Jet2CityBreaks"
    const val CITY_BREAKS_EDIT_SEARCH = "City Breaks"
    /**
     * Fully qualified resource names in package:id/name form. A comparison against them must use
     * this whole form, not just the final name.
     */
    const val INBOX_FRAGMENT = "com.callarix.holidays:id/inboxFragment"
    const val INBOX_MESSAGE_FRAGMENT = "com.callarix.holidays:id/inboxMessageFragment"
    /**
     * Equals OFFERS_TAB_POSITION, both 5.
     */
    const val BOTTOM_TAB_LAST_POSITION = 5
    const val BRAND_FLIGHT: String = "Flight"
    const val BRAND_BEACH: String = "Beach"
    const val BRAND_IE: String = "Indulgent escape"
    const val BRAND_VILLA: String = "Villa"
    const val BRAND_CB: String = "City break"
    const val BRAND_VIBE: String = "Vibe"
    /**
     * This is the name of a JVM system property, not a separator itself.
     * System.getProperty(LINE_SEPARATOR) returns the platform line break, which is "\n" on
     * Android.
     */
    const val LINE_SEPARATOR = "line.separator"
    const val MY_JET2_SILENT_HOME_PAGE_VISIBLE = "home_page_visible"
    const val CUSTOM_FEATURE_CONFIG = "FeatureConfig"
    const val CUSTOM_LOG = "Custom Log"
    const val BOOKING_SAVED_DATE_FORMAT = "dd/MM/yyyy"
    const val WEBVIEW_SIDE_MENU_TAG = "webview_side_menu_tag"
    const val WEBVIEW_TITLE = "webview_title"
    const val CAROUSEL_SECTION_BOOKED_STATE: String = "booked_state_carousel"
    /**
     * A two-digit day, a three-letter month name and a four-digit year, separated by spaces. The
     * month text depends on the formatter's Locale, so a formatter created without an explicit
     * Locale prints it in the device language.
     */
    const val SMART_SEARCH_DATE_FORMAT = "dd MMM yyyy"
    const val PACKAGE = "package"
    const val HOLIDAY = "holiday"
    const val SHARE_FLIGHT_COUNTDOWN = "Share trip countdown"
    const val SHARE_HOLIDAY_COUNTDOWN = "Share holiday countdown"
    const val TRANSPORT_TYPE_PICKUP = "PickUp"
    const val OPENING_DAYS = "Opening days"
    const val SECONDS_TO_GO = "seconds to go"
    /**
     * The ".*" is greedy, so it spans from the first "(" to the last ")". Replacing matches with
     * "" turns "Belfast (Intl) (T1)" into "Belfast ", leaving the trailing space.
     */
    const val REMOVE_BRACKETS_REGEX = "\\(.*\\)"
    const val URL_END_POINT_FLIGHT_MMB_LOGIN = "/en/login"
    /**
     * The default interval is 65 times this multiplier (65 × 1000 = 65000). A count of 65
     * multiplied by LTS_AUTO_REFRESH_MULTIPLYER therefore equals
     * LTS_AUTO_REFRESH_DEFAULT_INTERVAL.
     */
    const val LTS_AUTO_REFRESH_MULTIPLYER = 1000L
    const val LTS_AUTO_REFRESH_DEFAULT_INTERVAL = 65000L
    const val ON_BOARDING_URL = "on_boarding_url"
    const val FCP_CARD = "free_child_place_finder"
    const val HOTEL_DESTINATION_CARD = "find_hotel_destination"
    /**
     * MULTI_SEARCH_URL has no slash, while FCP_URL and HOTEL_DEST_SEARCH_URL start with "/". The
     * three are not used in the same way when building paths.
     */
    const val MULTI_SEARCH_URL = "deals"
    const val FCP_URL = "/free-child-place-finder"
    const val HOTEL_DEST_SEARCH_URL: String = "/find-destination-hotel"
    const val MULTI_SEARCH_CARD = "multi_search"
    const val FCP = "FCP"
    /**
     * DOMAIN_ constants are bare host names with no scheme or slash, so they compare against a
     * parsed host. DOMAIN_LOGIN_JET2_COM, DOMAIN_MY_JET2_COM and DOMAIN_MY_APP_JET2_COM all end
     * with this value, so an endsWith test on it also accepts those hosts.
     */
    const val DOMAIN_JET2_COM = "flights.example"
    const val POF_LABEL_PACKAGE_HOLIDAY_LINK = "packageholidayslink"
    const val SEARCH_FILTER_DATA_KEY_FOR_INTENT = "search_filter_data"
    const val SEARCH_FILTER_TYPE_KEY_FOR_INTENT = "search_filter_type"
    /**
     * MY_JET2_NATIVE_PAGE_DELAY holds the same 500L as this constant, but each can be changed on
     * its own.
     */
    const val MY_JET2_DIALOG_DELAY = 500L
    const val MY_JET2_NATIVE_PAGE_DELAY = 500L
    const val MY_JET2_OFFERS_PAGE_AEM_URL: String =
        "/dig-ex-myjet2/page-myjet2-offers;variation=native-app"
    const val MY_JET2_PERKS_TAG = "myjet2_perks"
    const val MY_JET2_NATIVE_MARKETING_OPT_IN_ENDPOINT = "/account/marketing-permission"
    const val MY_JET2_NATIVE_ACCOUNT_OFFERS_ENDPOINT = "/account/offers"
    const val MY_JET2_PERKS_PAGE_TITLE = "myJet2Perks"
    /**
     * Unlike the other page paths, this one carries the extra parameter ;isNativeApp=true.
     */
    const val MYJET2_NATIVE_ERROR_PAGE_AEM_URL = "/dig-ex-myjet2/global-myjet2-settings;variation=native-app;isNativeApp=true"
    const val MY_JET2_OFFER_ENDPOINT = "/offers"
    const val MY_JET2_PERKS_ENDPOINT = "/account/perks/access"
    const val MY_JET2_GROUP_QUOTES_PAGE_AEM_URL: String =
        "/dig-ex-myjet2/page-myjet2-group-quotes;variation=native-app"
    const val MY_JET2_REQUEST_ACCESS_PAGE_AEM_URL =
        "/dig-ex-myjet2/page-myjet2-request-access;variation=native-app"
    const val MYJET2_ACCESSIBILITY_PREF_PAGE_AEM_URL =
        "/dig-ex-myjet2/page-myjet2-accessibility-preferences;variation=native-app"
    /**
     * MY_JET2_PERKS_URL_CONTAINS and MY_JET2_PERKS_URL_ENDPOINT hold identical text.
     */
    const val MY_JET2_PERKS_URL_CONTAINS = "/myjet2perks"
    const val MY_JET2_PERKS_URL_ENDPOINT = "/myjet2perks"
    const val MY_JET2_CONFIG = "Myjet2_Config"
    const val DEFAULT_LANGUAGE = "English"
    const val DEFAULT_NATIONALITY = "British"
    const val DEFAULT_COUNTRY_OF_ISSUE = "United Kingdom"
    /**
     * These are the OAuth 2.0 / OpenID Connect request names: client_id, response_type,
     * redirect_uri and scope, with "openid" as the scope value. The matching response_type value
     * "code" is held by both MY_JET2_RESPONSE_TYPE_VALUE_CODE and RESPONSE_TYPE.
     */
    const val MY_JET2_SCOPE_VALUE = "openid"
    const val MY_JET2_CLIENT_ID_PARAM = "client_id"
    const val MY_JET2_RESPONSE_TYPE_PARAM = "response_type"
    const val MY_JET2_REDIRECT_URI_PARAM = "redirect_uri"
    const val MY_JET2_SCOPE_PARAM = "scope"
    const val MY_JET2_PERSONAL_DETAIL_BASE_URL_CONSTANT = "myJet2PersonalDetail"
    const val RETURN_FLIGHTS_TO = "Return flights to "
    /**
     * Appending this to a time such as "09:30" gives "09:30:00", the seconds shape that patterns
     * ending in ss, such as DEPARTURE_FLIGHT_DATE_FORMAT, expect.
     */
    const val DEFAULT_TIME_STAMP = ":00"
    const val OUT_BOUND_LIMIT_HOURS = "out_bound_limit_hours"
    const val SPLASH_SCREEN_IMAGE_APPEND_NAME = "splash_screen_image_append_name"
    const val BOTTOM_SHEET_PICK_HEIGHT = 0
    const val KEY_QUALTRICS_BOOKING_REFERENCE = "BookingReference"
    const val KEY_QUALTRICS_ACTIVITY = "activity"
    const val NO_RESULT = "no-results"
    const val SELECT_BOOKINGS_TAB = "select_bookings_tab"
    const val FCP_NAVIGATING_FROM = "fcp navigation"
    /**
     * Despite its name, the value is a package name followed by "_preferences". That is the
     * file-name form the platform uses for default shared preferences.
     */
    const val PACKAGE_NAME = "com.callarix.holidays_preferences"
    /**
     * Ends with a space, like RETURN_FLIGHTS_TO, YOUR_HOLIDAY_TO and YOUR_TRIP_TO, so the
     * destination name can follow directly.
     */
    const val ONE_WAY_FLIGHT_TO = "One-way flight to "
    const val FROM_BOOKING_TO_HOME = "from_booking_to_home"
    const val FROM_BOOKING_CONFIRMATION = "from_booking_confirmation"
    const val FROM_BOOKINGS_CONFIRMATION_PAGE = "from_booking_confirmation_page"
    const val IS_FROM_BOOKING_CONFIRMATION = "isFromBookingConfirmation"
    /**
     * These are singular and plural unit labels in matching pairs. A count of 1 pairs with
     * OFFER_DAY and 3 with OFFER_DAYS; the MONTH/MONTHS to YEAR/YEARS constants follow the same
     * pattern in lower case.
     */
    const val OFFER_DAY = "Day"
    const val OFFER_HOUR = "Hour"
    const val OFFER_MIN = "Min"
    const val OFFER_SEC = "Sec"
    const val OFFER_DAYS = "Days"
    const val OFFER_HOURS = "Hours"
    const val OFFER_MINS = "Mins"
    const val OFFER_SECS = "Secs"
    const val OFFER_EXPIRES_IN: String = "Offer expires in"
    const val OFFER_EXPIRED: String = "Offer expired"
    const val EXPIRES_IN: String = "Expires in"
    /**
     * PLUS_OR_MINUS_SYMBOL is the display symbol, and PLUS_OR_MINUS is its spoken form with a
     * trailing space. PLUS_OR_MINUS + "3" reads "plus or minus 3".
     */
    const val PLUS_OR_MINUS_SYMBOL: String = "±"
    const val PLUS_OR_MINUS: String = "plus or minus "
    const val BIRT_YEAR_1904 = 1904
    const val IS_FROM_BANNER_REJECT_ALL: String = "is_from_banner_reject_all"
    const val JET2_CAR_HIRE: String = "https://www.carhire.example"
    const val CAR_HIRE: String = "https://www.rentalcars.com"
    const val FLIGHTS_INTENT_EXTRA_LAUNCH_URL: String =
        "app://jet2?id=com.callarix.app&referrer=utm_source%3Dexampleholidays%2520Android%2520app%26utm_medium%3Dcross%2520sell%26utm_term%3Dhub%26utm_content%3Dflights.example%26utm_campaign%3Dexampleholidays_to_flights.example"
    const val FLIGHTS_INTENT_EXTRA_LAUNCH_KEY: String = "Jet2_Launch_Source"
    const val FLIGHTS_APP_PLAY_URL: String =
        "https://play.google.com/store/apps/details?id=com.callarix.app&referrer=utm_source%3Dexampleholidays%2520Android%2520app%26utm_medium%3Dcross%2520sell%26utm_term%3Dhub%26utm_content%3Dflights%2520install%26utm_campaign%3Dexampleholidays_to_flights.example"
    const val FLIGHTS_APP_MARKET_URL: String =
        "market://details?id=com.callarix.app&referrer=utm_source%3Dexampleholidays%2520Android%2520app%26utm_medium%3Dcross%2520sell%26utm_term%3Dhub%26utm_content%3Dflights%2520install%26utm_campaign%3Dexampleholidays_to_flights.example"
    const val FLIGHTS_GOOGLE_URL: String = "https://example.app.goo.gl/flights"
    const val BOOKINGS = "Bookings"
    const val FLIGHTS = "Flights"
    const val OFFERS = "offers"
    const val MENU_TAB = "Menu"
    const val HOME_PAGE_CONFIG = "Home_Page_Config"
    const val BOOKING_CONFIRMATION_PAGE_NAME = "Booking Confirmation"
    const val INTERACTIVE_CHECKLIST_PAGE_NAME = "Interactive"
    const val BOOKING_CANCEL_URL = "cancel-elective"
    const val CURRENT_PAGE_NAME = "current_page_name"
    const val ID_NOT_FOUND = "ID not found in the list"
    const val APP_UPGRADE_PAGE_REFERRAL = "app_upgrade_page_referral"
    const val NEW_HOME_SEARCH_TAG_HOLIDAYS = "search_holidays"
    const val NEW_HOME_SEARCH_TAG_CITY_BREAKS = "search_city_break"
    const val NEW_HOME_SEARCH_TAG_VILLAS = "search_villas"
    const val NEW_HOME_SEARCH_TAG_IE = "search_ie"
    const val NEW_HOME_SEARCH_TAG_VIBE = "search_vibe"
    const val NEW_HPBS_PROMO_CAROUSEL = "hpbs_offer_carousel_rfci"
    const val HPBS_PROMO_CAROUSEL_OFFERS: String = "hpbs_offer_carousel_new_v2"
    /**
     * The tab indexes are home 0, search 1, flight search 2, bookings 3, NEW_OFFERS_TAB_POSITION 4
     * and OFFERS_TAB_POSITION 5. The last also equals BOTTOM_TAB_LAST_POSITION.
     */
    const val HOME_TAB_POSITION = 0
    const val SEARCH_TAB_POSITION = 1
    const val SEARCH_FLIGHT_TAB_POSITION = 2
    const val BOOKINGS_TAB_POSITION = 3
    const val OFFERS_TAB_POSITION = 5
    const val GENERAL_OFFER_ = "general_offers_"
    const val LIMITED_TIME_OFFERS_CAROUSAL = "limited_time_offers_carousel"
    const val GENERAL_OFFERS_CAROUSAL = "general_offers_carousel"
    const val HOLIDAY_TYPES_CAROUSAL = "holiday_type_carousel"
    const val INSPIRATION_BRAND = "inspiration_brand"
    const val CAROUSEL_INSPIRATIONAL_CAROUSEL = "inspiration_carousel_ie_vibe_native"
    /**
     * The lower and upper bounds, 3 and 6. A count of 4 lies within both, while 2 is below the
     * minimum and 7 above the maximum.
     */
    const val POPULAR_DESTINATIONS_MIN_LIMIT = 3
    const val POPULAR_DESTINATIONS_MAX_LIMIT = 6
    /**
     * The grid column counts are phone 2, portrait 3 and landscape 4. They are separate constants,
     * so a layout must pick one of them explicitly.
     */
    const val PORTRAIT_COLUMN_COUNT = 3
    const val LANDSCAPE_COLUMN_COUNT = 4
    const val PHONE_COLUMN_COUNT = 2
    const val CONTACT_US_DIALOG_TITLE = "Contact Us"
    const val CONTACT_US_DIALOG_MESSAGE = "Please call from a mobile or a landline on "
    const val CONTACT_US_DIALOG_POSITIVE_BUTTON = "OK"
    const val HOLIDAY_DOC_TAG = "holiday_documents"
    const val USEFUL_DOC_TAG = "useful_documents"
    const val COMPLETED = "Completed"
    /**
     * Equal to MIN_SEARCH_LENGTH, both 3, but declared separately.
     */
    const val SIDEMENU_SEARCH_CHAR_COUNT = 3
    const val DIALOG_TITLE_DEVICE = "Device"
    const val TEXT_LINK = "text link"
    const val OTHER = "Other"
    /**
     * Adds milliseconds (".SSS") to the shape of DEPARTURE_FLIGHT_DATE_FORMAT. A string with no
     * fractional part lacks the "." this pattern expects, so parsing it fails.
     */
    const val TRAVEL_DOC_REQUEST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val TILE_FORMAT_VERTICAL = "vertical"
    const val DASH = "-"

    /**
     * Several tags repeat other constants' text: this one equals JET2CITYBREAKS and CITY_BREAKS,
     * SHORTLISTED_TAG_VIBE equals VIBE, SHORTLISTED_TAG_IE equals INDULGENT_ESCAPES, and
     * SHORTLISTED_TAG_JET2_VILLAS equals JET2VILLAS.
     */
    const val SHORTLISTED_TAG_CITY_BREAKS = "Jet2CityBreaks"
    const val SHORTLISTED_TAG_NONE = "_None"
    const val SHORTLISTED_TAG_FAMILY_CHOICE = "Family Choice"
    const val SHORTLISTED_TAG_ADULTS_CHOICE = "Adults Choice"
    const val SHORTLISTED_TAG_FAMILY_LUXE: String = "Family Luxe"
    const val SHORTLISTED_TAG_ADULTS_LUXE: String = "Adults Luxe"
    const val SHORTLISTED_TAG_FF = "Family Favourites"
    const val SHORTLISTED_TAG_IE = "Indulgent Escapes"
    const val SHORTLISTED_TAG_VIBE = "VIBE"
    /**
     * Starts with the text of SHORTLISTED_TAG_ADULTS_CHOICE, so a startsWith test for that tag
     * also accepts this one. Only an equality test separates them.
     */
    const val SHORTLISTED_TAG_ADULTS_CHOICE_NEW = "Adults Choice new"
    const val SHORTLISTED_TAG_LUXE_COLLECTION = "Luxe Collection"
    const val SHORTLISTED_TAG_ADULTS_ONLY = "Adults Only"
    const val SHORTLISTED_TAG_EXPERIENCE_MORE = "Experience More"
    const val SHORTLISTED_TAG_JET2_VILLAS = "Jet2Villas"
    const val SHORTLIST_HOLIDAY_SWIPE_POSITION = "my_shortlisted_holiday_last_swipe_position"
    /**
     * Page numbering that starts at 1, like PAGE_INIT_PAGING and PAGE_NUMBER.
     * PAGE_INIT_ZERO_PAGING starts at 0 instead.
     */
    const val SHORTLIST_HOTELS_INITIAL_PAGE = 1
    const val SIDE_MENU_FAVORITE: String = "favorite"
    const val IS_FROM_SIDE_MENU = 3
    const val DESTINATION_LANGUAGE = "(destination language)"
    const val LANGUAGE = "(language)"
    const val IS_FROM_HOME = "is_from_home"
    const val IS_FROM_DESTINATION_ACTIVITY = "isFromDestinationActivity"
    const val HTTPS = "https"
    const val WAS_APP_BACKGROUND = "was_app_in_background"
    const val HTTP = "http"
    const val ON_WEB_RESOURCE_ERROR = "Web Resource Error"
    const val WEB_VIEW = "web_view"
    const val PAGE_REF = "page_ref"
    const val ARG_URL = "url"
    /**
     * TITLE, ARG_TITLE and CLICK_INSPIRATION_TITLE all hold "title", so they name the same key.
     */
    const val TITLE = "title"
    const val ARG_COLOR = "color"
    const val HOME = "home"
    const val ARG_IS_BACK = "isBackButtonVisible"
    const val Find_Holidays = "Find Holidays"
    const val BACK = "back"
    const val KEY_SEARCH_URL_LAST_LOADED = "key_search_url_last_loaded"
    const val FAQ = "faqs"
    const val FAQ_TAG = "faq_tag"
    const val FLIGHT_SEARCH = "flight_search"
    const val DEFAULT_TOP_BOTTOM = 41
    const val IS_FROM_PAYMENT_PAGE = "is from native payment"
    /**
     * Splitting "09:30" on this gives the two parts "09" and "30".
     */
    const val TIME_SEPARATOR: String = ":"
    /**
     * The font style names are lower case, and SEMI_BOLD uses a hyphen. An exact comparison must
     * match both the case and the hyphen.
     */
    const val ITALIC: String = "italic"
    const val REGULAR: String = "regular"
    const val BOLD: String = "bold"
    const val SEMI_BOLD: String = "semi-bold"
    /**
     * The booking state codes are BOOKING_CANCELED 1, BROKEN_BOOKING 2, BOOKING_CANCELED_CODE 3,
     * BOOKING_CANCELED_PAYMENT_PENDING 11 and BOOKING_API_FAILED 12. CHECKED_IN_STATUS also holds
     * 3, so a bare 3 only means something alongside the constant it is compared against.
     */
    const val BROKEN_BOOKING = 2
    const val BOOKING_CANCELED = 1
    const val BOOKING_CANCELED_CODE = 3
    const val BOOKING_CANCELED_PAYMENT_PENDING = 11
    const val BOOKING_API_FAILED = 12
    const val CANCEL_RETURN_TRANSFER_TITLE = "Cancel return transfer"
    const val OPEN_URL = "open_url"
    const val ACTION_CLOSE = "close"
    const val TRANSFER_TAG = "transfers"
    const val HRS_24 = 24
    const val LIVE_TRANSFER_BLINKING_TIME_MILLIS = 7000L
    const val TAG = "tag"
    const val PROMO_OFFER_CARD_TITLE = "PROMO_OFFER_CARD_TITLE"
    const val BOARDING_PASSES = "Boarding passes"
    const val GET_YOUR_BOARDING_PASSES = "Get boarding passes"
    const val VIEW_BOARDING_PASSES = "showBoardingPasses"
    /**
     * A negative margin value, while VIEW_DOCS_OTHER_MARGIN is 0. Only the first of the two moves
     * the view.
     */
    const val VIEW_DOCS_TOP_MARGIN = -12
    const val VIEW_DOCS_OTHER_MARGIN = 0
    /**
     * Singular and plural unit words in lower case, in matching pairs. A count of 1 takes MONTH
     * and 2 takes MONTHS.
     */
    const val MONTH = "month"
    const val MONTHS = "months"
    const val DAY = "day"
    const val DAYS = "days"
    const val HOUR = "hour"
    const val HOURS = "hours"
    const val MINUTE = "minute"
    const val MINUTES = "minutes"
    const val SYSTEM = "System"
    const val FAMILY = "Family"
    const val CONSTANT_ONE = 1
    const val INBOX = "inbox"
    const val FLIGHT_MMB = "Flight"
    const val HOLIDAY_MMB = "Holiday"
    const val EDIT_TEXT_DELAY = 300L
    const val SINGLE_APP_FRAGMENT_POSITION = 1
    const val SINGLE_APP_HOME_PAGE = "com.callarix.holidays:id/homeFragment"
    const val NAV_GRAPH_START_PAGE = "com.callarix.holidays:id/main_nav_graph"
    const val BOOKINGS_PAGE_HEADING: String = "Bookings"
    const val FLIGHT_PAGE_REFERRAL = "flight_Page_Referral"
    const val HOLIDAY_SEARCH = "holiday_search"
    const val IS_YES_OR_NO = "is_yes_or_no"
    const val TICKET_ICON = "TicketIcon"
    const val DOMAIN_JET2HOLIDAYS_COM: String = "holidays.example"

    const val DOMAIN_JET2CAMPAINGNS: String = "campaigns.example"

    const val DOMAIN_LOGIN_JET2_COM: String = "login.flights.example"

    const val BOOKING_REF = "booking_ref"
    /**
     * The offer paths join a stage (pre, post or resort) with a product (holidays, trade, return
     * or one-way). Pre and post have all four products; resort has no one-way entry.
     */
    const val OFFER_PRE_HOLIDAY: String = "pre/holidays"
    const val OFFER_PRE_TRADE: String = "pre/trade"
    const val OFFER_POST_HOLIDAY: String = "post/holidays"
    const val OFFER_POST_TRADE: String = "post/trade"
    const val OFFER_PRE_RETURN: String = "pre/return"
    const val OFFER_PRE_ONEWAY: String = "pre/one-way"
    const val OFFER_POST_RETURN: String = "post/return"
    const val OFFER_POST_ONEWAY: String = "post/one-way"
    const val OFFER_RESORT_HOLIDAY: String = "resort/holidays"
    const val OFFER_RESORT_RETURN: String = "resort/return"
    const val OFFER_RESORT_TRADE: String = "resort/trade"
    const val CROSS_SELL_URL_EXPIRE_TIME = 18
    const val CROSS_SELL_FLIGHT_URL_EXPIRE_TIME = 28
    /**
     * The Z is quoted, so it is matched as a literal letter, not read as a time zone. A parse with
     * this pattern gives a time in the formatter's own time zone unless that zone is set to UTC.
     * DATE_FORMAT_CHAT_BOT holds the same text.
     */
    const val CROSS_SELL_POF_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val HOLIDAY_CROSS_SELL: String = "Holiday"
    const val MY_JET2_WEB_URL: String = "Myjet2WebURL"
    const val FLIGHT_CROSS_SELL: String = "Flight"
    const val CONFIRMATION_CTA_MANAGE_BOOKING = "confirmation_cta_manage_booking"
    const val CONFIRMATION_CTA_LINK = "confirmation_cta_link"
    const val FORWARD_SLASH = "/"
    /**
     * The flags are strings ("0", "1", "2"), not numbers. Comparing them with an Int never
     * matches; they must be compared with text such as a stored flag.
     */
    const val NO_BOOKING_FLAG = "2"
    const val DIRECT_BOOKING_FLAG = "0"
    const val TRADE_BOOKING_FLAG = "1"
    const val MANAGE_MY_BOOKING_TEXT = "Manage my booking"
    /**
     * 204 is the HTTP "No Content" status. SUCCESS_CODE_204 and SHORTLIST_DELETION_SUCCESS_CODE
     * hold the same number.
     */
    const val ACCOUNT_EXIST = 204
    const val MYJET2_HUB_PAGE_AEM_URL = "/dig-ex-myjet2/global-myjet2-header-footer-menu;variation=native-app"
    const val ACCOUNT_DELETED = 404
    const val GET_IN_TOUCH = "get_in_touch"
    const val NEW_BOOKING_BUTTON = 1
    const val ARG_BOOKING_REF: String = "bookingRef"
    const val ARG_BOOKING_SUMMARY: String = "triggerBookingSummary"
    const val NO_BOOKING_STATE = "no_booking"
    const val APP_ICON_VALUE = "app_icon_key"
    const val APP_ICON_DEFAULT_VALUE = "Default"
    const val MAX_PAX_BEACH = "MAX_PAX_BEACH"
    const val MAX_PAX_CITY = "MAX_PAX_CITY"
    const val MAX_PAX_ROOM = "MAX_PAX_ROOM"
    const val MAX_ROOM_COUNT = "MAX_ROOM_COUNT"
    const val IS_HOLIDAY_MMB_LOGIN_URL_LOADED_TWICE = "is_holiday_mmb_login_url_loaded_twice"
    const val IS_FLIGHT_MMB_LOGIN_URL_LOADED_TWICE = "is_flight_mmb_login_url_loaded_twice"
    const val HPBS_CONFIG_KEY = "hpbs_config"
    const val PERSONALISED_SOLO_CONFIG = "solo_onboard_config"
    const val PERSONALISED_FAMILY_CONFIG = "fam_onboard_config"
    const val PERSONALISED_NON_FAMILY_CONFIG = "nonfam_onboard_config"
    const val HPBS_CONFIG_CALL = "hpbs_config_call"
    const val PERSONALISED_CONFIG_FOR_UI = "personalised_config_for_ui"
    const val MY_JET2_SESSION_EXPIRY_URL_CONTAIN_PROD = "b2c_1a_signup-signin-sspr"
    const val MY_JET2_SESSION_EXPIRY_URL_CONTAIN_DEBUG = "b2c_1a_signup-signin-sspr"
    const val MY_JET2_SESSION_EXPIRY_URL_CONTAIN_NOT_CONTAIN = "prompt=none"
    const val BOOKING_TYPE_SPLIT = "split"
    const val BOOKING_TYPE_MYJET2 = "myJet2"
    const val BOOKING_TYPE_MMB = "mmb"
    const val BOOKING_TYPE_GROUP = "group"
    /**
     * Starts with a space, so "3" + OTHER_DESTINATIONS gives "3 other destinations".
     */
    const val OTHER_DESTINATIONS = " other destinations"
    const val TILE_SHAPE_RECTANGLE: String = "rectangle"
    const val DATE_TIME_WITH_Z = "Z"
    const val TILE_FORMAT_HORIZONTAL: String = "horizontal"
    const val WIDGET_APP: String = "widget_app"
    /**
     * An intent action reaches a receiver only when it exactly equals an action in that receiver's
     * filter. The sender and the receiver must therefore both use this same text.
     */
    const val BROADCAST_RECEIVER_ACTION: String = "com.callarix.holidays.ui_myjet2_account.AccessTokenAction"
    /**
     * Starts with "#", so everything appended after it, including "?cdata=", belongs to the URL
     * fragment, not the query string.
     */
    const val CDATA_END_POINT: String = "#Clip?cdata="
    const val EVERYWHERE_KEY: String = "Everywhere"
    const val LOTTIE_ANIMATION_FINISHED: String = "lottie_animation_finished"

    const val BOOKINGS_CONFIRMATION_JS = "js_booking_data"
    const val CROSS_SELL_EVENT_DATA_JS = "js_cross_sell_event_data"
    const val JS_HOLIDAY_OPTION = "HolidayOptions"
    /**
     * BUTTON_STYLE_DARK holds the same text as STYLE_ROUNDED_CORNER_DARK.
     */
    const val STYLE_ROUNDED_CORNER_LIGHT = "RoundedCornerLight"
    const val STYLE_ROUNDED_CORNER_DARK = "RoundedCornerDark"
    const val STYLE_SMALL = "Small"
    const val STYLE_EXTRA_SMALL = "XSmall"
    const val STYLE_MEDIUM = "Medium"
    const val STYLE_LARGE = "Large"
    /**
     * With "dd" the day is padded to two digits, and with "M" the month is not padded when
     * formatting. DATE_FORMAT_DOB_2 ("d-M-yyyy") leaves both unpadded, so the two patterns print
     * differently for single-digit days.
     */
    const val DATE_FORMAT_DOB_1 = "dd-M-yyyy"
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    /**
     * substringBefore(DATE_SEPARATOR) keeps only the date part of a value shaped like
     * DEPARTURE_FLIGHT_DATE_FORMAT, dropping the T and the time after it.
     */
    const val DATE_SEPARATOR: String = "T"
    const val DEFAULT_TRANSFER_API_CALL_TIME = 85
    const val FRIENDS_AND_FAMILY_TAG = "friends_and_family"
    const val SHIMMER_EFFECT_DELAY = 3000L


    const val CANCEL_TRANSFER_CTA_FOR_ALL_DESTINATION_TOGGLE =
        "cancel_transfer_cta_for_all_destination_toggle"

    const val CANCEL_TRANSFER_CTA_TOGGLE = "cancel_transfer_cta_toggle"

    /**
     * Any URL that contains WEB2APP_VILLAS_SEARCH_URL_CONTAIN also contains this fragment, and the
     * same holds for the vibe, indulgent-escapes and city-break pairs. A chain of contains tests
     * that must tell a search URL from a landing URL has to test the search form first.
     */
    const val WEB2APP_VILLAS_URL_CONTAIN = "/villas"

    const val WEB2APP_VIBE_URL_CONTAIN = "/vibe"

    const val WEB2APP_IE_URL_CONTAIN = "/indulgent-escapes"

    const val WEB2APP_CITY_BREAK_URL_CONTAIN = "/city-breaks"

    /**
     * The search fragments add "/search" to the base fragments above.
     * WEB2APP_BEACH_SEARCH_URL_CONTAIN is only "/search/", which a path such as "/villas/search/"
     * also contains.
     */
    const val WEB2APP_VILLAS_SEARCH_URL_CONTAIN = "/villas/search"

    const val WEB2APP_VIBE_SEARCH_URL_CONTAIN = "/vibe/search"

    const val WEB2APP_IE_SEARCH_URL_CONTAIN = "/indulgent-escapes/search"

    const val WEB2APP_BEACH_SEARCH_URL_CONTAIN = "/search/"

    /**
     * The two panel addresses differ only by a trailing slash. An equality check must test both to
     * accept either form.
     */
    const val WEB2APP_BEACH_SEARCH_PANEL_URL = "https://www.holidays.example"

    const val WEB2APP_BEACH_SEARCH_PANEL_URL_2 = "https://www.holidays.example/"

    /**
     * "/en/search-results/" (WEB2APP_FLIGHT_HOTELS_SEARCH_URL_CONTAIN) contains this fragment, so
     * a contains test on this one also accepts those URLs.
     */
    const val WEB2APP_FLIGHT_SEARCH_RESULTS_URL_CONTAIN = "/search-results"

    const val WEB2APP_BEACH_URL_CONTAIN = "/beach/"

    const val ACCESSIBILITY_ADULTS_SELECTED = "adults selected"
    const val ACCESSIBILITY_ADULT_SELECTED = "adult selected"
    const val ACCESSIBILITY_BUTTON = "button"
    const val ACCESSIBILITY_CHILDREN_SELECTED = "children selected"
    const val ACCESSIBILITY_CHILD_SELECTED = "child selected"
    const val ACCESSIBILITY_HEADER = "header"
    const val ACCESSIBILITY_HEADING = "Heading"
    const val ACCESSIBILITY_NIGHT = "night"
    const val ACCESSIBILITY_NIGHTS = "nights"
    /**
     * The number words cover only the digits zero to nine. There is no word for ten or more among
     * these constants.
     */
    const val ACCESSIBILITY_NUMBER_EIGHT = "eight"
    const val ACCESSIBILITY_NUMBER_FIVE = "five"
    const val ACCESSIBILITY_NUMBER_FOUR = "four"
    const val ACCESSIBILITY_NUMBER_NINE = "nine"
    const val ACCESSIBILITY_NUMBER_ONE = "one"
    const val ACCESSIBILITY_NUMBER_SEVEN = "seven"
    const val ACCESSIBILITY_NUMBER_SIX = "six"
    const val ACCESSIBILITY_NUMBER_THREE = "three"
    const val ACCESSIBILITY_NUMBER_TWO = "two"
    const val ACCESSIBILITY_NUMBER_ZERO = "zero"
    const val ACCESSIBILITY_PREFERENCE_ACTIVATE_LINK_ = "Activate link"
    const val ACCESSIBILITY_SELECTED = "Selected"
    const val ACCESSIBILITY_TOAST_DELAY = 10L
    const val ACCESSIBILITY_UNSELECTED = "Unselected"
    /**
     * ACTION_MMB_LOGIN holds the same text as MMB_LOGIN, so either one matches the same action.
     */
    const val ACTION_MMB_HOME = "mmb_home"
    const val ACTION_MMB_LOGIN = "mmb_login"
    const val ACTION_MYJET2_HUB = "myjet2_hub"
    const val ACTION_MYJET2_LOGIN = "myjet2_login"
    const val ACTION_TYPE_IN_APP = "In-App"
    const val ADDED_STATE = "_added_state"
    const val ADDRESS_SECTION = 4
    const val ADD_BOOKING_MODAL_INFO_MSG = "Bookings made with a friend or family member's email cannot be added to your account for security reasons. To access these bookings, sign into flight or holiday bookings separately."
    const val ADD_BOOKING_MODAL_TITLE = "Add booking"
    const val ADD_BOOKING_TEXT_TITLE = "Booking reference number"
    const val ADD_HOME_PAGE_TO_START = "addHomePageToBackStack"
    const val ADD_PASSENGER_DETAILS = "add_passenger_details"
    const val ADOBE_API_TIMEOUT = 3
    const val ADOBE_APP_PERSONALISATION = "adobe_app_personalisation"
    const val ADULT = "adult"
    const val AEM_NATIVE_APP_AIRPORTS_API_INTERVAL_IN_DAY = 1
    const val AGENT = "Agent"
    const val AIRSHIP_LAST_MYJET2_LOG_IN_DATE = "last_myJet2_log_in_date"
    const val AIRSHIP_MYJET2_ACCOUNT = "myjet2_account_in_app"
    const val AIRSHIP_MYJET2_ACCOUNT_ID = "myjet2_account_id"
    const val AIRSHIP_MYJET2_LAST_APP_VISIT_DATE = "last_app_visit_date"
    const val AIRSHIP_MYJET2_LOGINS = "myjet2_logged_in_app"
    const val AIRSHIP_MYJET2_LOGINS_NO = "no"
    const val AIRSHIP_MYJET2_LOGINS_YES = "yes"
    const val AIRSHIP_MYJET2_NUMBER_OF_LOGINS = "number_of_myjet2_login"
    const val AIRSHIP_MYJET2_SIGNUP_MODE = "myjet2_signup_in_app"
    const val AJO_INBOX_OFFER_BANNER_JSON_RESPONSE = "ajo_inbox_offer_banner_response"
    const val AJO_NOTIFICATION_ADB_ACTION = "adb_act"
    const val AJO_NOTIFICATION_ADB_DESCRIPTION = "adb_body"
    const val AJO_NOTIFICATION_ADB_IMAGE = "adb_image"
    const val AJO_NOTIFICATION_ADB_TITLE = "adb_title"
    const val AJO_NOTIFICATION_ADB_TYPE = "adb_a_type"
    /**
     * These type values are upper case with no separator ("DEEPLINK", "OPENAPP"), so they must be
     * compared exactly.
     */
    const val AJO_NOTIFICATION_ADB_TYPE_DEEPLINK = "DEEPLINK"
    const val AJO_NOTIFICATION_ADB_TYPE_OPEN_APP = "OPENAPP"
    const val AJO_NOTIFICATION_ADB_URI = "adb_uri"
    const val AJO_NOTIFICATION_CHANNEL_NAME = "jet2_ajo_notification_channel"
    const val AJO_NOTIFICATION_ID = "AJO_NOTIFICATION_ID"
    const val AJO_POPULAR_DESTINATIONS_RESPONSE = "ajo_popular_destinations_response"
    const val ALL_PERMISSION_REQUIRED = "all_permission_required"
    const val API_FAILURE_TIMESTAMP = "api_failure_timestamp"
    /**
     * The API_REASON_ values are PascalCase words. Equality is case-sensitive, so for example
     * "serverError" does not match API_REASON_SERVER_ERROR.
     */
    const val API_REASON_ACCESS_RESTRICTED = "AccessRestricted"
    const val API_REASON_ALREADY_ASSOCIATED = "AlreadyAssociated"
    const val API_REASON_FLIGHT_BOOKING = "FlightBooking"
    const val API_REASON_FLIGHT_ONLY_BOOKING = "FlightOnlyBooking"
    const val API_REASON_HOLIDAYS_BOOKING = "PackageBooking"
    const val API_REASON_INCORRECT_EMAIL = "IncorrectEmail"
    const val API_REASON_INVALID_REFERENCE = "InvalidReference"
    const val API_REASON_J2H_BOOKING = "J2HBooking"
    const val API_REASON_NO_BOOKING_FOUND = "NoBookingFound"
    const val API_REASON_SERVER_ERROR = "ServerError"
    const val API_REASON_THIRD_PARTY = "ThirdPartyEmailMismatch"
    const val API_REASON_UNAUTHORIZED_ERROR = "Unauthorized"
    const val API_REASON_UNSUPPORTED = "Unsupported"
    const val API_REASON_UNSUPPORTED_BOOKING = "UnsupportedBooking"
    /**
     * These are HTTP status numbers: 200 OK, 201 Created, 400 Bad Request, 401 Unauthorized, 404
     * Not Found, 409 Conflict, 429 Too Many Requests and 500 Internal Server Error.
     */
    const val API_STATUS_CODE_200 = 200
    const val API_STATUS_CODE_201 = 201
    const val API_STATUS_CODE_400 = 400
    const val API_STATUS_CODE_401 = 401
    const val API_STATUS_CODE_404 = 404
    const val API_STATUS_CODE_409 = 409
    const val API_STATUS_CODE_429 = 429
    const val API_STATUS_CODE_500 = 500
    /**
     * A full MIME type. IMAGE_SLASH_STAR is a wildcard that matches any image subtype, such as
     * image/png.
     */
    const val APPLICATION_PDF = "application/pdf"
    const val APPLINK_BOOKING_REF = "pkgUID"
    const val APPLINK_SURNAME = "Surname"
    const val APPLINK_VALUE_MMB_CONTAINS = "login"
    const val APPS_FLYER_DEEP_LINK_PARAMETER = "deep_link_value"
    const val APPS_FLYER_ONE_LINK_DESCRIPTION_PARAMETER = "af_og_description"
    const val APPS_FLYER_ONE_LINK_IMAGE_PARAMETER = "af_og_image"
    const val APPS_FLYER_ONE_LINK_TITLE_PARAMETER = "af_og_title"
    const val APPS_FLYER_ONE_LINK_WEB_PARAMETER = "af_web_dp"
    const val APP_LINK_DELAY = 100L
    const val APP_OFFERS_URL = "app-offers/"
    const val APP_START_COMPLETION = "app_start_completion"
    const val APP_UPGRADE_BUTTON_TITLE = "button_title"
    const val ARG_TITLE = "title"
    const val ASSISTED_TRAVEL_BOOKING_UPDATED = "assisted_travel_booking_updated"
    const val AT = "at"
    /**
     * The prefix depends on the address. ATTEMPT_SILENT_LOGIN_NO_RESULT (starting "?") goes on an
     * address with no query, so ".../bookings" becomes ".../bookings?attemptSilentLogin=true".
     * ATTEMPT_SILENT_LOGIN (starting "&") is used when a "?" is already present.
     */
    const val ATTEMPT_SILENT_LOGIN = "&attemptSilentLogin=true"
    const val ATTEMPT_SILENT_LOGIN_NO_RESULT = "?attemptSilentLogin=true"
    const val AUTH_STATE_JSON = "AUTH_STATE_JSON"
    const val AVAILABLE = "available"
    const val B2C = "b2c"
    const val BAD_GATEWAY_ERROR = 502
    const val BEACH = "Beach"
    const val BETWEEN = "between"
    const val BLACK_FRIDAY = "Black Friday"
    /**
     * The standard blank-page address, which a web view can load without any network request.
     */
    const val BLANK_URL = "about:blank"
    const val BOARDING_PASS_PNR = "reference"
    const val BOOKINGS_AEM_SECTION = "MyBookingsTileListModel"
    const val BOOKINGS_TAG = "manage_bookings"
    const val BOOKING_REFERENCE = "BookingReference"
    const val BOOKING_REF_KEY = "booking_ref_key"
    const val BUS_INFO_ENDPOINT = "/transfermanagement/customerapp/api/v1/CollectionTime/businfo"
    const val BUTTON_STYLE_DARK = "RoundedCornerDark"
    const val BYPASS_SPLASH_IMAGE_SHOW = "bypass_splash_image_show"
    const val CAROUSEL_CONTENT = "carousel_content"
    const val CAROUSEL_SECTION_HANDY_LINK = "handy_links_carousel_rfci"
    const val CAROUSEL_SECTION_HANDY_LINK_TRANSFERS = "handy_links_carousel_transfers"
    const val CAROUSEL_SECTION_HOME = "home_components"
    const val CAROUSEL_SECTION_INSPIRATION = "inspiration_carousel_9_1_0"
    const val CAROUSEL_SECTION_INSPIRATIONAL_HOME_VARIANT_C = "inspirational_home_components_variant_c"
    const val CAROUSEL_SECTION_INSPIRATIONAL_HOME_VARIANT_D = "inspirational_home_components_variant_d"
    const val CAROUSEL_SECTION_INSPIRATIONAL_VIDEO = "inspirational_video_components"
    const val CAROUSEL_SECTION_MY_SHORTLISTED_HOLIDAY = "my_shortlisted_holiday_carousel"
    const val CAROUSEL_SECTION_PROMO = "promo_banner_carousel"
    const val CAROUSEL_SECTION_RECENT_VIEW = "recently_viewed_carousel"
    /**
     * The text of an empty JSON object. Parsed, it gives an object with no keys.
     */
    const val CDP_PERSONALIZATION_EMPTY_JSON = "{}"
    const val CHANGE_ACCOMMODATION = "change_accommodation"
    const val CHANGE_ACCOMMODATION_WEB_PAGE_END_POINT = "/mmb/direct/change-accommodation/confirmation"
    const val CHAR_LIMIT_DEFAULT = 500
    const val CHAT_IDLE = "is idle"
    const val CHAT_SESSION_ENDED = "The chat session has ended"
    const val CHECK = "check"
    const val CHECKED_IN_STATUS = 3
    const val CHECKIN_EXPIRED_HOURS = 6
    const val CHECKLIST_ID = "checklistId"
    const val CHECK_IN = "check-in"
    const val CHECK_IN_CODE_VALUE = "AllCheckedIn"
    const val CHECK_IN_NOW = "Check-in now"
    const val CHILD = "child"
    const val CID = "cid"
    const val CITY = "City"
    const val CLEAR = "clear"
    const val CLICK_LISTENER_DELAY = 1000L
    const val CLIPBOARD_TEXT = "text"
    const val COMPLETE_PERSONAL_DETAILS = 100
    const val CONFIG_BOOKED_SEQUENCE_CONTROL = "booked_sequence_9_1_0"
    const val CONFIG_BOOKED_VIDEO_SEQUENCE = "booked_sequence_my_shortlisted_holiday_transfers"
    const val CONFIG_BOOKED_VIDEO_SEQUENCE_FALLBACK = "booked_sequence_my_shortlisted_holiday"
    const val CONFIG_NON_BOOKED_SEQUENCE_CONTROL = "non_booked_sequence_9_1_0"
    const val CONFIG_NON_BOOKED_VIDEO_SEQUENCE = "non_booked_sequence_my_shortlisted_holiday"
    const val CONFIG_NOT_AVAILABLE = "config_not_available"
    /**
     * Negative codes (-1 and -2) cannot collide with a list position or a tab index, since both of
     * those start at 0.
     */
    const val CONFIRMATION_PAGE_BACK_CLICK = -1
    const val CONFIRMATION_PAGE_SIDEMENU_CLICK = -2
    const val CONTACTING_FROM_OVERSEAS = "Contacting from overseas"
    const val CONTACTUS_NAVIGATION = "contactus_nav"
    const val CONTACTUS_NAV_THEME = "contactus_theme"
    const val CONTACT_ID = "contactId"
    const val COUNTRY_CODE = "countryCode"
    const val CROSS_ICON = "cross"
    const val CROSS_SELL_PAX_MODAL_EVENT_DATA_JS = "js_cross_sell_pax_modal_event_data"
    const val CURRENT_HOLIDAY_TYPE = "CurrentHolidayType"
    const val CUSTOMER = "CUSTOMER"
    const val CUSTOMER_SERVICE_QUERIES = "Discuss an existing booking"
    const val CUSTOM_DORVOTIA_CONFIG = "DorvotiaConfig"
    const val CUSTOM_FORECE_UPGRADE_CONFIG = "ForcedUpgradeConfig"
    const val CUSTOM_HOME_PAGE_CONFIG = "HomePageConfig"
    const val CUSTOM_HPBS_CONFIG = "HPBSConfig"
    const val CUSTOM_MY_JET2_CONFIG = "MyJet2Config"
    const val CUSTOM_SIDE_MENU_CONFIG = "SideMenuConfig"
    const val DATE = "date"
    const val DATE_FORMAT = "dd/MM/yyyy"
    const val DATE_FORMAT_CHAT_BOT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_FORMAT_DOB_2 = "d-M-yyyy"
    const val DECIMAL = "decimal"
    const val DEEPLINK_DATA = "deeplink_data"
    const val DEFAULT = "_default"
    const val DELETE_TAG = "delete"
    const val DEPARTURE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    const val DEPARTURE_FLIGHT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DEPARTURE_PAGE_REFERRAL_KEY = "departure_date_page_referral"
    const val DIALOG_TITLE_DEVICE_TYPE = "(device type)"
    const val DISMISS_NOTIFICATION_PROMPT = "Dismiss notifications prompt"
    /**
     * The word 'at' is quoted, so it prints literally between the date and the time. EEE gives a
     * short day name in the formatter's Locale.
     */
    const val DISPLAY_DEPARTURE_DATE_FORMAT = "EEE dd MMM yyyy 'at' HH:mm"
    const val DOBDOT = "dobdot"
    const val DOB_SECTION = 2
    const val DOCUMENT_SECTION = 5
    const val DOMAIN_MY_APP_JET2_COM = "my-app.flights.example"
    const val DOMAIN_MY_JET2_COM = "my.flights.example"
    const val DONT_SHOW_SPLASH_IMAGE_DELAY = 1000L
    const val DOT_NOTIFICATION = "dot_notification"
    const val DOT_NOTIFICATION_END_DATE = "expiry_date"
    const val DOT_NOTIFICATION_START_DATE = "start_date"
    const val DOWNLOADED_FILE_URI = "downloaded_file_uri"
    const val DOWNLOADED_INSPIRATIONAL_LANDSCAPE_TAB_IMAGE_URI = "downloaded_inspirational_landscape_tab_image_uri"
    const val DOWNLOADED_INSPIRATIONAL_LANDSCAPE_VIDEO_URI = "downloaded_inspirational_landscape_video_uri"
    const val DOWNLOADED_INSPIRATIONAL_MOBILE_VIDEO_URI = "downloaded_inspirational_mobile_video_uri"
    const val DOWNLOADED_INSPIRATIONAL_PORTRAIT_MOBILE_IMAGE_URI = "downloaded_inspirational_portrait_mobile_image_uri"
    const val DOWNLOADED_INSPIRATIONAL_PORTRAIT_TAB_IMAGE_URI = "downloaded_inspirational_portrait_tab_image_uri"
    const val DOWNLOADED_INSPIRATIONAL_PORTRAIT_VIDEO_URI = "downloaded_inspirational_portrait_video_uri"
    const val DURATION = "duration"
    const val EDIT_ICON = "EditIcon"
    const val EDIT_PERSONAL_DETAILS_ACCESSIBILITY_TEXT = "Edit personal details"
    const val EMERGENCY_RESPONSE_BANNER_TITLE_INCIDENT = "Incident"
    const val END_CHAT_REPLY = "END_CHAT_REPLY"
    const val ERROR = "Error"
    const val EXPERIENCE_WIDGET = "experience_widget"
    const val EXPIRY_DAYS = "expiry_days"
    const val EXPRESS_TRANSFERS_TYPE_DATA = "express_transfers_type_data"
    const val FACEBOOK = "https://www.facebook.com/exampleairline"
    const val FAILURE_REASON = "failure_reason"
    const val FAILURE_REASON_OTHER = "other"
    const val FAILURE_REASON_STORAGE_FULL = "storage_full"
    const val FAQS_IN_RESORT = "faqs_inresort"
    const val FCP_LEAVING_DATE_SELECTED = "fcp_leaving_date_selected"
    const val FEATURE_CONFIG_FAILURE = "feature_config_failure"
    const val FEATURE_LIST_CARD = "FeatureListCard"
    const val FIREBASE_JET2_USER_CUSTOMER_ID = "customer_id"
    const val FIVE_MINUTE = 5
    const val FLEXIBLE_SEARCH_CONFIG = "Flexible_Search_Config"
    const val FLIGHT = "flight"
    const val FLIGHTS_API_FAILURE_TIMESTAMP = "flights_api_failure_timestamp"
    const val FLIGHTS_TAB = "Flights"
    const val FLIGHT_DATE_CHANGE_BOOKING_UPDATED = "flight_date_change_booking_updated"
    /**
     * FLIGHT_EVENT_TIME_FORMAT uses the 24-hour HH, while FLIGHT_EVENT_TIME_FORMAT_AMPM uses the
     * 12-hour hh with a marker. In an English locale, 21:05 prints as "09:05 PM" with the second.
     */
    const val FLIGHT_EVENT_DATE_FORMAT = "EEE d MMM yyyy"
    const val FLIGHT_EVENT_TIME_FORMAT = "HH:mm"
    const val FLIGHT_EVENT_TIME_FORMAT_AMPM = "hh:mm a"
    const val FLIGHT_IMAGE_URL = "https://www.flights.example/-/media/ExampleAirline/Flights/HBPS/flights-destinations/"
    const val FLIGHT_NUMBER = "flight number"
    const val FLIGHT_SAME_DAY_UI_DELAY = 10L
    const val FLIGHT_SEARCH_URL = "flights_search"
    /**
     * Holds 200, the same number as API_STATUS_CODE_200 and RESPONSE_200.
     * FLIGHT_UPDATE_API_FAILED_SERVER_ERROR holds 500, like ERROR_CODE_INTERNAL_ERROR. A
     * comparison by number alone therefore matches either meaning.
     */
    const val FLIGHT_UPDATE_API_FAILED_LIST_EMPTY = 200
    const val FLIGHT_UPDATE_API_FAILED_SERVER_ERROR = 500
    const val FLIGHT_UPDATE_MODAL_COLLAPSE_CLICK = "collapse_click"
    const val FLIGHT_UPDATE_MODAL_EXPAND_CLICK = "expand_click"
    const val FLIGHT_UPDATE_NEXT_INFO_MODAL_LABEL = "Next Information"
    const val FLIGHT_UPDATE_PREF_KEY = "flight_prefs"
    const val FONT_SANS_SEMI_BOLD_PATH = "font/open_sans_semibold.ttf"
    const val FROM_CREATE_ACCOUNT = "Create_Account"
    const val FROM_HPBS = "fromHPBS"
    const val FROM_HUB_TO_INTERNAL_PAGES = "from_hub_internal_pages"
    const val FROM_INBOX_TO_SETTING_PREFERENCE = "from_inbox_to_settings_preference"
    const val FROM_MYJET2_TO_INBOX = "from_myJet2_to_inbox"
    const val FROM_SHORT_LIST_TO_SIGN_IN = "from_short_list_to_sign_in"
    const val FROM_SPRINKLR_LIVE_CHAT = "from_sprinklr_live_chat"
    const val FULL_DETAILS_LABEL = "Full details"
    const val GET = "GET"
    const val GET_REQUEST = "GET"
    const val GLIDE_ERROR_HANDLER_DELAY = 100L
    /**
     * GLIDE_IMAGE_TIMEOUT and GLIDE_TIMEOUT are Ints of 60000, unlike the Long delays in this
     * object, and fit setters that take an int.
     */
    const val GLIDE_IMAGE_TIMEOUT = 60000
    const val GLIDE_TIMEOUT = 60000
    const val GROUP_QUOTES_TAG = "group_quotes"
    const val GROUP_QUOTES_URL_CONTAINS = "group-quotes"
    const val HANDLER_200_DELAY = 200L
    const val HANDY_LINK_LIST_MODEL = "HandyLinksListModel"
    const val HANDY_LINK_TAG = "booked"
    /**
     * 60 lies inside the 1 to 255 range that VibrationEffect accepts for an explicit amplitude.
     */
    const val HAPTIC_AMPLITUDE = 60
    const val HEIGHT_OF_INSPIRATIONAL_IMAGE_VARIANT_C = 61
    const val HEIGHT_OF_INSPIRATIONAL_IMAGE_VARIANT_C_TAB = 70
    const val HEIGHT_OF_INSPIRATIONAL_IMAGE_VARIANT_D = 50
    const val HEIGHT_OF_INSPIRATIONAL_VIDEO = 61
    const val HIDE_ISP_BOTTOM_NAV = "hide_isp_bottom_nav"
    const val HOLIDAYS = "holidays"
    const val HOLIDAYS_TAB = "Holidays"
    const val HOLIDAY_DATE_CHANGE_BOOKING_UPDATED = "holiday_date_change_booking_updated"
    const val HOLIDAY_DTAILS = "Holiday Details"
    const val HOLIDAY_SEARCH_URL = "holidays_search"
    const val HOMEPAGE_AEM_ID_KEY = "id"
    const val HOMEPAGE_AEM_LAST_API_CALL = "homepage_aem_last_api_call"
    const val HOMEPAGE_AEM_NAME_KEY = "name"
    const val HOMEPAGE_AEM_SESSION_INTERVAL = "homepage_aem_session_interval"
    const val HOMEPAGE_AEM_URL_AIRPORT = "/native-app/native-app-all-airports"
    const val HOMEPAGE_AEM_URL_REGION = "/region-tree/native-app-all-regions"
    const val HOMEPAGE_PERSONALISATION_KEY = "homepage_personalisation_key"
    const val HPBS_FEATURE_CONFIG = "HPBS_Feature_Config"
    const val HPBS_WELCOME_HOME_FLIGHT_KEY = "flight"
    const val HPBS_WELCOME_HOME_HOLIDAYS_KEY = "holidays"
    const val HTML_TAG_LENGTH = 7
    const val HUB_NAME = "hubName"
    const val HUB_NEW_TOGGLE_BASIC_TAG = "Basic Tag"
    const val IDENTIFIER_HOLIDAY_SEARCH = "holiday_search"
    /**
     * A MIME wildcard that matches every image subtype when used as a type filter.
     */
    const val IMAGE_SLASH_STAR = "image/*"
    const val INBOUND = "inBound"
    const val INDEX_VALUE_ONE = 1
    const val INDEX_VALUE_ZERO = 0
    const val INFANT = "Infant"
    const val INPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY_1 = "EEE dd MMM yyyy HH:mm"
    const val INPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY_2 = "EEE dd MMM yyyy"
    const val INPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY_3 = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * A 12-hour clock with the AM/PM marker directly after the minutes and no space, so a time
     * prints like "09:05PM".
     */
    const val INPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY_4 = "dd MMM hh:mma"
    const val INSPIRATIONAL_CARD = "inspirational_card"
    const val INSPIRATIONAL_HOME_VARIANT_C = "inspirational_home_variant_c"
    const val INSPIRATIONAL_VIDEO_CONFIG = "inspirational_video"
    const val INSTAGRAM = "https://www.instagram.com/exampleairlinepics/"
    const val INTERACTIVE_CHECKLIST_AEM_CONFIG_END_POINT = "/native-app/page-native-app-checklist;variation=native-app"
    const val INTERACTIVE_CHECKLIST_FRAGMENT = "com.callarix.holidays:id/interactiveChecklistFragment"
    const val IN_APP_OFFER_FRAGMENT_LABEL = "InAppOfferFragment"
    const val IN_APP_OFFER_IS_TRADE_BOOKING = "in_app_offer_is_trade_booking"
    const val IN_RESORT = "in-resort"
    const val IN_RESORT_24_BY_7_CUSTOMER_HELPLINE = "In resort 24/7 customer helpline"
    const val IS_ACCOUNT_DELETE = "is_account_delete"
    const val IS_ACCOUNT_DELETED_FROM_APP = "isAccountDeletedFromApp"
    const val IS_API_FAILURE = "is_api_exception"
    const val IS_APP_FIRST_LAUNCH = "is_app_first_launch"
    const val IS_APP_FIRST_LAUNCH_DONE = "is_app_first_launch_done"
    const val IS_APP_FIRST_LAUNCH_ONGOING = "is_app_first_launch_ongoing"
    const val IS_APP_LAUNCH = "is_app_launch"
    const val IS_APP_LAUNCH_FROM_DEEP_LINK = "is_app_launch_from_deep_link"
    const val IS_APP_LAUNCH_FROM_FIRST_ONBOARDING = "is_app_launch_from_first_onboarding"
    const val IS_APP_LAUNCH_FROM_PERSONALISED_ONBOARDING = "is_app_launch_from_personalised_onboarding"
    const val IS_APP_LAUNCH_FROM_RE_CONSENT_BANNER = "is_app_launch_from_re_consent_banner"
    const val IS_APP_LAUNCH_FROM_SOFTWARE_UPGRADE = "is_app_launch_from_software_upgrade"
    const val IS_APP_LINK = "is_app_link"
    const val IS_BLACK_FRIDAY = "is_black_friday"
    /**
     * IS_BOOKING_URL ends with "?", so the first parameter follows directly. IS_BOOKING_LOGIN_TRUE
     * starts with "&" for a later one: "/bookings?" + "a=1" + "&login=true".
     */
    const val IS_BOOKING_LOGIN_TRUE = "&login=true"
    const val IS_BOOKING_URL = "/bookings?"
    const val IS_BP_FROM_LIVE_FLIGHT_UPDATE = "is_bp_from_live_flight_update"
    const val IS_CANCEL_BOOKING_DIALOG_SHOW = "is_cancel_booking_dialog_show"
    const val IS_CHANGE_EMAIL_SUCCESS = "isChangeEmailSuccess"
    const val IS_CHANGE_PASSWORD_SUCCESS = "isChangePasswordSuccess"
    const val IS_CHECKIN_FROM_LIVE_FLIGHT_UPDATE = "is_check_in_from_live_flight_update"
    const val IS_CROSS_SELL_POPUP = "is_cross_sell_popup"
    const val IS_CUID_SENT_TO_APPS_FLYER = "is_cuid_sent_to_apps_flyer"
    /**
     * This value and IS_SHORTLIST_PAGE include the "?", so they match only when the parameter is
     * the first in the query. "?x=1&duration=2" does not contain "?duration=".
     */
    const val IS_DETAILS_PAGE = "?duration="
    const val IS_DOT_NOTIFICATION_ON = "is_dot_notification_on"
    const val IS_DYNAMIC_INFO_VISIBLE = "is_from_dynamic_visible"
    const val IS_EMAIL_CHANGE_SUCCESS = "is_email_change_success"
    const val IS_EMAIL_OF_SAME_MYJET2 = "IS_EMAIL_OF_SAME_MYJET2"
    const val IS_EXPERIENCES_ENABLED = "is_experiences_enabled"
    const val IS_EXPERIENCES_ENABLED_HOLIDAY = "is_experiences_enabled_holiday"
    const val IS_FCP_FEATURE_ENABLE = "is_fcp_feature_enable"
    const val IS_FLEXIBLE_SEARCH_CHECKED = "is_flexible_search_checked"
    const val IS_FLIGHTS_API_FAILURE = "is_flights_api_exception"
    const val IS_FLIGHT_MMB = "is_flight_mmb"
    const val IS_FORCE_UPGRADE_REQUIRED = "is_force_upgrade_required"
    const val IS_FROM_CONFIRMATION = "is_from_confirmation_page"
    const val IS_FROM_DEEPLINK = 1
    const val IS_FROM_DEEPLINK_KEY = "isFromDeeplink"
    const val IS_FROM_DYNAMIC_INFO_BAR = "is_from_dynamic_info_bar"
    const val IS_FROM_FCP_SEARCH = "is_from_fcp_search"
    const val IS_FROM_HOMEPAGE = 2
    const val IS_FROM_HPBS = "is_from_hpbs"
    const val IS_FROM_INBOX_JOURNEY = "is_from_inbox_journey"
    const val IS_FROM_MANAGE_COOKIE_SETTINGS = "is_from_manage_cookie_settings"
    const val IS_FROM_MYJET2_OFFERS = 6
    const val IS_FROM_NATIVE_BOOKINGS = "is_from_native_bookings"
    const val IS_FROM_NOTIFICATION = "is_from_notification"
    const val IS_FROM_NO_CONNECTIVITY = "is_from_no_connectivity"
    const val IS_FROM_OFFLINE_TO_SPLASH = "is_from_offline_to_splash"
    const val IS_FROM_ONBOARDING_JOURNEY = "is_from_onboarding_journey"
    const val IS_FROM_ONBOARD_JOURNEY = "is_from_on_board_journey"
    const val IS_FROM_PAYMENT_CONFIRMATION = "is_from_payment_confirmation"
    const val IS_FROM_PERSONALISED_ONBOARDING = "is_from_personalised_onboarding"
    const val IS_FROM_PERSONALISED_SCREEN = "is_from_personalised_screen"
    const val IS_FROM_PREFERENCE_CENTER_REJECTALL = "isFromPreferenceCenterRejectAll"
    const val IS_FROM_RECONSENT_JOURNEY = "is_from_on_reconsent_journey"
    const val IS_FROM_RE_CONSENT = "is_from_re_consent"
    const val IS_FROM_SECURITY_PAGE = "is_from_security_page"
    const val IS_FROM_SPLASH_SCREEN = "is_from_splash_screen"
    const val IS_FROM_WEB_PAGE_LINKS = 5
    const val IS_GET_BP_FROM_LIVE_FLIGHT_UPDATE = "is_get_bp_from_live_flight_update"
    const val IS_GET_CHECKIN_FROM_LIVE_FLIGHT_UPDATE = "is_get_checkin_from_live_flight_update"
    const val IS_INBOX_SETTINGS_ENABLED = "is_inbox_settings_enabled"
    const val IS_MY_JET2_ALREADY_LOGGED_IN = "is_my_jet2_already_logged_in"
    const val IS_MY_JET2_NATIVE_DELETE_ACCOUNT_INITIATED_KEY = "is_my_jet2_native_delete_account_initiated_key"
    const val IS_MY_JET2_NATIVE_EMAIL_CHANGE_INITIATED_KEY = "is_my_jet2_native_email_change_initiated_key"
    const val IS_MY_JET2_NATIVE_PASSWORD_CHANGE_INITIATED_KEY = "is_my_jet2_native_password_change_initiated_key"
    const val IS_MY_JET2_USER_LOGGED_IN = "is_my_jet2_user_logged_in"
    const val IS_PASSWORD_CHANGE_SUCCESS = "is_password_change_success"
    const val IS_PAX_MODAL = "is_pax_modal"
    const val IS_PERSONALISED_NAME_EVENT_SENT = "is_personalised_name_event_sent"
    const val IS_PERSONAL_DETAILS_CLICKED_NATIVE_OR_URL = "is_personal_details_clicked_native_or_url"
    const val IS_PERSONAL_DETAIL_CHANGE_JOURNEY = "isChangePersonalDetailJourney"
    const val IS_POST_EMAIL_CHANGE_LOGIN_JOURNEY = "is_post_email_change_login_journey"
    const val IS_REAL_TIME_TRANSITION_TOGGLE_ON = "isRealTimeTransitionEnabled"
    const val IS_SHORTLIST_PAGE = "?holiday="
    const val IS_SHOW_FEATURED_MESSAGE_CARD = "should_show_feature_message_card"
    const val IS_SHOW_NOTIFICATION_SCREEN_AGAIN = "is_show_notification_screen_again"
    const val IS_SHOW_ON_START_DYNAMIC_INFO_BAR = "should_show_dynamic_visible"
    const val IS_SHOW_PERSONALISED_SCREEN = "is_show_personalized_screen"
    const val IS_SHOW_SPLASH_SCREEN = "IS_SHOW_SPLASH_SCREEN"
    const val IS_SOFTWARE_UPGRADE_REQUIRED = "is_software_upgrade_required"
    const val IS_THIRD_PARTY_BOOKING = "is_third_party_booking"
    const val JET2_DOT_COM = "https://www.flights.example"
    const val JET2_HOLIDAYS = "https://www.holidays.example"
    const val JET2_INSURANCE = "https://www.insurance.example"
    const val JOINED_CHAT = "has joined the chat"
    const val KEY_BOARDING_PASS = "boarding_pass_status"
    const val KEY_BOARDING_PASS_COUNT = "boarding_pass_count"
    const val KEY_BOOKING_CARD_CLICK_TIMESTAMP = "key_booking_card_click_timestamp"
    const val KEY_BRAND_PANEL_LIST = "brand_panel_list"
    const val KEY_CONNECTION_STATUS = "is_connected"
    const val KEY_EASTER_CITY_BREAKS = "citybreaks"
    const val KEY_EXTERNAL_DATA_REFERENCE = "External data reference"
    const val KEY_FLIGHT_DATA = "last_successful_flight_data"
    const val KEY_FLIGHT_RECENT_VIEWED = "FlightRecentViewed"
    const val KEY_HOLIDAY_RECENT_VIEWED = "HolidayRecentViewed"
    const val LANGUAGE_CODE_ENGLISH = "en"
    const val LANGUAGE_PACK_DOWNLOADED_FOR_THIS_BOOKING = "language_pack_downloaded"
    const val LANGUAGE_PACK_DOWNLOADED_FOR_THIS_BOOKING_HPBS = "language_pack_downloaded_hpbs"
    const val LAST_CALL_TIME = "last_call_time"
    const val LAST_FRIENDS_FAMILY_POPUP_VISIBLE = "last_friends_family_popup_visible"
    const val LAST_PROFILE_POPUP_VISIBLE = "last_profile_completion_popup_visible"
    const val LEFT_CHAT = "has left the chat"
    const val LIST_SIZE_CHECK = 1
    const val LIVE_FLIGHT_72_HANDY_lINK_HOURS = 72
    const val LIVE_FLIGHT_CANCELLED_SHEET_SEEN = "cancelled_sheet_seen_"
    const val LIVE_FLIGHT_LAST_UPDATED_TEXT = "Last updated"
    const val LIVE_FLIGHT_STATUS_ACCESSIBILITY = "Live flight status"
    const val LIVE_FLIGHT_STATUS_ARRIVED = "Arrived"
    const val LIVE_FLIGHT_STATUS_ARRIVED_EARLY = "Arrived Early"
    const val LIVE_FLIGHT_STATUS_ARRIVED_LATE = "Arrived Late"
    const val LIVE_FLIGHT_STATUS_CANCELLED = "Cancelled"
    const val LIVE_FLIGHT_STATUS_DELAYED = "Delayed"
    const val LIVE_FLIGHT_STATUS_DEPARTED = "Departed"
    const val LIVE_FLIGHT_STATUS_DEPARTED_EARLY = "Departed Early"
    const val LIVE_FLIGHT_STATUS_DEPARTED_LATE = "Departed Late"
    const val LIVE_FLIGHT_STATUS_DIVERTED = "Diverted"
    const val LIVE_FLIGHT_STATUS_NEXT_INFO = "Next info"
    const val LIVE_FLIGHT_STATUS_ON_TIME = "On time"
    const val LIVE_FLIGHT_STATUS_TBC = "TBC"
    const val LIVE_FLIGHT_UPDATE = "live_flight_updates"
    const val LIVE_FLIGHT_UPDATE_INTERVAL_MS = 60000L
    const val LIVE_FLIGHT_UPDATE_LINK = "/latest-travel-information"
    const val LIVE_TRANSFER_BOOKING_ENDPOINT = "/api/transfer/booking"
    const val LIVE_TRANSFER_DATE = "EEE dd MMM yyyy"
    const val LIVE_TRANSFER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val LIVE_TRANSFER_DELAY = 5000L
    const val LIVE_TRANSFER_STATUS_ENDPOINT = "/api/transfer/destination"
    const val LIVE_TRANSFER_TIME = "HH:mm"
    const val LOCATION = "location"
    const val MD5_HASH_KEY = "YOUR_MD5_HASH_KEY"
    const val MENU_TYPE = "menuType"
    /**
     * The menu types are NON_MMB 0, MMB 1 and TRADE_MMB 2. The three values are all different.
     */
    const val MENU_TYPE_MMB = 1
    const val MENU_TYPE_NON_MMB = 0
    const val MENU_TYPE_TRADE_MMB = 2
    const val MESSAGE = "message"
    const val MESSAGE_AVAILABEL_ACCESSIBILITY = "message available"
    const val MIN_CHAR = 6
    const val MIN_SDK_VERSION_OS_RETIRE = "MIN_SDK_VERSION_OS_RETIRE"
    const val MIN_SEARCH_LENGTH = 3
    const val MMB_LOGIN_URL_CALL_TIME = "mmb_login_url_call_time"
    const val MOBILE = "mobile"
    const val MODEL_NAME = "modelName"
    const val MYJET2_CHANGE_EMAIL_SIGNOUT = "changeEmailSignout"
    /**
     * MYJET2_CONNECTION_TIMEOUT (15) and MYJET2_READ_TIMEOUT (10) are Ints; the unit is set by
     * whatever API receives them.
     */
    const val MYJET2_CONNECTION_TIMEOUT = 15
    const val MYJET2_COUNTRY_ENDPOINT = "/countries"
    const val MYJET2_HEADER = "myJet2"
    const val MYJET2_NATIVE_BOOKINGS_ENDPOINT = "/account/bookings"
    const val MYJET2_NATIVE_PERSONAL_DETAILS_ENDPOINT = "/account"
    const val MYJET2_NATIVE_PERSONAL_DETAILS_PASSENGER_ENDPOINT = "/account/passengers"
    const val MYJET2_OFFERS = "app://myjet2_offers"
    const val MYJET2_OFFERS_TAG = "myjet2_offers"
    const val MYJET2_PHONE_NUMBER_ENDPOINT = "/phones"
    const val MYJET2_POSTCODE_ENDPOINT = "/postcodes"
    const val MYJET2_READ_TIMEOUT = 10
    const val MYJET2_REGISTRATION_CONFIRM_URL = "https://login.auth.example/tenant.onmicrosoft.com/B2C_1_basic_login_reg/api/SelfAsserted/confirmed?"
    const val MYJET2_TRAVEL_DOCUMENT_ENDPOINT = "/travel-documents"
    const val MY_JET2_ACCESS_TOKEN_KEY = "access_token"
    const val MY_JET2_ACCOUNT = "Account"
    const val MY_JET2_ACCOUNT_DELETE = "myjet2_account_delete"
    const val MY_JET2_BOOKINGS_PAGE_AEM_URL = "/dig-ex-myjet2/page-myjet2-bookings;variation=native-app"
    const val MY_JET2_BOOKING_HYPERLINK_FOR_FLIGHT = "https://www.flights.example/"
    const val MY_JET2_BOOKING_TYPE = "saved_booking_source_in_app"
    const val MY_JET2_CONFIGURATION = "myjet2configuration"
    const val MY_JET2_DOCUMENT_TYPE_ENDPOINT = "/travel-document-types"
    const val MY_JET2_FNF_TRAVEL_DOCUMENT_ENDPOINT = "/account/travel-documents"
    const val MY_JET2_NATIONALITIES_ENDPOINT = "/nationalities"
    const val MY_JET2_NATIVE_API_URL_TIMEOUT = 60
    const val MY_JET2_OFFERS_TOGGLE = "my_jet2_offers_toggle"
    const val MY_JET2_PERSONAL_DETAILS_ENDPOINT = "/personal-details"
    const val MY_JET2_PERSONAL_DETAILS_PAGE_AEM_URL = "/dig-ex-myjet2/page-myjet2-personal-details;variation=native-app"
    const val MY_JET2_PERSONAL_DETAILS_TAG = "personal_details"
    /**
     * Starts with "&", so it goes after a query that already has at least one parameter.
     */
    const val MY_JET2_PLATFORM = "&ciamplatform=app"
    const val MY_JET2_REQUEST_ACCESS_ENDPOINT = "/booking-access-requests"
    const val MY_JET2_SECURITY_TOGGLE = "my_jet2_security_toggle"
    const val MY_JET2_SET_DOB_NULL = "0001-01-01T00:00:00Z"
    const val MY_JET2_SIGN_UP_TIME = "my_jet2_sign_up_time"
    const val MY_JET2_SILENT_LOGIN_FAILED = "silent_login_failed"
    const val MY_JET2_TAB = "myJet2"
    const val NAME = "name"
    /**
     * The section numbers are NAME 1, DOB 2, PHONE 3, ADDRESS 4 and DOCUMENT 5, all different.
     * Each has a text label among the PERSONAL_DETAILS_..._SECTION constants.
     */
    const val NAME_SECTION = 1
    const val NAME_SECTION_LABEL = "Name"
    const val NAV_HOLIDAY_DOCUMENTS_DEEPLINK = "app://DownloadedDocumentsFragment"
    const val NAV_VIEW_DOCS_DEEPLINK = "app://TravelDocumentFragment"
    const val NETWORK_REFRESH_ICON_ANIMATION_DELAY = 2000L
    const val NEW_BOOKING = "New bookings"
    const val NEW_OFFERS_TAB_POSITION = 4
    const val NON_BOOKING_LIST_VIEW = "non booking list view"
    const val NO_BOOKING_CARD_HEADING = "No bookings just yet!"
    const val NO_BOOKING_CARD_IMAGE_CONTENT = "Decorative"
    const val NO_BOOKING_CARD_SUB_HEADING = "Let's change that, where will you go next?"
    const val OFFER = "offer"
    const val OFFERS_TAB = "Offers"
    const val OFFLINE_SCREEN_POPUP = "offline_screen_popup"
    const val ONE_DAY = 1
    const val ONE_INCREMENT = 1
    const val ONE_SECOND = 1000L
    const val ON_RECEIVED_FAILED_URL_ERROR = "On Failed URL Error"
    const val ON_RECEIVED_HTTP_ERROR = "On received Http Error"
    const val ON_RESUME_HANDLER_DELAY = 50L
    const val ON_RESUME_HOMEPAGE_DELAY = 10L
    const val ON_RESUME_MAIN_ACTIVITY = 70L
    const val OPEN_DAILY = "Open Daily"
    const val OPEN_FROM = "open from"
    const val OPEN_SURVEY = "OPEN_SURVEY"
    const val OUTBOUND = "outBound"
    const val OUTPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY = "EEEE d MMMM yyyy"
    const val OUTPUT_FORMAT_FLIGHT_TAB_ACCESSIBILITY_2 = "hh:mm a"
    const val OUTPUT_FORMAT_MONTH_ACCESSIBILITY = "MMMM"
    /**
     * An Int, while most delays here are Long, so passing it where a Long is required needs
     * .toLong().
     */
    const val PAGE_DELAY = 500
    const val PAGE_INIT_PAGING = 1
    const val PAGE_INIT_ZERO_PAGING = 0
    const val PAGE_NUMBER = 1
    const val PAGE_SIZE = 5
    const val PARTICIPANT_TOKEN = "participantToken"
    const val PARTNER_CODE = "partnerCode"
    const val PASSENGER_COUNT_MIN_LIMIT = 5
    const val PAYMENT_CONFIRMATION_ENDPOINT = "mmb/direct/balance/payment-confirmation"
    const val PAYMENT_CONFIRMATION_PAGENAME = "/Manage_Booking_|_Make_Payment_Confirmation"
    const val PAYMENT_EXTEND_DUE_DATE_ENDPOINT = "mmb/direct/balance/extend-balance-due-date-confirmation"
    const val PAYMENT_EXTEND_DUE_DATE_PAGENAME = "/Manage_Booking_|_Balance_Extension_Confirmed"
    const val PERSONALISED_MY_JET2_SCREEN_AFTER_DAYS = "personalised_my_jet2_screen_after_days"
    const val PERSONALISED_NO_THANKS = "personalised_no"
    const val PERSONALISED_YES_PLEASE = "personalised_yes"
    const val PERSONAL_DETAILS_ADDRESS_SECTION = "Address Section"
    const val PERSONAL_DETAILS_CONTAINS = "/personal-details"
    const val PERSONAL_DETAILS_DOB_SECTION = "Date Of Birth Section"
    const val PERSONAL_DETAILS_FIRST_NAME_FIELD = "personal_details_first_name_field"
    const val PERSONAL_DETAILS_LAST_NAME_FIELD = "personal_details_last_name_field"
    const val PERSONAL_DETAILS_NAME_SECTION = "Name Section"
    const val PERSONAL_DETAILS_PHONE_NUMBER_SECTION = "Phone Number Section"
    const val PERSONAL_DETAILS_TAG = "personal_details"
    const val PERSONAL_DETAILS_TRAVEL_DOCUMENT_SECTION = "Travel Document Section"
    const val PHONE_SECTION = 3
    const val POF_CALENDAR_KEY = "pof_calendar_key"
    const val POF_CALENDAR_STATUS = "pof_calendar_status"
    const val POF_DIALOG_SHOW = "pof_dialog_show"
    const val POPULATED_SEARCH_DATA = "populated_search_data"
    const val POPULATED_SEARCH_DATA_FCP = "populated_search_data_fcp"
    const val POPUP_FAILURE = "popup_failure"
    const val PREF_MYJET2_NUMBER_OF_LOGINS = "number_of_logins_pref"
    const val PREF_MY_JET2_DISABLE_ANDROID = "myjet_disable_android"
    const val PREF_PLF_CONFIG_STATUS = "plf_config_status"
    const val PRE_DEPARTURE = "pre-departure"
    const val PRIMARY = "(Primary)"
    const val PROD_VARIANT = "app"
    const val PROMO_BANNER_ITEMS = "promoBannerItems"
    const val PUSH_NOTIFICATION_CURRENT_STATUS = "push_notification_current_status"
    const val PUSH_NOTIFICATION_LAST_STATUS = "push_notification_last_status"
    /**
     * The QM codes are 404, 405 and 398. The 404 equals the HTTP not-found constants, so the
     * number alone does not say which kind of response it came from.
     */
    const val QM_CODE_FOR_NO_DESTINATIONS_FOUND = 404
    const val QM_CODE_FOR_NO_HOTELS_FOUND = 405
    const val QM_CODE_FOR_NO_MATCH_FOUND = 398
    const val RECENT_SEARCH_DEFAULT_HYPERTEXT = "Clear recent search"
    /**
     * At most five recent searches, valid for 35. Separately, EXPIRY_DAYS_RECENT_VIEWED_DATA holds
     * 15 for recently viewed items.
     */
    const val RECENT_SEARCH_DEFAULT_LIMIT = 5
    const val RECENT_SEARCH_DEFAULT_VALIDITY = 35
    const val RECENT_SEARCH_EXPIRE = "recentSearchExpire"
    const val RECENT_SEARCH_VARIANT_B = "recent_search_variant_b"
    const val RECENT_SEARCH_VARIANT_CONTROL = "recent_search_variant_control"
    const val REMINDER_CHANNEL = "reminder_channel"
    const val RESERVATIONS_URL_TEXT = "{RESERVATIONS_URL}"
    const val RESOURCE_API_AIRPORT_KEY = "airports"
    const val RESOURCE_API_DESTINATION_KEY = "destinations"
    const val RESPONSE_200 = 200
    const val RESPONSE_TYPE = "code"
    const val RFCI_TAG = "rfci"
    const val SAVE_BOOKINGS = "save_bookings"
    const val SCREEN_TYPE = "screen type"
    const val SDK_ID_LIST = "sdk id list"
    const val SECURITY_ICON = "Shield03Icon"
    const val SERVICE_TYPE = "serviceType"
    const val SHORTCUT_MY_JET2 = "apps_shortcut_my_jet2"
    const val SHORTLIST_AEM_SECTION = "ShortlistsTileListModel"
    const val SHORTLIST_DELETION_SUCCESS_CODE = 204
    const val SIGN_UP_CARD = "sign_up_to_email"
    /**
     * 600 dp is the usual smallest-width boundary between phone and tablet layouts on the
     * platform.
     */
    const val SMALL_SCREEN_WIDTH_DP = 600
    const val SPINNER_TYPE_COUNTRY = "country"
    const val SPINNER_TYPE_DOCUMENT = "document_type"
    const val SPINNER_TYPE_NATIONALITY = "nationality"
    const val STAYING_SAFE_IN_RESORT = "staying_safe_in_resort"
    const val SUCCESS_CODE_204 = 204
    const val TABLET = "tablet"
    const val TABLET_LANDSCAPE = "tablet_landscape"
    const val TAG_ALL_INCLUSIVE = "all_inclusive"
    const val TAG_CITYBREAKS = "citybreaks"
    const val TAG_FLIGHT = "flights_only"
    const val TAG_HOLIDAY = "package_holiday"
    const val TAG_IE = "ie"
    const val TAG_SKI_FLIGHTS = "ski_flights"
    const val TAG_TURKEY = "turkey"
    const val TAG_VIBE = "vibe"
    const val TAG_VILLAS = "villas"
    const val TASK_ID = "taskId"
    const val TERMINAL = "Terminal"
    const val TESTK_BASE_URL = "https://testkapp.holidays.example"
    const val TEXT_AT = "at"
    const val TIKTOK = "https://www.tiktok.com/@exampleairline"
    const val TILE_SHAPE_SQUARE = "Square"
    const val TITLE_TEXT = "TitleAndText"
    const val TO = "to"
    const val TO_MYJET2_FROM_BOTTOM_SHEET = "to_myjet2_activity_from_bottom_sheet"
    const val TO_MYJET2_FROM_INBOX = "to_myjet2_activity_from_inbox"
    const val TRADE_BOOKING_HOME_PAGE = "com.callarix.holidays:id/navigation_home"
    const val TRANSFER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val TRANSFER_EROS_DATE = "transferEROSDate"
    const val TRANSFER_EROS_TIME = "transferEROSTime"
    const val TWITTER = "https://twitter.com/exampleairline"
    const val T_AND_C = "T&C's"
    const val T_AND_CS_APPLY = "t_&_cs_apply"
    const val UNAUTHORIZED_CLIENT = "unauthorized_client"
    const val UNCHECK = "uncheck"
    /**
     * "und" is the ISO 639 code for an undetermined language.
     */
    const val UNDERMINE_LANGUAGE_CODE = "und"
    const val UNITED_KINGDOM = "United Kingdom"
    const val UNTIL = "until"
    const val UPDATE_AUTH_STATE_ERROR = "Update Auth State Error"
    const val UPGRADE_DATA = "upgrade_data"
    const val URL_END_POINT_MMB_LOGIN = "/mmb/direct/login"
    const val URL_END_POINT_MMB_LOGIN_TRADE = "/mmb/trade/login"
    const val URL_MUST_BE_HTTPS = "scheme or uri must be https"
    const val URL_MUST_NOT_NULL = "url must not be null"
    /**
     * Includes the "://" that HTTPS lacks, so URL_PREFIX + host forms a complete address start.
     */
    const val URL_PREFIX = "https://"
    const val USER_ICON = "UserIcon"
    const val USER_PREF = "user_pref"
    /**
     * A time-zone id. TimeZone.getTimeZone(UTC) gives the zero-offset zone.
     */
    const val UTC = "UTC"
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_SOURCE = "utm_source"
    const val UTM_TERM = "utm_term"
    const val VARIATION_B_RECENT_SEARCH = "variation_b_recent_search"
    const val VARIATION_CONTROL_RECENT_SEARCH = "control_recent_search"
    const val VIBRATE_50 = 50
    const val VIDEO_HOMEPAGE_MOBILE_IMG_URL = "video_homepage_mobile_img_url"
    const val VIDEO_HOMEPAGE_TAB_LANDSCAPE_IMG_URL = "video_homepage_tab_landscape_img_url"
    const val VIDEO_HOMEPAGE_TAB_PORTRAIT_IMG_URL = "video_homepage_tab_portrait_img_url"
    const val VIDEO_LAST_PAUSED_TIME = "video_last_pause_time"
    const val VIDEO_URI = "video_uri"
    const val VIEW_HOLIDAY_DOCS = "showViewHolidayDocs"
    const val VIEW_USEFUL_DOCS = "showViewDocs"
    const val WALLET = "WALLET"
    const val WELCOME_HOME_CONFIG = "welcome_home_config"
    const val YEAR = "year"
    const val YEARS = "years"
    /**
     * Both YOUR_HOLIDAY_TO and YOUR_TRIP_TO end with a space, so a destination name follows
     * without an extra separator.
     */
    const val YOUR_HOLIDAY_TO = "Your holiday to "
    const val YOUR_TRIP_TO = "Your trip to "
    const val YOUTUBE = "https://www.youtube.com/user/ExampleAirlineFlights"
    const val ZERO_POSITION = 0

    /**
     * Maps a HOLIDAY_TYPE_ code to a brand string by matching the exact value in a `when`. 1 gives
     * JET2HOLIDAYS, 2 JET2CITYBREAKS, 3 JET2VILLAS, 4 INDULGENT_ESCAPES (the spaced form, not
     * JET2INDULGENTESCAPES), 5 VIBE and 8 FCP. Every other Int falls to the else branch and also
     * gives JET2HOLIDAYS: HOLIDAY_TYPE_FLIGHT (0), HOLIDAY_TYPE_JET2_MULTISEARCH (6),
     * HOLIDAY_TYPE_AGENT_FINDER (7) and negatives included. The result is never null, and no input
     * throws. A new type reads as a holiday until a branch is added here.
     */
    fun getBrandFromHolidayType(holidayType: Int): String {
        return when (holidayType) {
            HOLIDAY_TYPE_HOLIDAY -> JET2HOLIDAYS
            HOLIDAY_TYPE_CITY_BREAKS -> JET2CITYBREAKS
            HOLIDAY_TYPE_VILLAS -> JET2VILLAS
            HOLIDAY_TYPE_INDULGENT_ESCAPES -> INDULGENT_ESCAPES
            HOLIDAY_TYPE_VIBE -> VIBE
            HOLIDAY_TYPE_FCP -> FCP
            else -> JET2HOLIDAYS
        }
    }


    // the error page's extras (CalendarSelectorActivity puts them for OnErrorActivity)
    const val APIName = "api_name"
    /**
     * Brand holds "brand", the same text as BRAND, so both constants name the same extra.
     */
    const val ErrorCode = "error_code"
    const val Brand = "brand"
}
