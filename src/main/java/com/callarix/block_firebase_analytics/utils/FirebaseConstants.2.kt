package com.callarix.block_firebase_analytics.utils

/**
 * Every member is a const val, so Kotlin copies its value into each call site at compile time. A
 * changed value reaches other modules only after they are recompiled. The values are plain,
 * case-sensitive strings, and they are sent to analytics exactly as written. Changing one letter,
 * its case or a space starts a new name in reports, and that name is no longer grouped with data
 * already collected.
 */
object FirebaseConstants {

	    const val DESTINATION_NAME = "destination_name"
    /**
     * This is a length limit in characters. Because it stays below 100, a value cut to this length
     * fits inside the 100-character limit that Firebase Analytics sets for a string parameter
     * value.
     */
    const val DESTINATION_NAME_MAX_CHARACTER_COUNT = 99
    const val DESTINATION_BOX_INTERACTION_LABEL = "destination_box_interaction"
    /**
     * This limit is separate from DESTINATION_NAME_MAX_CHARACTER_COUNT. Changing one does not
     * change the other.
     */
    const val DESTINATION_ID_MAX_CHARACTER_COUNT = 96
    const val DEEP_LINKS = "deep_links"
    const val DELETE = "delete"
    /**
     * This differs from DEPARTURE_DATE only in naming style ("departureDate" against
     * "departure_date"). The two are separate keys in reports.
     */
    const val DEPARTUREDATE = "departureDate"
    /**
     * This value is shared with FIREBASE_ANCILLARY_DEPARTURE_DATE and DEPART_DATE. Data logged
     * under any of the three lands in one parameter. Editing only one of them splits that data.
     */
    const val DEPARTURE_DATE = "departure_date"
    const val DIAL_PAD = "dial_pad"
    const val DISCOUNT_VOUCHER = "myjet2_discount_voucher"
    const val DISMISS_SWIPE = " dismiss_swipe"
    const val DONE = "Done"
    const val DONE_WITHOUT_DATE_SELECTED = "done_without_date_selected"
    const val DONE_WITH_DATE_SELECTED = "done_with_date_selected"
    const val DONT_ALLOW = "don't_allow"
    const val DONT_LEAVE_PICKUP_POINT = "don't_leave_pickup_point_below_is_new_time"
    const val DOT_NOTIFICATION_AB_TEST = "dot_notification_ab_test"
    const val DOWNLOAD = "Download"
    const val DOWNLOAD_CLICK = "download_click"
    const val DOWNLOAD_PROMPT_CLICK = "download_prompt_click"
    const val DOWNLOAD_PROMPT_VISIBLE = "download_prompt_visible"
    const val DR_PLEASE = "dr_please"
    const val EMAIL = "email"
    const val EMAIL_ADDRESS = "email_address"
    /**
     * The ERROR_REASON_* constants below are the values logged under this key. EMPTY_RESPONSE,
     * INVALID_RESPONSE and UNKNOWN are kept as three distinct strings so the reasons can be
     * counted apart.
     */
    const val ERROR_REASON = "error_reason"
    const val ERROR_REASON_EMPTY_RESPONSE = "empty_response"
    const val ERROR_REASON_INVALID_RESPONSE = "invalid_response"
    const val ERROR_REASON_UNKNOWN = "unknown"
    const val ESSENTIAL = "essential"
    const val ESSENTIALS = "essentials"
    const val ESSENTIALS_PAGE = "essentials_page"
    const val ESSENTIALS_TAB = "essentials_tab"
    const val ESSENTIAL_ADD_REQUEST = "essential_add_request"
    const val ESSENTIAL_TILE = "essential_tile_click"
    /**
     * This differs from FIREBASE_ACTION_CLICK only by case ("Click" against "click"). The two are
     * counted separately.
     */
    const val EVENT_CLICK = "Click"
    const val EVENT_LABEL_BOARDING_PASSES_HOME_SCREEN = "Boarding passes - Homescreen"
    /**
     * This has the same value as CHOOSE_DATE. Both constants report under one label.
     */
    const val EVENT_LABEL_CHOOSE_DATE = "Choose_dates"
    const val EVENT_LABEL_DOWNLOAD_PASS = "Download boarding pass"
    const val EVENT_LABEL_EMAIL_SIGN_UP_HOME_SCREEN = "Email Sign Up - Homescreen"
    const val EVENT_LABEL_ENTER_REFERENCE_NO = "Enter reference numbers"
    const val EVENT_LABEL_FCP_HOME_SCREEN = "Free Child Place Finder - Homescreen"
    const val EVENT_LABEL_FROM = "From"
    const val EVENT_LABEL_HOTEL_SEARCH_HOME_SCREEN = "Hotel Destination Search - Homescreen"
    const val EVENT_LABEL_MMB_HOME_SCREEN = "Manage My Bookings - Homescreen"
    const val EVENT_LABEL_ONEWAY = "One-way"
    const val EVENT_LABEL_PASSENGERS = "Passengers"
    const val EVENT_LABEL_RECENT_SEARCHES = "Recent searches"
    const val EVENT_LABEL_RETURN = "Return"
    const val EVENT_LABEL_SHARE_BOARDING_PASS = "Share boarding pass"
    const val EVENT_LABEL_TO = "To"
    const val EVENT_MAIN_HOMEPAGE = "main_homepage"
    const val EVENT_NAME_ACCESSIBILITY_PREFERENCE = "myjet2accessibilitypreference"
    const val EVENT_NAME_FRIENDS_AND_FAMILY = "myjet2friendsandfamily"
    const val EVENT_PAGE_VIEW = "page_view"
    const val EVENT_PROMO_CAROUSEL = "promo_carousel_click"
    const val EXPANDED = "expanded"
    const val EXPAND_CLICK = "expand_click"
    const val EXPIRY_STATUS = "expiry_status"
    const val FAQS = "see_faqs"
    const val FAQS_PAGE = "see_faqs_page"
    const val FAQ_SECTION = "faq_section"
    /**
     * These are string flags, not numbers. They must stay "0" and "1" as text for reports to keep
     * matching. DIRECT_BOOKING_FLAG has the same value as FIREBASE_0.
     */
    const val FIREBASE_0 = "0"
    const val FIREBASE_1 = "1"
    const val DIRECT_BOOKING_FLAG = "0"
    const val EDIT_SEARCH = "Edit search"
    const val RECENT_SEARCH = "recent_search"
    const val MY_PACKAGE = "my_packages"
    const val MY_PACKAGE_BOOKINGS_TILE = "my_packages_bookings_tile_click"
    const val TRAVEL_GUARANTEE = "travel_guarantee"
    const val CUSTOMER_ID = "customer_id"
    const val NPS_PLAY_STORE_CLICK_EVENT = "rate_us"
    const val NPS_MAYBE_LATER_CLICK_EVENT = "maybe_later"
    const val NPS_NO_THANK_HIGH_CLICK = "not_now"
    const val NO_THANK_LOW_CLICK = "no_thanks"
    const val GOOD_BYE_CLICK = "goodbye"
    const val SLIDING_WINDOW_OPEN_EVENT = "sliding_window_opened"
    const val SLIDING_WINDOW_CLOSE_EVENT = "sliding_window_closed"
    const val SLIDING_WINDOW_NAME: String = "Your Opinion Matters"
    const val MMB_PROXY_ID_FOUND = "mmb_proxy_id_found"
    const val MMB_PROXY_ID_NOT_FOUND = "mmb_proxy_id_not_found"
    const val MMB_PROXY_ID_API_FAILURE = "mmb_proxy_id_api_failure"
    const val MMB_EXCHANGE_TOKEN_FOUND = "mmb_exchange_token_found"
    const val MMB_EXCHANGE_TOKEN_NOT_FOUND = "mmb_exchange_token_not_found"
    const val MMB_EXCHANGE_TOKEN_API_FAILURE = "mmb_exchange_token_api_failure"
    const val CUSTOMER_HELPER_PAGE = "meet_your_customer_helper_page"
    const val CUSTOMER_HELP_LINE = "Customer helpline"
    const val CUSTOMER_HELPER_API_FAILURE = "customer_helper_api_failure"
    const val CUSTOMER_HELPER_NOT_AVAILABLE = "not_available"
    const val CUSTOMER_HELPER_VISIT_AVAILABLE = "customer_helper_visit_available"
    const val CUSTOMER_HELPER_VISIT_NOT_AVAILABLE = "customer_helper_visit_not_available"
    const val DANGEROUS_GOODS_ERROR_PAGE = "dangerous_goods_error_page"
    const val DANGEROUS_GOODS_CUSTOMER_HELPER = "dangerous_goods_customer_helper"
    const val FIREBASE_BOARDING_PASSES_PAGE = "boarding_passes_page"
    const val FIREBASE_SHARE_BOARDING_PASS = "share_boarding_pass"
    const val FIREBASE_SHARE_BOARDING_PASS_SUCCESS = "share_boarding_pass_success"
    /**
     * These two outcome values are capitalised, unlike FIREBASE_SHARE_BOARDING_PASS_SUCCESS. The
     * exact case is what appears in reports.
     */
    const val FIREBASE_SHARE_BOARDING_PASS_FAILURE = "Failure"
    const val FIREBASE_SHARE_BOARDING_PASS_CANCELLED = "Cancelled"
    const val FIREBASE_ALL_BOOKING_BOARDING_PASSES_PAGE = "all_booking_boarding_passes_page"
    const val FIREBASE_CHANGE_SEAT = "change_seat"
    const val FIREBASE_ACCESSIBILITY_PREFERENCES = "accessibility_preferences"
    /**
     * This has the same value as MORE_DETAILS. Both constants report as one "more_details" value.
     */
    const val FIREBASE_MORE_DETAILS = "more_details"
    const val FIREBASE_HIDE_DETAILS = "hide_details"
    const val FIREBASE_ARRIVED_UPDATES = "arrived"
    const val FIREBASE_ATTACH_BAG_TAG = "attach_bag_tag"
    const val FIREBASE_BAG_DROP_COMPLETE = "bag_drop_complete"
    /**
     * This has the same value as FIREBASE_BAG_CHECKED_IN. Both constants report as "bag_checkin".
     */
    const val FIREBASE_BAG_CHECK_IN = "bag_checkin"
    const val FIREBASE_BAG_DROP_ARE_YOU_SURE = "are_you_sure?_popup"
    const val FIREBASE_ACTION_DISMISS = "dismiss"
    const val FIREBASE_BACK_CLICK = "back button clicked"
    const val FIREBASE_BLUETOOTH_PERMISSION = "bluetooth_permissions"
    const val FIREBASE_AIRPORT_SELECT = "_AirportSelect"
    const val FIREBASE_AIRPORT_CODE = "airport_code"
    const val FIREBASE_BLUETOOTH_PERMISSION_POPUP = "bluetooth_permission_popup"
    const val FIREBASE_ACCESSIBILITY_PREFERENCE = "accessibility_preference"
    const val FIREBASE_ACCESSIBILITY_PREFERENCE_LOADING_PAGE = "content_loading"
    const val FIREBASE_ACCESSIBILITY_PREFERENCE_DEFAULT_PAGE = "default_screen"
    const val FIREBASE_ALL_DESTINATION = "all_destinations"
    const val FIREBASE_ACCESSIBILITY_PREFERENCE_REMOVE_POPUP = "remove_assisted_travel_popup"
    const val FIREBASE_ACCESSIBILITY_PREFERENCE_REQUIRED_FIELD_MESSAGE = "this_is_a_required_field"
    const val FIREBASE_ACCOUNT = "account"
    const val FIREBASE_ACCOUNT_DELETED = "account_deleted"
    const val FIREBASE_ACCOUNT_DELETE_APP = "account_deleted_app"
    const val FIREBASE_ACCOUNT_DELETE_WEB = "account_deleted_web"
    const val FIREBASE_ACCOUNT_SIGNED_OUT = "signed_out"
    const val FIREBASE_ACTION = "action"
    const val FIREBASE_ACTION_CLICK = "click"
    const val FIREBASE_ACTION_IMPRESSION = "impression"
    const val FIREBASE_ACTIVITY_NAME = "activity_name"
    const val FIREBASE_ADD = "add"
    const val FIREBASE_ADDITIONAL_BAGS = "additional_bags"
    const val FIREBASE_ADDRESS_EDIT = "address_edit"
    const val FIREBASE_ADDRESS_LOADING = "address_loading"
    const val FIREBASE_ADDRESS_MODAL = "address_modal"
    const val FIREBASE_ADD_ALL = "add_all"
    const val FIREBASE_ADD_ANOTHER_EXPERIENCE = "add_another_experience"
    const val FIREBASE_ADD_BOOKING = "add_booking"
    const val FIREBASE_ADD_BOOKING_ERROR = "add_booking_error"
    const val FIREBASE_ADD_BOOKING_MODAL = "add_booking_modal"
    const val FIREBASE_ADD_ITEM_CLICK = "add_item_click"
    const val FIREBASE_ADD_ITEM_CLICK_CONFIRM = "add_item_click_confirm"
    const val FIREBASE_ADD_OR_VIEW = "add/view"
    const val FIREBASE_ADD_PASSES_TO_WALLET = "add_passes_to_wallet"
    const val FIREBASE_ADD_ROOM = "Add another room"
    const val FIREBASE_ADD_SINGLE = "add_single"
    const val FIREBASE_ADD_TO_BOTH_WALLETS = "add_to_google/samsung_wallet"
    const val FIREBASE_ADD_TO_GOOGLE_WALLET = "add_to_google_wallet"
    const val FIREBASE_ADD_TO_SAMSUNG_WALLET = "add_to_samsung_wallet"
    const val FIREBASE_AIRPORT_NAME = "airport"
    const val FIREBASE_AIRPORT_SELECTED = "Airports_selected"
    const val FIREBASE_AIRSHIP_DEEPLINKS_EVENT = "airship_deeplinks_event"
    const val FIREBASE_AJO_PUSH_NOTIFICATIONS = "ajo_push_notifications"
    const val FIREBASE_ALL_BEACH_DESTINATION = "all_beach_destinations"
    const val FIREBASE_ALL_CITY_DESTINATION = "all_city_destinations"
    const val FIREBASE_ANCILLARY_ADDITIONAL_BAG_COUNT = "additional_baggage_count"
    const val FIREBASE_ANCILLARY_AREA = "area"
    const val FIREBASE_ANCILLARY_BOOKING_REFERENCE = "booking_reference"
    const val FIREBASE_ANCILLARY_DEPARTURE_AIRPORT_CODE = "departure_airport_code"
    const val FIREBASE_ANCILLARY_DEPARTURE_DATE = "departure_date"
    const val FIREBASE_ANCILLARY_DESTINATION_AIRPORT_CODE = "destination_airport_code"
    const val FIREBASE_ANCILLARY_DESTINATION_DETAIL = "destination_detail"
    const val FIREBASE_ANCILLARY_EXCURSION_COUNT = "excursion_count"
    const val FIREBASE_ANCILLARY_GCL_COUNT = "gcl_count"
    /**
     * The FIREBASE_ANCILLARY_* counts, dates and cost keys here use the same strings as the
     * unprefixed keys under Packages, such as HOTEL_NAME, RETURN_DATE, SEAT_COUNT, TOTAL_COST and
     * GCL_COUNT. Either set of constants writes to the same parameter. Renaming one side breaks
     * that match.
     */
    const val FIREBASE_ANCILLARY_HOTEL_NAME = "hotel_name"
    const val FIREBASE_ANCILLARY_INSURANCE_COUNT = "insurance_count"
    const val FIREBASE_ANCILLARY_MEAL_COUNT = "meal_count"
    const val FIREBASE_ANCILLARY_REGION = "region"
    const val FIREBASE_ANCILLARY_RESORT = "resort"
    const val FIREBASE_ANCILLARY_RETURN_DATE = "return_date"
    const val FIREBASE_ANCILLARY_SEAT_COUNT = "seat_count"
    const val FIREBASE_ANCILLARY_SPORT_EQUIPMENT_COUNT = "sports_equipment"
    const val FIREBASE_ANCILLARY_TOTALCOST = "total_cost"
    const val FIREBASE_ANCILLARY_TRANSFER_COUNT = "transfer_count"
    const val FIREBASE_ANIMATED_LOADER = "animated_loader"
    const val FIREBASE_API_FAILURE = "api_failure"
    const val FIREBASE_APP_SHORTCUT = "app_shortcut"
    const val FIREBASE_ARE_YOU_SURE_BAG_ALLOWANCE = "are_you_sure_bag_allowance"
    const val FIREBASE_ARE_YOU_SURE_POPUP = "are_you_sure_popup"
    const val FIREBASE_ARRIVAL_LOCATIONS = "arrival_location"
    const val FIREBASE_ASSISTED_TRAVEL_STATUS = "assisted_travel_status"
    const val FIREBASE_ATTACH_BAG_DROP = "attach_bag_drop"
    const val FIREBASE_ATTACH_BAG_TAG_SUCCESS = "attach_bag_tag_success"
    const val FIREBASE_AUTO_LOGIN = "auto"
    const val FIREBASE_AUTO_PAUSE = "auto_pause"
    const val FIREBASE_AUTO_PAUSE_VIDEO_SCROLL = "auto_pause_video_scroll"
    const val FIREBASE_AUTO_PLAY = "auto_play"
    const val FIREBASE_AUTO_PLAY_VIDEO_SCROLL = "auto_play_video_scroll"
    const val FIREBASE_AVAILBLE_FORM_MODAL = "available_from_modal"
    const val FIREBASE_AVAILBlE_FORM = "available_from"
    const val FIREBASE_AVAIlABILITY = "availability"
    const val FIREBASE_AgentFinder = "AgentFinder"
    const val FIREBASE_BACK = "back"
    /**
     * This has the same value as FIREBASE_BAG_CHECK_IN. The two names cannot be told apart in
     * reports.
     */
    const val FIREBASE_BAG_CHECKED_IN = "bag_checkin"
    const val FIREBASE_BAG_DROP_SCREEN = "bag_drop_screen"
    const val FIREBASE_BEACH = "BEACH"
    const val FIREBASE_BOARDING_PASS = "_Boarding_Pass"
    const val FIREBASE_BOARDING_PASSES = "Boarding_Passes"
    const val FIREBASE_BOARDING_PASSES_CHILD_PAGE = "boarding_passes"
    const val FIREBASE_BOARDING_PASSES_CLICK = "boarding_passes/boarding_passes_page"

