/*
 * Parses the edit-search event JSON into a fresh SearchData. It fills in departures, related
 * arrival codes, date, nights, guest rooms and destination groups, using the airport and
 * destination lists from AirportsDetailManager. It then checks the date against the departure
 * schedule and saves the result as the recent search. On the main dispatcher it refreshes the To,
 * Leaving, Nights and filter panels. eventData must hold the JSON on entry and is cleared at the
 * end.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.sector.FlightSectorModelItem
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.model.EditSearchEventData
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * Rebuilds the recent search from the edit-search event data and refreshes the search panels
 * on the main thread.
 */
internal suspend fun SmartSearchFragment.restoreEditSearchCoroutine(
    isRoom: Boolean
) {

    val gson = Gson()
    val editTripData =
        gson.fromJson(eventData, EditSearchEventData::class.java)
    // Flexible days and, later, filter groups are carried over from the previous recent search;
    // everything else is rebuilt from the event.
    val flexibleDays: Int = SearchDataManager.recentSearchData.flexibleDays
    val searchData = SearchData()
    val jsonObjectArray: JsonObject = AirportsDetailManager.getAllAirport()
    // Departure codes are stored in lower case, and a display name is added only for codes found
    // in the all-airports object, so the two lists can differ in length.
    for (iatacode in editTripData.from_iataCodes) {
        searchData.departureSelected?.add(
            iatacode.lowercase(
                Locale.ROOT
            )
        )
        if (jsonObjectArray.has(iatacode)) searchData.departureSelectedName?.add(
            jsonObjectArray.get(
                iatacode
            ).asJsonObject["name"].asString
        )
    }
    val flightSectors: List<FlightSectorModelItem> =
        AirportsDetailManager.getAllDeparture()
    for (item in flightSectors) {
        // departureAirport is upper-cased but from_iataCodes is compared as given, so only
        // upper-case codes match; each matching sector adds all its arrivals as related
        // destinations.
        if (editTripData.from_iataCodes.contains(
                item.departureAirport.uppercase(
                    Locale.ROOT
                )
            )
        ) {
            searchData.relatedDestinationCodes?.addAll(item.arrivalAirports)
        }
    }

    // Only the first nights value is used; an empty list gives 0.
    searchData.durationNightsSelected =
        if (editTripData.nights.isNotEmpty()) editTripData.nights[0] else 0
    // LocalDate.parse expects an ISO yyyy-MM-dd string and throws on any other format.
    searchData.leavingDateSelected = LocalDate.parse(editTripData.leaving)
    // The flexible-search flag is taken from the isRoom argument.
    searchData.isFlexibleSearchChecked = isRoom
    searchData.flexibleDays = flexibleDays
    val guestRoomList = ArrayList<GuestRoom>()
    // Each room keeps its adult count and its children's ages in order, so a room with 2 adults
    // and children aged 4 and 7 gives adults 2 and childages [4, 7].
    for (i in editTripData.guests.rooms.indices) {
        val guestRoom =
            GuestRoom()
        guestRoom.adults = editTripData.guests.rooms[i].adults
        val childrenAges = ArrayList<Int>()
        for (j in editTripData.guests.rooms[i].children.indices) {
            childrenAges.add(editTripData.guests.rooms[i].children[j].age)
        }
        guestRoom.childages = childrenAges.toIntArray()
        guestRoomList.add(guestRoom)
    }
    searchData.guestRooms = guestRoomList
    // guestParams is built from the same room list as guestRooms, so the two match.
    searchData.guestParams = SearchUtils.getRoomsURLString(guestRoomList)
    val allDestinationList: List<Destination>? =
        AirportsDetailManager.getAllDestination()
    val regionsID: MutableList<Int> = ArrayList()
    @Suppress("CanBeVal") var customDestinationModel =
        CustomDestinationModel()
    for (to in editTripData.to) {
        // The type is matched case-insensitively. Areas also record their id for the lookup below,
        // and unknown types are ignored.
        when (to.type.lowercase(Locale.ROOT)) {
            "region" -> customDestinationModel.destinationGroup.add(to.name)
            "area" -> {
                customDestinationModel.regionGroup.add(to.name)
                regionsID.add(to.id)
            }

            "resort" -> customDestinationModel.resortGroup.add(to.name)
            else -> {}
        }
    }
    // For each level-1 destination whose id matches a selected area, the loop adds its airport
    // code, its name and holiday type, its parent's name, the catch-all labels and all its resort
    // names.
    if (!allDestinationList.isNullOrEmpty()) {
        for (destinationItem in allDestinationList) {
            val favRegion: List<DestinationLevel1> = destinationItem.destinations
                .filter { regionsID.contains(it.id) }
            for (destinationLevel in favRegion) {
                customDestinationModel.airportCodeGroup.add(destinationLevel.airportCode)
                customDestinationModel.destinationCodeHashMap[destinationLevel.airportCode] =
                    destinationLevel.name
                customDestinationModel.holidayTypesGroup[destinationLevel.name] =
                    destinationLevel.holidayType
                customDestinationModel.destinationGroup.add(destinationItem.name)
                customDestinationModel.regionGroup.add(destinationLevel.name)
                // Only the exact holiday types "Beach" and "City" add a type-specific label, while
                // every match adds "All destinations".
                if (destinationLevel.holidayType == "Beach") {
                    customDestinationModel.destinationGroup.add("All beach destinations")
                } else if (destinationLevel.holidayType == "City") {
                    customDestinationModel.destinationGroup.add("All city destinations")
                }
                customDestinationModel.destinationGroup.add("All destinations")
                customDestinationModel.resortGroup.addAll(destinationLevel.destinations.map { it.name })
            }
        }
    }
    val departureSelected = searchData.departureSelected
    // Without selected departures no schedule is read, and an empty array is checked instead.
    val scheduleJsonArray: JsonArray? = if (departureSelected != null) FlightDataProvider(
        jet2DB
    ).getDepartureSchedule(
        departureSelected = departureSelected,
        brand = brand
    ) else null
    // Airport codes come only from area selections, so region and resort selections play no part
    // in the available leaving values.
    searchData.leavingDurationSelected = SearchUtils.getAllAvailableValuesForDate(
        SearchUtils.getLocalDateInString(searchData.leavingDateSelected), customDestinationModel.airportCodeGroup,
        scheduleJsonArray ?: JsonArray()
    )

    // When no values are available, the date is cleared and nights is set to -1.
    if (searchData.leavingDurationSelected.isEmpty()) {
        searchData.leavingDateSelected = null
        searchData.durationNightsSelected = -1
    }

    searchData.destinationSelected =customDestinationModel
    searchData.searchFilterGroupList =
        SearchDataManager.recentSearchData.searchFilterGroupList
    // The recent search is saved before switching to the main dispatcher.
    SearchDataManager.updateRecentSearch(searchData)
    // View updates run on Dispatchers.Main. If viewBinding is null, the panels are skipped but the
    // event data is still cleared.
    withContext(Dispatchers.Main) {
        updateSearchPanelFields(searchData)
        viewBinding?.let { smartSearchFragmentBinding ->
            setToPanelState(
                smartSearchFragmentBinding.toPanel,
                smartSearchFragmentBinding.vToError,
                smartSearchFragmentBinding.verticalDivider,
                true
            )
            setLeavingPanelState(
                smartSearchFragmentBinding.leavingPanel,
                smartSearchFragmentBinding.vLeavingNight,
                smartSearchFragmentBinding.verticalDivider,
                true
            )
            setNightPanelState(
                smartSearchFragmentBinding.nightsPanel,
                smartSearchFragmentBinding.vLeavingNight,
                true
            )
            // The filter model and the more-options text are updated only when the carried-over
            // filter list is non-empty.
            if (searchData.searchFilterGroupList.isNotEmpty()) {
                searchFilterModel.searchFilterGroupList =
                    searchData.searchFilterGroupList
                updateMoreOptionDescription(searchData.searchFilterGroupList)
            }
        }
        // Clearing both the argument and the field leaves no event data behind once it has been
        // applied.
        requireArguments().remove("event_data")
        eventData = ""
    }
}
