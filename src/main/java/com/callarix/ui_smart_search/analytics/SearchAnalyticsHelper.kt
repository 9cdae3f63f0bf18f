/*
 * Turns search-panel interactions into analytics events. Each method builds a fresh
 * HashMap<String, Any> and passes it to the analytics helper's sendFirebaseEvent. The values come
 * from fixed strings, the caller's arguments, and values read at call time from AnalyticsUtils,
 * SharedPrefUtils, SearchDataManager and AirportsDetailManager. The only thing kept between calls
 * is the lazily created entry point, so the methods may be called in any order and from any
 * screen. Brand text is derived from the integer holiday type, either through
 * getHolidayType().bradNameForAnalytics or through AnalyticsUtils.getBrandFromHolidayType. The
 * private helpers padToTwoDigits and hasSelectedFilter feed the guest-count strings and the
 * find-holiday label.
 */
package com.callarix.ui_smart_search.analytics

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.callarix.block_common_models.FlexibleDateContent
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.model.AdvSearchFilterAnalyticsModel
import com.callarix.ui_smart_search.model.BaseAnalyticsModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFieldOrCloseAnalyticsModel
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.util.SearchUtils
import org.threeten.bp.LocalDate
import unnamed.FirebaseAnalyticEntryPointProvider

/**
 * Implements SearchAnalytics by mapping each callback to at most one event. No per-search data is
 * held here, so every value sent comes from the arguments or from shared stores read while the map
 * is being built.
 */
@StabilityInferred(parameters = 0)
class SearchAnalyticsHelper : SearchAnalytics {
    /**
     * Kotlin's lazy takes the provider instance as its initializer and runs it once, on first
     * access. The default lazy mode is synchronized, so concurrent first events still get a single
     * entry point.
     */
    private val analyticEntryPointLazy: Lazy<FirebaseAnalyticEntryPoint> =
        lazy(FirebaseAnalyticEntryPointProvider())

    /**
     * Every event method reaches the helper through this accessor. The entry point is therefore
     * resolved when the first event is sent, not when the class is constructed.
     */
    private fun getFirebaseEntryPoint(): FirebaseAnalyticEntryPoint {
        return analyticEntryPointLazy.value
    }

