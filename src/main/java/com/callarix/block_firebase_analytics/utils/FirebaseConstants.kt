package com.callarix.block_firebase_analytics.utils

/**
 * Holds no state of its own. Every value sits in the companion object, so callers use
 * FirebaseConstants.X directly and never need an instance.
 */
class FirebaseConstants {
    /**
     * Each const val is a compile-time constant that Kotlin copies into every place that reads it.
     * A changed value only reaches other modules once they are recompiled. Renaming a constant
     * does not change the string itself; changing the string changes what every caller gets.
     */
    companion object {

        //  Bottom NavBar --->
        const val BOTTOM_NAV_HOME="BottomNav_Home"
        /**
         * The BottomNav_ values keep PascalCase and mixed casing, unlike the snake_case values
         * below. String comparison is case-sensitive, so the casing must stay exactly as written.
         */
        const val BOTTOM_NAV_SEARCH="BottomNav_Search"
        const val BOTTOM_NAV_BOOKING="BottomNav_Bookings"
        const val BOTTOM_NAV_OFFERS="BottomNav_Offers"
        const val BOTTOM_NAV_CONTACT_US="BottomNav_Contact_Us"

        //  Name of the Screen -->
        const val ANALYTICS_SEARCH = "search"
        const val AVAILABILITY="availability"

        //  Name of the Screen -->
        const val ANALYTICS_SEARCH_PANEL="search_panel"
        const val ANALYTICS_SIDE_MENU_SCREEN="side_menu"
        const val ANALYTICS_HPBS_HOMEPAGE="hpbs_homepage"


        // Country Search Panel of Home Screen -->
        const val ANALYTICS_JET2_SEARCH_PAX = "jet2_search_pax"
        const val ANALYTICS_NIGHTS = "nights"
        const val ANALYTICS_GUESTS = "guests"
        const val ANALYTICS_GUESTS_VALIDATION = "guests_validation"
        const val ANALYTICS_ADD_ADULTS = "add_adults"
        const val ANALYTICS_REMOVE_ADULTS = "remove_adults"
        const val ANALYTICS_ADD_CHILDREN = "add_children"
        const val ANALYTICS_REMOVE_CHILDREN = "remove_children"
        const val ANALYTICS_ADD_ANOTHER_ROOM = "add_another_room"
        const val ANALYTICS_INF_VALIDATION = "inf_validation"
        const val ANALYTICS_DONE = "done"
        const val FILTER_APPLIED = "filter_applied"
        /**
         * Same value as ANALYTICS_DONE. If only one of them is changed, callers of each will no
         * longer produce the same string.
         */
        const val DONE = "done"


        const val CROSS_SELL_START_AGAIN="start_again"
        const val CROSS_SELL_RESUME_SEARCH="resume_search"
        /**
         * Same value as VIEW.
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
         * Holds "available", the same string as AVAILABLE. Both constants compare equal.
         */
        const val RECENTLY_VIEWED = "available"

        const val AB_TEST_CONTROL="control"
        const val AB_TEST_VARIATION="variation"
        /**
         * Same value as ANALYTICS_SIDE_MENU_SCREEN.
         */
        const val AB_TEST_SIDE_MENU="side_menu"
        const val AB_TEST_SIGN_IN="sign_in"

        const val FLEXI_SKY="flexi_sky"
        const val COMPLETE_YOUR_PROFILE="complete_your_profile"
        const val CONTINUE_WITHOUT_AN_ACCOUNT="continue_without_an_account"
        const val CONTINUE_TO_STORE="Continue to Store"
        const val CONTINUE_TO_APP="Continue to App"
        const val BROKEN_BOOKING="broken_booking"
        const val CANCELLED_BOOKING="cancelled_booking"
        const val API_ERROR="api_error"
        const val CHECK_FLIGHT_STATUS="check_flight_status"
        const val BOOK_MY_NEXT_FLIGHT="book_my_next_flight"
        const val HOMEPAGE_REFERRAL="homepage_referral"
        const val CHANGE_FLIGHT_AVAILABLE="change_flight_available"
        const val CHANGE_FLIGHT_NOT_AVAILABLE="change_flight_not_available"
        const val CAMPAIGN="campaign"
        /**
         * The constant name is spelled "CAROUSAL", but the value is "carousel_name". Code
         * comparing against the string must use the value's spelling.
         */
        const val CAROUSAL_NAME="carousel_name"
        const val CARD_TYPE="card_type"
        const val CARD_POSITION="card_position"
        const val CARD_TITLE="card_title"
        const val CLICK_TEXT="click_text"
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
        /**
         * Same values as ANALYTICS_RECENTLY_VIEWED_CARD and ANALYTICS_RECENTLY_VIEWED_CARD_SHARE.
         */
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
        /**
         * Uses the plural "filters_applied". ADVANCED_SEARCH_WITHOUT_FILTER_APPLIED and
         * FILTER_APPLIED use the singular "filter_applied".
         */
        const val ADVANCED_SEARCH_WITH_FILTER_APPLIED="advanced_search_with_filters_applied"
        const val DIVER_ICON_CLICK="diver_icon_click"
        const val DASHBOARD_CROSS_BUTTON="dashboard_cross_button"
        const val CROSS_BUTTON_ENABLE="cross_button_enable"
        const val SHARE="share"
        const val WHATSAPP="WhatsApp"
        const val TELEGRAM="Telegram"
        const val SNAPCHAT="Snapchat"
        /**
         * EMAIL and the other share-target values below differ in case ("email" against
         * "WhatsApp", "Telegram" and others). The *_SHARE constants are all lowercase snake_case.
         */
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
        /**
         * "3_dot_click" is a different string from ANALYTICS_3DOT_CLICK ("3dot_click") and from
         * ANALYTICS_3_DOT_CLICKED ("3_dot_clicked"). Choosing between these three changes the
         * value produced.
         */
        const val ANALYTICS_3_DOT_CLICK="3_dot_click"
        const val HOLIDAY_TYPE_CAR="Car hire"
        /**
         * Same value as CALL ("Call"). ANALYTICS_CALL differs only in case ("call"), so it does
         * not compare equal to either.
         */
        const val Call="Call"

        // Cross sell dialog
        const val CROSS_SELL_SEARCH="search"
        const val CROSS_SELL_CONTINUE_SEARCH="continue_search"
        /**
         * CROSS_SELL_CONTINUE_SEARCH, CONTINUE_SEARCH and CROSS_SELL_MESSAGE_TYPE all hold
         * "continue_search". Each is its own constant, so editing one leaves the other two
         * unchanged.
         */
        const val CONTINUE_SEARCH="continue_search"
        /**
         * Same values as CROSS_SELL_START_AGAIN and CROSS_SELL_RESUME_SEARCH. A change to one pair
         * must be repeated in the other to keep them equal.
         */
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
        /**
         * Same value as GROUP_BOOKINGS.
         */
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
        /**
         * Same values as CHANGE_FLIGHT_AVAILABLE and CHANGE_FLIGHT_NOT_AVAILABLE.
         */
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
        /**
         * Same values as DEPARTURE_COUNT and DESTINATION_COUNT.
         */
        const val ANALYTICS_DEPARTURE_COUNT="departure_count"
        const val ANALYTICS_DESTINATION_COUNT="destination_count"

        // ANALYTICS CLICK NAME Availability
        const val ANALYTICS_COMING_BACK="coming_back"
        const val ANALYTICS_LEAVING_DATE="leavingdate"
        const val ANALYTICS_OFFERS="offers"
        const val ANALYTICS_SANDWICHES_OFFER="sandwich"
        const val ANALYTICS_JET2MENU="in_flight_menu"
        /**
         * Same value as ANALYTICS_LEAVING_DATE.
         */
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
        /**
         * Same value as ANALYTICS_OFFERS.
         */
        const val OFFERS="offers"
        const val BAGGAGE="baggage"
        const val BOTH_BRANDS_COUNT="both_brands_count"
        const val ANALYTICS_FAMILY="family"
        /**
         * Same value as GOING_OUT.
         */
        const val ANALYTICS_GOING_OUT="going_out"
        const val BOOKING_DEL="booking_delete"
        /**
         * Same value as BOOKING_DEL.
         */
        const val BOOKING_DELETE="booking_delete"
        const val COPIED_MANUALLY="copied_manually"
        /**
         * The value ends with an underscore, so a suffix can be joined with no separator. For
         * example, "search_click_" + "flights" gives "search_click_flights".
         */
        const val POSTVALUESEARCHCLICK = "search_click_"

        const val OPEN = "open"

        // WOT Booking
        const val ANALYTICS_GET_INT_TOUCH="get_in_touch"
        const val ANALYTICS_DEPARTURE_DATE="departuredate"
        const val ANALYTICS_OFFERS_BAGGAGE="baggage"
        /**
         * The value starts with an underscore, so it is meant to be appended to another name. For
         * example, "card_title" + "_text" gives "card_title_text".
         */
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
        /**
         * This is an Int, not a String, so it cannot go where the string constants around it go.
         * CHECKED_INN is a separate String constant whose value is "checkedin".
         */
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
        /**
         * Same value as Jet2.
         */
        const val BRAND_JET2="Jet2"
        const val BRAND_NAVIGATION="brand_navigation"
        const val BRAND_NAVIGATION_PANEL_AB_TEST="brand_navigation_panel_ab_test"
        /**
         * The value reads "carousal", not "panel". It is a different key from
         * BRAND_NAVIGATION_PANEL_AB_TEST, and the two do not compare equal.
         */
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
    }
}
