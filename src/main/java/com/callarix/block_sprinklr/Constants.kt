/*
 * String constants: web and login URLs for two sites, URI scheme prefixes, two app deep links, and
 * key and value names.
 */
package com.callarix.block_sprinklr

object Constants {
    const val JET2COM_MMB_LOGIN_KEY = "https://www.flights.example/en/login"
    const val JET2HOLIDAYS_MMB_LOGIN_KEY = "https://www.holidays.example/mmb/direct/login"
    const val JET2COM_DOMAIN_KEY = "https://www.flights.example"
    const val JET2HOLIDAYS_DOMAIN_KEY = "https://www.holidays.example"
    const val EMAIL_ADDRESS_KEY = "mailto:"
    const val TELEPHONE_NUMBER_KEY = "tel:"
    const val DEEPLINK_KEY = "app:"
    const val WEB_VIEW_LINK_KEY = "https://app"
    const val HOLIDAY_HPBS_DEEP_LINK = "app://holidays_hpbs"
    const val FLIGHTS_HPBS_DEEP_LINK = "app://flights_hpbs"

    const val KEY_SCOPE = "scope"
    const val KEY_LANDING_SCREEN = "landingScreen"
    const val KEY_BOOKING_REF = "bookingRef"

    const val KEY_CHAT_INIT_BUNDLE = "chatInitialisationContext"
    const val KEY_CONTEXT_BUNDLE = "context"
    const val ACTION_ID = "actionId"

    /**
     * Fixed values; by name they match KEY_LANDING_SCREEN and KEY_SCOPE, but nothing here ties
     * them together.
     */
    const val VALUE_LANDING_SCREEN = "LAST_CONVERSATION"
    const val VALUE_SCOPE = "CONVERSATION"
}
