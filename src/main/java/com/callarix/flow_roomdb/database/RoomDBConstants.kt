package com.callarix.flow_roomdb.database

/**
 * Class is used to store all the keys which is used to store the fetched data in the RoomDB.
 */
class RoomDBConstants {
    /**
     * Naming the companion ENTITY lets callers write either RoomDBConstants.X or
     * RoomDBConstants.ENTITY.X.
     */
    companion object ENTITY {

        /** This "app_config" is use to store the App Config**/
        const val APP_CONFIG_KEY = "app_config"

        /** This "single_app_config" is use to store the App Config**/
        const val SINGLE_APP_CONFIG_KEY = "single_app_config"

        /** This  " recent_search_key " is use to store the must recent flight search  query parameter**/
        const val RECENT_SEARCH_FLIGHT_KEY = "recent_search_key"

        /** This  " recent_search_fcp_key " is use to store the must recent full charter flight search query parameter**/
        const val RECENT_SEARCH_FCP_KEY = "recent_search_fcp_key"

        /** This  " recent_search_beach_key " is use to store the must recent Beach & Leisure search query parameter**/
        const val RECENT_SEARCH_BEACH_KEY = "recent_search_beach_key"

        /** This  " recent_search_city_breaks_key " is use to store the must recent City Breaks search query parameter**/
        const val RECENT_SEARCH_CITY_BREAKS_KEY = "recent_search_city_breaks_key"

        /** This  " recent_search_vibe_key " is use to store the must recent Vibe search query parameter**/
        const val RECENT_SEARCH_VIBE_KEY = "recent_search_vibe_key"

        /** This  " recent_search_indulgent_escape_key " is use to store the must recent Indulgent Escape search query parameter**/
        const val RECENT_SEARCH_INDULGENT_ESCAPE_KEY = "recent_search_indulgent_escape_key"

        /** This  " recent_viewed_key " is use to store the must recent viewed property query parameter**/
        const val RECENT_VIEWED_KEY = "recent_viewed_key"

        /** This "hpbs_config" is use to store the HPBS Config**/
        const val HPBS_CONFIG_KEY = "hpbs_config"

        /** This "hpbs_feature_config" is use to store the HPBS Features Config**/
        const val HPBS_FEATURE_CONFIG_KEY = "hpbs_feature_config"

        /** This "side_menu_config_menu" is use to store the Side Menu Config**/
        const val SIDE_MENU_CONFIG_KEY = "side_menu_config_menu"


        /** This "home_page_aem_config_key" is use to store the Home page AEM Config**/
        const val HOME_PAGE_AEM_CONFIG_KEY = "home_page_aem_config_key"

        /** This "departure_schedule_ie_for_" is use to store the Flight Departures IE schedule Config**/
        const val DEPARTURE_SCHEDULE_IE_FOR = "departure_schedule_ie_for_"
        /** This "departure_schedule_vibe_for_" is use to store the Flight Departures Vibe schedule Config**/
        const val DEPARTURE_SCHEDULE_VIBE_FOR = "departure_schedule_vibe_for_"
        /** This "departure_schedule_fcp_for" is use to store the Flight Departures FCP schedule Config**/
        const val DEPARTURE_SCHEDULE_FCP_FOR = "departure_schedule_fcp_for"
        /** This "departure_schedule_for_" is use to store the Flight Departures schedule Config**/
        const val DEPARTURE_SCHEDULE_FOR = "departure_schedule_for_"
        /** This "homepage_aem_key_holiday" is use to store the Holiday Home page**/
        const val HOMEPAGE_AEM_KEY_HOLIDAY = "homepage_aem_key_holiday"
        /** This "homepage_aem_key_flight" is use to store the Flight Home page**/
        const val HOMEPAGE_AEM_KEY_FLIGHT = "homepage_aem_key_flight"

        /**
         * These strings are persisted as row keys. Changing a value leaves rows written under the
         * old string unreachable rather than migrated.
         */
        const val FLIGHT_RESOURCES_KEY = "flight_resources_key"
        const val FLIGHT_RESOURCES_KEY_IE = "flight_resources_key_ie"
        const val FLIGHT_RESOURCES_KEY_VIBE = "flight_resources_key_vibe"

        /**
         * Each key has its own variant suffix, so each variant is cached in a separate row.
         */
        const val FLIGHT_SECTOR_KEY = "flight_sector_key"
        const val FLIGHT_SECTOR_KEY_IE = "flight_sector_key_ie"
        const val FLIGHT_SECTOR_KEY_VIBE = "flight_sector_key_vibe"
        const val FLIGHT_SECTOR_KEY_FCP = "flight_sector_key_fcp"

        const val FLIGHT_ALL_AIRPORTS_KEY = "flight_all_airports_key"
        /**
         * Unlike its siblings, the constant name lacks "_KEY" while the value ends in "_key".
         * Search by value when tracing stored rows.
         */
        const val FLIGHT_EXTENSIBLE_SETTINGS = "flight_extensible_settings_key"

        @Retention(
            AnnotationRetention.SOURCE
        )
        /**
         * SOURCE retention discards this annotation at compile time. Nothing can read it by
         * reflection at runtime.
         */
        annotation class EntityType

        /**
         * Each page key below stores its content as a separate row. Two constants must never share
         * a value, or they overwrite each other's data.
         */
        const val MY_JET2_NATIVE_BOOKING_REQUEST_ACCESS_KEY = "my_jet2_native_booking_request_access"

        const val MY_JET2_NATIVE_BOOKING_KEY = "my_jet2_native_booking"
        const val MY_JET2_NATIVE_FRIENDS_AND_FAMILY_KEY = "my_jet2_native_friends_and_family"
        const val MY_JET2_NATIVE_ACCOUNT_PAGE_KEY = "my_jet2_native_account_page"
        const val MY_JET2_NATIVE_GROUP_QUOTE_KEY = "my_jet2_native_group_quote"
        const val MY_JET2_NATIVE_PERSONAL_DETAILS_KEY = "my_jet2_native_personal_details"
        /**
         * The stored value omits "native" although the constant name includes it. Match on the
         * string, not the name.
         */
        const val MY_JET2_NATIVE_ACCESSIBILITY_PREFERENCE_QUESTION_KEY =
            "my_jet2_accessibility_preferences_question"
        const val MY_JET2_NATIVE_ACCESSIBILITY_PREFERENCE_KEY =
            "my_jet2_accessibility_preferences"
        const val MY_JET2_NATIVE_ERROR_PAGE_KEY =
            "my_jet2_native_error_page"
        const val MY_JET2_NATIVE_HUB_PAGE_KEY = "my_jet2_native_hub_page"
        const val MY_JET2_NATIVE_SERVICE_UNAVAILABLE_KEY = "my_jet2_native_service_unavailable"
        const val MY_JET2_NATIVE_OFFERS_KEY = "my_jet2_native_offers"

        /**
         * This is kept apart from the native page keys above, although the value shares the
         * "my_jet2" prefix.
         */
        const val MY_JET2_HUB_CONFIG_KEY = "my_jet2_hub_config"

        /** This  "checklist_booking_reference" is use to store the booking reference for checklist **/
        const val CHECKLIST_BOOKING_REFERENCE = "checklist_booking_reference"

        /** This "interactive_checklist_config" is use to store the interactive checklist configuration **/
        const val INTERACTIVE_CHECKLIST_CONFIG_KEY = "interactive_checklist_config"

        /** This "inspirational_search_config" is use to store the inspirational search configuration feature flipping**/
        const val INSPIRATIONAL_SEARCH_CONFIG_KEY = "inspirational_search_config"

        /** This "customer_helper_visit_key" is use to store the customer helper visits **/
        const val CUSTOMER_HELPER_VISIT_KEY = "customer_helper_visit_key"
    }
}
