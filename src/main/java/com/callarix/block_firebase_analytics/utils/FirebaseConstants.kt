/*
 * Holds hundreds of compile-time constants in the companion object of FirebaseConstants. Most are
 * Strings, with some Ints and one Float. Callers read them as FirebaseConstants.NAME and never
 * create an instance. Because each is a const val, the compiler copies its value into every use
 * site, so a changed value only reaches code that is recompiled against it. Many names share one
 * value. Some values are fragments, with a leading or trailing underscore, a colon, a pipe or a %s
 * placeholder, that callers join with other text. No state is kept and no code runs here.
 */
package com.callarix.block_firebase_analytics.utils

/**
 * The class has no state or members of its own; everything sits in the companion object, so an
 * instance would offer nothing the class name doesn't.
 */
class FirebaseConstants {
    /**
     * A const val in a companion object compiles to a static final field on the outer class, so
     * Java code reads FirebaseConstants.NAME without a Companion step.
     */
    companion object {

        //  Bottom NavBar --->
        const val BOTTOM_NAV_HOME="BottomNav_Home"
        /**
         * Values in this group are capitalised with an underscore after the prefix. The later
         * bottom-navigation values are all lowercase with no underscore, and String equality is
         * case-sensitive, so the two sets never compare equal.
         */
        const val BOTTOM_NAV_SEARCH="BottomNav_Search"
        const val BOTTOM_NAV_BOOKING="BottomNav_Bookings"
        const val BOTTOM_NAV_OFFERS="BottomNav_Offers"
        const val BOTTOM_NAV_CONTACT_US="BottomNav_Contact_Us"

        //  Name of the Screen -->
        const val ANALYTICS_SEARCH = "search"
        /**
         * Same string as FIREBASE_AVAIlABILITY and FIREBASE_RECENTLY_VIEWED_AVAILABILITY_EVENT, so
         * any of the three names produces identical output.
         */
        const val AVAILABILITY="availability"

        //  Name of the Screen -->
        const val ANALYTICS_SEARCH_PANEL="search_panel"
        /**
         * Six names hold this exact value: AB_TEST_SIDE_MENU, FIREBASE_SOURCE_SIDE_MENU,
         * FIREBASE_SIDE_MENU_PAGE_REF, SIDE_MENU_CTA, SIDE_MENU_SCREEN and this one. A reader of
         * logged data can't tell from the value which name produced it.
         */
        const val ANALYTICS_SIDE_MENU_SCREEN="side_menu"
        /**
         * Four near-identical forms exist and none are equal. This one has no prefix,
         * FIREBASE_HBPS_HOMEPAGE starts with a space, HPBS_HOMEPAGE starts with an underscore, and
         * FIREBASE_HPBS_HOMEPAGE is "_HPBS_Homepage" with capitals.
         */
        const val ANALYTICS_HPBS_HOMEPAGE="hpbs_homepage"


        // Country Search Panel of Home Screen -->
        const val ANALYTICS_JET2_SEARCH_PAX = "jet2_search_pax"
        /**
         * Lowercase, whereas FIREBASE_LABEL_NIGHTS holds the capitalised "Nights", so the two
         * don't match.
         */
        const val ANALYTICS_NIGHTS = "nights"
        /**
         * FIREBASE_FCP_GUEST holds the same "guests". FIREBASE_LABEL_GUESTS is "Guests" with a
         * capital G and FIREBASE_GUESTS is "_Guests".
         */
        const val ANALYTICS_GUESTS = "guests"
        /**
         * Unlike FIREBASE_GUESTS_VALIDATION ("_Guests_Validation"), this has no leading underscore
         * and is all lowercase.
         */
        const val ANALYTICS_GUESTS_VALIDATION = "guests_validation"
        /**
         * Each add value here has a remove counterpart on the following line. The two differ only
         * in the first word, "add" against "remove".
         */
        const val ANALYTICS_ADD_ADULTS = "add_adults"
        const val ANALYTICS_REMOVE_ADULTS = "remove_adults"
        const val ANALYTICS_ADD_CHILDREN = "add_children"
        const val ANALYTICS_REMOVE_CHILDREN = "remove_children"
        /**
         * Same value as ADD_ANOTHER_ROOM. FIREBASE_ADD_ROOM holds the readable "Add another room"
         * instead, with spaces and a capital A.
         */
        const val ANALYTICS_ADD_ANOTHER_ROOM = "add_another_room"
        /**
         * Lacks the "pax_" prefix that ANALYTICS_PAX_INF_VALIDATION carries, so the two strings
         * differ.
         */
        const val ANALYTICS_INF_VALIDATION = "inf_validation"
        /**
         * DONE and KEYBOARD_DONE also hold lowercase "done". FIREBASE_DONE,
         * FIREBASE_DEPARTURE_DONE_LABEL and FIREBASE_GUEST_MODAL_LABEL_DONE hold "Done" with a
         * capital D, which doesn't compare equal.
         */
        const val ANALYTICS_DONE = "done"
        /**
         * FILTERS_APPLIED and PANEL_FILTER_APPLY hold this same string.
         */
        const val FILTER_APPLIED = "filter_applied"
        const val DONE = "done"


        /**
         * Same value as START_AGAIN in the cross-sell group below.
         */
        const val CROSS_SELL_START_AGAIN="start_again"
        /**
         * Same value as RESUME_SEARCH in the cross-sell group below. EVENT_CROSS_SELL_RESUME is
         * the longer "cross_sell_resume_search".
         */
        const val CROSS_SELL_RESUME_SEARCH="resume_search"
        /**
         * The value is just "view", identical to VIEW, so nothing in the string itself marks a
         * session time-out.
         */
        const val CROSS_SELL_SESSION_TIME_OUT_VIEW="view"

        // Recently Viewed Holiday Results Page
        const val ANALYTICS_RECENTLY_VIEWED_CARD="recently_viewed_card"
        const val ANALYTICS_RECENTLY_VIEWED_CARD_SHARE="recently_viewed_card_share"

        // 3-dot Click
        const val ANALYTICS_3_DOT_CLICKED="3_dot_clicked"



        // ANALYTICS NAME
        const val ANALYTICS_A_B_TEST = "a_b_test"

        // ANALYTICS PARAMS
        const val ANALYTICS_TEST_VARIATION = "test_variation"
        /**
         * Holds "available", the same as AVAILABLE. Callers using this name get "available", not
         * any form of "recently viewed".
         */
        const val RECENTLY_VIEWED = "available"

        /**
         * Same string as FIREBASE_CONTROL. The variation counterpart on the next line equals
         * FIREBASE_VARIATION.
         */
        const val AB_TEST_CONTROL="control"
        const val AB_TEST_VARIATION="variation"
        const val AB_TEST_SIDE_MENU="side_menu"
        /**
         * Same value as FIREBASE_SIGN_IN. FIREBASE_SIGN_IN_OR_CREATE_ACCOUNT extends it with
         * "_or_create_account".
         */
        const val AB_TEST_SIGN_IN="sign_in"

        const val FLEXI_SKY="flexi_sky"
        const val COMPLETE_YOUR_PROFILE="complete_your_profile"
        const val CONTINUE_WITHOUT_AN_ACCOUNT="continue_without_an_account"
        /**
         * This value and the next are readable labels with spaces and capitals, not snake_case
         * keys. They must be matched character for character, spaces included.
         */
        const val CONTINUE_TO_STORE="Continue to Store"
        const val CONTINUE_TO_APP="Continue to App"
        const val BROKEN_BOOKING="broken_booking"
        const val CANCELLED_BOOKING="cancelled_booking"
        const val API_ERROR="api_error"
        const val CHECK_FLIGHT_STATUS="check_flight_status"
        const val BOOK_MY_NEXT_FLIGHT="book_my_next_flight"
        const val HOMEPAGE_REFERRAL="homepage_referral"
        /**
         * ANALYTICS_HOLIDAY_CHANGE_FLIGHT_AVAILABLE_LABEL holds the same value. The next line
         * likewise equals ANALYTICS_HOLIDAY_CHANGE_FLIGHT_NOT_AVAILABLE_LABEL.
         */
        const val CHANGE_FLIGHT_AVAILABLE="change_flight_available"
        const val CHANGE_FLIGHT_NOT_AVAILABLE="change_flight_not_available"
        /**
         * FIREBASE_ONE_LINK_CAMPAIGN holds the same "campaign". FIREBASE_CAMPAIGN, despite its
         * name, holds only the single letter "c".
         */
        const val CAMPAIGN="campaign"
        /**
         * The value is spelled "carousel" even though the name says CAROUSAL. It is identical to
         * FIREBASE_CAROUSEL_NAME.
         */
        const val CAROUSAL_NAME="carousel_name"
        /**
         * FIREBASE_CARD_TYPE holds the same value.
         */
        const val CARD_TYPE="card_type"
        const val CARD_POSITION="card_position"
        const val CARD_TITLE="card_title"
        /**
         * INBOX_CLICK_TEXT holds the same value.
         */
        const val CLICK_TEXT="click_text"
        /**
         * Capital C. EVENT_CLICK and FIREBASE_EVENT_CLICK match it, while FIREBASE_CLICK,
         * FIREBASE_CLICK_EVENT and FIREBASE_ACTION_CLICK hold lowercase "click", which is not
         * equal.
         */
        const val CLICK="Click"
        const val ACTION="action"
        const val CATEGORY="category"
        const val BOTTOM_MENU="menu"
        const val BOTTOM_ACCOUNT="account"
        const val BOTTOM_MYJET2="myJet2"
        const val BOTTOMNAV_ROOMS="BottomNav_Rooms"
        const val BOTTOMNAV_FACILITIES="BottomNav_Facilities"
        const val BOTTOMNAV_REVIEWS="BottomNav_Reviews"
        const val BOTTOMNAV_LOCATION="BottomNav_Location"
        const val RECENTLY_VIEWED_CARD="recently_viewed_card"
        const val RECENTLY_VIEWED_CARD_SHARE="recently_viewed_card_share"
        const val ANALYTICS_OS_RETIREMENT="os_retirement"
        const val ANALYTICS_SOFTWARE_UPDATE="software_update"
        const val ADD_TO_SEARCH="add_to_search"
        const val ON="on"
        const val OFF="off"
        const val COLLAPSED="collapsed"
        const val COLLAPSE_CLICK="collapse_click"
        const val ADVANCED_SEARCH_WITHOUT_FILTER_APPLIED="advanced_search_without_filter_applied"
        const val ADVANCED_SEARCH_WITH_FILTER_APPLIED="advanced_search_with_filters_applied"
        const val DIVER_ICON_CLICK="diver_icon_click"
        const val DASHBOARD_CROSS_BUTTON="dashboard_cross_button"
        const val CROSS_BUTTON_ENABLE="cross_button_enable"
        const val SHARE="share"
        const val WHATSAPP="WhatsApp"
        const val TELEGRAM="Telegram"
        const val SNAPCHAT="Snapchat"
        const val EMAIL="email"
        const val ADVANCED_SEARCH_WITH_RECENT_SEARCH="advanced_search_with_recent_search"
        const val ADVANCED_SEARCH_WITHOUT_RECENT_SEARCH="advanced_search_without_recent_search"
        const val AVAILABLE="available"
        const val ACCOUNT_ID="account_id"
        const val MESSENGER="Messenger"
        const val TWITTER="Twitter"
        const val FACEBOOK="Facebook"
        const val WHATSAPP_SHARE="whatsapp_share"
        const val TELEGRAM_SHARE="telegram_share"
        const val SNAPCHAT_SHARE="snapchat_share"
        const val EMAIL_SHARE="email_share"
        const val MESSENGER_SHARE="messenger_share"
        const val TWITTER_SHARE="twitter_share"
        const val FACEBOOK_SHARE="facebook_share"
        const val SHARE_SHEET="share_sheet"
        const val VIEW_ATOL="view_atol"
        const val CALL="Call"
        const val CONTACT_PAGE="contact_us_page"
        const val ANALYTICS_CALL="call"
        const val CANCEL="Cancel"
        const val BACK="back"
        const val BY_COUNTRY="By_Country"

        // gray-out
        const val GRAY_OUT_CLICK="gray_out_click"
        const val ANALYTICS_CHANGE_FLIGHT_WEB_PAGE="change_flight_time_web_page"

        // Holiday selected lead screen
        const val ANALYTICS_CHANGE_FLIGHTS_TIME="change_flight_time"
        const val ANALYTICS_CHANGE_FLIGHTS="change_flights"
        const val AGENT_FINDER="AgentFinder"
        const val CONTACT_TRAVEL_AGENT="contact_travel_agent"
        const val In="in"
        const val OUT="out"
        const val YES="yes"
        const val NO="no"
        const val ANALYTICS_3DOT_CLICK="3dot_click"
        const val ANALYTICS_3_DOT_CLICK="3_dot_click"
        const val HOLIDAY_TYPE_CAR="Car hire"
        const val Call="Call"

        // Cross sell dialog
        const val CROSS_SELL_SEARCH="search"
        const val CROSS_SELL_CONTINUE_SEARCH="continue_search"
        const val CONTINUE_SEARCH="continue_search"
        const val START_AGAIN="start_again"
        const val RESUME_SEARCH="resume_search"

        const val ADVANCE_SEARCH_FILTER_VALUE_VARIANT="more_search_options"

        const val LIGHT_WOT="light_wot"
        const val SUPER_WOT="super_wot"

        const val REMOVE_PAX="remove_pax"
        const val ADD_PAX="add_pax"
        const val REOPENING_COUNTRY="reopening_country"
        const val ARRANGE_AN_UPGRADE = "Arrange An Upgrade"
        const val CLEAR_LIST_CLICK = "clear_list_click"
        const val CLEAR_RECENT_SEARCHES = "clear_recent_searches"
        const val GROUP_BOOKINGS = "group_bookings"
        const val ANALYTICS_GROUP_BOOKINGS = "group_bookings"
        const val CONTROL_SEARCH_PANEL_NAVIGATION="control_search_panel_navigation"
        const val CROSS_SELL_MESSAGE_TYPE="continue_search"
        const val CROSS_SELL_SEARCH_TIMEOUT=" search_timeout"
        const val CROSS_SELL_MESSAGE_TYPE_SEARCH_TIMEOUT=" timeout"

        const val CITY_SEARCH_RESULT =" city_search_panel"

        // Deep Links
        const val WOT_DEEPLINK="wot_deep_link"
        const val HOLIDAY_DEEP_LINK="holiday_tile_click"
        const val CHANGE_HOLIDAY_DATE_WEBPAGE="change_holiday_date_webpage"
        const val SOFT_WOT="soft_wot"

        // WOT Tile Label
        const val BOOK_YOUR_HOLIDAY = "Book your holiday"
        const val BOOK_YOUR_NEXT_HOLIDAY = "Book your next holiday"
        const val AREA="area"


        // ANALYTICS NAME Availability
        const val ANALYTICS_SEARCHES="searches"
        const val ANALYTICS_HOLIDAY_CHANGE_FLIGHT_AVAILABLE_LABEL="change_flight_available"
        const val ANALYTICS_HOLIDAY_CHANGE_FLIGHT_NOT_AVAILABLE_LABEL="change_flight_not_available"
        const val ANALYTICS_PAX_INF_VALIDATION="pax_inf_validation"
        const val ANALYTICS_PAX_INF_VALIDATION_CLOSE="pax_inf_validation_close"
        const val ANALYTICS_PAX_VALIDATION="pax_validation"
        const val ANALYTICS_PAX_VALIDATION_CLOSE="pax_validation_close"
        const val ANALYTICS_PAX_AGE_VALIDATION="age_validation"
        const val ANALYTICS_JOURNEY_TYPE="journey_type"
        const val GOING_OUT = "going_out"


        // WOT Tile Type
        const val BOTH_WAYS="both_ways"
        const val GOING_BACK="going_back"

        // WOT Location
        const val DEPARTUREDATE="departuredate"
        const val DEPARTURE_COUNT="departure_count"
        const val DESTINATION_COUNT="destination_count"
        const val ANALYTICS_DEPARTURE_COUNT="departure_count"
        const val ANALYTICS_DESTINATION_COUNT="destination_count"

        // ANALYTICS CLICK NAME Availability
        const val ANALYTICS_COMING_BACK="coming_back"
        const val ANALYTICS_LEAVING_DATE="leavingdate"
        const val ANALYTICS_OFFERS="offers"
        const val ANALYTICS_SANDWICHES_OFFER="sandwich"
        const val ANALYTICS_JET2MENU="in_flight_menu"
        const val LEAVINGDATE="leavingdate"

        // WOT Booking actions
        const val VIEW="view"
        const val SELECT="select"
        const val BOARD_BASIS="board_basis"
        const val BOARD_BASIS_COUNT="board_basis_count"
        const val COPIED_CODE="copied_code"
        const val CONTACT_US="contact_us"
        const val CAR_HIRE_VOUCHERS="Car_hire_Voucher"
        const val WOT_BOOKING="Holiday_Booking"
        const val ADD_ANOTHER_BOOKING="add_another_booking"
        const val BOOKING="BoardingPassBooking"
        const val BOOKING_ADD="booking_add"
        const val BOOKING_REF="booking_ref"
        const val CONTACT_CLICK="contact_click"
        const val GET_IN_TOUCH="get_in_touch"
        const val OFFERS="offers"
        const val BAGGAGE="baggage"
        const val BOTH_BRANDS_COUNT="both_brands_count"
        const val ANALYTICS_FAMILY="family"
        const val ANALYTICS_GOING_OUT="going_out"
        const val BOOKING_DEL="booking_delete"
        const val BOOKING_DELETE="booking_delete"
        const val COPIED_MANUALLY="copied_manually"
        const val POSTVALUESEARCHCLICK = "search_click_"

        const val OPEN = "open"

        // WOT Booking
        const val ANALYTICS_GET_INT_TOUCH="get_in_touch"
        const val ANALYTICS_DEPARTURE_DATE="departuredate"
        const val ANALYTICS_OFFERS_BAGGAGE="baggage"
        const val ANALYTICS_APPEND_TEXT="_text"



        // Chat Bot
        const val CONTACT_NUMBER="contact_number"
        const val CONTACT_TYPE="contact_type"
        const val HOLIDAY_COUNT="holiday_count"
        const val FLIGHT_COUNT="flight_count"
        const val HOLIDAY="holiday"
        const val FLIGHT="flight"
        const val HOLIDAY_TYPE="holiday_type"
        const val BOOKINGREFERENCE="bookingReference"
        const val PORT="port"
        const val ELVANTO="elvanto"

        // Add Services
        const val AIRPORT="Airport"
        const val AIRPORT_CODE="airport_code"

        // Covid-19 Requirements
        const val COVID_19="covid_19"
        const val COVID_19_PAGE="covid_19_page"
        const val COVID_19_TILE="covid_tile_click"

        // Tile Keys
        const val OTN="otn"
        const val MMB="mmb"
        const val OTN_LOGIN_TILE="otn_login_tile"
        const val BOARDING_PASS_TILE="boarding_pass_tile"
        const val MMB_REDIRECT="mmb_redirect"
        const val OTN_LOGIN_TILE_REDIRECT="otn_login_tile_redirect"
        const val CONFIG_TILE_FORMAT="tile_format"

        // Luggage Screen Holiday selected lead screen
        const val SUITCASE="suitcase"
        const val BAG_PRINTING_ERROR_CUST_HELPER="bag_printing_error_customer_helper"
        const val ALL_BAGS_NOT_TAGGED="all_bags_not_tagged"

        // Name of the Screen -->
        const val BOOKINGS_LIST="bookings_list"
        const val BOOKING_PAGE="your_booking_page"
        const val BOOKINGS_PAGE="MMB Login"
        const val BOOKINGS="bookings"
        const val BOOKINGS_TAB="bookings_tab"
        const val CHECK_IN_COMPLETE="checkin_complete"
        const val PASSPORT_VALIDITY="passport_validity"
        const val LUGGAGE_TAGGED="luggage_tagged"

        // firebase
        const val BOOKING_TAB="booking"
        const val BOOKINGS_COUNT="bookings_count"
        const val CROSS_SELL_FLIGHT_INBOUND="inbound_flight"
        const val CROSS_SELL_FLIGHT_OUTBOUND="outbound_flight"
        const val CROSS_SELL_FLIGHT_PASSENGERS="passengers"
        const val CROSS_SELL_FLIGHT_MEALS="meals"
        const val CROSS_SELL_FLIGHT_SEATS="seats"
        const val CROSS_SELL_FLIGHT_PAYMENTS="payments"
        const val CROSS_SELL_JET2HOLIDAYS="jet2holidays"
        const val CROSS_SELL_JET2CITY_BREAKS="jet2citybreaks"
        const val CROSS_SELL_JET2_VIBE="jet2vibe"
        const val CROSS_SELL_JET2_IE="jet2indulgentescapes"
        const val CROSS_SELL_JET2_FLIGHT="jet2flights"
        const val CROSS_SELL_HOLIDAY_RESULTS="holiday_results"
        const val CROSS_SELL_HOLIDAY_DETAILS=" holiday_details"
        const val CAR_HIRE="car_hire"
        const val PASSPORT_VALIDITY_IN_FIVE_DAYS="passport_invalidity_5_days"
        const val CHECK_IN_NOW="check_in_now"
        const val BE_AT_YOUR_PICKUP_LOCATION="be_at_your_pickup_location"
        const val CHECKED_IN=3
        const val CHECKED_INN="checkedin"
        const val CHECKED_IN_ONLLINE="checkedin_online"
        const val ALL_BAGS_TAGGED="all_bags_tagged"
        const val ATLEAST_ONE_PERSON_ON_THE_BOOKING_SHOULD_BE_CHECKEDIN_ONLINE="atleast_one_person_on_the_booking_should_be_checkedin_online"
        const val Jet2IE="Jet2IndulgentEscapes"
        const val Jet2VIBE="Jet2VIBE"
        const val Jet2="Jet2"
        const val CITY_BREAKS="Jet2CityBreaks"
        const val Jet2TUI="Jet2TUIBlue"
        const val CHECKED_IN_STATUS="checkedin_status"
        const val BOARDING_PAS="boarding_passes"
        const val BRAND="brand"
        const val BRAND_JET2="Jet2"
        const val BRAND_NAVIGATION="brand_navigation"
        const val BRAND_NAVIGATION_PANEL_AB_TEST="brand_navigation_panel_ab_test"
        const val BRAND_PANEL_AB_TEST_FB_KEY="brand_navigation_carousal_ab_test"
        const val WHATSAPP_NOTIFICATION="whatsapp_notification"
        const val PREBOARDING="preboarding"

        const val CHECKFLIGHTSTATUS="Check_flight_status"

        const val MY_JET2_ENTRY_POINT_3_DOT = "three_dot"
        const val MY_JET2_ENTRY_POINT_MENU_BAR = "menu_bar"
        const val BOARDINGPASS_DOWNLOAD = "Boardingpass_Download"

        //FCPS
        const val CLEAR_ALL="clear_all"
        const val COOKIE_CONSENT_ACCEPT_ALL_SCENARIO="cookie_consent_accept_all_scenario"
        const val COOKIE_CONSENT_MANAGE_SETTINGS_SCENARIO="cookie_consent_manage_settings_scenario"
        const val COOKIE_CONSENT_REJECT_SCENARIO="cookie_consent_reject_scenario"

        //Campaign tracking
        const val MEDIA="media"
        const val SOURCE="source"

        //Cookies Click
        const val ALLOW="allow"
        const val CONTENT="content"

        //Contact Us
        const val CONTACT_US_TAG="contact_us"


        //Search
        const val ANALYTICS_RECTANGLE_VARIATION="variation1_rectangle_card"
        const val ANALYTICS_SQUARE_VARIATION="variation2_square_card"

        //Address Capture
        const val ADD_ESSENTIALS="Add_Essentials"
        const val ADD_BIKES="add_bikes"
        const val ADD_CABIN_LUGGAGE="add_cabin_luggage"
        const val ADD_GOLF_BAGS="add_golf_bags"
        const val ADD_MEALS="add_meals"
        const val ADD_FRIENDS_FAMILY_MEMBER="add_a_friend_or_family_member"

        // Ancillaries
        const val ANCILLARY_ADD="ancillary_add"
        const val ANCILLARY_ADDED_COUNT="ancillary_added_count"
        const val ANCILLARY_AVAILABLE="ancillary_available"
        const val ANCILLARY_PURCHASED="ancillary_purchased"
        const val ANCILLARY_PURCHASED_COUNT="ancillary_purchased_count"

        //Both Brands
        const val ADD_VIEW_HOLODAY_ESSENTIALS="Add/View_Holiday_Essentials"
        const val BOARDING_PASS_PAGE="boarding_pass_page"

        // ANALYTICS CLICK NAME COMMON
        const val ANALYTICS_LABEL_EDIT_SEARCH="edit_search"

        // Bookings Page
        const val DORVOTIA_JOURNEY="dorvotia_journey"
        const val DORVOTIA_JOURNEY_EXIT="dorvotia_exit"
        const val DORVOTIA_JOURNEY_SUCCESS="dorvotia_success"
        const val DORVOTIA_PAGE_REF="dorvotia_page_ref"
        const val DORVOTIA_PAGE_REFERRAL="dorvotia_page_referral"

        const val ADVANCED_FILTER_MODAL = "advanced_filter_modal"


        // Search Panel
        const val USE_CURRENT_LOCATION="use_current_location"
        const val MEDIA_DEEP_LINKING="media_deep_linking"
        const val DEEPLINK="deeplink"
        const val UNDO = "undo"

        //  Advance Search Panel -->
        const val PASSENGER_ADDED="passenger_added"
        const val TOTAL_PASSENGER="total_passengers"
        const val PASSENGER_REMOVED="passenger_removed"
        const val DEPARTURE_COUNTRY="departure_country"
        const val DESTINATION_COUNTRY="destination_country"
        const val ROOM_ADDED="room_added"
        const val TOTAL_ROOM="total_rooms"

        // Cookie Analytics
        const val CONFIRMATION_PAGE_SUCCESS = "confirmation_page_success"

        //city break
        const val CITY_BREAK_SMART_SEARCH_PANEL="city_break_smart_search_panel"

        //FCPS
        const val BOARDING_PASS="boarding_pass"
        const val LUGGAGE_COC="luggage_coc"
        const val LUGGAGE_TAG_AND_DROP="luggage_tag_and_drop"

        //Covid
        const val BOARDING_PASSES="BoardingPasses"

        //CheckIN
        const val BACKWARD_TAP_IMAGE = "backward_tap_image"
        const val BACKWARD_TAP_VIDEO = "backward_tap_video"

        // booking confirmation screen
        const val BOOKING_CONFIRMATION = "BookingConfirmation"
        const val BOOKING_CONFIRMATION_LABEL="Booking_Confirmation_SMB_Login"
        const val BOOKING_CONFIRMATION_DISMISS_LABEL="Booking_Confirmation_SMB_NO"


        const val BOARDING_PASS_PAGE_REDIRECT="boarding_passes_page_redirect"

        const val SCREEN="Screen"
        const val QUESTION="question"


    	    const val DESTINATION_NAME = "destination_name"
        const val DESTINATION_NAME_MAX_CHARACTER_COUNT = 99
        const val DESTINATION_BOX_INTERACTION_LABEL = "destination_box_interaction"
        const val DESTINATION_ID_MAX_CHARACTER_COUNT = 96
        const val DEEP_LINKS = "deep_links"
        const val DELETE = "delete"
        const val DEPARTURE_DATE = "departure_date"
        const val DIAL_PAD = "dial_pad"
        const val DISCOUNT_VOUCHER = "myjet2_discount_voucher"
        const val DISMISS_SWIPE = " dismiss_swipe"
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
        const val EMAIL_ADDRESS = "email_address"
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
        const val EVENT_CLICK = "Click"
        const val EVENT_LABEL_BOARDING_PASSES_HOME_SCREEN = "Boarding passes - Homescreen"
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
        const val FIREBASE_SHARE_BOARDING_PASS_FAILURE = "Failure"
        const val FIREBASE_SHARE_BOARDING_PASS_CANCELLED = "Cancelled"
        const val FIREBASE_ALL_BOOKING_BOARDING_PASSES_PAGE = "all_booking_boarding_passes_page"
        const val FIREBASE_CHANGE_SEAT = "change_seat"
        const val FIREBASE_ACCESSIBILITY_PREFERENCES = "accessibility_preferences"
        const val FIREBASE_MORE_DETAILS = "more_details"
        const val FIREBASE_HIDE_DETAILS = "hide_details"
        const val FIREBASE_ARRIVED_UPDATES = "arrived"
        const val FIREBASE_ATTACH_BAG_TAG = "attach_bag_tag"
        const val FIREBASE_BAG_DROP_COMPLETE = "bag_drop_complete"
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
        const val CHOOSE_DATE = "Choose_dates"
        const val IS_MFE = "is_mfe"
        const val HOTEL_NAME = "hotel_name"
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
        const val BOARD_BASE_TYPE_NAME_DEFAULT_VALUE = "Unknown"
        const val BASE_RATE_PER_PERSON = "base_rate_per_person"
        const val TOTAL_NIGHTS = "total_nights"
        const val TOTAL_RATE_PER_PERSON = "total_rate_per_person"

        const val FIREBASE_BOARDING_PASSES_SELECTION = "boarding_passes_selection"
        const val FIREBASE_BOARDING_PASSES_SHARE = "boarding_passes_share"
        const val FIREBASE_BOARDING_PASSES_SHARE_LABEL = "share"
        const val FIREBASE_BOARDING_PASSES_USEFUL_DOC = "_boarding_passes"
        const val FIREBASE_BOARDING_PASSES_VIEW_DOWNLOAD = "boarding_passes"
        const val FIREBASE_BOARDING_SELECTION_PASSES_PAGE = "boarding_passes_selection_page"
        const val FIREBASE_BOOKED = "booked"
        const val FIREBASE_BOOKED_STATE_PROMO_CARDS_EVENT = "booked_state_promo_cards"
        const val FIREBASE_BOOKING = "booking"
        const val FIREBASE_BOOKINGS = "_Bookings"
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
        const val FIREBASE_BOTTOM_NAV_OFFERS = "bottomnav_offers"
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
        const val FIREBASE_CLICK_EVENT = "click"
        const val FIREBASE_CLOSE = "close"
        const val FIREBASE_CLOSE_FEATURE_MESSAGE_CARD = "close_"
        const val FIREBASE_CLOSE_RECENT_SEARCHES = "close_recent_searches"
        const val FIREBASE_CLOSE_RECENT_SEARCH_CARD = "close_recent_search_card"
        const val FIREBASE_COMING_BACK = "coming_back"
        const val FIREBASE_COMING_BACK_PASSES = "coming_back_passes"
        const val FIREBASE_COMMAND = "command"
        const val FIREBASE_CONDITION = "condition"
        const val FIREBASE_CONFIRM = "confirm"
        const val FIREBASE_CONFIRMATION_MESSAGE = "confirmation_message"
        const val FIREBASE_CONFIRMATION_MESSAGE_DESCRIPTION =
            "please_ensure_this_information_is_correct_before_saving"
        const val FIREBASE_CONFIRMATION_PAGE = "confirmation_page"
        const val FIREBASE_CONFIRMATION_PAGE_POPUP = "confirmation_page_popup"
        const val FIREBASE_CONSTANT_TRADE_BOOKING = "trade_booking"
        const val FIREBASE_CONTACT = "_Contact_Us"
        const val FIREBASE_CONTACT_LABEL = "Access 24/7 support"
        const val FIREBASE_CONTACT_TRAVEL_AGENT = "_contact_travel_agent"
        const val FIREBASE_CONTACT_US = "_Contact_us"
        const val FIREBASE_CONTENT_LOADING = "content_loading"
        const val FIREBASE_CONTINEU = "continue"
        const val FIREBASE_CONTINUE_LABEL = "continue"
        const val FIREBASE_CONTROL = "control"
        const val FIREBASE_CONTROL_MYJET2_DOT = "control_myexampleair_dot_notification"
        const val FIREBASE_COUNTRY_CLEAR = "destination_clear_filter"
        const val FIREBASE_COUNTS_OF_CARDS = "count_of_cards"
        const val FIREBASE_COUNT_OF_RECENT_SEARCH = "count_of_recent_searches"
        const val FIREBASE_CROSS_SELL_MULTI_LABEL_VALUE = "multisearch_holidaypricing"
        const val FIREBASE_CROSS_SELL_POF = "cross_sell_pof"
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
        const val FIREBASE_DIRECT = "0"
        const val FIREBASE_DIRECTION_POPUP = "directional_popup"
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
        const val FIREBASE_DURATION = "duration"
        const val FIREBASE_EDIT = "_edit"
        const val FIREBASE_EDIT_ITEM_CLICK = "edit_item_click"
        const val FIREBASE_ELIGIBLE = "eligible"
        const val FIREBASE_EMERGENCY_BANNER = "emergency_banner"
        const val FIREBASE_EMPTY_RESPONSE = "{}"
        const val FIREBASE_ENABLE_NOTIFICATION_PROMPT = "enable_notification_prompt"
        const val FIREBASE_ENTER_INDIVIDUAL_DETAILS = "enter_individual_booking_details"
        const val FIREBASE_ERROR_0 = 0
        const val FIREBASE_ERROR_1 = 1
        const val FIREBASE_ERROR_CHILD_AGE = "please_enter_child_ages_for_all_children"
        const val FIREBASE_ERROR_CODE = "error_code"
        const val FIREBASE_ERROR_COUNT = "error_count"
        const val FIREBASE_ERROR_DESCRIPTION = "error_description"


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
        const val FIREBASE_FILTER_COUNT: String = "filter_"
        const val FIREBASE_EVENT_APP_OPEN: String = "app_open"



        const val FIREBASE_NOTIFICATION_PERMISSION_FIRST_TIME =
            "NOTIFICATION_PERMISSION_FIRST_TIME"
        const val FIREBASE_NOTIFICATION_PERMISSION_SECOND_TIME =
            "NOTIFICATION_PERMISSION_SECOND_TIME"

        const val FIREBASE_LOCATION_PERMISSION_FIRST_TIME = "LOCATION_PERMISSION_FIRST_TIME"
        const val FIREBASE_LOCATION_PERMISSION_SECOND_TIME = "from_second_time_location_access"
        const val FIREBASE_GALLERY_PERMISSION_SECOND_TIME_DIALOG =
            "GALLERY_PERMISSION_SECOND_TIME"
        const val FIREBASE_GALLERY_PERMISSION_SECOND_TIME = "from_second_time_photo_library_access"
        const val FIREBASE_GALLERY_PERMISSION = "photo_library_access"
        const val FIREBASE_GALLERY_PERMISSION_FIRST_TIME = "GALLERY_PERMISSION_FIRST_TIME"
        const val FIREBASE_FIRST_TIME_BLUETOOTH_PERMISSION = "1st_time_bluetooth_permissions_popup"


        const val FIREBASE_PROFILE_DETAILS = "profile details"

        const val FIREBASE_FLIGHT_ONLY: String = "flight_only"
        const val FIREBASE_HOLIDAYS_BOOKING: String = "holidays_booking"
        const val FIREBASE_FLIGHTS_BOOKING: String = "flights_booking"

        // Friends and family
        const val FIREBASE_FRIENDS_AND_FAMILY_PAGE: String = "friends_and_family_page"
        const val FIREBASE_FRIENDS_FAMILY: String = "friend_and_family"
        const val FIREBASE_EVENT_CLICK: String = "Click"
        const val FIREBASE_INBOX: String = "Inbox"
        const val FIREBASE_FIND_FLIGHT_EVENT: String = "find_flight"
        const val FIREBASE_FIND_HOLIDAY_EVENT: String = "find_holiday"
        const val FIREBASE_CANCEL_BUTTON: String = "cancel_button"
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

        const val FIREBASE_ERROR_ONE_INFANT_PER_ADULT: String =
            "you_are_only_allowed_one_infant_per_adult_infant_is_under_2years_please_amend_your_search"
        const val FIREBASE_ESSENTIALS: String = "_Essentials"
        const val FIREBASE_EURO: String = "\u20ac"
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
        const val FIREBASE_EXPIRY_TYPE_URL: String = "url"
        const val FIREBASE_EXTRAS_DETAILS: String = "extras_details"
        const val FIREBASE_FACILITIES: String = "facilities"
        const val FIREBASE_FAMILY: String = "fam"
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
        const val FIREBASE_FIND_CITY_BREAK_EVENT: String = "Find_CityBreak"
        const val FIREBASE_FIND_HOLIDAYS: String = "find_holidays"
        const val FIREBASE_FIND_HOLIDAYS_CLICK: String = "find_holiday_click"
        const val FIREBASE_FIND_MY_CITY_BREAK: String = "find_my_city_break"
        const val FIREBASE_FIND_MY_HOLIDAY: String = "find_my_holiday"

        // Flexible search
        const val FIREBASE_FLEXIBLE_SEARCH_CATEGORY: String = "flexible_dates"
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
        const val FIREBASE_FRIENDS_AND_FAMILY: String = "friends_and_family"
        const val FIREBASE_FROM_CLOSE: String = "from_close"
        const val FIREBASE_FlIGHT_BRAND: String = "jet2flights"
        const val FIREBASE_GENERAL_OFFERS: String = "general_offers"
        const val FIREBASE_GEO_DISTANCE: String = "geo_distance"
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
        const val FIREBASE_IMPRESSION_EVENT: String = "impression"
        const val FIREBASE_INBOUND_COUNT: String = "inbound_count"
        const val FIREBASE_INBOXS: String = "inbox"

        const val FIREBASE_INCREASED_PROMINENCE_ISP : String = "increased_prominence_isp"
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
        const val FIREBASE_IS_OVERWEIGHT_PAGE : String = "bag_is_overweight"
        const val FIREBASE_ITEM_NOTIFICATION : String = "item_notification"
        const val FIREBASE_JET2 : String = "skyline"
        const val FIREBASE_JET2CITYBREAK_HOMEPAGE : String = "SkylineCityBreaks_Homepage"
        const val FIREBASE_JET2CITYBREAK_HPBS_HOMEPAGE : String = "SkylineCityBreaks_HPBS_Homepage"
        const val FIREBASE_JET2COM_HOLIDAYS_PROMOTION : String = "skyline.example|holidayspromotion|"
        const val FIREBASE_JET2Carhire_HOMEPAGE : String = "Skylinecarhire_Homepage"
        const val FIREBASE_JET2Carhire_HPBS_HOMEPAGE : String = "Skylinecarhire_HPBS_Homepage"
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
        const val FIREBASE_JET2_BRAND : String = "skyline"
        const val FIREBASE_JET2_HOMEPAGE : String = "homepage"
        const val FIREBASE_JET2_SHOP : String = "_Skylineshop_magazine"
        const val FIREBASE_JET2_VILLAS : String = "skylinevillas"
        const val FIREBASE_KEY_MYJET2_LOGIN_ACCOUNT_ID : String = "account_id"
        const val FIREBASE_KEY_MYJET2_LOGIN_CUST_ID : String = "customer_id"
        const val FIREBASE_LABEL : String = "Label"
        const val FIREBASE_LABEL_AIRPORT_SELECT : String = "From"
        const val FIREBASE_LABEL_APP_LAUNCH : String = "app_launch"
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
        const val FIREBASE_LABEL_VIEW_T_AND_C : String = "view_t&cs"
        const val FIREBASE_LANGAUAGE_DOWNLOAD_COMPLETE : String = "download_complete_"
        const val FIREBASE_LANGUAGE_TRANSLATION : String = "language_translation"
        const val FIREBASE_LANGUAGE_TRANSLATOR : String = "language_translator"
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
        const val FIREBASE_MANUAL_LOGIN : String = "manual"
        const val FIREBASE_MAP_PAGE_REDIRECT : String = "map"
        const val FIREBASE_MAP_VIDEO : String = "customer_helper_video"
        const val FIREBASE_MEAL : String = "meal"
        const val FIREBASE_MEDIUM_SHARE_LINK : String = "native_share_cta"
        const val FIREBASE_MEET_YOUR_CUSTOMER_HELPER : String = "meet_your_customer_helper"
        const val FIREBASE_MENU : String = "_menu"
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
        const val FIREBASE_MYJET2_DOT_NOTIFICATION : String = "mySkyline, has notifications"
        const val FIREBASE_MYJET2_DOT_OFFER : String = "myskyline_offers_dot"
        const val FIREBASE_MYJET2_GROUP_QUOTES : String = "myskyline_group_quotes"
        const val FIREBASE_MYJET2_HUB : String = "myskylinehub"
        const val FIREBASE_MYJET2_LOGGED_IN : String = "myskyline_logged_In"
        const val FIREBASE_MYJET2_LOGIN_ACTION_COMPLETE : String = "complete"
        const val FIREBASE_MYJET2_LOGIN_ACTION_LABEL : String = "complete"
        const val FIREBASE_MYJET2_NATIVE_BOOKING_PAGE : String = "myskyline_native_booking_page"
        const val FIREBASE_MYJET2_NEW_FEATURE : String = "myskyline_new_feature"
        const val FIREBASE_MYJET2_NOT_LOGGED_IN : String = "myskyline_not_logged_In"
        const val FIREBASE_MYJET2_OFFERS : String = "mySkyline offers"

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

        public const val FIREBASE_PRE_TRAVEL: String = "Pre-Travel"

        public const val FIREBASE_PRE_DEPARTURE: String = "Pre_Departure"

        public const val FIREBASE_CAPTURE_BAGS: String = "capture_bags"

        public const val FIREBASE_MY_BOOKING_EVENT: String = "myjet2bookings"

        public const val FIREBASE_MY_JET2_SIGNOUT_POPUP: String = "myjet2_signout_are_you_sure_popup"

        public const val FIREBASE_CABIN_BAG_NUMBER: String = "cabin_bag_number"

        public const val FIREBASE_CABIN_BAG_CHILD_NUMBER: String = "cabin_bag_child_number"

        public const val FIREBASE_SECOND_INSTANCE: String = "second_instance"

        public const val FIREBASE_FIRST_INSTANCE: String = "first_instance"

        public const val FIREBASE_MY_BAG_IS_TAGGED: String = "my_bag_is_tagged"

        public const val FIREBASE_WELCOME_TO_MY_JET2: String = "welcome_to_myjet2"

        public const val FIREBASE_QR_CODE_INVALID: String = "qr_code_invalid"

        public const val FIREBASE_CAPTURING_FLIGHT_LIMIT_POPUP: String = "capturing_flight_limit_popup"

        public const val FIREBASE_YES_NOTIFY_ME: String = "yes_notify_me"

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

        public const val FIREBASE_HOMEPAGE_UPDATES: String = "homepage_updates"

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

        public const val FIREBASE_HOMEPAGE_SPECIAL_CHAR: String = "homepage"

        public const val FIREBASE_SECURITY_ICON: String = "security_icon"

        public const val FIREBASE_CASE_ALREADY_EXISTS: String = "case_already_exists"

        public const val FIREBASE_PAGE_LANDING_NUMBER: String = "page_landing_number"

        public const val FIREBASE_EXIT_PASSWORD_POP_UP: String = "exit_password_pop_up"

        public const val FIREBASE_POP_UP_YES: String = "yes"

        public const val FIREBASE_PASSENGERS_TAB: String = "passengers_tab"

        public const val FIREBASE_COMPLETE_YOUR_BOOKING: String = "completeyourholiday"

        public const val FIREBASE_ERROR_POPUP: String = "error_popup"

        public const val FIREBASE_POST_WELCOME_HOME: String = "post-welcome-home"

        public const val FIREBASE_ONBOARDING: String = "first_onboarding"

        public const val FIREBASE_SKIP: String = "skip"

        public const val FIREBASE_POPUP: String = "popup"

        public const val FIREBASE_ONBOARD_CONFIG: String = "onboard_config"

        public const val FIREBASE_PAGE_SCROLL: String = "page_scroll"

        public const val FIREBASE_HOMEPAGE_LABEL: String = "homepage-label"

        public const val FIREBASE_BOOKINGDETAILS_MY_BOOKING: String = "myjet2bookings"

        public const val FIREBASE_BOOKING_CONFIRMATION_MY_BOOKING: String = "myjet2bookings"

        public const val FIREBASE_MAKE_A_BOOKING: String = "Make a booking"

        public const val FIREBASE_ROOMS: String = "rooms"

        public const val FIREBASE_NON_FAMILY: String = "non_fam"

        public const val FIREBASE_REMOVE: String = "remove"

        public const val FIREBASE_ROOM: String = "Room"

        public const val FIREBASE_REMOVE_ROOM: String = "Remove room"

        public const val FIREBASE_PAX_ROOM_MODAL: String = "pax room modal"

        public const val FIREBASE_CMS_ERROR_CODE_LABEL: String = "Cms_Error_Code"

        public const val FIREBASE_ADDTOCALENDAR: String = "addtocalendar"

        public const val FIREBASE_SESSION_CONFIG: String = "session_config"

        public const val FIREBASE_ADD_PHONE_NUMBER: String = "add_phone_number"

        public const val FIREBASE_UNDER_1_YEAR: String = "under_1_year"

        public const val FIREBASE_REGION_AREA: String = "region,area"

        public const val FIREBASE_MORE_REGION: String = "more_region"

        public const val FIREBASE_SHOW_LESS: String = "show_less"

        public const val FIREBASE_JET2HOLIDAYS_SEARCHWITHOUTRESULT: String = "Jet2holidays_SearchWithoutResult"

        public const val FIREBASE_JET2HOLIDAYS_DESTINATION: String = "Jet2holidays_DestinationSelect"

        public const val FIREBASE_JET2HOLIDAYS_DESTINATION_LABEL: String = "all regions"

        public const val FIREBASE_SELECT_REGION: String = "select_region"

        public const val FIREBASE_GROUPBOOKING_PAGE: String = "group_bookings_page"

        public const val FIREBASE_ARRIVAL_DETAILS: String = "arrival_details"

        public const val FIREBASE_ADD_NUMBER: String = "add_number"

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

        public const val FIREBASE_LOWEST_PRICE_SEARCH_RESULTS_CALENDAR: String = "lowestprice_searchresultscalendar"

        public const val FIREBASE_LOWEST_PRICE_COMPLETE_YOUR_BOOKING: String = "lowestprice_completeyourholiday"

        public const val FIREBASE_DELETE_SAVED_BOOKING: String = "delete_saved_bookings"

        public const val FIREBASE_PAGE_VIEW: String = "page_view"

        public const val FIREBASE_PAX_CONFIG: String = "pax_config"

        public const val FIREBASE_SEARCH_RESULT_NATIVE: String = "SearchResultNative"

        public const val FIREBASE_OFFERS: String = "_Offers"

        public const val FIREBASE_SCROLL_CLICK: String = "scroll_click"

        public const val FIREBASE_RFCI_ENABLED: String = "rfci_enabled"

        public const val FIREBASE_RFCI_PROMOTION: String = "rfci_promotion"

        public const val FIREBASE_POPULAR_HOLIDAY_START_TEXT: String = "popular_"

        public const val FIREBASE_SAFE_TRAVEL_START_TEXT: String = "safe_"

        public const val FIREBASE_AT_AIRPORT_CLICK: String = "at_airport_click"

        public const val FIREBASE_POSITION_0: String = "0"

        public const val FIREBASE_POSITION_1: String = "1"

        public const val FIREBASE_POSITION_2: String = "2"

        public const val FIREBASE_POSITION_3: String = "3"

        public const val FIREBASE_POSITION_4: String = "4"

        public const val FIREBASE_POSITION_5: String = "5"

        public const val FIREBASE_NAME_DISPLAYED: String = "name_displayed"

        public const val FIREBASE_NAME_NOT_DISPLAYED: String = "name_not_displayed"

        public const val FIREBASE_SAVE_BOOKING_CONSENT: String = "save_booking_consent"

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

        public const val FIREBASE_NA: String = "NA"

        public const val FIREBASE_NAME_EDIT: String = "name_edit"

        public const val FIREBASE_NAME_MODAL: String = "name_modal"

        public const val FIREBASE_NEXT_PAGE: String = "next_page"

        public const val FIREBASE_NOTIFICATION_PERMISSION_FIRST: String = "notifications_permissions_first_instance"

        public const val FIREBASE_NOTIFICATION_PERMISSION_SECOND: String = "notifications_permissions_second_instance"

        public const val FIREBASE_NO_BOARDING_PASSES_PAGE: String = "no_boarding_passes_page"

        public const val FIREBASE_NO_BOOKINGS: String = "no_bookings"

        public const val FIREBASE_NO_BOOKING_IDENTIFIER: String = "2"

        public const val FIREBASE_NO_CONFIG_VALUE: String = ""

        public const val FIREBASE_NO_ERROR: String = "no_error"

        public const val FIREBASE_NO_I_HAVE_MORE_BAGS: String = "no_i_have_more_bags_to_tag"

        public const val FIREBASE_NO_KEEP_IT: String = "no_keep_it"

        public const val FIREBASE_NO_MORE_ALLOWANCE_POPUP: String = "no_more_allowance_popup"

        public const val FIREBASE_NO_MORE_BAGGAGE_ALLOWANCE: String = "no_more_baggage_allowance"

        public const val FIREBASE_NO_MORE_BAGS_TO_TAG: String = "no_more_bags_to_tag"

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

        public const val FIREBASE_RETURN_FLIGHT: String = "_return_flight"

        public const val FIREBASE_RETURN_FLIGHT_LABEL: String = "Check return flight"

        public const val FIREBASE_RETURN_TO_BOOKING: String = "return_to_bookings"

        public const val FIREBASE_REVIEWS: String = "reviews"

        public const val FIREBASE_RFCI: String = "_rfci"

        public const val FIREBASE_SAVE_BOOKING_FALSE: String = "0"

        public const val FIREBASE_SAVE_BOOKING_TRADE_BOOKING: String = "trade"


            const val FIREBASE_SCREEN = "firebase_screen"
        const val FIREBASE_SCREEN_CLASS = "firebase_screen_class"
        const val FIREBASE_TRADE_BOOKING = "trade"
        const val FIREBASE_VIBE = "VIBE"
        const val FIREBASE_TRADE_TRUE = "1"
        const val FIREBASE_TRADE_FALSE = "0"
        const val FIREBASE_TRADE_IDENTIFIER = "1"
        const val FIREBASE_TRADE = "1"

        const val FIREBASE_SCREEN_SPLASH = "splash_screen"
        const val FIREBASE_SCENARIO = "scenario"
        const val FIREBASE_MMB = "mmb"
        const val FIREBASE_T_AND_C_MODAL = "t&cs_modal"
        const val FIREBASE_URL = "URL"
        const val FIREBASE_URL_WEB_TO_APP = "url"
        const val FIREBASE_TO_CLOSE = "to_close"
        const val FIREBASE_SELF_SERVE_BAG_DROP = "self_serve_bag_drop"

        const val FIREBASE_TRANSFER_LABEL = "View transfer details"
        const val FIREBASE_TRANSFERS = "_Transfers"
        const val FIREBASE_TRANSFERS_TAB = "transfers_tab"
        const val FIREBASE_TRANSFER_STATUS = "transfer_status"
        const val FIREBASE_TRANSFER_SUCCESS_CONFIRMATION_URL = "transfer_cancel_success_confirmation_url"
        const val FIREBASE_TRANSFER_VIDEO = " video"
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
        const val FIREBASE_TRANSLATOR_SWAP = "swap"
        const val FIREBASE_TRANSLATOR_SETTINGS = "settings"
        const val FIREBASE_TRANSLATOR_SUCCESS = "translator_success"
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
        const val FIREBASE_TO = "_to_"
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
        const val FIREBASE_SEARCHPAX = "_SearchPAX"
        const val FIREBASE_SEARCH_TEXT = "search_string"
        const val FIREBASE_SEARCH_DEPARTURE = "search_departure"
        const val FIREBASE_SEARCH_DESTINATION = "search_destination"
        const val FIREBASE_SEARCH_TYPE = "search_type"
        const val FIREBASE_SEARCH_FLIGHTS = "search_flights"
        const val FIREBASE_SEARCH_HOLIDAYS = "search_holidays"
        const val FIREBASE_SEARCH_STATUS = "status"
        const val FIREBASE_SEARCH_EXPIRED = "Expired"
        const val FIREBASE_SEARCH_GEOLOACTION = "geolocation"
        const val FIREBASE_SEARCH_LEVEL = "search_level"
        const val FIREBASE_SEARCH_LEVEL_RESORT = "Resort"
        const val FIREBASE_SEARCH_LEVEL_AREA = "Area"
        const val FIREBASE_SEARCH_LEVEL_HOTEL = "Hotel"
        const val FIREBASE_SEARCH_LEVEL_REGION = "Region"
        const val FIREBASE_SEARCH_MMB = "mmb"
        const val FIREBASE_SEARCH_NOT_EXPIRED = "Not_expired"
        const val FIREBASE_SEARCH_PAX_VALIDATION = "_Search_PAXValidation"
        const val FIREBASE_SEARCH_DEPARTURE_DATE = "departureDate"
        const val FIREBASE_SEARCH_PANEL = "search_panel"


        const val GLOBAL_SEARCH_TYPE = "global_search"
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
        const val FIREBASE_AUTOSUGEEST = "autosuggest_"

        const val PAXTRAVEL = "paxtravel"
        const val FIREBASE_PAXTRAVEL = "paxtravel"
        const val SCREEN_CALL = "screen_call"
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
        const val FIREBASE_HARDUPDATE_EVENT_NAME = "hardupgrade"
        const val FIREBASE_SOFTWARE_UPGRADE = "software_upgrade"
        const val FIREBASE_SOFTWARE_UPGRADE_EVENT_NAME = "software_upgrade"
        const val FIREBASE_SOFT_UPGRADE = "soft_upgrade"

        const val TRIP_TYPE = "trip_type"
        const val TRIP_ONE_WAY = "one_way"
        const val TRIP_OPEN_JAW = "open_jaw"
        const val TRIP_RETURN = "return"

        const val REASON = "reason"
        const val COUNT = "count"

        const val SUBSCRIPTION = "sub_hpbs"
        const val FIREBASE_SUB_HPBS = "sub_hpbs"

        const val PUSH_NOTIFICATION_DISPLAYED = "push_notification_displayed"
        const val IN_APP_NOTIFICATION_VIEWED_COUNT = "no_of_notification_viewed"
        const val PUSH_NOTIFICATION_CLICKED = "push_notification_click"
        const val TIME = "time"

        const val ALLOW_NOTIFICATION_BUTTON = "allow_notification_button"
        const val CONTINUE_PRIVACY_POLICY_BUTTON = "continue_privacy_policy_button"

        const val NO_TARGET_DISPLAYED = "no_target_displayed"

        const val TRIGGER_POINT = "trigger_point"
        const val INTERSTITIAL_DISPLAYED = "NB_Text_Wrap"
        const val INTERSTITIAL_DISPLAYED_EXP = "NB_Text"

        const val NOT_INTERESTED = "not_interested"
        const val NOT_NOW = "not_now"
        const val SELECTED = "Selected"
        const val INTERSTITIAL_FOR_FLIGHTS = "interstitial_for_flights"
        const val INTERSTITIAL_FOR_TRANSFERS = "interstitial_for_transfers"
        const val MY_ACCOUNTS = "MyAccounts"

        // vibe consent
        const val MAYBE_LATER = "maybe_later"
        const val MANAGE_PREFERENCES = "manage_preferences"
        const val AGREE_AND_CONTINUE = "agree_and_continue"
        const val REJECT_ALL = "reject_all"

        const val FIREBASE_SELECTED = "Selected"
        const val FIREBASE_SELECTED_TRUE = "True"
        const val FIREBASE_SELECTED_FALSE = "False"
        const val FIREBASE_SELECTED_PASS_COUNT = "selected_passes_count"
        const val FIREBASE_SELECT_ROOMS = "continue to select rooms"
        const val FIREBASE_RESORT_SEARCH_FLIGHT = "resort_search_flight"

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
        const val FIREBASE_BOX_OFFICE_ALL = Constants.BOX_OFFICE_GAMES

        const val REDEEM_GIFT_CARD = "redeem_giftcard"
        const val REDEEM_DISCOUNT_CODE = "redeem_discount_code"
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
        const val CAROUSEL = "carousel"
        const val OFFER_NAME = "offer_name"
        const val REDIRECT_TO = "redirect_to"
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
        const val FIREBASE_SPLIT_BOOKING = "split_booking"
        const val FIREBASE_SPLIT_BOOKING_ERROR_PAGE = "split_booking_error_page"
        const val FIREBASE_FOOD_PRE_ORDER = "food_pre_order"
        const val CHECK_IN = "check_in"
        const val FIREBASE_TWILIGHT_CHECK_IN = "twilight_check_in"
        const val FIREBASE_SECURITY = "security_details"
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
        const val FIREBASE_SEE_BOARDING_PASSES = "see_boarding_passes"
        const val FIREBASE_UPDATES = "updates"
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
        const val FIREBASE_SOURCE_BOTTOM_NAV = "bottom_nav"
        const val FIREBASE_SOURCE_APP_SHORTCUT = "app_shortcut"
        const val FIREBASE_FROM = "from"

        /**inspiration_card**/
        const val FIREBASE_PAX_WITH_PRICE="pax_with_price"

        /**review request banner**/

        const val FIREBASE_REQUEST_DECISION="request_decision"
        const val FIREBASE_LATER="later"
        const val FIREBASE_REVIEW_REQUEST_BANNER = "review_request_banner"

        /**WiFi Permission**/
        const val WIFI_PERMISSION_MODAL_SHOWN = "wifi_permission_modal_shown"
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
        const val FIREBASE_INFANT_TO_LAP_PEL = "Please add an option for 'Infant in lap pel' for under 2 passengers"

        /**
         * All the constant values for firebase  for bags unable to weight experiment
         */
        const val FIREBASE_BAGS_UNABLE_TO_WEIGHT="airport_experiment_unable_to_weight_bags"
        const val FIREBASE_OPEN_MODAL="open_modal"
        const val FIREBASE_FILTER_PASSENGERS="filter_passengers"
        const val FIREBASE_SAVE="save"
        const val FIREBASE_MYBOOKING="myjet2_myaccount_mybookings"
        const val FIREBASE_LUGGAGE="luggage"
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

        const val FIREBASE_GLOBAL_LABEL="globalsearch_"
        const val FIREBASE_GLOBALSEARCH_LITE="globalsearch_lite"
        const val FIREBASE_GLOBALSEARCH_CONTINUOUS="globalsearch_continuous"

        const val FIREBASE_JET2SHOP = "jet2shop_event"
        const val FIREBASE_SEE_JET2_SHOP = "See Jet2shop magazine"

        const val FIREBASE_COUNTRY = "country"

        const val FIREBASE_ITINERARY = "Itinerary"

        const val FIREBASE_VIDEO_EVENT = "video_event"
        const val FIREBASE_VIDEO_CLOSE = "video_close"
        const val FIREBASE_VIDEO_END_EVENT = "end"
        const val FIREBASE_VIDEO_CLOSE_EVENT = "close"


        const val FIREBASE_FILTERS = "filters"

        const val FIREBASE_MYJET2_GLOBALSEARCH_REF_CODE = "myjet2_globalsearch_ref_code"
        const val FIREBASE_ANDROID_SHORTCUTS = "android_shortcuts"
        const val FIREBASE_MYJET2_SHORTCUT = "myjet2_shortcut_"

        const val FIREBASE_OPENS = "opens"
        const val FIREBASE_SIDE_MENU_PAGE_REF = "side_menu"
        const val FIREBASE_SIDE_MENU_CATEGORY = "side_menu-"
        const val FIREBASE_SIDE_MENU_CATAGORY = "side_menu-"
        const val FIREBASE_SIDE_MENU_TOP_SECTION = "side_menu_top_section"
        const val FIREBASE_TOP_SECTION = "top_section"
        const val FIREBASE_SECTION = "section"
        const val FIREBASE_COUNT = "count"
        const val SHARE_POPUP_VERSION = "share_icon"


        const val FIREBASE_BUY_GIFT_CARD = "buy_gift_card"
        const val FIREBASE_CHECK_GIFT_CARD_BALANCE = "check_gift_card_balance"
        const val FIREBASE_REDEEM_TO_MY_ACCOUNT="redeem_to_my_account"
        const val FIREBASE_ADD_GIFT_CARD="add_gift_card"
        const val FIREBASE_MY_WALLET="my_wallet"

        /*Baggage exp*/

        const val FIREBASE_ADD_HOLD_BAG = "add_hold_bag"

        const val FIREBASE_MANAGE_BAG= "manage_bags"

        const val FIREBASE_CADP = "CADP"

        const val FIREBASE_DESTINATION_EXPERIENCE_TILE = "DEX"
        const val FIREBASE_RALLY_ROAD_500_24 = "RRJ"
        const val FIREBASE_BRIGHT_PRIDEM25 = "BPRD"
        const val FIREBASE_BRIGHT_LABEL_WINE_30 = "LBRL"

        const val INTERSTITIAL_CBB2_0 = "interstitial_CB_2_0"
        const val FIREBASE_NIGHT_PACK_B = "night_packs_b"
        const val FIREBASE_NIGHT_PACK_C = "night_packs_c"
        const val FIREBASE_MYJET2_DOTCOM_PAGE ="myjet2_dotcom_page"

        const val FIREBASE_SOURCE="source"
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

        const val HUB = "hub"
        const val HOMEPAGE_BOOKED_STATE = "homepage_booked_state"
        const val HOMEPAGE_BOOKED_STATE_TRUE_VALUES = "true"
        const val HOMEPAGE_BOOKED_STATE_VALUE = "false"
        const val SEL_ASSISTANCE_PAGE_LANDING_NAME = "movement_assistance"
        const val DREAM_ORG_LANDING_NAME="dreamorghomepage"
        const val HANDY_LINKS = "handy_links"
        const val FIREBASE_FLIGHT_BANNER = "flight_banner"
        const val FLIGHTS_URL_IDENTIFIER = "aerovia.example"
        const val IS_FROM_ONE_LINK = "&isFromOneLink=true"
        const val HOLIDAYS_URL_IDENTIFIER = "aeroviaholidays.example"
        const val FIREBASE_HOLIDAY_BANNER = "holiday_banner"
        const val IS_SUCCESSFUL="is_successful"
        const val FIREBASE_SUCCESS="true"
        const val HOME_PAGE_BOOKED_STATUS = "home_page_booked_status"
        const val HOMEPAGE_NOT_NOW = "homepage_not_now"
        const val APP_ERROR_INFORMATION = "error_information"
        const val AB_TEST_ADOBE_LANDING_PAGE = "ab_test_adobe_landing_page"
        const val AB_TEST_ADOBE_LANDING_EXPENT = "event_navigation_pages"
        const val AB_TEST_ADOBE_LANDING_AB_TEST_VALUE = "ab_test_adobe_landing_value"
        const val AB_TEST_ADOBE_OLD_PAGE_NAME = "old_landing_page"
        const val AB_TEST_ADOBE_NEW_PAGE_NAME = "new_landing_page"
        const val AB_TEST_MAIN_JUNCTION_ENABLED = "ab_test_main_junction_enabled"
        const val BLACKHAWK_DARA_FLAG_ENABLED = "blackhawk_dara_flag"
        const val HOMEPAGE_BOOKED_STATUS = "Homepage_Booked_Status"
        const val BOOK_HOLIDAY_WINDOW = "_book_holiday_window"
        const val PRODUCT_NAME = "product_name"
        const val ACCOUNT_NAME="account_name"
        const val FIREBASE_SEARCH_LANDING_AB_TEST = "search_landing_ab_test"
        const val ACCOUNT_NO="account_no"
        const val CAROUSEL_EXPERIENCE="Carousel Experience"
        const val FIND_YOUR_NEXT_ESCAPE="Find Your Next Escape"
        const val TRIP_GUIDE_CAROUSEL="Trip Guide carousel"
        const val TRIP_GUIDE_NORMAL="Trip Guide regular"
        const val WEATHER_PREFERENCES_LOCATION = "Weather Preferences location"
        const val WEATHER_PREFERENCES_TIME_OF_YEAR = "Weather Preferences time of year"
        const val IS_TRADE="trade"
        const val FIREBASE_WELCOME_HOME = "welcome_home"
        const val HOME_SCREEN = "%s Home Screen"
        const val FIREBASE_PLATFORM = "platform"
        const val UNUSED_CASHBACK_AMOUNT = "unused_cashback_amount"
        const val MJ_VERSION_NUMBER = "mj_version_number"
        const val MJ_HOME_PAGE_BOOKED_STATUS = "mj_home_page_booked_status"
        const val HUB_HEADER = "hub_header"
        const val MJ_UPDATE_PROMPT_SECONDARY_CTA = "not_now"
        const val MJ_UPDATE_PROMPT_PRIMARY_CTA = "update_now"
        const val MJ_CAROUSEL_BOOKING = "hub_booking_carousel"
        const val MJ_BOOKING_TILE = "hub_booking_card"
        const val ANNOUNCEMENT_POINTS = "announcement_points"
        const val TRANSFER_ADVERTISEMENT = "transfer_advertisement"
        const val YOUR_HP_ITINERARY = "your_holiday_itinerary_card"
        const val FIREBASE_MJ_UPDATE_PROMPT_EVENT = "app_update_popup"
        const val MJ_UPDATE_PROMPT_PRIMARY = "primary_link"
        const val MJ_UPDATE_PROMPT = "_app_update_prompt"
        const val MJ_RFCI_UPDATE_PROMPT = "_check-in_reminders"
        const val RFCI_UPDATE_PROMPT_PRIMARY_CTA = "turn_on_reminders"
        const val FIREBASE_RFCI_UPDATE_PROMPT_EVENT = "check-in_reminders_update_popup"
        const val MJ_CTA = "mj_cta"
        const val MJ_FOOTER_LINKS = "hub_footer_link"
        const val MJ_CHANGE_SELECTED_FLIGHT = "hub_change_selected_flight_card"
        const val TRIP_HUB = "hub_section"
        const val FIREBASE_LOGOUT = "logout"
        const val NON_MJ_USER = "non_mj_user"
        const val INBOUND_BOARDING_PASS_COUNT = "inbound_boarding_pass_count"
        const val OUTBOUND_BP_STATUS_CONTENT = "trips_outbound_boarding_pass_status_content"
        const val EXISTING_BP_NON_MJ_USER = "existing_boarding_pass_non_mj_user"
        const val APP_FLIGHT_EVENTS = "flight_events"
        const val MJ_GO_TO_CHECK_IN = "hub_go_to_check_in_section"
        const val MJ_GO_TO_RFCI = "hub_get_digital_boarding_pass_section"
        const val TOP_UP_CTA = "https://tours.example/aeroviaapp_topup"
        const val MJ_RFCI = "rfci"
        const val MJ_CHECK_IN = "check_in"
        const val MJ_PAYMENT = "payment"
        const val MJ_EXISTING_BOOKING_CAROUSEL = "hub_existing_bookings_carousel"
        const val MJ_HUB_FAV = "hub_favourites_tile"
        const val MJ_HUB_FAV_VIEW_ALL = "hub_favourites_view_all"
        const val TRACKED_AND_ACTIVATED_FLIGHTS = "tracked_and_activated_flights"
        const val TOP_UP_CTA_CLICK_EVENT = "top_up_cta"
        const val TOP_UP_CTA_EXTERNAL_LINK = "top_up_book_now"
        const val CREATE_PRICE_TRACKER = "create_price_tracker"
        const val HOLIDAY_CHANGE_FLIGHT_TAG = "holiday_change_flight"
        const val JET2_HOLIDAY = "jet2holidays"
        const val VIBE_HOLIDAY = "vibefitness"
        const val VIBE_APP = "VibeApp"
        const val VIBE_APP_PLAN_AVAILABLE = "VibeApp plans available"
        const val VIBE_APP_PLAN_NOT_AVAILABLE = "VibeApp plans not available"
        const val J2VILLAS = "jet2villas"
        const val FIREBASE_HOLIDAY_TYPE = "holiday_type"
        const val FIREBASE_DEPARTURE_POINT = "departure_point"
        const val FIREBASE_DATE = "date"
        const val FIREBASE_MINIMUM_NIGHT = "minimum_night"
        const val FIREBASE_MINIMUM_NIGHT_SCREEN = "minimum_night_screen"
        const val FIREBASE_FROM_CITY = "from_city"
        const val FIREBASE_POSITION = "position"
        const val FIREBASE_RFCI_CARD = "resort_flight_check-in_card"
        const val FIREBASE_RFCI_VIEW_UPDATE = "view_update"
        const val FIREBASE_RFCI_QUES_MARK_CLICK = "what_is_in_resort_flight_check-in"
        const val FIREBASE_RFCI_NEED_HELP_CLICK = "tab_here_for_help"
        const val FIREBASE_RFCI_BOOK_NOW_CLICK = "book_now"
        const val FIREBASE_RFCI_LEARN_MORE_CLICK = "learn_more"
        const val FIREBASE_RFCI_MAP_EVENT = "view_on_map"
        const val FIREBASE_RFCI_CHECK_IN_EVENT = "check_in"
        const val FIREBASE_RFCI_CHANGE_FLIGHT_EVENT = "change_flight"
        const val FIREBASE_RFCI_CAR_HIRE_EVENT="car_hire"
        const val FIREBASE_RFCI_BP_DATE_LOCATION_TIME="view_journey"
        const val FLIGHT_CTA_TEXT_BOARDING_PASSES="Boarding passes"
        const val FLIGHT_CTA_TEXT_MMB="Manage this booking"
        const val FIREBASE_RFCI_GET_DIRECTION_EVENT = "get_direction"
        const val FIREBASE_RFCI_BAGGAGE_ALLOWANCE_EVENT = "baggage_allowance"
        const val FIREBASE_RFCI_CONNECT_FLIGHT_TIME = "connecting_flight_time"
        const val FIREBASE_RFCI_GET_BOARDING_PASSES = "get_boarding_passes"
        const val FIREBASE_RFCI_ANCHOR_FLIGHT = "anchor_flight"
        const val FIREBASE_FIND_YOUR_NEXT_ORG_CAUL = "find_your_next_org_call"
        const val FIRST_LETTER="first_letter"
        const val DEFAULT_SEARCH_CRITERIA = "Default Search Criteria"
        const val FIREBASE_SHARE_TYPE = "share_type"
        const val FIREBASE_BY_MESSAGE = "by_message"
        const val FIREBASE_BY_EMAIL = "by_email"
        const val FIREBASE_BY_TWITTER = "by_twitter"
        const val FIREBASE_BY_FACEBOOK = "by_facebook"
        const val FIREBASE_BY_WHATSAPP = "by_whatsapp"
        const val FIREBASE_BY_COPY_LINK = "copy_link"
        const val SHARE_TYPE = "share_type"
        const val COPY_LINK_TYPE = "copy_link"
        const val WHATS_APP_TYPE = "by_whatsapp"
        const val FIREBASE_HOLIDAY_LINK = "/q/holidays/hol/?"
        const val FIREBASE_FLIGHT_LINK = "/q/flights/flt/?"
        const val FIREBASE_EVENT_TIME = "event_time"
        const val FIREBASE_BR_BUTTON = "br_button"
        const val FIREBASE_CONCIERGE = "concierge"
        const val FIREBASE_FLIGHT_TYPE = "flight_type"
        const val FIREBASE_FLIGNTS = "_Flights"
        const val FIREBASE_DEFAULT_TYPE = "So"
        const val FIREBASE_STORE = "store"
        const val FIREBASE_ATTRIVO = "attrivo"
        const val FIREBASE_ATTRIVO_CLICK = "_click"
        const val FIREBASE_ATTRIVO_OFFER_CLICK = "offer_click"
        const val FIREBASE_ATTRIVO_RELATED = "content_related"
        const val FIREBASE_ATTRIVO_NOT_NOW_CLICK = "_not_now"
        const val FIREBASE_ATTRIVO_CONTEXT = "attrivo_context"
        const val FIREBASE_ATTRIVO_OFFER_CTA = "attrivo_offer_cta"
        const val FIREBASE_ATTRIVO_NOT_NOW = "attrivo_not_now"
        const val FIREBASE_FLIGHT_DETAILS_ATTRIVO = "view_cart"
        const val FIREBASE_ATTRIVO_FEEDBACK = "_attrivo_feedback"
        const val FIREBASE_ATTRIVO_FEEDBACK_BUTTON = "_attrivo_feedback_page"
        const val FIREBASE_ATTRIVO_CONTENT_ID = "content_id"
        const val FIREBASE_HOLIDAY_WINDOW = "_holidaywindow"
        const val FIREBASE_HOLIDAY_PAX = "_2ADULTx1ROOM"
        const val FIREBASE_ATTRIVO_MESSAGING_UNSUBSCRIBE = "_unsubcribe"
        const val FIREBASE_ATTRIVO_EXPERIMENT_STRATEGY_ID = "experimentStrategyId"
        const val FIREBASE_OFFERS_NOTIFICATION_FROM_WTI = "notification_details"
        const val FIREBASE_OFFERS_REFERRAL_FROM_WTI = "notification"
        const val FIREBASE_OFFERS_CTA_CLICK = "offers_cta_click"
        const val FIREBASE_ATTRIVO_CART_VALUE="cart_value"
        const val FIREBASE_HOLIDAY_OVERVIEW = "holiday_overview"
        const val OVERVIEW_TIMEZONE= "overview_timezone"
        const val FIREBASE_ATTRIVO_FEEDBACK_VALUE = "feedback_value"
        const val FIREBASE_HOLIDAY_AVAILABLE = "holiday_available"
        const val FIREBASE_HOLIDAY_NOT_AVAILABLE = "holiday_not_available"
        const val FIREBASE_FLIGHT = "_flight"
        const val FIREBASE_BOOKING_DATE = "_booking_date"
        const val FIREBASE_HOLIDAY = "_Holiday"
        const val FIREBASE_VILLA = "_Villa"
        const val FIRST_INSTALL_OPEN = "first_install_open"
        const val PROVIDER_NAME = "provider_name"
        const val FIREBASE_NEED_TO_KNOW = "_need_to_know"
        const val FIREBASE_NEED_TO_KNOW_LABEL = "need to know"
        const val FIREBASE_WELCOME_VIDEO = "_welcome_video"
        const val FIREBASE_WELCOME_VIDEO_LABEL = "Watch our welcome video"
        const val FIREBASE_WELCOME_PACK = "_welcome_pack"
        const val FIREBASE_WELCOME_PACK_LABEL = "Read your welcome pack"
        const val FIREBASE_BOARDING_PASS_LABEL = "your boarding passes"
        const val FIREBASE_EXPLORE_DESTINATION = "_explore_destination"
        const val FIREBASE_EXPLORE_DESTINATION_LABEL = "explore destination"
        const val FIREBASE_KNOW_ABOUT_RESORT = "_know_about_resort"
        const val FIREBASE_KNOW_ABOUT_RESORT_LABEL = "know about your resort"
        const val FIREBASE_WELCOME_PACK_URL = "Welcome_info_beach"
        const val FIREBASE_DASHBOARD = "Dashboard"
        const val FIREBASE_CHANGE_HISTORY = "_change_history"
        const val FIREBASE_CHANGE_HISTORY_LABEL = "check the history of your bookings"
        const val FIREBASE_TRAVEL_DOCUMENT = "_travel_document"
        const val FIREBASE_TRAVEL_DOCUMENT_LABEL = "use your travel document entry wizard"
        const val FIREBASE_DOCUMENT_STATUS = "_document_status"
        const val FIREBASE_DOCUMENT_STATUS_LABEL = "used your travel status"
        const val CALENDAR_URL = "https://mobile-pricing.aerovia.example/aeroviaApi/pricing/ios/holidays"
        const val FLIGHTS_COUNT = "flights_count"
        const val HOLIDAYS_COUNT = "holidays_count"
        const val FIREBASE_CALENDAR_LABEL = "Available seasonal pricing"

        // Test Ab
        const val ISP_TOUCHPOINT_AB_TEST = "isp_touchpoint_ab_test"
        const val ISP_PROMINENCE_AB_TEST_VALUE = "isp_prominence_ab_test_value"
        const val ISP_VERSION_A = "isp_version_a"
        const val ISP_VERSION_B = "isp_version_b"
        const val CRUISE_GLOBAL_SEARCH_AB_TEST = "cruise_global_search_ab_test_enabled"
        const val FIREBASE_FIND_YOUR_NEXT_ESCAPE_CLICK = "find_your_next_escape_click"
        const val FIREBASE_HOMEPAGE_CAROUSEL_CLICK = "homepage_carousel_click"
        const val FIREBASE_SAVINGS_CALENDAR = "savings_calendar"
        const val FIREBASE_HOLIDAYTYPES = "holidaytypes"
        const val FIREBASE_DEPARTUREPOINT = "departurepoint"
        const val FIREBASE_DATEPICKER = "datepicker"
        const val FIREBASE_FIND_PRICING = "find_pricing"
        const val CALENDAR_FOOTER_POINT = "calendar_footer_point"
        const val CALENDAR_SEASONS = "calendar_seasons"
        const val SET_CUSTOM_DATES = "set_custom_dates"
        const val CALENDAR_MY_SELECT = "calendar_myselect"
        const val PRICING = "pricing"
        const val AWARENESS_MODE = "awareness_mode"
        const val EVENT_TWITTER_CLICK = "twitter_click"
        const val EVENT_FACEBOOK_CLICK = "facebook_click"
        const val FIREBASE_APP_CPM_CONTAINER_ID = "blackhawk_container_id"

        const val FIREBASE_BOTTLETASTIC_INCLUDED = "_BottletasticIncludes"
        const val FIREBASE_BOTTLETASTIC_NOT_INCLUDED = "_BottletasticNotIncluded"
        const val FIREBASE_SPACIOUS_BALCONIES = "_SpaciousBalconies"
        const val FIREBASE_DEFAULT_COACH_SPACIOUS_BALCONIES = "_DefaultCoach(SpaciousBalconies)"
        const val FIREBASE_SPAIN_BACK_AND_BALCONIES = "_SpainSeatBack&Balconies"
        const val FIREBASE_ROYAL_BEACHCLUB_INCL = "_RoyalBeachclubIncl"

        // Travel insurance engine
        const val FIREBASE_TRAVEL_INSURANCE_ENGINE_VISIBLE = "travel_insurance_engine_visible"
        const val FIREBASE_TRAVEL_INSURANCE_ENGINE_CLICK = "_travel_insurance_engine_click"
        const val FIREBASE_TRAVEL_INSURANCE_ENGINE_VISIBLE_LABEL = "travel insurence engine visible"
        const val FIREBASE_TRAVEL_INSURANCE_ENGINE_CLICK_LABEL = "travel insurence engine click"

        // Survey tool
        const val FIREBASE_SURVEY_TOOL_VISIBLE = "survey_tool_visible"
        const val FIREBASE_SURVEY_TOOL_CLICK = "_survey_tool_click"
        const val FIREBASE_SURVEY_TOOL_VISIBLE_LABEL = "survey tool visible"
        const val FIREBASE_SURVEY_TOOL_CLICK_LABEL = "survey tool click"

        // holiday findpricing
        const val FIREBASE_FIND_PRICE_TOP = "_find_price_top"
        const val FIREBASE_FIND_PRICE_TOP_LABEL = "Find Pricing"
        const val FIREBASE_FIND_PRICE_BOTTOM = "_find_price_bottom"
        const val FIREBASE_BACK_UP_BUTTON = "back_up_button"
        const val FIREBASE_MANAGE_BOOKING = "manage_booking"

        // Further info Widget labels
        const val FIREBASE_IMPORTANT_INFO_VISIBLE = "_important_information_visible"
        const val FIREBASE_IMPORTANT_INFO_VISIBLE_LABEL = "important information widget visible"
        const val FIREBASE_IMPORTANT_INFO_CLICK = "_important_information_click"
        const val FIREBASE_IMPORTANT_INFO_CLICK_LABEL = "important information widget click"
        const val FIREBASE_ANY_LUGGAGE_VISIBLE = "_any_luggage_visible"
        const val FIREBASE_ANY_LUGGAGE_VISIBLE_LABEL = "any luggage widget visible"
        const val FIREBASE_ANY_LUGGAGE_CLICK = "_any_luggage_click"
        const val FIREBASE_ANY_LUGGAGE_CLICK_LABEL = "any luggage widget click"
        const val FIREBASE_HOLIDAY_DESC_WIDGET_VISIBLE = "_holiday_description_visible"
        const val FIREBASE_HOLIDAY_DESC_WIDGET_VISIBLE_LABEL = "holiday description widget visible"
        const val FIREBASE_HOLIDAY_DESC_WIDGET_CLICK = "_holiday_description_click"
        const val FIREBASE_HOLIDAY_DESC_WIDGET_CLICK_LABEL = "holiday description widget click"
        const val FIREBASE_TEN_REASON_WIDGET_VISIBLE = "_ten_reasons_to_book_holiday_visible"
        const val FIREBASE_TEN_REASON_WIDGET_VISIBLE_LABEL = "ten reasons widget visible"

        const val FIREBASE_TEN_REASON_WIDGET_CLICK = "_ten_reasons_to_book_holiday_click"
        const val FIREBASE_TEN_REASON_WIDGET_CLICK_LABEL = "ten reasons widget widget click"

        const val FIREBASE_YOUR_SAFETY_CARD = "YourSafety_Card"

        const val FIREBASE_COVID_19_OTHER_INFO_LABEL = "covid_19 other information card"
        const val FIREBASE_COVID_19_OTHER_INFO_VISIBLE = "_covid_19_other_information_card_visible"

        const val FIREBASE_RIGHT_REG_LABEL = "right reg card"
        const val FIREBASE_RIGHT_REG_VISIBLE = "_right_reg_card_visible"

        // Trip Detail Home Screen Labels
        const val FIREBASE_HOLIDAYS_TRIP_DETAILS = "Jet2Holidays_Trip_Details"
        const val FIREBASE_HOTEL_TRIP_DETAILS = "Hotel_Trip_Details"
        const val FIREBASE_CARHIRE_TRIP_DETAILS = "CarHire_Trip_Details"
        const val FIREBASE_TRIP_DETAILS = "Trip_Details"
        const val FIREBASE_VIEW_BOARDING_PASS = "View boarding passes"
        const val FIREBASE_CHANGE_FLIGHT = "Change your flights"
        const val FIREBASE_RFCI_LABEL = "In resort flight check-in"
        const val FIREBASE_CANCEL_HOLIDAY_TRIP = "Cancel"
        const val FIREBASE_ARRANGE_TRANSFERS = "Arrange transfers"
        const val FIREBASE_MANAGE_TRANSFERS = "Manage transfers"
        const val FIREBASE_TRANSFER_INFORMATION_CLICK = "transfer_information"
        const val FIREBASE_VIEW_DOCUMENTS = "View documents"
        const val FIREBASE_VIEW_UPLOAD_DOC = "View/upload documents"
        const val FIREBASE_ARRANGE_FAST_TRACK = "Arrange fast track"
        const val FIREBASE_PRE_DEPARTURE_GUIDE_CLICK = "pre_departure_guide"
        const val FIREBASE_BRIEF_LAYOVER_CLICK = "brief_layover"
        const val FIREBASE_TELL_TEACHER = "Tell your teacher"
        const val FIREBASE_MANAGE_CHILDCARE = "manage_childcare"
        const val FIREBASE_MANAGE_CHILDCARE_SECONDARY = "manage_childcare_secondary"
        const val FIREBASE_CHANGE_NAME_ACCOMMODATION = "change_name_on_accommodation"
        const val FIREBASE_CHANGE_HOLIDAY_BOOKING = "change_holiday_booking"
        const val FIREBASE_PROVIDE_ADDITIONAL_TRAVELLER = "provide_additional_traveller_information"
        const val FIREBASE_REPORT_MEDICAL_CONDITION = "report_medical_condition_to_Aerovia"
        const val FIREBASE_PENSION_INFO_CLICK = "pension_information"
        const val FIREBASE_RESORT_INFO_CLICK = "for_more_information_on_resort"
        const val FIREBASE_LOST_BAGGAGE_FORM_CLICK = "lost_baggage"
        const val FIREBASE_FULL_REFUND_COVID_19 = "full_refund_covid_19"
        const val FIREBASE_RFCI_CHECK_IN_CLICK = "click_to_check-in"
        const val FIREBASE_RFCI_FLIGHT_CHANGE_CLICK = "change_your_flight"
        const val FIREBASE_RFCI_MAP_CLICK = "view_map"
        const val FIREBASE_WEIGH_YOUR_BAG = "weigh_your_bag"
        const val FIREBASE_WEIGH_YOUR_BAG_FRAGMENT = "weigh_your_bag"
        const val FIREBASE_CANCEL_FLIGHT = "Cancel"
        const val FIREBASE_ARRANGE_ASSISTANCE_FLIGHT = "Arrange_assistance"
        const val FIREBASE_RFCI_CAR_HIRE_CLICK = "car_hire"
        const val FIREBASE_TRUVO_ADULT = "adult"
        const val FIREBASE_TRUVO_INFANT_TODDLER = "infant_toddler"
        const val FIREBASE_TRUVO_CHILD = "child"
        const val FIREBASE_TRUVO_SENIOR = "senior"
        const val FIREBASE_TRUVO_SWITZERLAND = "switzerland"
        const val SECOND = 2

        // In-app review pop up
        const val FIREBASE_IN_APP_REVIEW = "in_app_review"
        const val FIREBASE_REVIEW_MODAL_CLICK = "review_modal_click"
        const val FIREBASE_REVIEW_MODAL = "review_modal"
        const val FIREBASE_NOT_NOW = "not_now"
        const val FIREBASE_YES_IM_DONE = "yes_i'm_done"
        const val FIREBASE_WEB_PAGE = "webpage"

        // Cruise post booking labels
        const val FIREBASE_PRINT_EVENT_ETICKET = "Print your e-ticket"
        const val FIREBASE_MANAGE_EXCURSIONS = "Add or move excursions"
        const val FIREBASE_PROVIDE_TRAVEL_DOCUMENTS = "Submit travel documents"

        const val FIREBASE_CALENDAR_NAME = "savings_calendar"
        const val FIREBASE_CALENDAR_EVENT = "savings_calendar_click"
        const val FIREBASE_CALENDAR_POSITION = "calendar_position"

        const val FIREBASE_SAVINGS_CALENDAR_RESET_CLICK = "savings_calendar_reset_click"
        const val FIREBASE_VISIT_AVAILABLE = "visit_available"
        const val FIREBASE_VISIT_NOT_AVAILABLE = "visit_not_available"
        const val FIREBASE_HOTEL_AVAILABLE = "hotel_available"
        const val FIREBASE_HOTEL_NOT_AVAILABLE = "hotel_not_available"
        const val FIREBASE_SAVINGS_CALENDAR_CLICK = "savings_calendar_click"
        const val FIREBASE_MONTH_COMBINATIONS = "calendar_month_combinations"
        const val FIREBASE_FLIGHTS_ONLY = "flights_only"
        const val FIREBASE_FLIGHTS_AND_ACCOMMODATION = "flights_and_accommodation"
        const val FIREBASE_EVENT_SCROLL_LEFT = "scroll_left"
        const val FIREBASE_EVENT_SCROLL_RIGHT = "scroll_right"

        // Manage Trip
        const val FIREBASE_MANAGE_TRIP_DETAILS = "Manage Trip Details"
        const val FIREBASE_MANAGE_TRIP_DETAILS_VILLA = "Manage Trip_Details_Villa"
        const val FIREBASE_MANAGE_TRIP_DETAILS_ACTIVITIES = "Manage Trip Details_Activities"
        const val FIREBASE_MANAGE_TRIP_DETAILS_CITY_BREAK = "Manage Trip Details_City Break"
        const val FIREBASE_MANAGE_TRIP_DETAILS_CARHIRE = "Manage Trip Details_Car_hire"
        const val FIREBASE_MANAGE_TRIP_DETAILS_EUROPE = "Manage Trip Details_Europe"

        // Coach Return preference
        const val COACH_RETURN_RIGHT = "right"
        const val COACH_RETURN_LEFT = "left"

        //view our trip builder selected country
        const val TRIP_DESTINATION_SELECTED_COUNTRY="selectedCountry"
    
        //charity organisation
        const val CHARITY_TABS="charity_tab"
        const val CHARITY_NORMAL_BOOKING="normal_booking"
        const val CHARITY_BACK_UP_BUTTON="back_up_button_charity"

        //new login screen
        const val SUBSCRIBE_NOT_NOW = "subscribe_not_now"
        const val SUBSCRIBE_SUPPORT_CHARITY = "support_charity"
        const val SUBSCRIBE_NO_THANKS = "no_thanks"
        const val LOGIN_TYPE_NO_THANKS = "no_thanks"
        const val LOGIN_TYPE_SKIP = "skip"
        const val EXISTING_JET2_VALUE_FALSE = "false"

        const val FIREBASE_VIDEO_NAME = "welcome_video"
        const val FIREBASE_VIDEO_PAUSE_EVENT = "pause"
        const val FIREBASE_VIDEO_PLAYBACK = "video_playback"
        const val FIREBASE_VIDEO_RESUME_EVENT = "resume"
        const val FIREBASE_VIDEO_START_EVENT = "start"
        const val FIREBASE_VIDEO_STOP_EVENT = "stop"
        const val FIREBASE_VIDEO_TITLE = "video_title"
        const val FIREBASE_VIDEO_URL = "video_url"
        const val FIREBASE_VIEW_ALL = "view_all"
        const val FIREBASE_VIEW_ALL_CLICK = "view_all_click"
        const val FIREBASE_VIEW_BOOKINGS = "view_bookings"
        const val FIREBASE_VIEW_MAP = "view_map"
        const val FIREBASE_VIEW_TRANSFER_VOUCHER = " view_transfer_voucher"
        const val FIREBASE_VPN_ERROR = "vpn_error"
        const val FIREBASE_VPN_ERROR_APP_CLOSE_PAGE_REDIRECT = "close"
        const val FIREBASE_VPN_ERROR_PAGE = "vpn_error_message"
        const val FIREBASE_VPN_ERROR_TROUBLESHOOT = "troubleshoot"
        const val FIREBASE_VPN_ERROR_TROUBLESHOOT_PAGE = "troubleshoot_modal"
        const val FIREBASE_WEB_CONTENT_MODEL = "web_content_modal"
        const val FIREBASE_WEB_CROSS_SELL_BROWSE_LABEL = "aerovia.example_searchresults | packageholidaystimesbutton"
        const val FIREBASE_WEB_CROSS_SELL_HYPER_LABEL = "aerovia.example_searchresults | packageholidayslink"
        const val FIREBASE_WEB_CROSS_SELL_MULTI_LABEL = "aerovia.example_multisearchresults |multisearch_holidaypricing"
        const val FIREBASE_WEB_CROSS_SELL_POF_LABEL = "aerovia.example_searchresults | searchresultscalendar | flightsonlyavailable"
        const val FIREBASE_WELCOME_SELF_SERVE_BAG_DROP = "welcome_to_self_serve_bag_drop"
        const val FIREBASE_WHATSAPP = "whatsapp"
        const val FIREBASE_WHATSAPP_APP = "whatsapp_app"
        const val FIREBASE_WHEN_ARE_YOU_GOING_CLEAR = "when_are_you_going_clear_filter"
        const val FIREBASE_YES_DELETE_IT = "yes_delete_it"
        const val FIREBASE_YOURHOLIDAY_CAR_HIRE = "_Yourholiday_Car_hire"
        const val FIREBASE_YOURHOLIDAY_ESSENTIALS = "_Yourholiday_Essentials"
        const val FIREBASE_YOURHOLIDAY_FLIGHTS = "_Yourholiday_Flights"
        const val FIREBASE_YOURHOLIDAY_HOTEL = "_Yourholiday_Hotel"
        const val FIREBASE_YOURHOLIDAY_TRANSFERS = "_Yourholiday_Transfers"
        const val FIREBASE_YOURHOLIDAY_VILLA = "_Yourholiday_Villa"
        const val FIREBASE_YOURS_BOOKINGS_PAGE = "your_booking_page"
        const val FIREBASE_YOUR_HOLIDAY = "your_holiday"
        const val FIREBASE_YOUR_HOLIDAY_CAR_HIRE_TAB = "your_holiday_car_hire_tab"
        const val FIREBASE_YOUR_HOLIDAY_FLIGHT_TAB = "your_holiday_flights_tab"
        const val FIREBASE_YOUR_HOLIDAY_TRANSFER_TAB = "your_holiday_transfers_tab"
        const val FIREBASE_YOUR_JOURNEY_HOME = "your_journey_home"
        const val FIREBASE_YOUR_TRIPS = "your_trips"
        const val FIREBASE_YOUR_TRIP_ESSENTIAL_TAB = "your_trip_essentials_tab"
        const val FIREBASE_YOUR_TRIP_FLIGHTS_TAB = "your_trip_flights_tab"
        const val FIREBASE_YOUR_TRIP_PASSENGER_TAB = "your_trip_passengers_tab"
        const val FIREBASE_clientId = "clientId"
        const val FIXED = "fixed"
        const val FLIGHTS = "flights"
        const val FLIGHTS_SEARCH_JOURNEY = "flights search journey"
        const val FLIGHTS_SMART_SEARCH_PANEL = "flights_smart_search_panel"
        const val FLIGHT_CHECKOUT_URL = "flight_checkout_url"
        const val FLIGHT_FIND_NEXT_TRIP_TILE = "find_next_flight_trip"
        const val FLIGHT_RESULTS = " flight_results"
        const val FLIGHT_SEARCH = "flight_smart_search"
        const val FLIGHT_SEARCH_BUTTON = "flight_search_buttons"
        const val FLIGHT_SEARCH_RESULT = " flight_search_panel"
        const val FLIGHT_SMART_SEARCH_PANEL = "flights_smart_search_panel"
        const val FLIGHT_TILE = "flight_tile_click"
        const val FLIGHT_TRIP_GUIDE = "trip_guide"
        const val FLIGHT_TRIP_GUIDE_TILE = "trip_guide_tile"
        const val FORCE_UPGRADE_PROMPT = "force_upgrade_prompt"
        const val FORWARD_TAP_IMAGE = "forward_tap_image"
        const val FORWARD_TAP_VIDEO = "forward_tap_video"
        const val GBP = "GBP"
        const val GEOLOCATION = "Geolocation"
        const val GET_BOARDING_PASSES = "get_boarding_passes"
        const val GUIDE_TO_PERFECT_HOLIDAY = "GuideToPerfectHoliday"
        const val GUIDE_TO_PERFECT_HOLIDAY_PAGE = "guide_to_perfect_holiday_page"
        const val GUIDE_TO_SMOOTH_HOLIDAY_PAGE = "guide_to_smooth_holiday_page"
        const val GUIDE_TO_SMOOTH_JOURNEY = "GuideToSmoothJourney"
        const val HELP_CENTRE = "Help Centre"
        const val HELP_CENTRE_CUSTOMER_SERVICE_ONLINE_FORM = "Help Centre - Customer Service - Online Form"
        const val HELP_CENTRE_FAQS_CITY_BREAKS = "Help Centre - FAQS - City breaks"
        const val HELP_CENTRE_FAQS_HOLIDAYS = "Help Centre - FAQS - Holidays"
        const val HELP_CENTRE_FAQS_ONLINE_FORM = "Help Centre - FAQS - Online Form"
        const val HELP_CENTRE_FAQS_VILLAS = "Help Centre - FAQS - Villas"
        const val HELP_CENTRE_FEEDBACK = "Help Centre - Feedback"
        const val HOLIDAYS = "Aeroviaholidays"
        const val HOLIDAY_DETAILS_PAGE = "holiday details page"
        const val HOLIDAY_DOC_PAGE = "holiday_doc_page"
        const val HOLIDAY_OVERVIEW_BUTTON = "holiday_overview_button"
        const val HOLIDAY_PAYMENT_URL = "holiday_payment_url"
        const val HOLIDAY_RESULT = "holiday_result"
        const val HOLIDAY_RESULTS = "holiday_results"
        const val HOLIDAY_SEARCH = "holiday_smart_search"
        const val HOLIDAY_SEARCH_BUTTON = "holiday_search_buttons"
        const val HOLIDAY_SEARCH_RESULT = " holiday_search_panel"
        const val HOLIDAY_SMART_SEARCH_PANEL = "hols_smart_search_panel"
        const val HOLIDAY_TYPES_EVENT_NAME = "holiday_types"
        const val HOME = "home"
        const val HOMEPAGE_CARDS_CATEGORY_NAME = "homepage_cards"
        const val HOMEPAGE_CARDS_EVENT_NAME = "homepage_cards"
        const val HOMEPAGE_CAROUSEL = "homepage_carousel"
        const val HOMEPAGE_EVENT = "homepage"
        const val HOMEPAGE_TOUCHPOINT_EVENT_NAME = "homepage_touchpoint"
        const val HOME_PAGE = "homepage"
        const val HOTEL_DETAILS = "hotel_details"
        const val HOTEL_RFCI = "hotel-rfci"
        const val HOUR = "_hour"
        const val HOURS = "_hours"
        const val HPBS_HOMEPAGE = "_hpbs_homepage"
        const val HPBS_RFCI_TILE = "hpbs_rfci_tile"
        const val IMPRESSION = "Impression"
        const val INBOX_ALL_MSG = "inbox_all_messages"
        const val INBOX_CATEGORY = "inbox"
        const val INBOX_CLICK_TEXT = "click_text"
        const val INBOX_CTA = "inbox_cta"
        const val INBOX_DETAIL_SCREEN = "inbox_detail"
        const val INBOX_FLIGHT_ONLY = "inbox_flight_only"
        const val INBOX_HOLIDAYS = "inbox_holidays"
        const val INBOX_INTERACTION = "inbox_interaction"
        const val INBOX_MESSAGE = "inbox_message"
        const val INBOX_MYJET2 = "inbox_myaerovia"
        const val INBOX_MYJET2_MESSAGE = "inbox_myaerovia_message"
        const val INBOX_OFF = "inbox_off"
        const val INBOX_ON = "inbox_on"
        const val INBOX_PAGE_REF = "inbox"
        const val INBOX_PAGE_REFERRAL = "INBOX_PAGE_REFERRAL"
        const val INBOX_SCREEN = "inbox_screen"
        const val INBOX_SETTING = "please_change_your_inbox_settings"
        const val INBOX_STATUS = "inbox_status"
        const val INBOX_TABS = "inbox_tab"
        const val INBOX_UNREAD_COUNT = "unread_messages"
        const val INBOX_YOUR_TRIPS = "inbox_your_trips"
        const val INDULGENT = "IndulgentEscapes"
        const val INDULGENT_ESCAPES = "Indulgent Escapes"
        const val INDULGENT_ESCAPES_SEARCH_PAGE = "Search Panel - Indulgent Escapes"
        const val INDULGENT_ESCAPES_SMART_SEARCH_PANEL = "indulgent_escapes_smart_search_panel"
        const val INSIDE = "inside_"
        const val INSPIRATIONAL_CARD = "inspirational_card"
        const val INSPIRATIONAL_HORIZONTAL_SCROLL = "horizontal_scroll"
        const val INSPIRATIONAL_JOURNEY_EXIT = "journey_exit"
        const val INSPIRATIONAL_OOPS_SOMETHING_WENT_WRONG = "oops_something_went_wrong"
        const val INSPIRATIONAL_SEARCH = "inspirational_search"
        const val INSPIRATIONAL_SEARCH_PANEL = "inspirational_search_panel"
        const val INSPIRATIONAL_VERTICAL_SCROLL = "vertical_scroll_index"
        const val INSPIRATION_CAROUSEL_LABEL = "inspiration_carousel"
        const val INTERACTIVE_CHECKLIST_CUSTOM_ITEM = "custom_item"
        const val INTERACTIVE_CHECKLIST_PREDEFINED_ITEM = "pre_defined_item"
        const val IN_RESORT = "in_resort"
        const val IN_RESORT_CUST_HELPLINE = "In-resort 24/7 customer helpline"
        const val IS_IN_APP_DEEPLINK = "app://in_app_deep_link"
        const val IS_MY_JET2_FLIGHTS_RECENT_SEARCH_ENABLED = "is_myjet2_flight_recent_search"
        const val ITEM_BOOKED = "is_booked"
        const val ITEM_CONFIG = "item_config"
        const val ITEM_COUNT = "item_count"
        const val ITEM_POSITION = "item_position"
        const val ITEM_TICKED = "item_ticked"
        const val ITS_TIME_TO_START_AGAIN = "its_time_to_start_again"
        const val J2CITYBREAKS_FAQS = "AeroviaCityBreaks_FAQs"
        const val J2HOLIDAYS_FAQS = "AeroviaHolidays_FAQs"
        const val J2H_BOARDING_PASS_CARD = "Boarding_Pass_Card"
        const val J2H_CAR_HIRE_CARD = "Car_hire_Card"
        const val J2H_CONTACT_US = "AeroviaHolidays_Contact_Us"
        const val J2H_ESSENTIALS_CARD = "Essentials_Card"
        const val J2H_FLIGHTS_CARD = "Flights_Card"
        const val J2H_HOTEL_CARD = "Hotel_Card"
        const val J2H_HPBS_HOMEPAGE = "Aeroviaholidays_HPBS_Homepage"
        const val J2H_HPBS_HOMEPAGE_CITY_BREAK = "AeroviaCityBreaks_Yourholiday_Flights"
        const val J2H_HPBS_HOMEPAGE_INDULGENT_ESCAPE = "IndulgentEscapes_Yourholiday_Flights"
        const val J2H_HPBS_HOMEPAGE_VIBE = "VIBE_Yourholiday_Flights"
        const val J2H_HPBS_HOMEPAGE_VILLA = "AeroviaVillas_HPBS_Homepage"
        const val J2H_RFCI_CARD = "resort_flight_check-in"
        const val J2H_SEE_OUR_OFFERS = "AeroviaHolidays_See_Our_Offers"
        const val J2H_TRANSFERS_CARD = "Transfers_Card"
        const val J2H_TRAVEL_DOC_CARD = "Useful documents"


        const val KEY_CATEGORY = "Category"
        const val KEY_LABEL = "Label"
        const val KEY_LIMIT = 40
        const val PAGE = "page"
        const val KEY_PAGE = "page"
        const val PASSENGER_TILE = "passenger_tile_click"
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
        const val DRAWER = "drawer"


        const val SEARCH_MAIN = "search_main"
        const val MANAGE_MMB = "manage_mmb"

        const val BOARDING_PASSES_LABEL = "Boarding pass"

        const val NATIVE_OFFERS_PAGE_REFERRAL = "native_offers"


        const val FLIGHT_TYPE = "flight_type"
        const val DEPARTURE_AIRPORT = "departure_airport"
        const val DEPARTURE_COUNTY = "departure_county"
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
        const val NULL = "null"

        const val MY_DOCUMENTS = "my_documents"
        const val MY_DOCUMENTS_TILE = "my_documents_tile"
        const val MESSAGE_TYPE = "message_type"
        const val MESSAGE_TYPE_POP_UP = "popup_message_type"

        const val BACKGROUND_IMAGE = "background_image"
        const val LABEL_BACKGROUND_IMAGE = "background_image"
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
        const val J2H_YOURHOLIDAY_FACILITIES = "_Yourholiday_Facilities"
        const val J2H_YOURHOLIDAY_LOCATION = "_Yourholiday_Location"
        const val J2H_YOURHOLIDAY_REVIEWS = "_Yourholiday_Reviews"
        const val J2H_YOURHOLIDAY_ROOMS = "_Yourholiday_Rooms"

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
        const val AE_BOARDING_PASSES = "*#\$AE\$FCST#*#\$AE\$SB#*"
        const val MANAGE_MY_BOOKING = "manage_my_booking"
        const val AVAILABLE_FOR_CHECKIN = "available_for_checkin"
        const val NOT_CHECKED_IN = "not_checkedin"
        const val NOT_CHECKED_IN_ONLLINE = "not_checkedin_online"
        const val CONTINUE = "puc_continue"
        const val AVAILABLE_FOR_BOARDING_PASS = "available_for_boarding_pass"
        const val NO_BOOKING = "no_booked_state"
        const val NO_BOOKING_FLAG = "2"
        const val AVAILABLE_FOR_CREATE_BOOKING = "available_for_booking"
        const val TICKED = "TICKED"
        const val CHECKED = "CHECKED"
        const val FETCH_ERROR = "fetch_error"
        const val PUC = "puc"
        const val HISTORY = "history"
        const val SELECT_ALL = "select_all"
        const val BOARDING_PASSES_BOX = "Boardingpasses_Box"
        const val LABEL_BOARDING_PASSES_BOX = "Boardingpasses_Box"
        const val LABEL_MMB_BOX = "MMB_Box"
        const val JET2HOLIDAYS_MMB_LOGIN = "Jet2holidays_MMB_Login"
        const val MMB_LOGIN = "mmb_login"
        const val BOOKING_REF_ENTER = "bookingrefentered"
        const val TITLE_ENTER = "titleselected"
        const val TELEPHONE_ENTER = "telephonenumberentered"
        const val LEEDPASSEGERSURNAME = "leadPassengerSurname"
        const val UNREAD_MESSAGES = "unread_messages"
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
        const val CITYBREAK = "city break"
        const val VILLAS = "villas"
        const val SEARCH_STRING = "search_string"
        const val SEARCH_DESTINATION = "search_destination"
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

        // Bag Pre Tagging
        const val PAGE_REF_KEY = "page_ref_key"
        const val PREVIOUS_PAGE_KEY = "previous_page_key"

        //PushNotification
        const val NOTIFICATION_POPUP = "notification_popup"
        const val ONETRUST_PREFERENCE_CENTRE_PAGE = "onetrust_preference_centre"
        const val ONETRUST_FIRST_INSTALL_OPEN = "onetrust_first_install_open"
        const val LIVE_FLIGHT_UPDATES = "live_flight_updates"
        const val LIVE_TRANSFER_STATUS_PAGE = "live_transfer_status_page"
        const val LIVE_CHAT_PAGE = "live_chat_page"
        const val LIVE_TRANSFER_STATUS = "live_transfer_status"
        const val MORE_SEARCH_OPTIONS_WITHOUT_FILTER_APPLIED =
            "more_search_options_without_filter_applied"
        const val MORE_SEARCH_OPTIONS_WITH_FILTER_APPLIED = "more_search_options_with_filter_applied"

        //bag tagging
        const val PRE_DEPARTURE = "pre_departure"
        const val MANAGE_THIS_BOOKING = "manage_this_booking"
        const val NO_BACKUP_PREFERENCES = "com.callarix.holidays.no_backup"

        // Departure date error
        const val OUTSIDE_DEPARTURE_WINDOW = "outside_departure_window"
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
        const val KEY_DEPARTURE_LOCATION = "departure_location"
        const val MACHINE_ID = "machine_id"
        // MMB login success events
        const val MMB_LOGIN_STATUS="mmbLoginStatus"
        const val MMBLOGINSTATUS = "mmbLoginStatus"

        //Hub failure arc
        const val KSP_STRIP_LABEL = "ksp_strip"
        const val LABEL_HUB = "Hub"
        const val HUB_CARD_LAUNCH = "hub_card_launch"
        const val CARDS="cards"
        const val LINK_CLICK="link_click"
        const val MODAL = "_modal"
        const val MODAL_CLOSE="modal_close"
        const val MODAL_STARTED_FROM = "modal_started_from"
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
        // Analytic items
        const val SEARCH_MAIN_LABEL = "search_main_page"
        const val LABEL_BACK = "back"

        const val KEY_PAGE_REFERRAL = "page_referral"
        const val KEY_SEARCH_STRING = "search_string"
        const val MODIFY_RESULT_CLICK = "modify_recent_search_click"
        const val KEY_SEARCH_LEVEL = "search_level"
        const val HOTELDETAILS = "hotel_details"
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

        const val VALUE_LIMIT = 499

        //added constants for firebase analytics
        const val SMART_SEARCH_VALID_SEARCH: String = "Valid_Search"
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
        const val SEARCH_VIBE = "search_vibe"
        const val SEARCH_CITY_BREAK = "search_city_break"
        const val SEARCH_VILLAS = "search_villas"
        const val SEARCH_BEACH = "search_beach"
        const val SEARCH_INDULGENT_ESCAPES = "search_indulgent_escapes"
        const val SMART_VALID_SEARCH = "valid_search"
        const val VARIATION_NO_MATCHES_FOUND = "variation_no_matches_found"
        const val VARIATION_WITH_DESTINATION = "variation_with_destinations"
        const val VARIATION_ADVANCED_SEARCH = "variation_advanced_search"
        const val VARIATION_SEARCH_PANEL_NAVIGATION = "variation_search_panel_navigation"
        const val SEARCH = "Search"
        const val SEARCH_AGENT = "Search Agent"
        const val RECENT_SEARCHES = "Recent Searches - %s"
        const val RECENT_SEARCH_CLICK = "recent_search_click"
        const val SEARCH_TERM = "search_term"
        const val RECENT_VIEW_JET2HOLIDAYS = "|jet2holidays:"
        const val TERM = "term"
        const val X_SEARCH_CLICK = "x_search_click"
        const val ALL_FILTERS = "All filters"
        const val FILTERS_CLOSE_CLICK = "x_close_click"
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
        const val TRIPADVISOR_RATING = "tripadvisor_rating"

        //destinations - region filter
        const val DESTINATIONS = "destinations"
        const val APP_VERSION = "app_version"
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
        const val SEARCH_RECENT = "Search_recent"
        const val SEARCH_DEPARTURE = "Search_departure"
        const val SEARCH_PAX = "Search_pax"
        const val SEARCH_DATES = "Search_dates"

        //controller
        const val MANAGE_BOOKING = "Manage Booking"

        //Flights title tab
        const val NEXT_SCREEN = "next_screen"
        const val TAB_FLIGHTS = "flights"
        const val TAB_OVERVIEW = "hotel"

        const val TERMS = "t&cs_apply"
        const val URL = "(URL)"

        //profile 
        const val HERO_IMAGE = "hero_image"
        const val OFFER_TEXT = "offer_text"
        const val CTA_BUTTON = "cta_button"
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
        const val VIEW_BOARDING_PASS = "View_Boarding_Pass"

        //recent view
        const val RECENT_VIEWED_ITEM_CLICK = "item_click"
        const val RECENT_VIEWED_X_CLICK = "x_click"
        const val RECENT_VIEW_JET2FLIGHTS = "jet2flights:"
        const val RECENT_VIEW_CLEAR_LIST_CONFIRMATION = "clear_list_confirmation"
        const val RECENT_VIEWED_CLEAR_LIST_CONFIRMATION = "clear_list_confirmation"

        //travel imminent
        const val TRAVEL_IMMINENT = "Travel_Imminent"
        const val TRAVEL_IMMINENT_STATUS = "travel_imminent"
        const val FALSE = "false"
        const val TIMEOUT = " timeout"
        const val SEARCH_TIMEOUT = " search_timeout"

        //saved
        const val SAVE = "save"
        const val SAVED = "saved"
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
        const val SIDE_MENU_SCREEN = "side_menu"
        const val SIGN_INTO_MYJET2 = "sign_in_to_myjet2"
        const val SIGN_IN_OR_CREATE_AN_ACCOUNT = "sign_in_or_create_an_account"
        const val SINGLE_APP_HOMEPAGE = "homepage"
        const val SINGLE_BAG_NOT_TAGGED = "single_bag_not_tagged"
        const val SINGLE_BAG_TAGGED = "single_bag_tagged"
        const val SOURCE_TYPE = "source_type"
        const val SPECIAL_ASSITANCE_PAGE = "see_special_assistance_page"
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
        const val TOTAL_BAGS_CHECKED_IN_DEFAULT = 0
        const val TOURISM_CARD = "tourism_card"
        const val TRADE = "Trade"
        const val TRADE_BOOKING = "Trade_booking"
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
        const val T_AND_C_CONDITION = "t&cs_apply"
        const val UK_AIRPORTS = "UK_airports"
        const val UPDATE_FRIENDS_FAMILY_DETAILS = "update_friends_and_family"
        const val UPDATE_NOW = "Update now"
        const val UPDATE_PROFILE_DETAILS = "update_personal_details"
        const val USEFUL_DOCUMENT = "useful_document"
        const val USEFUL_DOCUMENT_TILE = "useful_document_tile_click"
        const val USEFUL_DOC_PAGE = "useful_doc_page"
        const val USER_IMAGE = "user_image"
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
        const val VIEW_MAP = "view_map"
        const val VIEW_MORE_FLIGHT_INFO = "view_more_flight_info"
        const val VIEW_MORE_TRANSFER_INFO = "view_more_transfer_info"
        const val VIEW_TRANSFER_DETAILS = "view_transfers_details"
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
        const val WHILST_YOURE_AWAY = "whilst_you\u2019re_away"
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
}
