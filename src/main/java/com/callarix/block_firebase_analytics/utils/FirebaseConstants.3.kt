package com.callarix.block_firebase_analytics.utils

// Firebase analytics event names, parameter keys and values.
object FirebaseConstants {
    /**
     * Each const val is copied into its callers at compile time, so a module that uses these keeps
     * the old string until it is rebuilt.
     */
    const val FIREBASE_BOARDING_PASSES_SELECTION = "boarding_passes_selection"
    const val FIREBASE_BOARDING_PASSES_SHARE = "boarding_passes_share"
    const val FIREBASE_BOARDING_PASSES_SHARE_LABEL = "share"
    const val FIREBASE_BOARDING_PASSES_USEFUL_DOC = "_boarding_passes"
    const val FIREBASE_BOARDING_PASSES_VIEW_DOWNLOAD = "boarding_passes"
    const val FIREBASE_BOARDING_SELECTION_PASSES_PAGE = "boarding_passes_selection_page"
    const val FIREBASE_BOOKED = "booked"
    const val FIREBASE_BOOKED_STATE_PROMO_CARDS_EVENT = "booked_state_promo_cards"
    const val FIREBASE_BOOKING = "booking"
    /**
     * Mixed case with a leading underscore. Both are kept as written in the logged string.
     */
    const val FIREBASE_BOOKINGS = "_Bookings"
    /**
     * A sentence with spaces, unlike the snake_case keys. It is logged exactly as written.
     */
    const val FIREBASE_BOOKING_ADDED_SUCCESSFULLY = "Booking added successfully"
    const val FIREBASE_BOOKING_CARD = "booking_card"
    const val FIREBASE_BOOKING_CARD_COUNT = "booking_card_count"
    const val FIREBASE_BOOKING_CARD_POSITION = "booking_card_position"
    const val FIREBASE_BOOKING_CONFIRMATION = "booking_confirmation"
    const val FIREBASE_BOOKING_CONFIRMATION_FLIGHT = "booking_confirmation_flight"
    const val FIREBASE_BOOKING_CONFIRMATION_HOLIDAY = "booking_confirmation_holiday"
    const val FIREBASE_BOOKING_CONFIRMATION_PAGE = "booking_confirmation_page"
    const val FIREBASE_BOOKING_COUNT = "booking_count"
    const val FIREBASE_BOOKING_DURATION = "duration"
    const val FIREBASE_BOOKING_FLAG = "booking_flag"
    const val FIREBASE_BOOKING_JOURNEY_ALLOW_GEO = "allow_geo"
    const val FIREBASE_BOOKING_JOURNEY_CANCEL_GEO = "cancel_geo"
    const val FIREBASE_BOOKING_JOURNEY_DONOTALLOW_GEO = "donotallow_geo"
    const val FIREBASE_BOOKING_JOURNEY_GEO = "geo"
    const val FIREBASE_BOOKING_JOURNEY_GEO_POPUP = "geo_popup"
    const val FIREBASE_BOOKING_JOURNEY_IS_BOOKED = "is_booked"
    const val FIREBASE_BOOKING_JOURNEY_SETTINGS_GEO = "settings_geo"
    const val FIREBASE_BOOKING_NOT_SAVED = "booking_not_save"
    const val FIREBASE_BOOKING_REFERENCE = "booking_reference"
    const val FIREBASE_BOOKING_REMOVED = "booking_removed"
    const val FIREBASE_BOOKING_SAVE = "booking_save"
    const val FIREBASE_BOOKING_SAVED_TYPE = "booking_saved_type"
    const val FIREBASE_BOOKING_STATE = "booked_state"
    const val FIREBASE_BOOKING_TAB = "booking_tab"
    /**
     * Contains spaces rather than underscores. It is logged exactly as written.
     */
    const val FIREBASE_BOOKING_TAB_CLICK = "bookings tab clicked"
    const val FIREBASE_BOOKING_TYPE = "booking_type"
    const val FIREBASE_BOTH_WAYS = "both_ways"
    const val FIREBASE_BOTTOMNAV_BOOKINGS = "bottomnav_bookings"
    const val FIREBASE_BOTTOMNAV_FLIGHTS = "bottomnav_flights"
    const val FIREBASE_BOTTOMNAV_HOLIDAYS = "bottomnav_holidays"
    const val FIREBASE_BOTTOMNAV_HOME = "bottomnav_home"
    const val FIREBASE_BOTTOMNAV_MYJER2 = "bottomnav_myexampleair"
    const val FIREBASE_BOTTOMNAV_OFFERS = "bottomnav_offers"
    const val FIREBASE_BOTTOMNAV_SIGN_IN = "bottomnav_sign_in"
    const val FIREBASE_BOTTOM_NAV = "bottom_nav"
    const val FIREBASE_BOTTOM_NAV_MENU = "bottomnav_menu"
    /**
     * Same value as FIREBASE_BOTTOMNAV_OFFERS. Both names report one value, and editing just one
     * splits it.
     */
    const val FIREBASE_BOTTOM_NAV_OFFERS = "bottomnav_offers"
    /**
     * Ends with an underscore. Used on its own, it logs exactly "brand_".
     */
    const val FIREBASE_BRAND_START_TEXT = "brand_"
    const val FIREBASE_BROWSE_LABEL_VALUE = "packageholidaystimesbutton"
    const val FIREBASE_BUS_ACTIVE_STATE = "transfer_to_hotel_bus_active_state"
    const val FIREBASE_BUS_ERROR_STATE = "transfer_to_hotel_bus_error_state"
    const val FIREBASE_BUS_PENDING_STATE = "transfer_to_hotel_bus_pending_state"
    const val FIREBASE_CAMERA_PERMISSION = "camera_permission"
    const val FIREBASE_CAMERA_PERMISSION_FIRST_TIME = "CAMERA_PERMISSION_FIRST_TIME"
    const val FIREBASE_CAMERA_PERMISSION_SECOND_TIME = "from_second_time_camera_access"
    const val FIREBASE_CAMERA_PERMISSION_SECOND_TIME_DIALOG = "CAMERA_PERMISSION_SECOND_TIME"
    const val FIREBASE_CAMERA_PREVIEW = "camera_view"
    const val FIREBASE_CAMERA_PREVIEW_IMPRESSION = "CAMERA_PREVIEW_IMPRESSION"
    const val FIREBASE_CAMERA_TRANSLATE_PREVIEW_SHOWN = "CAMERA_TRANSLATE_PREVIEW_SHOWN"
    const val FIREBASE_CAMPAIGN = "c"
    const val FIREBASE_CAMPAIGN_NAME = "campaign_name"
    const val FIREBASE_CAMPAIGN_SHARE_LINK = "share_recently_viewed"
    const val FIREBASE_CANCEL = "cancel"
    const val FIREBASE_CANCELLED_UPDATES = "cancelled"
    const val FIREBASE_CANCEL_RETURN_TRANSFER_CTA = " cancel_return_transfer"
    const val FIREBASE_CANCEL_SUCCESSFUL = " cancel_successful"
    const val FIREBASE_CARD_AVAILABLE = "card_available"
    const val FIREBASE_CARD_CLICK = "card_click"
    const val FIREBASE_CARD_OPEN = "card_open"
    const val FIREBASE_CARD_SHAPE = "shape"
    const val FIREBASE_CARD_TITLE1 = "card_title1"
    const val FIREBASE_CARD_TITLE2 = "card_title2"
    const val FIREBASE_CAROUSEL_NAME = "carousel_name"
    const val FIREBASE_CAROUSEL_SCROLL = "carousel_scroll"
    const val FIREBASE_CAR_HIRE = "_Car_hire"
    const val FIREBASE_CAR_HIRE_TAB = "car_hire_tab"
    const val FIREBASE_CATAGORY_FCP = "free_child_places_finder"
    const val FIREBASE_CATEGORY = "Category"
    const val FIREBASE_CATEGORY_MY_JET2_SECURITY = "myexampleair_security"
    const val FIREBASE_CHANGE = "change"
    const val FIREBASE_CHANGE_DEPARTURE_AIRPORT = "change_departure_airport"
    const val FIREBASE_CHANGE_DEPARTURE_DATE = "change_departure_date"
    const val FIREBASE_CHANGE_EMAIL = "change_email"
    const val FIREBASE_CHANGE_HOLIDAY_DATE = "change_holiday_date"
    const val FIREBASE_CHARACTER_LIMIT = "character_limit"
    const val FIREBASE_CHECKED_IN_ONLINE = "checkedin_online"
    const val FIREBASE_CHECKED_IN_PASSENGERS = "checked_in_passengers"
    const val FIREBASE_CHECKED_IN_STATUS = "checkedin_status"
    const val FIREBASE_CHECKLIST_DESCRIPTION = "checklist_description"
    const val FIREBASE_CHECKLIST_INTERACTION = "checklist_interaction"
    const val FIREBASE_CHECKLIST_ITEM = "checklist_item"
    const val FIREBASE_CHECKLIST_ITEM_DELETE_CONFIRMATION = "checklist_item_delete_confirmation"
    const val FIREBASE_CHECKLIST_TITLE = "checklist_title"
    const val FIREBASE_CHECK_IN = "check_in"
    const val FIREBASE_CHECK_IN_NOW = "check_in_now"
    const val FIREBASE_CLEAR_ALL = "Clear all"
    const val FIREBASE_CLEAR_LIST = "clear_list"
    const val FIREBASE_CLICK = "click"
    /**
     * Holds the same string as FIREBASE_CLICK, so the logged data cannot show which constant a
     * caller used. Changing only one of them splits a single reported value into two.
     */
    const val FIREBASE_CLICK_EVENT = "click"
    const val FIREBASE_CLOSE = "close"
    /**
     * Ends with an underscore. Used on its own, it logs exactly "close_".
     */
    const val FIREBASE_CLOSE_FEATURE_MESSAGE_CARD = "close_"
    const val FIREBASE_CLOSE_RECENT_SEARCHES = "close_recent_searches"
    const val FIREBASE_CLOSE_RECENT_SEARCH_CARD = "close_recent_search_card"
    const val FIREBASE_COMING_BACK = "coming_back"
    const val FIREBASE_COMING_BACK_PASSES = "coming_back_passes"
    const val FIREBASE_COMMAND = "command"
    const val FIREBASE_CONDITION = "condition"
    const val FIREBASE_CONFIRM = "confirm"
    const val FIREBASE_CONFIRMATION_MESSAGE = "confirmation_message"
    /**
     * Split across two lines for length only; the value is one string.
     */
    const val FIREBASE_CONFIRMATION_MESSAGE_DESCRIPTION =
        "please_ensure_this_information_is_correct_before_saving"
    const val FIREBASE_CONFIRMATION_PAGE = "confirmation_page"
    const val FIREBASE_CONFIRMATION_PAGE_POPUP = "confirmation_page_popup"
    const val FIREBASE_CONSTANT_TRADE_BOOKING = "trade_booking"
    const val FIREBASE_CONTACT = "_Contact_Us"
    const val FIREBASE_CONTACT_LABEL = "Access 24/7 support"
    const val FIREBASE_CONTACT_TRAVEL_AGENT = "_contact_travel_agent"
    /**
     * Differs from FIREBASE_CONTACT only in the case of one letter. Strings are compared
     * case-sensitively, so the two log as separate values.
     */
    const val FIREBASE_CONTACT_US = "_Contact_us"
    const val FIREBASE_CONTENT_LOADING = "content_loading"
    const val FIREBASE_CONTINEU = "continue"
    /**
     * Same value as FIREBASE_CONTINEU. The two names are interchangeable for whatever reads the
     * logged value.
     */
    const val FIREBASE_CONTINUE_LABEL = "continue"
    const val FIREBASE_CONTROL = "control"
    const val FIREBASE_CONTROL_MYJET2_DOT = "control_myexampleair_dot_notification"
    const val FIREBASE_COUNTRY_CLEAR = "destination_clear_filter"
    const val FIREBASE_COUNTS_OF_CARDS = "count_of_cards"
    const val FIREBASE_COUNT_OF_RECENT_SEARCH = "count_of_recent_searches"
    const val FIREBASE_CROSS_SELL_MULTI_LABEL_VALUE = "multisearch_holidaypricing"
    const val FIREBASE_CROSS_SELL_POF = "cross_sell_pof"
    /**
     * Same value as FIREBASE_CROSS_SELL_POF.
     */
    const val FIREBASE_CROSS_SELL_POF_EVENT = "cross_sell_pof"
    const val FIREBASE_CROSS_SELL_SINGLE_LABEL_VALUE = "exampleair.example_multisearchresults"
    const val FIREBASE_CROSS_SELL_WEB_EVENT = "cross_sell"
    const val FIREBASE_CTA_CLICK = "cta_click"
    const val FIREBASE_CTA_DISPLAY = "cta displayed"
    const val FIREBASE_CTA_TITLE = "cta_title"
    const val FIREBASE_CURRENCY = "currency"
    const val FIREBASE_CUSTOMER_HELPER = "customer_helper"
    const val FIREBASE_CUSTOMER_HELPER_APPROVAL = "customer_helper_approval"
    const val FIREBASE_DANGEROUS_GOODS = "dangerous_goods"
    const val FIREBASE_DANGEROUS_GOODS_FRAGMENT = "dangerous_goodsFragment"
    const val FIREBASE_DATE_OF_BIRTH = "date_of_birth"
    const val FIREBASE_DATE_OF_BIRTH_EDIT = "date_of_birth_edit"
    const val FIREBASE_DATE_OF_BIRTH_MODAL = "date_of_birth_modal"
    const val FIREBASE_DAYS_TO_DEPART = "days_to_depart"
    const val FIREBASE_DEEP_LINK_PAGE_REF = "deep_link"
    const val FIREBASE_DELAYED_UPDATES = "delayed"
    /**
     * Same value as FIREBASE_DELAYED_UPDATES. Despite the name, nothing in the string itself drops
     * a count.
     */
    const val FIREBASE_DELAYED_UPDATES_NO_COUNT = "delayed"
    const val FIREBASE_DELETE_ACCOUNT = "delete_account"
    const val FIREBASE_DELETE_ACCOUNT_MODAL = "delete_account_modal"
    const val FIREBASE_DELETE_ACCOUNT_PAGE = "delete_account_page"
    const val FIREBASE_DELETE_ITEM = "delete_item"
    const val FIREBASE_DELETE_ITEM_CLICK = "delete_item_click"
    const val FIREBASE_DELETE_RECENTLY_VIEWED_ITEM = "delete_recently_viewed_item?"
    const val FIREBASE_DEPARTED_UPDATES = "departed"
    const val FIREBASE_DEPARTURE = "Departure"
    const val FIREBASE_DEPARTURES_NO = "DeparturesNo"
    const val FIREBASE_DEPARTURE_AIRPORT = "departure_airport"
    const val FIREBASE_DEPARTURE_AIRPORT_CODE = "departure_airport_code"
    const val FIREBASE_DEPARTURE_AIRPORT_MODAL = "departure_airport_modal"
    const val FIREBASE_DEPARTURE_DATE = "departure_date"
    const val FIREBASE_DEPARTURE_DATE_PAGE = "choose_departure_date"
    const val FIREBASE_DEPARTURE_DONE_LABEL = "Done"
    const val FIREBASE_DEPARTURE_LOCATIONS = "departure_location"
    const val FIREBASE_DESELECT = "Deselect"
    const val FIREBASE_DESELECTED = "Deselected"
    const val FIREBASE_DEST = "Dest"
    const val FIREBASE_DESTINATION = "Destination"
    const val FIREBASE_DESTINATIONS = "Destinations"
    const val FIREBASE_DESTINATIONS_NO = "DestinationsNo"
    const val FIREBASE_DESTINATION_AIRPORT = "destination_airport"
    const val FIREBASE_DESTINATION_AIRPORT_CODE = "destination_airport_code"
    const val FIREBASE_DESTINATION_SELECT = "destinationselect"
    const val FIREBASE_DESTINATION_SELECTION = "destination_selection"
    const val FIREBASE_DEVICE_STORAGE_FULL = "device_storage_full"
    /**
     * This is the one-character string "0", not the number 0, so it only matches other strings.
     */
    const val FIREBASE_DIRECT = "0"
    const val FIREBASE_DIRECTION_POPUP = "directional_popup"
    /**
     * Same "0" string as FIREBASE_DIRECT.
     */
    const val FIREBASE_DIRECT_IDENTIFIER = "0"
    const val FIREBASE_DISMISS_BANNER = "dismiss_banner"
    const val FIREBASE_DIVERTED_UPDATES = "diverted"
    const val FIREBASE_DOB_AMMEND = "dob_amend"
    const val FIREBASE_DONE = "Done"
    const val FIREBASE_DONT_SHOW_ME_THIS_MSG_AGAIN = "don't_show_me_this_message_again"
    const val FIREBASE_DOT_NOTIFICATION_ACCESSIBILITY = "Offers, new offers available"
    const val FIREBASE_DOWLOAD_COMPLETE_BOTTOMSHEET = "download_complete_bottomsheet"
    const val FIREBASE_DOWNLOAD = "download"
    const val FIREBASE_DOWNLOAD_FAILED = "download_failed"
    const val FIREBASE_DOWNLOAD_FAILURE_IMPRESSION = "DOWNLOAD_FAILURE_IMPRESSION"
    const val FIREBASE_DOWNLOAD_LOADER = "download_loader"
    const val FIREBASE_DOWNLOAD_LOADER_IMPRESSION = "DOWNLOAD_LOADER_IMPRESSION"
    const val FIREBASE_DOWNLOAD_STATUS = "download_status"
    const val FIREBASE_DOWNLOAD_YOUR_FILES = "download_to_your_files"
    /**
     * Same value as FIREBASE_BOOKING_DURATION.
     */
    const val FIREBASE_DURATION = "duration"
    /**
     * Begins with an underscore, like several other values here. The underscore is part of the
     * string, and removing it changes what is logged.
     */
    const val FIREBASE_EDIT = "_edit"
    const val FIREBASE_EDIT_ITEM_CLICK = "edit_item_click"
    const val FIREBASE_ELIGIBLE = "eligible"
    const val FIREBASE_EMERGENCY_BANNER = "emergency_banner"
    /**
     * The two-character text of an empty JSON object, not an empty string.
     */
    const val FIREBASE_EMPTY_RESPONSE = "{}"
    const val FIREBASE_ENABLE_NOTIFICATION_PROMPT = "enable_notification_prompt"
    const val FIREBASE_ENTER_INDIVIDUAL_DETAILS = "enter_individual_booking_details"
    /**
     * Unlike the String constants around it, this and FIREBASE_ERROR_1 are Int. They need
     * converting before use where a String is expected.
     */
    const val FIREBASE_ERROR_0 = 0
    const val FIREBASE_ERROR_1 = 1
    const val FIREBASE_ERROR_CHILD_AGE = "please_enter_child_ages_for_all_children"
    const val FIREBASE_ERROR_CODE = "error_code"
    const val FIREBASE_ERROR_COUNT = "error_count"
    const val FIREBASE_ERROR_DESCRIPTION = "error_description"
}
