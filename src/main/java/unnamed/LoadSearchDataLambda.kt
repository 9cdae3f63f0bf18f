/*
 * Rebuilds a SearchData from the fragment's edit-search event JSON, saves it as a recent search
 * and shows it in the search panel. The parsed event passes through airport, departure and
 * destination lookups in AirportsDetailManager. A departure schedule read from the fragment's
 * database then decides whether the leaving month has any available durations. Everything before
 * the last step runs on the caller's dispatcher, and only updateSearchPanelFields is switched to
 * the main thread.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.model.EditSearchEventData
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Rebuilds the search data from the fragment's edit-search event, stores it as a recent search
 * and updates the search panel fields on the main thread.
 */
private suspend fun FCPNativeFragment.loadSearchDataLambda() {
    val gson = Gson()
    val editSearchEventData: EditSearchEventData = gson.fromJson(eventData, EditSearchEventData::class.java)
    val allTypeSearchModelObj = SearchData()
    val airportDetails = AirportsDetailManager.getAllAirport()

    for (iataCode in editSearchEventData.from_iataCodes) {
        // Codes are stored lowercased, but the airport lookup uses the event's case. A code
        // missing from the airport details adds no name, so the code and name lists can differ in
        // length.
        allTypeSearchModelObj.departureSelected?.add(iataCode.lowercase())
        if (airportDetails.has(iataCode)) {
            val airportDetailObj = airportDetails.get(iataCode)!!.asJsonObject
            allTypeSearchModelObj.departureSelectedName?.add(airportDetailObj.get("name").asString)
        }
    }

    for (departure in AirportsDetailManager.getAllDeparture()) {
        // Departure airports are uppercased before the check, so only uppercase event codes match.
        if (editSearchEventData.from_iataCodes.contains(departure.departureAirport.uppercase())) {
            allTypeSearchModelObj.relatedDestinationCodes?.addAll(departure.arrivalAirports)
        }
    }

    // Only the first nights value is used, and an empty list gives 0.
    allTypeSearchModelObj.durationNightsSelected = if (editSearchEventData.nights.isNotEmpty()) editSearchEventData.nights[0].toInt() else 0

    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // The leaving date must be in yyyy-MM-dd form or parsing throws. Only year and month are kept,
    // and the month has no leading zero, so March becomes "3".
    val simpleDate = LocalDate.parse(editSearchEventData.leaving, formatter)
    allTypeSearchModelObj.fcpLeavingDateSelected = FCPScheduleModel(simpleDate.year.toString(), simpleDate.monthValue.toString(), FCPCalendarStates.SELECTED)

    allTypeSearchModelObj.guestRooms = ArrayList<GuestRoom>()
    for (room in editSearchEventData.guests.rooms) {
        val guestRoom = GuestRoom()
        guestRoom.adults = room.adults
        // One age per child, in order, so two children aged 5 give [5, 5].
        guestRoom.childages = room.children.map { it.age }.toIntArray()
        allTypeSearchModelObj.guestRooms?.add(guestRoom)
    }
    allTypeSearchModelObj.guestParams = SearchUtils.getRoomsURLString(allTypeSearchModelObj.guestRooms as ArrayList<GuestRoom>)

    val allDestination: List<Destination>? = AirportsDetailManager.getAllDestination()
    val areaGroup: MutableList<Int> = mutableListOf()
    val destinationGroup = CustomDestinationModel()
    for (destination in editSearchEventData.to) {
        // Types are compared case-insensitively, and any type other than area, region or resort is
        // ignored. Only area ids feed the airport expansion below.
        when (destination.type.lowercase(Locale.ROOT)) {
            "area" -> { destinationGroup.regionGroup.add(destination.name); areaGroup.add(destination.id) }
            "region" -> destinationGroup.destinationGroup.add(destination.name)
            "resort" -> destinationGroup.resortGroup.add(destination.name)
        }
    }

    allDestination?.let {
        for (itemValue in it) {
            // Keeps only the destinations whose id is one of the selected areas. Each match adds
            // its airport code, names, holiday type and resorts, plus the catch-all labels.
            val filterDestination = itemValue.destinations.filter { areaGroup.contains(it.id) }
            for (itemQuery in filterDestination) {
                destinationGroup.airportCodeGroup.add(itemQuery.airportCode)
                destinationGroup.destinationCodeHashMap[itemQuery.airportCode] = itemQuery.name
                destinationGroup.holidayTypesGroup[itemQuery.name] = itemQuery.holidayType
                destinationGroup.destinationGroup.add(itemValue.name)
                destinationGroup.regionGroup.add(itemQuery.name)
                when (itemQuery.holidayType) {
                    "Beach" -> destinationGroup.destinationGroup.add("All beach destinations")
                    "City" -> destinationGroup.destinationGroup.add("All city destinations")
                }
                destinationGroup.destinationGroup.add("All destinations")
                destinationGroup.resortGroup.addAll(itemQuery.destinations.map { it.name })
            }
        }
    }

    //Get Available leaving dates
    val leavingDates: JsonArray? = allTypeSearchModelObj.departureSelected?.let {
        FlightDataProvider(jet2DB).getDepartureSchedule(it, brand)
    }
    // Pads a single-digit month, so "3" becomes "03", while "10" to "12" are kept. The
    // contains("0") check stops a month already written as "05" from being padded again.
    val monthValue = if (!allTypeSearchModelObj.fcpLeavingDateSelected?.month.isNullOrEmpty() && allTypeSearchModelObj.fcpLeavingDateSelected?.month!!.toInt() < 10 && !allTypeSearchModelObj.fcpLeavingDateSelected?.month!!.contains("0")) "0${allTypeSearchModelObj.fcpLeavingDateSelected?.month}" else allTypeSearchModelObj.fcpLeavingDateSelected?.month
    val allMonths = getYearMonth(allTypeSearchModelObj.fcpLeavingDateSelected?.year, monthValue)
    // A null schedule is replaced by an empty array, so lookups still run and give no values.
    allTypeSearchModelObj.leavingDurationSelected = SearchUtils.getAllAvailableValuesForDate(allMonths, destinationGroup.airportCodeGroup, leavingDates ?: JsonArray())

    // When no durations are available, the leaving date is cleared and nights is set to -1,
    // overriding the value taken from the event.
    if (allTypeSearchModelObj.leavingDurationSelected.isEmpty()) {
        allTypeSearchModelObj.leavingDateSelected = null
        allTypeSearchModelObj.durationNightsSelected = -1
    }

    allTypeSearchModelObj.destinationSelected = destinationGroup
    // The recent search is stored before the panel update, using the same object.
    SearchDataManager.updateRecentSearch(allTypeSearchModelObj)

    withContext(Dispatchers.Main) {
        updateSearchPanelFields(allTypeSearchModelObj)
    }
}
