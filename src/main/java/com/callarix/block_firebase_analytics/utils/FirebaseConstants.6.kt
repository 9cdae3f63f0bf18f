package com.callarix.block_firebase_analytics.utils

/**
 * String values for analytics calls, shared across modules. Each member is a const val, so its
 * text is copied into every caller when that caller is compiled. A changed value only reaches a
 * module once that module is rebuilt. Several names hold the same text, so a logged value can't be
 * traced back to the one constant that produced it.
 */
public object FirebaseConstants {
    /**
     * Holds the same text as FIREBASE_HOMEPAGE_SPECIAL_CHAR. Changing either one alone makes the
     * two stop matching.
     */
    public const val FIREBASE_PAGEREDIRECT_HOMEPAGE: String = "homepage"

    public const val FIREBASE_MY_JET2_ACCOUNT: String = "myjet2account"

    public const val FIREBASE_PUSH_NOTIFICATIONS: String = "push_notifications"

    public const val FIREBASE_REG: String = "Reg"

    public const val FIREBASE_CAPTURE_PASS_DETAILS: String = "capture_pass_details"

    public const val FIREBASE_DROP_OFF_POINT: String = "drop_off_point"

    public const val FIREBASE_PAX_INF_VALIDATION_LABEL: String = "Pax_INF_Validation"

    public const val FIREBASE_PAX_INF_VALIDATION_CLOSE_LABEL: String = "Pax_INF_Validation_Close"

    public const val FIREBASE_PAX_VALIDATION_CLOSE_LABEL: String = "Pax_Validation_Close"

    public const val FIREBASE_REGISTRATION_SIGN_UP_PAGE: String = "registration/signup_page"

    public const val FIREBASE_REQUEST_ACCESS_PAGE: String = "request_access_page"

    public const val FIREBASE_OPPS_POPUP: String = "oops_popup"

    public const val FIREBASE_OVERDUE: String = "overdue"

    public const val FIREBASE_NOT_OVERDUE: String = "not_overdue"

    public const val FIREBASE_NOT_CHECKED_IN_ONLINE: String = "not_checkedin_online"

    public const val FIREBASE_NOT_ELIGIBLE: String = "not_eligible"

    public const val FIREBASE_ALLOWANCE: String = "allowance"

    public const val FIREBASE_NO_MORE_ALLOWANCE: String = "no_more_allowance"

    public const val FIREBASE_CABIN_BAG_CHILD_ALLOWANCE: String = "cabin_bag_child_allowance"

    public const val FIREBASE_CABIN_BAG_ALLOWANCE: String = "cabin_bag_allowance"

    public const val FIREBASE_GROUND_STAFF_REQUEST: String = "ground_staff_request"

    public const val FIREBASE_ON_TRIP: String = "On_Trip"

    /**
     * Uses a hyphen and a capital letter, unlike FIREBASE_ON_TRIP and FIREBASE_PRE_DEPARTURE.
     * Comparisons are case- and character-exact, so the underscore form won't match.
     */
    public const val FIREBASE_PRE_TRAVEL: String = "Pre-Travel"

    public const val FIREBASE_PRE_DEPARTURE: String = "Pre_Departure"

    public const val FIREBASE_CAPTURE_BAGS: String = "capture_bags"

    /**
     * Same text as FIREBASE_BOOKINGDETAILS_MY_BOOKING and
     * FIREBASE_BOOKING_CONFIRMATION_MY_BOOKING. All three log identically unless they are changed
     * separately.
     */
    public const val FIREBASE_MY_BOOKING_EVENT: String = "myjet2bookings"

    public const val FIREBASE_MY_JET2_SIGNOUT_POPUP: String = "myjet2_signout_are_you_sure_popup"

    public const val FIREBASE_CABIN_BAG_NUMBER: String = "cabin_bag_number"

    public const val FIREBASE_CABIN_BAG_CHILD_NUMBER: String = "cabin_bag_child_number"

