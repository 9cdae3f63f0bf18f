package com.callarix.block_firebase_analytics.utils

// Firebase analytics constants (event names, labels and keys) for screens and features.
object FirebaseConstants {
    /**
     * Every member is a const val, so its value is copied into the calling code at compile time.
     * After changing a value, rebuild every module that reads it, or that module keeps sending the
     * old string. Values are exact, case-sensitive strings, so casing such as "In_Resort" or
     * "myskyline_logged_In" must stay as written.
     */
    const val FIREBASE_INCREASED_PROMINENCE_ISP : String = "increased_prominence_isp"
    /**
     * Because of the space, this can only be a parameter value. Firebase Analytics event and
     * parameter names allow only letters, digits and underscores, and must start with a letter.
     */
    const val FIREBASE_INDULGENT : String = "Indulgent Escapes"
    const val FIREBASE_INFO_MESSAGE_DISPLAYED : String = "info_message_displayed"
    const val FIREBASE_INSPIRATIONAL_DATE : String = "date"
    const val FIREBASE_INSPIRATIONAL_DESTINATION : String = "destination"
    const val FIREBASE_INSPIRATIONAL_SEARCH_MENU_SCREEN : String = "menu_screen"
    const val FIREBASE_INSPIRATIONAL_SEARCH_NOT_AVAILABLE : String = "inspirational_search_not_available"
    const val FIREBASE_INSPIRATIONAL_VIDEO_AB_TEST : String = "inspirational_video_ab_test"
    const val FIREBASE_INSPIRATION_CARD : String = "inspiration_card"
    const val FIREBASE_INSURANCE : String = "insurance"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_CHECK : String = "check"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_COLLAPSE_CLICK : String = "collapse_click"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_EXPAND_CLICK : String = "expand_click"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_TOGGLE_OFF : String = "toggle_off"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_TOGGLE_ON : String = "toggle_on"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ACTION_UNCHECK : String = "uncheck"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ADDED_ITEMS : String = "added_items"
    const val FIREBASE_INTERACTIVE_CHECKLIST_ADD_ITEM : String = "add_item"
    const val FIREBASE_INTERACTIVE_CHECKLIST_COMPLETE : String = "complete"
    const val FIREBASE_INTERACTIVE_CHECKLIST_CREATE : String = "create"
    /**
     * This has the same value as FIREBASE_INSPIRATIONAL_DATE, so both keys emit "date" and the
     * emitted data cannot tell them apart.
     */
    const val FIREBASE_INTERACTIVE_CHECKLIST_DATE : String = "date"
    const val FIREBASE_INTERACTIVE_CHECKLIST_DELETE_LIST : String = "delete_checklist"
    const val FIREBASE_INTERACTIVE_CHECKLIST_EDIT : String = "edit"
    const val FIREBASE_INTERACTIVE_CHECKLIST_REMINDER : String = "set_reminder"
    const val FIREBASE_INTERACTIVE_CHECKLIST_SEE_SUGGESTED : String = "see_suggested"
    const val FIREBASE_INTERACTIVE_CHECKLIST_SKIP : String = "skip"
    const val FIREBASE_INTERACTIVE_CHECKLIST_TIME : String = "time"
    const val FIREBASE_INT_0 : Int = 0
    const val FIREBASE_INT_1 : Int = 1
    const val FIREBASE_INT_2 : Int = 2
    const val FIREBASE_INT_3 : Int = 3
    const val FIREBASE_IN_APP_MESSAGING : String = "in_app_messaging"
    const val FIREBASE_IN_APP_OFFER_DIRECT_USERS : String = "direct_users"
    const val FIREBASE_IN_APP_OFFER_TRADE_USERS : String = "trade_users"
    const val FIREBASE_IN_APP_PAGE_REFERRAL : String = "message_us_page"
    const val FIREBASE_IN_CHECK_FLIGHT_TIME_LABEL : String = "Check flight times"
    /**
     * This starts with an underscore and contains a hyphen, so it can never be an event or
     * parameter name on its own. Even with a prefix, "skyline" + this gives
     * "skyline_in-flight_menu", which still holds the hyphen.
     */
    const val FIREBASE_IN_FLIGHT_MENU : String = "_in-flight_menu"
    const val FIREBASE_IN_FLIGHT_MENU_LABEL : String = "See our in-flight menu"
    const val FIREBASE_IN_RESORT : String = "In_Resort"
    const val FIREBASE_IN_RESORT_SUPPORT : String = "in_resort_support"
    const val FIREBASE_IN_RESORT_SUPPORT_PAGE_REDIRECT : String = "in_resort_support_page"
    const val FIREBASE_IN_RESORT_TIMELINE : String = "_in_resort_timeline"
    const val FIREBASE_ISBOOKED : String = "is_booked"
    const val FIREBASE_ISP_FILTER_MODAL : String = "inspirational_search_filter_modal"
    const val FIREBASE_ISP_FILTER_REMOVED_POPUP : String = "filters_have_been_removed_popup"
    const val FIREBASE_ISP_SELECTED : String = "selected"
    const val FIREBASE_IS_BLUETOOTH_SCREEN_VISIBLE : String = "isBluetoothScreenVisible"
    const val FIREBASE_IS_DOT_NOTIFICATION_VISIBLE : String = "is_dot_notification_visible"
    const val FIREBASE_IS_FROM_TRANSFER_CANCEL : String = "is_from_transfer_cancel"
    const val FIREBASE_IS_OVERWEIGHT : String = "bag_is_overweight"
    const val FIREBASE_IS_OVERWEIGHT_CUSTOMER_HELPER_LINK : String = "bag_is_overweight_customer_helper_link"
    /**
     * This is the same string as FIREBASE_IS_OVERWEIGHT, so the two keys are interchangeable in
     * what gets logged.
     */
    const val FIREBASE_IS_OVERWEIGHT_PAGE : String = "bag_is_overweight"
    const val FIREBASE_ITEM_NOTIFICATION : String = "item_notification"
    const val FIREBASE_JET2 : String = "skyline"
    const val FIREBASE_JET2CITYBREAK_HOMEPAGE : String = "SkylineCityBreaks_Homepage"
    const val FIREBASE_JET2CITYBREAK_HPBS_HOMEPAGE : String = "SkylineCityBreaks_HPBS_Homepage"
    /**
     * The value is pipe-delimited and ends in "|", so appended text becomes the next field. For
     * example, this + "summer" gives "skyline.example|holidayspromotion|summer".
     */
    const val FIREBASE_JET2COM_HOLIDAYS_PROMOTION : String = "skyline.example|holidayspromotion|"
    const val FIREBASE_JET2Carhire_HOMEPAGE : String = "Skylinecarhire_Homepage"
    const val FIREBASE_JET2Carhire_HPBS_HOMEPAGE : String = "Skylinecarhire_HPBS_Homepage"
    /**
     * The dot means this can only be a parameter value, under the same naming rule as
     * FIREBASE_INDULGENT.
     */
    const val FIREBASE_JET2Com_HOMEPAGE : String = "Skyline.example_Homepage"
    const val FIREBASE_JET2Com_HPBS_HOMEPAGE : String = "Skyline.example_HPBS_Homepage"
    const val FIREBASE_JET2HOLIDAYS_AIRPORT_SELECT : String = "airportselect"
    const val FIREBASE_JET2HOLIDAYS_DEPARTURE_DATE : String = "departureDate"
    const val FIREBASE_JET2HOLIDAYS_DESTINATION_SELECT : String = "destinationselect"
    const val FIREBASE_JET2HOLIDAYS_DURATION : String = "duration"
    const val FIREBASE_JET2HOLIDAYS_GROUP_BOOKING : String = "Skylineholidays_Groupbookings"
    const val FIREBASE_JET2HOLIDAYS_GUESTS : String = "Skylineholidays_Guests"
    const val FIREBASE_JET2HOLIDAYS_GUESTS_AGEVALIDATION : String = "Skylineholidays_Guests_AGEValidation"
    const val FIREBASE_JET2HOLIDAYS_GUESTS_INFVALIDATION : String = "Skylineholidays_Guests_INFValidation"
    const val FIREBASE_JET2HOLIDAYS_GUESTS_VALIDATION : String = "Skylineholidays_Guests_Validation"
    const val FIREBASE_JET2HOLIDAYS_RECENT_SEARCH : String = "recentSearches"
    /**
     * Like the other values that begin with an underscore ("_menu", "_Log_Out", "_Multisearch"),
     * this carries its own separator. "Skylineholidays" + this gives "Skylineholidays_Search" with
     * no extra underscore needed.
     */
    const val FIREBASE_JET2HOLIDAYS_SEARCH : String = "_Search"
    const val FIREBASE_JET2HOLIDAYS_SEARCHPAX : String = "Skylineholidays_SearchPAX"
    const val FIREBASE_JET2HOLIDAYS_SEARCH_PAX_VALIDATION : String = "Skylineholidays_Search_PAXValidation"
    const val FIREBASE_JET2IndulgentEscapes_HOMEPAGE : String = "Indulgent_Escapes_Homepage"
    const val FIREBASE_JET2IndulgentEscapes_HPBS_HOMEPAGE : String = "Indulgent_Escapes_HPBS_Homepage"
    const val FIREBASE_JET2Insurance_HOMEPAGE : String = "Skylineinsurance_Homepage"
    const val FIREBASE_JET2Insurance_HPBS_HOMEPAGE : String = "Skylineinsurance_HPBS_Homepage"
    const val FIREBASE_JET2VILLA_HOMEPAGE : String = "SkylineVillas_Homepage"
    const val FIREBASE_JET2VILLA_HPBS_HOMEPAGE : String = "SkylineVillas_HPBS_Homepage"
    const val FIREBASE_JET2Vibe_HOMEPAGE : String = "VIBE_Homepage"
    const val FIREBASE_JET2Vibe_HPBS_HOMEPAGE : String = "VIBE_HPBS_Homepage"
    const val FIREBASE_JET2_ANIMATED_LOADER : String = "skyline_animated_loader"
    /**
     * This has the same value as FIREBASE_JET2; both emit "skyline".
     */
    const val FIREBASE_JET2_BRAND : String = "skyline"
    const val FIREBASE_JET2_HOMEPAGE : String = "homepage"
    const val FIREBASE_JET2_SHOP : String = "_Skylineshop_magazine"
    const val FIREBASE_JET2_VILLAS : String = "skylinevillas"
    const val FIREBASE_KEY_MYJET2_LOGIN_ACCOUNT_ID : String = "account_id"
    const val FIREBASE_KEY_MYJET2_LOGIN_CUST_ID : String = "customer_id"
    const val FIREBASE_LABEL : String = "Label"
    const val FIREBASE_LABEL_AIRPORT_SELECT : String = "From"
    const val FIREBASE_LABEL_APP_LAUNCH : String = "app_launch"
    /**
     * The "?" means this can only be a parameter value, never an event or parameter name.
     */
    const val FIREBASE_LABEL_ARE_YOU_SURE : String = "are_you_sure?"
    const val FIREBASE_LABEL_BOARDING_PASSES : String = "_Boarding_Passes"
    const val FIREBASE_LABEL_BOOK_NOW : String = "book_now"
    const val FIREBASE_LABEL_COPY : String = "copy"
    const val FIREBASE_LABEL_DESTINATION_SELECT : String = "To"
    const val FIREBASE_LABEL_EDIT_SEARCH : String = "Edit search"
    const val FIREBASE_LABEL_FIND_CITYBREAK : String = "find_city_break"
    const val FIREBASE_LABEL_FIND_HOLIDAYS : String = "find_holidays"
    const val FIREBASE_LABEL_GUESTS : String = "Guests"
    const val FIREBASE_LABEL_HOW_IT_WORKS : String = "See how it works"
    const val FIREBASE_LABEL_IMAGE_CLICK : String = "image_click"
    const val FIREBASE_LABEL_LEAVING_DATE : String = "Leaving date"
    const val FIREBASE_LABEL_NIGHTS : String = "Nights"
    const val FIREBASE_LABEL_RECENT_SEARCHES : String = "recent_searches"
    const val FIREBASE_LABEL_REMOVE_THIS_BOOKING : String = "remove_this_booking_from_the_app"
    const val FIREBASE_LABEL_VIEW_BOOKING : String = "view_booking"
    /**
     * The "&" limits this to use as a parameter value.
     */
    const val FIREBASE_LABEL_VIEW_T_AND_C : String = "view_t&cs"
    /**
     * The trailing underscore lets a suffix be appended directly, so this + "es" gives
     * "download_complete_es".
     */
    const val FIREBASE_LANGAUAGE_DOWNLOAD_COMPLETE : String = "download_complete_"
    const val FIREBASE_LANGUAGE_TRANSLATION : String = "language_translation"
    const val FIREBASE_LANGUAGE_TRANSLATOR : String = "language_translator"
    /**
     * This is meant to be appended after a word. "language" + this gives "language_translator",
     * the same string as FIREBASE_LANGUAGE_TRANSLATOR.
     */
    const val FIREBASE_LANG_SUFIX : String = "_translator"
    const val FIREBASE_LEAD_TIME : String = "lead_time"
    const val FIREBASE_LEAVING_TAB : String = "leaving"
    const val FIREBASE_LENGTH_OF_STAY : String = "length_of_stay"
    const val FIREBASE_LESS_TIME : String = "view_less_time"
    const val FIREBASE_LIVE_FLIGHT_STATUS_CLOSE : String = "close"
    const val FIREBASE_LIVE_FLIGHT_STATUS_ENABLE_NOTIFICATION : String = "enable_notification"
    const val FIREBASE_LIVE_FLIGHT_STATUS_PAGE : String = "live_flight_status_page"
    const val FIREBASE_LIVE_FLIGHT_STATUS_REFRESH : String = "refresh"
    const val FIREBASE_LIVE_FLIGHT_STATUS_UPDATES : String = "updates"
    const val FIREBASE_LIVE_UPDATES : String = "live_updates"
    const val FIREBASE_LOADING_STATE : String = "loading_state"
    const val FIREBASE_LOCALLY_SAVED_BOOKING : String = "locally_saved_booking"
    const val FIREBASE_LOCATION : String = "location"
    const val FIREBASE_LOGIN_TO_BOOKING : String = "Log in to your booking"
    const val FIREBASE_LOGIN_TYPE_AUTO : String = "auto"
    const val FIREBASE_LOGIN_TYPE_MANUAL : String = "manual"
    const val FIREBASE_LOG_OUT : String = "_Log_Out"
    const val FIREBASE_MAIN_DORVOTIA_ERROR_PAGE : String = "main_dorvotia_error_page"
    const val FIREBASE_MAKE_ENQUIRY : String = "make_enquiry"
    const val FIREBASE_MANAGE_PAYMENT : String = "manage_payments"
    const val FIREBASE_MANAGE_PRIVACY_SETTINGS : String = "manage_privacy_settings"
    const val FIREBASE_MANAGE_THIS_BOOKING : String = "Manage_this_booking"
    const val FIREBASE_MANAGE_YOUR_BOOKING : String = "manages_your_booking"
    /**
     * This has the same "manual" value as FIREBASE_LOGIN_TYPE_MANUAL.
     */
    const val FIREBASE_MANUAL_LOGIN : String = "manual"
    const val FIREBASE_MAP_PAGE_REDIRECT : String = "map"
    const val FIREBASE_MAP_VIDEO : String = "customer_helper_video"
    const val FIREBASE_MEAL : String = "meal"
    const val FIREBASE_MEDIUM_SHARE_LINK : String = "native_share_cta"
    const val FIREBASE_MEET_YOUR_CUSTOMER_HELPER : String = "meet_your_customer_helper"
    const val FIREBASE_MENU : String = "_menu"
    /**
     * The spaces mean this can only be a parameter value.
     */
    const val FIREBASE_MENU_CLICK : String = "menu button clicked"
    const val FIREBASE_MENU_PAGE : String = "menu_page"
    const val FIREBASE_MENU_PDF_NAME : String = "menu.pdf"
    const val FIREBASE_MENU_SECTION_OUR_BRANDS : String = "Our Brands"
    const val FIREBASE_MENU_SECTION_POPULAR_HOLIDAY_TYPE : String = "Popular Holiday types"
    const val FIREBASE_MENU_SECTION_SAFE_TRAVEL : String = "Safe Travel"
    const val FIREBASE_MENU_TYPE : String = "menu_type"
    const val FIREBASE_MENU_URL : String = "menu"
    const val FIREBASE_MESSAGE_CLICK : String = "message_click"
    const val FIREBASE_MMB_DEEPLINK : String = "mmb_deeplink"
    const val FIREBASE_MMB_HOMEPAGE : String = "mmb_homepage"
    const val FIREBASE_MMB_LOGIN : String = "_MMB_Login"
    const val FIREBASE_MMB_LOGIN_PAGE : String = "mmb_login_page"
    const val FIREBASE_MMB_LOGIN_TYPE : String = "mmb_login_type"
    const val FIREBASE_MMB_SIDE_MENU : String = "mmb_menu"
    const val FIREBASE_MODAL : String = "_modal"
    const val FIREBASE_MODAL_ERROR_COUNT : String = "modal_error_count"
    const val FIREBASE_MODAL_ERROR_TEXT : String = "modal_error_text"
    const val FIREBASE_MORE_SEARCH_CLEAR_SELECTION : String = "clear_selection"
    const val FIREBASE_MORE_SEARCH_OPTION : String = "more_search_options"
    const val FIREBASE_MORE_SEARCH_WITHOUT_RECENT_SEARCH : String = "more_search_without_recent_search"
    const val FIREBASE_MORE_SEARCH_WITH_RECENT_SEARCH : String = "more_search_with_recent_search"
    const val FIREBASE_MORE_TIME : String = "view_more_time"
    const val FIREBASE_MULTISEARCH : String = "_Multisearch"
    const val FIREBASE_MYJET2_ACCOUNT_DELETE : String = "myskyline_account_delete"
    const val FIREBASE_MYJET2_ACCOUNT_DELETE_WEB : String = "myskyline_account_delete_web"
    const val FIREBASE_MYJET2_ACCOUNT_SIGN_OUT : String = "myskyline_account_signed_out"
    const val FIREBASE_MYJET2_ADD_BOOKINGS : String = "myskyline_add_bookings"
    const val FIREBASE_MYJET2_BOOKINGS : String = "myskyline_bookings"
    const val FIREBASE_MYJET2_BOOKINGS_GUEST : String = "myskyline_bookings_guest"
    const val FIREBASE_MYJET2_BOOKING_PAGE : String = "myskyline_bookings_page"
    const val FIREBASE_MYJET2_CATAGORY_LOGIN : String = "login"
    const val FIREBASE_MYJET2_CATAGORY_LOGOUT : String = "log_out"
    const val FIREBASE_MYJET2_CATEGORY_DELETE : String = "delete_account"
    const val FIREBASE_MYJET2_DOT : String = "myskyline_dot"
    /**
     * The comma and spaces mean this can only be a parameter value.
     */
    const val FIREBASE_MYJET2_DOT_NOTIFICATION : String = "mySkyline, has notifications"
    const val FIREBASE_MYJET2_DOT_OFFER : String = "myskyline_offers_dot"
    const val FIREBASE_MYJET2_GROUP_QUOTES : String = "myskyline_group_quotes"
    const val FIREBASE_MYJET2_HUB : String = "myskylinehub"
    const val FIREBASE_MYJET2_LOGGED_IN : String = "myskyline_logged_In"
    const val FIREBASE_MYJET2_LOGIN_ACTION_COMPLETE : String = "complete"
    /**
     * This has the same "complete" value as FIREBASE_MYJET2_LOGIN_ACTION_COMPLETE and
     * FIREBASE_INTERACTIVE_CHECKLIST_COMPLETE, so the emitted string alone does not show which one
     * was used.
     */
    const val FIREBASE_MYJET2_LOGIN_ACTION_LABEL : String = "complete"
    const val FIREBASE_MYJET2_NATIVE_BOOKING_PAGE : String = "myskyline_native_booking_page"
    const val FIREBASE_MYJET2_NEW_FEATURE : String = "myskyline_new_feature"
    const val FIREBASE_MYJET2_NOT_LOGGED_IN : String = "myskyline_not_logged_In"
    /**
     * The space means this can only be a parameter value.
     */
    const val FIREBASE_MYJET2_OFFERS : String = "mySkyline offers"
}
