package com.callarix.block_firebase_analytics.utils

/**
 * Every member is a const val, so each use is copied into the calling code at compile time. A
 * changed value only reaches modules that are recompiled. Several names share one value, so
 * comparing strings cannot tell those names apart.
 */
object FirebaseConstants {

        const val FIREBASE_SCREEN = "firebase_screen"
    const val FIREBASE_SCREEN_CLASS = "firebase_screen_class"
    const val FIREBASE_TRADE_BOOKING = "trade"
    const val FIREBASE_VIBE = "VIBE"
    /**
     * FIREBASE_TRADE_TRUE, FIREBASE_TRADE_IDENTIFIER and FIREBASE_TRADE all hold "1". So do
     * FIREBASE_SAVE_BOOKING_TRUE and FIREBASE_MODAL_ACCEPT. A logged "1" cannot show which of
     * these names produced it.
     */
    const val FIREBASE_TRADE_TRUE = "1"
    /**
     * This is the text "0", not a number or Boolean. Compare it as a String.
     */
    const val FIREBASE_TRADE_FALSE = "0"
    const val FIREBASE_TRADE_IDENTIFIER = "1"
    const val FIREBASE_TRADE = "1"

    const val FIREBASE_SCREEN_SPLASH = "splash_screen"
    const val FIREBASE_SCENARIO = "scenario"
    const val FIREBASE_ALL = "All"
    const val FIREBASE_MMB = "mmb"
    /**
     * The "&" is part of the logged value. FIREBASE_T_AND_C_APPLY differs in both case and wording
     * ("T&Cs_apply").
     */
    const val FIREBASE_T_AND_C_MODAL = "t&cs_modal"
    /**
     * FIREBASE_URL is "URL" and FIREBASE_URL_WEB_TO_APP is "url". Firebase Analytics treats keys
     * as case-sensitive, so these are two different keys.
     */
    const val FIREBASE_URL = "URL"
    const val FIREBASE_URL_WEB_TO_APP = "url"
    const val FIREBASE_TO_CLOSE = "to_close"
    const val FIREBASE_SELF_SERVE_BAG_DROP = "self_serve_bag_drop"

    const val FIREBASE_TRANSFER_LABEL = "View transfer details"
    /**
     * The leading underscore lets this be appended to another name as one token. The other values
     * here that start with "_" work the same way.
     */
    const val FIREBASE_TRANSFERS = "_Transfers"
    const val FIREBASE_TRANSFERS_TAB = "transfers_tab"
    const val FIREBASE_TRANSFER_STATUS = "transfer_status"
    const val FIREBASE_TRANSFER_SUCCESS_CONFIRMATION_URL = "transfer_cancel_success_confirmation_url"
    /**
     * The leading space is part of the value and stays in any text built from it. For example,
     * "transfer" + FIREBASE_TRANSFER_VIDEO gives "transfer video".
     */
    const val FIREBASE_TRANSFER_VIDEO = " video"
    /**
     * This value also starts with a space, like FIREBASE_TRANSFER_VIDEO.
     */
    const val FIREBASE_TRANSFER_VOUCHER = " transfer_voucher"


    /** translator**/
    const val FIREBASE_TRANSLATOR_LABEL = "translator"
    const val FIREBASE_TRANSLATOR_CLICK_SETTINGS_TAG = "tag_settings"
    const val FIREBASE_TRANSLATOR_CLICK_CAMERA_TAG = "tag_camera_click"
    const val FIREBASE_TRANSLATOR_CLICK_CAMERA_ALLOW_TAG = "tag_camera_allow"
    const val FIREBASE_TRANSLATOR_CLICK_CAMERA_DONT_ALLOW_TAG = "tag_camera_dont_allow"
    const val FIREBASE_TRANSLATOR_CLICK_CANCEL_SETTINGS_TAG = "tag_cancel_settings"
    const val FIREBASE_TRANSLATOR_CLICK_GALLERY_TAG = "tag_gallery_click"
    const val FIREBASE_TRANSLATOR_CLICK_GALLERY_ALLOW_TAG = "tag_gallery_allow"
    const val FIREBASE_TRANSLATOR_CLICK_GALLERY_DONT_ALLOW_TAG = "tag_gallery_dont_allow"
    const val FIREBASE_TRANSLATOR_CLICK_CANCEL = "cancel"
    const val FIREBASE_TRANSLATOR_CLICK_CANCEL_TAG = "tag_cancel_click"
    const val FIREBASE_TRANSLATOR_CLEAR = "clear"
    const val FIREBASE_TRANSLATOR_CLICK_CLEAR_TAG = "tag_clear_click"
    const val FIREBASE_TRANSLATOR_CLICK_SWAP = "swap"
    const val FIREBASE_TRANSLATOR_CLICK_TEXT_CHIP = "text"
    const val FIREBASE_TRANSLATOR_CLICK_TEXT_CHIP_TAG = "tag_text_chip"
    const val FIREBASE_TRANSLATOR_CLICK_IMAGE_CHIP = "image"
    const val FIREBASE_TRANSLATOR_CLICK_IMAGE_CHIP_TAG = "tag_image_chip"
    const val FIREBASE_TRANSLATOR_CLICK_TRANSLATE = "translate"
    const val FIREBASE_TRANSLATOR_CLICK_TRANSLATE_TAG = "tag_translate"
    const val FIREBASE_TRANSLATOR_HANDY_PHRASE_EXPAND = "expand_click"
    const val FIREBASE_TRANSLATOR_HANDY_PHRASE_COLLAPSE = "collapse_click"
    const val FIREBASE_TRANSLATOR_CLICK_CAPTURE = "capture"
    const val FIREBASE_TRANSLATOR_CLICK_CAPTURE_TAG = "tag_capture"
    const val FIREBASE_TRANSLATOR_CLICK_OKAY = "okay"
    const val FIREBASE_TRANSLATOR_CLICK_OKAY_TAG = "tag_okay"
    const val FIREBASE_TRANSLATOR_CLICK_SELECT_FROM_GALLERY = "select_image_from_gallery"
    const val FIREBASE_TRANSLATOR_CLICK_SELECT_FROM_GALLERY_TAG = "tag_select_from_gallery"
    const val FIREBASE_TRANSLATOR_CLICK_SPEAKER_TAG = "tag_speaker_click"
    /**
     * This is the same "swap" as FIREBASE_TRANSLATOR_CLICK_SWAP.
     */
    const val FIREBASE_TRANSLATOR_SWAP = "swap"
    const val FIREBASE_TRANSLATOR_SETTINGS = "settings"
    const val FIREBASE_TRANSLATOR_SUCCESS = "translator_success"
    /**
     * This is the same value as FIREBASE_TRANSLATOR_CLICK_IMAGE_CHIP. Likewise,
     * FIREBASE_TRANSLATOR_TEXT equals FIREBASE_TRANSLATOR_CLICK_TEXT_CHIP.
     */
    const val FIREBASE_TRANSLATOR_IMAGE = "image"
    const val FIREBASE_TRANSLATOR_TEXT = "text"
    const val FIREBASE_TRANSLATOR_EMPTY = "translator_empty"
    const val FIREBASE_TRANSLATOR_SPEAKER = "speaker"
    const val FIREBASE_TRANSLATOR_CLICK_CAMERA = "camera"
    const val FIREBASE_TRANSLATOR_CLICK_GALLERY = "gallery"
    const val FIREBASE_TRANSLATOR_CLICK_DEVICE_GALLERY = "device_gallery"
    const val FIREBASE_TRANSLATOR_SWAPPED_LANGUAGE_KEY = "swapped_language"