    public const val FIREBASE_SECOND_INSTANCE: String = "second_instance"

    public const val FIREBASE_FIRST_INSTANCE: String = "first_instance"

    public const val FIREBASE_MY_BAG_IS_TAGGED: String = "my_bag_is_tagged"

    public const val FIREBASE_DONE: String = "done"

    public const val FIREBASE_WELCOME_TO_MY_JET2: String = "welcome_to_myjet2"

    public const val FIREBASE_QR_CODE_INVALID: String = "qr_code_invalid"

    public const val FIREBASE_CAPTURING_FLIGHT_LIMIT_POPUP: String = "capturing_flight_limit_popup"

    public const val FIREBASE_YES_NOTIFY_ME: String = "yes_notify_me"

    public const val FIREBASE_CONTINUE_LABEL: String = "continue-label"

    public const val FIREBASE_COMPENSATION_AMOUNT_LABEL: String = "compensation_amount"

    public const val FIREBASE_CANCEL_FLIGHT_LABEL: String = "cancel_flight_label"

    public const val FIREBASE_OPTION_SELECTED: String = "option_selected"

    public const val FIREBASE_FLIGHT_DELAYED_FOR_IRR_CLAIMS: String = "flight_delayed_for_irr_claims"

    public const val FIREBASE_GO_TO_MY_BAGS: String = "go_to_my_bags"

    public const val FIREBASE_TAG_MY_BAGS: String = "tag_my_bags"

    public const val FIREBASE_BOOKINGDETAILS_PAGE: String = "bookingdetails_page"

    public const val FIREBASE_NAME_AMMEND: String = "name_amend"

    public const val FIREBASE_NO_BOOKING: String = "No_Booking"

    public const val FIREBASE_ON_TIME_UPDATES: String = "on_time"

    public const val FIREBASE_HOMEPAGE_UPDATES: String = "'homepage_updates"

    public const val FIREBASE_YES_UPDATES: String = "yes_updates"

    public const val FIREBASE_DELAY_HANDLING: String = "delay_handling error"

    public const val FIREBASE_POF_LABEL_VALUE: String = "searchresultscalendar"

    public const val FIREBASE_NATIVE_SAVED_BOOKING_PAGE: String = "native_saved_bookings_page"

    public const val FIREBASE_NATIVE_SEARCH_PANEL: String = "native_search_panel"

    public const val FIREBASE_NO_LOCALLY_SAVED_BOOKING: String = "no_locally_saved_booking"

    public const val FIREBASE_SEARCH_BY_REFERENCE_CODE: String = "search_by_reference_code"

    public const val FIREBASE_SEARCH_BY_FIRST_NAME: String = "search_by_first_name"

    public const val FIREBASE_SEARCH_BY_LAST_NAME: String = "search_by_last_name"

    public const val FIREBASE_SEARCH: String = "search"

    public const val FIREBASE_VIEW_COMPENTATION: String = "view_compensation"

    /**
     * Despite the name, the text has no special character and equals
     * FIREBASE_PAGEREDIRECT_HOMEPAGE.
     */
    public const val FIREBASE_HOMEPAGE_SPECIAL_CHAR: String = "homepage"

    public const val FIREBASE_SECURITY_ICON: String = "security_icon"

    public const val FIREBASE_CASE_ALREADY_EXISTS: String = "case_already_exists"

    public const val FIREBASE_PAGE_LANDING_NUMBER: String = "page_landing_number"

    public const val FIREBASE_EXIT_PASSWORD_POP_UP: String = "exit_password_pop_up"

    public const val FIREBASE_POP_UP_YES: String = "yes"

    public const val FIREBASE_PASSENGERS_TAB: String = "passengers_tab"

    public const val FIREBASE_BOOKINGS: String = "bookings"

    public const val FIREBASE_COMPLETE_YOUR_BOOKING: String = "completeyourholiday"

