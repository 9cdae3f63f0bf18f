/*
 * Builds AppsFlyer search-event parameters from a SearchData and passes them to
 * AppsFlyerEventHelper under a fixed event name. Both methods fill the same map in the same order:
 * the user identifier from shared preferences, departure and destination strings from
 * SearchAnalyticsUtils, formatted dates, upper-cased locations, passenger counts and the flight
 * brand label. They differ only in sending af_search_flight or af_search. No state is kept between
 * calls, and each call reads preferences afresh.
 */
package com.callarix.ui_flight_smart_search.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.appsflyer.AppsFlyerEventHelper
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.toRecentSearchDepartDataList
import com.callarix.block_flight_search_provider.models.destination.toFlightLevelOneList
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import java.util.Locale

@StabilityInferred(parameters = 1)
class FlightSearchAppsFlyerEventImpl : FlightSearchAppsFlyerEvent {
    override fun sendAppsFlyerEvent(searchData: SearchData, isReturn: Boolean) {
        // Values are typed Any so that string dates and integer passenger counts can share one
        // map.
        val eventParameters = mutableMapOf<String, Any>()

        // Get user identifier from shared preferences
        val userIdentifier = SharedPrefUtils.getPref("user identifier", "")

        // Extract location data
        val departure: String = SearchAnalyticsUtils.getDepartureForFlight(
            searchData.departureDataList.toRecentSearchDepartDataList() as ArrayList<DepartureData>
        )
        val destinations: String = SearchAnalyticsUtils.getDestinationsForFlight(
            searchData.destinationDataList.toFlightLevelOneList() as ArrayList<FlightDestinationLevelOne>
        )

        // Add user identifier if available
        userIdentifier?.let {
            // The key is skipped only when getPref returns null, so an empty-string result is
            // still sent as af_customer_user_id.
            eventParameters["af_customer_user_id"] = it
        }

        // Format dates
        val departureDate = SearchAnalyticsUtils.formatDateYYYMMDD(searchData.departDateSelected.toString())

        // af_date_b is always present. It holds the formatted return date only for a return search
        // that has a return date, and the literal text "null" otherwise, so a one-way search and a
        // dateless return search send the same value.
        if (isReturn) {
            if (searchData.returnDateSelected != null) {
                eventParameters["af_date_b"] =
                    SearchAnalyticsUtils.formatDateYYYMMDD(searchData.returnDateSelected.toString())
            } else {
                eventParameters["af_date_b"] = "null"
            }
        } else {
            eventParameters["af_date_b"] = "null"
        }

        // A null departDateSelected reaches formatDateYYYMMDD as the text "null", because toString
        // on a null reference yields that string.
        eventParameters["af_date_a"] = departureDate

        // Uppercase locations
        eventParameters["af_destination_a"] = departure.uppercase(Locale.getDefault())
        // uppercase(Locale.getDefault()) follows the device locale, so under a Turkish locale "i"
        // becomes "İ". SearchAnalyticsImpl uses Locale.ROOT for its case changes instead.
        eventParameters["af_destination_b"] = destinations.uppercase(Locale.getDefault())

        // Add passenger information
        eventParameters["af_num_adults"] = searchData.passengers.mAdultCount
        // Children here come from mChildrenOver2Count, whereas the PAX_config values in
        // SearchAnalyticsImpl use mChildCount.
        eventParameters["af_num_children"] = searchData.passengers.mChildrenOver2Count
        eventParameters["af_num_infants"] = searchData.passengers.mInfantCount

        eventParameters["af_content_type"] = HolidayType.Flight.bradNameForAnalytics
        // The same brand label is sent under both af_content_type and AFEventParamSubBrandType.
        eventParameters["AFEventParamSubBrandType"] = HolidayType.Flight.bradNameForAnalytics

        // Send the AppsFlyer event
        AppsFlyerEventHelper.sendAppsFlyerEvent("af_search_flight", eventParameters)
    }

    /**
     * Keys and values match sendAppsFlyerEvent one for one, so a parameter added to only one of
     * the two methods appears only in that method's event.
     */
    override fun sendFlightAppsFlyerEvent(searchData: SearchData, isReturn: Boolean) {
        val eventParameters = mutableMapOf<String, Any>()

        // Get user identifier from shared preferences
        val userIdentifier = SharedPrefUtils.getPref("user identifier", "")

        // Extract location data
        val departure: String = SearchAnalyticsUtils.getDepartureForFlight(
            searchData.departureDataList.toRecentSearchDepartDataList() as ArrayList<DepartureData>
        )
        val destinations: String = SearchAnalyticsUtils.getDestinationsForFlight(
            searchData.destinationDataList.toFlightLevelOneList() as ArrayList<FlightDestinationLevelOne>
        )

        // Add user identifier if available
        userIdentifier?.let {
            eventParameters["af_customer_user_id"] = it
        }

        // Format dates
        val departureDate = SearchAnalyticsUtils.formatDateYYYMMDD(searchData.departDateSelected.toString())

        if (isReturn) {
            if (searchData.returnDateSelected != null) {
                eventParameters["af_date_b"] =
                    SearchAnalyticsUtils.formatDateYYYMMDD(searchData.returnDateSelected.toString())
            } else {
                eventParameters["af_date_b"] = "null"
            }
        } else {
            eventParameters["af_date_b"] = "null"
        }

        eventParameters["af_date_a"] = departureDate

        // Uppercase locations
        eventParameters["af_destination_a"] = departure.uppercase(Locale.getDefault())
        eventParameters["af_destination_b"] = destinations.uppercase(Locale.getDefault())

        // Add passenger information
        eventParameters["af_num_adults"] = searchData.passengers.mAdultCount
        eventParameters["af_num_children"] = searchData.passengers.mChildrenOver2Count
        eventParameters["af_num_infants"] = searchData.passengers.mInfantCount

        eventParameters["af_content_type"] = HolidayType.Flight.bradNameForAnalytics
        eventParameters["AFEventParamSubBrandType"] = HolidayType.Flight.bradNameForAnalytics

        // Send the AppsFlyer event
        AppsFlyerEventHelper.sendAppsFlyerEvent("af_search", eventParameters)
    }
}
