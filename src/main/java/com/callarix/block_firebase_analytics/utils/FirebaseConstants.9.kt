package com.callarix.block_firebase_analytics.utils

// Constant keys and values for Firebase analytics events and screens.
object FirebaseConstants {

    /**
     * Every member is a const val, so its value is copied into each caller when that caller is
     * compiled. After changing one, every module that reads it must be rebuilt, or it keeps
     * sending the old text.
     */
    const val KEY_CATEGORY = "Category"
    const val KEY_LABEL = "Label"
    const val KEY_LIMIT = 40
    /**
     * PAGE and KEY_PAGE hold the same text, so events logged with either land under one parameter.
     * Editing only one of them breaks that match.
     */
    const val PAGE = "page"
    const val KEY_PAGE = "page"

    const val CLICK = "click"
    const val PASSENGER_TILE = "passenger_tile_click"
    const val BOARDING_PASSES = "Boarding_passes"
    /**
     * Same text as BOARDING_PASSES. The two stay equal only while both are edited together.
     */
    const val PLF_BOARDING_PASSES = "Boarding_passes"
    const val SHARE_THROUGH = "share_through"
    const val SMS = "sms"
    const val SHARE_GROUP_OF_BAGS = "sharegroupofbags"
    const val TWO_FACTOR_AUTH = "twoFactorAuth"
    const val SHARE_VIA_EMAIL = "email"
    const val BROWSER_LAUNCH_TYPE = "browserLaunchType"
    const val LIVE_CHAT = "live_chat"
    const val MENU = "menu"
    const val MY_BOOKINGS = "my_bookings"

    const val VIEW = "view"
    const val DRAWER = "drawer"


    const val SEARCH_MAIN = "search_main"
    const val MANAGE_MMB = "manage_mmb"

    const val BOARDING_PASSES_LABEL = "Boarding pass"

    const val NATIVE_OFFERS_PAGE_REFERRAL = "native_offers"


    const val FLIGHT_TYPE = "flight_type"
    const val DEPARTURE_AIRPORT = "departure_airport"
    const val DEPARTURE_COUNTY = "departure_county"
    const val ARRIVAL_AIRPORT = "arrival_airport"
    const val ARRIVAL_COUNTY = "arrival_county"

    const val PAGE_REFERRAL = "page_referral"

    const val INTERACTION_TYPE = "interaction_type"
    const val INTERACTION_TYPE_VALUE = "slide"
    const val LABEL = "label"
    const val KEY_BRAND = "brand"
    const val KEY_ACTION = "action"
    const val LOG_INTO_ANOTHER_BOOKING = "log_into_another_booking"
    const val LAST_VIEWED = "last_viewed"

    const val LATEST_VILLADETAILS = "see_latest_villa_details"
    const val LATEST_HOTELDETAILS = "see_latest_hotel_details"

    const val LOCATION = "location"
    const val NEXT = "next"
    const val POSITION = "position"

    const val TESTING = "testing"

    const val PARTIAL_BAGS_TAGGED = "partial_bags_tagged"
    const val JET2 = "jet2"
    const val JET2_WEB_TO_APP = "jet2"
    /**
     * This is the four-letter text, not a Kotlin null. A check like value == null never matches
     * it.
     */
    const val NULL = "null"

    const val MY_DOCUMENTS = "my_documents"
    const val MY_DOCUMENTS_TILE = "my_documents_tile"
    const val MESSAGE_TYPE = "message_type"
    const val MESSAGE_TYPE_POP_UP = "popup_message_type"

    const val BACKGROUND_IMAGE = "background_image"
    const val LABEL_BACKGROUND_IMAGE = "background_image"
    const val NOT_NOW = "not_now_click"
    const val PDF_NAME = "pdf_name"

    const val COMPLETED = "completed"
    const val CONFIRM = "confirm"

    // Notification
    const val NOTIFICATIONS_PERMISSIONS = "notifications_permissions"
    const val NOTIFICATIONS_POPUP = "notifications_popup"


    // Popup for booking
    const val PID = "pid"
    const val POPUP_BOOKING_SAVE = "popup_booking_save"

    //ON TOUR
    const val ON_TOUR_SEARCH_PAGE = "Search Panel - On Tour"
    const val EXPLORATION_LEVEL = "exploration_level"
    const val REGION = "region"
    const val EXPLORE = "explore"
    const val INTERACTION = "interaction"


