/*
 * Turns flight-search interactions into Firebase analytics events. Each method fills a
 * HashMap<String, Any> with parameters and passes it, with an event name, to the analytic helper
 * taken from a Hilt entry point. That entry point is resolved from the application context on the
 * first send and reused afterwards. Many methods also read account ids, account status and booking
 * state from SharedPrefUtils and AnalyticsUtils at call time. Map keys are case-sensitive, and the
 * methods mix "Category"/"Label" with "category"/"label", so each key must stay exactly as
 * written.
 */
package com.callarix.ui_flight_smart_search.analytics

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.getHolidayType
import dagger.hilt.android.EntryPointAccessors

import java.util.Locale

/**
 * Default chunk length for splitIntoNumberedChunks; it is internal, so other code in the same
 * module can read it.
 */
internal const val MAX_STRING_VALUE_LENGTH = 100


class SearchAnalyticsImpl : SearchAnalytics {
    /**
     * by lazy defers the lookup until the first event, and the same entry point then serves every
     * call. If provideContext() is still null at that moment, the !! throws NullPointerException,
     * and only findFlightsEvent catches exceptions.
     */
    private val entryPoint by lazy { EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, FirebaseAnalyticEntryPoint::class.java) }

    /**
     * Category, action and brand are fixed. Label, page, referral and redirect come from the
     * caller, and sub_text is added only when subText is non-empty.
     */
    override fun sendFlightRecentSearchPopUpClickEvent(
        label: String,
        page: String,
        pageReferral: String,
        pageRedirect_: String,
        subText: String
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to "recent_search",
            "action" to "click",
            "label" to label,
            "brand" to "jet2flights",
            "page" to page,
            "page_referral" to pageReferral,
            "page_redirect" to pageRedirect_
        )
        if (subText.isNotEmpty()) logMap["sub_text"] = subText
        entryPoint.analyticHelper().sendFirebaseEvent(
            "page_view", logMap
        )
    }

    /**
     * page and page_referral are fixed values. account_id is built with a string template, so a
     * null preference result is sent as the text "null".
     */
    override fun sendRemoveRecentSearchEvent(
        action: String,
        label: String,
        brand: String,
        pageRedirect: String
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to "recent_search",
            "action" to action,
            "label" to label,
            "brand" to brand,
            "page" to "recentsearches",
            "page_referral" to "flights_smart_search_panel",
            "page_redirect" to pageRedirect,
            "myjet2_status" to AnalyticsUtils.getMyJet2Status(),
            "account_id" to "${SharedPrefUtils.getPref("my_jet2_user_account_id", "null")}"
        )
        entryPoint.analyticHelper().sendFirebaseEvent("page_view", logMap)
    }

    /**
     * Unlike the click event, category and action come from the caller. page_redirect is always
     * the text "null", and the account status, account id, customer id and homepage booked status
     * are read at send time.
     */
    override fun sendFlightRecentSearchPopUpImpressionEvent(
        category: String,
        action: String,
        label: String,
        brand: String,
        page: String,
        pageReferral: String,
        subText: String
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to category,
            "action" to action,
            "label" to label,
            "brand" to brand,
            "page" to page,
            "page_referral" to pageReferral,
            )
        val pageRedirect = "null"
        logMap["page_redirect"] = pageRedirect
        logMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        val myJet2AccountID = "${SharedPrefUtils.getPref("my_jet2_user_account_id", "null")}"
        val myJet2UserCustomerID = "${SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")}"
        logMap["account_id"] = myJet2AccountID
        logMap["customer_id"] = myJet2UserCustomerID
        logMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        if (subText.isNotEmpty()) logMap["sub_text"] = subText
        entryPoint.analyticHelper().sendFirebaseEvent("page_view", logMap)
    }

    override fun sendFlightPageViewImpressionEvent(
        brand: String, pageReferral: String,
        countOfRecentSearches: Int, bookingReference: String, label: String,
        subText: String, testVariation: String
    ) {
        // The category embeds the brand and is lower-cased with Locale.ROOT. For example, brand
        // "Flights" gives native_search_panel_flights, while the brand key keeps "Flights"
        // unchanged.
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to "native_search_panel_${brand}".lowercase(Locale.ROOT),
            "action" to "impression",
            "brand" to brand,
            "label" to label,
            "page" to "flights_smart_search_panel",
            "page_referral" to pageReferral,
            "page_redirect" to "null"
        )
        logMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        logMap["account_id"] = "${SharedPrefUtils.getPref("my_jet2_user_account_id", "null")}"
        logMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
        logMap["booking_reference"] = bookingReference
        // This is stored as an Int rather than a string, so it is one of the few numeric
        // parameters here.
        logMap["count_of_recent_searches"] = countOfRecentSearches
        logMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        logMap["customer_id"] = "${SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")}"
        if (subText.isNotEmpty()) logMap["sub_text"] = subText
        if (testVariation.isNotEmpty()) logMap["test_variation"] = testVariation

        entryPoint.analyticHelper().sendFirebaseEvent(
            "page_view", logMap
        )
    }

    /**
     * Category, action, brand, page, referral, redirect, account status and the two ids are always
     * present. label, item_count, item_position and both_brands_count appear only when non-empty,
     * and the event name is whatever the caller passes.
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
        bothBrandsCount: String
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to "recent_search",
            "action" to action,
        )
        if (label.isNotEmpty()) logMap["label"] = label
        // sub_text is limited to these three exact, case-sensitive actions, so a non-empty subText
        // sent with "Impression" (capital I) or any other action is dropped.
        if (action == "impression" || action == "click" || action == "find_holiday_click") {
            if (subText.isNotEmpty()) logMap["sub_text"] = subText
        }
        logMap["brand"] = brand
        logMap["page"] = page
        logMap["page_referral"] = pageReferral
        logMap["page_redirect"] = pageRedirect
        logMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
        if (itemCount.isNotEmpty()) logMap["item_count"] = itemCount
        val accountId = "${SharedPrefUtils.getPref("my_jet2_user_account_id", "null")}"
        val customerId = "${SharedPrefUtils.getPref("my_jet2_user_customer_id", "null")}"
        logMap["account_id"] = accountId
        logMap["customer_id"] = customerId
        if (itemPosition.isNotEmpty()) logMap["item_position"] = itemPosition
        if (bothBrandsCount.isNotEmpty()) logMap["both_brands_count"] = bothBrandsCount
        entryPoint.analyticHelper().sendFirebaseEvent(eventName, logMap)
    }

    /**
     * Builds the find_flight event from the whole search: up to five departure and destination
     * ids, dates, passenger configuration, family flag, search type, promo text and account state.
     * Everything, including the send, runs inside try, so a failure is only logged.
     */
    override fun findFlightsEvent(
        searchData: SearchData,
        searchUrl: String,
        isValidSearch: Boolean,
        isRecentSearch: Boolean,
    ) {
        try {
            val departureAirports =
                SearchAnalyticsUtils.appendDepartureIds(searchData.departureDataList)
            val departureDate = searchData.departDateSelected?.let {
                SearchAnalyticsUtils.formatDate(
                    it
                )
            }
            val destinations =
                SearchAnalyticsUtils.appendDestinationIds(searchData.destinationDataList)
            // Each count is zero-padded by paxToString; for example, 2 adults, 1 child and 0
            // infants give "A:02|C:01|I:00".
            val pax = "A:${paxToString(searchData.passengers.mAdultCount)}" + "|C:" +
                    paxToString(searchData.passengers.mChildCount) + "|I:" +
                    paxToString(searchData.passengers.mInfantCount)
            val isFamily = SearchAnalyticsUtils.isTotalPAXFamily(
                searchData.passengers.mAdultCount,
                searchData.passengers.mChildCount,
                searchData.passengers.mInfantCount
            )
            val searchType = SearchAnalyticsUtils.getSearchType(
                searchData.departureDataList,
                searchData.destinationDataList
            )
            val logMap: HashMap<String, Any> = hashMapOf(
                "page" to searchUrl,
                "Category" to "page_redirect",
                "Label" to "find_flight"
            )
            // This loop always considers exactly five slots. A slot past the end of the list is
            // sent as an empty string, a slot holding an empty id is left out entirely, and ids
            // beyond the fifth are dropped. For example, ["AAA", "BBB"] gives Departure1=AAA,
            // Departure2=BBB and empty Departure3 to Departure5.
            repeat(5) { index ->
                if (index < departureAirports.size) {
                    if (departureAirports[index].isNotEmpty()) logMap["Departure${index + 1}"] =
                        departureAirports[index]
                } else {
                    logMap["Departure${index + 1}"] = ""
                }
            }
            // Destinations follow the same five-slot rule as the departures.
            repeat(5) { index ->
                if (index < destinations.size) {
                    if (destinations[index].isNotEmpty()) logMap["Destination${index + 1}"] =
                        destinations[index]
                } else {
                    logMap["Destination${index + 1}"] = ""
                }
            }
            // A return search sends the formatted return date, or an empty value when none is
            // selected, with Outbound "NA". A one-way search sends an empty ReturnDate and asks
            // SearchAnalyticsUtils.isOutbound for the Outbound value.
            if (searchData.isReturn) {
                logMap["Return"] = "True"
                val returnDate = searchData.returnDateSelected?.let {
                    SearchAnalyticsUtils.formatDate(
                        it
                    )
                }
                logMap["ReturnDate"] = returnDate ?: ""
                logMap["Outbound"] = "NA"
            } else {
                logMap["Return"] = "False"
                logMap["ReturnDate"] = ""
                logMap["Outbound"] = SearchAnalyticsUtils.isOutbound(searchData)
            }
            // These counts use the full list sizes, so they can exceed the five numbered slots
            // filled above.
            logMap["DeparturesNo"] = searchData.departureDataList.size
            logMap["DestinationsNo"] = searchData.destinationDataList.size
            logMap["Family"] = isFamily
            logMap["Search_Type"] = searchType
            logMap["PAX_config"] = pax
            logMap["Departure_date"] = departureDate ?: ""
            // The promo banner text is trimmed, lower-cased with Locale.ROOT and has each space
            // replaced by an underscore, so " Save 10 Pounds " becomes "save_10_pounds". A missing
            // or empty result adds no sub_text.
            val promoCodeTitle = searchData.promoBannerUIState?.bannerText?.plaintext
                ?.trim()
                ?.lowercase(Locale.ROOT)
                ?.replace(" ", "_")
            if (!promoCodeTitle.isNullOrEmpty()) {
                logMap["sub_text"] = promoCodeTitle
            }
            if (isRecentSearch) {
                logMap["page_referral"] = "recent_searches"
            } else {
                logMap["page_referral"] = "Search"
            }
            if (isValidSearch) {
                logMap["Valid_Search"] = "True"
            } else {
                logMap["Valid_Search"] = "False"
            }
            logMap["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            logMap["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
            logMap["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
            logMap["trade"] = AnalyticsUtils.isTradeBookingWhenCurrentBookingNotSet()
            entryPoint.analyticHelper().sendFirebaseEvent(
                "find_flight", logMap
            )
        } catch (e: Exception) {
            // Any exception from building or sending is logged as a stack trace and the event is
            // dropped; the caller is not told.
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    override fun sendEventDeparture(
        page: String,
        isReturn: Boolean,
        selectedAirportList: List<DepartureData>
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_departure",
            "page" to page,
            "category" to "page_redirect",
            "label" to "Done",
            "Return" to if (isReturn) "True" else "False"
        )
        val airPortDetails = selectedAirportList.joinToString(
            separator = "|",
            transform = { it.airportCode })
        // Up to 25 airports go into Departure1 whole, whatever the joined length; above 25, the
        // joined string is split into 100-character chunks. With three-letter codes, 25 airports
        // join to 99 characters. 26 airports join to 103, which becomes Departure1 of 100
        // characters and Departure2 of 3.
        if (selectedAirportList.size <= 25) {
            logMap["Departure1"] = airPortDetails
        } else {
            logMap.putAll(splitIntoNumberedChunks(airPortDetails, "Departure"))
        }
        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    override fun sendEventDestination(
        page: String,
        isReturn: Boolean,
        selectedAirportList: List<DestinationLevelOne>
    ) {
        // This event uses capitalised "Category" and "Label" keys, unlike the lower-case keys in
        // sendEventDeparture, and joins each destination's code rather than an airportCode.
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_destination",
            "page" to page,
            "Category" to "page_redirect",
            "Label" to "Done",
            "Return" to if (isReturn) "True" else "False"
        )
        val airPortDetails = selectedAirportList.joinToString(
            separator = "|",
            transform = { it.code })
        // The same 25-airport threshold and chunking apply as in the departure event, with
        // Destination keys.
        if (selectedAirportList.size <= 25) {
            logMap["Destination1"] = airPortDetails
        } else {
            logMap.putAll(splitIntoNumberedChunks(airPortDetails, "Destination"))
        }
        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    /**
     * Splits input into consecutive pieces of at most chunkSize characters and keys them prefix1,
     * prefix2 and so on in order, with the last piece holding the remainder; 250 characters give
     * pieces of 100, 100 and 50. The split counts characters, not separators, so it can fall
     * inside an airport code.
     */
    private fun splitIntoNumberedChunks(
        input: String,
        keyPrefix: String,
        chunkSize: Int = MAX_STRING_VALUE_LENGTH
    ): HashMap<String, String> {
        val chunks = input.chunked(chunkSize)
        val map = hashMapOf<String, String>()
        for ((index, chunk) in chunks.withIndex()) {
            val key = "$keyPrefix${index + 1}" // Generate key like "key1", "key2"
            map[key] = chunk
        }
        return map
    }

    /**
     * Counts of 0 to 9 get a leading zero and larger counts are left as they are: 0 gives "00", 7
     * gives "07" and 12 gives "12".
     */
    private fun paxToString(count: Int): String {
        if (count > 9) {
            return count.toString()
        }
        return "0$count"
    }

    /**
     * The brand comes from getHolidayType for the given type number. An inspirational search sets
     * Category to inspirational_search and sends no action key; any other search uses
     * page_redirect with action Click.
     */
    override fun sendEventForSearchFieldTo(
        currentHolidayType: Int,
        isFromInspirationalSearch: Boolean,
        label: String,
        page: String
    ) {
        val brand = getHolidayType(currentHolidayType).bradNameForAnalytics
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search",
            "page" to page,
            "Category" to if (isFromInspirationalSearch) "inspirational_search" else "page_redirect",
            "Label" to label,
            "brand" to brand
        )
        if (!isFromInspirationalSearch) {
            logMap["action"] = "Click"
        }
        entryPoint.analyticHelper()
            .sendFirebaseEvent("page_view", logMap)
    }

    /**
     * This builds exactly the same map as sendEventForSearchFieldTo, so the two fields are told
     * apart only by the caller's label and page.
     */
    override fun sendEventForSearchFieldFrom(
        currentHolidayType: Int,
        isFromInspirationalSearch: Boolean,
        label: String,
        page: String
    ) {
        val brand = getHolidayType(currentHolidayType).bradNameForAnalytics
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search",
            "page" to page,
            "Category" to if (isFromInspirationalSearch) "inspirational_search" else "page_redirect",
            "Label" to label,
            "brand" to brand
        )
        if (!isFromInspirationalSearch) {
            logMap["action"] = "Click"
        }
        entryPoint.analyticHelper()
            .sendFirebaseEvent("page_view", logMap)
    }

    /**
     * Both dates are sent exactly as given, and an empty returnDate is still included as an empty
     * value.
     */
    override fun sendEventCalendar(departureDate: String, returnDate: String, isReturn: Boolean) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_dates",
            "page" to "Search",
            "Category" to "page_redirect",
            "Label" to "Done",
            "DepartureDate" to departureDate,
            "ReturnDate" to returnDate,
            "Return" to if (isReturn) "True" else "False"
        )

        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    /**
     * PAX_config uses the same "A:02|C:01|I:00" format as find_flight, taking children from
     * mChildCount.
     */
    override fun sendPaxEvent(passengers: Passengers, isReturn: Boolean) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_pax",
            "page" to "Search",
            "Category" to "page_redirect",
            "Label" to "Done"
        )
        val adultPax = paxToString(passengers.mAdultCount)
        val childPax = paxToString(passengers.mChildCount)
        val infantPax = paxToString(passengers.mInfantCount)
        logMap["PAX_config"] = "A:${adultPax}|C:${childPax}|I:${infantPax}"
        if (isReturn) {
            logMap["Return"] = "True"
        } else {
            logMap["Return"] = "False"
        }
        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    /**
     * Unlike the other Click events here, this one has no page key.
     */
    override fun sendEventAirportToggle(label: String, isReturn: Boolean) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_departure",
            "Category" to "UK_airports",
            "Label" to label,
            "Return" to if (isReturn) "True" else "False",
        )
        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    override fun sendEventRecentSearchEdit() {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_recent",
            "page" to "Search",
            "Category" to "page_redirect",
            "Label" to "Edit search"
        )
        entryPoint.analyticHelper()
            .sendFirebaseEvent("Click", logMap)
    }

    /**
     * This event is sent under its own name, search_destination_filter, with the three strings
     * passed through unchanged.
     */
    override fun sendEventTypeFilter(
        searchString: String,
        searchDestination: String,
        searchLevel: String
    ) {
        val logMap: HashMap<String, Any> = hashMapOf(
            "page_referral" to "Search_destination",
            "Category" to "Filter",
            "search_string" to searchString,
            "search_destination" to searchDestination,
            "search_level" to searchLevel,
        )
        entryPoint.analyticHelper()
            .sendFirebaseEvent("search_destination_filter", logMap)
    }

    override fun sendDestinationClickAndImpressionEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
        isGeoLocation: Boolean
    ) {

        // geolocation is sent as the text "true" or "false". homepage_booked_status is worked out
        // from the latest flight booking's data, and null is passed when there is no latest
        // booking.
        val logMap: HashMap<String, Any> = hashMapOf(
            "Category" to "destination_selection",
            "action" to action,
            "Label" to label,
            "brand" to "jet2flights",
            "page" to "Search_destination",
            "page_referral" to pageReferral,
            "page_redirect" to pageRedirect,
            "geolocation" to isGeoLocation.toString()
        )

        logMap["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatusFlight(BookingProvider.getLatestFlightBooking()?.flightBookingData)

        entryPoint.analyticHelper().sendFirebaseEvent("page_view", logMap)
    }

    /**
     * Sends a MyJet2 personalised discount voucher event; impressions are flagged as such.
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
        errorReason: String,
    ) {
        // This is an exact, case-sensitive match, so only "Impression" sets the flag and
        // "impression" counts as not an impression. The flag is passed as the third argument of
        // sendFirebaseEvent, which no other method here uses.
        val isImpression = action == "Impression"
        val logMap: HashMap<String, Any> = hashMapOf(
            "category" to "myjet2_discount_voucher",
            "action" to action,
            "label" to label,
            "activity_name" to activityName,
            "placement_name" to placementName,
            "treatment_name" to treatmentName,
            "offer_name" to offerName,
            "brand" to brand,
            "page_referral" to pageReferral,
            "booking_reference" to bookingReference,
            "page" to page,
            "page_redirect" to pageRedirect
        )
        // error_reason is included only for a non-empty reason; every other parameter is always
        // present, empty or not.
        if (errorReason.isNotEmpty()) logMap["error_reason"] =
            errorReason
        entryPoint.analyticHelper()
            .sendFirebaseEvent("adobe_app_personalisation", logMap, isImpression)
    }

    override fun sendPOFEvent(
        category: String,
        action: String,
        label: String,
        departureDate: String,
        departureLocation: String?,
        arrivalLocation: String?
    ) {
        // The nullable locations are interpolated into strings, so a null location is sent as the
        // text "null" rather than omitted.
        val logMap: HashMap<String, Any> = hashMapOf(
            "Category" to category,
            "action" to action,
            "Label" to label,
            "departure_date" to departureDate,
            "departure_location" to "$departureLocation",
            "arrival_location" to "$arrivalLocation"
        )
        entryPoint.analyticHelper().sendFirebaseEvent("cross_sell_pof", logMap)
    }
}
