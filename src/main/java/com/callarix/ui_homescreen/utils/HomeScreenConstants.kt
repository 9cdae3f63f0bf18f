/*
 * Holds the string identifiers, integer codes and format patterns that the home screen code
 * shares: device and page names, carousel section names, tab indices, booking-state labels and
 * keys such as surname or bookingRef. Every member is a const val, so Kotlin copies each value
 * into the code that uses it and the object holds no state. A changed value therefore reaches only
 * callers that are recompiled. Strings are compared exactly, so spelling and case are part of each
 * value.
 */
package com.callarix.ui_homescreen.utils

object HomeScreenConstants {
    const val TITLE = "Title"
    const val TABLET = "tablet"
    const val MOBILE = "mobile"

    const val TRIP = "trip"
    const val CHECK_IN = "check_in"
    const val MMB = "mmb"
    const val PAYMENTS = "payments"

    const val CAR_HIRE = "car_hire"
    const val FLIGHT_SEARCH = "flight_search"
    const val HOLIDAY = "holiday"
    const val HOLIDAY_SEARCH = "holiday_search"
    const val TABLET_LANDSCAPE = "tablet_landscape"

    const val USEFUL_DOCUMENTS = "useful_documents"
    const val HOLIDAY_GUIDE = "holiday_guide"
    /**
     * HOLIDAY_CHECKLIST here and TRIP_CHECKLIST below hold the same strings as
     * HOLIDAY_CHECKLIST_PAGE and TRIP_CHECKLIST_PAGE in InteractiveChecklistUtils, so a comparison
     * cannot tell which constant a value came from.
     */
    const val HOLIDAY_CHECKLIST = "holiday_checklist"
    const val LOCATION = "location"
    const val FACILITIES = "facilities"
    const val REVIEWS = "reviews"

    const val OPEN_URL = "open_url"

    /**
     * Transfer type codes are plain Ints with gaps between them and no ordering, so they suit
     * equality checks but not ranges or array indices.
     */
    const val PRIVATE_TRANSFER = 2
    const val SHUTTLE_TRANSFER = 5
    const val SPORT_TRANSFER = 38
    const val ADAPTED_TRANSFER = 4
    const val EXPRESS_TRANSFER = 998
    const val EXPRESS_SPORTS_TRANSFER = 999

    const val CAROUSEL_SECTION_KSP = "ksp"
    const val CAROUSEL_SECTION_HANDY_LINK = "handy_links_carousel_rfci"
    const val CAROUSEL_SECTION_HANDY_LINK_TRANSFERS = "handy_links_carousel_transfers"
    const val CAROUSEL_SECTION_INSPIRATION = "inspiration_carousel_ie_vibe_native"

    const val CAROUSEL_SECTION_BOOKED_STATE = "booked_state_carousel"

    const val CAROUSEL_SECTION_INSPIRATIONAL_VIDEO = "inspirational_video_components"
    const val CAROUSEL_SECTION_HOMEPAGE_KSP = "homepage_ksp"
    /**
     * The variant C and variant D section names differ only in their final letter.
     */
    const val CAROUSEL_SECTION_INSPIRATIONAL_HOME_VARIANT_C = "inspirational_home_components_variant_c"
    const val CAROUSEL_SECTION_INSPIRATIONAL_HOME_VARIANT_D = "inspirational_home_components_variant_d"
    const val CAROUSEL_SECTION_PROMO = "promo_banner_carousel"

    const val CAROUSEL_SECTION_HOME = "home_components"

    const val YOUR_HOLIDAY_TAB = "tab_position"

    const val TRADE = "trade"
    const val DIRECT = "direct"
    const val TRAVEL_INSPIRATION = "travel_inspiration"
    const val RESORT_FLIGHT_CHECK_IN = "resort_flight_check_in"
    const val TRAVEL_HELP_HUB = "travel_help_hub"

    const val CHECK_IN_FLIGHTS = "check_in_flights"
    const val TEMPLATE_BANNER = "banner"
    const val TEMPLATE_BANNER_WITH_TEXT = "banner_text"
    const val TEMPLATE_BANNER_WITH_EXTRAS = "banner_extras"

    const val X_FOR_MULTITPLE = "x "

    /**
     * Pattern for date-time text with a literal T between the date and the time, minutes as the
     * finest unit, and no seconds or zone.
     */
    const val DEPARTURE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"

    /**
     * The two notification keys differ only by a trailing s, so they are separate values.
     */
    const val LABEL_ALLOW_NOTIFICATION = "allow_notifications"
    const val ALLOW_NOTIFICATION = "allow_notification"

    /**
     * A fraction of 1, not a percentage: multiplying a 2000 px height by it gives 600 px.
     */
    const val VIEWPAGER_HEIGHT_PERCENTAGE = 0.3f

