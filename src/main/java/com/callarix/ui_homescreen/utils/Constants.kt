/*
 * Gathers shared keys, tags, labels, MIME types, date patterns, numeric limits and links in one
 * object, so that callers compare and store values through the same literals. Nearly every member
 * is a const val. The compiler copies a const val into each caller, so reading one never
 * initialises the object, and a changed value reaches other modules only after they are
 * recompiled. The var links near the end work differently: each one joins a base from
 * CommonConstants with a fixed path when the object is first initialised, and it can be reassigned
 * afterwards.
 */
package com.callarix.ui_homescreen.utils

import com.callarix.block_common_utils.CommonConstants
import unnamed.UrlJoiner

object Constants {

    /**
     * Holds the same text as JET2HOLIDAYS but as a separate literal. Editing one leaves the other
     * unchanged, and checks against either one match the same input only while the two stay equal.
     */
    const val CAROUSEL_HOLIDAY_TYPE_PROMO = "Jet2holidays"
    const val CHECKLIST_SUGGESTED_ITEMS_DISPLAY_VALUES = "checklist_suggested_items_display_values"
    /**
     * BELFAST_AIRPORT_URL and OTHER_AIRPORT_URL further down are compile-time aliases of these two
     * links, so a change here also changes them.
     */
    const val MENU_BELFAST = "https://www.callarix.com/-/media/jet2/Flights/App/menus/menu-belfast.pdf"
    const val MENU_URL = "https://www.callarix.com/-/media/jet2/Flights/App/menus/menu.pdf"
    const val CAROUSEL_TEMPLATE = "carousel_template"
    /**
     * The two values differ only in the case of the second word. String equals is case-sensitive,
     * so they compare unequal; equals(other, ignoreCase = true) treats them as one.
     */
    const val READ_MORE_ = "Read more"
    const val READ_MORE = "Read More"
    const val RFCI = "rfci"
    const val JET2_CB_BLOGS = "jet2_citybreak_blogs"
    const val JET2_HOLIDAYS_BLOGS = "jet2_holidays_blogs"
    const val JET2_FLIGHTS_BLOGS = "jet2_flights_blogs"
    /**
     * A colour string in #RRGGBB form: red 0x20, green 0x32, blue 0x40.
     * android.graphics.Color.parseColor accepts this form and returns an opaque colour.
     */
    const val DEFAULT_KSP_BG_COLOR = "#203240"
    const val POST_WELCOME_BOOKING_REF = "post_welcome_booking_ref"
    const val POST_WELCOME_IMAGE = "post_welcome_image"
    const val POST_WELCOME_END_DATE = "post_welcome_end_date"
    const val POST_WELCOME_THEME  = "post_welcome_theme"
    const val POST_WELCOME_HOLIDAY_TYPE  = "post_welcome_holiday_type"
    const val IS_POST_WELCOME_HOME = "is_post_welcome_home"
    const val DESTINATION_LANGUAGE_PREF_KEY = "destination_language"
    const val DESTINATION_LANGUAGE_CODES_PREF_KEY = "destination_language_codes"
    /**
     * The two-way limit is exactly twice the one-way limit, 6 against 3.
     */
    const val EXTRA_BAGGAGE_MAX_COUNT_TWO_WAY = 6
    const val EXTRA_BAGGAGE_MAX_COUNT_ONE_WAY = 3

    const val HORIZONTAL_VIEW = "horizontal scroll to view items"
    const val AVERAGE_ITEM_HEIGHT = 496
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val AUDIO = "audio"
    const val FROM_YOUR_TRIP = "FROM YOUR TRIP"
    const val FROM_YOUR_HOLIDAY = "FROM_YOUR_HOLIDAY "
    /**
     * These match android.content.res.Configuration.ORIENTATION_LANDSCAPE (2) and
     * ORIENTATION_PORTRAIT (1), so they can be compared directly with Configuration.orientation.
     */
    const val ORIENTATION_LANDSCAPE = 2
    const val ORIENTATION_PORTRAIT = 1

    const val BROWSER = "browser"
    const val EXTERNAL = "external"
    const val COMPLETED = "Completed"
    const val COMPLETED_LEADING_TEXT = "Completed:"
    const val REMINDER_LEADING_TEXT = "Reminder: "
    const val OVERDUE_LEADING_TEXT = "Overdue: "

    const val EXPIRES_TODAY = "Expires today"
    const val LIVE_FLIGHTS_UPDATES = "Live flight updates"
    const val MMB_HOME_PAGE = "mmb_home_page"
    const val DEEPLINK = "deeplink"

    const val KEY_DAY = "days"
    const val KEY_HOURS = "hours"
    const val KEY_MIN = "min"
    const val KEY_SEC = "sec"


