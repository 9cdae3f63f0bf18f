package com.callarix.block_firebase_analytics.utils

// String constants for Firebase analytics events, screens and labels.
@Suppress("unused", "SpellCheckingInspection")
object FirebaseConstants {
    /**
     * Firebase event and parameter names are case-sensitive and limited to 40 characters, so any
     * name added here has to respect both.
     */
    const val HUB = "hub"
    const val HOMEPAGE_BOOKED_STATE = "homepage_booked_state"
    /**
     * This is text, not a Boolean, so comparisons against it must be string comparisons. A Boolean
     * true passed through toString() yields this same "true".
     */
    const val HOMEPAGE_BOOKED_STATE_TRUE_VALUES = "true"
    /**
     * This is the text "false", not a Boolean. A Boolean false passed through toString() yields
     * the same value.
     */
    const val HOMEPAGE_BOOKED_STATE_VALUE = "false"
    const val SEL_ASSISTANCE_PAGE_LANDING_NAME = "movement_assistance"
    const val DREAM_ORG_LANDING_NAME="dreamorghomepage"
    const val HANDY_LINKS = "handy_links"
    const val FIREBASE_FLIGHT_BANNER = "flight_banner"
    const val FLIGHTS_URL_IDENTIFIER = "aerovia.example"
    /**
     * This value starts with "&", so it only fits after a query string that already holds at least
     * one parameter. For example, FIREBASE_FLIGHT_LINK + "a=1" + IS_FROM_ONE_LINK gives
     * "/q/flights/flt/?a=1&isFromOneLink=true". Appended straight after the "?", it gives
     * "?&isFromOneLink=true".
     */
    const val IS_FROM_ONE_LINK = "&isFromOneLink=true"
    const val HOLIDAYS_URL_IDENTIFIER = "aeroviaholidays.example"
    const val FIREBASE_HOLIDAY_BANNER = "holiday_banner"
    const val IS_SUCCESSFUL="is_successful"
    /**
     * This is the text "true", the same value as HOMEPAGE_BOOKED_STATE_TRUE_VALUES.
     */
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
    /**
     * This differs from HOME_PAGE_BOOKED_STATUS in case and underscores. Firebase names are
     * case-sensitive, so the two are separate keys and cannot stand in for each other.
     */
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
    /**
     * A format pattern with one %s slot. String.format(HOME_SCREEN, "Flights") gives "Flights Home
     * Screen". Formatting it with no argument throws MissingFormatArgumentException, and logging
     * it unformatted sends the literal "%s".
     */
    const val HOME_SCREEN = "%s Home Screen"
    const val FIREBASE_PLATFORM = "platform"
    const val UNUSED_CASHBACK_AMOUNT = "unused_cashback_amount"
    const val MJ_VERSION_NUMBER = "mj_version_number"
    const val MJ_HOME_PAGE_BOOKED_STATUS = "mj_home_page_booked_status"
    const val HUB_HEADER = "hub_header"
    /**
     * This has the same value as FIREBASE_NOT_NOW, so both log an identical "not_now".
     */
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
    const val FIREBASE_MONTH = "month"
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
    /**
     * This has the same value as MJ_CHECK_IN.
     */
    const val FIREBASE_RFCI_CHECK_IN_EVENT = "check_in"
    const val FIREBASE_RFCI_CHANGE_FLIGHT_EVENT = "change_flight"
    /**
     * This has the same value as FIREBASE_RFCI_CAR_HIRE_CLICK.
     */
    const val FIREBASE_RFCI_CAR_HIRE_EVENT="car_hire"
    const val FIREBASE_RFCI_BP_DATE_LOCATION_TIME="view_journey"
    const val FLIGHT_CTA_TEXT_BOARDING_PASSES="Boarding passes"
    const val FLIGHT_CTA_TEXT_MMB="Manage this booking"
    const val FIREBASE_RFCI_GET_DIRECTION_EVENT = "get_direction"
    const val FIREBASE_RFCI_BAGGAGE_ALLOWANCE_EVENT = "baggage_allowance"
    const val FIREBASE_RFCI_CONNECT_FLIGHT_TIME = "connecting_flight_time"
    /**
     * This has the same value as GET_BOARDING_PASSES.
     */
    const val FIREBASE_RFCI_GET_BOARDING_PASSES = "get_boarding_passes"
    const val FIREBASE_RFCI_ANCHOR_FLIGHT = "anchor_flight"
    const val FIREBASE_FIND_YOUR_NEXT_ORG_CAUL = "find_your_next_org_call"
    const val FIRST_LETTER="first_letter"
    const val DEFAULT_SEARCH_CRITERIA = "Default Search Criteria"
    /**
     * A leading underscore marks a suffix joined onto another name, so "homepage" + FIREBASE_SHARE
     * gives "homepage_share". The other "_"-prefixed values here join the same way.
     */
    const val FIREBASE_SHARE = "_share"
    const val FIREBASE_SHARE_TYPE = "share_type"
    const val FIREBASE_BY_MESSAGE = "by_message"
    const val FIREBASE_BY_EMAIL = "by_email"
    const val FIREBASE_BY_TWITTER = "by_twitter"
    const val FIREBASE_BY_FACEBOOK = "by_facebook"
    const val FIREBASE_BY_WHATSAPP = "by_whatsapp"
    const val FIREBASE_BY_COPY_LINK = "copy_link"
    /**
     * This has the same value as FIREBASE_SHARE_TYPE. If only one of them changes, the two
     * spellings log under different parameter names.
     */
    const val SHARE_TYPE = "share_type"
    /**
     * This has the same value as FIREBASE_BY_COPY_LINK. Keep the two equal, or copy-link shares
     * will report as two different values.
     */
    const val COPY_LINK_TYPE = "copy_link"
    /**
     * This has the same value as FIREBASE_BY_WHATSAPP. Keep the two equal for the same reason as
     * COPY_LINK_TYPE.
     */
    const val WHATS_APP_TYPE = "by_whatsapp"
    /**
     * This ends with "?", so whatever is appended becomes the query string, and the first
     * parameter added must not start with "&".
     */
    const val FIREBASE_HOLIDAY_LINK = "/q/holidays/hol/?"
    /**
     * This has the same shape as FIREBASE_HOLIDAY_LINK: the trailing "?" opens the query string
     * for the parameters appended after it.
     */
    const val FIREBASE_FLIGHT_LINK = "/q/flights/flt/?"
    const val FIREBASE_EVENT_TIME = "event_time"
    const val FIREBASE_CATEGORY = "category"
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
    const val FIREBASE_OFFERS = "_Offers"
    const val FIREBASE_BOOK_NOW = "p4bookNow"
    const val FIREBASE_HOLIDAY_AVAILABLE = "holiday_available"
    const val FIREBASE_HOLIDAY_NOT_AVAILABLE = "holiday_not_available"
    const val FIREBASE_FLIGHT = "_flight"
    const val FIREBASE_BOOKING_DATE = "_booking_date"
    /**
     * Case is part of the value, so "_Holiday" and "_holiday" would appear in reports as two
     * separate names.
     */
    const val FIREBASE_HOLIDAY = "_Holiday"
    const val FIREBASE_VILLA = "_Villa"
    const val FIREBASE_HOTEL = "_Hotel"
    const val FIREBASE_CAR_HIRE = "_Car_hire"
    const val FIRST_INSTALL_OPEN = "first_install_open"
    const val PROVIDER_NAME = "provider_name"
    const val FIREBASE_NEED_TO_KNOW = "_need_to_know"
    const val FIREBASE_NEED_TO_KNOW_LABEL = "need to know"
    const val FIREBASE_WELCOME_VIDEO = "_welcome_video"
    const val FIREBASE_WELCOME_VIDEO_LABEL = "Watch our welcome video"
    const val FIREBASE_WELCOME_PACK = "_welcome_pack"
    const val FIREBASE_WELCOME_PACK_LABEL = "Read your welcome pack"
    const val FIREBASE_BOARDING_PASS = "_boarding pass"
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