    const val SURNAME_KEY = "surname"
    const val PASSENGERS_KEY = "passengers"
    const val BOOKING_REF_KEY = "bookingRef"
    const val OUTBOUND_KEY = "outbound"
    const val HOLIDAY_TYPE_KEY = "holidayType"
    const val FLIGHT_DATA_ITEM_KEY = "flightDataItem"
    const val KEY_FULL_SCREEN_IMAGE_POSITION = "full_screen_image_position"

    const val TRIP_GUIDE = "trip_guide"
    const val TRIP_CHECKLIST = "trip_checklist"
    const val REBOOK_HOLIDAY = "rebook_holiday"
    const val LEAVE_FEEDBACK = "leave_feedback"
    const val HOLIDAY_AMENDMENTS_PAGE = "holiday_amendments"
    const val TRIP_AMENDMENTS_PAGE = "trip_amendments"

    const val ONLINE_CHECK_IN_CLOSED = "online_check_in_closed"
    const val ONLINE_CHECK_IN_CLOSED_FLIGHTS = "online_check_in_closed_flights"
    /**
     * With ESSENTIAL_TAB_POSITION after the gap, the tab positions run 0 to 3 with no holes and
     * can serve as zero-based indices.
     */
    const val HOTEL_TAB_POSITION = 0
    const val FLIGHT_TAB_POSITION = 1
    const val TRANSFER_TAB_POSITION = 2

    const val ESSENTIAL_TAB_POSITION = 3
    const val TWILIGHT_CHECK_IN = "twilight_check_in"
    const val PARTIAL_CHECK_IN = "partial_check_in"

    const val BOARDING_PASSES = "boarding_passes"
    const val BOARDING_PASS_PAGE_REF = "pageRef"
    const val OUTBOUND_COUNT = "outBoundCount"
    const val INBOUND_COUNT = "inBoundCount"
    const val BOOKING_STATE = "bookingState"

    const val TRANSFERS_CARD = "transfers_card"
    const val OFFER_IMAGE_CARD = "offer_image_card"

    const val INBOUND = 1
    const val OUTBOUND = 0

    const val SELECTED_PASS_COUNT = "selectedPassCount"
    const val REMAINING_PASS_COUNT = "remainingPassCount"

    /**
     * The digits are field widths, not argument positions, so formatting 3 and 7 gives "3 /  7",
     * with the second number padded to two characters.
     */
    const val PAGE_INDICATOR = "%1d / %2d"

    /**
     * The key HPBS_OPEN_28_DAYS_BEFORE_DEPARTURE spells out 28 in its own text, so changing this
     * value does not change what that key says.
     */
    const val BOOKING_DAYS = 28

    /**
     * These values and TITLE start with a capital letter, and string equality is case-sensitive,
     * so "Hotel" and "hotel" do not match.
     */
    const val HPBST_HOTEL = "Hotel"
    const val HPBST_FLIGHTS = "Flights"
    const val HPBST_TRANSFERS = "Transfers"
    const val HPBST_VILLA = "Villa"
    const val HPBST_ESSENTIALS = "Essentials"

    const val HPBS_JOURNEY_ITINERARY = "journey_itinerary"
    const val HPBS_DESTINATION_GUIDE = "destination_guide"
    const val HPBS_RESORT_GUIDE = "resort_guide"
    const val HPBS_TRANSLATOR = "translator"
    const val HPBS_WELCOME_INFO = "welcome_info"
    const val HPBS_NOT_AVAILABLE = "not_available"

    const val HPBS_ONLINE_CHECK_IN_OPEN = "online_check_in_open"
    const val HPBS_AVAILABLE = "available"
    const val HPBS_PAYMENT_COMPLETE = "complete"
    const val HPBS_PAYMENT_OUTSTANDING = "payment_outstanding"
    const val HPBS_PAYMENT_OVERDUE = "payment_overdue"
    const val HPBS_OPEN_28_DAYS_BEFORE_DEPARTURE = "open_28_days_before_departure"
    const val HPBS_PLEASE_GO_TO_AIRPORT_CHECK_IN_DESK = "please_go_to_airport_check_in_desks"
    const val HPBS_ITEM_TAG = "hpbs_item_tag"
    const val HPBS_IMPRESSION = "hpbs_impression"
    const val HPBS_WELCOME_HOME_STATE = "hpbs_welcome_home_state"

    const val MEET_YOUR_CUSTOMER_HELPER_TAG = "meet_your_customer_helper"

    const val ROOMS = "rooms"
    const val BRAND_DIRECTIONAL_PAGE = "brand_directional_page"

    const val FLIGHT_OUT = "flight_out"

    const val PROMO = "promo"
}
