/*
 * Declares the analytics calls the smart search screens make: one method per tracked action, each
 * taking the event's values as parameters and returning nothing. Most take the current holiday
 * type as an Int, and many add an isFromInspirationalSearch flag that defaults to false. Default
 * values are set here, so implementations and callers all share them, and named arguments keep the
 * long lists of same-typed strings and flags from being passed in the wrong order.
 */
package com.callarix.ui_smart_search.analytics

import com.callarix.ui_smart_search.model.AdvSearchFilterAnalyticsModel
import com.callarix.ui_smart_search.model.BaseAnalyticsModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFieldOrCloseAnalyticsModel
import org.threeten.bp.LocalDate

/**
 * Kotlin forbids an overriding method from declaring its own defaults, so each implementation
 * receives the values written here; changing one changes it for every caller that omits the
 * argument, and adding a parameter without a default breaks every implementation and call site.
 */
interface SearchAnalytics {
    fun sendEventRecentSearchFindMyHoliday(
        searchData: SearchData,
        searchUrl: String,
        holidayType: Int,
    )

    fun sendEventRecentSearchBtn(
        searchCount: Int,
        currentHolidayType: Int,
    )

    /**
     * Only searchData, searchUrl, isValidSearch and holidayType are required; the rest default to
     * false, zero or empty strings. The default filter model is built anew at each call that omits
     * it, so its mutable list is not shared between calls. The four nullable strings accept null
     * as well as their empty default.
     */
    fun findMyHolidayEvent(
        searchData: SearchData,
        searchUrl: String,
        isValidSearch: Boolean,
        holidayType: Int,
        recentSearch: Boolean = false,
        isFromInspirationalSearch: Boolean = false,
        beachRecentSearchCount: Int = 0,
        advSearchFilterAnalyticsModel: AdvSearchFilterAnalyticsModel = AdvSearchFilterAnalyticsModel("", mutableListOf()),
        isFlexiDateOptionsNewEnabled: Boolean = false,
        activityName: String? = "",
        placementName: String? = "",
        treatmentName: String? = "",
        offerName: String? = "",
        errorReason: String = ""
    )

    /**
     * selectedDate is the ThreeTenBP LocalDate, not java.time, so callers holding a java.time or
     * Joda date must convert it first.
     */
    fun sendEventCalendarDate(eventName: String, selectedDate: LocalDate, holidayType: Int, isFromInspirationalSearch: Boolean = false)

    fun sendEventDuration(eventName: String, selectedDurationNights: Int, holidayType: Int, isFromInspirationalSearch: Boolean = false)

    fun sendEventGuestDialogGroupBookingBtn(isGuestValidation: Boolean, holidayType: Int)
    /**
     * Eight arguments are required, four of them Booleans in a row, so a positional call can swap
     * flags without a compile error. Callers that omit geoDistance send -1f.
     */
    fun sendEventDeparture(
        isDoneClick: Boolean,
        selectedAirportName: String,
        selectedAirportCode: String,
        isSelected: Boolean,
        selectedCount: Int,
        isDestinationSelect: Boolean,
        isGeoLocation: Boolean,
        holidayType: Int,
        geoDistance: Float = -1f,
        isFromInspirationalSearch: Boolean = false
    )

    fun sendEventRecentSearchEditSearch(eventName: String, holidayType: Int, status: String)
    /**
     * isFromInspirationalSearch has a default but is followed by the required label and page, so a
     * caller can skip it only by passing label and page as named arguments; the same holds for the
     * next method.
     */
    fun sendEventForSearchFieldFrom(currentHolidayType: Int, isFromInspirationalSearch: Boolean = false, label: String, page: String)
    fun sendEventForSearchFieldTo(currentHolidayType: Int, isFromInspirationalSearch: Boolean = false, label: String, page: String)

    fun sendFlexibleSearchCheckboxEvent(action: String, pageReferral: String, label: String, flexiSearch: String)

    fun sendEventChildAgeValidation(holidayType: Int)

    fun sendClearDestinationEvent(eventName: String)

    fun sendEventChildAgeValidationOKBtn(holidayType: Int)

    fun sendEventInfantValidationOKBtn(holidayType: Int)

    fun sendEventGuestInfantValidation(holidayType: Int)

    fun sendEventGuestValidationDialogClose(isGuestValidation: Boolean, holidayType: Int)

    fun sendEventGroupBookingCall(contact: String, isGuestValidation: Boolean)