    const val KEY_LEAD_TIME = "leadTime"
    const val DEFAULT_HOLIDAY_DATE_CHANGE_TIME = 48
    /**
     * 48 is two days' worth of 24, and ESSENTIALS_6_DAYS is 6 × 24 = 144, as its name says.
     * DEFAULT_HOLIDAY_DATE_CHANGE_TIME above holds the same 48 as a separate value.
     */
    const val ESSENTIALS_48_HOURS = 48
    const val ESSENTIALS_6_DAYS = 144
    const val ESSENTIALS_ADD = "Add"
    const val ESSENTIALS_VIEW = "View"
    const val ESSENTIALS_ADD_VIEW = "Add/View"

    const val CALL_NOW = "Call now/upgrade now"
    const val HOURS_TO_DEPARTURE = 48
    const val BOOK_NOW = "Book now"
    const val BROWSE_NOW = "Browse now"
    const val READ_NOW = "Read now"
    /**
     * DELAYMILLIS and DELAY_IN_MILLISECONDS are millisecond counts by name: one second and three
     * seconds. As Long values, these three pass straight to APIs such as Handler.postDelayed.
     */
    const val DELAYMILLIS: Long = 1000
    const val COUNT_DOWN_TIMER: Long = 1000
    const val DELAY_IN_MILLISECONDS:Long = 3000
    const val ON_RESUME_HANDLER_20 = 20L
    /**
     * Declared as Int, unlike the Long delays above. A caller passing it where a Long is required
     * must convert it with toLong(), because Kotlin does not widen a typed Int.
     */
    const val CLICK_TIMEOUT = 1000
    const val TRADE_AGENT_NAME = "trade_agent_name"
    const val TRADE_AGENT_NUMBER = "trade_agent_number"
    const val PROMO_BANNER_SQUARE_WIDTH = 143
    const val PROMO_BANNER_SQUARE_HIGHT = 153
    const val PROMO_BANNER_RECTANGLE_WIDTH = 271
    const val PROMO_BANNER_RECTANGLE_HIGHT = 125
    const val TERMS_CONDITION = "Terms and conditions"
    const val TERMS_CONDITION_SHORT = "T&C's"
    const val ADD_ACCOMMODATION_TAG = "add_accommodation"
    const val ADD_BAG_TAG = "add_bag"
    const val ADD_ONLINE_CHECK_IN_TAG = "add_online_checkin"
    const val ADD_TRAVEL_INSURANCE_TAG = "add_travel_insurance"
    const val ADD_SEATS_TAG = "add_seats"
    const val ADD_MEALS_AND_SANDWICHES_TAG = "add_meals_and_sandwiches"
    const val CHECK_FLIGHT_TAG = "check_flight"
    const val VIEW_OFFERS_TAG = "view_offers"
    const val CONTACT_US_TAG  = "contact_us"
    const val VIEW_TRANSFER_TAG = "view_transfers"
    const val SIGN_UP_EMAILS_TAG = "email_sign_up"
    const val SHOW_TITLE_TAG = "show"
    const val DATA_NOT_FOUND_ERROR = "Data not found"
    const val SURROUNDING_AREA  = "Surrounding Area"
    /**
     * The leading spaces let these follow a word with no extra separator. ON has spaces on both
     * sides, so "A" + ON + "B" gives "A on B".
     */
    const val AREA_OF = " Area of"
    const val SPLIT  = " Split"
    const val SPLIT_AREA_OF = " Split Area of"
    const val ON = " on "
    const val FIND_OUT_MORE = "Find out more"
    const val WWW = "www"
    const val GET_IN_TOUCH = "Get in touch"
    const val SEE_OFFERS = "See offers"
    const val WATCH_OUR_VIDEO = "Watch our video"
    const val WATCH_OUR_WELCOME_VIDEO = "Watch our welcome video"
    const val SEE_OUR_IN_FLIGHT_MENU = "See our in-flight menu"
    const val FIND_MORE = "Find out more"
    const val SEE_JET2SHOP_MAGAZINE = "See Jet2shop magazine"
    const val CONTACT_US = "Contact us"
    /**
     * Same literal as CONTACT_US_TAG and PROMO_CARD_TAG_CONTACT_US, so string equality cannot tell
     * the three apart.
     */
    const val CONTACT = "contact_us"
    const val CALL_AGENT = "call_agent"
    const val NEED_ACCOMMODATION = "need_accommodation"
    const val SEATS_OFFER = "seats"
    const val MEAlS_OFFER = "meals"
    const val SANDWICHES_OFFER = "sandwiches"
    const val INSURANCE_OFFER = "insurance"
    const val CAR_HIRE_OFFER = "Car hire"
    const val EXPERIENCE_OFFER = "Experiences"
    const val JET2SHOP_OFFER = "Jet2Shop"
    const val PP60OFF_OFFER = "60ppoff"
    const val CHECKED_LUGGAGE_22KG = "22kg baggage"
    const val CHECKED_LUGGAGE_25KG = "25kg baggage"
    const val SAVE10PP_OFFER = "Save £10pp*"
    const val PP60OFF_OFFER_SPL = "£60pp off*"
    const val CABIN_LUGGAGE_OFFER = "Cabin luggage"
    const val SEE_ALL_OFFERS = "see_all_offers"
    const val SORT_CAR_HIRE = "sort_car_hire"
    const val TAXI_OVERSEAS_TRANSFERS = "uk_taxis_overseas_transfers"
    /**
     * Uses the same numbers as ESSENTIALS_48_HOURS (48) and ESSENTIALS_6_DAYS (144) but declares
     * them separately. EXPERIENCE_CUT_OFF lies between them at 72, which is 3 × 24.
     * MEALS_OFFERED_TIME is 145, one above SANDWICHES_CUT_OFF.
     */
    const val MEALS_CUT_OFF = 48
    const val SANDWICHES_CUT_OFF = 144
    const val EXPERIENCE_CUT_OFF = 72
    const val MEALS_OFFERED_TIME = 145
    const val ADOBE_PERSONALISATION_ANCILLARY_PURCHASE_BOOK_SEATS = "Book seats"
    const val ADOBE_PERSONALISATION_ANCILLARY_PURCHASE_BOOK_MEALS = "Book meals"
    const val ADOBE_PERSONALISATION_ANCILLARY_PURCHASE_BOOK_INSURANCE = "Book insurance"
    const val ADOBE_PERSONALISATION_ANCILLARY_PURCHASE_MANAGE_YOUR_BOOKING = "Manage your booking"
    const val ESSENTIAL_ANCILLARY_TYPE_SEAT: String = "Seat"
    const val ESSENTIAL_ANCILLARY_TYPE_MEAL: String = "Meal"
    const val ESSENTIAL_ANCILLARY_TYPE_INSURANCE: String = "Insurance"
    const val ESSENTIAL_ANCILLARY_INBOUND: String = "Inbound"
    const val ESSENTIAL_ANCILLARY_OUTBOUND: String = "Outbound"
    const val GUARANTEED_CABIN_LUGGAGE = "Guaranteed Cabin Luggage"
    const val ESSENTIAL_GUARANTEED_CABIN_LUGGAGE = "guaranteed_cabin_luggage"
    const val MYJET2PERKS = "myJet2perks"
    const val SIDE_MENU_ENTERED_TEXT_TAG = "entered text"
    const val SIDE_MENU_RECENT_SEARCH_AVAILABILITY = "recent_search_availability"
    const val SIDE_MENU_LESS_THAN_3_CHAR_SEARCH_ACTION = "less_than_3_character"
    const val SIDE_MENU_EMPTY_SEARCH_ACTION = "empty_search"
    const val SIDE_MENU_NO_RESULT_SEARCH_ACTION = "no_result"
    const val SIDE_MENU_ALIAS_FOUND_ACTION = "alias_found"
    const val SIDE_MENU_RESULT_FOUND_ACTION = "result_found"
    const val SIDE_MENU_RECENT_SEARCH_DATA = "recent_search_data"
    const val VIEW_OFFERS = "View offers"
    const val VIEW_VIDEO = "Watch video"
    const val VIEW_VIDEOS = "view_video"
    const val VIEW_EXCURSIONS = "View Excursions"
    const val THINGS_TO_DO = "Things to do"
    /**
     * Format pattern that renders one byte as two lowercase hex digits, with a leading zero where
     * needed. Java's Formatter treats a negative Byte as unsigned, so 10 gives "0a" and -1 gives
     * "ff". A 32-byte SHA-256 digest formatted byte by byte therefore gives 64 characters.
     */
    const val FORMAT_HEX = "%02x"
    /**
     * The standard algorithm name accepted by java.security.MessageDigest.getInstance.
     */
    const val SHA_256 = "SHA-256"
    const val QUALITY = 85


