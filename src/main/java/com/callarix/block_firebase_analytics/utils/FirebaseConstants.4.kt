package com.callarix.block_firebase_analytics.utils

/**
 * Every member is a const val, so each value is copied into the calling code when it is compiled.
 * After changing a string, rebuild every module that reads it, or those modules keep sending the
 * old text.
 */
object FirebaseConstants {

    const val FIREBASE_EVENT_PAGE_VIEW: String = "page_view"
    const val FIREBASE_DEPARTURE_DATE_TRAVEL_FALL: String = "departure_date_time_travel_fall"
    const val FIREBASE_INCREMENT: String = "increment"
    const val FIREBASE_STATUS: String = "status"
    const val FIREBASE_ULTIMATE_GUIDE_CARD_CLICK: String = "ultimate_guide_card_click"
    const val FIREBASE_ULTIMATE_GUIDE_CARD_BANNER_CLICK: String =
        "ultimate_guide_card_banner_click"
    const val FIREBASE_ULTIMATE_GUIDE_SCROLL_DESTINATION: String =
        "ultimate_guide_scroll_destination"
    const val FIREBASE_ACCORDIAN_IMAGES: String = "accordian_images"
    const val FIREBASE_FIND_FLIGHT_CLICK: String = "find_flight_click"

    const val FIREBASE_KID_FRIENDLY_CONTENT_DESCRIPTION: String =
        "kid_friendly_accessibility_content_description"

    const val FIREBASE_PAGE_LOAD_TIME: String = "page_load_time"
    const val FIREBASE_USER_AGENT: String = "user_agent"
    const val FIREBASE_SCREEN_SIZE: String = "screen_size"

    const val FIREBASE_DOWNLOAD_PDF: String = "download_pdf"
    const val FIREBASE_INBOX_YOUR_TRIPS: String = "inbox_your_trips"

    const val FIREBASE_PAGE_EVENTS: String = "event"
    const val FIREBASE_EMPTY_ORIGIN: String = ""
    const val FIREBASE_CHECKBOX_SINGLE_SELECTION_TEXT: String = "traveller_details_step"
    const val FIREBASE_CALENDAR_SELECTION: String = "calendar_selection"
    const val FIREBASE_SINGLE_DATE_SELECTION: String = "calendar_date_selection_single"
    const val FIREBASE_MULTI_DATE_SELECTION: String = "calendar_date_selection_multi"
    const val FIREBASE_EVENT_ORIGIN: String = "firebase_event_origin"
    const val FIREBASE_FILTER_CLICK: String = "filter_click"
    const val FIREBASE_FILTER_SELECTION: String = "filter_selection"
    /**
     * The value ends in an underscore, so anything appended after it joins with no extra
     * separator, e.g. "filter_" + "2" gives "filter_2".
     */
    const val FIREBASE_FILTER_COUNT: String = "filter_"
    const val FIREBASE_EVENT_APP_OPEN: String = "app_open"



    /**
     * The first-time and second-time permission values do not follow one naming pattern. Some are
     * uppercase identifiers and others are lowercase phrases, so one cannot be built from the
     * other by swapping a word.
     */
    const val FIREBASE_NOTIFICATION_PERMISSION_FIRST_TIME =
        "NOTIFICATION_PERMISSION_FIRST_TIME"
    const val FIREBASE_NOTIFICATION_PERMISSION_SECOND_TIME =
        "NOTIFICATION_PERMISSION_SECOND_TIME"

    const val FIREBASE_LOCATION_PERMISSION_FIRST_TIME = "LOCATION_PERMISSION_FIRST_TIME"
    const val FIREBASE_LOCATION_PERMISSION_SECOND_TIME = "from_second_time_location_access"
    /**
     * The gallery permission has two separate second-time values: this one and
     * FIREBASE_GALLERY_PERMISSION_SECOND_TIME below. They are different strings and cannot be
     * swapped for each other.
     */
    const val FIREBASE_GALLERY_PERMISSION_SECOND_TIME_DIALOG =
        "GALLERY_PERMISSION_SECOND_TIME"
    const val FIREBASE_GALLERY_PERMISSION_SECOND_TIME = "from_second_time_photo_library_access"
    const val FIREBASE_GALLERY_PERMISSION = "photo_library_access"
    const val FIREBASE_GALLERY_PERMISSION_FIRST_TIME = "GALLERY_PERMISSION_FIRST_TIME"
    /**
     * This value starts with a digit, unlike the other permission values.
     */
    const val FIREBASE_FIRST_TIME_BLUETOOTH_PERMISSION = "1st_time_bluetooth_permissions_popup"