    const val FIREBASE_TRANSLATOR_CHECKOUT_LATER = "i_ll_check_it_out_later"
    const val FIREBASE_TRANSLATOR_NOT_NOW = "not_now"
    const val FIREBASE_TRANSLATOR_DOWNLOAD_ALLOW = "allow"
    const val FIREBASE_TRANSLATOR_DOWNLOAD_DONT_ALLOW = "dont_allow"

    const val FIREBASE_TRANSLATOR_DOWNLOAD_CANCEL_DOWNLOAD = "cancel_download"
    const val FIREBASE_TRANSLATOR_DOWNLOAD_FAILED_RETRY = "download_failed_retry"
    const val FIREBASE_TRANSLATOR_DOWNLOAD_NOW = "download_now"
    const val FIREBASE_TRANSLATOR_BOTTOMSHEET = "image_source_tray"

    const val FIREBASE_TRANSLATE_PREVIEW = "translate_view"
    const val FIREBASE_TRANSLATION_LANGUAGES = "translation_languages"
    const val FIREBASE_EXTRA_SMALL = "extra_small"
    const val FIREBASE_MEDIUM = "medium"
    const val FIREBASE_LARGE = "large"
    const val PACE = "pace"
    const val redeem_pace_points = "redeem_pace_points"
    const val redeem_code_copy = "redeem_code_copy"
    /**
     * This joins two tokens. For example, "a" + FIREBASE_TO + "b" gives "a_to_b".
     */
    const val FIREBASE_TO = "_to_"
    const val FIREBASE_OFFER_NAME = "offer_name"
    const val FIREBASE_RECENTLY_VIEWED_STATUS_EVENT = "status"
    const val FIREBASE_RECENTLY_VIEWED_AVAILABILITY_EVENT = "availability"
    const val FIREBASE_SAVED_CARD_SELECTED = "saved_card_selected"
    const val FIREBASE_CARD_TYPE = "card_type"
    const val FIREBASE_CARD_SAVED_STATUS = "card_saved_status"
    const val FIREBASE_CARD_ALREADY_SAVED = "card_already_saved"
    const val FIREBASE_ADD_A_CARD = "add_a_card"
    const val FIREBASE_SAVE_BOOKING_TRUE = "1"
    const val FIREBASE_SUCCESS_MESSAGE_DISPLAYED = "success_message_displayed"
    const val FIREBASE_VARIATION ="variation"
    const val FIREBASE_VARIATION_MYJET2_DOT ="variation_myjet2_dot_notification"