    // Main junction labels
    const val FIREBASE_HOMEPAGE = "homepage"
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
    /**
     * This has the same value as FIREBASE_WEIGH_YOUR_BAG.
     */
    const val FIREBASE_WEIGH_YOUR_BAG_FRAGMENT = "weigh_your_bag"
    /**
     * This has the same text as FIREBASE_CANCEL_HOLIDAY_TRIP, so reports cannot tell the two apart
     * by this value alone.
     */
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
    const val FIREBASE_YES = "yes"
    const val FIREBASE_NOT_NOW = "not_now"
    const val FIREBASE_NO = "no"
    const val FIREBASE_YES_IM_DONE = "yes_i'm_done"
    const val FIREBASE_WEB_PAGE = "webpage"

    // Cruise post booking labels
    const val FIREBASE_PRINT_EVENT_ETICKET = "Print your e-ticket"
    const val FIREBASE_MANAGE_EXCURSIONS = "Add or move excursions"
    const val FIREBASE_PROVIDE_TRAVEL_DOCUMENTS = "Submit travel documents"
    const val FIREBASE_EXCURSIONS = "_Excursions"

    /**
     * This has the same value as FIREBASE_SAVINGS_CALENDAR, and FIREBASE_CALENDAR_EVENT below
     * matches FIREBASE_SAVINGS_CALENDAR_CLICK. Each pair reports under a single name only while
     * its values stay equal.
     */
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
    /**
     * This has the same value as SUBSCRIBE_NO_THANKS, so only the surrounding event separates the
     * two.
     */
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
    /**
     * The spacing around each "|" is part of the label. A label that differs only in spaces
     * reports as a separate value.
     */
    const val FIREBASE_WEB_CROSS_SELL_BROWSE_LABEL = "aerovia.example_searchresults | packageholidaystimesbutton"
    const val FIREBASE_WEB_CROSS_SELL_HYPER_LABEL = "aerovia.example_searchresults | packageholidayslink"
    const val FIREBASE_WEB_CROSS_SELL_MULTI_LABEL = "aerovia.example_multisearchresults |multisearch_holidaypricing"
    /**
     * This label is 76 characters long, inside the 100-character limit Firebase sets on string
     * parameter values. Other labels built the same way need to stay under that limit too.
     */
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
    /**
     * This has the same value as FLIGHTS_SMART_SEARCH_PANEL, so either constant logs the same
     * name.
     */
    const val FLIGHT_SMART_SEARCH_PANEL = "flights_smart_search_panel"
    const val FLIGHT_TILE = "flight_tile_click"
    const val FLIGHT_TRIP_GUIDE = "trip_guide"
    const val FLIGHT_TRIP_GUIDE_TILE = "trip_guide_tile"
    const val FORCE_UPGRADE_PROMPT = "force_upgrade_prompt"
    const val FORWARD_TAP_IMAGE = "forward_tap_image"
    const val FORWARD_TAP_VIDEO = "forward_tap_video"
    /**
     * This is the three-letter ISO 4217 currency code, the form Firebase expects in a currency
     * parameter.
     */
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
    /**
     * This has the same value as HOMEPAGE_CARDS_CATEGORY_NAME, so category and event read the same
     * in reports.
     */
    const val HOMEPAGE_CARDS_EVENT_NAME = "homepage_cards"
    const val HOMEPAGE_CAROUSEL = "homepage_carousel"
    const val HOMEPAGE_EVENT = "homepage"
    const val HOMEPAGE_TOUCHPOINT_EVENT_NAME = "homepage_touchpoint"
    const val HOME_PAGE = "homepage"
    const val HOTEL_DETAILS = "hotel_details"
    const val HOTEL_RFCI = "hotel-rfci"
    /**
     * This is the singular suffix, and the caller picks it or HOURS. For example, "1" + HOUR gives
     * "1_hour".
     */
    const val HOUR = "_hour"
    /**
     * This is the plural counterpart of HOUR. For example, "3" + HOURS gives "3_hours".
     */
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
    /**
     * This has the same value as INBOX_CATEGORY.
     */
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
    /**
     * The trailing underscore marks a prefix, so INSIDE + "homepage" gives "inside_homepage".
     */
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
}