    const val FIREBASE_PROFILE_DETAILS = "profile details"

    const val FIREBASE_FLIGHT_ONLY: String = "flight_only"
    const val FIREBASE_HOLIDAYS_BOOKING: String = "holidays_booking"
    const val FIREBASE_FLIGHTS_BOOKING: String = "flights_booking"

    // Friends and family
    const val FIREBASE_FRIENDS_AND_FAMILY_PAGE: String = "friends_and_family_page"
    const val FIREBASE_FRIENDS_FAMILY: String = "friend_and_family"
    /**
     * Matching on these strings is case-sensitive, so "Click" and "click" are different values.
     * The same holds for the other capitalised or spaced values here, such as "Inbox", "All" and
     * "profile details".
     */
    const val FIREBASE_EVENT_CLICK: String = "Click"
    const val FIREBASE_INBOX: String = "Inbox"
    const val FIREBASE_FIND_FLIGHT_EVENT: String = "find_flight"
    const val FIREBASE_FIND_HOLIDAY_EVENT: String = "find_holiday"
    const val FIREBASE_CANCEL_BUTTON: String = "cancel_button"
    /**
     * The value ends in a colon, so text appended after it follows the colon directly with no
     * space. The same applies to the other *_PATH constants in this object.
     */
    const val CHANGE_DATE_AND_TRAVEL_PATH: String = "change_date_time_travel_path:"
    const val CANCEL_BOOKING_PATH: String = "cancel_booking_path:"

    const val FIREBASE_FNF_ADD_PASSENGER_MODAL = "add_passenger_modal"
    const val FIREBASE_FNF_ADD_TRAVEL_DOCUMENT_MODAL = "add_travel_document_modal"
    const val FIREBASE_FNF_REMOVE_TRAVEL_DOCUMENT_POPUP = "remove_travel_document_popup"
    const val FIREBASE_FNF_REMOVE_PASSENGER_POPUP = "remove_traveller_popup"
    const val REMOVE_FNF_PASSENGER_PATH: String = "remove_traveller_button:"
    const val REMOVE_FNF_DOCUMENT_PATH: String = "remove_document_button:"
    const val FRIENDS_AND_FAMILY: String = "friends_and_family"

    // Inbox events
    const val FIREBASE_EVENT_INBOX_YOUR_TRIPS: String = "inbox_your_trips"
    const val FIREBASE_EVENT_INBOX_HOLIDAYS: String = "inbox_holidays"
    const val FIREBASE_EVENT_INBOX_FLIGHTS: String = "inbox_flights"
    const val FIREBASE_EVENT_INBOX_ALL: String = "inbox_all"

    const val FIREBASE_INBOX_POPUP: String = "inbox_popup"
    const val FIREBASE_EVENT_TRADE_SPASH_CLCIK: String = "trade_splash_click"

    const val FIREBASE_ALL: String = "All"

    const val FIREBASE_EVENT_DIRECTIONAL_CLICK: String = "directional_click"

    // general
    const val FIREBASE_ERROR_PAGE_NAME = "errorPage"
    const val FIREBASE_ERROR_NAME = "error_name"
    const val FIREBASE_ERROR_TEXT = "error_text"
    const val FIREBASE_ERROR_REASON = "error_reason"

    const val FIREBASE_GA_URL: String = "url"
    const val FIREBASE_GA_CLIENTID: String = "gaClientId"
    const val FIREBASE_GA_PAGENAME: String = "page"

    // bookings
    const val FIREBASE_EVENT_BOOKING_REMOVE: String = "booking_remove"
    const val FIREBASE_EVENT_POPUP_BOOKING_NOT_SAVED: String = "popup_booking_notsaved"
    const val FIREBASE_EVENT_POPUP_BOOKING_SAVE: String = "popup_booking_save"
    const val FIREBASE_EVENT_YES_REMOVE: String = "yes_remove_click"
    const val FIREBASE_EVENT_NO_KEEP: String = "no_keep_click"