    /**
     * Relative media paths with no host. Both sizes share a 9:16 ratio (1440/2560 = 1080/1920 =
     * 0.5625), and the tablet one has the larger pixel count.
     */
    const val SHARE_HOLIDAY_TABLET = "/-/media/jet2_shareholiday/Holidays_1440x2560"
    const val SHARE_HOLIDAY_MOBILE = "/-/media/jet2_shareholiday/Holidays_1080x1920"
    const val SHARE_FLIGHT_TABLET = "/-/media/jet2_shareholiday/Flights_1440x2560"
    const val SHARE_FLIGHT_MOBILE = "/-/media/jet2_shareholiday/Flights_1080x1920"
    /**
     * Wildcard MIME type that matches any image subtype, such as image/jpeg or image/png.
     */
    const val IMAGE_SLASH_STAR = "image/*"
    const val CHECK_IN_ONLINE = "Check in online"
    const val CHECK_IN_NOW = "Check in now"
    const val MANAGE_BOOKING = "manage_booking"
    const val BOOK_EXPERIENCE = "book_experience"
    const val BAGGAGE = "baggage"
    const val BAG = "bag"
    const val ADD_NOW = "Add now"
    const val READ_INFORMATION = "Read information"
    const val COVID_HUB = "covid_hub"
    const val TRAVEL_INSURANCE = "travel_insurance"
    const val AFTERNOON = "Afternoon!"
    const val MORNING = "Morning!"
    const val EVENING = "Evening!"
    const val READ_YOUR_WELCOME_INFORMATION = "Read your welcome information"