    public const val FIREBASE_ERROR_POPUP: String = "error_popup"

    public const val FIREBASE_POST_WELCOME_HOME: String = "post-welcome-home"

    public const val FIREBASE_ONBOARDING: String = "first_onboarding"

    public const val FIREBASE_SKIP: String = "skip"

    public const val FIREBASE_POPUP: String = "popup"

    public const val FIREBASE_ONBOARD_CONFIG: String = "onboard_config"

    public const val FIREBASE_PAGE_SCROLL: String = "page_scroll"

    /**
     * Hyphenated like FIREBASE_CONTINUE_LABEL, while most values here use underscores.
     */
    public const val FIREBASE_HOMEPAGE_LABEL: String = "homepage-label"

    public const val FIREBASE_BOOKINGDETAILS_MY_BOOKING: String = "myjet2bookings"

    public const val FIREBASE_BOOKING_CONFIRMATION_MY_BOOKING: String = "myjet2bookings"

    /**
     * Contains spaces and a capital, so it is sent as written rather than in the snake_case form
     * most values use.
     */
    public const val FIREBASE_MAKE_A_BOOKING: String = "Make a booking"

    public const val FIREBASE_ROOMS: String = "rooms"

    /**
     * Same text as FIREBASE_PERSONALISED_SCREEN_NON_FAM.
     */
    public const val FIREBASE_NON_FAMILY: String = "non_fam"

    public const val FIREBASE_REMOVE: String = "remove"

    public const val FIREBASE_ADD: String = "add"

    /**
     * Differs from FIREBASE_ROOMS in both case and plural, so the two never compare equal.
     */
    public const val FIREBASE_ROOM: String = "Room"

    public const val FIREBASE_REMOVE_ROOM: String = "Remove room"

    public const val FIREBASE_PAX_ROOM_MODAL: String = "pax room modal"

    public const val FIREBASE_CMS_ERROR_CODE_LABEL: String = "Cms_Error_Code"

    public const val FIREBASE_ADDTOCALENDAR: String = "addtocalendar"

    public const val FIREBASE_SESSION_CONFIG: String = "session_config"

    public const val FIREBASE_ADD_PHONE_NUMBER: String = "add_phone_number"

    public const val FIREBASE_UNDER_1_YEAR: String = "under_1_year"

    public const val FIREBASE_CONTACT_US: String = "contact_us"

    /**
     * This single value contains a comma. Anything that splits logged values on commas will read
     * it as two entries.
     */
    public const val FIREBASE_REGION_AREA: String = "region,area"

    public const val FIREBASE_MORE_REGION: String = "more_region"

    public const val FIREBASE_SHOW_LESS: String = "show_less"

    public const val FIREBASE_JET2HOLIDAYS_SEARCHWITHOUTRESULT: String = "Jet2holidays_SearchWithoutResult"

    /**
     * Same text as FIREBASE_REDIRECT_DESTINATION.
     */
    public const val FIREBASE_JET2HOLIDAYS_DESTINATION: String = "Jet2holidays_DestinationSelect"

    public const val FIREBASE_JET2HOLIDAYS_DESTINATION_LABEL: String = "all regions"

    public const val FIREBASE_SELECT_REGION: String = "select_region"

    public const val FIREBASE_GROUPBOOKING_PAGE: String = "group_bookings_page"

    public const val FIREBASE_ERROR_CODE: String = "Error_Code"

    public const val FIREBASE_ARRIVAL_DETAILS: String = "arrival_details"

    public const val FIREBASE_ADD_NUMBER: String = "add_number"

    /**
     * Mixed case with a space, unlike FIREBASE_LOGGED_IN. The pair doesn't follow one naming
     * pattern, so it can't be matched by a shared prefix or suffix.
     */
    public const val FIREBASE_LOGGED_OUT_USER: String = "Not LoggedOnUser"

    public const val FIREBASE_LOGGED_IN: String = "logged_in"

