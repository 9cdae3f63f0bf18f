/*
 * Holds the app-wide smart search state (the newest search, the loaded history list, selected
 * departures and destinations, and the current holiday type) and moves it between the screens, the
 * searchFlightData store and Airship. History reads run on the IO dispatcher and replace
 * searchDataList. Writes are keyed by currentHolidayType, so that value must be set before reading
 * or saving. The usual save path is updateRecentSearch followed by updateSearchDataInDB. That path
 * sends tags and attributes, removes duplicates of the new search from the stored history, stamps
 * it, keeps the newest entries and reloads the list.
 */
package com.callarix.ui_smart_search.provider

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.HotelModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.di.SearchFlightDataEntryPoint
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.threeten.bp.LocalDate
import unnamed.SearchFlightEntryPointSupplier

@StabilityInferred(parameters = 0)
object SearchDataManager: CoroutineScope {
    /**
     * Log tag is the fully qualified class name.
     */
    private val logTag = SearchDataManager::class.java.name
    /**
     * Cap on stored history: getSearchHistoryCount never reports more than this, and
     * updateSearchDataInDB writes at most this many records.
     */
    const val MAX_SEARCH_COUNT = 10
    var isSingleToSingleFlexibleSearchEnabled : Boolean = false

    /**
     * store all the old search data records in the variable
     */
    var searchDataList = arrayListOf<SearchData>()
    /**
     * store most recent search data record
     */
    var recentSearchData = SearchData()
    /**
     * to know on which tab selection?
     */
    var currentHolidayType: Int = 1
    /**
     * To store the selected departures
     */
    var departureSelectedISP: HashSet<String>? = hashSetOf()
    /**
     * To store selected departureNames List for passing into destinations Search input fields
     */
    var departureSelectedNameISP: HashSet<String>? = hashSetOf()
    var selectedDestinationsItem = HashMap<String, String>()
    var previousSelectedBrand = "ExampleBrand"
    var hasMultipleWebJourneys: Boolean? = false
    var isCrossSellJourneyFromBrandCarousel: Boolean? = false
    /**
     * Lazily resolved entry point for the search flight data
     */
    private val searchFlightDataEntryPointLazy = lazy { SearchFlightEntryPointSupplier(1)() as SearchFlightDataEntryPoint }
    /**
     * Resolved on first access and reused afterwards; every data call in this object goes through
     * it.
     */
    val searchFlightDataEntryPoint: SearchFlightDataEntryPoint get() = searchFlightDataEntryPointLazy.value

    /**
     * Builds a fingerprint of the filter selection: "&" plus groupUrlKey plus "=" for each group,
     * then its selected values joined by "_". For example, a group "board" with "AI" and "HB"
     * selected gives "&board=AI_HB", and a group with nothing selected or a null item list gives
     * "&board=". The result depends on group and item order, and updateSearchDataInDB uses it to
     * compare two searches' filters.
     */
    fun compareSearchFilterData(filterList:ArrayList<SearchFilterGroup>):String{
        var strFilterData = ""
        filterList.forEach { searchFilterGroup ->
            strFilterData += "&" + searchFilterGroup.groupUrlKey + "="
            var strHolder = ""
            searchFilterGroup.searchFilterItemList?.forEach {
                if (it.isSelected) {
                    strHolder += it.filterValue + "_"
                }
            }
            // Drops the trailing "_"; an empty holder stays empty.
            strHolder = strHolder.dropLast(1)
            strFilterData += strHolder
        }

        return strFilterData
    }