    // Booking details
    const val FIREBASE_EVENT_REPORT_ISSUE = "popup_report_issue"
    const val FIREBASE_ERROR_MESSAGE = "error_message"
    const val FIREBASE_ERROR_MESSAGE_DISPLAYED = "error_message_displayed"

    /**
     * This holds the same string as FIREBASE_DOWNLOAD_PDF, so the two must be changed together to
     * stay equal.
     */
    const val FIREBASE_EVENT_DOWNLOAD_PDF = "download_pdf"
    const val FIREBASE_EVENT_INBOX_OPEN: String = "inbox_open"
    const val FIREBASE_EVENT_INBOX_SETTINGS_CLICK: String = "inbox_settings_link"

    // banner inbox
    const val FIREBASE_COMPOSABLE_BANNER: String = "inbox_smart_mail"

    // Pagename = Error
    const val FIREBASE_ERROR_SCREEN_CUSTOMER_HELPER = "error_screen_customer_helper"

    const val FIREBASE_ONLINECHECK_IN_BAGGAGE = "online check-in_baggage"
    const val FIREBASE_ONLINECHECK_IN_SEAT = "online check-in_seats"

    const val FIREBASE_EXCURSION = "excursion"
    const val FIREBASE_VIEWED_ALL_INFORMATION = "viewed_your_all_information"

    const val FIREBASE_PREPARE_YOUR_HOLIDAY = "prepare_your_holiday"

    const val FIREBASE_MY_JET2_BOOKING: String = "booking_blocks_myjet2"

    const val FIREBASE_MY_BOOKING: String = "my_booking"
    const val FIREBASE_HBPS_HOMEPAGE: String = " hpbs_homepage"
    const val FIREBASE_HOMEPAGE_REDIRECT: String = "homepage"

    const val FIREBASE_ADVENTURES: String = "adventures"

    const val FIREBASE_GCL: String = "gcl"
    const val FIREBASE_YES: String = "Yes"
    const val FIREBASE_NO: String = "No"

    const val FIREBASE_EXCURSIONS_LABEL: String = "Discover our excursions"
    const val FIREBASE_ESSENTIAL_TAB: String = "essential_tab"

    const val FIREBASE_GROUP_BOOKINGS_LABEL: String = "Group_bookings"
    const val FIREBASE_HOLIDAY_CHECKLIST_CARD: String = "holiday_checklist_card"

    /**
     * Values that start with an underscore, such as this one and "_guide", "_FAQs" and "_offers",
     * join onto whatever comes before them with no separator, e.g. "hotel" + "_guide" gives
     * "hotel_guide". Any leading or trailing whitespace on either part is kept as it is.
     */
    const val FIREBASE_GUIDE_CONTACT_US: String = "_contact_us"

    const val FIREBASE_GUIDE: String = "_guide"
    const val FIREBASE_FAQS: String = "_FAQs"
    const val FIREBASE_GUIDE_OFFERS: String = "_offers"

    const val FIREBASE_HOTEL_IMAGE: String = "hotel_image"

    const val FIREBASE_HPBS_PROMO_CARD: String = "hpbs_promo_card"

    const val FIREBASE_HPBS_PROMO_CONFIG: String = "promo_config"

    const val FIREBASE_IMPORTANT_DOCUMENT: String = "Important documents"

    const val FIREBASE_HOTEL_IMAGE_PAGE: String = "hotel_image_page"
    const val FIREBASE_HOTEL_LEFT_ARROW: String = "left_arrow"
    const val FIREBASE_HOTEL_RIGHT_ARROW: String = "right_arrow"