    public const val FIREBASE_BOOKINGOPENED_PAGE: String = "bookingopened_page"

    public const val FIREBASE_TRANSPORTATION_DETAILS: String = "transportation_details"

    public const val FIREBASE_TRANSPORTATION: String = "transportation"

    public const val FIREBASE_PERSONALISED_SCREEN_PAGE: String = "personalised_offers_page"

    public const val FIREBASE_PERSONALISED_SCREEN_FROM_2ND_OPEN: String = "from_second_open"

    public const val FIREBASE_PERSONALISED_SCREEN_CATEGORY: String = "2nd_to_nth_open"

    public const val FIREBASE_PERSONALISED_SCREEN_FAM: String = "fam"

    public const val FIREBASE_PERSONALISED_SCREEN_NON_FAM: String = "non_fam"

    public const val FIREBASE_PERSONALISED_SCREEN_SOLO: String = "solo"

    public const val FIREBASE_TCT_URL: String = "https://ihg.com"

    public const val FIREBASE_ONE_LINK: String = "onelink"

    public const val FIREBASE_ONE_LINK_SMART_BANNER: String = "onelink_sb"

    public const val FIREBASE_ONE_LINK_AF_CHANNEL: String = "af_channel"

    public const val FIREBASE_ONE_LINK_AF_WEB_BANNER: String = "af_web_banner"

    public const val FIREBASE_ONE_LINK_MEDIA_SOURCE: String = "media_source"

    public const val FIREBASE_ONE_LINK_CAMPAIGN: String = "campaign"

    public const val FIREBASE_PERMISSION_POPUP: String = "permission_popup"

    public const val FIREBASE_MY_JET2_SECURITY: String = "myjet2security"

    public const val FIREBASE_MY_JET2_SIGN_IN_PAGE: String = "myjet2_signin_page"

    public const val FIREBASE_MYJET2_SIGN_IN: String = "sign in"

    public const val FIREBASE_MY_JET2_PERKS_NATIVE: String = "native_myjet2_perks"

    public const val FIREBASE_MYJET2_PAGE_REFERRAL: String = "myjet2_page_referral"

    public const val FIREBASE_MYJET2_POPUP: String = "myjet2_popup"

    public const val FIREBASE_MYJET2_SESSION_EXPIRY: String = "myjet2_session_expiry"

    public const val FIREBASE_MYJET2_SESSION_EXPIRE: String = "myjet2_session_expired"

    public const val FIREBASE_MYJEY2_BOOKING: String = "myjet2_booking"

    public const val FIREBASE_MYJEY2_OFFER_PAGE: String = "myjet2_offer_page"

    public const val FIREBASE_MYJEY2_BOOKINGS_PAGE: String = "myjet2_bookings_page"

    public const val FIREBASE_OFFERS_AND_COMPETITIONS: String = "Offers and competitions"

    public const val FIREBASE_MYJEY2_LOGIN_PAGE: String = "myjet2_login_page"

    public const val FIREBASE_OFFLINE_MODE_PAGE: String = "offline_homepage"

    public const val FIREBASE_OFFLINE_MODE_CATEGORY: String = "offline_mode"

    public const val FIREBASE_OFFLINE_INSIDE_TAP: String = "inside_tap"

    public const val FIREBASE_OFFLINE_CTA_TITLE: String = "cta_title"

    public const val FIREBASE_OFFLINE_JET2MENU_PDF_PR: String = "jet2_menu_pdf"

    public const val FIREBASE_OFFLINE_USEFUL_DOCUMENTS_PR: String = "useful_documents"

    /**
     * Same text as FIREBASE_OFFLINE_USEFUL_DOCUMENTS_PR. The same holds for the two boarding-pass
     * constants below.
     */
    public const val FIREBASE_OFFLINE_USEFUL_DOC: String = "useful_documents"

    public const val FIREBASE_OFFLINE_BOARDING_PASSES_PR: String = "boarding_passes"