    /*---Search Section-----*/
    const val FIREBASE_SEARCH = "_Holiday_Search"
    /**
     * This starts with an underscore and is meant as a suffix. FIREBASE_SEARCH_PAX_VALIDATION is a
     * separate value, not this one with more text added.
     */
    const val FIREBASE_SEARCHPAX = "_SearchPAX"
    const val FIREBASE_SEARCH_TEXT = "search_string"
    const val FIREBASE_SEARCH_DEPARTURE = "search_departure"
    const val FIREBASE_SEARCH_DESTINATION = "search_destination"
    const val FIREBASE_SEARCH_TYPE = "search_type"
    const val FIREBASE_SEARCH_FLIGHTS = "search_flights"
    const val FIREBASE_SEARCH_HOLIDAYS = "search_holidays"
    /**
     * This is the same "status" as FIREBASE_RECENTLY_VIEWED_STATUS_EVENT.
     */
    const val FIREBASE_SEARCH_STATUS = "status"
    /**
     * "Expired" and "Not_expired" are capitalised, unlike most values here. Exact-case matching is
     * needed.
     */
    const val FIREBASE_SEARCH_EXPIRED = "Expired"
    const val FIREBASE_SEARCH_GEOLOACTION = "geolocation"
    const val FIREBASE_SEARCH_LEVEL = "search_level"
    const val FIREBASE_SEARCH_LEVEL_RESORT = "Resort"
    const val FIREBASE_SEARCH_LEVEL_AREA = "Area"
    const val FIREBASE_SEARCH_LEVEL_HOTEL = "Hotel"
    const val FIREBASE_SEARCH_LEVEL_REGION = "Region"
    /**
     * This is the same "mmb" as FIREBASE_MMB.
     */
    const val FIREBASE_SEARCH_MMB = "mmb"
    const val FIREBASE_SEARCH_NOT_EXPIRED = "Not_expired"
    const val FIREBASE_SEARCH_PAX_VALIDATION = "_Search_PAXValidation"
    const val FIREBASE_SEARCH_DEPARTURE_DATE = "departureDate"
    const val FIREBASE_SEARCH_PANEL = "search_panel"


    const val GLOBAL_SEARCH_TYPE = "global_search"
    /**
     * GLOBAL_SEARCH_TYPE, GLOBAL_SEARCH_EVENT and GLOBAL_SEARCH_ACTION all hold "global_search".
     */
    const val GLOBAL_SEARCH_EVENT = "global_search"
    const val GLOBAL_SEARCH_ACTION = "global_search"
    const val GLOBAL_SEARCH_FLIGHTS_TYPE = "globalsearch_flights"
    const val GLOBAL_SEARCH_HOLIDAYS_TYPE = "globalsearch_holidays"
    const val FIREBASE_RECENTLY_VIEWED_POPULAR_DESTINATION = "Popular_destinations"
    const val FIREBASE_RECENTLY_VIEWED = "Recently_viewed"
    const val FIREBASE_GLOBAL_SEARCH = "GlobalSearch"
    const val FIREBASE_AIRPORT_TRANSFER = "airport_transfer"
    const val FIREBASE_TRANSFER = "_transfer"
    const val FIREBASE_TRIP_STARTS_HERE = "your_trip_starts_here"
    const val FIREBASE_TRAVEL_IMMINENT = "your_journey_starts_here"
    const val FIREBASE_LOCATION_SHARING = "location_sharing"

    // search result screen

    const val RESORT = "Resort"
    const val AREA = "Area"
    /**
     * The trailing underscore makes this a prefix. For example, "autosuggest_" + "hotel" gives
     * "autosuggest_hotel".
     */
    const val FIREBASE_AUTOSUGEEST = "autosuggest_"

    const val PAXTRAVEL = "paxtravel"
    /**
     * This is the same value as PAXTRAVEL.
     */
    const val FIREBASE_PAXTRAVEL = "paxtravel"
    const val SCREEN_CALL = "screen_call"
    /**
     * This value contains spaces. It is a phrase, not an underscore token.
     */
    const val UNABLE_TO_TRANSLATE = "unable to translate"

    const val FIREBASE_MYJET_SITE = "myjet2_site"
    const val FIREBASE_PANEL = "panel"
    const val FIREBASE_FROM_HERE = "from"

    // AppRating
    const val FIREBASE_APPRATING = "apprating"
    const val SUFFIX_APPRATING = "_apprating"

    /**Sale Screen Name**/
    const val SUFFIX_SALES = "_SALES"

    /*InAppUpdate*/
    const val FIREBASE_HARDUPDATE = "hard_upgrade"
    /**
     * "hardupgrade" has no underscore, unlike FIREBASE_HARDUPDATE ("hard_upgrade"). The two cannot
     * be swapped for each other.
     */
    const val FIREBASE_HARDUPDATE_EVENT_NAME = "hardupgrade"
    const val FIREBASE_SOFTWARE_UPGRADE = "software_upgrade"
    /**
     * This equals FIREBASE_SOFTWARE_UPGRADE. It differs from FIREBASE_SOFT_UPGRADE
     * ("soft_upgrade").
     */
    const val FIREBASE_SOFTWARE_UPGRADE_EVENT_NAME = "software_upgrade"
    const val FIREBASE_SOFT_UPGRADE = "soft_upgrade"

    const val TRIP_TYPE = "trip_type"
    const val TRIP_ONE_WAY = "one_way"
    const val TRIP_OPEN_JAW = "open_jaw"
    const val TRIP_RETURN = "return"

    const val REASON = "reason"
    const val COUNT = "count"

    const val SUBSCRIPTION = "sub_hpbs"
    /**
     * This is the same value as SUBSCRIPTION.
     */
    const val FIREBASE_SUB_HPBS = "sub_hpbs"

    const val PUSH_NOTIFICATION_DISPLAYED = "push_notification_displayed"
    const val IN_APP_NOTIFICATION_VIEWED_COUNT = "no_of_notification_viewed"
    const val PUSH_NOTIFICATION_CLICKED = "push_notification_click"
    const val TIME = "time"