    /**
     * The whole user-facing message is stored in underscore-joined lowercase form. If the
     * on-screen wording changes, this value does not follow it automatically.
     */
    const val FIREBASE_ERROR_ONE_INFANT_PER_ADULT: String =
        "you_are_only_allowed_one_infant_per_adult_infant_is_under_2years_please_amend_your_search"
    const val FIREBASE_ESSENTIALS: String = "_Essentials"
    const val FIREBASE_EURO: String = "\u00a3"
    const val FIREBASE_EVENT_CROSS_SELL_RESUME_SEARCH: String = "cross_sell_resume_search"
    const val FIREBASE_EVENT_HOMEPAGE_OFFERS_AJO: String = "homepage_offers_ajo"
    const val FIREBASE_EVENT_SAVE_DOCUMENT: String = "save_document"
    const val FIREBASE_EVENT_TRANSFER_TAB: String = "transfers_tab"
    const val FIREBASE_EXCURSIONS: String = "_excursions"
    const val FIREBASE_EXIT_BAG_DROP_NOT_REMAINING: String = "exit_bag_drop_not_tag_remaining_bags?"
    const val FIREBASE_EXIT_BAG_DROP_POPUP: String = "exit_bag_drop_popup"
    const val FIREBASE_EXIT_DANGEROUS_GOODS: String = "exit_dangerous_goods"
    const val FIREBASE_EXIT_DANGEROUS_GOODS_POPUP: String = "exit_dangerous_goods_popup"
    const val FIREBASE_EXIT_FROM_HOLIDAYS_LANDING_PAGE: String = "Exit from holidays Landing Page"
    const val FIREBASE_EXPERIENCES: String = "experiences"
    const val FIREBASE_EXPERIENCE_NAME: String = "experience_name"
    const val FIREBASE_EXPIRY_TRIGGER_POINT: String = "expiry_trigger_point"
    const val FIREBASE_EXPIRY_TYPE: String = "expiry_type"
    const val FIREBASE_EXPIRY_TYPE_API: String = "api"
    /**
     * This holds the same string "url" as FIREBASE_GA_URL. Editing one of them does not change the
     * other.
     */
    const val FIREBASE_EXPIRY_TYPE_URL: String = "url"
    const val FIREBASE_EXTRAS_DETAILS: String = "extras_details"
    const val FIREBASE_FACILITIES: String = "facilities"
    const val FIREBASE_FAMILY: String = "fam"
    /**
     * FIREBASE_FAMILY_STATUS and FIREBASE_FAM_STATUS hold the identical string "fam_status", so a
     * value built from either cannot tell them apart.
     */
    const val FIREBASE_FAMILY_STATUS: String = "fam_status"
    const val FIREBASE_FAM_STATUS: String = "fam_status"
    const val FIREBASE_FAQ: String = "FAQs"
    const val FIREBASE_FAQS_CTA: String = "faqs"

    // Free child places
    const val FIREBASE_FCPF: String = "_FCPF"
    const val FIREBASE_FCP_CATAGORY: String = "free_child_places"
    const val FIREBASE_FCP_COLLAPSE_CLICK: String = "collapse_click"
    const val FIREBASE_FCP_CUSTOM_POP_UP_LABEL: String =
        "all_of_our_holidays_are_free_for_children_under_the_age_of_2"
    const val FIREBASE_FCP_DURATION: String = "choose_departure_month"
    const val FIREBASE_FCP_ELIGIBLE: String = "fcp_eligible"
    const val FIREBASE_FCP_EXPAND_CLICK: String = "expand_click"
    const val FIREBASE_FCP_FROM_ERROR: String = "please_select_a_departure_airport"
    const val FIREBASE_FCP_GUEST: String = "guests"
    const val FIREBASE_FCP_GUEST_ERROR: String =
        "to_get_a_free_child_place_there_must_be_two_fully_paying_adults_with_a_child_who_is_between_two_and_17"
    const val FIREBASE_FCP_LEAVING_ERROR: String = "please_select_a_date"
    const val FIREBASE_FCP_NIGHT_ERROR: String = "select_a_duration"
    const val FIREBASE_FCP_SEARCH: String = "fcp_search"
    const val FIREBASE_FCP_SEARCH_PANEL: String = "fcp_search_panel"
    const val FIREBASE_FCP_SMART_SEARCH_PANEL: String = "fcp_smart_search_panel"
    const val FIREBASE_FCP_TO_ERROR: String = "please_select_a_destination"

