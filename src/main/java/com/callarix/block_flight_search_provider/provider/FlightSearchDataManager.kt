/*
 * Keeps the flight recent-search history and the current search selection in one app-wide
 * singleton that is also a coroutine scope on the main dispatcher. searchDataList mirrors the
 * stored history, and selectedSearchData is the search being worked on. updateSearchDataInDB sends
 * the selected search to Airship as tags and attributes, then merges it into the stored history on
 * the IO dispatcher. The remove methods edit the in-memory list first and then write a copy of it
 * back to storage. The two history loaders reload from storage, replace searchDataList and return
 * entries sorted newest first by updatedAt.
 */
package com.callarix.block_flight_search_provider.provider

import android.annotation.SuppressLint
import android.util.Log
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_utils.Utils
import com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_logger.Jet2Log
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import unnamed.FlightSearchDataEntryPointProvider

@SuppressLint("StaticFieldLeak")
object FlightSearchDataManager : CoroutineScope {

    /**
     * Created lazily, so the provider is only called the first time history is read or written.
     */
    private val searchFlightDataEntryPoint: FlightSearchDataEntryPoint by lazy { FlightSearchDataEntryPointProvider().invoke() }
    var isNewCrossSellHolidayBtnClicked: Boolean = false
    var searchDataList: ArrayList<SearchData> = arrayListOf()
    var selectedSearchData = SearchData()
    /**
     * Every launch in this object runs as a child of this job, because coroutineContext combines
     * it with the main dispatcher.
     */
    var job: Job = Job()
    /**
     * Limits both the stored history and the count reported by getSearchHistoryCount to the ten
     * newest entries.
     */
    const val MAX_SEARCH_COUNT = 10

    /**
     * Not a separate copy: every read returns whatever selectedSearchData points to at that
     * moment.
     */
    val recentSearchData: SearchData
        get() = selectedSearchData

    var currentClickedSearchData: SearchData? = SearchData()
    var recentHolidaySearchItemPosition: String? = null
    var isFromFlightRecentSearch: Boolean? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Removes every entry flagged isMyJet2Login from the in-memory list on the caller's thread,
     * then saves what is left.
     */
    fun removeMyJet2FlightRecentSearchData() {
        val iterator = searchDataList.iterator()
        while (iterator.hasNext()) {
            val searchData = iterator.next()
            if (searchData.isMyJet2Login) {
                iterator.remove()
            }
        }
        // The write runs later on IO, so it saves a copy of the list as it was right after the
        // removal, even if searchDataList changes first.
        val searchDataSnapshot = ArrayList(searchDataList)
        launch {
            withContext(Dispatchers.IO) {
                searchFlightDataEntryPoint.flightSearchData()
                    .addRecentSearchData(searchDataSnapshot)
            }
        }
    }

    /**
     * Sorts the caller's list in place, so the argument's order changes. For names B, A, C with
     * threshold 2 it returns "A,B"; a threshold of 0 returns an empty string.
     */
    fun getDepartSampledNames(dataList: ArrayList<DepartureData>, displayThreshold: Int): String {
        if (dataList.size > 1) {
            dataList.sortBy { it.airportName }
        }
        return dataList.take(displayThreshold)
            .joinToString(separator = ",") { item -> item.airportName }
    }

    /**
     * Does not reorder the argument. Returns the name and code of the alphabetically first
     * airport, or null when the list is empty or displayThreshold is 0.
     */
    fun getDestinationNamesForRecentSearchCard(
        dataList: ArrayList<DestinationLevelOne>,
        displayThreshold: Int
    ): Pair<String, String>? {
        val item = dataList.sortedBy { it.airportName }.take(displayThreshold).firstOrNull()
        return item?.let { Pair(it.airportName, it.code) }
    }

    interface ApiValidity {
        fun apiCallDone()
        fun apiCallFailed()
    }

    /**
     * Matches on updatedAt only and removes just the first entry that matches; if nothing matches,
     * the unchanged list is saved again.
     */
    fun removeSearchData(searchData: SearchData) {
        try {
            val iterator = searchDataList.iterator()
            while (iterator.hasNext()) {
                val currentSearchData = iterator.next()
                if (currentSearchData.updatedAt == searchData.updatedAt) {
                    iterator.remove()
                    break
                }
            }

            val searchDataSnapshot = ArrayList(searchDataList)
            launch(Dispatchers.IO) {
                searchFlightDataEntryPoint.flightSearchData()
                    .addRecentSearchData(searchDataSnapshot)
            }

        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
        }
    }

