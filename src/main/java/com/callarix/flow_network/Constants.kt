/*
 * Holds the request paths and string labels that the network layer works with: relative endpoint
 * paths starting with a slash, one absolute base URL, a timeout and orientation codes. Properties
 * declared var can be reassigned at runtime, so their value is whatever was last written; const
 * val ones are fixed at compile time.
 */
package com.callarix.flow_network

object Constants {
    /**
     * Each settings path here is EXTENSIBLE_SETTING_END_POINT plus a name query parameter, so
     * changing only the name value selects different settings.
     */
    var SIDE_MENU_CONFIG_END_POINT = "/client/scapi/extensible/settings?name=sidemenu_config"
    var APP_CONFIG_END_POINT = "/client/scapi/extensible/settings?name=feature_config"
    const val SEARCH_SETTING_PARAM = "SearchSettings"
    var DORVOTIA_CONFIG_END_POINT = "/client/scapi/extensible/settings?name=dorvotia_config"
    var SINGLE_APP_CONFIG_END_POINT = "/client/scapi/extensible/settings?name=homepage_config"
    var HPBS_CONFIG = "/client/scapi/extensible/settings?name=hpbs_config_v7"
    var HPBS_CONFIG_FEATURE = "/client/scapi/extensible/settings?name=hpbs_feature_config"
    const val APP_FORCED_UPGRADE_CONFIG_END_POINT =
        "/client/scapi/extensible/settings?name=forceupgrade_config"
    /**
     * The only absolute URL here; it ends in the same /graphql/execute.json segment that
     * SEARCH_BRAND_PANEL begins with.
     */
    var AEM_BASE_URL = "https://content.airline.example/graphql/execute.json"
    var INSPIRATIONAL_SEARCH_CONFIG =
        "/client/scapi/extensible/settings?name=Inspirational_Search_config"
    var SINGLE_TO_SINGLE_FLEXIBLE_SEARCH_CONFIG =
        "/client/scapi/extensible/settings?name=single_to_single_flexible_search_config"
    const val SEARCH_BRAND_PANEL = "/graphql/execute.json/dig-ex-search/search-panel-native-app"
    const val ALL_AIRPORT_INFORMATION_END_POINT =
        "/api/search/airportinformation/allairportinformation"
    /**
     * This and the spaced or upper-case strings below are labels, not paths; their text is their
     * identity, so editing one breaks any comparison made with the old text.
     */
    const val ALL_URL_UPDATED = "ALL_URL_UPDATED"
    const val PLF_STATUS_END_POINT = "/client/scapi/booking/passenger-locator"
    const val GET_FLY_DATES_END_POINTS = "/api/search/getflydates"
    const val SELECTED_MYJET2_ENV = "selected my jet2 env"
    var MY_JET2_CONFIG_END_POINT =
        "/client/scapi/extensible/settings?name=myjet2_account_config"
    var MY_JET2_SIDE_MENU_CONFIG_END_POINT =
        "/client/scapi/extensible/settings?name=sidemenu_config_myjet2"
    const val BOOKING_SUMMARY_END_POINT = "/holidays/booking"
    const val DORVOTIA_KIOSK_OVERRIDE_VALIDATE_ENDPOINT = "/kiosk-override/validate"
    const val DORVOTIA_KIOSK_OVERRIDE_SUBMIT_ENDPOINT = "/kiosk-override/submit"
    const val DORVOTIA_PASSENGER_SEARCH_ENDPOINT = "/api/dcs/passenger-search"
    const val DORVOTIA_BAGTAG_DETAILS_ENDPOINT = "/api/dcs/bag-tag-details"
    const val UPDATED_HOME_CONFIG_BASE_PATH = "updated_home_config_base_path"
    const val UPDATED_HOME_CONFIG_END_POINT = "update home config endpoint"
    /**
     * Typed Long so it can be handed without conversion to calls that take a Long; the unit is set
     * by whatever reads it.
     */
    const val NETWORK_TIMEOUT: Long = 60
    /**
     * These labels come in base path and end point pairs for the same config, such as the HPBS
     * pair below; equal text in two labels would make them indistinguishable.
     */
    const val UPDATE_MYJET2_CONFIG_BASE_PATH = "update myjet2 config base path"
    const val UPDATE_MYJET2_CONFIG_END_POINT = "update myjet2 config end point"
    const val UPDATE_MYJET2_SIDE_MENU_CONFIG_BASE_PATH =
        "update myjet2 side menu config base path"
    const val UPDATE_INSPIRATIONAL_CONFIG_BASE_PATH =
        "update inspirational config base path"
    const val UPDATED_TRANSFERS_BASE_URL = "update transfers url"
    const val UPDATE_MYJET2_SIDE_MENU_CONFIG_END_POINT =
        "update myjet2 side menu config end point"
    const val UPDATE_HPBS_CONFIG_BASE_PATH = "update hbps config base path"
    const val UPDATE_HPBS_CONFIG_END_POINT = "update hpbs config end point"
    const val UPDATE_DORVOTIA_CONFIG_END_POINT = "update dorvotia config end point"
    const val UPDATE_DORVOTIA_CONFIG_BASE_PATH = "update dorvotia config base path"
    const val UPDATE_INSPIRATIONAL_SEARCH_CONFIG_END_POINT =
        "update inspirational search config end point"
    const val UPDATED_SIDE_MENU_CONFIG_BASE_PATH = "updated_side_menu_config_base_path"
    const val UPDATED_SIDE_MENU_END_POINT = "update side menu endpoint"
    const val UPDATED_FEATURE_CONFIG_BASE_PATH = "updated_feature_config_base_path"
    const val UPDATED_FEATURE_CONFIG_END_POINT = "update feature config endpoint"
    const val UPDATED_CONFIG_BASE_URL = "updated config base url"
    const val UPDATED_AEM_BASE_URL = "updated aem base url"
    const val EXTENSIBLE_SETTING_END_POINT = "/client/scapi/extensible/settings"
    /**
     * These match Android's Configuration values, where portrait is 1 and landscape is 2, so they
     * compare directly with a configuration's orientation.
     */
    const val ORIENTATION_PORTRAIT = 1
    const val ORIENTATION_LANDSCAPE = 2
    /**
     * Google and Samsung each have a single path and the same path plus /multiple; the hash path
     * exists only in a multiple form.
     */
    const val GOOGLE_WALLET_API = "/api/boarding-passes/wallet/google"
    const val GOOGLE_WALLET_MULTIPLE_BP_API = "/api/boarding-passes/wallet/google/multiple"
    const val SAMSUNG_WALLET_MULTIPLE_BP_HASH_API = "/api/boarding-passes/wallet/hash/multiple"
    const val SAMSUNG_WALLET_MULTIPLE_BP_API = "/api/boarding-passes/wallet/samsung/multiple"
    const val SAMSUNG_WALLET_API = "/api/boarding-passes/wallet/samsung"
    const val SECTOR_API_END_POINT = "/client/scapi/searchpanels/flightsectors/getsectors"
    const val SEARCH_RESOURCES_END_POINT = "/api/jet2/searchresources/get"
    const val FLIGHT_BOOKING_SUMMARY_END_POINT = "/api/booking"
    const val UPDATED_HOLIDAY_BASE_URL = "update holiday url"
    const val UPDATED_FLIGHT_BASE_URL = "update flight url"
    const val UPDATED_FLIGHT_BOOKING_BASE_PATH = "UPDATED_FLIGHT_BOOKING_BASE_PATH"
    const val UPDATED_HOLIDAY_BOOKING_BASE_PATH = "UPDATED_HOLIDAY_BOOKING_BASE_PATH"
}