    /**
     * Joins the chosen names into a ", " separated builder and returns it with the full count from
     * getDestinationsAsPerRegion. With isPartial the text stops after the third name: five names
     * give "A, B, C" with 5, and without isPartial "A, B, C, D, E" with 5.
     */
    fun getDepartureAndDestinationNames(
        searchItem: SearchData,
        holidayType: HolidayType,
        isPartial: Boolean,
        isDestinationSet: Boolean = false
    ): Pair<StringBuilder, Int> {
        // For destinations, the all-destinations flag wins over a hotel search, and otherwise the
        // second part of getSelectedDestinationIds is used; for departures, departureSelectedName
        // is used.
        val list: HashSet<String>? = if (isDestinationSet) {
            when {
                searchItem.isAllDestinationSelected -> {
                    hashSetOf(searchItem.allDestinationType.toString())

                }
                searchItem.isHotelSearch -> {
                    // A hotel with no name still yields a one-element set holding an empty string.
                    hashSetOf(searchItem.destinationHotelSelected?.name ?: "")
                }
                else -> {
                    AirportsDetailManager.getSelectedDestinationIds(
                        searchItem.destinationSelected,
                        holidayType.brandName
                    ).second
                }
            }
        } else {
            searchItem.departureSelectedName
        }
        // Sorted alphabetically before the region lookup; a null set is passed on as null.
        var listSorted =  list?.sortedBy { it }
        var destinationList = AirportsDetailManager.getDestinationsAsPerRegion(listSorted?.toSortedSet())
        val iterator = destinationList.iterator()
        val listSize =  destinationList.size
        var index = 0
        val commaSeparatedDestinationNames: StringBuilder = StringBuilder()
        while (iterator.hasNext()) {
            commaSeparatedDestinationNames.append(iterator.next()).apply {
                // In partial mode the method returns right after appending the third name (index
                // 2), so no separator follows it.
                if ( !(index == 2 && isPartial)){
                    // A separator goes only between names, never after the last one.
                    if(index < listSize-1) commaSeparatedDestinationNames.append(", ")
                }else {
                    return Pair(commaSeparatedDestinationNames, listSize)
                }
            }
            index++
        }
        return Pair(commaSeparatedDestinationNames, listSize)
    }

    fun getDestinationHotelDetails(
        query: String,
        departure: String,
        page: Int,
        brand: Int
    ): HotelModel? {
        // Returns null when the data source finds nothing.
        return searchFlightDataEntryPoint.searchFlightData().getDestinationHotelDetails(query,departure,page,brand)
    }

    /**
    parsing Date with LocalDate()
    @param localDate
    constructing with UTC format
     */
    @Suppress("deprecation")
    fun getRecentSearchDates(localDate: LocalDate): Date? {
        // GregorianCalendar months are zero-based, hence monthValue - 1. The time is midnight, and
        // the zone is set to UTC before cal.time reads it.
        val cal = GregorianCalendar(localDate.year,localDate.monthValue - 1,localDate.dayOfMonth,0,0)
        cal.timeZone = TimeZone.getTimeZone("UTC")
       return cal.time
    }

    /**
     *  requesting and calling [refreshAndGetSearchDataHistory] because we need true recent records in room db
     *  if data is more than MAX_SEARCH_COUNT it will get [MAX_SEARCH_COUNT] records
     */
    suspend fun getSearchHistoryCount(): Int {
        // Reloads the shared list from the store; the count is capped, so 14 records give 10 and 3
        // records give 3.
        searchDataList = ArrayList(refreshAndGetSearchDataHistory())
        return if (searchDataList.size > MAX_SEARCH_COUNT) MAX_SEARCH_COUNT
        else searchDataList.size
    }

    suspend fun migrateRecentSearchDataFromOldDb(): Boolean {
        // Runs the migration on IO and suspends the caller until it finishes. Only a
        // NullPointerException is logged and turned into false; other exceptions reach the caller.
        return CoroutineScope(Dispatchers.IO).async {
            var isMigrationSuccess = false
            try {
                isMigrationSuccess = searchFlightDataEntryPoint.searchFlightData()
                    .migrateRecentSearchData()
            }catch (ex: NullPointerException){
                Log.e(logTag,ex.localizedMessage ?: "")
            }
            isMigrationSuccess
        }.await()

    }

    /**
     *  getting search data history [List<SearchData>] and sorting them with [SearchData] based on updatedAt
     */
    suspend fun refreshAndGetSearchDataHistory(): List<SearchData> {
        return CoroutineScope(Dispatchers.IO).async{
            // Locks the same monitor as the @Synchronized methods below, so a removal cannot
            // interleave with this replacement of searchDataList.
            synchronized(SearchDataManager) {
            try{
                // A null result from the store becomes an empty list.
                searchDataList = searchFlightDataEntryPoint.searchFlightData().getRecentSearchData(currentHolidayType) ?: arrayListOf()
            }catch (ex: NullPointerException){
                Log.e(logTag,ex.localizedMessage ?: "")
                searchDataList = arrayListOf()
            }
            // Returns a copy sorted newest first; searchDataList itself keeps the store's order.
            searchDataList.sortedByDescending { it.updatedAt }
            }
        }.await()
    }

