package com.callarix.block_firebase_analytics.utils

/**
 * Analytics event names, parameter keys, screen names and values. Every entry is a const val, so
 * each one can be used where a compile-time constant is required, such as annotation arguments or
 * when branches. Several names hold the same string. Each is still a separate constant, so editing
 * one leaves the others unchanged.
 */
object FirebaseConstants {
    const val VALUE_LIMIT = 499

    //added constants for firebase analytics
    const val SMART_SEARCH_VALID_SEARCH: String = "Valid_Search"
    /**
     * Differs from SMART_SEARCH_TYPE only in the case of 't'. String comparison is case-sensitive,
     * so these are two distinct keys.
     */
    const val SMART_SEARCH_SEARCH_TYPE: String = "Search_Type"
    const val SMART_SEARCH_PAX_CONFIG: String = "PAX_config"
    const val SMART_SEARCH_SEASON: String = "season"
    const val SMART_SEARCH_DEPARTURE_DATE: String = "Departure_date"
    const val SMART_SEARCH_RETURN_DATE: String = "ReturnDate"
    const val SMART_SEARCH_TYPE: String = "Search_type"
    const val SMART_SEARCH_DESTINATION_COUNT: String = "DestinationsNo"
    const val SMART_SEARCH_DEPARTURES_COUNT: String = "DeparturesNo"
    const val SMART_SEARCH_DEPARTURE_AIRPORTS: String = "departure_airports"
    const val SMART_SEARCH_OUTBOUND: String = "Outbound"
    const val SMART_SEARCH_DURATION: String = "Duration"
    const val SMART_SEARCH_FAMILY: String = "Family"
    const val SCREEN_NAME_BOARDING_PASSES_BOOKINGS: String = "Mobile Boarding Passes - bookings pager"
    const val SCREEN_NAME_BOARDING_PASSES_EIGHT_PLUS: String = "Mobile Boarding Passes - 8plus passengers"
    const val SCREEN_NAME_BOARDING_PASSES_PASSES: String = "Mobile Boarding Passes - pass pager"
    const val TAB_ESSENTIALS: String = "essentials"