    const val FIREBASE_ANALYTICS_SOURCE = "source"

    const val FIREBASE_STEPFREE_ACCESS = "step_free_access"
    const val FIREBASE_SPECIAL_ASSISTANCE = "special_assistance"

    const val FIREBASE_ALERT_MESSAGE = "alert_message"
    const val FIREBASE_ALL_MESSAGES = "all_messages"
    // Inflight Experience
    const val FIREBASE_INFLIGHT_TAB = "inflight_tab"
    const val FIREBASE_INFLIGHT_EXPERIENCE = "inflight_experience"
    const val FIREBASE_ADOBE_APP_PERSONALISATION = "adobe_app_personalisation"
    const val FIREBASE_PUSH_NOTIFICATION_PASS = "push_notification_pass"
    const val  FIREBASE_SAVED_FLIGHT_DETAILS: String = "saved_flight_details"
    // Dorvotia sdk for Inflight
    const val FIREBASE_DORVOTIA_WELCOME_FRAGMENT = "dorvotiaWelcomeFragment"
    const val FIREBASE_DORVOTIA_ACTIVITY_ERROR = "dorvotia_activity_error"

    const val FIREBASE_ADVANCED_FILTER_MODAL = "advanced_filter_modal"

    //saved youth FirebaseConstants
    const val YOUTH_OVERLAY_OPEN = "youth_overlay_open"
    const val YOUTH_BONUS_CODE_APPLIED = "youth_bonus_code_applied"