    // JET2 Native constant fields
    const val JET2_FLIGHTS = "Jet2"
    /**
     * JET2HOLIDAYS and JET2_HOLIDAYS differ only in the case of one letter. Kotlin string equality
     * is case-sensitive, so they are two distinct values.
     */
    const val JET2HOLIDAYS = "Jet2holidays"
    const val JET2_HOLIDAYS = "Jet2Holidays"

    const val JET2_GLOBAL = "Jet2"
    const val JET2_GLOBAL_HUB = "Jet2"
    const val JET2VILLAS = "Jet2Villas"
    const val J2VILLAS_FAQS = "Jet2Villas_FAQs"
    const val JET2CITYBREAKS = "Jet2CityBreaks"
    const val JET2_CITY_BREAKS = "Jet2CityBreaks"
    const val JET2_VIBE = "VIBE"

    const val J2H_VILLA_CARD = "Villa_Card"
    /**
     * These start with an underscore so that, when appended to another name, the two parts stay
     * separated. For example, JET2VILLAS + J2H_YOURHOLIDAY_ROOMS gives
     * "Jet2Villas_Yourholiday_Rooms".
     */
    const val J2H_YOURHOLIDAY_FACILITIES = "_Yourholiday_Facilities"
    const val J2H_YOURHOLIDAY_LOCATION = "_Yourholiday_Location"
    const val J2H_YOURHOLIDAY_REVIEWS = "_Yourholiday_Reviews"
    const val J2H_YOURHOLIDAY_ROOMS = "_Yourholiday_Rooms"

    /**
     * Same leading underscore as above. JET2HOLIDAYS + JET2HOLIDAYS_SEARCH gives
     * "Jet2holidays_Search".
     */
    const val JET2HOLIDAYS_SEARCH = "_Search"
    const val JET2HOLIDAYS_DEPARTURE = "Jet2holidays_AirportSelect"
    const val JET2HOLIDAYS_DESTINATION_SELECT = "Jet2holidays_DestinationSelect"
    const val JET2HOLIDAYS_DEPARTURE_DATE = "Jet2holidays_Search_DepartureDate"
    const val JET2HOLIDAYS_DURATION = "Jet2holidays_Duration"
    const val JET2HOLIDAYS_SEARCH_PANEL = "Jet2holidays_Search_Panel"
    const val JET2HOLIDAYS_BOARDING_PASSES = "Jet2holidays_Boarding_Passes"
    const val PAGE_JET2HOLIDAYS_FCPF = "Jet2holidays_FCPF"
    const val PAGE_JET2HOLIDAYS_SEARCH_PANEL = "Jet2holidays_search_panel"
    const val PAGE_JET2HOLIDAYS_MULTI_SEARCH = "Jet2holidays_Multisearch"
    const val JET2CARHIRE = "Jet2carhire"
    const val JET2FLIGHT = "Jet2Flight"
    const val JET2INSURANCE = "Jet2insurance"
    const val PAGE_SEARCH = "Search"
    const val JET2SKI = "Jet2Ski"

    /**
     * JET2COM and JET2_COM are identical, and JET2_CHECKFLIGHTSTATUS spells out the same prefix by
     * hand. Changing the prefix means editing all three.
     */
    const val JET2COM = "Jet2.com"
    const val JET2_COM = "Jet2.com"
    const val JET2_CHECKFLIGHTSTATUS = "Jet2.com_Checkflightstatus"
    const val PAGE_CITY_BREAK = "CityBreak"
    const val JET2HOLIDAYS_HOMEPAGE = "Jet2holidays_Homepage"
    const val PAGE_JET2CITYBREAK_SEARCH = "Jet2CityBreaks_Search"
    const val PAGE_JET2CITYBREAK_GUEST = "Jet2CityBreaks_Guests"
    const val PAGE_JET2CITYBREAK_RECENT_SEARCH = "Jet2CityBreaks_RecentSearches"
    const val PAGE_INDULGENT_ESCAPE = "IndulgentEscape"
    const val PAGE_ON_TOUR = "OnTour"
    /**
     * Equals JET2HOLIDAYS, so an event carrying this value cannot be told apart from one carrying
     * JET2HOLIDAYS.
     */
    const val PAGE_BEACH = "Jet2holidays"
    const val PAGE_VILLA = "Villa"
    const val PAGE_VIBE = "Vibe"
    const val LOGIN_OR_CREATE_ACCOUNT = "login_or_create_account"