    public const val FIREBASE_OFFLINE_BOARDING_PASSES: String = "boarding_passes"

    public const val FIREBASE_OFFLINE_JET2MENU_BELFAST_PDF_PR: String = "jet2_belfast_menu_pdf"

    public const val FIREBASE_OFFLINE_JET2SHOP_PDF_PR: String = "jet2_shop_pdf"

    public const val FIREBASE_OFFLINE_HOLIDAY_DOCUMENTS_PR: String = "holiday_documents_pdf"

    public const val FIREBASE_OFFLINE_HOLIDAY_DOC: String = "holiday_documents"

    public const val FIREBASE_OFFLINE_LABEL_HANDYLINKS: String = "handylinks"

    public const val FIREBASE_OFFLINE_JET2MENU_CTA: String = "jet2_menu_tile"

    public const val FIREBASE_OFFLINE_JET2SHOP_CTA: String = "jet2_shop_tile"

    public const val FIREBASE_OFFLINE_MODE_HOMEPAGE: String = "offline_mode_homepage"

    public const val FIREBASE_OFFLINE_LABLE: String = "you_are_currently_offline"

    public const val FIREBASE_OFFLINE_LABEL_ALERT_MSG: String = "alert_message"

    public const val FIREBASE_OFFLINE_LABEL_TILES: String = "tiles"

    public const val FIREBASE_OFFLINE_V2_LABLE: String = "you_are_currently_offline_footer_banner"

    public const val FIREBASE_NEW_SETTING_PAGE: String = "new_setting_page"

    public const val FIREBASE_APP_NOTIFICATIONS: String = "notifications"

    /**
     * Equals "lowestprice_" plus FIREBASE_POF_LABEL_VALUE, but is written out in full. Changing
     * FIREBASE_POF_LABEL_VALUE doesn't change it.
     */
    public const val FIREBASE_LOWEST_PRICE_SEARCH_RESULTS_CALENDAR: String = "lowestprice_searchresultscalendar"

    /**
     * Equals "lowestprice_" plus FIREBASE_COMPLETE_YOUR_BOOKING, written out in full, so the two
     * must be kept in step by hand.
     */
    public const val FIREBASE_LOWEST_PRICE_COMPLETE_YOUR_BOOKING: String = "lowestprice_completeyourholiday"

    public const val FIREBASE_DELETE_SAVED_BOOKING: String = "delete_saved_bookings"

    public const val FIREBASE_PAGE_VIEW: String = "page_view"

    public const val FIREBASE_PAX_CONFIG: String = "pax_config"

    public const val FIREBASE_SEARCH_RESULT_NATIVE: String = "SearchResultNative"

    /**
     * A suffix fragment. It starts with its own underscore so it can be appended directly with no
     * separator.
     */
    public const val FIREBASE_OFFERS: String = "_Offers"

    public const val FIREBASE_SCROLL_CLICK: String = "scroll_click"

    public const val FIREBASE_RFCI_ENABLED: String = "rfci_enabled"

    public const val FIREBASE_RFCI_PROMOTION: String = "rfci_promotion"

    /**
     * A prefix fragment ending in an underscore. For example, "popular_" + "beach" +
     * FIREBASE_CLICK gives "popular_beach_click".
     */
    public const val FIREBASE_POPULAR_HOLIDAY_START_TEXT: String = "popular_"

    /**
     * A prefix fragment like FIREBASE_POPULAR_HOLIDAY_START_TEXT. For example, "safe_" + "tips"
     * gives "safe_tips".
     */
    public const val FIREBASE_SAFE_TRAVEL_START_TEXT: String = "safe_"

    /**
     * A suffix fragment carrying its leading underscore. Appending it to a name that already ends
     * in "_" gives a double underscore.
     */
    public const val FIREBASE_CLICK: String = "_click"

    public const val FIREBASE_AT_AIRPORT_CLICK: String = "at_airport_click"