    const val FIREBASE_FILE_DOWNLOAD_EVENT: String = "file_download_app"
    const val FIREBASE_FILE_EXTENSION_PDF: String = "pdf"
    const val FIREBASE_FILE_NAME: String = "file_name"
    const val FIREBASE_FILTER_TYPE_SEASON: String = "when_are_you_going"
    const val FIREBASE_FIND_CITY_BREAK: String = "find_my_city_break"
    /**
     * This value differs from FIREBASE_FIND_CITY_BREAK and FIREBASE_FIND_MY_CITY_BREAK in both
     * case and wording. Those two share the string "find_my_city_break".
     */
    const val FIREBASE_FIND_CITY_BREAK_EVENT: String = "Find_CityBreak"
    const val FIREBASE_FIND_HOLIDAYS: String = "find_holidays"
    const val FIREBASE_FIND_HOLIDAYS_CLICK: String = "find_holiday_click"
    const val FIREBASE_FIND_MY_CITY_BREAK: String = "find_my_city_break"
    const val FIREBASE_FIND_MY_HOLIDAY: String = "find_my_holiday"

    // Flexible search
    const val FIREBASE_FLEXIBLE_SEARCH_CATEGORY: String = "flexible_dates"
    /**
     * The per-brand labels share the "_flexible_dates" suffix and differ only by the prefix before
     * it.
     */
    const val FIREBASE_FLEXIBLE_SEARCH_CHECKBOX_CLICK_LABEL: String = "jet2holidays_flexible_dates"
    const val FIREBASE_FLEXIBLE_SEARCH_CHECKBOX_CLICK_LABEL_IE: String =
        "jet2indulgentescapes_flexible_dates"
    const val FIREBASE_FLEXIBLE_SEARCH_CHECKBOX_CLICK_LABEL_VIBE: String = "jet2vibe_flexible_dates"
    const val FIREBASE_FLEXI_SEARCH: String = "flexi_search"
    const val FIREBASE_FLEXI_SEARCH_OFF: String = "flexi_search_off"
    const val FIREBASE_FLEXI_SEARCH_ON: String = "flexi_search_on"

    const val FIREBASE_FLIGHTS: String = "_Flights"
    const val FIREBASE_FLIGHT_PAGE: String = "flight_page"
    const val FIREBASE_FLIGHT_SEARCH: String = "_Flight_Search"
    const val FIREBASE_FLIGHT_SEARCH_PANEL: String = "flight_smart_search_panel"
    const val FIREBASE_FLIGHT_TAB_CLICK: String = "flights tab clicked"
    const val FIREBASE_FORCE_UPGRADE: String = "forced_upgrade"
    /**
     * This holds the same string as FRIENDS_AND_FAMILY above. The two are independent constants,
     * so a change to one must be copied to the other.
     */
    const val FIREBASE_FRIENDS_AND_FAMILY: String = "friends_and_family"
    const val FIREBASE_FROM_CLOSE: String = "from_close"
    const val FIREBASE_FlIGHT_BRAND: String = "jet2flights"
    const val FIREBASE_GENERAL_OFFERS: String = "general_offers"
    const val FIREBASE_GEO_DISTANCE: String = "geo_distance"
    /**
     * This is the only constant here that is not a String. It is negative, so it can never equal a
     * real distance, which is always zero or more.
     */
    const val FIREBASE_GEO_DISTANCE_IGNORE_VALUE: Float = -1.0f
    const val FIREBASE_GOING_OUT: String = "going_out"
    const val FIREBASE_GOING_OUT_PASSES: String = "going_out_passes"
    const val FIREBASE_GO_BACK: String = "go back"
    const val FIREBASE_GO_TO_BAG_DROP: String = "go_to_bag_drop"
    const val FIREBASE_GO_TO_BAG_DROP_POPUP: String = "go_to_bag_drop_popup"

    // Group bookings
    const val FIREBASE_GROUP_BOOKING: String = "_Groupbookings"
    const val FIREBASE_GROUP_BOOKING_ERROR_PAGE: String = "group_booking_error_page"
    const val FIREBASE_GROUP_BOOKING_MYJET2: String = "group_booking"
    const val FIREBASE_GROUP_QUOTES: String = "group_quotes"
    const val FIREBASE_GROUP_QUOTES_DEEPLINK: String = "group_quotes_deeplink"
    const val FIREBASE_GROUP_QUOTES_DEEPLINK_URL: String = "group_quotes_deeplink_url"