    const val ALLOW_NOTIFICATION_BUTTON = "allow_notification_button"
    const val CONTINUE_PRIVACY_POLICY_BUTTON = "continue_privacy_policy_button"

    const val NO_TARGET_DISPLAYED = "no_target_displayed"

    const val TRIGGER_POINT = "trigger_point"
    /**
     * The value is not taken from the name. "NB_Text" (INTERSTITIAL_DISPLAYED_EXP) is a prefix of
     * "NB_Text_Wrap", so a startsWith check on the shorter value matches both.
     */
    const val INTERSTITIAL_DISPLAYED = "NB_Text_Wrap"
    const val INTERSTITIAL_DISPLAYED_EXP = "NB_Text"

    const val NOT_INTERESTED = "not_interested"
    /**
     * This is the same "not_now" as FIREBASE_TRANSLATOR_NOT_NOW.
     */
    const val NOT_NOW = "not_now"
    const val SELECTED = "Selected"
    const val INTERSTITIAL_FOR_FLIGHTS = "interstitial_for_flights"
    const val INTERSTITIAL_FOR_TRANSFERS = "interstitial_for_transfers"
    const val MY_ACCOUNTS = "MyAccounts"
    const val BOOKING_CONFIRMATION = "booking_confirmation"

    // vibe consent
    const val MAYBE_LATER = "maybe_later"
    const val MANAGE_PREFERENCES = "manage_preferences"
    const val AGREE_AND_CONTINUE = "agree_and_continue"
    const val REJECT_ALL = "reject_all"

    /**
     * This is the same "Selected" as SELECTED.
     */
    const val FIREBASE_SELECTED = "Selected"
    /**
     * These are capitalised "True" and "False", while Kotlin's Boolean.toString() gives "true" and
     * "false". A converted Boolean never equals these constants.
     */
    const val FIREBASE_SELECTED_TRUE = "True"
    const val FIREBASE_SELECTED_FALSE = "False"
    const val FIREBASE_SELECTED_PASS_COUNT = "selected_passes_count"
    const val FIREBASE_SELECT_ROOMS = "continue to select rooms"
    const val FIREBASE_RESORT_SEARCH_FLIGHT = "resort_search_flight"

    /**
     * This ends in an underscore so a value can follow it directly. With FIREBASE_BANNER_SPONSOR,
     * "carousel_banner_" + "3" + "_sponsored" gives "carousel_banner_3_sponsored".
     */
    const val FIREBASE_BANNER_CAROUSEL_CLICK = "carousel_banner_"
    const val FIREBASE_BANNER_SPONSOR = "_sponsored"


    /**
     * All the constant values for firebase for baggage
     */
    const val FIREBASE_BAGGAGE = "baggage"
    const val FIREBASE_CABIN_BAG = "cabin_bag"
    const val FIREBASE_CABIN_BAG_NOT_INCLUDED = "cabin_bag_not_included"
    const val FIREBASE_HOLD_BAG = "hold_bag"
    const val FIREBASE_UNABLE_TO_WEIGH = "unable_to_weigh_please_try_again"
    /**
     * This is the same value as FIREBASE_UNABLE_TO_WEIGH.
     */
    const val FIREBASE_UNABLE_TO_WEIGH_PAGE = "unable_to_weigh_please_try_again"
    const val FIREBASE_RESTRICTED_ITEMS = "restricted_items"
    const val FIREBASE_FAILED_STATUS = "failed"
    const val FIREBASE_CANCEL_STATUS = "cancel"

    /**
     * All the constant values for firebase for cuntry of residence
     */
    const val FIREBASE_MODAL_ACCEPT = "1"
    const val FIREBASE_MODAL_REJECT = "2"
    const val FIREBASE_MODAL_CAPTURE = "capture"
    const val FIREBASE_MODAL_NOT_CAPTURE = "not_captured"

    const val TRAVEL_INSURANCE = "travel insurance"
    const val PAYMENT_DETAILS = "payment details"
    const val EXTRAS = "extras"
    const val TICK_AND_TILE_SIDE_NAVIGATION = "tick_and_tile_side_navigation"
    /**
     * A const val can only be set from another compile-time constant, so
     * Constants.BOX_OFFICE_GAMES must stay const. This value always equals it.
     */
    const val FIREBASE_BOX_OFFICE_ALL = Constants.BOX_OFFICE_GAMES

    const val REDEEM_GIFT_CARD = "redeem_giftcard"
    const val REDEEM_DISCOUNT_CODE = "redeem_discount_code"
    /**
     * This is the same value as redeem_pace_points.
     */
    const val REDEEM_PACE_POINT = "redeem_pace_points"
    const val TOTAL_PRICE = "total_price"

    const val FIREBASE_PROMOCODE = "promocode"
    const val TOTAL_EXTRAS = "total_extras"

    //Night Packs
    const val FIREBASE_PACKAGE_TYPE = "package_type"
    const val FIREBASE_NIGHT_PACK = "night pack"
    const val FIREBASE_DEPARTURE_TIME = "departure_time"
    const val FIREBASE_MESSAGE = "message"
    const val FIREBASE_AIRPORT = "airport"
    const val FIREBASE_DISCOUNTED_PRICE = "discounted_price"
    const val FIREBASE_INSPIRATION_CARD ="Inspiration_Card"
    const val FIREBASE_BANNER_CAROUSEL ="Banner_Carousel"
    const val FIREBASE_DISPLAYED ="displayed"
    const val FIREBASE_NIGHT_PACKS_B ="night_packs_b"
    const val FIREBASE_NIGHT_PACKS_C  ="night_packs_c"

