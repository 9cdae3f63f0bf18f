/*
 * Declares the analytics calls made by the flight search screens, one method per tracked
 * interaction; SearchAnalyticsImpl turns each call into a Firebase event. Default argument values
 * live here, and Kotlin forbids overrides from redeclaring them, so these defaults apply even when
 * calling through the implementation.
 */
package com.callarix.ui_flight_smart_search.analytics

import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

interface SearchAnalytics {
    /**
     * isFromInspirationalSearch defaults to false, which in SearchAnalyticsImpl selects the
     * page_redirect category and adds action Click.
     */
    fun sendEventForSearchFieldFrom(
        currentHolidayType: Int,
        isFromInspirationalSearch:Boolean = false,
        label: String,
        page: String
    )

    fun sendEventForSearchFieldTo(
        currentHolidayType: Int,
        isFromInspirationalSearch:Boolean = false,
        label: String,
        page: String
    )

    fun sendPOFEvent(
        category: String,
        action: String,
        label: String,
        departureDate: String,
        departureLocation: String?,
        arrivalLocation: String?
    )

    /**
     * isValidSearch and isRecentSearch do not decide whether the event is sent; they become its
     * Valid_Search and page_referral values.
     */
    fun findFlightsEvent(
        searchData: SearchData,
        searchUrl: String,
        isValidSearch: Boolean,
        isRecentSearch: Boolean,
    )

    fun sendEventTypeFilter(searchString: String, searchDestination: String, searchLevel: String)

    fun sendEventDestination(
        page: String,
        isReturn: Boolean,
        selectedAirportList: List<DestinationLevelOne>
    )

    fun sendEventDeparture(
        page: String,
        isReturn: Boolean,
        selectedAirportList: List<DepartureData>
    )

    fun sendEventCalendar(departureDate: String, returnDate: String, isReturn: Boolean)

    fun sendEventAirportToggle(label: String, isReturn: Boolean)

    fun sendEventRecentSearchEdit()

    /**
     * itemCount, itemPosition and bothBrandsCount default to empty strings, and the implementation
     * leaves a key out whenever its string is empty. eventName is used as the Firebase event name
     * itself.
     */
    fun sendRecentSearchEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        eventName: String,
        itemCount: String = "",
        itemPosition: String = "",
        subText: String,
        bothBrandsCount: String = ""
    )

    fun sendRemoveRecentSearchEvent(
        action: String,
        label: String,
        brand: String,
        pageRedirect: String,
    )

    /**
     * An empty subText, the default, leaves sub_text out of the event.
     */
    fun sendFlightRecentSearchPopUpImpressionEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        subText: String = ""
    )

    fun sendFlightRecentSearchPopUpClickEvent(
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        subText: String
    )

    fun sendPaxEvent(passengers: Passengers, isReturn: Boolean)

    /**
     * subText and testVariation default to empty, and each empty value leaves its key out of the
     * page_view event.
     */
    fun sendFlightPageViewImpressionEvent(
        brand: String,
        pageReferral: String,
        countOfRecentSearches: Int,
        bookingReference: String,
        label: String,
        subText: String = "",
        testVariation: String = ""
    )

    fun sendDestinationClickAndImpressionEvent(
        action : String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        isGeoLocation: Boolean
    )

    /**
     * An empty errorReason omits error_reason, while empty brand, page and bookingReference values
     * are still sent as empty parameters.
     */
    fun sendAnalyticsPersonalisedPromoCodeEvent(
        action:String,
        label:String,
        activityName: String,
        placementName:String,
        treatmentName:String,
        offerName:String,
        pageReferral:String,
        pageRedirect:String,
        brand:String = "",
        page:String = "",
        bookingReference:String = "",
        errorReason:String = "",
    )
}
