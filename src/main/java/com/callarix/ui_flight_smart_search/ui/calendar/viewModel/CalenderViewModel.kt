/*
 * A calendar ViewModel that loads the dates a route can be flown on and offers date helpers for
 * drawing calendar cells. Both loaders run a use case on the IO dispatcher and parse its year →
 * month → days → pof JSON into a LocalDate map. They post that map to the same LiveData, so
 * whichever call finishes last decides what observers see, and a failure posts null.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.repo.FlightsSearchDataImpl
import com.callarix.ui_flight_smart_search.usecase.InboundDatesUsecase
import com.callarix.ui_flight_smart_search.usecase.OutboundDatesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import javax.inject.Inject

@HiltViewModel
class CalenderViewModel @Inject constructor(
    val outboundDatesUseCase: OutboundDatesUseCase,
    val inboundDatesUsecase: InboundDatesUsecase,
) :
    BaseViewModel() {

    /**
     * Hilt injects this field after construction, unlike the constructor use cases.
     */
    @Inject
    lateinit var smartSearchImpl : FlightsSearchDataImpl

    var startDate: LocalDate?= null
    var endDate: LocalDate?= null
    /**
     * A null value means an empty inbound result, a null use-case result or a failed call.
     */
    var availableSchedule = MutableLiveData<Map<LocalDate, Boolean>?>()
    /**
     * This returns the same object as availableSchedule rather than a read-only copy, so posting
     * to either reaches the same observers.
     */
    val availableDates: MutableLiveData<Map<LocalDate, Boolean>?>
        get() = availableSchedule


    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * Each returned date is kept but every value is forced to false, which discards the parsed pof
     * flags. For example, {2024-05-03=true} posts {2024-05-03=false}, and an empty map posts null.
     */
    fun getInboundDates(departureCode: String, arrivalCode : String, fromDate : LocalDate, maxPOF: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val resultSchedule = inboundDatesUsecase.invoke(departureCode, arrivalCode, fromDate, maxPOF)
                val datesList = resultSchedule?.let { parseCalendarDateList(it) }
                if(!datesList.isNullOrEmpty()){
                    val map =  HashMap<LocalDate, Boolean>()
                    for ((key, value) in datesList) {
                        map[key] = false
                    }
                    availableSchedule.postValue(map)
                } else{
                    availableSchedule.postValue(null)
                }

            }catch (ex : Exception)
            {
                Log.e("SmartSearchImpl", ex.message, ex)
                availableSchedule.postValue(null)
            }
        }
    }

    /**
     * Unlike the inbound loader, this posts the parsed map unchanged, so an empty JSON object
     * posts an empty map rather than null.
     */
    fun getOutboundDates(departureCode: String, arrivalCode : String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resultSchedule = outboundDatesUseCase.invoke(departureCode, arrivalCode)
                val datesList = resultSchedule?.let { parseCalendarDateList(it) }
                availableSchedule.postValue(datesList)
            }catch (ex : Exception)
            {
                Log.e("SmartSearchImpl", ex.message, ex)
                availableSchedule.postValue(null)
            }
        }
    }

    fun isDateGreaterThan24(date: String): Boolean {
        // This reads the third dash-separated part of an ISO date, so "2024-03-25" gives 25 > 24,
        // which is true. Fewer than three parts or a non-numeric day throws.
        return date.split("-")[2].toInt() > 24
    }
    fun isLastDateIs30InMonth(cellDate:LocalDate): Boolean {
        // monthValue prints without padding, so April (4), June (6), September (9) and November
        // (11) are the months that match.
        if (listOf("04", "06", "09", "4", "6", "9", "11").contains(cellDate.monthValue.toString())) {
         return true
        }
        return false
    }
    fun isLastDayofMonth(cellDate : LocalDate): Boolean {
        val todayDate = cellDate.toString()
        // The day is compared with the month's length, so 2023-02-28 gives 28 == 28 and returns
        // true, while 2024-02-28 gives 28 != 29 and returns false.
        val isLastDay = todayDate.split("-")[2].toInt() == when {
            cellDate.monthValue == 2 -> {
                if (cellDate.isLeapYear) 29 else 28
            }
            listOf("04", "06", "09", "4", "6", "9", "11").contains(cellDate.monthValue.toString()) -> {
                30
            }
            else -> {
                31
            }
        }
        if (isLastDay) return true
        return false
    }
    fun isLeapYearAndFebMonth(cellDate: LocalDate): Boolean {
        val todayDate = cellDate.toString()
        val date: String = todayDate.split("-")[2]
        // Feb 23–24 match in leap years and Feb 22–24 otherwise, and LocalDate.toString pads the
        // day, so "2024-02-23" yields "23".
        if (cellDate.monthValue == 2) {
            return if (cellDate.isLeapYear) {
                listOf("23", "24").contains(date)
            } else {
                listOf("22","23", "24").contains(date)
            }
        }
        return false
    }
    fun isPreviousDayIsFlyDay(cellDate: LocalDate, displayDates: ArrayList<LocalDate>) : Boolean {

        // The same-month check makes the 1st return false even when the previous month's last day
        // is listed, for example 2024-03-01 against 2024-02-29.
        val previousDay = cellDate.minusDays(1)
        return displayDates.contains(previousDay)
                && cellDate.monthValue == previousDay.monthValue
    }
    fun isPreviousWeekDayIsFlyDay(cellDate: LocalDate, displayDates: ArrayList<LocalDate>) : Boolean {
        // The same-month rule applies here, so the 3rd with the 27th of the previous month listed
        // returns false.
        val previousWeek = cellDate.minusWeeks(1)
        return displayDates.contains(previousWeek)
                && cellDate.monthValue == previousWeek.monthValue
    }
    /**
     * The expected shape is {year:{month:{"days":{day:{"pof":bool}}}}}, with numeric string keys,
     * and a null input returns an empty map. Non-numeric keys, an impossible date or a missing
     * member throw, and both loaders catch that.
     */
    fun parseCalendarDateList(calendarResultDTO: JsonObject?): Map<LocalDate, Boolean> {
        val years = calendarResultDTO?.keySet()
        val keyYears = years?.iterator()
        val datesMap = HashMap<LocalDate, Boolean>()
        while (keyYears != null && keyYears.hasNext()) {
            val year = keyYears.next()
            // keyYears is non-null only when calendarResultDTO is, so this !! cannot meet null.
            val month: JsonObject = calendarResultDTO!!.getAsJsonObject(year)
            // Loop through the months of the current year
            for (monthName in month.keySet()) {
                val dateJsonObj = month.getAsJsonObject(monthName).getAsJsonObject("days")
                for (dateStr in dateJsonObj.keySet()) {
                    // Gson's get returns null for a missing "pof", so asBoolean then throws a
                    // NullPointerException.
                    val date = dateJsonObj.get(dateStr).asJsonObject.get("pof").asBoolean
                    val localyYear = year.toInt()
                    val localMonth = monthName.toInt()
                    datesMap.put(LocalDate.of(localyYear, localMonth, dateStr.toInt()), date)
                }
            }
        }
        return datesMap
    }
}