    const val USEFUL_DOCUMENTS = "useful_documents"
    const val HOLIDAY_DOCUMENTS = "holiday_documents"
    const val STAR_SLASH_STAR = "*/*"
    const val APPLICATION_SLASH_STAR = "application/*"
    const val APPLICATION_PDF = "application/pdf"
    /**
     * Tab positions run 0, 1, 2 with no gap, as zero-based indices do.
     */
    const val TAB_TRIP_FLIGHTS = 0
    const val TAB_TRIP_PASSENGERS = 1
    const val TAB_TRIP_ESSENTIAL = 2
    const val SELECTED_TAB = "selected_TAB"
    const val FLIGHTS_TRIP_TAB = "flight_tab"
    const val FLIGHTS_TRIP_TAB_INSIDE_24HRS = "flight_tab_inside_24hrs"
    const val FLIGHTS_TRIP_TAB_OUTSIDE_24HRS = "flight_tab_outside_24hrs"
    const val FLIGHT_PASSENGERS_TAB = "passengers_tab"
    const val FLIGHT_ESSENTIAL_TAB = "essential_tab"
    const val EXTRA_BAGGAGE_ID = 1
    const val HAND_LUGGAGE_ID = 1
    const val HAND_LUGGAGE = "10kg hand luggage"
    const val HOURS_BEFORE_INBOUND_FLIGHT_DEPT = 48
    const val CHECKED_LUGGAGE_ID = 2
    const val HOLIDAYS_GCL_ID = 7
    const val ADDITIONAL_CHECKED_LUGGAGE = "Additional 22kg baggage"
    const val ADDITIONAL_CHECKED_LUGGAGE_ID = 3
    const val BIKE_LUGGAGE = "Bike"
    const val BIKE_LUGGAGE_ID = 4
    const val CALL_CENTER_BAGGAGE_ID = 11
    const val GOLF_BAG_LUGGAGE= "Golf Bag"
    const val GOLF_BAG_LUGGAGE_ID = 5
    const val SKIS_LUGGAGE = "Skis/boards"
    const val SKIS_LUGGAGE_ID = 6
    const val HOLIDAYS_GCL = "GCL"
    const val MMB_FLIGHT_SEARCH = "mmb_flight_search"
    const val MMB_HOLIDAY_SEARCH = "mmb_holiday_search"
    const val TRANSFER_START_TIME = "transfer_start_time"
    const val TRANSFER_END_TIME = "transfer_end_time"
    /**
     * Compile-time alias that always equals CHECKED_LUGGAGE_22KG, so changing that constant
     * changes this one too.
     */
    const val CHECKED_IN_BAGS_VALUE = CHECKED_LUGGAGE_22KG
    const val BOOKED_STATE_CAROUSEL = "booked_state_carousel"
    const val HOLIDAY_FAQS_SEARCH = "holiday_faqs_search"
    const val HOLIDAY_COVID_SEARCH = "holiday_covid_search"
    const val FLIGHT_FAQS_SEARCH = "flight_faqs_search"
    const val FLIGHT_COVID_SEARCH = "flight_covid_search"
    const val FIREBASE_HOMEPAGE = "_Homepage"
    const val FIREBASE_HPBS_HOMEPAGE = "_HPBS_Homepage"
    /**
     * Pattern letters follow SimpleDateFormat and DateTimeFormatter. EEEE is the full weekday and
     * EEE the short one, d is the day without padding, and MMM is the short month. In an English
     * locale these give, for example, "Tuesday 4 Mar" and "Tue 4 Mar".
     */
    const val CHECKLIST_DATE_FORMAT_EEEE_D_MMM = "EEEE d MMM"
    const val CHECKLIST_DATE_FORMAT_EEE_D_MMM = "EEE d MMM"
    const val CHECKLIST_DATE_FORMAT_EEE_D_MMM_YYYY = "EEE d MMM yyyy"
    const val CHECKLIST_DATE_FORMAT_EEE_D_MMM_YYYY_HH_MM = "EEE d MMM yyyy HH:mm"
    /**
     * HH is the hour from 0 to 23 and mm the minutes, so 2:05 pm formats as "14:05" here. The
     * accessibility pattern on the next line only swaps the colon for a space, giving "14 05".
     */
    const val CHECKLIST_DATE_FORMAT_HH_MM = "HH:mm"
    const val CHECKLIST_DATE_FORMAT_HH_MM_ACCESSIBILITY= "HH mm"
    const val CHECKLIST_TODAY = "Today"
    const val CHECKLIST_TOMORROW = "Tomorrow"
    const val CHECKLIST_YESTERDAY = "Yesterday"
    const val HOLIDAY_CHECKLIST = "Holiday checklist"
    const val HOLIDAY_COUNTDOWN = "Holiday Countdown"
    const val ESSENTIAL_FLIGHT_AIRPORT_SERVICES = "add_airport_services"
    const val ESSENTIAL_FLIGHT_MENU = "in_flight_menu"
    const val ESSENTIAL_FLIGHT_TRAVEL_INSURANCE = "get_travel_insurance"
    /**
     * Singular and plural wordings are kept as separate strings. A count of one fits the SINGLE
     * text, and any larger count fits the MULTIPLE one.
     */
    const val ESSENTIAL_SINGLE_22KG_BAG_INCLUDED_TEXT = "22kg bag included"
    const val ESSENTIAL_MULTIPLE_22KG_BAG_INCLUDED_TEXT = "22kg bags included"
    const val ESSENTIAL_SINGLE_25KG_BAG_INCLUDED_TEXT = "25kg bag included"
    const val ESSENTIAL_MULTIPLE_25KG_BAG_INCLUDED_TEXT = "25kg bags included"
    const val ESSENTIAL_SINGLE_EXCURSION = "ticket"
    const val ESSENTIAL_MULTIPLE_EXCURSIONS = "tickets"
    const val ESSENTIAL_PRE_ORDER_IN_FLIGHT = "pre_order_in_flight_meal"
    const val ESSENTIAL_PRE_ORDER_IN_FLIGHT_FOOD = "pre_order_in_flight_food"
    const val ESSENTIAL_EXCURSIONS = "excursion"
    const val ESSENTIAL_EXCURSIONS_IN_RESORT = "excursion_inResort"
    const val ESSENTIAL_22KG_BAGS = "twentytwo_kg_baggage"
    const val ESSENTIAL_25KG_BAGS = "twentyfive_kg_baggage"
    const val ESSENTIAL_EXPERIENCES = "experiences"
    const val ESSENTIAL_AIRPORT_SERVICES = "airport_services"
    const val ESSENTIAL_TRAVEL_INSURANCE = "insurance"
    const val ESSENTIAL_RESERVED_SEAT = "reserved_seats"
    const val ESSENTIAL_JET2_SHOP = "jet2shop"
    const val PASSENGER_INSURANCE_FOR_TWO_WAY = 2
    const val EXTERNAL_LINK = "external_link"