    /**
     * Sends a guest-selection event with the caller's name. Alongside the base keys it writes one
     * PAX_config slot per room position, from 1 to 9, plus a PAX_config_total summary. When rooms
     * is null or empty, only the base keys are sent.
     */
    override fun guestModelAnalytics(
        eventName: String,
        pageReferral: String,
        category: String,
        label: String,
        brand: String,
        rooms: ArrayList<GuestRoom>?,
        page: String?,
    ) {
        val events = HashMap<String, Any>()

        events["page_referral"] = pageReferral
        events["category"] = category
        events["label"] = label
        events["brand"] = brand
        // A null page leaves the key out instead of sending an empty or null value.
        page?.let { sPage ->
            events["page"] = sPage
        }

        // takeUnless turns an empty list into null, so zero rooms produce no PAX keys at all, not
        // even the Null placeholders.
        rooms?.takeUnless { it.isEmpty() }?.run {
            var totalAdult = 0
            var totalChild = 0
            var totalInfant = 0
            /** Loop through Maximum rooms */
            for (index in 0 until 9) {
                // Once any room exists, all nine slots are always written. Positions inside the
                // list get counts and the rest get the literal string Null. For example, two rooms
                // fill PAX_config1 and PAX_config2, and PAX_config3 to PAX_config9 read Null.
                // Rooms past the ninth are neither reported nor added to the totals.
                if (index < size) {
                    val room = this[index]
                    val adultCount: String = (this[index]?.adults ?: 0).padToTwoDigits()
                    val roomChild: String = (this[index]?.childages?.size ?: 0).padToTwoDigits()
                    val roomInf: String = (this[index]?.getInfantCount() ?: 0).padToTwoDigits()
                    val strPax = "A:$adultCount | C:$roomChild | I:$roomInf"
                    events["PAX_config" + (index + 1)] = strPax
                    // The running totals add the same three figures used in each slot, so
                    // PAX_config_total sums the real rooms only.
                    totalAdult += room?.adults ?: 0
                    totalChild += room?.childages?.size ?: 0
                    totalInfant += room?.getInfantCount() ?: 0
                } else {
                    events["PAX_config" + (index + 1)] = "Null"
                }
            }
            // Totals use the same padding, and two-digit values keep their digits: 12 adults read
            // A:12, while 3 read A:03.
            val strTotalAdults: String = totalAdult.padToTwoDigits()
            val strTotalChilds: String = totalChild.padToTwoDigits()
            val strTotalInfants: String = totalInfant.padToTwoDigits()
            val strTotalPax = "A:$strTotalAdults | C:$strTotalChilds | I:$strTotalInfants"
            events["PAX_config_total"] = strTotalPax
        }

        // The event name is entirely caller-chosen, and the map is sent exactly as built.
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, events)
    }

    /**
     * Reports a failed guest validation. It sends the same base keys as guestModelAnalytics,
     * without room data, plus the validation message and an optional search type.
     */
    override fun guestModelErrorAnalytics(
        eventName: String,
        pageReferral: String,
        category: String,
        label: String,
        brand: String,
        page: String?,
        searchType: String,
        validationMessage: String,
    ) {

        val events = HashMap<String, Any>()
        events["page_referral"] = pageReferral
        events["category"] = category
        events["label"] = label
        events["brand"] = brand

        page?.let { sPage ->
            events["page"] = sPage
        }

        // An empty searchType leaves the key out. validation_message is always written, even when
        // empty.
        if (searchType.isNotEmpty()) {
            events["search_type"] = searchType
        }

        events["validation_message"] = validationMessage
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, events)

    }

    /**
     * Records a tap on a search-panel field. Every value comes from the caller except action,
     * which is always click, and page here is required rather than optional.
     */
    override fun searchPanelFieldEvents(
        eventName: String,
        pageReferral: String,
        page: String,
        category: String,
        label: String,
        brand: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["page"] = page
        mapOfEvents["category"] = category
        mapOfEvents["label"] = label
        mapOfEvents["brand"] = brand
        mapOfEvents["action"] = "click"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Reports selecting or deselecting a region on the destination screen. The brand is derived
     * from holidayType, and page_referral is the fixed value destinationselect.
     */
    override fun sendRegionSelectedEvent(
        eventName: String,
        region: String,
        isSelected: Boolean,
        holidayType: Int,
        area: String,
        pageReferral: String,
        category: String,
        label: String,
        isFromInspirationalSearch: Boolean,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "destinationselect"
        // The keys in this event are capitalised (Category, Label, Region, Selected), while many
        // other events use lower-case keys. Reports must read them under these exact spellings.
        mapOfEvents["Category"] = if (isFromInspirationalSearch) {
            "inspirational_search"
        } else {
            "Click"
        }

        mapOfEvents["Label"] = label
        mapOfEvents["brand"] = brandForAnalytics
        mapOfEvents["Region"] = region
        mapOfEvents["area"] = area
        // Selected is sent as the text Select or Deselect, not as a Boolean.
        mapOfEvents["Selected"] = if (isSelected) "Select" else "Deselect"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Sends a flexible-dates checkbox change under the fixed event name page_view, for the
     * departure-date page. User booking and status values are read from AnalyticsUtils at send
     * time.
     */
    override fun sendFlexibleSearchCheckboxEvent(
        action: String,
        pageReferral: String,
        label: String,
        flexiSearch: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = "flexible_dates"
        mapOfEvents["action"] = action
        mapOfEvents["label"] = label
        // The brand comes from AnalyticsUtils' latest booking brand, because no holiday type is
        // passed to this method.
        mapOfEvents["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        mapOfEvents["page"] = "choose_departure_date"
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()
        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        // flexiSearch is compared with the literal text null, so a caller that stringified a null
        // value gets the key left out. Any other string, including an empty one, is sent as it is.
        if (flexiSearch != "null") {
            mapOfEvents["flexi_search"] = flexiSearch
        }
        // The stored account id is read with the text null passed as the default, then converted
        // with toString.
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()

        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Records closing the departure-date calendar as a click. page_redirect tells where the user
     * went next.
     */
    override fun sendCalendarCrossClickEvent(
        pageRedirect: String,
        flexiSearch: String,
        isBeachOneToOneJourney: Boolean,
    ) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["action"] = "click"
        analyticsMap["label"] = "close"
        analyticsMap["page"] =
            "choose_departure_date"
        analyticsMap["page_redirect"] = pageRedirect
        // For beach one-to-one journeys, flexi_search is left out entirely. Every other journey
        // sends the value as passed, including empty text.
        if (!isBeachOneToOneJourney) {
            analyticsMap["flexi_search"] = flexiSearch
        }
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("click", analyticsMap)
    }

    /**
     * Page names are built by prefixing the brand from getBrandFromHolidayType; for a brand B the
     * page is B_Groupbookings. isGuestValidation chooses which validation screen is recorded as
     * the referrer.
     */
    override fun sendEventGuestDialogGroupBookingBtn(
        isGuestValidation: Boolean,
        holidayType: Int,
    ) {

        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = if (isGuestValidation) {
            "${brand}_Guests_Validation"
        } else {
            "${brand}_Search_PAXValidation"
        }
        mapOfEvents["page"] = "${brand}_Groupbookings"
        mapOfEvents["Category"] = "page_redirect"
        mapOfEvents["Label"] = "Group_bookings"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper().sendFirebaseEvent(
            "page_view", mapOfEvents
        )
    }

    /**
     * Only the event name comes from the caller. No brand key is written in this payload.
     */
    override fun sendClearDestinationEvent(eventName: String) {
        //page_referral : Jet2holidays_DestinationSelect
        //Category : Click
        //Label : Clear all

        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "Jet2holidays_DestinationSelect"
        mapOfEvents["Category"] = "Click"

        mapOfEvents["Label"] = "Clear all"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Always sent as Click. The page depends on whether the user came from the search screen.
     * destinations goes out as one value under Destination1, so any list must be joined by the
     * caller.
     */
    override fun sendCityBreakDestinationDoneEvent(
        destinations: String,
        isFromSearch: Boolean,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "Jet2CityBreaksdestinationselect"
        mapOfEvents["page"] =
            if (isFromSearch) "Jet2CityBreaks_Search" else "Jet2CityBreaksdepartureDate"
        mapOfEvents["Category"] = "page_redirect"
        mapOfEvents["Label"] = "Done"
        mapOfEvents["Destination1"] =
            destinations
        mapOfEvents["brand"] = "Jet2CityBreaks"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Flattens up to ten destination ids into Dest1 to Dest10 and up to ten region names into Reg1
     * to Reg10. The category switches to inspirational search when flagged.
     */
    override fun sendDestinationDoneEvent(
        eventName: String,
        destinationList: List<String>,
        regionList: List<String>,
        holidayType: Int,
        isFromInspirationalSearch: Boolean,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        // Missing or empty entries write no key, and entries past the tenth are dropped. Each key
        // keeps its list position, so ids [a, "", c] give Dest1=a and Dest3=c with no Dest2.
        for (i in 0 until 10) {
            if (i < destinationList.size) {
                val destinationId = destinationList[i]
                if (destinationId.isNotEmpty()) {
                    mapOfEvents["Dest" + (i + 1)] =
                        destinationId
                }
            }
        }

        // Regions follow the same rules as destinations: a blank region leaves a gap in the Reg
        // numbering, and the eleventh region onward is ignored.
        for (i in 0 until 10) {
            if (i < regionList.size) {
                val destinationId = regionList[i]
                if (destinationId.isNotEmpty()) {
                    mapOfEvents["Reg" + (i + 1)] =
                        destinationId
                }
            }
        }
        mapOfEvents["page_referral"] =
            "destinationselect"
        mapOfEvents["page"] = "departureDate"
        mapOfEvents["Category"] = if (isFromInspirationalSearch) {
            "inspirational_search"
        } else {
            "page_redirect"
        }
        mapOfEvents["Label"] = "Done"
        mapOfEvents["brand"] = brandForAnalytics
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Sends a group-booking call tap. contact goes out as the Label. The brand and the referral
     * prefix are fixed strings here and do not depend on a holiday type.
     */
    override fun sendEventGroupBookingCall(contact: String, isGuestValidation: Boolean) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = if (isGuestValidation) {
            "Jet2holidays_Guests_Validation"
        } else {
            "Jet2holidays_Search_PAXValidation"
        }
        mapOfEvents["Category"] = "Call"
        mapOfEvents["Label"] = contact


        mapOfEvents["brand"] = "Jet2holidays"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Page view for the destination search filter. The user status and account id are read from
     * AnalyticsUtils at send time. pageReferral and typeText are optional and left out when empty,
     * while fcpEligible is always sent.
     */
    override fun sendDestinationSearchFilterPageViewEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        fcpEligible: String,
        typeText: String,
    ) {

        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] =
            "destination_selection"
        mapOfEvents["action"] = action
        mapOfEvents["label"] = label
        mapOfEvents["brand"] = brand
        mapOfEvents["page"] = page

        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapOfEvents["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()
        mapOfEvents["fcp_eligible"] = fcpEligible
        if (pageReferral.isNotEmpty()) {
            mapOfEvents["page_referral"] = pageReferral
        }

        if (typeText.isNotEmpty()) {
            mapOfEvents["type_text"] = typeText
        }

        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Same shape as the filter page view, but fed from a SearchFieldOrCloseAnalyticsModel, which
     * also supplies the event name. No user status or account keys are added.
     */
    override fun sendDestinationPageViewEvent(
        eventModel: SearchFieldOrCloseAnalyticsModel,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = eventModel.category
        mapOfEvents["action"] = eventModel.action
        mapOfEvents["label"] = eventModel.label
        mapOfEvents["brand"] = eventModel.brand
        mapOfEvents["page"] = eventModel.page
        if (eventModel.pageReferral.isNotEmpty()) {
            mapOfEvents["page_referral"] = eventModel.pageReferral
        }
        if (eventModel.typeText.isNotEmpty()) {
            mapOfEvents["type_text"] = eventModel.typeText
        }

        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventModel.eventName, mapOfEvents)
    }

    /**
     * Builds the find_holiday event for a submitted search. It covers airports, departure date,
     * destinations, passenger totals, season, flexi setting, filter values, user status and
     * personalisation names. The whole body runs inside a try, so any exception logs the stack
     * trace and no event is sent. That includes the !! on a null departureSelected and Gson
     * failing on malformed stored JSON.
     */
    override fun findMyHolidayEvent(
        searchData: SearchData,
        searchUrl: String,
        isValidSearch: Boolean,
        holidayType: Int,
        recentSearch: Boolean,
        isFromInspirationalSearch: Boolean,
        beachRecentSearchCount: Int,
        advSearchFilterAnalyticsModel: AdvSearchFilterAnalyticsModel,
        isFlexiDateOptionsNewEnabled: Boolean,
        activityName: String?,
        placementName: String?,
        treatmentName: String?,
        offerName: String?,
        errorReason: String
    ) {
        try {
            val holidayTypeString = holidayType.getHolidayType()
            val brandForAnalytics = holidayTypeString.bradNameForAnalytics
            // Yields a string of selected airport codes. It is sent as departure_airports and
            // later split on | to give departure_count.
            val selectedAirportCodes =
                AirportsDetailManager.getSelectedAirports(searchData.departureSelected!!)
            // For every type except FCP, the leaving date is formatted by
            // SearchAnalyticsUtils.formatDate with all hyphens removed. For FCP, the stored month
            // and year text are used instead.
            val depDateStr = if (holidayType.getHolidayType() != HolidayType.FCP) {
                SearchAnalyticsUtils.formatDate(searchData.leavingDateSelected.toString())
                    .replace(
                        "-",
                        ""
                    )
            } else {
                // plus on a String joins the month and year directly, with no separator. If the
                // FCP date is absent the whole expression is null, and toString gives the text
                // null. A null year alone appends the text null.
                searchData.fcpLeavingDateSelected?.month?.plus(
                    searchData.fcpLeavingDateSelected?.year
                )
                    .toString()
            }
            // Only the first element of the returned pair is used. The brand argument is the
            // holiday type's brandName, not the analytics brand name used for the brand key.
            val destinationIdPair =
                AirportsDetailManager.getSelectedDestinationIds(
                    SearchUtils.getCustomDestinationModel(
                        searchData
                    ),holidayType.getHolidayType().brandName
                )
            val selectedDestinationIds = destinationIdPair.first
            val destinationIdList =
                SearchAnalyticsUtils.appendDestinationIds(selectedDestinationIds)
            val totalAdult = SearchUtils.getTotalAdults(searchData.guestRooms)
            val totalChild = SearchUtils.getTotalChildren(searchData.guestRooms)
            val totalInfant = SearchUtils.getTotalInfants(searchData.guestRooms)

            // These totals are not padded and have no spaces, unlike the guest-screen events. For
            // example, 2 adults, 1 child and 0 infants give A:2|C:1|I:0.
            val strPaxConfig = "A:$totalAdult|C:$totalChild|I:$totalInfant"
            val familyValue = SearchAnalyticsUtils.isTotalPAXFamily(totalAdult, totalChild)
            val searchType =
                SearchAnalyticsUtils.getSearchType(
                    searchData.departureSelected!!,
                    searchData.destinationSelected.regionGroup
                )
            // The season follows the same FCP split as the date. orEmpty passes empty text when
            // the FCP date or one of its parts is missing.
            val season = if (holidayType.getHolidayType() != HolidayType.FCP) {
                SearchAnalyticsUtils.getSeason(searchData.leavingDateSelected.toString())
            } else {
                SearchAnalyticsUtils.getSeasonForFCP(
                    searchData.fcpLeavingDateSelected?.month.orEmpty(),
                    searchData.fcpLeavingDateSelected?.year.orEmpty()
                )
            }
            val mapEvents = HashMap<String, Any>()
            mapEvents["page_referral"] =
                if (isFromInspirationalSearch) "inspirational_search_panel"
                else "search_panel"
            // page keeps only the part of the URL before the first ?, while page_redirect keeps
            // the full URL. A URL without ? is used whole for both.
            mapEvents["page"] = searchUrl.substringBefore("?")
            // Category precedence works as follows. Inspirational search comes first. Next, for
            // the one analytics brand compared by name here, a beach recent-search count of
            // exactly 0 gives the without-recent value and any other count gives the with-recent
            // value. Every other brand gets search.
            mapEvents["category"] =
                if (isFromInspirationalSearch) "inspirational_search"
                else if (brandForAnalytics == "jet2holidays") {
                    if (beachRecentSearchCount == 0) {
                        "more_search_without_recent_search"
                    } else {
                        "more_search_with_recent_search"
                    }
                } else {
                    "search"
                }
            mapEvents["brand"] = brandForAnalytics
            mapEvents["action"] = "click"
            mapEvents["page_redirect"] = searchUrl
            // flexi_search is written only for holiday type codes 1, 4 and 5; every other type
            // leaves the key out.
            if (holidayType == 1
                || holidayType == 4
                || holidayType == 5
            ) {
                // With the new flexi options, inspirational searches read the saved option from
                // preferences as JSON. An empty stored string makes Gson return null, which is
                // recorded as the text null.
                if (isFlexiDateOptionsNewEnabled) {
                    if (isFromInspirationalSearch) {
                        val prefString = SharedPrefUtils.getPref(
                            "flexible_search_date_option_for_isp",
                            ""
                        )
                        val flexibleDateObj =
                            Gson().fromJson(prefString, FlexibleDateContent::class.java)
                        if (flexibleDateObj != null) {
                            mapEvents["flexi_search"] =
                                flexibleDateObj.flexiAnalyticsValue.toString()
                        } else {
                            mapEvents["flexi_search"] = "null"
                        }
                    } else {
                        // Regular searches send the flexi value already held on searchData,
                        // converted with toString.
                        mapEvents["flexi_search"] =
                            searchData.flexiAnalyticsValue.toString()
                    }
                } else {
                    // When the new options are off, only the checkbox state is sent, as
                    // flexi_search_on or flexi_search_off.
                    if (searchData.isFlexibleSearchChecked) {
                        mapEvents["flexi_search"] =
                            "flexi_search_on"
                    } else {
                        mapEvents["flexi_search"] =
                            "flexi_search_off"
                    }

                }
            }
            // Ten Destinations keys are filled from the joined id list. Positions past the list
            // end get empty text, while an empty id inside the list writes no key. For example,
            // ids [x, y] give Destinations1=x, Destinations2=y and eight empty values.
            for (i in 0 until 10) {
                if (i < destinationIdList.size) {
                    val destinationId = destinationIdList[i]
                    if (destinationId.isNotEmpty()) {
                        mapEvents["Destinations" + (i + 1).toString()] = destinationId
                    }
                } else {
                    mapEvents["Destinations" + (i + 1).toString()] = ""
                }
            }
            // The filter state comes from the filter groups in SearchDataManager.recentSearchData
            // at call time, not from the searchData argument.
            val hasAdvancedFilter =
                hasSelectedFilter(SearchDataManager.recentSearchData.searchFilterGroupList)
            // Label precedence: inspirational search, then holiday type code 2, then the named
            // analytics brand's filter state, and otherwise find_my_holiday.
            if (isFromInspirationalSearch) {
                mapEvents["label"] = "find_my_holiday"
            } else if (holidayType == 2) {
                mapEvents["label"] =
                    "find_city_break"
            } else if (brandForAnalytics == "jet2holidays") {
                mapEvents["label"] =
                    if (hasAdvancedFilter) {
                        "advanced_filter_applied"
                    } else {
                        "advanced_filter_not_applied"
                    }
            } else {
                mapEvents["label"] =
                    "find_my_holiday"
            }

            mapEvents["departure_airports"] = selectedAirportCodes
            mapEvents["duration"] = searchData.durationNightsSelected
            mapEvents["pax_config"] = strPaxConfig
            mapEvents["departure_date"] = depDateStr
            mapEvents["season"] = season
            mapEvents["family"] = familyValue
            mapEvents["Search_type"] = searchType
            // valid_search is put as a Boolean object, while most other flags in this class are
            // sent as text.
            mapEvents["valid_search"] = isValidSearch
            mapEvents["fcp_eligible"] =
                if (holidayType.getHolidayType() == HolidayType.FCP) {
                    "yes"
                } else {
                    "no"
                }

            // The four UTM keys are set to the text null only when FirebaseAnalyticsHelper holds
            // no UTM data. Otherwise this map does not write them.
            if (FirebaseAnalyticsHelper.eventUTMData.isEmpty()) {
                mapEvents["utm_campaign"] = "null"
                mapEvents["utm_medium"] = "null"
                mapEvents["utm_source"] = "null"
                mapEvents["utm_term"] = "null"
            }
            // destination_count counts the first element of the destination id pair, so it matches
            // the ids that fill the Destinations keys.
            mapEvents["destination_count"] =
                selectedDestinationIds.size
            // The count comes from splitting the airport string on |. An empty string still splits
            // into one element, so it counts as 1.
            mapEvents["departure_count"] =
                selectedAirportCodes.split("|").size
            mapEvents["homepage_booked_status"] =
                AnalyticsUtils.getHomePageBookedStatus()
            mapEvents["account_id"] =
                AnalyticsUtils.getMyJet2UserAccountID()
            mapEvents["myjet2_status"] =
                AnalyticsUtils.getMyJet2Status()
            mapEvents["trade"] =
                AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
            // For the one named brand, each filter sends its values under keyHeader unless they
            // are empty or the text null, and its count under keyCountHeader only when it is above
            // 0. sendAdvancedSearchFilterAnalytics applies different rules to the same model.
            if (brandForAnalytics == "jet2holidays") {
                advSearchFilterAnalyticsModel.filterList.forEach {
                    if (it.filterValues.isNotEmpty() && it.filterValues != "null")
                        mapEvents[it.keyHeader] = it.filterValues
                    if (it.count > 0)
                        mapEvents[it.keyCountHeader] = it.count
                }
            }

            // Add AJO Response value
            listOf(
                "activity_name" to activityName,
                "placement_name" to placementName,
                "treatment_name" to treatmentName,
                "offer_name" to offerName

            ).forEach {
                // Null or empty personalisation names become the text null, so all four keys are
                // always present. The !! runs only after the null check has passed.
                mapEvents[it.first] = if (it.second.isNullOrEmpty()) "null" else it.second!!
            }

            // error_reason is added only when non-empty. An empty reason means the key is absent,
            // not blank.
            if (errorReason.isNotEmpty()) {
                mapEvents["error_reason"] = errorReason
            }
            getFirebaseEntryPoint().analyticHelper()
                .sendFirebaseEvent("find_holiday", mapEvents)
        } catch (error: java.lang.Exception) {
            // Failures are logged with the full stack trace and swallowed, so callers never
            // receive an exception from this method.
            Jet2Log.Log.e(error.stackTraceToString())
        }

    }

    /** Adding '0' when the number is less than 10 in Passenger config in Guest Screen */
    private fun Int.padToTwoDigits() = if (this < 10) "0$this" else "$this"


    /**
     * position is sent as text under Room. The event is always named Click, and the referral is
     * the brand followed by _Guests.
     */
    override fun sendGuestRoomRemoveEvent(position: Int, holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "${brand}_Guests"
        mapOfEvents["Room"] = position.toString()
        mapOfEvents["Category"] = "Click"
        mapOfEvents["Label"] = "Remove room"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Sends only a total PAX string, with no per-room slots. Each childages entry of 2 or more
     * counts as a child and anything below 2 counts as an infant. For example, 2 adults with ages
     * [1, 5, 8] give A:02|C:02|I:01.
     */
    override fun sendGuestModalDoneClickEvent(rooms: ArrayList<GuestRoom>, holidayType: Int) {
        val getBrand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "${getBrand}_Guests"
        mapOfEvents["page"] = "${getBrand}_Search"
        mapOfEvents["Category"] = "page_redirect"
        mapOfEvents["Label"] = "Done"
        mapOfEvents["brand"] = getBrand

        var totalChild = 0
        var totalAdult = 0
        var strPax = StringBuilder()
        var totalInfant = 0

        // An empty room list still reaches this block and yields A:00|C:00|I:00.
        if (rooms != null) {
            for (room in rooms) {
                totalAdult = totalAdult.plus(room.adults)

                val childAges = room.childages
                for (childAge in childAges) {
                    val notInfant = childAge >= 2
                    if (notInfant) {
                        totalChild++
                    } else {
                        totalInfant++
                    }
                }
            }
            val strTotalAdults: String = totalAdult.padToTwoDigits()
            val strTotalChilds: String = totalChild.padToTwoDigits()
            val strTotalInfants: String = totalInfant.padToTwoDigits()
            // There are no spaces around the bars in this string, unlike PAX_config_total in
            // guestModelAnalytics.
            strPax = StringBuilder("A:$strTotalAdults|C:$strTotalChilds|I:$strTotalInfants")
        }

        mapOfEvents["PAX"] = strPax.toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Page-view form of the guest Done event. It fills nine per-room slots and adds a total built
     * from SearchUtils counts. rooms is indexed directly, so its elements must be non-null.
     */
    override fun sendGuestModalDoneEvent(rooms: ArrayList<GuestRoom>, holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "${brand}_Guests"
        mapOfEvents["page"] = "${brand}_Search"
        mapOfEvents["Category"] = "page_redirect"
        mapOfEvents["Label"] = "Done"
        mapOfEvents["brand"] = brand
        // 0..8 covers the nine slots. Each count is written after a literal 0 instead of going
        // through padToTwoDigits, and C is the size of childages. Positions past the list read
        // Null.
        for (i in 0..8) {
            if (i < rooms.size) {
                val adultCount = rooms[i].adults
                val infCount = rooms[i].childages.size
                val infantCount = rooms[i].getInfantCount()
                val stringWhereNumberNotInfant = "A:0$adultCount | C:0$infCount | I:0"
                val paxConfig = "$stringWhereNumberNotInfant$infantCount"
                mapOfEvents["PAX_config" + (i + 1)] = paxConfig
            } else {
                mapOfEvents["PAX_config" + (i + 1)] = "Null"
            }
        }

        // Totals come from SearchUtils and are written without padding, so 3 adults across all
        // rooms read A:3.
        val strTotalAdults: String = SearchUtils.getTotalAdults(rooms).toString()
        val strTotalChilds: String = SearchUtils.getTotalChildren(rooms).toString()
        val strTotalInfants: String = SearchUtils.getTotalInfants(rooms).toString()
        val strTotalPax = "A:$strTotalAdults | C:$strTotalChilds | I:$strTotalInfants"
        mapOfEvents["PAX_config_total"] = strTotalPax
        getFirebaseEntryPoint().analyticHelper()
                .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Records the add-room tap as Click. The referral is the brand followed by _Guests.
     */
    override fun sendAddRoomEvent(holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "${brand}_Guests"
        mapOfEvents["Category"] = "Click"
        mapOfEvents["Label"] = "Add another room"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Uses a fixed referral and brand rather than a holiday type. position is sent as text under
     * Room.
     */
    override fun sendSelectAgeEvent(position: Int) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "Jet2holidays_Guests"
        mapOfEvents["Room"] = position.toString()
        mapOfEvents["Category"] = "Click"
        mapOfEvents["Label"] = "Select age"
        mapOfEvents["brand"] = "Jet2holidays"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)

    }

    /**
     * Sent under the event name a_b_test with the test variation. The account and customer ids are
     * read from preferences, with the text null passed as the default for each.
     */
    override fun sendISPTouchpointImpressionEvent(
        variation: String,
        brand: String,
        labelData: String,
        pageReferral: String,
    ) {

        val mapOfEvents = HashMap<String, Any>()

        mapOfEvents["test_variation"] = variation
        mapOfEvents["category"] =
            "increased_prominence_isp"
        mapOfEvents["action"] = "impression"
        mapOfEvents["brand"] = brand
        mapOfEvents["label"] = labelData
        mapOfEvents["page"] = "destinationselect"
        mapOfEvents["page_referral"] = pageReferral

        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        mapOfEvents["customer_id"] =
            SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                .toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("a_b_test", mapOfEvents)
    }

    /**
     * Click counterpart of the ISP impression event. test_variation is left out when empty, and
     * page_redirect is added.
     */
    override fun sendClickISPAnalyticsEvent(
        testVariation: String,
        brand: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        if (testVariation.isNotEmpty()) {
            mapOfEvents["test_variation"] = testVariation
        }
        mapOfEvents["category"] =
            "increased_prominence_isp"
        mapOfEvents["action"] = "click"
        mapOfEvents["brand"] = brand
        mapOfEvents["label"] = label
        mapOfEvents["page"] = "destinationselect"
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["page_redirect"] = pageRedirect

        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        mapOfEvents["customer_id"] =
            SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                .toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("a_b_test", mapOfEvents)
    }

    /**
     * page_referral is the brand joined directly to destinationselect, with no separator.
     */
    override fun sendTabSwitchEvent(
        eventName: String,
        label: String,
        holidayType: Int,
    ) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = brand +
                "destinationselect"
        mapOfEvents["Category"] =
            "Click"
        mapOfEvents["Label"] = label
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(
                eventName, mapOfEvents
            )
    }

    /**
     * Records what was typed into the destination filter (search_string), which result was chosen
     * and at what level. The referral is built like the one in the tab-switch event.
     */
    override fun sendTypeFilterAnalytics(
        eventName: String,
        selectedDestination: String,
        level: String,
        query: String,
        holidayType: Int,
    ) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            brand + "destinationselect"
        mapOfEvents["Category"] = "Filter"
        mapOfEvents["search_string"] = query
        mapOfEvents["search_destination"] = selectedDestination
        mapOfEvents["search_level"] = level
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(
                eventName, mapOfEvents
            )
    }

    /**
     * The brand comes from bradNameForAnalytics, and page_referral carries no brand prefix, unlike
     * the tab-switch and type-filter events.
     */
    override fun sendResortDropDownEvent(eventName: String, holidayType: Int) {
        val brand = holidayType.getHolidayType().bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "destinationselect"
        mapOfEvents["Category"] = "Click"
        mapOfEvents["Label"] =
            "Resort dropdown"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(
                eventName, mapOfEvents
            )
    }

    override fun sendABTestEventForSearchPanel(
        label: String,
    ) {
        // No event is sent for this test.
    }

    /** Written from its caller (the search panel's KSP strip): one page view per scroll direction. */
    override fun sendKSPScrollEvent(action: String, holidayType: Int) {
        // action is passed through unchanged. The label is always scroll, and no page or referral
        // keys are set.
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = "ksp_strip"
        mapOfEvents["action"] = action
        mapOfEvents["label"] = "scroll"
        mapOfEvents["brand"] = holidayType.getHolidayType().bradNameForAnalytics
        getFirebaseEntryPoint().analyticHelper().sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Records closing the infant validation dialog. Referral and page are swapped relative to
     * sendEventGuestInfantValidation, which opens it.
     */
    override fun sendEventInfantValidationOKBtn(holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = brand + "_Guests_INFValidation";
        mapOfEvents["page"] = "${brand}_Guests";
        mapOfEvents["Category"] =
            "page_redirect"
        mapOfEvents["Label"] =
            "Pax_INF_Validation_Close";
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents);
    }

    /**
     * The holiday type code decides the referral and category for a duration choice.
     */
    override fun sendEventDuration(
        eventName: String,
        selectedDurationNights: Int,
        holidayType: Int,
        isFromInspirationalSearch: Boolean,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        // For code 8, fixed month-selection and free_child_places values are used and
        // isFromInspirationalSearch is ignored. Every other code uses the duration referral with
        // the usual inspirational/Click switch.
        if (holidayType == 8) {
            mapOfEvents["page_referral"] = "choose_departure_month"
            mapOfEvents["Category"] =
                "free_child_places"
        } else {
            mapOfEvents["page_referral"] = "duration"
            mapOfEvents["Category"] =
                if (isFromInspirationalSearch) {
                    "inspirational_search"
                } else {
                    "Click"
                }
        }

        // The chosen number of nights is sent as text, so 7 becomes "7".
        mapOfEvents["Label"] = selectedDurationNights.toString()
        mapOfEvents["brand"] = brandForAnalytics
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Records a departure date picked on the calendar. The label is the date written with no
     * separators.
     */
    override fun sendEventCalendarDate(
        eventName: String,
        selectedDate: LocalDate,
        holidayType: Int,
        isFromInspirationalSearch: Boolean,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "departureDate"
        mapOfEvents["page"] = "duration"
        mapOfEvents["Category"] = if(isFromInspirationalSearch){
            "inspirational_search"
        }else{
            "page_redirect"
        }
        // Day and month are each passed through SearchUtils.addPrefixToDigit, then the full year
        // is appended, giving day, month and year in that order.
        val strDate = buildString {
            append(SearchUtils.addPrefixToDigit(selectedDate.dayOfMonth))
            append(SearchUtils.addPrefixToDigit(selectedDate.monthValue))
            append(selectedDate.year)
        }
        mapOfEvents["Label"] = strDate
        mapOfEvents["brand"] = brandForAnalytics
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Opens the age validation page. Its label is the same Pax_INF_Validation text used by the
     * infant validation event, so only page tells the two apart.
     */
    override fun sendEventChildAgeValidation(holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "${brand}_Guests";
        mapOfEvents["page"] = "${brand}_Guests_AGEValidation";
        mapOfEvents["Category"] =
            "page_redirect";
        mapOfEvents["Label"] =
            "Pax_INF_Validation";
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents);
    }

    /**
     * Closes the age validation dialog. Referral and page are the reverse of
     * sendEventChildAgeValidation.
     */
    override fun sendEventChildAgeValidationOKBtn(holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "${brand}_Guests_AGEValidation";
        mapOfEvents["page"] = "${brand}_Guests"
        mapOfEvents["Category"] =
            "page_redirect";
        mapOfEvents["Label"] =
            "Pax_INF_Validation_Close";
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents);
    }

    /**
     * Opens the infant validation page, from the guest page.
     */
    override fun sendEventGuestInfantValidation(holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "${brand}_Guests";
        mapOfEvents["page"] = "${brand}_Guests_INFValidation";
        mapOfEvents["Category"] =
            "page_redirect";
        mapOfEvents["Label"] =
            "Pax_INF_Validation";
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents);
    }

    /**
     * The referral is chosen from isGuestValidation the same way as in the group-booking button
     * event. The page is the brand's SearchPAX page.
     */
    override fun sendEventGuestValidationDialogClose(isGuestValidation: Boolean, holidayType: Int) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = if (isGuestValidation) {
            "${brand}_Guests_Validation"
        } else {
            "${brand}_Search_PAXValidation"
        }

        mapOfEvents["page"] = "${brand}_SearchPAX"
        mapOfEvents["Category"] =
            "page_redirect"
        mapOfEvents["Label"] =
            "Pax_Validation_Close"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents);
    }

    /**
     * Covers both a single airport toggle and the Done button on the airport screen, sent as
     * page_view. airport_code, brand and Geolocation are written in both cases.
     */
    override fun sendEventDeparture(
        isDoneClick: Boolean,
        selectedAirportName: String,
        selectedAirportCode: String,
        isSelected: Boolean,
        selectedCount: Int,
        isDestinationSelect: Boolean,
        isGeoLocation: Boolean,
        holidayType: Int,
        geoDistance: Float,
        isFromInspirationalSearch: Boolean,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "airportselect"
        mapOfEvents["Category"] = if(isFromInspirationalSearch){
            "inspirational_search"
        }else{
            "Click"
        }
        // On Done, page records where the flow goes next (destination select or the brand's search
        // page) and airport carries the name. A toggle instead puts the name in Label and records
        // the direction in Selected.
        if (isDoneClick) {
            if (isDestinationSelect) {
                mapOfEvents["page"] =
                    "destinationselect"
            } else {
                mapOfEvents["page"] = "${brandForAnalytics}_Search"
            }
            mapOfEvents["Label"] = "Done"
            mapOfEvents["airport"] =
                selectedAirportName
        } else {
            mapOfEvents["Label"] = selectedAirportName
            mapOfEvents["Selected"] =
                if (isSelected) "Select" else "Deselect"

            // -1 stands for no distance. geo_distance is added only when geolocation is on and
            // some other distance was passed, and it is stored as a Float.
            if (isGeoLocation && geoDistance != -1f) {
                mapOfEvents["geo_distance"] = geoDistance
            }
        }
        mapOfEvents["airport_code"] = selectedAirportCode
        mapOfEvents["brand"] = brandForAnalytics
        // Geolocation is sent as the text true or false.
        mapOfEvents["Geolocation"] = isGeoLocation.toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Reports starting a search from the recent-searches list. It sends unpadded passenger totals,
     * the joined airport codes and regions, the duration and the number of stored searches.
     */
    override fun sendEventRecentSearchFindMyHoliday(
        searchData: SearchData,
        searchUrl: String,
        holidayType: Int,
    ) {
        val holidayTypeString = holidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val totalAdults = SearchUtils.getTotalAdults(searchData.guestRooms)
        val totalChildren = SearchUtils.getTotalChildren(searchData.guestRooms)
        val totalInfants = SearchUtils.getTotalInfants(searchData.guestRooms)
        val strPaxConfig = StringBuilder("A:$totalAdults|C:$totalChildren|I:$totalInfants")
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "recentsearches"
        mapOfEvents["Category"] = "page_redirect"
        // Holiday type code 2 gets find_city_break; every other code gets find_holidays.
        if (holidayType == 2) {
            mapOfEvents["Label"] =
                "find_city_break"
        } else {
            mapOfEvents["Label"] =
                "find_holidays"
        }
        mapOfEvents["page"] = searchUrl
        mapOfEvents["brand"] = brandForAnalytics
        mapOfEvents["PAX_config"] = strPaxConfig.toString()
        // A null departure selection becomes an empty array, so airport_code is sent as empty text
        // rather than left out.
        val selectedDepartureAirportsCodes = searchData.departureSelected?.toArray() ?: arrayOf()
        mapOfEvents["airport_code"] =
            TextUtils.join("|", selectedDepartureAirportsCodes)
        // Region names are joined with | and then every space becomes an underscore; for example,
        // [North Coast, Isles] gives North_Coast|Isles.
        var selectedDestinationIds =
            TextUtils.join("|", searchData.destinationSelected.regionGroup)
        selectedDestinationIds = selectedDestinationIds.replace(" ", "_")
        mapOfEvents["Destination"] =
            selectedDestinationIds
        mapOfEvents["duration"] =
            searchData.durationNightsSelected.toString()
        // recent_search is the size of SearchDataManager.searchDataList at send time, stored as an
        // Int.
        mapOfEvents["recent_search"] =
            SearchDataManager.searchDataList.size
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Records the edit-search tap from recent searches. The caller's status is sent alongside
     * fixed page and label values.
     */
    override fun sendEventRecentSearchEditSearch(eventName: String, holidayType: Int, status: String) {
        val mapOfEvents = HashMap<String, Any>()
        val brandForAnalytics = holidayType.getHolidayType().bradNameForAnalytics
        mapOfEvents["page_referral"] =
            "recentsearches"
        mapOfEvents["page"] =
            "search"
        mapOfEvents["Category"] =
            "page_redirect"
        mapOfEvents["Label"] =
            "edit_search"
        mapOfEvents["brand"] =
            brandForAnalytics
        mapOfEvents["status"] = status
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)

    }

    /**
     * searchCount is sent as text under Searches. The brand comes from the current holiday type.
     */
    override fun sendEventRecentSearchBtn(
        searchCount: Int,
        currentHolidayType: Int,
    ) {
        val holidayTypeString = currentHolidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "searches"
        mapOfEvents["page"] = "recentsearches"
        mapOfEvents["Category"] = "page_redirect"
        mapOfEvents["Label"] =
            "recent_searches"
        mapOfEvents["Searches"] = searchCount.toString()
        mapOfEvents["brand"] = brandForAnalytics
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapOfEvents)
    }

    /**
     * Records opening a search field. The body is the same as sendEventForSearchFieldFrom.
     */
    override fun sendEventForSearchFieldTo(
        currentHolidayType: Int,
        isFromInspirationalSearch: Boolean,
        label: String,
        page: String,
    ) {
        val holidayTypeString = currentHolidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapEvents = HashMap<String, Any>()
        mapEvents["page_referral"] = "Search"
        mapEvents["page"] = page
        mapEvents["Category"] = if(isFromInspirationalSearch){
            "inspirational_search"
        }else{
            "page_redirect"
        }
        mapEvents["Label"] = label
        mapEvents["brand"] = brandForAnalytics
        // action is added only outside inspirational search. Inspirational events carry the
        // category switch instead.
        if (!isFromInspirationalSearch) {
            mapEvents["action"] = "Click"
        }

        getFirebaseEntryPoint().analyticHelper()
                .sendFirebaseEvent("page_view", mapEvents)
    }

    /**
     * Same body as sendEventForSearchFieldTo, including dropping action for inspirational search.
     */
    override fun sendEventForSearchFieldFrom(
        currentHolidayType: Int,
        isFromInspirationalSearch: Boolean,
        label: String,
        page: String,
    ) {
        val holidayTypeString = currentHolidayType.getHolidayType()
        val brandForAnalytics = holidayTypeString.bradNameForAnalytics
        val mapEvents = HashMap<String, Any>()
        mapEvents["page_referral"] = "Search"
        mapEvents["page"] = page
        mapEvents["Category"] = if(isFromInspirationalSearch){
            "inspirational_search"
        }else{
            "page_redirect"
        }
        mapEvents["Label"] = label
        mapEvents["brand"] = brandForAnalytics
        if (!isFromInspirationalSearch) {
            mapEvents["action"] = "Click"
        }

        getFirebaseEntryPoint().analyticHelper()
                .sendFirebaseEvent("page_view", mapEvents)
    }

    /**
     * Records the edit-search tap with a fixed referral. Only the brand depends on holidayType,
     * and the event is named Click.
     */
    override fun sendRecentSearchAnalytics(
        holidayType: Int,
    ) {
        val brand = AnalyticsUtils.getBrandFromHolidayType(holidayType)
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] =
            "Jet2CityBreaks_RecentSearches"
        mapOfEvents["page"] = "Search"
        mapOfEvents["category"] =
            "page_redirect"
        mapOfEvents["label"] =
            "Edit search"
        mapOfEvents["brand"] = brand
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Sends a fixed-shape impression for the free child places finder. Only the label, the
     * recent-search count and the booking reference vary; the status values are read from
     * AnalyticsUtils.
     */
    override fun sendFCPPageViewEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        countOfrRecentSearches: String,
        bookingReference: String,
    ) {
        val mapEvents = HashMap<String, Any>()
        mapEvents["category"] = "free_child_places_finder"
        mapEvents["action"] = "impression"
        mapEvents["label"] = label
        mapEvents["brand"] = "jet2holidays"
        mapEvents["page"] = "guests"
        mapEvents["page_referral"] = "fcp_search_panel"
        mapEvents["page_redirect"] = "null"
        mapEvents["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatus()
        mapEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        // The text -1 means no count and leaves the key out; any other text, including empty, is
        // sent.
        if (countOfrRecentSearches != "-1") {
            mapEvents["count_of_recent_searches"] = countOfrRecentSearches
        }
        // trade uses isTradeBooking here, whereas findMyHolidayEvent uses
        // isTradeBookingWhenCurrentBookingNotSet.
        mapEvents["trade"] = AnalyticsUtils.isTradeBooking()
        mapEvents["booking_reference"] = bookingReference

        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("page_view", mapEvents)
    }

    /**
     * Passes all six values straight through, under the caller's event name.
     */
    override fun sendGeoPopupEvent(
        eventName: String, pageReferral: String,
        category: String, label: String, brand: String, page: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = pageReferral;
        mapOfEvents["category"] = category;
        mapOfEvents["label"] = label;
        mapOfEvents["brand"] = brand
        mapOfEvents["page"] = page
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Records a personalised promo code interaction under a fixed event name and category.
     * error_reason is optional.
     */
    override fun sendAnalyticsPersonalisedPromoCodeEvent(
        action: String,
        label: String,
        activityName: String,
        placementName: String,
        treatmentName: String,
        offerName: String,
        pageReferral: String,
        pageRedirect: String,
        brand: String,
        page: String,
        bookingReference: String,
        errorReason: String
    ) {

        // The third argument to sendFirebaseEvent is true only when action is exactly Impression;
        // the comparison is case-sensitive.
        val isImpression = action == "Impression"
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = "myjet2_discount_voucher"
        mapOfEvents["action"] = action
        mapOfEvents["label"] = label
        mapOfEvents["page"] = page
        mapOfEvents["activity_name"] = activityName
        mapOfEvents["placement_name"] = placementName
        mapOfEvents["treatment_name"] = treatmentName
        mapOfEvents["offer_name"] = offerName
        mapOfEvents["brand"] = brand
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["booking_reference"] = bookingReference
        mapOfEvents["page_redirect"] = pageRedirect

        if (errorReason.isNotEmpty()){
            mapOfEvents["error_reason"] = errorReason
        }

        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(
                "adobe_app_personalisation",
                mapOfEvents,
                isImpression
            )

    }

    /**
     * Every filter's values are written, even when empty. The count is skipped only when it is -1,
     * so a count of 0 is still sent, unlike the positive-count rule in findMyHolidayEvent.
     */
    override fun sendAdvancedSearchFilterAnalytics(
        baseAnalyticsModel: BaseAnalyticsModel,
        advSearchFilterAnalyticsModel: AdvSearchFilterAnalyticsModel,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["test_variation"] = advSearchFilterAnalyticsModel.testVariation
        mapOfEvents["category"] = baseAnalyticsModel.category
        mapOfEvents["action"] = baseAnalyticsModel.action
        mapOfEvents["label"] = baseAnalyticsModel.label
        mapOfEvents["brand"] = baseAnalyticsModel.brand
        mapOfEvents["page"] = baseAnalyticsModel.page
        mapOfEvents["page_referral"] = baseAnalyticsModel.pageReferral
        mapOfEvents["page_redirect"] = baseAnalyticsModel.pageRedirect
        mapOfEvents["homepage_booked_status"] = baseAnalyticsModel.hpbsState
        advSearchFilterAnalyticsModel.filterList.forEach {
            mapOfEvents[it.keyHeader] = it.filterValues
            // A count of -1 means the filter has no count to report
            if (it.count != -1)
                mapOfEvents[it.keyCountHeader] = it.count
        }
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(baseAnalyticsModel.eventName, mapOfEvents)
    }

    /**
     * Uses the key homepage_booked_state with the fixed value No_Booking, whereas other events
     * read homepage_booked_status from AnalyticsUtils.
     */
    override fun sendAllDestinationSelectionEvent(label: String) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["page_referral"] = "destinationselect"
        mapOfEvents["Category"] = "Click"
        mapOfEvents["Label"] = label
        mapOfEvents["brand"] = "Jet2holidays"
        mapOfEvents["homepage_booked_state"] = "No_Booking"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("Click", mapOfEvents)
    }

    /**
     * Brand panel A/B test event. All display values come from the caller, and the ids are read
     * from preferences with the text null as the default.
     */
    override fun sendBrandPanelABTestAnalyticsEvent(
        testVariation: String,
        category: String,
        action: String,
        label: String,
        brand: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["test_variation"] = testVariation
        mapOfEvents["category"] = category
        mapOfEvents["action"] = action
        mapOfEvents["label"] = label
        mapOfEvents["brand"] = brand
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        mapOfEvents["customer_id"] =
            SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                .toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("a_b_test", mapOfEvents)
    }

    /**
     * Recent-search event with a caller-chosen name. label, sub_text and item_count are left out
     * when empty, and item_position depends on the action.
     */
    override fun sendRecentSearchEvent(
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        pageRedirect: String,
        eventName: String,
        itemCount: String,
        itemPosition: String,
        subText: String,
    ) {
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = "recent_search"
        mapOfEvents["action"] = action
        if (label.isNotEmpty()) {
            mapOfEvents["label"] = label
        }
        if (subText.isNotEmpty()) {
            mapOfEvents["sub_text"] = subText
        }
        mapOfEvents["brand"] = brand
        mapOfEvents["page"] = page
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["page_redirect"] = pageRedirect
        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        if (itemCount.isNotEmpty()) {
            mapOfEvents["item_count"] = itemCount
        }
        // Item position is only reported for these actions
        if (setOf(
                "x_click",
                "view_all_click",
                "scroll",
                "card_click",
                "find_holiday_click",
                "click",
                "scroll"
            ).contains(action)
        ) {
            // For any action outside the set, item_position is left out, even if the caller passed
            // a value.
            mapOfEvents["item_position"] = itemPosition
        }
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        val customerId = SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
        mapOfEvents["customer_id"] = customerId ?: "null"
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent(eventName, mapOfEvents)
    }

    /**
     * Reads the personalisation names from the first element of the popular-destinations data. Any
     * missing link in the chain gives the text null.
     */
    override fun sendRecommendedDestinationAnalyticsEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
    ) {
        val metadata =
            AirportsDetailManager.getPopularDestinationsData()?.first?.content?.activity?.metadata
        val experience =
            AirportsDetailManager.getPopularDestinationsData()?.first?.content?.activity?.experience
        val mapOfEvents = HashMap<String, Any>()
        mapOfEvents["category"] = "recommended_destination"
        mapOfEvents["action"] = action
        mapOfEvents["label"] = label
        mapOfEvents["page"] = "destinationselect"
        mapOfEvents["page_referral"] = pageReferral
        mapOfEvents["page_redirect"] = pageRedirect
        mapOfEvents["activity_name"] = experience?.title ?: "null"
        mapOfEvents["placement_name"] = metadata?.placementName ?: "null"
        // treatment_name also turns empty text into null, while the title, placement and offer
        // names pass an empty string through unchanged.
        mapOfEvents["treatment_name"] =
            metadata?.treatmentName.takeUnless { it.isNullOrEmpty() } ?: "null"
        mapOfEvents["offer_name"] = metadata?.name ?: "null"
        mapOfEvents["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        mapOfEvents["account_id"] =
            SharedPrefUtils.getPref("my_jet2_user_account_id", "null")
                .toString()
        mapOfEvents["customer_id"] =
            SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")
                .toString()
        getFirebaseEntryPoint().analyticHelper()
            .sendFirebaseEvent("adobe_app_personalisation", mapOfEvents)
    }

    /**
     * Returns true at the first selected item whose text is not Recommended. Because forEach is
     * inline, the return inside it exits hasSelectedFilter itself. An empty list, or one where
     * only Recommended is selected, gives false.
     */
    private fun hasSelectedFilter(filterList: ArrayList<SearchFilterGroup>): Boolean {
        filterList.forEach { group ->
            group.searchFilterItemList.forEach { filterData ->
                if (filterData.isSelected && filterData.filterText != "Recommended") {
                    return true
                }
            }
        }
        return false
    }


}
