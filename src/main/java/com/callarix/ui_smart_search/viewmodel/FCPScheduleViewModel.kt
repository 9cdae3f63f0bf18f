/*
 * Builds a month-by-month availability calendar for the FCP date picker from a schedule JSON array
 * fetched for the selected departure. getAvailableDates gathers every date key listed under the
 * selected destination codes and turns each into a year and month model. It marks the month that
 * matches the stored leaving date as SELECTED, groups the models by year, and pads each year out
 * to December. The result is published as a list of per-year month lists. getAvailableNights later
 * reuses the same fetched JSON and destination codes to look up values for a single month.
 */
package com.callarix.ui_smart_search.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.repo.SearchRepo
import com.callarix.ui_smart_search.util.SearchUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FCPScheduleViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var searchRepo: SearchRepo

    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * destinationCodes, leavingDate and departureCodes are read from SearchDataManager once, when
     * the ViewModel is constructed, so later changes to the recent search are not seen.
     */
    private val destinationCodes = SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup
    private val leavingDate = SearchDataManager.recentSearchData.fcpLeavingDateSelected
    private val availableDatesByMonth = ArrayList<List<FCPScheduleModel>>()
    private val scheduleListState: MutableStateFlow<Resource<List<List<FCPScheduleModel>>>> =
        MutableStateFlow(Resource.Loading)
    val fcpScheduleList: StateFlow<Resource<List<List<FCPScheduleModel>>>> = scheduleListState.asStateFlow()
    private val departureCodes = SearchDataManager.recentSearchData.departureSelected
    /**
     * Holds the last fetched schedule; it stays an empty array until getAvailableDates has fetched
     * data, and getAvailableNights reads it.
     */
    private var scheduleJson = JsonArray()
    /**
     * Never cleared, so keys from repeated calls pile up; toSortedSet below removes the
     * duplicates.
     */
    private val availableDateKeys = ArrayList<String>()


    /**
     * When either selection is missing, nothing is launched and fcpScheduleList stays Loading.
     * searchRepo must already be injected before this is called.
     */
    fun getAvailableDates() {
        if (destinationCodes.isNotEmpty() && !departureCodes.isNullOrEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    scheduleJson = searchRepo.getScheduleJsonArrayForFCP(departureCodes)
                    if (scheduleJson.isEmpty) {
                        scheduleListState.value = Resource.Failure(0)
                        return@withContext
                    }
                    // Destination codes are lowercased with Locale.ENGLISH because the JSON
                    // objects are keyed by lowercase codes. Each matching element contributes the
                    // keys of its nested object as date keys.
                    destinationCodes.forEach {
                        val destCodeLowerCase = it.lowercase(Locale.ENGLISH)
                        scheduleJson.forEach { jsonElement ->
                            if (!jsonElement.isJsonNull && jsonElement.asJsonObject.has(destCodeLowerCase)) {
                                val al = jsonElement.asJsonObject[destCodeLowerCase].asJsonObject.keySet()
                                al?.forEach { dateKey ->
                                    availableDateKeys.add(dateKey)
                                }
                            }
                        }
                    }
                    val allSchedule = ArrayList<FCPScheduleModel>()
                    val availableDatesByMonthForAllYears = ArrayList<List<FCPScheduleModel>>()
                    // Date keys are "yyyyMM..." strings
                    availableDateKeys.toSortedSet().forEach { dateKey ->
                       val model = FCPScheduleModel(
                            year = dateKey.substring(0, 4),
                            month = dateKey.substring(4, 6),
                            status = FCPCalendarStates.AVAILABLE
                        )
                        // Both sides are compared as integers, so a zero-padded "03" matches 3.
                        if (leavingDate!= null && leavingDate.month.toInt() == model.month.toInt() && leavingDate.year.toInt() == model.year.toInt()) {
                            model.status = FCPCalendarStates.SELECTED
                        }
                        allSchedule.add(model)
                    }

                    // Sorted keys give years in ascending order. The LinkedHashSet keeps that
                    // order and drops repeats, so each year is grouped once.
                    val yearsList = LinkedHashSet<String>()
                    allSchedule.forEach { model ->
                        yearsList.add(model.year)
                    }
                    yearsList.forEach { year ->
                        val list = ArrayList<FCPScheduleModel>()
                        allSchedule.forEach { model ->
                            if (model.year.startsWith(year)) {
                                list.add(model)
                            }
                        }
                        availableDatesByMonthForAllYears.add(list.toMutableList())
                    }

                    availableDatesByMonth.clear()
                    // Only the first year starts at its earliest available month; later years
                    // start in January.
                    availableDatesByMonthForAllYears.forEachIndexed { index: Int, list: List<FCPScheduleModel> ->
                        availableDatesByMonth.add(
                            buildMonthSchedule(
                                list,
                                index == 0
                            )
                        )
                    }

                    // toList hands collectors a copy of the outer list, so the clear on the next
                    // call does not change an emitted value.
                    scheduleListState.value = Resource.Success(
                        availableDatesByMonth.toList()
                    )
                }
            }
        }
    }


    // Fills the months of a year up to December, marking months without dates as unavailable
    private fun buildMonthSchedule(dates: List<FCPScheduleModel>, isFirst: Boolean): ArrayList<FCPScheduleModel> {
        val year = dates.first().year
        val monthList = ArrayList<FCPScheduleModel>()
        var index = 0
        // Example: a first year with dates in months 03 and 05 gives month 3 from dates[0], an
        // UNAVAILABLE "04", month 5 from dates[1], then UNAVAILABLE "06" to "12", which is 10
        // entries in all. dates.first() is safe because every year group holds at least one model.
        // The index walk relies on dates being sorted by month with one entry per month.
        for (month in (if (isFirst) dates.first().month.toInt() else 1) until 12 + 1) {
            if (dates.isNotEmpty() && dates.any { it.month.toInt() == month}) {
                monthList.add(dates[index])
                index++
            } else {
                monthList.add(
                    FCPScheduleModel(
                        year = year,
                        month = if (month < 10) "0$month" else "$month",
                        status = FCPCalendarStates.UNAVAILABLE
                    )
                )
            }

        }
        return monthList
    }

    /**
     * The key is year plus month, for example "2024" + "03" gives "202403". It is looked up in the
     * last fetched scheduleJson for the current destination codes.
     */
    fun getAvailableNights(fcpScheduleModel: FCPScheduleModel): HashSet<String> {
        return SearchUtils.getAllAvailableValuesForDate(
            fcpScheduleModel.year + fcpScheduleModel.month,
            destinationCodes, scheduleJson
        )
    }
}