    // Guests
    const val FIREBASE_GUESTS: String = "_Guests"
    const val FIREBASE_GUESTS_AGEVALIDATION: String = "_Guests_AGEValidation"
    const val FIREBASE_GUESTS_INFVALIDATION: String = "_Guests_INFValidation"
    const val FIREBASE_GUESTS_VALIDATION: String = "_Guests_Validation"
    const val FIREBASE_GUEST_ACCESS: String = "guest_access"
    const val FIREBASE_GUEST_BOOKING_ALERT_DISPLAYED: String = "guest_booking_alert_displayed"
    const val FIREBASE_GUEST_MODAL_LABEL_DONE: String = "Done"

    const val FIREBASE_GUIDE_SMOOTH_JOURNEY: String = "Guide_to_smooth_journey"
    const val FIREBASE_GUIDE_TO_A_PERFECT_HOLIDAY: String = "Guide to a perfect holiday"
    const val FIREBASE_GUIDE_TO_A_SMOOTH_JOURNEY: String = "Guide to a smooth journey"
    const val FIREBASE_GUIDE_TO_PERFECT_TRIP: String = "guide_to_perfect_trip"
    const val FIREBASE_GUIDE_TO_SMOOTH_TRIP: String = "guide_to_smooth_trip"
    const val FIREBASE_HANDY_LINKS: String = "handylink"
    const val FIREBASE_HANDY_LINK_POSITION: String = "position"

    // Holidays
    const val FIREBASE_HOLIDAYS: String = "holidays"
    const val FIREBASE_HOLIDAYS_LANDING_PAGE: String = "holidays landing page"
    const val FIREBASE_HOLIDAYS_SEARCH_PANEL: String = "holidays_smart_search_panel"
    const val FIREBASE_HOLIDAY_BRAND: String = "jet2holidays"
    const val FIREBASE_HOLIDAY_CHECKLIST: String = "_holiday_checklist"
    const val FIREBASE_HOLIDAY_COUNTDOWN_SHARE: String = "holiday_countdown_share"
    const val FIREBASE_HOLIDAY_DETAILS: String = "holiday_details"
    const val FIREBASE_HOLIDAY_MONTH: String = "holidayMonth"
    const val FIREBASE_HOLIDAY_PAGE: String = "holiday_page"
    const val FIREBASE_HOLIDAY_STARTS_HERE: String = "your_holiday_starts_here"
    const val FIREBASE_HOLIDAY_TAB_CLICK: String = "holidays tab clicked"
    const val FIREBASE_HOLIDAY_TYPE_CLEAR: String = "holiday_type_clear_filter"
    const val FIREBASE_HOLIDAY_YEAR: String = "holidayYear"

    // Homepage
    const val FIREBASE_HOMEPAGE: String = "_Homepage"
    const val FIREBASE_HOMEPAGE_BOOKED_STATE: String = "homepage_booked_state"
    const val FIREBASE_HOMEPAGE_BOOKED_STATUS: String = "homepage_booked_status"
    const val FIREBASE_HOMEPAGE_IMPRESSION: String = "homepage_impression"
    const val FIREBASE_HOME_PAGE: String = "home_page"
    const val FIREBASE_HOME_TAB_CLICK: String = "home tab clicked"

    const val FIREBASE_HOTEL: String = "_Hotel"
    const val FIREBASE_HOW_DID_WE_DO_PAGE: String = "how_did_we_do"
    const val FIREBASE_HOW_IT_WORKS: String = "how_it_works"
    const val FIREBASE_HPBS: String = "hpbs"
    const val FIREBASE_HPBS_HOMEPAGE: String = "_HPBS_Homepage"
    const val FIREBASE_HPBS_PAGE: String = "hpbs_page"
    const val FIREBASE_HYPER_LABEL_VALUE: String = "packageholidayslink"
    const val FIREBASE_IMAGE_SOURCE_TRAY: String = "IMAGE_SOURCE_TRAY"
    const val FIREBASE_IMPRESSION: String = "impression"
    /**
     * This holds the same string as FIREBASE_IMPRESSION, so the two must be kept in step if either
     * changes.
     */
    const val FIREBASE_IMPRESSION_EVENT: String = "impression"
    const val FIREBASE_INBOUND_COUNT: String = "inbound_count"
    const val FIREBASE_INBOXS: String = "inbox"

}