    const val FIREBASE_FROM_DEPARTURE = "from_departure"

    // Informational Modal
    const val FIREBASE_INFORMATIONAL = "informational"
    const val FIREBASE_INFORMATIONAL_MODAL = "informational_modal"

    //Google Review
    const val GOOGLE_REVIEW_REVIEWS_EVENT = "google_reviews_rtu"
    const val GOOGLE_REVIEW_NOWSHOWING_EVENT = "google_nowshowing_rtu"
    const val FIREBASE_OFFER_CODE = "offer_code"
    const val CAROUSEL = "carousel"
    /**
     * This is the same value as FIREBASE_OFFER_NAME.
     */
    const val OFFER_NAME = "offer_name"
    const val REDIRECT_TO = "redirect_to"
    const val OUT = "out"
    const val OUT_OFFER_MODIFY = "out_offer_modify"
    const val OUT_OFFER_MODIFY_INFORMATIONAL_MODAL = "_out_offer_modify_informational_modal"
    const val FIREBASE_APP_RATING = "1st_time_app_rating_click"
    const val FIREBASE_ANDROID = "android"

    //Flight Inspirations experiment
    const val FIREBASE_SCROLL = "scroll"
    const val FIREBASE_SCROLL_LEFT = "scroll_left"
    const val FIREBASE_SCROLL_RIGHT = "scroll_right"

    const val TRAVELLER = "traveller"

    /*-----Airport Experiment----*/
    const val FIREBASE_SEAT = "seat"
    const val FIREBASE_BAG = "bag"
    const val FIREBASE_MEAL = "meal"
    const val FIREBASE_SPLIT_BOOKING = "split_booking"
    const val FIREBASE_SPLIT_BOOKING_ERROR_PAGE = "split_booking_error_page"
    const val FIREBASE_FOOD_PRE_ORDER = "food_pre_order"
    const val CHECK_IN = "check_in"
    const val FIREBASE_TWILIGHT_CHECK_IN = "twilight_check_in"
    const val FIREBASE_SECURITY = "security_details"


    /*----Resort Enhancements----*/
    const val CAR_HIRE = "car_hire"
    const val FIREBASE_OPENED_CARHIRE_TAB = "_opened_cars_tab"
    const val FIREBASE_TOTAL_CARS =  "total_cars"

    /**Random Modal**/
    const val FIREBASE_RANDOM_MODAL = "random_modal"

    const val ONE_TIME_FREEROAM_PASS= "one_time_freeroam_pass"

    /**Inspiration Banner**/
    const val FIREBASE_INSPIRATION_BANNER_DISMISS = "dismiss"
    const val FIREBASE_INSPIRATION_BANNER = "inspiration_banner"

    /**Global Error**/
    const val FIREBASE_GLOBAL_ERROR ="GEC01"

    /**New User stack Home**/
    const val FIREBASE_SIGN_UP = "sign_up"
    const val FIREBASE_SIGN_IN ="sign_in"
    const val FIREBASE_SIGN_IN_OR_CREATE_ACCOUNT = "sign_in_or_create_account"
    const val FIREBASE_SIGN_OUT = "sign_out"

    /**NBA 2.0**/
    const val FIREBASE_NBA = "notification_bar"

    const val FIREBASE_VALUE = "value"
    const val FIREBASE_VALIDATION_MESSAGE = "validation_message"
    /**Coupon store exp**/
    const val FIREBASE_COUPON_EVENT="coupon_code"

    /**T&Cs apply**/
    const val FIREBASE_T_AND_C_APPLY="T&Cs_apply"

    /**
     * This is the same value as FIREBASE_USEFUL_DOCUMENTS.
     */
    const val FIREBASE_UPLOAD_USEFUL_DOC = "_travel_documents"
    const val FIREBASE_UPLOAD_DOC = "Upload document"

    /*Tile rename*/
    const val FIREBASE_MY_REFERENCE_CODE = "my_reference_code"
    const val FIREBASE_JOURNEY_MANAGEMENT = "journey_management"
    const val FIREBASE_HOLIDAY_MAKER = "holiday_maker"
    const val FIREBASE_TILES_AVAILABLE = "tiles_available"

    /**Travel Documents**/

    const val FIREBASE_USEFUL_DOCUMENTS = "_travel_documents"
    const val FIREBASE_TRAVEL_DOCUMENTS = "Travel documents"
    const val FIREBASE_TRAVEL_DOCUMENT_MODAL = "add_travel_document_modal"

    /** Tap and Hold to give feedback**/
    const val TAP_AND_HOLD_FEEDBACK = "hold_to_give_feedback"

    /** Boarding Passes**/
    const val FIREBASE_BOARDING_PASSES_AVAILABLE = "boarding_passes_available"
    const val FIREBASE_BOARDING_PASSES = "Boarding passes"
    const val FIREBASE_SEE_BOARDING_PASSES = "see_boarding_passes"
    const val FIREBASE_UPDATES = "updates"
    const val FIREBASE_FLIGHTS = "flights"
    const val FIREBASE_SEE_AND_SHARE_BP = "see_and_share_boarding_passes"
    const val FIREBASE_ADD_TO_MOBILE_WALLET = "add_to_mobile_wallet"
    const val FIREBASE_SHARE_BOARDING_PASSES = "share_boarding_passes"
    const val FIREBASE_FLIGHT_CLIENT_PAGE_REF_DOCUMENTS = "flight_client_page_ref_documents"

