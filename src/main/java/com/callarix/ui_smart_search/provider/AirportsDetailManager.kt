/*
 * Keeps the flight search reference data in memory and answers lookups on it. That data is the
 * sector model of departure and arrival airports, an airport JSON object keyed by upper-case code,
 * a three-level destination tree of regions, areas and resorts, name-to-id maps, and schedule
 * arrays keyed by lower-case departure code. Loads run as coroutines in this object's own
 * Main-dispatched scope, fetch on Dispatchers.IO, and publish through processResponse,
 * loadSectorData, collectArrivalAirports and the destination loaders. Until a load finishes,
 * getAllAirport, getAllDeparture and getAllDestination hand back empty values instead of failing.
 * getAreaId, getRegionId and getResortId stay empty until the suspend getSelectedDestinationIds
 * has run, and the destination filters need
 * SearchDataManager.recentSearchData.relatedDestinationCodes, which filterDestinationFromConfig
 * writes.
 */
package com.callarix.ui_smart_search.provider

import com.callarix.ui_smart_search.repo.SearchFlightData
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.AdobeAjoResponse
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.Geolocation
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.flight.AirportGeolocationModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.block_common_models.flight.sector.FlightSectorModelItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.di.Jet2DbEntryPoint
import com.callarix.ui_smart_search.di.SearchFlightDataEntryPoint

import java.util.Locale
import java.util.SortedSet

import java.util.Comparator
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import unnamed.AirportsDataLoadLambda
import unnamed.Jet2DbEntryPointProvider
import unnamed.JsonParser2
import unnamed.SearchFlightEntryPointSupplier

object AirportsDetailManager : SearchBaseManager(), CoroutineScope {

    /**
     * Used as the log tag when loadSectorData catches an error.
     */
    internal val className = AirportsDetailManager::class.java.name

    /**
     * The destination tree: regions whose destinations are areas, whose destinations are resorts.
     * It is null until processResponse, initDestinationData or the suspend
     * getSelectedDestinationIds stores a result, and any of them may store null again.
     */
    var allDestinationAirports: List<Destination>? = null

    /**
     * Airport records keyed by upper-case airport code, read for their "name", "geolocation" and
     * "id" members; only processResponse sets it, so readers check isInitialized first.
     */
    lateinit var airportJsonData: JsonObject


    /**
     * Parent of every coroutine launched by initResources and initDepartureSchedule.
     */
    private val job: CompletableJob = Job()
    /**
     * Launched coroutines start on the main thread; blocking work is moved off it through
     * withContext or async on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Region name to region id; the suspend getSelectedDestinationIds replaces the whole map on
     * each successful load.
     */
    var regionId: Map<String, Int> = HashMap()
    /**
     * Keyed by area name followed by its region id, e.g. "Algarve" in region 12 gives "Algarve12";
     * entries are merged with putAll and never cleared, so loads for several brands accumulate
     * here.
     */
    var areaIdMap: HashMap<String, Int> = HashMap()
    /**
     * Keyed by resort name, then region id, then area id, e.g. resort "Albufeira" in region 12,
     * area 40 gives "Albufeira1240"; merged like areaIdMap.
     */
    var resortsId: HashMap<String, Int> = HashMap()

    /**
     * Resolved on first use, so nothing is looked up until a method needs search data.
     */
    internal val searchFlightDataEntryPoint: SearchFlightDataEntryPoint by lazy { SearchFlightEntryPointSupplier(1)() as SearchFlightDataEntryPoint }

    /**
     * Gives the database that FlightDataProvider reads schedules from.
     */
    private val jet2DbEntryPoint: Jet2DbEntryPoint by lazy(Jet2DbEntryPointProvider(0))


    /**
     * Returns at once; the load runs in this object's scope, so data read right after this call
     * may still be empty.
     */
    fun initResources(brand: String = "Jet2holidays") {
        launch(block = AirportsDataLoadLambda(brand))
    }


    /**
     * The key must be built as in areaIdMap (area name plus region id); a plain area name finds
     * nothing.
     */
    fun getAreaId(areaName: String): Int? {
        return areaIdMap.get(areaName)
    }

    /**
     * Null until the suspend getSelectedDestinationIds has loaded data, or for a name not in the
     * tree.
     */
    fun getRegionId(regionName: String): Int? {
        return regionId.get(regionName)
    }

    /**
     * Expects the composite key described at resortsId.
     */
    fun getResortId(resortName: String): Int? {
        return resortsId.get(resortName)
    }