    const val HOLIDAY_SPECIAL_ASSISTANCE_SEARCH = "holiday_special_assistance_search"
    const val HOLIDAY_TRAVEL_HUB_SEARCH = "holiday_travel_help_hub_search"
    const val FLIGHT_SPECIAL_ASSISTANCE_SEARCH = "flight_special_assistance_search"
    const val FLIGHT_TRAVEL_HUB_SEARCH = "flight_travel_help_hub_search"
    const val PROMO_MY_JET2_HOLS_TAG  = "myjet2_hols"
    const val PROMO_FCP_NATIVE_TAG  = "free_child_place_finder"
    const val PROMO_CARD_TAG_CONTACT_US = "contact_us"
    const val PROMO_CARD_TAG_DIAL_PAD = "dial_pad"
    const val PROMO_CARD_TAG_EXTERNAL_LINK = "pdf_viewer"
    const val PROMO_CARD_TAG_SEARCH_PANEL = "search_panel"
    const val TRAVEL_HUB = "travel_hub"
    const val FAQ     = "faq"
    const val PROMO_MY_JET2_PERKS_PIPORGANIC_TAG  = "perks-piporganic"
    const val PUSH_NOTIFICATION_TAG = "push_notification"
    const val INBOX_TAG = "inbox"
    const val PRIVACY_SETTING_TAG = "privacy"
    const val GUIDE_TAG = "guide_tag"
    const val TRAVEL_HELP_HUB = "travel_help_hub"
    const val CHECK_FLIGHT = "check_flight"
    const val FLIGHT = "flight"
    const val PRIMARY = "primary"
    const val BOOKING_REFERENCE = "booking_reference"
    const val UNIQUE_ID = "UniqueID"