    /**
     * Removes the searches made while logged in and saves the updated list
     */
    @Synchronized
    fun removeMyJet2RecentSearchData(){
        // Drops every entry with isMyJet2Login from the in-memory list, then writes the remaining
        // list back under currentHolidayType.
        val iterator = searchDataList.iterator()
        while (iterator.hasNext()){
            val user = iterator.next()
            if(user.isMyJet2Login) {
                iterator.remove()
            }

        }
        // The write is launched on this object's scope and switched to IO, so it finishes after
        // this method has returned.
        launch {
            withContext(Dispatchers.IO){  searchFlightDataEntryPoint.searchFlightData().addRecentSearchData(searchDataList,currentHolidayType)}
        }
    }

    @Synchronized
    fun removeSearchData(searchData: SearchData){
        // Matches by updatedAt and removes only the first match. The store write happens
        // synchronously on the caller's thread, and the list is rewritten unchanged if nothing
        // matched.
        val iterator = searchDataList.iterator()
        while (iterator.hasNext()){
            val user = iterator.next()
            if(user.updatedAt == searchData.updatedAt) {
                iterator.remove()
                break
            }
        }
        searchFlightDataEntryPoint.searchFlightData().addRecentSearchData(searchDataList,currentHolidayType)

    }

    /**
     * filter for destination tags before sending to Airship
     */
    fun removeUnwantedTags(regions:Set<String>):Set<String>{
        // Works on a copy so the caller's set is untouched. Entries are dropped when they merely
        // contain one of the phrases, so "All beach destinations - Spain" is removed too.
        val tempSet =HashSet(regions)
        val iterator = tempSet.iterator()
        while (iterator.hasNext()){
            val temp = iterator.next()
            if(temp.contains("All beach destinations") || temp.contains("All city destinations") || temp.contains("All destinations")){
                iterator.remove()
            }
        }
        return tempSet
    }

    /**
     * Sets the Airship attributes for the last inspirational search
     */
    fun setInspirationalSearchLastSearchAttribute(selectedSearchData: SearchData?) {
        // A null search does nothing here, while the tag method below clears its tags first.
        selectedSearchData?.let {
            // remove the existing inspirational_last_search_date & then add again
            AirshipAttributeManager.removeInspirationalLastSearchAttributes()
            // If there is no leaving date, the old attributes are removed but nothing is set
            // again.
            val lastSearchLeavingDateStamp = it.leavingDateSelected?.let { date -> getRecentSearchDates(date) }
            // Return date is leaving date plus nights: 10 June with 7 nights gives 17 June.
            val lastSearchReturnDateStamp = it.leavingDateSelected?.plusDays(it.durationNightsSelected.toLong())?.let { date -> getRecentSearchDates(date) }
            val totalAdults = SearchUtils.getTotalAdults(it.guestRooms)
            val totalChildren = SearchUtils.getTotalChildren(it.guestRooms)
            val totalGuests = totalAdults + totalChildren
            val totalInfants = SearchUtils.getTotalInfants(it.guestRooms)
            val totalAdultsExcludingInfantsWithAdults = totalAdults
            // Infants are taken out of the child count: 2 children including 1 infant gives child
            // 1, infant 1, and passengers stays adults plus 2.
            val totalChildrenExcludingInfants = totalChildren - totalInfants
            val inspirationalCurrentSearchDateStamp = getRecentSearchDates(LocalDate.now())

            if (inspirationalCurrentSearchDateStamp != null && lastSearchLeavingDateStamp != null && lastSearchReturnDateStamp != null ) {
                AirshipAttributeManager.setInspirationalSearchAttributes(
                    departureDate = lastSearchLeavingDateStamp,
                    duration = it.durationNightsSelected,
                    returnDate = lastSearchReturnDateStamp,
                    passengers = totalGuests,
                    adults = totalAdultsExcludingInfantsWithAdults,
                    child = totalChildrenExcludingInfants,
                    infant = totalInfants,
                    searchedDate = inspirationalCurrentSearchDateStamp,
                    isInspirationalSearch = "yes"
                )
            }
        }
    }

