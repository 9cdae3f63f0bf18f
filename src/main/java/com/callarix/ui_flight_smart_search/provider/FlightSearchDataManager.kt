/*
 * Keeps the flight search the user last chose and a cached list of recent searches, reading and
 * writing that history through the flightSearchData() store of a Hilt entry point on the IO
 * dispatcher. updateRecentSearch copies a search into selectedSearchData with updatedAt reset to
 * 0. updateSearchDataInDB then sends Airship tags and attributes for it and, in a launched
 * coroutine, merges it into the stored history, drops duplicates and saves at most the 10 newest
 * entries. The two history getters reload searchDataList from the store and return it newest
 * first, and removeSearchData deletes from the cache and saves the rest.
 */
package com.callarix.ui_flight_smart_search.provider

import android.util.Log
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_flight_smart_search.model.SearchData
import com.callarix.ui_flight_smart_search.repo.di.FlightSearchDataEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

object FlightSearchDataManager: CoroutineScope {
    /**
     * The search currently chosen, which updateRecentSearch replaces as a whole and
     * updateSearchDataInDB reads.
     */
    var selectedSearchData =
        SearchData(1)
    /**
     * Cached history that the getters replace and removeSearchData edits in place, from both the
     * caller's thread and IO coroutines.
     */
    var searchDataList: ArrayList<SearchData> = ArrayList()

    /**
     * Returns the selected search itself, not an entry read from searchDataList.
     */
    val recentSearchData: SearchData
        get() = selectedSearchData

    // Both lists are sorted in place; airports, dates, passengers and trip type are compared
    private fun isSameSearchData(
        searchDataArg: SearchData,
        oldSearchData: SearchData
    ): Boolean {
        if (searchDataArg.departureDataList.size > 1) {
            searchDataArg.departureDataList.sortBy { data -> data.airportCode }
        }
        if (oldSearchData.departureDataList.size > 1) {
            oldSearchData.departureDataList.sortBy { destinationData -> destinationData.airportCode }
        }

        if (searchDataArg.destinationDataList.size > 1) {
            searchDataArg.destinationDataList.sortBy { destinationData -> destinationData.airportId }
        }

        if (oldSearchData.destinationDataList.size > 1) {
            oldSearchData.destinationDataList.sortBy { destinationData -> destinationData.airportId }
        }
        // Departures are compared by airportCode and destinations by airportId as ordered lists
        // after the sorts, so departures [MAN, LHR] and [LHR, MAN] count as equal.
        return (searchDataArg.departureDataList.map { it.airportCode } == oldSearchData.departureDataList.map { it.airportCode }
                && searchDataArg.destinationDataList.map { it.airportId } == oldSearchData.destinationDataList.map { it.airportId }
                && searchDataArg.departDateSelected == oldSearchData.departDateSelected
                && searchDataArg.returnDateSelected == oldSearchData.returnDateSelected
                && searchDataArg.passengers == oldSearchData.passengers
                && searchDataArg.isReturn == oldSearchData.isReturn)
    }

    /**
     * Resolved on first use, so ContextProvider must return a context by then or the !! throws a
     * NullPointerException, which the catch blocks of the two history getters absorb.
     */
    private val searchFlightDataEntryPoint: FlightSearchDataEntryPoint by lazy {
        val appContext = ContextProvider.provideContext()!!
        EntryPointAccessors.fromApplication(appContext, FlightSearchDataEntryPoint::class.java)
    }