    /**In App Review**/
    const val FIREBASE_THIRD_PARTY_COOOKIES_PAGE = "3rd_party_cookies_page"
    const val FIREBASE_THIRD_PARTY_REVIEW = "3rd_party_review_page"
    const val FIREBASE_HOLIDAY_BOOK = "_Holiday_Book"
    const val FIREBASE_VALID_RESPONSE = "valid_response"
    const val FIREBASE_SURVEY_PAGE = "survey_page"
    const val FIREBASE_TERM_AND_CONDITIONS= "terms_and_conditions"
    const val FIREBASE_SOMETHING_WENT_WRONG= "something_went_wrong"
    const val FIREBASE_FEATURE = "feature"

    /**Flyer**/
    const val FIREBASE_CLOSE_FLYER = "close_flyer"
    const val FIREBASE_BEHIND_FLYER = "behind_flyer"

    /**Offer Modify**/
    const val OFFER_MODIFY="out/offer-modify"
    const val FIREBASE_OFFER_MODIFY_AMOUNT_CLAIMED="Offer_modify_amount_claimed"
    const val FIREBASE_OFFER_MODIFY="myjet2_web_initiated_offer_modify"

    /**OOH Modal**/
    const val FIREBASE_SOURCE_SIDE_MENU="side_menu"
    const val FIREBASE_SOURCE_SHARE_LINK="recently_viewed_homepage"
    const val FIREBASE_SOURCE_INSPIRATION_CARD = "inspiration_card"
    /**
     * This is the same "bottom_nav" as FIREBASE_BOTTOM_NAV.
     */
    const val FIREBASE_SOURCE_BOTTOM_NAV = "bottom_nav"
    const val FIREBASE_SOURCE_APP_SHORTCUT = "app_shortcut"
    /**
     * This is the same "from" as FIREBASE_FROM_HERE.
     */
    const val FIREBASE_FROM = "from"

    /**inspiration_card**/
    const val FIREBASE_PAX_WITH_PRICE="pax_with_price"

    /**review request banner**/

    const val FIREBASE_REQUEST_DECISION="request_decision"
    const val FIREBASE_LATER="later"
    const val FIREBASE_REVIEW_REQUEST_BANNER = "review_request_banner"

    /**WiFi Permission**/
    const val WIFI_PERMISSION_MODAL_SHOWN = "wifi_permission_modal_shown"
    /**
     * "wi-fi" keeps its hyphen. In DONT_ALLOW_WIFI_PERMISSION the apostrophe is replaced by an
     * underscore ("don_t").
     */
    const val ALLOW_WIFI_PERMISSION = "allow_wi-fi_permission"
    const val DONT_ALLOW_WIFI_PERMISSION = "don_t_allow_wi-fi_permission"

    /**Bluetooth Permission**/
    const val FIREBASE_SECOND_TIME_BLUETOOTH_PERMISSION = "2nd_time_bluetooth_permissions"
    const val FIREBASE_SECOND_TIME_BLUETOOTH_PERMISSION_POPUP = "2nd_time_bluetooth_permissions_popup"

    const val REVIEW_BANNER_SHOW = "review_banner_show"
    /**resort enhancement exp phase 2**/
    const val FIREBASE_RESORT_FACTS = "interesting_facts"
     const val RATING_SUBMITTED_DURING_OFFER_MODIFY_JOURNEY = "in_product_rating_submitted_during_offer_modify_journey"

    /** ResortFacts Search **/
    const val FIREBASE_RESORT_FACTS_SEARCH = "resort_facts_search"

/* Search Flight Page */
    const val FIREBASE_TYPE_TEXT = "type_text"
    const val FIREBASE_SELECT = "Select"
    const val FIREBASE_MMB_NUMBERS = "mmb_numbers"

    /**pax_occupancy_popup**/
    const val FIREBASE_PAX_OCCUPANCY_POPUP="pax_occupancy_popup"

    const val FIREBASE_PAX_OCCUPANCY="pax_occupancy"
    /**
     * The whole sentence, inner quotes included, is the value. Any wording change changes what is
     * recorded.
     */
    const val FIREBASE_INFANT_TO_LAP_PEL = "Please add an option for 'Infant in lap pel' for under 2 passengers"

    /**
     * All the constant values for firebase  for bags unable to weight experiment
     */
    const val FIREBASE_BAGS_UNABLE_TO_WEIGHT="airport_experiment_unable_to_weight_bags"
    const val FIREBASE_OPEN_MODAL="open_modal"
    const val FIREBASE_FILTER_PASSENGERS="filter_passengers"
    const val FIREBASE_SAVE="save"
    /**
     * This is the same "cancel" as FIREBASE_CANCEL_STATUS and FIREBASE_TRANSLATOR_CLICK_CANCEL.
     */
    const val FIREBASE_CANCEL="cancel"
    const val FIREBASE_MYBOOKING="myjet2_myaccount_mybookings"
    const val FIREBASE_LUGGAGE="luggage"

    /**resort details page*/
    const val FIREBASE_CAR_HIRE = "car_hire"
    const val FIREBASE_ACTIVITIES = "activities"

    /**APP inbox*/
    const val FIREBASE_APP_INBOX = "app_inbox"

