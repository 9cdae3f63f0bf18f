/*
 * String names and values for Adobe tracking: XDM keys and the screen-view event type used by
 * AdobeEventHelper, consent values, screen and page names, response status labels, messaging
 * surface names and mbox names. Values are compile-time constants, so callers inline them and must
 * match them exactly.
 */
package com.callarix.block_adobe

object AdobeEventConstants {
    /**
     * The text "null", which is also what a null reference becomes through toString; it is not a
     * null value.
     */
    const val NULL = "null"
    const val ADOBE_SCREEN_VIEW_EVENT = "application.screenView"
    /**
     * AdobeEventHelper uses this as the XDM key of the nested map that holds the viewed screen
     * name.
     */
    const val ADOBE_TENANT_ID = "environment"
    const val ADOBE_EVENT_TYPE = "eventType"
    const val ADOBE_VIEW_SCREEN = "viewedScreen"
    const val ADOBE_CONSENT = "consents"
    const val ADOBE_CONSENT_VAL = "val"
    /**
     * Consent answers are single letters rather than booleans.
     */
    const val ADOBE_CONSENT_YES = "y"
    const val ADOBE_CONSENT_NO = "n"
    const val ADOBE_CONSENT_COLLECT = "collect"
    /**
     * AdobeEventHelper.createIdentityMap uses this as the namespace for the logged-in account id.
     */
    const val ADOBE_JET2_ID = "J2ID"
    const val ADOBE_DESTINATION_HOLIDAYS = "destinationHolidays"
    const val ADOBE_HOLIDAY_OPTIONS = "holiday _options"
    const val ADOBE_HPBS = "hpbs"
    const val ADOBE_BOARDING_PASSES = "boarding_passes"
    const val ADOBE_HOLIDAY_DETAILS = "holiday_details"
    const val ADOBE_ONBOARDING_JOURNEY = "onboarding_journey"
    const val ADOBE_FILTER_APPLIED = "filter_applied"
    const val ADOBE_PASSENGER_DETAILS = "passenger_details"
    const val ADOBE_CHECKOUT = "checkout"
    const val ADOBE_YOUR_BOOKING = "your_bookings"
    const val ADOBE_APP_HOMEPAGE = "homepage"
    /**
     * Response status labels, from empty_response to unknown.
     */
    const val ADOBE_EMPTY_RESPONSE = "empty_response"
    const val ADOBE_ALREADY_MADE_A_SEARCH = "already_made_a_search"
    const val ADOBE_INVALID_RESPONSE = "invalid_response"
    const val ADOBE_NO_RESPONSE = "no_response"
    const val ADOBE_INVALID_DATA = "invalid_data"
    const val ADOBE_VALID_RESPONSE = "valid_response"
    const val ADOBE_UNKNOWN_RESPONSE = "unknown"
    const val ADOBE_ESSENTIALS = "essentials"
    const val ADOBE_OFFERS = "offers"
    const val ADOBE_INBOX = "inbox"
    /**
     * Smart search panel names; the holiday ones end with a panel type.
     */
    const val ADOBE_FCP_SMART_SEARCH = "fcp_smart_search_panel"
    const val ADOBE_FLIGHT_SMART_SEARCH = "flights_smart_search_panel"
    const val ADOBE_HOLIDAY_SMART_SEARCH_BEACH = "hols_smart_search_panel_beach"
    const val ADOBE_HOLIDAY_SMART_SEARCH_CITYBREAK = "hols_smart_search_panel_citybreak"
    const val ADOBE_HOLIDAY_SMART_SEARCH_IE = "hols_smart_search_panel_indulgentescapes"
    const val ADOBE_HOLIDAY_SMART_SEARCH_VIBE = "hols_smart_search_panel_vibe"
    /**
     * Messaging surface names begin with "#", unlike the screen names above.
     */
    const val ADOBE_MESSAGING_SURFACE_REBOOK_OFFER_CARD = "#appRebookingOffersCard"
    const val ADOBE_MESSAGING_SURFACE_INBOX_MESSAGING = "#inboxOfferBanner"
    const val ADOBE_MESSAGING_SURFACE_DESTINATION_HOLIDAYS = "#destinationHolidays"
    const val AJO_SURFACE_MYJET2_LOGGED_IN = "#appSearchPanel_LoggedIn"
    const val AJO_SURFACE_MYJET2_LOGGED_OUT = "#appSearchPanel_LoggedOut"
    const val ADOBE_COOKIES_NOT_ACCEPTED = "cookies_not_accepted"
    /**
     * Mbox names use mixed case with no underscores.
     */
    const val ADOBE_MBOX_INSPIRATIONAL_CAROUSEL = "InspirationalCarouselApp"
    const val ADOBE_MBOX_ONBOARDING_JOURNEY_SIGNED_IN = "onboardingJourneySignedIn"
    const val ADOBE_MBOX_ONBOARDING_JOURNEY_SIGNED_OUT = "onboardingJourneySignedOut"
    const val ADOBE_MBOX_PROMO_CAROUSEL = "PromoCarouselApp"
    const val ADOBE_MY_JET2_HUB = "myJet2_hub"
    const val ADOBE_MY_JET2_LOGIN = "myJet2_login"
    const val ADOBE_MMB_HOME = "mmb_home"
    const val ADOBE_MMB_LOGIN = "mmb_login"
}