    const val YOUTH_NAME = "youth_name"
    const val BLACK_FRIDAY_EVENT = "black_friday_event"
    const val MYJET2ALL_DESTINATIONS_BANNER = "myjet2all_destinations_banner"
    const val MYJET2ALL_DESTINATIONS_ICON = "myjet2all_destinations_icon"
    const val MYJET2ALL_DESTINATIONS_BOTTOM_CTA = "myjet2all_destinations_bottom_cta"
    const val MYJET2NON_WIDGET_APP_SHORTCUT = "myjet2non_widget_app_shortcut"
    const val BLACK_FRIDAY = "black_friday"
    const val ADOBE = "adobe"

    //added firebase
    const val MY_LUGGAGE = "my_luggage"
    const val HOVER_CARD = "hover_card"
    const val CHAT_BOT = "chat_bot"
    const val SAVE_LUGGAGE = "save_luggage"
    const val ADD_BAGGAGE_GCL_CTA_CICK = "add_baggage_gcl_cta_click"
    const val SEE_INSURANCE_DETAILS = "see_insurance_details"

    //find_a_holiday
    const val USM_FIND_OUT_MORE_BUTTON_TAPPED = "find_out_more"
    const val FIND_OUT_MORE = "find_out_more"
    const val FIND_ANOTHER_HOLIDAY = "Find another holiday"
    const val FIND_A_NEW_DESTINATION = "Find_a_new_destination"
    const val FIND_A_PACKAGE_HOLIDAY = "find_a_package_holiday"
    const val FIND_FLIGHTS = "find_flights"
    const val FIND_MY_NEXT_HOLIDAY = "Find_my_next_holiday"
    const val FIND_VILLA_HOMESCREEN = "Find Villa - Homescreen"
    const val FIND_HOLIDAY = "find_holiday"
    const val FIND_HOLIDAYS_HERE = "find_holidays_here"
    const val FIND_HOLIDAY_HOMESCREEN = "Find Holiday - Homescreen"
    const val FIND_HOLIDAY_MULTISEARCH_HOMESCREEN = "Find Holiday - Homescreen - Multisearch"
    const val FIND_CITYBREAK_HOMESCREEN = "Find City Break- Homescreen"
    const val FIND_ON_TOUR_HOMESCREEN = "Find On Tour - Homescreen"
    const val FIND_INDULGENT_ESCAPES_HOMESCREEN = "Find Indulgent Escapes - Homescreen"
    const val FIND_CITYBREAK_SEARCHPANEL = "Find City Break - Search Panel"
    const val FIND_HOLIDAY_SEARCHPANEL = "Find Holiday - Search Panel"
    const val STARTING_FROM = "Starting From"
    const val WITHOUT_FLIGHT = "holidays_without_flights"
    const val MORE_OPTIONS = "more_options"
    const val VIEW_MORE = "View More"
    const val ADD_TO_CART = "add_to_cart"
    const val VIEW_CART = "view_cart"
    const val ADD_ANOTHER_ROOM = "add_another_room"
    const val ARRIVAL_AIRPORT = "arrival_airports"
    const val FILTER = "Filter"
    const val SEE_FLIGHTS = "see_flights"
    const val MORE_DETAILS = "more_details"
    const val MINIMIZE_CART = "minimise_cart"
    const val MINIMIZE_CART_SCREEN = "minimize_cart_screen"
    const val SVC_START_FLOW = "start_flow"
    const val SVC_STOP_FLOW = "stop_flow"
    const val SVC_POPUP = "svc_popup"
    const val SVC_EXPIRED = "svc_expired"
    const val SVC_CLAIMED = "svc_claimed"
    const val CROSS_SELL_TAP = "flight_dont_miss_package_click"
    const val CROSS_SELL_OFFER_RENDER = "dont_miss_package_offer_render"
    const val WRONG_DATES_TAP = "i'm_looking_for_different_dates_click"
    const val CROSS_SELL_PACKAGE_TILE = "package_option_click"
    const val CROSS_SELL_CITY_BREAK = "cs_find_city_break"
    const val CROSS_SELL_BEACH_HOLIDAY = "cs_find_beach_holiday"
    const val CROSS_SELL_FAB = "cs_bottom_bar_find_a_holiday"
    const val CROSS_SELL_DONT_MISS_PACKAGE = "cs_dont_miss_package"
    const val CROSS_SELL_DPP_VIEW_PACKAGES = "cs_dpp_view_packages"
    const val CROSS_SELL_X_CLICK = "x_click"
    const val EVENT_CROSS_SELL_START_NEW_SEARCH = "cs_start_new_search"
    const val DEPARTURE_AIRPORT_CHANGED = "departure_airport_changed"
    const val VIEW_OPTIONS = "view_options"
    const val SEARCH_OPTIONS = "search_options"
    const val PACKAGES_RESULTS_TILE = "packages_results_tile_click"
    const val TRANSFER_SUPPLEMENT = "transfer_supplement"
    const val CROSS_SELL_PACKAGE_TILE_POSITION = "package_position"
    const val CROSS_SELL_DATE_OPTION = "filter_available_date_option"
    const val EVENT_CROSS_SELL_RESUME = "cross_sell_resume_search"
    const val FIND_HOLIDAY_PACKAGE_TILE = "find_holiday_package_click"