    const val FIREBASE_REDEEM_SUCCESS = "redeem_success"

    const val SHOW_TRAVEL_INSURANCE = "show_travel_insurance"
    const val HIDE_TRAVEL_INSURANCE = "hide_travel_insurance"
    const val CASHBACK_EARNED = "cashback_earned"

    /*copy_SD_event*/
    const val FIREBASE_COPY_SD_CARD_DETAILS = "copy_card_details"
    const val FIREBASE_CREDIT_CARD_NO = "credit_card_no"

    /*Event Related to save card View*/
    const val SAVED_CARD_VIEW = "saved_card_view"
    const val SAVE_CARD_VIEW = "save_card_view"

    /*holiday bookings*/
    const val FIREBASE_COUNTRIES="countries"
    const val FIREBASE_TOTAL_BOOKINGS="total_bookings"
    const val FIREBASE_TOTAL_COUNT="total_count"
    const val FIREBASE_TOTAL_AMOUNT="total_amount"

    const val FIREBASE_CLICKED_SHOW_ALL_FLIGHTS="clicked_show_all_flights"

    /*Inspiration*/
    const val FIREBASE_INSPIRATION="_Inspiration"
    const val FIREBASE_TRAVEL_INSPIRATION_CAROUSEL = "travel_inspiration_carousel"

    //group events
    const val FIREBASE_CREATE_GROUP = "create_a_group"

    /*Tile Re-Org*/
    const val FIREBASE_BOOK_NOW = "book_now"

    /*Bookings Extra*/

    const val FIREBASE_TOTAL_EXTRAS = "total_extras"

    /* Share Holiday Button*/
    const val FIREBASE_SHARE_HOLIDAY_BUTTON = "share_holiday_button"
    const val FIREBASE_SHARE = "share"
    const val FIREBASE_SHARE_BOOKING_MODAL = "share_booking_modal"
    const val FIREBASE_SHARE_INTERACTION = "share_interaction"

    /*Imaginary Values */
    const val FIREBASE_IMAGINARY_VALUE = 400


    /*MyAccount Screen*/
    const val MY_ACCOUNT_SCREEN="_MyAccount"
    const val MY_ACCOUNT_SIGNIN_SIGNUP_SCREEN="_SignIn_SignUp"
    const val MY_ACCOUNT_SIGNIN_SCREEN="_Sign_In"


    /**
     * All the constant values for flight & Holiday extras analytics  Between the Screen.
     */
    const val FIREBASE_INSPIRATION_EXTRAS="_Inspiration_Extras"
    const val FIREBASE_INSPIRATION_MAKE_CHANGES="_Inspiration_Make_Changes"


    const val FIREBASE_INSPIRATION_BOOK="_Inspiration_Book"
    const val FIREBASE_MAKE_CHANGES_EXTRAS="_Make_Changes_Extras"
    const val FIREBASE_MAKE_CHANGES_MAKE_CHANGES="_Make_Changes_Make_Changes"
    const val FIREBASE_MAKE_CHANGES_BOOK="_Make_Changes_Book"


    const val FIREBASE_SHORTCUT_LINK_APP_OPEN = "long_press_menu_shortcut_link"

    /**
     * This is a prefix ending in an underscore. For example, "globalsearch_" + "lite" gives the
     * same text as FIREBASE_GLOBALSEARCH_LITE.
     */
    const val FIREBASE_GLOBAL_LABEL="globalsearch_"
    const val FIREBASE_GLOBALSEARCH_LITE="globalsearch_lite"
    const val FIREBASE_GLOBALSEARCH_CONTINUOUS="globalsearch_continuous"

    const val FIREBASE_JET2SHOP = "jet2shop_event"
    const val FIREBASE_SEE_JET2_SHOP = "See Jet2shop magazine"

    const val FIREBASE_COUNTRY = "country"
    const val FIREBASE_CURRENCY = "currency"

    const val FIREBASE_ITINERARY = "Itinerary"

    const val FIREBASE_VIDEO_EVENT = "video_event"
    const val FIREBASE_VIDEO_CLOSE = "video_close"
    const val FIREBASE_VIDEO_END_EVENT = "end"
    const val FIREBASE_VIDEO_CLOSE_EVENT = "close"


    const val FIREBASE_FILTERS = "filters"

    const val FIREBASE_MYJET2_GLOBALSEARCH_REF_CODE = "myjet2_globalsearch_ref_code"
    const val FIREBASE_ANDROID_SHORTCUTS = "android_shortcuts"
    /**
     * This is a prefix ending in an underscore. Whatever is appended becomes part of one token.
     */
    const val FIREBASE_MYJET2_SHORTCUT = "myjet2_shortcut_"

    const val FIREBASE_OPENS = "opens"
    /**
     * This is the same "side_menu" as FIREBASE_SOURCE_SIDE_MENU.
     */
    const val FIREBASE_SIDE_MENU_PAGE_REF = "side_menu"
    /**
     * This ends in a hyphen, not an underscore. For example, "side_menu-" + "settings" gives
     * "side_menu-settings". FIREBASE_SIDE_MENU_CATAGORY holds the same value.
     */
    const val FIREBASE_SIDE_MENU_CATEGORY = "side_menu-"
    const val FIREBASE_SIDE_MENU_CATAGORY = "side_menu-"
    const val FIREBASE_SIDE_MENU_TOP_SECTION = "side_menu_top_section"
    const val FIREBASE_TOP_SECTION = "top_section"
    const val FIREBASE_SECTION = "section"
    /**
     * This is the same "count" as COUNT.
     */
    const val FIREBASE_COUNT = "count"
    const val SHARE_POPUP_VERSION = "share_icon"