    /**
     * Sets the Airship tags for the last inspirational search
     */
    fun setInspirationalSearchLastSearchTags(selectedSearchData: SearchData?) {
        // Removed even when the search is null, so passing null clears the last-search tags.
        AirshipTagManager.removeInspirationalSearchLastSearchTag()
        selectedSearchData?.let {
            AirshipTagManager.setRecentSearchTagGroup("inspirational_search_last_search_departure_airport",it.departureSelectedName?.toSet())
            // Only region tags are filtered; area and resort tags are sent as they are.
            val filteredRegions =  removeUnwantedTags(it.destinationSelected.destinationGroup.toSet())
            AirshipTagManager.setRecentSearchTagGroup("inspirational_search_last_search_region",filteredRegions)
            AirshipTagManager.setRecentSearchTagGroup("inspirational_search_last_search_area",it.destinationSelected.regionGroup.toSet())
            AirshipTagManager.setRecentSearchTagGroup("inspirational_search_last_search_resorts",it.destinationSelected.resortGroup.toSet())
        }
    }
    /** Sets the most recent search data from the stored history */
    fun setRecentSearchData(){
        // Loads on IO; the history comes back newest first, so index 0 is the latest. An empty
        // result leaves recentSearchData unchanged, and any failure is only logged.
        launch(Dispatchers.IO) {
            try {
                val searchResult: List<SearchData> = refreshAndGetSearchDataHistory()
                if(searchResult.isNotEmpty()){
                    recentSearchData = searchResult[0]
                }
            }catch (ex: Exception){
                Log.e(logTag,"No Search data found ")
            }

        }
    }

    /** Sets the most recent search data from the given list, or a new one if it is empty */
    fun setRecentSearchData(searchList: List<SearchData>){
        // Takes the first element as the newest, so the list should already be sorted newest
        // first; an empty list resets to a blank SearchData.
        if(searchList.isNotEmpty()){
            recentSearchData = searchList[0]
        }else{
            recentSearchData  = SearchData()
        }
    }

    fun updateRecentSearch(searchData: SearchData) {
        recentSearchData = searchData
        // Zero marks the search as unstamped, so updateSearchDataInDB gives it the current time
        // and it sorts first. This also changes the passed object itself.
        recentSearchData.updatedAt=0L
    }