    //Search
    const val SCREEN_NAME_SEARCH: String = "Search"
    const val SCREEN_NAME_SEARCH_RECENT: String = "Search_recent"
    const val SCREEN_NAME_SEARCH_DEPARTURE: String = "Search_departure"
    const val SCREEN_NAME_SEARCH_DESTINATION: String = "Search_destination"
    const val SCREEN_NAME_SEARCH_PAX: String = "Search_pax"
    const val SCREEN_NAME_SEARCH_DATE: String = "Search_dates"
    const val SEARCH_VIBE = "search_beach"
    const val SEARCH_CITY_BREAK = "search_beach"
    const val SEARCH_VILLAS = "search_beach"
    const val SEARCH_BEACH = "search_beach"
    const val SEARCH_INDULGENT_ESCAPES = "search_beach"
    const val SMART_VALID_SEARCH = "valid_search"
    const val VARIATION_NO_MATCHES_FOUND = "variation_no_matches_found"
    const val VARIATION_WITH_DESTINATION = "variation_with_destinations"
    const val VARIATION_ADVANCED_SEARCH = "variation_advanced_search"
    const val VARIATION_SEARCH_PANEL_NAVIGATION = "variation_search_panel_navigation"
    const val SEARCH = "Search"
    const val SEARCH_AGENT = "Search Agent"
    /**
     * Format template with one %s slot, filled by String.format before use. Filling it with
     * "Flights" gives "Recent Searches - Flights". If it is left unfilled, the literal "%s" stays
     * in the text.
     */
    const val RECENT_SEARCHES = "Recent Searches - %s"
    const val RECENT_SEARCH_CLICK = "recent_search_click"
    const val SEARCH_TERM = "search_term"
    const val RECENT_SEARCH = "recent_search"
    /**
     * The leading '|' and trailing ':' are part of the value, so it can be appended straight after
     * other text as separator plus prefix. RECENT_VIEW_JET2FLIGHTS has a trailing ':' but no
     * leading '|', so the two do not join text the same way.
     */
    const val RECENT_VIEW_JET2HOLIDAYS = "|jet2holidays:"
    const val TERM = "term"
    const val X_SEARCH_CLICK = "x_search_click"
    const val ALL_FILTERS = "All filters"
    const val FILTERS_CLOSE_CLICK = "x_close_click"
    /**
     * One-slot template like RECENT_SEARCHES: String.format(SEARCH_RESULTS_PAGE, "Villas") gives
     * "Search Results - Villas".
     */
    const val SEARCH_RESULTS_PAGE = "Search Results - %s"
    const val SEARCH_HOLIDAYS_RESULT = "search_holidays_result"
    const val NO_MATCHES_FOUND = "No Matches Found"
    const val CHECK_FOR_OTHER_DESTINATIONS = "check_for_other_destinations"
    const val FILTER_OPTION = "filter_option"
    const val SECTION = "section"
    const val CLEAR_ALL_FILTER = "clear_all"
    const val APPLY_FILTER = "apply"
    const val CURRENT_LOCATION = "current_location"
    const val SPEAK_TO_A_CUSTOMER_HELPER = "speake_to_a_customer_helper"
    const val CHANGE_SEARCH_DATE = "change_search_date"
    /**
     * One-slot template. Filling it with "Villas" gives exactly the value of VILLAS_SEARCH_PAGE.
     */
    const val SEARCH_PANEL = "Search Panel - %s"
    const val DESTINATION = "Destination"
    const val REFRESH_ICON = "refresh_icon"
    const val PANEL_FILTER = "Filter"
    const val PANEL_DESTINATION = "Destination"
    const val PANEL_BOARD = "Board"
    const val PANEL_DEPARTURE = "Departure"
    const val FLEXIBLE_DEPARTURE = "Flexible_Departure"
    const val PANEL_ROUTMAP = "Route_map"
    const val PANEL_NO_FILTER = "no_filter_set"
    const val SEARCH_TYPE_CATEGORY = "Filter"
    const val SEARCH_TYPE_FILTER = "search_destination_filter"
    const val SEARCH_DESTINATION_COUNT = "search_destination_count"
    const val PANEL_FILTER_APPLY = "filter_applied"
    const val REFRESH_PAGE = "refresh_page"
    const val ERROR_MESSAGE = "error_message"
    const val ERROR_CODE = "error_code"
    const val UNKNOWN = "unknown"

    //Resort details
    const val VIBE_SMART_SEARCH_PANEL = "vibe_smart_search_panel"

    //City break
    const val CITY_BREAK_SEARCH_PANEL = "city_breaks_search_panel"

    //villas
    const val VILLAS_SMART_SEARCH_PANEL = "villas_smart_search_panel"

    //Flights
    const val FLIGHT_AVAILABILITY_SEARCH_NEW = "flight_availability_searched"
    const val RESULT_CLICK = "result_click"

    //Filter
    const val SORT_BY = "sort_by"
    /**
     * Same value as PANEL_FILTER_APPLY. Both must stay equal if they are to report the same
     * action.
     */
    const val FILTERS_APPLIED = "filter_applied"
    const val FILTER_LEAVE_DATE = "filter_departure_date"
    const val FILTER_DURATION = "filter_duration"
    const val FILTER_PRICE = "filter_price"
    const val DESTINATION_FILTER = "Destination"
    const val AGREEMENT_MESSAGE = "agreement_message"

    //Boarding passed scree view
    const val VIEW_BOARDING_PASSES = "view_boarding_passes"
    const val BOARDING_PASSES_SCREEN = "boarding_passes"

    //your Trip
    const val YOUR_TRIP = "your_trip"
    const val YOUR_BOOKING = "your_bookings"

    //page
    const val PAGE = "page"
    const val SOURCE = "source"
    const val TRIPADVISOR_RATING = "tripadvisor_rating"

    //destinations - region filter
    const val DESTINATIONS = "destinations"
    const val REGION = "Region"