    // cross sell
    const val KEY_POF_CROSS_SELL = "pof cross sell"
    const val KEY_POF_DATE_MODEL = "package holiday date modal"
    const val KEY_CROSS_SELL_SOURCE = "CrossSell_Source"

    const val KEY_FIND_FLIGHT = "find_flight"
    const val KEY_PACKAGE_HOLIDAY_ONLY = "package holiday only"
    const val KEY_CHANGE_DATES_TO_FLIGHT = "change dates to flight only"
    const val KEY_UNTICK = "untick"

    const val KSP = "KSP"
    const val KEYBOARD_DONE = "done"

    const val PAGE_REF_ERROR_SCREEN = "page_ref_error_screen"
    const val PAGE_REF_BAG_CHECKIN = "page_ref_bag_checkin"
    const val OOPS = "oops"
    /**
     * NO_BOOKED_STATE and NO_BOOKING hold the same text, while NO_BOOKING_STATE holds a different
     * one. Choose among them by value, not by name.
     */
    const val BOOKED_STATE = "booked_state"
    const val NO_BOOKED_STATE = "no_booked_state"
    const val NO_BOOKING_STATE = "no_booking"
    const val OOPS_SCREEN = "oops_screen"
    const val ONLINE_FORM = "online_form"

    // JET2 Native and WebView constant fields
    const val MYJET2HUB = "myjet2hub"
    const val MYJET2HUB_INTERACTION = "myjet2hub_interaction"
    const val PAGE_REDIRECT = "page_redirect"
    const val JET2_PAGE_REDIRECT = "page_redirect"
    const val JET2_FLIGHTS_WEB_TO_APP = "jet2Flights"
    const val KEY_DESTINATION = "Destination"
    const val KEY_DEPARTURE = "Departure"
    const val KEY_DEPARTURE_DATE = "DepartureDate"
    const val KEY_RETURN = "Return"
    const val KEY_RETURN_DATE = "ReturnDate"
    const val KEY_IMPRESSION = "impression"

    // check in
    const val AE_BOARDING_PASSES = "*#$AE$FCST#*#$AE$SB#*"
    const val MANAGE_MY_BOOKING = "manage_my_booking"
    const val AVAILABLE_FOR_CHECKIN = "available_for_checkin"
    const val NOT_CHECKED_IN = "not_checkedin"
    const val NOT_CHECKED_IN_ONLLINE = "not_checkedin_online"
    const val CONTINUE = "puc_continue"
    const val AVAILABLE_FOR_BOARDING_PASS = "available_for_boarding_pass"
    const val NO_BOOKING = "no_booked_state"
    /**
     * This is text, not a number. Comparing it with the Int 2 is always false in Kotlin.
     */
    const val NO_BOOKING_FLAG = "2"
    const val AVAILABLE_FOR_CREATE_BOOKING = "available_for_booking"
    const val TICKED = "TICKED"
    const val CHECKED = "CHECKED"
    const val FETCH_ERROR = "fetch_error"
    const val BAGGAGE = "baggage_tagged"
    const val PUC = "puc"
    const val HISTORY = "history"
    const val SELECT_ALL = "select_all"
    const val BOARDING_PASSES_BOX = "Boardingpasses_Box"
    /**
     * Same text as BOARDING_PASSES_BOX, so labels built from either are indistinguishable.
     */
    const val LABEL_BOARDING_PASSES_BOX = "Boardingpasses_Box"
    const val LABEL_MMB_BOX = "MMB_Box"
    const val JET2HOLIDAYS_MMB_LOGIN = "Jet2holidays_MMB_Login"
    const val MMB_LOGIN = "mmb_login"
    const val BOOKING_REF_ENTER = "bookingrefentered"
    const val TITLE_ENTER = "titleselected"
    const val TELEPHONE_ENTER = "telephonenumberentered"
    const val LEEDPASSEGERSURNAME = "leadPassengerSurname"
    const val UNREAD_MESSAGES = "unread_messages"
    /**
     * Same text as UNREAD_MESSAGES.
     */
    const val KEY_UNREAD_MESSAGES = "unread_messages"
    const val KEY_NUMBER_OF_BOOKINGS = "number_your_bookings"
    const val NO_THANKS = "no_Thanks"