    /**
     * Tags and attributes are set synchronously on the caller's thread; the history rebuild and
     * store write run later on IO.
     */
    fun updateSearchDataInDB(isSearchDataModified: Boolean) {

        // recentSearchData has a non-null type, so both let blocks always run.
        recentSearchData?.let {
            AirshipTagManager.setRecentSearchTagGroup("recent_search_departure_airport", it.departureSelectedName?.toSet())
            val filteredRegions =  removeUnwantedTags(it.destinationSelected.destinationGroup.toSet())
            AirshipTagManager.setRecentSearchTagGroup("recent_search_region",filteredRegions)
            AirshipTagManager.setRecentSearchTagGroup("recent_search_area",it.destinationSelected.regionGroup.toSet())
            AirshipTagManager.setRecentSearchTagGroup("recent_search_resorts",it.destinationSelected.resortGroup.toSet())
        }


        recentSearchData?.let {
            // remove the existing recent_search_date & then add again
            AirshipAttributeManager.removeRecentSearchAttributes()
            val currentMultiSearchTimestamp = it.leavingDateSelected?.let { date -> getRecentSearchDates(date) }
            val lastSearchReturnDateStamp = it.leavingDateSelected?.plusDays(it.durationNightsSelected.toLong())?.let { date -> getRecentSearchDates(date) }

            val totalAdults = SearchUtils.getTotalAdults(it.guestRooms)
            val totalChildren = SearchUtils.getTotalChildren(it.guestRooms)
            val arrayFilterCollection = SearchUtils.getFilterDataForAttribute(it.searchFilterGroupList)
            val selectedBerths = arrayFilterCollection.first
            val selectedBoats = arrayFilterCollection.second
            val selectedHoliDays = arrayFilterCollection.third
            val totalInfants = SearchUtils.getTotalInfants(it.guestRooms)
            val inspirationalCurrentSearchDateStamp = getRecentSearchDates(LocalDate.now())
            // Brand name comes from currentHolidayType, not from the search itself.
            val selectedBrandName = getHolidayType(currentHolidayType).holidayName

            if( inspirationalCurrentSearchDateStamp != null && currentMultiSearchTimestamp != null && lastSearchReturnDateStamp != null  ){
                AirshipAttributeManager.setRecentSearchAttributes(currentMultiSearchTimestamp,it.durationNightsSelected,   lastSearchReturnDateStamp,  totalAdults + totalChildren,  totalAdults,  totalChildren - totalInfants, totalInfants,inspirationalCurrentSearchDateStamp,  selectedBrandName, selectedBerths, selectedBoats, selectedHoliDays)
            }
        }
        launch(Dispatchers.IO){
            // Captures the reference when the coroutine starts; later reassignments of
            // recentSearchData do not change which object is saved.
            val recent = recentSearchData
            val recentSearchList = ArrayList(refreshAndGetSearchDataHistory())
            val iterator = recentSearchList.iterator()
            while (iterator.hasNext()){
                val user = iterator.next()
                // Both dates null counts as equal. If only one is null, the result is null and
                // fails the == true checks below; otherwise isEqual decides.
                val isLeavingDateEqual = if(user.leavingDateSelected == null && recent.leavingDateSelected == null) true else recent.leavingDateSelected?.let { user.leavingDateSelected?.isEqual(it) }
                when {
                    (user.updatedAt == recent.updatedAt) -> {
                        // Same timestamp means the same record; it is removed so it is added back
                        // exactly once.
                        iterator.remove()
                    }
                    ((user.destinationSelected.destinationGroup == recent.destinationSelected.destinationGroup)
                            && (user.destinationSelected.regionGroup == recent.destinationSelected.regionGroup)
                            && (user.destinationSelected.resortGroup == recent.destinationSelected.resortGroup)
                            && user.departureSelected == recent.departureSelected
                            && user.durationNightsSelected == recent.durationNightsSelected
                            && (isLeavingDateEqual == true)
                            && (user.fcpLeavingDateSelected?.year == recent.fcpLeavingDateSelected?.year)
                            && (user.fcpLeavingDateSelected?.month == recent.fcpLeavingDateSelected?.month)
                            && user.guestParams == recent.guestParams
                            && compareSearchFilterData(user.searchFilterGroupList) == compareSearchFilterData(recent.searchFilterGroupList))-> {
                        // Older entry with the same destination, region and resort groups,
                        // departures, nights, leaving date, flexible-month year and month, guests
                        // and filter fingerprint is dropped as a duplicate.
                        iterator.remove()
                    }
                    ((user.departureSelected?.map { it.lowercase() } == recent.departureSelected?.map { it.lowercase() })
                            && (user.destinationSelected.airportCodeGroup == recent.destinationSelected.airportCodeGroup)
                            && user.durationNightsSelected == recent.durationNightsSelected
                            && (isLeavingDateEqual == true)
                            && (user.fcpLeavingDateSelected?.year == recent.fcpLeavingDateSelected?.year)
                            && (user.fcpLeavingDateSelected?.month == recent.fcpLeavingDateSelected?.month)
                            && (user.fcpLeavingDateSelected?.status == recent.fcpLeavingDateSelected?.status)
                            && user.guestParams.equals(recent.guestParams)
                            && compareSearchFilterData(user.searchFilterGroupList) == compareSearchFilterData(recent.searchFilterGroupList)
                            && user.isFlexibleSearchChecked == recent.isFlexibleSearchChecked)
                    -> {
                        // Second duplicate rule compares departures case-insensitively, airport
                        // codes instead of groups, and also flexible-month status and the flexible
                        // flag.
                        iterator.remove()
                    }
                }
            }
            if(recent.updatedAt == 0L)
                // Only unstamped searches get the current time; an existing stamp is kept.
                recent.updatedAt = System.currentTimeMillis()

            if(isSearchDataModified)
                // A modified search has its cross-sell pop-up flag cleared before saving.
                recent.isCrossSellPopUp = false

            /**
             * adding only top [MAX_SEARCH_COUNT] records from [SearchData] table
             */
            recentSearchList.add(recent)
            // Newest first, so keeping the first MAX_SEARCH_COUNT drops the oldest: 12 records
            // after the add means 10 are written.
            val tempList = recentSearchList.sortedByDescending { it.updatedAt }
            if(tempList.isNotEmpty()) {
               if(tempList.size > MAX_SEARCH_COUNT)  searchFlightDataEntryPoint.searchFlightData().addRecentSearchData( tempList.subList(0,MAX_SEARCH_COUNT),currentHolidayType)
                else searchFlightDataEntryPoint.searchFlightData().addRecentSearchData(tempList,currentHolidayType)
                // Reloads searchDataList from the store after the write; the returned list is not
                // used.
                refreshAndGetSearchDataHistory()
            }
        }
    }

    /**
     * launch calls without a dispatcher run on Main, and all of them share one Job.
     */
    override val coroutineContext: CoroutineContext
        get() =   Dispatchers.Main + job
    private val job = Job()
}