    /**
     * Positions are stored as strings, not Ints. Compare them with string equality, or convert
     * with toInt() before doing arithmetic.
     */
    public const val FIREBASE_POSITION_0: String = "0"

    public const val FIREBASE_POSITION_1: String = "1"

    public const val FIREBASE_POSITION_2: String = "2"

    public const val FIREBASE_POSITION_3: String = "3"

    public const val FIREBASE_POSITION_4: String = "4"

    public const val FIREBASE_POSITION_5: String = "5"

    public const val FIREBASE_NAME_DISPLAYED: String = "name_displayed"

    public const val FIREBASE_NAME_NOT_DISPLAYED: String = "name_not_displayed"

    public const val FIREBASE_SAVE_BOOKING_CONSENT: String = "save_booking_consent"

    public const val FIREBASE_AUTO_PLAY: String = "auto_play"

    public const val FIREBASE_EVENT_SEARCH_SINGLE: String = "SearchResult_Single"

    public const val FIREBASE_EVENT_SEARCH_MULTIPLE: String = "SearchResult_Multiple"

    public const val FIREBASE_SEARCH_NATIVE: String = "native_search"

    public const val FIREBASE_SINGLE_PASSENGER: String = "SinglePassenger"

    public const val FIREBASE_MULTIPLE_PASSENGER: String = "MultiPassenger"

    public const val FIREBASE_LOCATION_LABEL: String = "location"

    public const val FIREBASE_DAY: String = "day"

    public const val FIREBASE_MONTH: String = "month"

    public const val FIREBASE_YEAR: String = "year"

    public const val FIREBASE_TITLE: String = "title"

    public const val FIREBASE_MY_JET2_EVENT: String = "myjet2"

    /**
     * The literal two-letter text "NA", not a missing value. Code checking for null or blank won't
     * treat it as absent.
     */
    public const val FIREBASE_NA: String = "NA"

    public const val FIREBASE_NAME_EDIT: String = "name_edit"

    public const val FIREBASE_NAME_MODAL: String = "name_modal"

    public const val FIREBASE_NEXT_PAGE: String = "next_page"

    public const val FIREBASE_NO: String = "no"

    /**
     * Equals "notifications_permissions_" plus FIREBASE_FIRST_INSTANCE, written out in full. The
     * same is true of the next constant with FIREBASE_SECOND_INSTANCE. Renaming the instance
     * constants doesn't update these two.
     */
    public const val FIREBASE_NOTIFICATION_PERMISSION_FIRST: String = "notifications_permissions_first_instance"

    public const val FIREBASE_NOTIFICATION_PERMISSION_SECOND: String = "notifications_permissions_second_instance"

    public const val FIREBASE_NO_BOARDING_PASSES_PAGE: String = "no_boarding_passes_page"

    public const val FIREBASE_NO_BOOKINGS: String = "no_bookings"

    /**
     * A String, not a number. Its text is the same as FIREBASE_POSITION_2, so the two can't be
     * told apart in logged data.
     */
    public const val FIREBASE_NO_BOOKING_IDENTIFIER: String = "2"

    public const val FIREBASE_NO_CONFIG_VALUE: String = ""

    public const val FIREBASE_NO_ERROR: String = "no_error"

    public const val FIREBASE_NO_I_HAVE_MORE_BAGS: String = "no_i_have_more_bags_to_tag"

    public const val FIREBASE_NO_KEEP_IT: String = "no_keep_it"

    public const val FIREBASE_NO_MORE_ALLOWANCE_POPUP: String = "no_more_allowance_popup"

    public const val FIREBASE_NO_MORE_BAGGAGE_ALLOWANCE: String = "no_more_baggage_allowance"

    public const val FIREBASE_NO_MORE_BAGS_TO_TAG: String = "no_more_bags_to_tag"