    const val TRANSFERS_MODAL_TAG = "transfers"
    const val PACKAGE = "package"
    const val PACKAGE_HOLIDAY = "package_holiday"
    const val IS_SHOW_DELETION_MESSAGE_CHECKED = "is_show_shortlist_deletion_message_checked"
    const val IS_INBOX_SETTINGS_ENABLED = "is_inbox_settings_enabled"
    const val PREFERENCE_INBOX_SETTING_CLICK = "preference_inbox_setting_click"
    const val VIEW_TRANSFER_DETAILS = "View transfer details"
    const val CHECK_RETURN_FLIGHTS = "Check return flights"
    const val CHECK_RETURN_FLIGHT = "Check return flight"
    const val CHECK_FLIGHT_TIME = "Check flights times"
    const val TRAVEL_REQUIREMENTS_TITLE = "Travel requirements"
    const val SPECIAL_ASSISTANCE = "special_assistance"
    const val AMMEND_PASSENGER_NAME = "Ammend Passenger Name"
    /**
     * application/msword is the MIME type for .doc files, and APPLICATION_VND is the one for
     * .docx; they pair with DOT_DOC and DOT_DOCX below. DOT_SEPARATOR is the bare dot without
     * extension letters.
     */
    const val APPLICATION_MS_WORD = "application/msword"
    const val APPLICATION_VND = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val DOT_DOC = ".doc"
    const val DOT_DOCX = ".docx"
    const val DOT_PDF = ".pdf"
    const val DOT_SEPARATOR = "."
    const val FILE_PICKER = 1
    const val UPLOAD_IMAGE =101
    const val VIEW_BOARDING_PASS =100
    const val VIEW_HOLIDAY_DOCUMENTS =101
    const val VIEW_UPLOADED_DOCUMENTS =102
    const val BOARDING_PASS_MODAL_TAG  = "boarding_passes"
    const val POLICY  = "policy"
    const val BROWSE = 100
    const val BROWSE_OUR_MENU = "Browse our menu"
    const val PDF_VIEWER = "pdf_viewer"
    /**
     * VIEW_PDF, PDF_VIEWER and PROMO_CARD_TAG_EXTERNAL_LINK all hold the same literal, so equality
     * checks treat them as one value.
     */
    const val VIEW_PDF = "pdf_viewer"
    const val PDF = "pdf"
    const val MYJET2_CHRISTMAS_TAG = "myjet2_offer_christmas_campaign"
    const val NOT_CHECKED_IN = 1
    const val CHECKED_IN = 3
    const val ALL_CHECKED_IN = "AllCheckedIn"
    /**
     * Joined around a middle part, these give file names such as "IMG_1234.jpg". The suffix
     * already carries its dot.
     */
    const val PREFIX_IMG = "IMG_"
    const val SUFFIX_JPG = ".jpg"
    const val SLASH = "/"
    /**
     * DOUBLE_NEW_LINE leaves one blank line between two blocks of text, while SINGLE_NEW_LINE only
     * starts a new line.
     */
    const val SINGLE_NEW_LINE = "\n"
    const val DOUBLE_NEW_LINE  = "\n\n"
    /**
     * The two values are 180 apart, which is a half turn if they are applied as a rotation in
     * degrees.
     */
    const val EXPAND_VALUE = 0f
    const val COLLAPSE_VALUE = 180f
    const val COLUMN_TWO = 2
    const val COLUMN_THREE = 3
    const val SINGLE_LIST_ITEM = 0
    const val MARGIN = 50
    const val BAGGAGE_ALLOWED_BEFORE = 2
    const val MAXIMUM_PASSENGERS_FOR_BOARDING_PASS = 8

