/*
 * Gathers the strings used with the Dynatrace agent: the preference key the helpers read to decide
 * whether reporting is allowed, readable labels for user actions and their outcomes, and the
 * action name and value key used to link a session cookie. Editing a label's text changes the name
 * it carries wherever it is passed to the agent, so reports before and after the edit will not
 * line up.
 */
package com.callarix.dynatrace

object DynatraceConstants {

    // ONETRUST Dynatrace Consent key
    const val ONETRUST_DYNATRACE_CONSENT = "dynatrace_consent_given"


    /**
     * Paired labels for the two outcomes of a refresh-token call; the same success and failure
     * pairing shows up again below for the account check.
     */
    const val REFRESH_TOKEN_API_SUCCESS = "Refresh token api success"
    const val REFRESH_TOKEN_API_FAILURE = "Refresh token api failure"



    const val MY_JET2_LOGIN_SUCCESS_DIRECT = "MyTravel successful direct logged in"
    const val MY_JET2_LOGIN_SUCCESS_INDIRECT = "MyTravel successful indirect logged in"
    const val MY_JET2_ACCOUNT_CTA_CLICK = "Touch on account Tabbar CTA"
    const val HOME_TAB_CLICK = "Touch on Home Tabbar CTA"
    /**
     * The Trade label differs only by its suffix, so the two tile touches stay distinct when both
     * are reported.
     */
    const val HPBS_TILE_CLICK_DIRECT = "Touch on HPBS Tile CTA"
    const val HPBS_TILE_CLICK_TRADE = "Touch on HPBS Tile CTA (Trade)"
    const val HOLIDAY_SEARCH_TAB_CLICK = "Touch on Holiday Tabbar CTA"
    const val HOLIDAY_BOOKING_TAB_CLICK = "Touch on Bookings Tabbar CTA"
    const val MY_JET2_ACCOUNT_API_YES = "MyTravel account user present"
    const val MY_JET2_ACCOUNT_API_NO = "MyTravel account user deleted"


    // Holidays
    const val HOLIDAY_SEARCH_BANNER_CLICK = "Touch on Holiday Search CTA"
    const val CHOOSE_DATE = "Choose Date"
    const val CHOOSE_NIGHTS = "Choose Nights"
    const val ADD_ROOM_CTA_CLICK = "Add another room CTA"
    const val CONTINUE_CTA_CLICK = "Touch on Continue CTA"
    const val DONE_CTA_CLICK = "Touch on Done CTA"
    const val HOLIDAYS_LOGIN_CTA_CLICK = "Touch on Log in CTA"
    const val MANAGE_HOLIDAY_BOOKING_CTA_CLICK = "Touch on Manage holiday booking CTA"


    // Flights
    const val CLOSE_ICON_CLICK = "Touch on Close CTA"
    const val GET_BOARDING_PASSES_CTA_CLICK = "Touch on Get boarding passes CTA"
    const val USEFUL_DOCUMENTS_CTA_CLICK = "Touch on Useful documents"
    const val FLIGHTS_LOGIN_CTA_CLICK = "Touch on flight Log in CTA"
    const val MANAGE_FLIGHT_ONLY_BOOKING_CTA_CLICK = "Touch on Manage flight only booking CTA"


    // City Breaks
    const val CITY_BREAKS_FIND_MY_HOLIDAY_CTA_CLICK = "Touch on Find my city break CTA"
    const val CITY_BREAKS_INSPIRATIONAL_CLICK = "Touch on Inspiration Carousal CityBreaks CTA"
    const val CITY_BREAKS_DEPARTURE_SELECTION = "Choose CityBreaks Departure Airport"


    const val HOLIDAY_FIND_MY_HOLIDAY_CTA_CLICK = "Touch on Find my holiday CTA"
    const val HOLIDAY_DOCUMENTS_CTA_CLICK = "Touch on Holiday documents CTA"

    /**
     * Used together by DynatraceHelper.linkQuantumSession: the cookie is reported under the first
     * key inside an action named by the second.
     */
    const val QUANTUM_SESSION_COOKIES = "qm_session_cookie"
    const val QUANTUM_SESSION_LINK = "QM_Session_Link"

}