    const val FIND_MY_BOOKING = "find_my_booking"
    const val ONLINE_CHECK_IN_OPEN = "online_check_in_open"
    const val ADDITIONAL_SEATS = "additionalbaggageseats"
    const val ADDITIONAL_BAGGAGE = "additionalbaggage"
    const val NIGHTS_ERROR_TEXT = "please_select_a_duration"
    const val LEAVING_DATE_ERROR_TEXT = "please_select_a_departure_date"
    const val PDF_FILE_NAME = "welcome_info_beach.pdf"

    // Search
    const val EXLORE_TOPOFF = "explore_topoff"
    const val BEACH = "beach"
    const val EXPLORE_OUR_TOP = "explorer_our_top"
    const val EXPLORE_BEACH = "explore_beach"
    /**
     * Uses a space where most neighbouring values use an underscore. Any match against it must
     * include the space.
     */
    const val CITYBREAK = "city break"
    const val INDULGENT_ESCAPES = "indulgent_escapes"
    const val VILLAS = "villas"
    const val SEARCH_STRING = "search_string"
    const val SEARCH_DESTINATION = "search_destination"
    /**
     * Same text as SEARCH_DESTINATION. Likewise KEY_SEARCH_STRING, KEY_SEARCH_LEVEL and
     * KEY_PAGE_REFERRAL repeat SEARCH_STRING, SEARCH_LEVEL and PAGE_REFERRAL.
     */
    const val KEY_SEARCH_DESTINATION = "search_destination"
    const val DEPARTURE_LOCATION = "departure_location"
    const val SEARCH_LEVEL = "search_level"
    const val DEPARTURE = "departure"
    const val DURATION = "duration"
    const val WHERE_TO = "where_to"
    const val MAIN = "Main"
    const val NO_MATCHES_FOUND_LABEL = "no_matches_found"
    // Add hotel booking flag
    const val ADD_HOTEL_BOOKING_ACTIVE_FLAG="addHotelBookingActive"
    const val NO_BAGS_TAGGED = "no_bags_tagged"

    // Search section search type
    const val SEARCH_TYPE = "search_type"

    // MMB Booking History
    const val CHECKED_IN = "checked_in"

    // Bag Pre Tagging
    const val PAGE_REF_KEY = "page_ref_key"
    const val PREVIOUS_PAGE_KEY = "previous_page_key"

    //PushNotification
    const val NOTIFICATION_POPUP = "notification_popup"
    const val ONETRUST_PREFERENCE_CENTRE_PAGE = "onetrust_preference_centre"
    const val ONETRUST_FIRST_INSTALL_OPEN = "onetrust_first_install_open"
    const val LIVE_FLIGHT_UPDATES = "live_flight_updates "
    const val LIVE_TRANSFER_STATUS_PAGE = "live_transfer_status_page"
    const val LIVE_CHAT_PAGE = "live_chat_page"
    const val LIVE_TRANSFER_STATUS = "live_transfer_status"
    const val MORE_SEARCH_OPTIONS_WITHOUT_FILTER_APPLIED =
        "more_search_options_without_filter_applied"
    const val MORE_SEARCH_OPTIONS_WITH_FILTER_APPLIED = "more_search_options_without_filter_applied"

    //bag tagging
    const val PRE_DEPARTURE = "pre_departure"
    const val MANAGE_THIS_BOOKING = "manage_this_booking"
    const val NO_BACKUP_PREFERENCES = "com.callarix.holidays.no_backup"

    // Departure date error
    const val OUTSIDE_DEPARTURE_WINDOW = "outside_departure_window"
    /**
     * Ends with an underscore so that a following word joins it as one token. For example, OUTSIDE
     * + "window" gives "outside_window".
     */
    const val OUTSIDE = "outside_"

    // Manage My Booking CTA
    const val MANAGE_FLIGHT_BOOKING = "manage_flight_only_button"
    const val MANAGE_HOLIDAY_BOOKING = "manage_holiday_booking_button"
    const val LIVE_TRANSFER_VIEW_MAP_LABEL = "view_map"
    const val LIVE_TRANSFER_VIEW_MAP_AVAILABLE = "view_map_available"
    const val LIVE_TRANSFER_VIEW_MAP_NOT_AVAILABLE = "view_map_not_available"
    const val LIVE_TRANSFER_TAB_VIEW_MAP_REDIRECT_KEY = "map"

    // Find My Booking
    const val NOT_SAVED_A_BOOKING_IN_THE_APP = "not_saved_a_booking_in_the_app"
    const val NOT_SAVED = "not_saved"

