/*
 * Builds an AppsFlyer search event from the most recent search in
 * SearchDataManager.recentSearchData and sends it through AppsFlyerEventHelper, taking the
 * sub-brand from the holiday type passed in. Both methods fill the same parameters in the same way
 * and differ only in the event name, so a change to one parameter has to be made in both. Recent
 * search data, including a departure selection, must be set before either method is called.
 */
package com.callarix.ui_smart_search.analytics

import com.callarix.appsflyer.AppsFlyerEventHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.LinkedHashMap
import java.util.Locale

class SmartSearchAppsFlyerEventImpl : SmartSearchAppsFlyerEvent {

    /**
     *  Sends the AppsFlyer search event
     */
    override fun sendAppsFlyerEvent(currentHolidayType: Int) {
        // Read once into a local so every parameter below comes from the same search object.
        val searchData = SearchDataManager.recentSearchData

        // LinkedHashMap keeps insertion order, so the parameters reach the helper in the order
        // they are put below.
        val appsFlyerEventMap = LinkedHashMap<String, Any>()

        // Beach maps to the fixed brand literal; every other holiday type supplies its own
        // bradNameForAnalytics value.
        val poBrand = if (getHolidayType(currentHolidayType) == HolidayType.Beach)
            "ExampleBrand" else getHolidayType(currentHolidayType).bradNameForAnalytics

        val user = SharedPrefUtils.getPref("user identifier", "")

        // The !! throws NullPointerException when no departure is selected, so this line fails
        // before any event is sent.
        val departure =
            AirportsDetailManager.getSelectedAirports(searchData.departureSelected!!)

        val destination =
            AirportsDetailManager.getSelectedAirports(searchData.destinationSelected.airportCodeGroup)

        // The user id goes in only when getPref returns non-null, because the map's Any value type
        // cannot hold null; otherwise the key is left out.
        if (user != null)
            appsFlyerEventMap["af_customer_user_id"] = user

        appsFlyerEventMap["af_date_a"] =
            SearchAnalyticsUtils.formatDateYYYMMDD(searchData.leavingDateSelected.toString())
        appsFlyerEventMap["AFEventParamLengthofStay"] = searchData.durationNightsSelected
        // Airport codes are upper-cased with the device's default locale before being sent.
        appsFlyerEventMap["af_destination_a"] = departure.uppercase(Locale.getDefault())
        appsFlyerEventMap["af_destination_b"] = destination.uppercase(Locale.getDefault())
        appsFlyerEventMap["af_num_adults"] =
            SearchUtils.getTotalAdults(searchData.guestRooms)
        // Infants are subtracted from the children total; for example 3 children and 1 infant give
        // 2 here and 1 in af_num_infants.
        appsFlyerEventMap["af_num_children"] =
            SearchUtils.getTotalChildren(searchData.guestRooms) - SearchUtils.getTotalInfants(
                searchData.guestRooms
            )
        appsFlyerEventMap["af_num_infants"] =
            SearchUtils.getTotalInfants(searchData.guestRooms)
        appsFlyerEventMap["af_content_type"] = "ExampleBrand"
        appsFlyerEventMap["AFEventParamSubBrandType"] = poBrand

        // The af_search event name is what separates this event from the holidays variant.
        AppsFlyerEventHelper.sendAppsFlyerEvent(
            eventName = "af_search",
            eventMap = appsFlyerEventMap
        )
    }

    /**
     * Sends the AppsFlyer search event for holidays
     */
    override fun sendHolidaysAppsFlyerEvent(currentHolidayType: Int) {
        val searchData = SearchDataManager.recentSearchData
        val appsFlyerEventMap = LinkedHashMap<String, Any>()
        val poBrand = if (getHolidayType(currentHolidayType) == HolidayType.Beach)
            "ExampleBrand" else getHolidayType(currentHolidayType).bradNameForAnalytics

        val user = SharedPrefUtils.getPref("user identifier", "")

        val departure =
            AirportsDetailManager.getSelectedAirports(
                searchData.departureSelected!!
            )
        val destination =
            AirportsDetailManager.getSelectedAirports(
                searchData.destinationSelected.airportCodeGroup
            )
        if (user != null)
            appsFlyerEventMap["af_customer_user_id"] = user

        appsFlyerEventMap["af_date_a"] =
            SearchAnalyticsUtils.formatDateYYYMMDD(searchData.leavingDateSelected.toString())
        appsFlyerEventMap["AFEventParamLengthofStay"] = searchData.durationNightsSelected
        appsFlyerEventMap["af_destination_a"] = departure.uppercase(Locale.getDefault())
        appsFlyerEventMap["af_destination_b"] = destination.uppercase(Locale.getDefault())
        appsFlyerEventMap["af_num_adults"] =
            SearchUtils.getTotalAdults(searchData.guestRooms)
        appsFlyerEventMap["af_num_children"] =
            SearchUtils.getTotalChildren(searchData.guestRooms) - SearchUtils.getTotalInfants(
                searchData.guestRooms
            )
        appsFlyerEventMap["af_num_infants"] =
            SearchUtils.getTotalInfants(searchData.guestRooms)
        appsFlyerEventMap["af_content_type"] = "ExampleBrand"
        appsFlyerEventMap["AFEventParamSubBrandType"] = poBrand
        // Identical parameters to sendAppsFlyerEvent, sent under the af_search_holiday event name.
        AppsFlyerEventHelper.sendAppsFlyerEvent(
            eventName = "af_search_holiday",
            eventMap = appsFlyerEventMap
        )
    }
}