    /**
     * The four-letter text "NULL", not Kotlin null. A parameter set to it is a non-null String,
     * and isNullOrEmpty() returns false for it.
     */
    public const val FIREBASE_NULL: String = "NULL"

    public const val FIREBASE_NUMBER_OF_BOOKINGS: String = "number_of_bookings"

    public const val FIREBASE_OCR_FAILURE: String = "OCR_FAILURE_DIALOG"

    public const val FIREBASE_OCR_FAILURE_DIALOG: String = "unable_to_translate_the_text_in_the_image"

    public const val FIREBASE_OFFERS_CARD: String = "offers_card"

    public const val FIREBASE_OFFERS_PAGE: String = "offers_page"

    public const val FIREBASE_OFFERS_TAB_CLICK: String = "offers tab clicked"

    public const val FIREBASE_OFFER_CARD_AVAILABLE: String = "offer_card_available"

    public const val FIREBASE_OFFER_CODE: String = "offer_code"

    public const val FIREBASE_OFFER_LABEL: String = "View offers"

    public const val FIREBASE_OFFER_NAME: String = "offer_name"

    public const val FIREBASE_OK: String = "ok"

    public const val FIREBASE_OKAY: String = "okay"

    public const val FIREBASE_OK_IM_DONE: String = "ok_im_done"

    public const val FIREBASE_OPPS_POPUP_OK: String = "oops_popup_ok"

    public const val FIREBASE_OUTBOUND_COUNT: String = "outbound_count"

    public const val FIREBASE_OUTSIDE_CLICK: String = "outside_click"

    public const val FIREBASE_PAGE: String = "page"

    public const val FIREBASE_PAGE_NUMBER: String = "page_number"

    public const val FIREBASE_PAGE_REFERRAL: String = "page_referral"

    public const val FIREBASE_PAGE_REFERRAL_BOOKING_CONFIRMATION: String = "booking confirmation"

    public const val FIREBASE_PAGE_SECURITY: String = "security"

    public const val FIREBASE_PASSENGERS_CHECKEDIN: String = "passengers_checkedin"

    public const val FIREBASE_PASSENGERS_COUNT: String = "passengers_count"

    public const val FIREBASE_PASSENGERS_SELECTION_LIMIT_POPUP: String = "passengers_selection_limit_popup"

    public const val FIREBASE_PASSENGER_ITEM_COLLAPSED: String = "collapsed"

    public const val FIREBASE_PASSENGER_ITEM_EXPANDED: String = "expanded"

    /**
     * The limits 19 and 20 exist here only as text. If the passenger limits change elsewhere, this
     * value won't follow them.
     */
    public const val FIREBASE_PASSENGER_LIMIT: String = "you_can_only_add_up_to_19_passengers_excluding_infants_under2_to_make_a_group_booking_of_20_or_more_call_or_visit_the_group_bookings_page"

    public const val FIREBASE_PAUSE: String = "pause"

    public const val FIREBASE_PAUSE_VIDEO: String = "pause_video"

    public const val FIREBASE_PAX_CONFIG_TOTAL: String = "PAX_config_total"

    public const val FIREBASE_PAYMENT: String = "payments"

    public const val FIREBASE_PAYMENT_COMPLETE: String = "complete"

    public const val FIREBASE_PAYMENT_PRGRESS: String = "payment_progress"

    public const val FIREBASE_PAYMENT_STATUS: String = "payment_status"

    public const val FIREBASE_PERSONAL_DETAILS: String = "personal_details"

    public const val FIREBASE_PHONE_NUMBER: String = "phone_number"

    public const val FIREBASE_PHONE_NUMBER_EDIT: String = "phone_number_edit"

    public const val FIREBASE_PHONE_NUMBER_MODAL: String = "phone_number_modal"

    public const val FIREBASE_PLACEMENT_NAME: String = "placement_name"

    public const val FIREBASE_PLAY_STORE: String = "play_store"

    public const val FIREBASE_PLAY_VIDEO: String = "play_video"