    //MMB Directional
    const val MMB_DIRECTIONAL_PAGE = "mmb_directional_page"
    const val MMB_DIRECTIONAL = "mmb_directional"

    //Currency
    const val GBP = "GBP"

    // Add More passenger
    const val PAX_COUNT_EXCEEDED_INT = 8
    const val PAX_COUNT_EXCEEDED = "pax_count_exceeded"
    const val PAX = "PAX"

    // My Shortlisted Holidays
    const val MY_SHORTLISTED_HOLIDAYS = "my_shortlisted_holidays"
    const val MY_SHORTLISTED_HOLIDAYS_VIEW_ALL = "view_all"

    // FOF AND PROMOCODE
    const val SUCCESS = "success"
    const val NO_PROMOCODE_AVAILABLE = "no_promo_code_available"
    const val FAILURE = "failure"
    const val MENU_STATE = "menu_state"
    const val OVERVIEW = "overview"

    // Offers Page names
    const val MY_JET2_OFFERS = "myjet2_offers"
    const val MY_JET2_OFFERS_MODAL = "myjet2_offers_modal"
    /**
     * Same text as MY_JET2_OFFERS. Events tagged with either share one value.
     */
    const val MYJET2_OFFERS_PAGE_REFERRAL = "myjet2_offers"
    const val MYJET2_WEB_BOOKINGS_PAGE_REF = "myjet2_web_bookings"
    const val MYJET2_PERKS_CARD = "myjet2_perks_card"
    const val MY_JET2_PERKS = "myjet2_perks"
    const val MY_JET2_FULL_DETAILS_MODAL = "full_details_modal"
    const val MY_JET2_FULL_DETAILS_MODAL_CLOSE = "full_details_modal_close"
    const val MY_JET2_SECURITY_PAGE_REFERRAL = "myjet2_security"
    const val MY_JET2_TENURE = "tenure"
    const val MY_JET2_TOUCH_POINT_OPTIMIZATION = "myjet2_touchpoint_optimization"

    //Offers Card Contents
    const val OFFER_CARD_WITHOUT_OPT_IN = "offers_card_available_with_marketing_not_opted"
    const val OFFER_CARD_WITH_OPT_IN = "offers_card_available_with_marketing_opted"
    const val OFFER_NAME = "offer_name"
    const val REDIRECT_TO_BOOKING_PAGE = "redirect_to_booking_page"
    const val SWIPE_LEFT = "swipe_left"
    const val SWIPE_RIGHT = "swipe_right"

    // baggage error reasons
    const val BAG_PHOTO = "bag_photo"
    const val BAG_PHOTO_ERROR_PAGE = "bag_photo_error_page"
    const val LUGGAGE_TYPE_NOT_MATCHING = "luggage_type_not_matching"
    const val SIDE_ASPECT_OF_BAGGAGE_NOT_CAPTURED = "side_aspect_of_baggage_not_captured"
    const val OVRSIZE_BAGGAGE = "oversize_baggage"
    const val FRONT_ASPECT_OF_BAGGAGE_NOT_CAPTURED = "front_aspect_of_baggage_not_captured"
    const val REGULAR_BAGGAGE = "regular_baggage"

    // Boarding pass
    const val PAGE_REFERRAL_BOARDING_PASS = "boarding_pass_page"
    const val JET2_INDULGENT_ESCAPES = "IndulgentEscapes"
    const val JET2_VILLAS = "Jet2Villas"
    const val JET2_HOME_PAGE_TILE = "Homepage tile"
    const val JET2_TOP_NAV = "TopNav"
    const val JET2_HOLIDAYS_WEB_TO_APP = "jet2holidays"
    const val JET2_SIDE_MENU = "Side Menu"
    const val KEY_ARRIVAL_LOCATION = "arrival_location"
    /**
     * Same text as DEPARTURE_LOCATION.
     */
    const val KEY_DEPARTURE_LOCATION = "departure_location"
    const val MACHINE_ID = "machine_id"
    // MMB login success events
    const val MMB_LOGIN_STATUS="mmbLoginStatus"
    /**
     * Same text as MMB_LOGIN_STATUS. Both names resolve to one key.
     */
    const val MMBLOGINSTATUS = "mmbLoginStatus"