    //def variables
    const val RESORT = "resort"
    const val RETURN_DATE = "return_date"
    const val DEPARTURE_DATE = "departure_date"
    const val APP_VERSION = "app_version"
    const val AIRPORT = "airport"
    const val DURATION = "duration"
    const val PASSANGER = "passanger"
    const val MIN_PRICE = "min_price"
    const val MAX_PRICE = "max_price"
    const val DEPARTURES = "departures"
    const val CODE = "code"
    const val STATIC = "static"

    const val RECENTLY_VIEWED_LIST = "recently_viewed_list"
    const val SESSION_TIMED_OUT = "session_timed_out"
    const val WEB_CONFIRMATION = "web_confirmation"
    const val CURRENT_APP_VERSION = "current_app_version"
    const val NEW_APP_VERSION = "new_app_version"
    const val SOFT_UPGRADE_PROMPT = "soft_upgrade_prompt"
    const val HARD_UPGRADE_PROMPT = "hard_upgrade_prompt"
    const val UPGRADE = "Upgrade"
    const val PAGE_ID = "page_id"
    const val TELEPHONE_LINK = "telephone_link"
    const val BOOK_A_CAL_BACK = "book_a_call_back"
    const val CALL_BACK_CONTEXT = "call_back_context"
    const val CALL_BACK_DATE = "call_back_date"
    const val SIDE_MENU_CONTACT = "+44 (0) 555 010 0000"
    const val VISIT_COUNTER = "visit_counter"
    const val MOST_VISITED_PAGES = "most_visited_pages"
    const val PAGE_TYPE = "page_type"
    const val WE_VALUE_YOUR_PRIVACY_PAGE = "we_value_your_privacy"
    const val FOREIGN_ASSET_ACCOUNT_TAXATION = "foreign_asset_account_taxation"
    const val ADDITIONAL_FLIGHT_TIME = "additional_flight_time"
    const val MODAL_CLICK = "modal_click"
    const val SUB_TEXT = "sub_text"
    const val CONTACT_US_VIVA = "contact_us_viva"
    const val CAR_HIRE = "car_hire"
    const val TICK = "tick"
    const val UNTICK = "untick"
    const val AGREEMENT_TICK = "agreement_tick"
    const val SUB_HPBS = "sub_hpbs"
    const val ONWARD = "Onward"
    const val PREFERENCE_CENTER = "preference_centre"
    const val VIBE_ = "VIBE"
    const val COOK_ISLANDS = "CK"
    const val UK = "UK"
    const val TRAVEL_ASSISTANT_PAGE = "travel_assistant_page"
    const val TRAVEL_ASSISTANT = "travel_assistant"

    //added constants for firebase analytics
    const val SEE_OUR_OFFERS = "See_Our_Offers"
    const val SEARCH_FLIGHT = "search_flight"
    /**
     * These repeat the values of the SCREEN_NAME_SEARCH_* constants near the top. The two sets are
     * independent, so a value change must be made in both to keep reporting one name per screen.
     */
    const val SEARCH_RECENT = "Search_recent"
    const val SEARCH_DEPARTURE = "Search_departure"
    const val SEARCH_DESTINATION = "Search_destination"
    const val SEARCH_PAX = "Search_pax"
    const val SEARCH_DATES = "Search_dates"

    //controller
    const val MANAGE_BOOKING = "Manage Booking"

    //Flights title tab
    const val NEXT_SCREEN = "next_screen"
    const val TAB_FLIGHTS = "flights"
    const val TAB_OVERVIEW = "hotel"

    const val TERMS = "t&cs_apply"
    /**
     * The parentheses are part of the value.
     */
    const val URL = "(URL)"

    //profile 
    const val HERO_IMAGE = "hero_image"
    const val OFFER_TEXT = "offer_text"
    const val CTA_BUTTON = "cta_button"
    const val ACTION = "action"
    const val APP_EVENT = "app_event"
    const val PROMO_CARDS_RFCI = "promocards_rfci"
    const val PROFILE_PERCENTAGE = "profile_percentage"
    const val PROFILE_UPDATE_POPUP = "profile_update_popup"