    public const val FIREBASE_POP_UP_CANCEL: String = "cancel"

    public const val FIREBASE_POP_UP_CONTINUE: String = "continue"

    public const val FIREBASE_PREVIOUS_NATIVE_TOUCH: String = "previous_native_touch"

    public const val FIREBASE_PREVIOUS_PAGE: String = "previous_page"

    public const val FIREBASE_PRIVACY_POLICY: String = "privacy_policy"

    public const val FIREBASE_PRIVACY_SETTING: String = "privacy_settings"

    public const val FIREBASE_PROMO_CARD_MODAL: String = "promo_card_modal"

    public const val FIREBASE_PROMO_CTA: String = "promo_cta"

    public const val FIREBASE_PROMO_OFFERS_MODAL: String = "promo_offers_modal"

    public const val FIREBASE_PUBLIC_HEALTH_LABEL: String = "Public health passenger locator form"

    /**
     * Same text as FIREBASE_RECENT_SEARCHES_PAGE. FIREBASE_RECENT_SEARCHES holds different text
     * despite the similar name.
     */
    public const val FIREBASE_RECENT_SEARCH: String = "recentsearches"

    public const val FIREBASE_RECENT_SEARCHES: String = "Searches"

    public const val FIREBASE_RECENT_SEARCHES_PAGE: String = "recentsearches"

    public const val FIREBASE_RECOMMENDED_DESTINATION: String = "recommended_destination"

    public const val FIREBASE_RECONSENT_BANNER: String = "reconsent_banner"

    public const val FIREBASE_RECONSENT_SCENARIO: String = "reconsent_scenario"

    public const val FIREBASE_REDIRECT_DESTINATION: String = "Jet2holidays_DestinationSelect"

    public const val FIREBASE_REMAINING_PASS_COUNT: String = "remaining_passes_count"

    public const val FIREBASE_REMOVE_BOOKING_FROM_THE_APP: String = "remove_booking_from_the_app"

    public const val FIREBASE_REMOVE_DOCUMENT_POPUP: String = "remove_document_popup"

    public const val FIREBASE_REMOVE_SHORTLIST: String = "remove_shortlist"

    public const val FIREBASE_REPLAY: String = "re_play"

    public const val FIREBASE_REPORT_ISSUE: String = "Report issue"

    public const val FIREBASE_REQUEST: String = "request"

    public const val FIREBASE_REQUEST_ACCESS: String = "request_access"

    public const val FIREBASE_RESORTS_DESELECTED: String = "resorts_Deselected"

    public const val FIREBASE_RESORTS_SELECTED: String = "resorts_Selected"

    public const val FIREBASE_RESORT_DROPDOWN: String = "Resort dropdown"

    public const val FIREBASE_RESORT_FLIGHT_CHECKIN_PAGE: String = "resort_flight_checkin_page"

    public const val FIREBASE_RETURN_DATE: String = "return_date"

    /**
     * A suffix fragment with a leading underscore, for appending to another value without a
     * separator.
     */
    public const val FIREBASE_RETURN_FLIGHT: String = "_return_flight"

    public const val FIREBASE_RETURN_FLIGHT_LABEL: String = "Check return flight"

    public const val FIREBASE_RETURN_TO_BOOKING: String = "return_to_bookings"

    public const val FIREBASE_REVIEWS: String = "reviews"

    /**
     * A suffix fragment like FIREBASE_RETURN_FLIGHT. For example, "x" + "_rfci" gives "x_rfci".
     */
    public const val FIREBASE_RFCI: String = "_rfci"

    /**
     * The string "0", the same text as FIREBASE_POSITION_0. A Boolean false has to be converted to
     * this text before it can be compared.
     */
    public const val FIREBASE_SAVE_BOOKING_FALSE: String = "0"

    public const val FIREBASE_SAVE_BOOKING_TRADE_BOOKING: String = "trade"
}