    /**
     * Requires selectedSearchData to be filled in, usually by updateRecentSearch or
     * setRecentSearchData.
     */
    fun updateSearchDataInDB() {

        val tagSetDeparture: MutableSet<String> = HashSet()
        val tagSetDepartCountry: MutableSet<String> = HashSet()
        // Sets ensure that two airports in the same country add that country only once.
        val hashSet = selectedSearchData.departureDataList.toSet()
        for (i in hashSet) {
            tagSetDeparture.add(i.airportName)
            tagSetDepartCountry.add(i.airportCountry)
        }

        AirshipTagManager.setFlightRecentSearchTagGroup("Flights Recent Search Departure Airport", tagSetDeparture)
        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Departure Country",
            tagSetDepartCountry
        )

        val tagSetDestination: MutableSet<String> = HashSet()
        val tagSetDestinationCountry: MutableSet<String> = HashSet()

        val distinctDestinationList = selectedSearchData.destinationDataList.toSet()
        for (i in distinctDestinationList) {
            tagSetDestination.add(i.airportName)
            tagSetDestinationCountry.add(i.airportCountry)
        }

        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Destination Airport",
            tagSetDestination
        )
        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Destination Country",
            tagSetDestinationCountry
        )

        val attrSearchData = selectedSearchData
        // Old attributes are cleared first. If there is no depart date, they stay cleared because
        // the set call below is skipped.
        AirshipAttributeManager.removeFlightsRecentSearchAttributes()
        val departAttributeDate = attrSearchData.departDateSelected?.let {
            getRecentSearchDates(
                it
            )
        }
        val returnAttributeDate = attrSearchData.returnDateSelected?.let {
            getRecentSearchDates(
                it
            )
        }
        // Infants are not counted: 2 adults, 1 child and 1 infant give 3.
        val totalPax: Int =
            attrSearchData.passengers.mAdultCount + attrSearchData.passengers.mChildCount
        val adult = attrSearchData.passengers.mAdultCount
        val child = attrSearchData.passengers.mChildCount
        val infant = attrSearchData.passengers.mInfantCount
        val attrDepartMonth: String? =
            attrSearchData.departDateSelected?.month?.name?.lowercase()?.let {
                with(Utils) { it.toCapitalCase() }
            }
        val attrDepartYear: String? = attrSearchData.departDateSelected?.year?.toString()
        // Today's date as midnight UTC, used as the searched date.
        val currentDate = getRecentSearchDates(LocalDate.now())
        // 0 when a return date is selected, 1 otherwise
        val isOneWay = if (returnAttributeDate != null) 0 else 1
        if (currentDate != null && departAttributeDate != null)
            AirshipAttributeManager.setFlightRecentSearchAttributes(
                departureDate = departAttributeDate,
                returnDate = returnAttributeDate,
                passengers = totalPax,
                adults = adult,
                child = child,
                infant = infant,
                searchedDate = currentDate,
                isOneWay = isOneWay,
                month = attrDepartMonth,
                year = attrDepartYear
            )

        // The merge reads from and writes to storage, so it runs on IO instead of the main scope's
        // dispatcher.
        launch(Dispatchers.IO) {
            val currentSearchData = selectedSearchData
            // currentSearchData is the same object, so its updatedAt is now 0 as well.
            selectedSearchData.updatedAt = 0L

            // The reload replaces searchDataList, and the copy lets entries be removed here
            // without changing that shared list.
            val searchDataListLocal = ArrayList(refreshAndGetSearchDataHistory())

            val iterator = searchDataListLocal.iterator()
            while (iterator.hasNext()) {
                val searchData = iterator.next()
                // An entry stamped 0 stops the scan after being removed, so entries after it are
                // not checked for duplicates.
                if (searchData.updatedAt == currentSearchData.updatedAt) {
                    iterator.remove()
                    break
                }
                if (isSameSearchData(searchData, currentSearchData)) {
                    iterator.remove()
                }
            }

            // Because updatedAt was zeroed above, the search gets the current time, which puts it
            // first after the descending sort.
            if (currentSearchData.updatedAt == 0L) {
                currentSearchData.updatedAt = System.currentTimeMillis()
            }
            searchDataListLocal.add(currentSearchData)

            val sortedSearchDataListLocal: List<SearchData> =
                searchDataListLocal.sortedByDescending { it.updatedAt }

            if (sortedSearchDataListLocal.isNotEmpty()) {
                // With 11 entries only indices 0 to 9 are saved, which drops the oldest one.
                if (sortedSearchDataListLocal.size > MAX_SEARCH_COUNT)
                    searchFlightDataEntryPoint.flightSearchData().addRecentSearchData(
                        sortedSearchDataListLocal.subList(
                            0,
                            MAX_SEARCH_COUNT
                        )
                    )
                else {
                    searchFlightDataEntryPoint.flightSearchData().addRecentSearchData(
                        sortedSearchDataListLocal
                    )
                }
                // Reloads so that searchDataList matches what was just saved.
                refreshAndGetSearchDataHistory()
            }
        }
    }

    /**
     * updatedAt is ignored. Airport lists are sorted before comparing, so departures MAN, LBA
     * match LBA, MAN.
     */
    fun isSameSearchData(
        searchItem: SearchData,
        searchData: SearchData,
    ): Boolean {
        return searchItem.departureDataList.sortedBy { it.airportCode } == searchData.departureDataList.sortedBy { it.airportCode }
                && searchItem.destinationDataList.sortedBy { it.airportId } == searchData.destinationDataList.sortedBy { it.airportId }
                && searchItem.departDateSelected == searchData.departDateSelected
                && searchItem.returnDateSelected == searchData.returnDateSelected
                && searchItem.passengers == searchData.passengers
                && searchItem.isReturn == searchData.isReturn
    }

    /**
     * An empty list leaves the current selection unchanged.
     */
    fun setRecentSearchData(searchList: List<SearchData>) {
        if (searchList.isNotEmpty()) {
            selectedSearchData = searchList[0]
        }
    }

    fun getRecentSearchDates(localDate: LocalDate): Date? {
        // Calendar months start at 0, so monthValue 3 is passed as 2. Hour and minute are 0.
        val calendar =
            GregorianCalendar(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth, 0, 0)
        val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
        // The zone is set before time is read, so the date fields are read as midnight in UTC and
        // not in the device's zone.
        calendar.timeZone = timeZone
        return calendar.time
    }

    /**
     * On a NullPointerException it returns an empty list but leaves searchDataList as it was. It
     * suspends while the IO work finishes.
     */
    suspend fun getSearchDataHistory(): List<SearchData> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                searchDataList =
                    searchFlightDataEntryPoint.flightSearchData().recentSearchData as ArrayList<SearchData>
                searchDataList.sortedByDescending { it.updatedAt }
            } catch (e: NullPointerException) {
                Log.e("data not found", e.toString() + ".message")
                arrayListOf()
            }
        }.await()
    }

    /**
     * Counts the in-memory list only, capped at MAX_SEARCH_COUNT; it does not reload.
     */
    fun getSearchHistoryCount(): Int {
        return if (searchDataList.size > MAX_SEARCH_COUNT) {
            MAX_SEARCH_COUNT
        } else {
            searchDataList.size
        }
    }

    /**
     * Unlike getSearchDataHistory, a failed load clears searchDataList, so the caller gets an
     * empty list and the in-memory history is emptied too.
     */
    suspend fun refreshAndGetSearchDataHistory(): List<SearchData> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                searchDataList =
                    searchFlightDataEntryPoint.flightSearchData().recentSearchData as ArrayList<SearchData>
                searchDataList.sortedByDescending { it.updatedAt }
            } catch (e: NullPointerException) {
                Log.e("EXCEPTION", e.localizedMessage ?: "")
                searchDataList.clear()
            }

            val sortedSearchDataListLocal: List<SearchData> =
                searchDataList.sortedByDescending { it.updatedAt }
            sortedSearchDataListLocal
        }.await()
    }

    /**
     * Only the listed fields are taken; any other SearchData property, such as isMyJet2Login,
     * keeps its default. updatedAt 0 marks the search as not yet stamped for updateSearchDataInDB.
     */
    fun updateRecentSearch(searchData: SearchData) {
        val attributeSearchData = SearchData().apply {
            departureDataList = searchData.departureDataList
            destinationDataList = searchData.destinationDataList
            isReturn = searchData.isReturn
            isUKAirports = searchData.isUKAirports
            departDateSelected = searchData.departDateSelected
            returnDateSelected = searchData.returnDateSelected
            passengers = searchData.passengers
            updatedAt = 0L
        }
        selectedSearchData = attributeSearchData
    }
}