    //no handler for url
    const val NO_HANDLER_FOR_URL_URL = "no_handler_for_url_url"
    const val NO_HANDLER_FOR_URL_REQUEST = "no_handler_for_url_request"

    //manage booking
    const val CUSTOMER = "customer"
    const val HOTEL = "hotel"
    const val VIEW_TRASFER_VOUCHERS = "View_Transfer_Voucher"
    const val TRASFER_VOUCHERS = "Transfer_Voucher"
    const val VIEW_CAR_HIRE_VOUCHERS = "View_car_hire_voucher"
    const val VIEW_HOLODAY_ESSENTIALS = "View_Holiday_Essentials"
    const val NO = "No"
    const val VIEW_BOARDING_PASS = "View_Boarding_Pass"
    const val BOARDING_PASS = "boarding_pass"

    //recent view
    const val RECENT_VIEWED_ITEM_CLICK = "item_click"
    const val RECENT_VIEWED_X_CLICK = "x_click"
    const val RECENT_VIEW_JET2FLIGHTS = "jet2flights:"
    const val RECENT_VIEW_CLEAR_LIST_CONFIRMATION = "clear_list_confirmation"
    /**
     * Same value as RECENT_VIEW_CLEAR_LIST_CONFIRMATION. Keep the two in step.
     */
    const val RECENT_VIEWED_CLEAR_LIST_CONFIRMATION = "clear_list_confirmation"

    //travel imminent
    const val TRAVEL_IMMINENT = "Travel_Imminent"
    /**
     * Differs from TRAVEL_IMMINENT only in letter case, so the two are different strings.
     */
    const val TRAVEL_IMMINENT_STATUS = "travel_imminent"
    /**
     * The String "false", equal to false.toString(). It is not a Boolean.
     */
    const val FALSE = "false"
    /**
     * The leading space is part of the value, so concatenation gives a spaced suffix: "search" +
     * TIMEOUT is "search timeout". SEARCH_TIMEOUT below works the same way. Trimming either one
     * changes every string built from it.
     */
    const val TIMEOUT = " timeout"
    const val SEARCH_TIMEOUT = " search_timeout"

    //saved
    const val SAVE = "save"
    const val SAVED = "saved"
    /**
     * Same value as YOUR_BOOKING, despite the plural name.
     */
    const val YOUR_BOOKINGS = "your_bookings"
    const val SAVED_BOOKINGS_LIST = "saved_bookings_list"
    const val REMOVE_BOOKING = "remove_booking"
    const val VIEW_BOOKING = "view_booking"