    // Packages
    const val ADUlTS_COUNT = "adults_count"
    const val EVENT_ADD_PLF = "add_PLF"
    const val EVENT_SUBMITTED_PLF = "submitted_PLF"
    const val EVENT_SAVE_DOCUMENT = "save_document"
    const val EVENT_SEARCH_PANEL_NAVIGATION = "search_panel_brand_navigation"
    const val EVENT_SEARCH_DESTINATION_FILTER = "search_destination_filter"
    const val SEARCH_LOCATION_EVENT = "search_location"
    /**
     * This has the same value as EVENT_LABEL_CHOOSE_DATE.
     */
    const val CHOOSE_DATE = "Choose_dates"
    const val IS_MFE = "is_mfe"
    /**
     * This has the same value as FIREBASE_ANCILLARY_HOTEL_NAME. Both fill one "hotel_name"
     * parameter.
     */
    const val HOTEL_NAME = "hotel_name"
    /**
     * This has the same value as DEPARTURE_DATE and FIREBASE_ANCILLARY_DEPARTURE_DATE.
     */
    const val DEPART_DATE = "departure_date"
    const val RETURN_DATE = "return_date"
    const val ADDITIONAL_BAG_COUNT = "additional_baggage_count"
    const val SEAT_COUNT = "seat_count"
    const val MEAL_COUNT = "meal_count"
    const val TRANSFER_COUNT = "transfer_count"
    const val TOTAL_COST = "total_cost"
    const val GCL_COUNT = "gcl_count"
    const val SPORT_EQUIPMENT_COUNT = "sports_equipment"
    const val INSURANCE_COUNT = "insurance_count"
    const val ANCILLARY_DESTINATION_ID = "addon_destination"
    const val FIREBASE_ANCILLARY_ISBOOKED = "is_booked"
    const val SAVELUGGAGE_VIEW_CLICK = "save_luggage_page"
    const val INSURANCE_VIEW_CLICK = "insurance"

    //Hotel details

    const val HOTEL_BOARD_BASE_TYPE = "board_base_type"
    /**
     * "Unknown" is capitalised. A report filter on this default value has to match that case.
     */
    const val BOARD_BASE_TYPE_NAME_DEFAULT_VALUE = "Unknown"
    const val BASE_RATE_PER_PERSON = "base_rate_per_person"
    const val TOTAL_NIGHTS = "total_nights"
    const val TOTAL_RATE_PER_PERSON = "total_rate_per_person"

}