    //Hub failure arc
    const val KSP_STRIP_LABEL = "ksp_strip"
    const val LABEL_HUB = "Hub"
    const val HUB_CARD_LAUNCH = "hub_card_launch"
    const val CARDS="cards"
    const val LINK_CLICK="link_click"
    /**
     * MODAL and LABEL_ACCESSIBILITY_PREFERENCE_MODAL_EXT are the same leading-underscore suffix.
     * Appending either to "menu" gives "menu_modal".
     */
    const val MODAL = "_modal"
    const val MODAL_CLOSE="modal_close"
    const val MODAL_STARTED_FROM = "modal_started_from"
    /**
     * Editing this suffix alone makes it differ from MODAL. Callers relying on the two being equal
     * then produce different labels.
     */
    const val LABEL_ACCESSIBILITY_PREFERENCE_MODAL_EXT = "_modal"
    const val ZOMATO="Zomato"
    const val APPLY_PROMOCODE_DETAIL_PAGE="promo_apply_details"
    const val NON_FAQ_SECTION="non_faq_section"
    const val VIEW_COUNT="view_count"
    const val CARD_CLICK="card_click"
    const val MEDIUM="medium"

    //CAD
    const val OFFER_CODE_COPIED_SUCCESSFULLY= "offer_code_copied_successfully"

    const val DESTINATION_TEXT = "destination_text"
    /**
     * Same text as DESTINATION_TEXT.
     */
    const val LABEL_DESTINATION_TEXT = "destination_text"
    // MyJet hub push notifications
    const val MYJET2_EXITING_EVENT = "registration_exit"
    const val MYJET2HUB_DISPLAYED = "jet2hub_displayed"
    const val MYJET2_LOGGED_IN = "myjet2_logged_in"
    const val MYJET2_LOGGED_NOT_IN = "myjet2_not_logged_in"
    const val MYJET2_REGISTRATION_EXIT = "myjet2_registration_exit"
    const val MYJET2_REGISTRATION_OR_SIGNUP_PAGE = "registration/signup_page"
    const val MYJET2_SIGNIN_PAGE = "myjet2_signin_page"
    const val MYJET2_STATUS = "myjet2_status"

    //Pre-Departure Flight UX
    const val CHANGE_FLIGHT = "change_flight"
    const val TAG_BAGS = "tag_bags"
    const val TAG_LABEL = "Tag bags"

    //ONTOUR
    const val SEARCH_OPTIONS = "search_options"
    // Analytic items
    const val SEARCH_MAIN_LABEL = "search_main_page"
    const val LABEL_BACK = "back"

    const val KEY_PAGE_REFERRAL = "page_referral"
    const val KEY_SEARCH_STRING = "search_string"
    const val MODIFY_RESULT_CLICK = "modify_recent_search_click"
    const val KEY_SEARCH_LEVEL = "search_level"
    const val HOTELDETAILS = "hotel_details"
    /**
     * Same text as PAGE_REFERRAL_BOARDING_PASS.
     */
    const val BOARDING_PASS_REF = "boarding_pass_page"

    const val WEBVIEW_COOKIE_DISABLED = "webview_cookie_disabled"
    const val WEBVIEW_COOKIE_ENABLED = "webview_cookie_enabled"

    //social click share
    const val EXPLORE_JET2HOLIDAYS = "Explore_Jet2holidays"
    const val LABEL_JET2HOLIDAYSEARCH_CARD = "HolidaySearch_Card"
    const val LEAD_TIME = "lead_time"
    const val MMB_CTA = "mmb_cta"
    const val KEY_FILE_NAME = "file_name"
    const val KEY_FILE_EXTENSION = "file_extension"
    const val NO_OFFERS_EMPTY_STATE = "empty_state"
    const val NOT_AVAILABLE = "not_available"
    const val OUR_RATING = "our_rating"
    const val OUR_RATING_COUNT = "our_rating_count"

    // Contact and store
    const val PHONE = "phone"
    const val PHONE_NUMBER_MAIN = "+44 (0) 800 000 0000"
    const val PAGEPLAY_STORE_URL = "market://details?id=com.callarix.holidays"
    const val PLAY_STORE_DONWLOAD = "play_store_download"

    const val LABEL_HOTEL_DESTINATION_SEARCH_CARD = "Hoteldestinationsearch_Card"
    const val LABEL_FREE_CHILD_PLACE_CARD = "Freechildplaces_Card"
    const val LABEL_SEARCH_MULTIPLE_SEARCH_STATIONS_CARD= "Searchmultipledestinations_Card"

    // TGI
    const val TGI_LIVE_CHAT = "tgi_online_chat"
}