    /**
     * Tells whether every remaining area of the named region is in regionGroup, after the brand's
     * tree has been cut down to related destinations.
     */
    suspend fun isAllRegionSelected(
        destinationName: String,
        regionGroup: HashSet<String>,
        brand: String = "Jet2holidays",
        isHotelSelected: Boolean = false
    ): Boolean {
        val dest = searchFlightDataEntryPoint.searchFlightData().getDestinationsData(brand)

        // FCP keeps only Beach areas, applied after the related-destination filter.
        val destAll = if (brand == "FCP") {
            getDestinationByType("Beach", getAvailableDestination(dest.orEmpty()))
        } else {
            getAvailableDestination(dest.orEmpty())
        }
        // Starts true only when something is selected; the loop can only turn it false, so an
        // empty group with no hotel is always false, and a name matching no region keeps the start
        // value.
        var isRegionSelected = regionGroup.isNotEmpty() || isHotelSelected
        // Example: group {"Algarve"} and region "Portugal" with areas Algarve and Lisbon gives
        // false; if Lisbon was dropped as unrelated, it gives true.
        for (regionData in destAll) {
            if (regionData.name.equals(destinationName, ignoreCase = true)) {
                for (destinationSubData in regionData.destinations) {
                    if (!regionGroup.contains(destinationSubData.name)) {
                        isRegionSelected = false
                        break
                    }
                }
                break
            }
        }
        return isRegionSelected
    }