    const val ITEM_CACHE_SIZE = 20
    const val BEACH_SEARCH = "holiday_search"
    const val FLIGHT_SEARCH = "search_flights"
    const val INSPIRATIONAL_SEARCH = "inspirational_search"
    const val CITY_BREAK = "Jet2Citybreaks"
    const val JET2HOLIDAYS = "Jet2holidays"
    const val JET2SCREENSHOTS = "Jet2 ScreenShots"
    const val JET2INDULGENT_ESCAPES = "Indulgent Escape"
    const val JET2VIBE = "Vibe"
    const val JET2COM = "Jet2.com"
    const val JET2MENU = "Jet2Menu"
    const val JET2CAFE = "Jet2café"
    const val JET2VILLAS = "Jet2Villa"
    const val JET2_SHOP_CONTENT_DESCRIPTION = "Jet2 shop"
    const val MYJET2 = "MyJet2"
    const val AIRPORT = "Airport"
    /**
     * Aliases of MENU_URL and MENU_BELFAST. As const values they are copied into callers at
     * compile time, so a changed link reaches other modules only after those modules are
     * recompiled.
     */
    const val OTHER_AIRPORT_URL = MENU_URL
    const val BELFAST_AIRPORT_URL = MENU_BELFAST
    const val FLIGHT_COVID = "https://app.callarix.com/flights/safe-travel#flights"
    /**
     * Holds text identical to TRAVEL_REQUIREMENT_URL_FLIGHT on the next line. The var
     * TRAVEL_REQUIREMENT_URL further down is built from the holiday base instead.
     */
    const val FLIGHT_TRAVEL_REQUIREMENT_URL = "https://app.callarix.com/en/flights/safe-travel/travel-requirements"
    const val TRAVEL_REQUIREMENT_URL_FLIGHT = "https://app.callarix.com/en/flights/safe-travel/travel-requirements"
    /**
     * Same literal as EXTERNAL_LINK, so either constant matches the same incoming action string.
     */
    const val ACTION_EXTERNAL_LINK = "external_link"
    const val ACTION_EXTERNAL_BROWSER = "external_browser"
    const val MODEL_LINK = "model_link"
    /**
     * These are query-string separators. Splitting a link at "?" leaves the query, splitting that
     * at "&" gives the pairs, and each pair splits at "=" into key and value. For example,
     * "watch?v=abc&t=9" yields key "v" with value "abc".
     */
    const val URL_SPLITTER = "?"
    const val URL_DELIMITER = "="
    const val URL_TAG = "URL"
    const val VIDEO_ID = "v"
    const val VIDEO_ID_FORMATTER = "&"
    /**
     * Has the form of a provider authority. If it is passed to FileProvider.getUriForFile, it has
     * to equal the authority that provider declares in the manifest.
     */
    const val PROVIDER = "com.callarix.holidays.provider"
    const val APP_LINK_DEEP_LINK = "APP_LINK_DEEP_LINK"
    const val DOCUMENT = "document"
    const val DOCUMENTS = "documents"
    const val MEAL = "meal"
    const val SEAT = "Seat"
    const val SEAT_SINGULAR = "seat"
    const val ACTION_CLICK = "ACTION_CLICK"
    const val IS_INBOX_CHANGED = "is_inbox_changed"
    const val TRIP_CHECKLIST = "Trip checklist"
    const val INTERNAL_BROWSER = "internal_browser"
    const val NATIVE = "native"
    const val INFANT = "Infant"
    const val PLUS = "+"
    /**
     * Contains no regex metacharacters, so it matches exactly this text whether it is used as a
     * pattern, with startsWith or with contains.
     */
    const val HTTPS_SCHEME_REGEX = "https://"
    const val SQUARE_BRACKETS_WITH_TICK_MARK = "[✓] "
    const val SQUARE_BRACKETS_WITH_3_SPACES = "[   ] "
    const val SPACE =" "
    const val WEB_VIEW = "webview"
    /**
     * Same literal as HANDY_LINK_WEB_VIEW. WEB_VIEW above lacks the underscore, so it equals
     * neither.
     */
    const val WEB_VIEW_INBOX = "web_view"
    const val CONFIG_NON_BOOKED_SEQUENCE = "non_booked_sequence"
    const val CONFIG_BOOKED_SEQUENCE = "booked_sequence"
    const val KEY_TOOLBAR_COLOR = "toolbar color"
    const val KEY_BUTTON_BACKGROUND = "button_background"
    const val KEY_BUTTON_TEXT_COLOR = "button_text_color"
    const val REFERRER_PACKAGE = "referrer_package"
    const val HANDY_LINK_WEB_VIEW = "web_view"
    const val UNDER_SCORE = "_"

    const val KEY_HOLIDAY_TYPE = "holiday_type"
    const val DESTINATION_GUIDE = "destination_guides"
    const val DEFAULT_BOTTOM_BAR_MINIMUM_PADDING_IN_DP = 12
    /**
     * Holiday type codes run from 1 to 5 with no gaps and nothing at 0.
     */
    const val HOLIDAY_TYPE_JET2 = 1
    const val HOLIDAY_TYPE_CITY_BREAKS = 2
    const val HOLIDAY_TYPE_VILLAS = 3
    const val HOLIDAY_TYPE_INDULGENT_ESCAPES = 4
    const val HOLIDAY_TYPE_ON_TOUR = 5
    const val BELFAST = "Belfast"
    const val HOURS = 24
    const val GCL_ID = 20
    const val HOLIDAY_TWO_WAY = 2
    const val BANNER = "banner"
    const val BANNER_SQUARE = "banner_square"