    fun sendResortDropDownEvent(eventName: String, holidayType: Int)

    fun sendAddRoomEvent(holidayType: Int)

    fun sendGuestRoomRemoveEvent(position: Int, holidayType: Int)
    fun sendSelectAgeEvent(position: Int)

    /**
     * The first eight strings are required; brand, page, bookingReference and errorReason default
     * to empty strings.
     */
    fun sendAnalyticsPersonalisedPromoCodeEvent(
        action: String,
        label: String,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        pageReferral: String,
        pageRedirect: String,
        brand: String = "",
        page: String = "",
        bookingReference: String = "",
        errorReason: String = ""
    )

    fun sendRecentSearchAnalytics(holidayType: Int)

    /**
     * Both guest modal events take an ArrayList rather than a List, so callers holding another
     * list type must copy it into an ArrayList first.
     */
    fun sendGuestModalDoneEvent(rooms: ArrayList<GuestRoom>, holidayType: Int)

    fun sendGuestModalDoneClickEvent(rooms: ArrayList<GuestRoom>, holidayType: Int)

    fun sendDestinationDoneEvent(
        eventName: String, destinations: List<String>,
        region: List<String>, holidayType: Int, isFromInspirationalSearch: Boolean = false
    )

    fun sendRegionSelectedEvent(
        eventName: String, region: String, isSelected: Boolean,
        holidayType: Int, area: String, pageReferral: String, category: String, label: String,
        isFromInspirationalSearch: Boolean = false
    )

    fun sendISPTouchpointImpressionEvent(variation: String, brand: String, labelData: String, pageReferral: String)

    fun sendClickISPAnalyticsEvent(
        testVariation: String,
        brand: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
    )

    fun sendBrandPanelABTestAnalyticsEvent(testVariation: String, category: String, action: String, label: String, brand: String)

    fun sendABTestEventForSearchPanel(label: String)

    fun sendKSPScrollEvent(action: String, holidayType: Int)

    fun sendCityBreakDestinationDoneEvent(destinations: String, isFromDeparture: Boolean)

    fun sendDestinationPageViewEvent(eventModel: SearchFieldOrCloseAnalyticsModel)

    fun sendDestinationSearchFilterPageViewEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        fcpEligible: String,
        typeText: String
    )

    /**
     * itemCount and itemPosition are Strings, so callers convert numbers themselves; all three
     * trailing values default to empty strings.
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
        subText: String = ""
    )

    fun sendTypeFilterAnalytics(
        eventName: String,
        selectedDestination: String,
        level: String,
        query: String,
        holidayType: Int
    )

    fun sendAdvancedSearchFilterAnalytics(baseAnalyticsModel: BaseAnalyticsModel, advSearchFilterAnalyticsModel: AdvSearchFilterAnalyticsModel)

    fun sendRecommendedDestinationAnalyticsEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String
    )
    fun sendAllDestinationSelectionEvent(label: String)
    /**
     * Callers that omit isBeachOneToOneJourney send false.
     */
    fun sendCalendarCrossClickEvent(pageRedirect: String, flexiSearch: String, isBeachOneToOneJourney: Boolean = false)

    fun sendTabSwitchEvent(eventName: String, label: String, holidayType: Int)
    fun searchPanelFieldEvents(eventName: String, pageReferral: String, page: String,category: String,label: String,brand: String)

    /**
     * countOfrRecentSearches is passed as a String, so the caller formats the count before the
     * call.
     */
    fun sendFCPPageViewEvent(category: String,
                             action: String,
                             label: String,
                             brand: String,
                             page: String,
                             pageReferral: String,
                             countOfrRecentSearches: String,
                             bookingReference: String)

    /**
     * page is the only nullable value here; every other parameter is a required non-null String.
     */
    fun guestModelErrorAnalytics(eventName: String,
                                 pageReferral: String,
                                 category: String,
                                 label: String,
                                 brand: String,
                                 page: String?,
                                 searchType: String,
                            validationMessage: String
                         )
    /**
     * Unlike sendGuestModalDoneEvent, rooms here is a nullable ArrayList, and page is nullable as
     * well.
     */
    fun guestModelAnalytics(eventName: String,
                                 pageReferral: String,
                                 category: String,
                                 label: String,
                                 brand: String,
                                 rooms: ArrayList<GuestRoom>?,
                                 page: String?)
    fun sendGeoPopupEvent(eventName: String,
                          pageReferral: String,
                          category: String,
                          label: String,
                          brand: String,
                          page: String)
}