    /**
     * Keeps regions having at least one area whose lower-case airport code is in
     * relatedDestinationCodes and strips the other areas, e.g. codes {"fao"} leave a region of FAO
     * and LIS areas with only FAO.
     */
    fun getAvailableDestination(destinationData: List<Destination>): ArrayList<Destination> {
        // Only the outer list is new; the removals below go through each element's own lists, so
        // the Destination objects passed in are cut down as well.
        val newItemList = ArrayList(destinationData)
        val iterator = newItemList.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            var isRelatedDestination = false
            val subDestinationIterator = list.destinations.iterator()
            while (subDestinationIterator.hasNext()) {
                val subDestinationItem = subDestinationIterator.next()
                // The `!!` throws when relatedDestinationCodes has not been set, so
                // filterDestinationFromConfig must run before this.
                if (SearchDataManager.recentSearchData.relatedDestinationCodes!!.contains(
                        subDestinationItem.airportCode.lowercase(
                            Locale.ROOT
                        )
                    )
                ) {
                    isRelatedDestination = true
                } else {
                    // A dropped area's resort list is emptied before the area itself is removed.
                    val subIterator = subDestinationItem.destinations.iterator()
                    while (subIterator.hasNext()) {
                        subIterator.next()
                        subIterator.remove()
                    }
                    subDestinationIterator.remove()
                }
            }
            // A region left with no related area is removed from the result.
            if (!isRelatedDestination) {
                iterator.remove()
            }
        }
        return newItemList
    }

    /**
     * Runs one database query per code, keyed by the lower-case code as allScheduleDataMap. A null
     * set gives an empty map.
     */
    fun getScheduleDataByDepartureCode(
        departureHashSet: HashSet<String>?,
        brand: String
    ): HashMap<String, JsonArray> {
        // Each code gets its own query with a one-element set, so each array holds only that
        // departure's schedule.
        val hashMap = HashMap<String, JsonArray>()
        departureHashSet?.forEach {
            val jetDb = jet2DbEntryPoint.jet2Db()

            // Codes differing only in case share one key, and the last one queried wins.
            hashMap[it.lowercase(Locale.ROOT)] =
                FlightDataProvider(jetDb).getDepartureSchedule(
                    hashSetOf(it),
                    brand
                )
        }
        return hashMap
    }

    /**
     * Rebuilds each region with only the areas whose holidayType equals type ("All destinations"
     * keeps all), e.g. "City" on a region with one Beach and one City area gives a copy holding
     * the City area.
     */
    fun getDestinationByType(
        type: String,
        destinations: List<Destination>
    ): ArrayList<Destination> {
        val list = ArrayList<Destination>()
        destinations.forEach { itemData ->
            val itemDestination = ArrayList<DestinationLevel1>()
            val destination = itemData.destinations
            destination.forEach { destinationLevel1Item ->
                if (destinationLevel1Item.holidayType == type || type == "All destinations") {
                    itemDestination.add(destinationLevel1Item)
                }
            }
            // A new region object is built, but the area objects inside it are the originals.
            val newDestination = Destination(
                airportCode = itemData.airportCode,
                aliases = itemData.aliases,
                destinations = itemDestination,
                holidayType = itemData.holidayType,
                id = itemData.id,
                name = itemData.name,
                regionType = itemData.regionType,
                sortName = itemData.sortName,
                urlKey = itemData.urlKey
            )
            // Regions left without a matching area are dropped.
            if (itemDestination.size > 0) {
                list.add(newDestination)
            }

        }
        return list
    }

    /**
     * Gives one entry per sector item, so a departure code repeated in items is repeated in the
     * result.
     */
    fun getAirportList(
        items: List<FlightSectorModelItem>,
        airportData: JsonObject
    ): ArrayList<AirportGeolocationModel> {
        val airportList: ArrayList<AirportGeolocationModel> = arrayListOf()

        items.forEach { item: FlightSectorModelItem ->
            val departureAirportUpper = item.departureAirport.uppercase(Locale.ROOT)
            // parseJsonObject gives an empty object for an unknown code, so get returns null and
            // toString yields the text "null", which marks a missing value below; the quote
            // stripping turns a JSON string such as "Manchester" into plain text.
            val airportName = parseJsonObject(airportData, departureAirportUpper)?.get("name").toString().replace("\"", "")
            val geo1strLocation =
                parseJsonObject(airportData, departureAirportUpper)?.get("geolocation").toString().replace("\"", "")

            // A missing geolocation becomes 0.0, 0.0 rather than dropping the airport.
            val airportGeoLocation = if (geo1strLocation == "null") {
                Geolocation(0.0, 0.0)
            } else {
                JsonParser2.fromJson(Geolocation::class.java, geo1strLocation)
            }
            // Only airports that have a name in airportData are listed.
            if (airportName != "null") {
                airportList.add(
                    AirportGeolocationModel(
                        airportName = airportName,
                        airportCode = departureAirportUpper,
                        geolocation = airportGeoLocation!!
                    )
                )
            }

        }
        return airportList
    }

    /**
     * get PopularDestinationsData
     */
    fun getPopularDestinationsData(): Pair<AdobeAjoResponse?, String> {
        // The cached response text; a missing or empty pref fails first, with the AdobeMboxWrapper
        // status.
        val jsonString = SharedPrefUtils.getPref("ajo_popular_destinations_response", "")
        return if (jsonString.isNullOrEmpty()) {
            Pair(null, AdobeMboxWrapper.adobeResponseErrorStatus)
        } else {
            // Unparsable text becomes null here and is reported below as "empty_response".
            val jsonObj = try {
                Gson().fromJson(jsonString, JsonObject::class.java)
            } catch (e: Exception) {
                null
            }
            val contentData = jsonObj?.getAsJsonObject("content")
            // Content of exactly one entry with an empty key and an empty string value, such as
            // {"":""}, counts as invalid.
            if (contentData?.entrySet()?.size == 1) {
                val sampleKey = contentData.entrySet().first().key
                if (sampleKey.isEmpty()) {
                    if (contentData.entrySet().first().value.asString.isEmpty()) {
                        return Pair(null, "invalid_data")
                    }
                }
            }
            // Also catches responses with no "content" object at all.
            if (contentData == null || contentData.entrySet().isEmpty()) {
                return Pair(null, "empty_response")
            }
            // Only an "items" array is size-checked: two items are rejected, while content without
            // "items" passes.
            if (contentData.has("items") && contentData.getAsJsonArray("items").size() < 3)
                return Pair(null, "less_than_three_destinations")
            // The whole cached text, not only "content", is parsed into the response model.
            Pair(
                JsonParser2.fromJson(
                    AdobeAjoResponse::class.java,
                    jsonString
                ), AdobeMboxWrapper.adobeResponseErrorStatus
            )
        }
    }

    /**
     * Returns at once; the schedules are loaded in this object's scope.
     */
    fun initDepartureSchedule(brand: String = "Jet2holidays") {
        // The purge flag is read now, on the calling thread, not when the load runs.
        val isPurge = SharedPrefUtils.getPref("purge", false)
        launch { loadSectorData(brand, isPurge) }
    }

    /**
     * Joins the codes in lower case with "|", e.g. {"MAN","LBA"} gives "man|lba" or "lba|man",
     * since a HashSet has no set order; an empty set gives "".
     */
    fun getSelectedAirports(airportCodes: HashSet<String>): String {
        var delim = ""
        val stringBuilder = StringBuilder()
        for (i in airportCodes) {
            stringBuilder.append(delim).append(i.lowercase(Locale.ROOT))
            delim = "|"
        }
        return stringBuilder.toString()
    }

    /**
     * Concatenates the cached schedule arrays of the given codes; codes are lower-cased for
     * lookup, and codes with no cached data add nothing.
     */
    fun getAllScheduleData(departureCodes: HashSet<String>): JsonArray {
        val sectorScheduleArray = JsonArray()
        // getAllScheduleData(brand) publishes a new map instead of editing the old one, so each
        // read here sees a complete map.
        if (allScheduleDataMap.isNotEmpty()) {
            departureCodes.forEach {
                allScheduleDataMap[it.lowercase(Locale.ROOT)]?.let { schedule -> sectorScheduleArray.addAll(schedule) }
            }

        }
        return sectorScheduleArray
    }

    /**
     * Gives the name of the first region having an area whose name matches case-insensitively;
     * null input, no match or no loaded tree gives null.
     */
    fun getRegionAsPerDestination(destinationName: String?): String? {
        destinationName?.let {
            return allDestinationAirports?.find { destinationItem ->
                destinationItem.destinations.any { destinationSubItem ->
                    destinationSubItem.name.equals(
                        destinationName,
                        ignoreCase = true
                    )
                }
            }?.name
        }
        return null
    }

    /**
     * Matches ids at area level only, comparing them as strings; a null id set gives an empty
     * result.
     */
    fun getDestinationNameById(destinationIds: HashSet<String>?): HashSet<String> {
        val destinationList = hashSetOf<String>()
        allDestinationAirports?.forEach {
            it.destinations.forEach {
                // The `== true` makes a null id set match nothing.
                if (destinationIds?.contains(it.id.toString()) == true)
                    destinationList.add(it.name)
            }
        }
        return destinationList
    }

    /**
     * First value: departure codes as stored in the sector model; second: the airport names found
     * for them in airportData. Codes without a name add no name, so the two sets can differ in
     * size, and both are empty before data is loaded.
     */
    fun getDepartureAirportDetails(): Pair<HashSet<String>, HashSet<String>> {
        val allDepartureAirports = hashSetOf<String>()
        val groupByDepartureName = getAirportList(getAllDeparture(), getAllAirport())
        // getAllDeparture is called again here, so the sector model is read twice.
        val allDepartureAirportsISO = getAllDeparture().groupBy { it.departureAirport }.keys.toHashSet()
        groupByDepartureName.forEach { allDepartureAirports.add(it.airportName) }
        return Pair(allDepartureAirportsISO, allDepartureAirports)
    }

    /**
     * Returns every input name, with those that exactly match a region name placed first, each
     * group in the sorted input order, e.g. {"Algarve","Spain"} where only Spain is a region gives
     * [Spain, Algarve]; null input gives an empty set.
     */
    fun getDestinationsAsPerRegion(destinations: SortedSet<String>?): HashSet<String> {
        return destinations?.map { region ->
            allDestinationAirports?.find { it.name == region }
                ?.let { destinationItem -> destinationItem.name }
        }?.filterNotNull()?.toCollection(LinkedHashSet())?.apply {
            // Adding every input afterwards puts in the non-region names; those already present
            // keep their place.
            addAll(destinations)
        } ?: LinkedHashSet<String>().apply {
            addAll(destinations ?: emptySet())
        }
    }

    /**
     * Collects, for each area whose airport code is in airportCodes (exact case) and whose name
     * matches an area name case-insensitively, its region name, "All destinations", the City or
     * Beach label, its code-to-name entry, the area name in regionGroup and all its resort names
     * in resortGroup.
     */
    fun getDestinationModelByAirportCodes(
        airportCodes: HashSet<String>,
        areaNames: HashSet<String>
    ): CustomDestinationModel {
        val destination = CustomDestinationModel()
        destination.airportCodeGroup = airportCodes
        // getAllDestination returns an empty list before loading, so the result then holds only
        // the codes.
        getAllDestination()?.forEach { data ->
            if(data.destinations.isNotEmpty()) {
            data.destinations.forEach {
                // The code match is case-sensitive, unlike the name match below.
                if (destination.airportCodeGroup.contains(it.airportCode)) {
                    areaNames.forEach { areaName ->
                        if (areaName.equals(it.name, true)) {
                            destination.destinationGroup.add(data.name)
                            destination.destinationGroup.add("All destinations")
                            if (it.holidayType == "City") destination.destinationGroup.add(
                                "All city destinations"
                            )
                            if (it.holidayType == "Beach") destination.destinationGroup.add(
                                "All beach destinations"
                            )
                            // When several matched areas share one airport code, the last one's
                            // name stays in the map.
                            destination.destinationCodeHashMap.put(it.airportCode, it.name)
                            destination.regionGroup.add(it.name)
                            it.destinations.forEach { destinations ->
                                destination.resortGroup.add(destinations.name)
                            }
                        }
                    }

                }

            }
            }
        }
        return destination
    }

    /**
     * get Collect arrivalAirports
     * @param sector
     * @param inspirationalList inspirational destination list
     */
    suspend fun collectArrivalAirports(
        sector: HashSet<String>,
        inspirationalList: ArrayList<DestinationsItem?>?
    ): HashSet<String> {
        // Rewrites the list in place: each item is replaced by a copy filled with code, area,
        // holiday type and region from the area whose id equals its areaId. Items without a match
        // stay unchanged copies, null items stay null, and when several areas share an id the last
        // one wins.
        inspirationalList?.let { list ->
            val newList = ArrayList<DestinationsItem?>()
            run loop@{
                list.forEach {
                    val newItem = it?.copy()
                    allDestinationAirports?.forEach { item ->
                        val region = item.name
                        item.destinations.forEach { areaItem ->
                            if (it?.areaId != null) {
                                if (areaItem.id == it.areaId) {
                                    newItem?.airportCode = areaItem.airportCode
                                    Log.d("Filter destination", region + ", " + areaItem.name)
                                    newItem?.areaName = areaItem.name
                                    newItem?.holidayType = areaItem.holidayType
                                    newItem?.regionName = region
                                }
                            }
                        }
                    }
                    newList.add(newItem)
                }
                list.clear()
                list.addAll(newList)
            }
        }
        // coroutineScope returns only after its async child is done, so await just hands back the
        // finished Jet2holidays sectors, whatever brand is in use.
        val arrivalData = coroutineScope { holidaySectorAsync() }.await()
        // Replaces any sector model loaded for another brand.
        sectorModel = arrivalData
        val arrivalHashSet = hashSetOf<String>()
        run loop1@{
            // Unions the arrival airports of sectors whose departure code is in sector (exact
            // case), e.g. {"MAN"} with MAN→[FAO, PMI] and LBA→[FAO] gives {FAO, PMI}.
            sectorModel.forEach { data ->
                if (sector.contains(data.departureAirport)) {
                    data.arrivalAirports.forEach {
                        arrivalHashSet.add(it)
                    }
                }
            }
        }
        return arrivalHashSet
    }

    /**
     * Get Destination Data and pass AirportIATA Code One by One
     * Get SectorSchedule and get arrival Airport list
     * @param selectedAirports departure AirportCode
     * @param configDataInspirationalSearch Inspirational Destination List
     *
     */
    suspend fun filterDestinationFromConfig(
        selectedAirports: HashSet<String>?, configDataInspirationalSearch: InspirationalSearch
    ): InspirationalSearch {
        // A null selection leaves this empty, which clears the related codes and the destination
        // list below.
        var arrival = hashSetOf<String>()
        selectedAirports?.let {
            arrival =
                collectArrivalAirports(selectedAirports, configDataInspirationalSearch.destinationList as ArrayList<DestinationsItem?>?)
        }
        // getAvailableDestination keeps areas by these codes; the filter below lower-cases
        // destination codes, so only lower-case arrival codes ever match.
        SearchDataManager.recentSearchData.relatedDestinationCodes = arrival
        val doArraylist = configDataInspirationalSearch.destinationList
        // The config object passed in is changed and returned; items with null codes are dropped.
        configDataInspirationalSearch.destinationList =
            doArraylist?.filterTo(ArrayList()) { it?.airportCode?.lowercase(Locale.ROOT) in arrival }
        return configDataInspirationalSearch
    }

    //filter destination as per related destinations
    fun filterDestinationFromInspirationalSearchConfig(
        tempConfigData: InspirationalSearch, destinationCodes: HashSet<String>
    ): InspirationalSearch {
        // Keeps items whose lower-cased airport code is in destinationCodes; null items and null
        // codes are dropped, and the argument itself is changed and returned.
        val doArraylist = tempConfigData.destinationList
        tempConfigData.destinationList =
            doArraylist?.filterTo(ArrayList()) { it?.airportCode?.lowercase(Locale.ROOT) in destinationCodes }

        return tempConfigData
    }

    /**
     * Before loading, each call gets a new empty object, so changes to it never reach the stored
     * data.
     */
    fun getAllAirport(): JsonObject {
        return if (this::airportJsonData.isInitialized) {
            airportJsonData
        } else {
            JsonObject()
        }
    }

    /**
     * Guards the lateinit sectorModel; returns a new empty model before any load.
     */
    fun getAllDeparture(): FlightSectorModel {
        return if (this::sectorModel.isInitialized) {
            sectorModel
        } else {
            FlightSectorModel()
        }
    }

    /**
     * Null and empty both give an empty list, so callers never get null here.
     */
    fun getAllDestination(): List<Destination>? {
        return if (allDestinationAirports?.isNotEmpty() == true) {
            allDestinationAirports
        } else {
            emptyList()
        }
    }

    /**
     * An absent key gives an empty object rather than null, so callers' ?. calls always proceed; a
     * present value that is not an object makes the cast throw ClassCastException.
     */
    fun parseJsonObject(jsonObject: JsonObject, jsonKey: String): JsonObject? {
        return if (jsonObject.has(jsonKey)) {
            jsonObject[jsonKey] as JsonObject
        } else {
            JsonObject()
        }
    }

    /**
     * Loads the brand's tree on IO, stores it even if null, and builds the id maps from it. An
     * empty or null result leaves the maps as they were.
     */
    suspend fun getSelectedDestinationIds(brand: String = "Jet2holidays") {
        allDestinationAirports =
            initDestinationDataByBrandAsync(brand).await()
        Log.d("time", System.currentTimeMillis().toString())
        allDestinationAirports?.let {
            if (it.isNotEmpty()) {
                val regionIdMap: MutableMap<String, Int> = mutableMapOf()
                for (destination in it) {
                    regionIdMap[destination.name] = destination.id
                }
                regionId = regionIdMap

                for (destination in it) {
                    val areaKey: MutableMap<String, Int> = mutableMapOf()
                    for (destinationDestination in destination.destinations) {
                        areaKey[destinationDestination.name + destination.id] =
                            destinationDestination.id
                    }
                    areaIdMap.putAll(areaKey)

                    for (region in destination.destinations) {
                        val resortKey: MutableMap<String, Int> = mutableMapOf()
                        for (regionDestination in region.destinations) {
                            resortKey[regionDestination.name + destination.id + region.id] =
                                regionDestination.id
                        }
                        resortsId.putAll(resortKey)
                    }
                }

                Log.d("time", System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Stores the brand's tree, fetched in the caller's context, with none of the id maps that the
     * suspend getSelectedDestinationIds builds.
     */
    suspend fun initDestinationData(brand: String) {
       allDestinationAirports=searchFlightDataEntryPoint.searchFlightData().getDestinationsData(brand)
    }

    /**
     * The names of the brand's loaded destinations, at any level, that are among the selected
     * regions, resorts and destinations (each name once). The brand's data is loaded if none is.
     */
    suspend fun getAllSelectedDestination(
        regions: List<String>, resorts: List<String>, destinations: List<String>, brand: String
    ): List<String> {
        // A tree already loaded for any brand is used as is.
        if (allDestinationAirports.isNullOrEmpty()) initDestinationData(brand)
        val selected = (regions + resorts + destinations).toSet()
        val level1 = allDestinationAirports.orEmpty().flatMap { it.destinations }
        // Names come out regions first, then areas, then resorts, in tree order; a name at more
        // than one level is kept once, at its first place.
        return (allDestinationAirports.orEmpty().map { it.name } + level1.map { it.name } +
            level1.flatMap { it.destinations }.map { it.name }).filter { it in selected }.distinct()
    }

    /**
     * Runs the three fetches together, and any exception they throw reaches the catch below. Since
     * CancellationException is an Exception too, cancelling the caller also reports apiCallFailed.
     */
    suspend fun checkAndInitiateAirportDataApi(apiSectorValidity: ApiValidity, brand: String) {
        try {
            coroutineScope { loadAirportsDetail(apiSectorValidity, brand) }

        } catch (e: Exception) {
            apiSectorValidity.apiCallFailed()
        }
    }

    /**
     * Returns the "id" member of each listed airport found under its upper-case code. The JSON
     * text form is kept, so a numeric id 5 gives "5" while a string id keeps its quotes.
     */
    fun getSelectedAirportIds(
        airportCodes: HashSet<String>,
        brand: String
    ): HashSet<String> {
        val airportIds = HashSet<String>()
        if (this::airportJsonData.isInitialized && !airportJsonData.isJsonNull && airportJsonData.size() > 0) {

            airportCodes.forEach {
                if (airportJsonData.has(it.uppercase(Locale.ROOT))) {
                    val jObject1stLevel =
                        airportJsonData.get(it.uppercase(Locale.ROOT)) as JsonObject
                    airportIds.add(jObject1stLevel.get("id").toString())
                }
            }
        } else {
            // With no airport data this starts a load and returns an empty set now, so the caller
            // has to ask again later.
            initResources(brand)
        }
        return airportIds
    }

    /**
     * The three labels take the first matching area once regions are sorted by sortName, with
     * areas in stored order; first() throws NoSuchElementException when none match, while the
     * other two cases return null.
     */
    fun getDestinationID(name: String, isRegion: Boolean = false): Int? {
        if (name == "All destinations") {
            return allDestinationAirports?.sortedBy { it.sortName }
                ?.flatMap { it.destinations }?.first()?.id
        } else if (name == "All beach destinations") {
            return allDestinationAirports?.sortedBy { it.sortName }
                ?.flatMap { it.destinations }
                ?.filter { it.holidayType == "Beach" }?.first()?.id
        } else if (name == "All city destinations") {
            return allDestinationAirports?.sortedBy { it.sortName }
                ?.flatMap { it.destinations }
                ?.filter { it.holidayType == "City" }?.first()?.id
        } else if (isRegion) {
            // For a region, gives the id of its area whose name sorts first alphabetically.
            return allDestinationAirports?.find { it.name == name }
                ?.destinations
                ?.minByOrNull { it.name }
                ?.id
        } else {
            // Otherwise gives the id of the first area named exactly name in any region.
            return allDestinationAirports
                ?.flatMap { it.destinations }
                ?.find { it.name == name }
                ?.id
        }
    }

    /**
     * Turns a selection into the fewest ids: resorts roll up into their area, and areas into their
     * region. For example, Portugal (10) has Algarve (20: resorts 30 and 31) and Lisbon (21:
     * resort 32). Selecting both areas and all three resorts makes Algarve give 20, and Lisbon
     * give 21 with no name of its own resort. The second area completes the region, so the result
     * is ids {10} and names {Portugal}.
     */
    fun getSelectedDestinationIds(
        destinationSelected: CustomDestinationModel,
        brand: String = "Jet2holidays"
    ): Pair<HashSet<String>, HashSet<String>> {
        val selectedIds = HashSet<String>()
        val selectedNames = HashSet<String>()

        allDestinationAirports?.let { destinationList ->
            if (destinationList.isNotEmpty()) {
                destinationList.forEach { destinationItem ->
                    var selectedAreaCount = 0
                    val areaIds = hashSetOf<String>()
                    val areaNameIds = hashSetOf<String>()

                    destinationItem.destinations.forEach { areaItem ->
                        val resortIds = hashSetOf<String>()
                        val resortNameIds = hashSetOf<String>()
                        var totalResortCount = 0
                        var selectedResortCount = 0
                        // An area counts as selected only when both its airport code and its name
                        // are in the selection.
                        if (destinationSelected.airportCodeGroup.contains(areaItem.airportCode) && destinationSelected.regionGroup.contains(
                                areaItem.name
                            )
                        ) {

                            selectedAreaCount++

                            totalResortCount = areaItem.destinations.size
                            areaItem.destinations.forEach { resortItem ->
                                if (destinationSelected.resortGroup.contains(resortItem.name)) {
                                    selectedResortCount++

                                    selectedIds.add(resortItem.id.toString())
                                    // A resort named like its area adds its id but no extra name.
                                    if (areaItem.name != resortItem.name) {
                                        selectedNames.add(resortItem.name)
                                        resortNameIds.add(resortItem.name)
                                    }
                                    resortIds.add(resortItem.id.toString())
                                }
                            }

                            // All resorts chosen, or any brand other than Jet2holidays, replaces
                            // the area's resort ids and names with the area's own.
                            if ((selectedResortCount == areaItem.destinations.size)
                            || brand != "Jet2holidays"
                        ) {
                                selectedIds.add(areaItem.id.toString())
                                selectedNames.add(areaItem.name)
                                selectedIds.removeAll(resortIds)
                                selectedNames.removeAll(resortNameIds)
                                areaIds.add(areaItem.id.toString())
                                areaNameIds.add(areaItem.name)
                            }
                        }
                        // The resort counts here are those of the area just handled, so the
                        // roll-up to the region checks every area's selection but only the last
                        // area's resorts, and it needs more than one area.
                        if (selectedAreaCount == destinationItem.destinations.size && totalResortCount == selectedResortCount && (destinationItem.destinations.size != 1)) {
                            selectedIds.add(destinationItem.id.toString())
                            selectedNames.add(destinationItem.name)
                            selectedIds.removeAll(areaIds)
                            selectedNames.removeAll(areaNameIds)
                        }
                        // A Jet2holidays region with a single area rolls up only when that area is
                        // fully chosen and has a name of its own.
                        if (brand == "Jet2holidays" &&
                            (destinationItem.destinations.size == 1)
                            && (selectedAreaCount == destinationItem.destinations.size && totalResortCount == selectedResortCount)
                            && (destinationItem.name != areaItem.name)
                        ) {
                            selectedIds.add(destinationItem.id.toString())
                            selectedNames.add(destinationItem.name)
                            selectedIds.removeAll(areaIds)
                            selectedNames.removeAll(areaNameIds)
                        }
                    }
                }

            }

        }
        return Pair(selectedIds, selectedNames)
    }

    // Called from the data loading coroutines.
    internal fun getAllScheduleData(brand: String) {
        // Reading sectorModel before it is set throws; loadSectorData catches and logs that.
        val model = sectorModel
        // Filled outside the lock so the slow queries do not block other writers.
        val loaded = HashMap<String, JsonArray>()
        model.forEach { item ->
            val departureCode = item.departureAirport.lowercase(Locale.ROOT)
            loaded[departureCode] =
                FlightDataProvider(jet2DbEntryPoint.jet2Db()).getDepartureSchedule(hashSetOf(departureCode), brand)
        }
        // Copy, merge and republish under the lock, so two loads keep each other's codes (the
        // later one wins per code), and readers of the volatile field never see a half-filled map.
        synchronized(this) {
            val updated = HashMap(allScheduleDataMap)
            updated.putAll(loaded)
            allScheduleDataMap = updated
        }
    }

    // Called from the data loading coroutines.
    internal suspend fun initDestinationDataByBrandAsync(brand: String): Deferred<List<Destination>?> {
        // coroutineScope waits for its async child, so the Deferred is already complete when
        // returned.
        return coroutineScope { async(Dispatchers.IO) { searchFlightDataEntryPoint.searchFlightData().getDestinationsData(brand) } }
    }

    // Called from the data loading coroutines.
    internal fun processResponse(
        model: FlightSectorModel,
        jsonObject: JsonObject,
        destinations: List<Destination>?,
        apiSectorValidity: ApiValidity
    ) {
        // State is stored before apiCallDone so that the listener sees the new data; destinations
        // may be null.
        sectorModel = model
        airportJsonData = jsonObject
        allDestinationAirports = destinations
        apiSectorValidity.apiCallDone()
    }

    /**
     * Told how a load by checkAndInitiateAirportDataApi ended: apiCallDone from processResponse,
     * apiCallFailed when that load throws.
     */
    interface ApiValidity {
        fun apiCallFailed()
        fun apiCallDone()
    }

    /**
     * Set by processResponse, collectArrivalAirports (always Jet2holidays sectors) and
     * loadSectorData; reading it before that throws, which getAllDeparture avoids.
     */
    lateinit var sectorModel: FlightSectorModel

    @Volatile
    var allScheduleDataMap: HashMap<String, JsonArray> = hashMapOf()


    /**
     * label is the brand. The three fetches run together on IO, and processResponse runs only
     * after all have finished.
     */
    private suspend fun CoroutineScope.loadAirportsDetail(
        validity: ApiValidity,
        label: String
    ) {
        // A null sector or airport result throws at the `!!`, which fails the scope and cancels
        // the other fetches.
        val sectorData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getFlightSectorDataByBrand(brand = label, isPurgeRequired = false)!!
        }
        val airportsData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getFlightAirportsDataByBrand(label)!!
        }

        val destinationData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getDestinationsData(label)
        }

        processResponse(sectorData.await(),
            airportsData.await(),
            destinationData.await(),
            apiSectorValidity = validity)
    }

    /**
     * The brand is fixed, so callers always get Jet2holidays sectors.
     */
    private fun CoroutineScope.holidaySectorAsync(): Deferred<FlightSectorModel> = async(Dispatchers.IO) {
        searchFlightDataEntryPoint
            .searchFlightData()
            .getFlightSectorDataByBrand(brand = "Jet2holidays", isPurgeRequired = false)!!
    }

     /**
      * Orders by Destination.name with compareValues, which puts nulls first; any element that is
      * not a Destination makes the cast throw.
      */
     class DestinationNameComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }

     /**
      * Orders exactly as DestinationNameComparator does.
      */
     class DestinationNameComparator2<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }

     /**
      * Orders exactly as DestinationNameComparator does.
      */
     class DestinationNameComparator3<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }

    /**
     * Loads the brand's sectors, then each departure's schedule, then fills allScheduleDataMap.
     * Failures are only logged.
     */
    private suspend fun loadSectorData(brand: String, isPurge: Boolean) {
        // Runs on IO and holds its caller until every schedule request is done.
        withContext(Dispatchers.IO) {
            try {
                val searchFlightData = searchFlightDataEntryPoint.searchFlightData()
                // the sectors as stored: a purge here would load them again, and that load calls here again
                val model = searchFlightData.getFlightSectorDataByBrand(brand, isPurgeRequired = false)
                // Each departure's schedule is requested with the purge flag; the results are not
                // kept here.
                model?.forEach { searchFlightData.getDepartureSchedule(it.departureAirport, brand, isPurgeRequired = isPurge) }
                // A null model keeps the previous sector model, or none at all, in which case the
                // next step throws and is logged.
                if (model != null) sectorModel = model
                // Runs last because it reads sectorModel, set just above, and queries each
                // departure's schedule through FlightDataProvider.
                getAllScheduleData(brand)
            } catch (e: Exception) {
                Log.e(className, e.localizedMessage ?: "")
            }
        }
    }

    /** Written from SmartSearchFragment's call: asks for the schedule of each chosen departure. */
    suspend fun getAirportSchedule(
        searchFlightData: SearchFlightData,
        departureCodes: HashSet<String>?,
        destinationIds: HashSet<String>?,
        isPurgeRequired: Boolean
    ) {
        // Null codes do nothing; each code is asked for separately, always for Jet2holidays, and
        // nothing is returned or stored here.
        departureCodes?.forEach {
            searchFlightData.getDepartureSchedule(it, "Jet2holidays", isPurgeRequired = isPurgeRequired)
        }
    }
}