    const val FIREBASE_BUY_GIFT_CARD = "buy_gift_card"
    const val FIREBASE_CHECK_GIFT_CARD_BALANCE = "check_gift_card_balance"
    const val FIREBASE_REMOVE="remove"
    const val FIREBASE_REDEEM_TO_MY_ACCOUNT="redeem_to_my_account"
    const val FIREBASE_ADD_GIFT_CARD="add_gift_card"
    const val FIREBASE_MY_WALLET="my_wallet"

    /*Baggage exp*/

    const val FIREBASE_ADD_HOLD_BAG = "add_hold_bag"

    const val FIREBASE_MANAGE_BAG= "manage_bags"
    const val FIREBASE_ADD  = "add"

    const val FIREBASE_CADP = "CADP"

    const val FIREBASE_DESTINATION_EXPERIENCE_TILE = "DEX"
    const val FIREBASE_RALLY_ROAD_500_24 = "RRJ"
    const val FIREBASE_BRIGHT_PRIDEM25 = "BPRD"
    const val FIREBASE_BRIGHT_LABEL_WINE_30 = "LBRL"

    const val INTERSTITIAL_CBB2_0 = "interstitial_CB_2_0"
    /**
     * FIREBASE_NIGHT_PACK_B and FIREBASE_NIGHT_PACK_C repeat FIREBASE_NIGHT_PACKS_B and
     * FIREBASE_NIGHT_PACKS_C.
     */
    const val FIREBASE_NIGHT_PACK_B = "night_packs_b"
    const val FIREBASE_NIGHT_PACK_C = "night_packs_c"
    const val FIREBASE_MYJET2_DOTCOM_PAGE ="myjet2_dotcom_page"

    const val FIREBASE_SOURCE="source"

    /**
     * Group Click Event values
     */
    const val FIREBASE_BOTTOM_NAV = "bottom_nav"
    const val FIREBASE_MY_GROUP_DETAILS = "my_group_details"
    const val JOIN_GROUP_DETAILS = "join_group_details"
    const val FIREBASE_CREATE_GROUP_DETAILS = "create_group_details"
    const val FIREBASE_INVITED_GROUP_DETAILS = "invited_group_details"

    /** Offer modify version**/

    const val OFFER_MODIFY_VERSION = "offer_modify_version"

    /**Holiday & flight extras*/

    const val FIREBASE_HOLIDAY_EXTRAS = "_Holiday_Extras"

    /**Settings & notifications**/
    const val FIREBASE_SETTING = "setting"
    /**
     * This is the same "settings" as FIREBASE_TRANSLATOR_SETTINGS. FIREBASE_SETTING is the
     * singular "setting".
     */
    const val FIREBASE_SETTINGS = "settings"
    const val FIREBASE_SETTINGS_POPUP_MENU = "settings_pop_up_menu"
    const val FIREBASE_SETTING_OFF = "off"
    const val FIREBASE_SETTING_ON = "on"
    const val FIREBASE_TOGGLE_MESSAGES = "toggle_messages"
    const val FIREBASE_TOGGLE_NOTIFICATIONS = "toggle_notifications"
    const val FIREBASE_TOGGLE_PUSH_NOTIFICATIONS = "toggle_push_notifications"
    const val FIREBASE_TURN_OFF_PUSH_NOTIFICATION = "turn_off_push_notifications"
    const val FIREBASE_TURN_ON_PUSH_NOTIFICATION = "turn_on_push_notifications"
    const val FIREBASE_STAY_IN_THE_KNOW = "stay_in_the_know"

    const val FIREBASE_TOAST_MESSAGE = "toast_message"
    const val FIREBASE_TOAST_MESSAGE_DISPLAYED = "toast_message_displayed"

    /**
     * The names and values of the two session constants do not line up. FIREBASE_SESSION_EXPIRE is
     * "session_expired" and FIREBASE_SESSION_EXPIRED is "session_expiry". Choose by the value that
     * must be logged, not by the name.
     */
    const val FIREBASE_SESSION_EXPIRE = "session_expired"
    const val FIREBASE_SESSION_EXPIRED = "session_expiry"

    const val FIREBASE_SEE_OUR_OFFERS = "_See_Our_Offers"
    const val FIREBASE_SHORTLISTS = "shortlists"

    const val FIREBASE_SMOOTH_JOURNEY_CHECKLIST = "smooth_journey_checklist"
    const val FIREBASE_SMOOTH_JOURNEY_TIMELINE = "_smooth_journey_timeline"

    const val FIREBASE_STAYING_SAFE = "_staying_safe"
    const val FIREBASE_STAYING_SAFE_IN_RESORT = "staying_safe_in_resort"
    const val FIREBASE_STAYING_SAFE_LABEL = "Staying safe on holiday"

    const val FIREBASE_TREATMENT_NAME = "treatment_name"
    const val FIREBASE_TRIGGERED_APP_LAUNCH = "at_app_launch"
    const val FIREBASE_TRIGGERED_BOOKING_CLICK = "at_click_of_booking_card"
    const val FIREBASE_TRIGGERED_MY_JET2_WEB_PAGES = "myjet2_web_page"
}