    const val PRE_TRAVEL_ENQUIRIES = "Pre-travel enquiries"
    const val PRINTING_FAILURE_ERROR = "bag_printing_error"
    const val PROMO_CAROUSEL_LABEL = "promo_carousel"
    const val PROMO_OFFER_CAROUSEL = "promo_offer_carousel"
    const val QUALTRICS = "Qualtrics"
    const val REBOOK_HOLIDAY = "Rebook_Holiday"
    const val REBOOK_SAME_HOLIDAY = "rebook_same_holiday"
    const val RESULT_LINK = "result_link"
    const val RESULT_POSITION = "result_position"
    const val RFCI_PAGE = "see_rfci_page"
    const val RFCI_SUFIX = "_rfci"
    const val SEARCHABLE_SIDEMENU_EVENT = "searchable_side_menu"
    const val SEARCH_VARIANT_A = "search_variant_a"
    const val SEARCH_VARIANT_B = "search_variant_b"
    const val SEE_ALL_OFFERS_TILE = "see_all_offers_tile_click"
    const val SEE_FLIGHT_COVID_HUB = "see_flight_covid_hub_only_button"
    const val SEE_FLIGHT_FAQS = "see_flight_faqs_button"
    const val SEE_FLIGHT_SPECIAL_ASSISTANCE = "see_flight_special_assistance_button"
    const val SEE_FLIGHT_TRAVEL_HUB = "see_flight_travel_hub_button"
    const val SEE_HOLIDAY_COVID_HUB = "see_holiday_covid_hub_button"
    const val SEE_HOLIDAY_FQAS = "see_holiday_faqs_button"
    const val SEE_HOLIDAY_SPECIAL_ASSISTANCE = "see_holiday_special_assistance_button"
    const val SEE_HOLIDAY_TRAVEL_HUB = "see_holiday_travel_hub_button"
    const val SEE_MYJET2_OFFERS = "see_myjet2_offers"
    const val SEE_OUR_OFFERS_CARD = "see_our_offers_card"
    const val SELECT_AGE = "Select age"
    const val SHORTLISTED_HOLIDAYS = "shortlisted_holidays"
    const val SHORTLISTS_PAGE = "Shortlists"
    const val SIDE_MENU_CTA = "side_menu"
    const val SIDE_MENU_OPEN = "side_menu_open"
    /**
     * Same value as SIDE_MENU_CTA.
     */
    const val SIDE_MENU_SCREEN = "side_menu"
    const val SIGN_INTO_MYJET2 = "sign_in_to_myjet2"
    const val SIGN_IN_OR_CREATE_AN_ACCOUNT = "sign_in_or_create_an_account"
    const val SINGLE_APP_HOMEPAGE = "homepage"
    const val SINGLE_BAG_NOT_TAGGED = "single_bag_not_tagged"
    const val SINGLE_BAG_TAGGED = "single_bag_tagged"
    const val SOURCE_TYPE = "source_type"
    const val SPECIAL_ASSITANCE_PAGE = "see_special_assistance_page"
    const val START_AGAIN = "start_again"
    const val STATUS_WILL_AVAILABLE_BEFORE_PICKUP = "status_will_available_before_pickup"
    const val SUB_BRAND = "sub_brand"
    const val SURVEY_FLIGHT_TILE = "survey_flight_tile"
    const val SURVEY_TILE = "survey_holiday_tile"
    const val SWIPE_DOWN = "swipe_down"
    const val TAB_BAR = "tab_bar"
    const val TAB_NAME = "tab"
    const val TAB_SELECTED = "tab_selected"
    const val TEMP_AIRPORT = "xyz"
    const val TERMS_PAGE = "t&cs_page"
    const val THIRD_PARTY_APP_NAVIGATION = "third_party_app_navigation"
    const val TOP_NAV_CAR_HIRE = "TopNav_Car_hire"
    const val TOP_NAV_ESSENTIAL = "TopNav_Essentials"
    const val TOP_NAV_FLIGHTS = "TopNav_Flights"
    const val TOP_NAV_HOTEL = "topnav_hotel"
    const val TOP_NAV_TRANSFERS = "TopNav_Transfers"
    const val TOP_NAV_VILLA = "topnav_villa"
    const val TOTAL_BAGS_CHECKED_IN = "number_of_total_bags_checkedin"
    /**
     * An Int zero, unlike the String values around it. It has to be converted wherever a String is
     * expected.
     */
    const val TOTAL_BAGS_CHECKED_IN_DEFAULT = 0
    const val TOURISM_CARD = "tourism_card"
    const val TRADE = "Trade"
    const val TRADE_BOOKING = "Trade_booking"
    /**
     * The String "1", not the number 1. Comparing it with an Int or a Boolean never matches.
     */
    const val TRADE_BOOKING_FLAG = "1"
    const val TRADE_SPLASH = "trade_splash"
    const val TRANSFERS = "transfers"
    const val TRANSFERS_INFO = "Transfers"
    const val TRANSFER_LEAD_TIME = "transfer_lead_time"
    const val TRANSFER_VIEW_MAP = "transfer_view_map"
    const val TRANS_END_TIME = "transfer_window_end_time"
    const val TRANS_START_TIME = "transfer_window_start_time"
    const val TRAVEL_DOCUMENTS = "travel_documents"
    const val TRAVEL_HELP_HUB_PAGE = "see_travel_help_hub_page"
    const val TRAVEL_HELP_HUB_TILE = "travel_help_hub_tile"
    const val TROUBLE_FETCHING_LIVE_TRANSFER_INFO = "trouble_fetching_live_transfer_info"
    const val TRY_AGAIN = "try_again"
    /**
     * Same value as TERMS. Keep the two in step.
     */
    const val T_AND_C_CONDITION = "t&cs_apply"
    const val UK_AIRPORTS = "UK_airports"
    const val UPDATE_FRIENDS_FAMILY_DETAILS = "update_friends_and_family"
    const val UPDATE_NOW = "Update now"
    const val UPDATE_PROFILE_DETAILS = "update_personal_details"
    const val USEFUL_DOCUMENT = "useful_document"
    const val USEFUL_DOCUMENT_TILE = "useful_document_tile_click"
    const val USEFUL_DOC_PAGE = "useful_doc_page"
    const val USER_IMAGE = "user_image"
    /**
     * utm_campaign, utm_medium, utm_source and utm_term are the standard UTM campaign parameter
     * names used in links. Keep the exact spelling and lower case.
     */
    const val UTM_CAMPAIGN = "utm_campaign"
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_SOURCE = "utm_source"
    const val UTM_TERM = "utm_term"
    const val VIBE = "Jet2Vibe"
    const val VIDEO_END_TIME = "video_end_time"
    const val VIDEO_INTERACTION = "video_interaction"
    const val VIDEO_PLAY = "video_play"
    const val VIDEO_START_TIME = "video_start_time"
    const val VIDEO_URL = "video_url"
    const val VIEW = "view"
    const val VIEW_MAP = "view_map"
    const val VIEW_MORE_FLIGHT_INFO = "view_more_flight_info"
    const val VIEW_MORE_TRANSFER_INFO = "view_more_transfer_info"
    const val VIEW_TRANSFER_DETAILS = "view_transfers_details"
    const val VILLAS = "Jet2Villas"
    /**
     * Matches SEARCH_PANEL filled with "Villas". Change both together, or this page is reported
     * under two different names.
     */
    const val VILLAS_SEARCH_PAGE = "Search Panel - Villas"
    const val WEB_TRAFFIC_CONNECT = "web_traffic_connect"
    const val WEB_URL = "web_url"
    const val WEIGHT_CONFIRMED = "3_dot_loader_weight_confirmed_printing_bag_tag"
    const val WEIGHT_IN_PROGRESS = "3_dot_loader_checking_weight"
    const val WELCOME_HOME = "Welcome home"
    const val WELCOME_HOME_STATUS = "welcome_home"
    const val WHATSAPP_CONTACT = "whatsapp_contact"
    const val WHATSAPP_TRANSFERS = "Transfers"
    const val WHATSAPP_US = "WhatsApp_us"
    /**
     * Contains U+2019, the right single quotation mark, not an ASCII apostrophe. The two produce
     * different strings, so swapping one for the other changes the value that is reported.
     */
    const val WHILST_YOURE_AWAY = "whilst_you\u2019re_away"
    /**
     * Same value as RECENT_VIEWED_X_CLICK.
     */
    const val X_CLICK = "x_click"
    const val YOUR_HOLIDAY_ENGAGEMENT = "yourholiday_engagement"
    const val YOUR_HOLIDAY_ESSENTIALS_TAB = "your_holiday_essentials_tab"
    const val YOUR_HOLIDAY_HOTEL_TAB = "your_holiday_hotel_tab"
    const val YOUR_HOLIDAY_VILLA_TAB = "your_holiday_villa_tab"
    const val YOUR_TRANSFER_HAS_LEFT_YOUR_STOP = "your_transfer_has_left_your_stop"
    const val YOUR_TRIP_ESSENTIALS_TAB = "your_trip_essentials_tab"
    const val YOUR_TRIP_FLIGHT_TAB = "your_trip_flights_tab"
    const val YOUTUBE_KEY_BRAND = "brand"
}