    /**
     * Runs on a fresh IO scope and waits for it; the cache takes the stored list in stored order,
     * while the caller gets a new copy sorted newest updatedAt first. On a NullPointerException it
     * returns an empty list and leaves the cache as it was.
     */
    suspend fun getSearchDataHistory(): List<SearchData> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                searchDataList = searchFlightDataEntryPoint.flightSearchData().recentSearchData as ArrayList<SearchData>
                searchDataList.sortedByDescending { it.updatedAt }
            } catch (e: NullPointerException) {
                Log.e("data not found", "${e}.message")
                ArrayList()
            }
        }.await()
    }

    /**
     * Caps at ten, the same limit updateSearchDataInDB saves; with 13 cached entries this gives
     * 10.
     */
    val searchHistoryCount: Int
        get() {
            if (searchDataList.size > 10) return 10
            else return searchDataList.size
        }
    /**
     * Unlike getSearchDataHistory, a NullPointerException clears the cache here, and the sorted
     * value inside try is discarded, because the result always comes from the sort after the
     * catch.
     */
    suspend fun refreshAndGetSearchDataHistory(): List<SearchData> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                val data = searchFlightDataEntryPoint.flightSearchData().recentSearchData as ArrayList<SearchData>
                searchDataList = data
                searchDataList.sortedByDescending { it.updatedAt }
            } catch (e: NullPointerException) {
                Log.e("tag", e.localizedMessage ?: "")
                searchDataList.clear()
            }
            searchDataList.sortedByDescending { it.updatedAt }
        }.await()
    }

    /**
     * Matches only by updatedAt and removes the first entry with that timestamp; if none matches,
     * the unchanged list is still written back.
     */
    fun removeSearchData(searchData: SearchData) {
        val iterator = searchDataList.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (data.updatedAt == searchData.updatedAt) {
                iterator.remove()
                break
            }
        }
       // The copy is taken before launching, so the IO write saves the list as it is now, not
       // later changes to the cache.
       val searchDataSnapshot = ArrayList(searchDataList)
       launch(Dispatchers.IO) {
           searchFlightDataEntryPoint.flightSearchData().addRecentSearchData(searchDataSnapshot)
       }
    }

    /**
     * Builds 00:00 of the given day with the calendar set to UTC; monthValue is 1-based and
     * Calendar months are 0-based, so March gives month 2.
     */
    private fun toUtcDate(localdate: LocalDate): Date {
        val calendar = GregorianCalendar(localdate.year, localdate.monthValue - 1, localdate.dayOfMonth, 0, 0)
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"))
        return calendar.time
    }

    /**
     * updatedAt 0 marks the copy as not yet stamped, and updateSearchDataInDB sets the current
     * time when it still sees 0.
     */
    fun updateRecentSearch(searchData: SearchData) {
        val recentSearch = SearchData(2).apply {
            this.departureDataList = searchData.departureDataList
            this.destinationDataList = searchData.destinationDataList
            this.isReturn = searchData.isReturn
            this.isUKAirports = searchData.isUKAirports
            this.departDateSelected = searchData.departDateSelected
            this.returnDateSelected = searchData.returnDateSelected
            this.passengers = searchData.passengers
            this.updatedAt = 0L
        }
        selectedSearchData = recentSearch
    }

    /**
     * Expects selectedSearchData to be set, normally by updateRecentSearch; tags and attributes
     * are sent on the caller's thread and the history write runs later on IO.
     */
    fun updateSearchDataInDB() {
        val selectedSearchData = this.selectedSearchData

        // toSet drops repeated entries and the HashSets keep each airport and country name once
        // for the tag groups.
        val departureSet = selectedSearchData.departureDataList.toSet()
        val depAirportName = HashSet<String>()
        val depCountryName = HashSet<String>()
        departureSet.forEach {
            depAirportName.add(it.airportName)
            depCountryName.add(it.airportCountry)
        }

        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Departure Airport",
            depAirportName
        )
        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Departure Country",
            depCountryName
        )

        val destinationSet = selectedSearchData.destinationDataList.toSet()
        val destAirportName = HashSet<String>()
        val destCountryName = HashSet<String>()
        destinationSet.forEach {
            destAirportName.add(it.airportName)
            destCountryName.add(it.airportCountry)
        }


        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Destination Airport",
            destAirportName
        )
        AirshipTagManager.setFlightRecentSearchTagGroup(
            "Flights Recent Search Destination Country",
            destCountryName
        )

        //set airship flight recent search attributes
        val recentSearch = this.selectedSearchData
        AirshipAttributeManager.removeFlightsRecentSearchAttributes()


        val startDate = recentSearch.departDateSelected?.let { toUtcDate(it) }
        val endDate = recentSearch.returnDateSelected?.let { toUtcDate(it) }
        // Infants are left out of flights: 2 adults, 1 child and 1 infant give flights 3 and
        // infants 1.
        val flights = recentSearch.passengers.mAdultCount + recentSearch.passengers.mChildCount
        val adults = recentSearch.passengers.mAdultCount
        val children = recentSearch.passengers.mChildCount
        val infants = recentSearch.passengers.mInfantCount
        val departureMonth =
            recentSearch.departDateSelected?.month?.name?.lowercase(Locale.ROOT)
                ?.let { Utils.toCapitalCase(it) }
        val departureYear = recentSearch.departDateSelected?.year?.toString()
        val currentDate = LocalDate.now()
        val currentUtcDate = toUtcDate(currentDate)
        // A missing return date makes the search one way.
        val isOneWay = endDate == null
        startDate?.let {
            AirshipAttributeManager.setFlightRecentSearchAttributes(
                startDate,
                endDate,
                flights,
                adults,
                children,
                infants,
                currentUtcDate,
                isOneWay,
                departureMonth,
                departureYear
            )
        }

        // selectedSearchData is read when the coroutine runs, so a later updateRecentSearch before
        // then changes which search is saved.
        launch(Dispatchers.IO) {
            val selected = this@FlightSearchDataManager.selectedSearchData
            val data = refreshAndGetSearchDataHistory()
            val mutableList = ArrayList(data)
            val iterator = mutableList.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                // The stored copy of this same search is removed and the loop stops there; earlier
                // entries matching by airports, dates, passengers and trip type are also removed.
                val isEqual = data.updatedAt == selected.updatedAt
                if (isEqual) {
                    iterator.remove()
                    break
                } else if (isSameSearchData(data, selected)) {
                    iterator.remove()
                }
            }
            // A new search gets the current time so it sorts first; a search that already has a
            // stamp keeps it.
            if (selected.updatedAt == 0L) {
                selected.updatedAt = System.currentTimeMillis()
            }
            mutableList.add(selected)
            val sortedList = mutableList.sortedByDescending { it.updatedAt }
            if (sortedList.isNotEmpty()) {
                // Only the 10 newest are saved; with 11 entries, indices 0 to 9 are kept and the
                // oldest is dropped.
                if (sortedList.size > 10) {
                    searchFlightDataEntryPoint.flightSearchData().addRecentSearchData(sortedList.subList(0, 10))
                } else {
                    searchFlightDataEntryPoint.flightSearchData().addRecentSearchData(sortedList)
                }
                // Reloads so searchDataList matches what was just saved.
                refreshAndGetSearchDataHistory()
            }
        }
    }

    interface ApiValidity {
        fun apiCallDone()
        fun apiCallFailed()
    }

    /**
     * Every launch in this object runs under job, so cancelling job cancels pending history
     * writes; Dispatchers.IO passed to launch replaces only the dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    var job: Job = Job()
}