    /**
     * These var links are computed once, when the object is first initialised; reading only const
     * members does not trigger that, because those reads are inlined. Each link joins a
     * CommonConstants base with a fixed path through UrlJoiner.join, so a later change to the base
     * is not picked up unless the property is reassigned. Because they are public vars, any code
     * can reassign them, and every later reader then sees the new value.
     */
    var T_AND_C_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/terms-and-conditions")
    /**
     * The two promotions links share the "/promotions" path but use different bases: the holiday
     * base for the first and the flight base for the second.
     */
    var JET2HOLIDAY_T_AND_C = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/promotions")
    var JET2_T_AND_C = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/promotions")
    var TRAVEL_REQUIREMENT_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/safe-travel/travel-requirements")
    var MMB_TRADE_HOME_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/trade/home")
    var MMB_DIRECT_HOME_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/home")
    /**
     * The direct and trade document links use different trailing paths under "/mmb/":
     * "important-documents" for direct and "holiday-documents" for trade.
     */
    var MMB_HOLIDAY_DOCUMENTS = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/important-documents")
    var MMB_TRADE_DOCUMENTS = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/trade/holiday-documents")
    var ESSENTIALS_DIRECT_AUTO_LOGIN_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/products/essentials")
    var FLIGHT_LOGIN_URL = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/en/login")
    var FLIGHT_MMB_CHECK_IN_URL = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/manage-my-booking/check-in")
    var HOLIDAY_FAQ = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/faqs")
    var FLIGHT_FAQ = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/faqs/")
    var HOLIDAY_COVID = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/safe-travel")
    var FLIGHT_DESTINATION_GUIDE = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/destinations")
    var HOLIDAY_DESTINATION_GUIDE = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/destinations")
    var MMB_LOGIN = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/login")

    /**
     * The flight sign-up link ends in "/subscribe" and the holiday one in "/email", each built on
     * its own base.
     */
    var FLIGHT_EMAIL_URL = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/subscribe")
    var HOLIDAY_EMAIL_URL = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/email")

    /**
     * These fragments appear in the paths passed for the MMB_ links and
     * ESSENTIALS_DIRECT_AUTO_LOGIN_URL ("/mmb/") and for FLIGHT_MMB_CHECK_IN_URL
     * ("/manage-my-booking/"). The slashes on both sides limit a substring match to a whole path
     * segment, so "/mmbx/" would not match.
     */
    const val FLIGHTS_MMB_REGEX = "/manage-my-booking/"
    const val HOLIDAY_MMB_REGEX = "/mmb/"

    /**
     * Compile-time alias that always equals ALL_CHECKED_IN.
     */
    const val CHECK_IN_CODE_VALUE = ALL_CHECKED_IN
    /**
     * Uses a custom "app" scheme, so android.net.Uri.parse gives scheme "app" and host
     * "customer-helper-visit" for this link.
     */
    const val CUSTOMER_HELPER_VISIT_DEEPLINK = "app://customer-helper-visit"
    const val FLIGHT_ONLY = "flights_only"

    const val AIRPORT_PARKING_OFFER = "Airport parking"
    const val BOOKING_CAR_PARKING = "/holiday-essentials/airport-car-parking"
    const val BOOKING_AIRPORT_CAR_PARKING = "book_airport_car_parking"

    const val HOLIDAY = "holiday"

    const val FLIGHT_TO = "Flight to "
    const val HOLIDAY_TO = "Holiday to "

    /**
     * The unprefixed host text appears inside the prefixed links; for example,
     * "guide_to_perfect_holiday" is contained in HOLIDAY_GTPH_DEEP_LINK. A contains check on the
     * short form therefore matches both links, while equality matches only one.
     */
    const val GTPH_DEEP_LINK = "app://guide_to_perfect_holiday"
    const val GTSJ_DEEP_LINK = "app://guide_to_smooth_journey"
    const val FLIGHTS_GTPT_DEEP_LINK = "app://flights_guide_to_perfect_trip"
    const val FLIGHTS_GTST_DEEP_LINK = "app://flights_guide_to_smooth_trip"
    const val HOLIDAY_GTPH_DEEP_LINK = "app://holidays_guide_to_perfect_holiday"
    const val HOLIDAY_GTSJ_DEEP_LINK = "app://holidays_guide_to_smooth_journey"
    /**
     * Scheme names as returned by Uri.getScheme for content-provider URIs and for local file URIs.
     */
    const val CONTENT = "content"
    const val FILE = "file"
    const val CONTENT_ALL_DOWNLOAD = "content://downloads/all_downloads"
    const val CONTENT_MY_DOWNLOADS = "content://downloads/my_downloads"
    const val CONTENT_PUBLIC_DOWNLOAD = "content://downloads/public_downloads"

    /** The booking handed to the check-in tips screen (key read from its name; written from its one caller). */
    const val SA_BOOKING_DATA = "sa_booking_data"
}
