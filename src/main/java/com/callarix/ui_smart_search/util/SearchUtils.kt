package com.callarix.ui_smart_search.util

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
* Responsibility: It is an object class which contains methods that are used
  widely throughout the application.

  * [Month] and [MonthForAccessibility] is added to give month name according to select month number.
 */

object SearchUtils {

    /**
     * Formats the date and time stamp for the recent searches.
     * @param savedMillis
     * @return [String]
     */
    fun formatDate(savedMillis: Long): String {
        val currentDate = Calendar.getInstance().time

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = savedMillis

        val savedDate = calendar.time

        // Absolute difference, so a saved time in the future also reads as "ago".
        val diffInTime = Math.abs(currentDate.time - savedDate.time)
        val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(diffInTime)
        val timeInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInTime)
        val timeInHours = TimeUnit.MILLISECONDS.toHours(diffInTime)

        return when {
            timeInHours > 23 -> {
                // Whole days, truncated: 47 hours still gives "1 day ago".
                val timeInDays = TimeUnit.MILLISECONDS.toDays(diffInTime)
                if (timeInDays == 1L) "$timeInDays day ago" else "$timeInDays days ago"
            }
            timeInHours in 1..23 -> {
                val timeInHoursWithHalf = (timeInMinutes / 60)
                // Rounds to the nearest hour, with exactly half an hour rounding down: 90 minutes
                // gives "1  hour ago", 91 minutes gives "2  hours ago".
                if (timeInMinutes % 60 > 30) "${timeInHoursWithHalf + 1}  hours ago" else {
                    if (timeInHoursWithHalf == 1L) "$timeInHoursWithHalf  hour ago" else "$timeInHoursWithHalf  hours ago"
                }
            }
            timeInMinutes in 1..59 -> {
                if (timeInMinutes == 1L) "$timeInMinutes minute ago" else "$timeInMinutes minutes ago"
            }
            else -> {
                // Reached for anything under a minute, including zero ("0 seconds ago").
                if (timeInSeconds == 1L) "$timeInSeconds second ago" else "$timeInSeconds seconds ago"
            }
        }
    }

    /**
     * Get total no of children on the Recent search item
     * @param rooms
     * @return [Int] no of children
     */
    fun getTotalChildren(rooms: ArrayList<GuestRoom>): Int {
        var totalChildren = 0
        // Every child age counts here, infants included.
        rooms.forEach { room -> totalChildren += room.childages.size }
        return totalChildren
    }

    /**
     * Get total no of infants on the Recent search item
     * @param rooms
     * @return [Int] no of infants
     */
    fun getTotalInfants(rooms: ArrayList<GuestRoom>): Int {
        var infantsCount = 0
        rooms.forEach { room ->
            room.childages.forEach { age ->
                if (age == 1) {
                    infantsCount += 1
                }
            }
        }
        return infantsCount
    }

    /**
     * Get total no of adults on the Recent search item
     * @param rooms
     * @return [Int] no of adults
     */
    fun getTotalAdults(rooms: ArrayList<GuestRoom>): Int {
        var totalAdults = 0
        rooms.forEach { room -> totalAdults += room.adults }
        return totalAdults
    }

    fun getTotalChildrenCount(rooms: ArrayList<Passengers>): Int {
        var totalChildren = 0
        rooms.forEach { room -> totalChildren += room.mChildCount }
        return totalChildren
    }

    fun getTotalAdultsCount(rooms: ArrayList<Passengers>): Int {
        var totalAdults = 0
        rooms.forEach { room -> totalAdults += room.mAdultCount }
        return totalAdults
    }

    /**
     * To generate a URL segment with following details
     * @see rooms
     */
    fun getRoomsURLString(rooms: List<GuestRoom>): String {
        val roomData = StringBuilder()

        for (guestRoom in rooms) {
            // Example: a room of 2 adults with children aged 5 and 1, then a room of 1 adult
            // alone, gives "r2c5_1r1c". The "c" is written even when a room has no children.
            roomData.append("r").append(guestRoom.adults).append("c")
            // Reset for each room, so "_" only separates ages within the same room.
            var isFirst = true
            if (guestRoom.childages.isNotEmpty()) {
                for (age in guestRoom.childages) {
                    if (!isFirst) {
                        roomData.append("_")
                    }
                    roomData.append(age)
                    isFirst = false
                }
            }
        }
        return roomData.toString()
    }

    /**
     * This function collects the values scheduled on [selectedDate] for each of the
     * destination airport codes found in the scheduled json array
     * @param selectedDate
     * @param destAirportCode
     * @param allScheduledJsonArray
     * @return [HashSet<String>]
     */
    fun getAllAvailableValuesForDate(
        selectedDate: String,
        destAirportCode: HashSet<out String?>,
        allScheduledJsonArray: JsonArray
    ): HashSet<String> {
        val dateValues = HashSet<String>()

        destAirportCode.forEach { airportCode ->
            val key = airportCode?.lowercase(Locale.ENGLISH)
            for (localAvailableScheduledObj: JsonElement in allScheduledJsonArray) {
                // Every array entry, and each value under a matching key, must be a JSON object,
                // or asJsonObject throws.
                if (localAvailableScheduledObj.asJsonObject.has(key)) {
                    val iataObjectWithDatesAvailable = localAvailableScheduledObj.asJsonObject.get(key).asJsonObject.get(selectedDate)
                    if (iataObjectWithDatesAvailable != null) {
                        // Gson's toString gives the JSON text of the element, so a string value
                        // keeps its quotes. The set also drops duplicates found under several
                        // airports or array entries.
                        dateValues.add("" + iataObjectWithDatesAvailable)
                    }
                }
            }
        }
        return dateValues
    }

    /**
     * This function is used to add a prefix 0 before the digit [date,month,day] value.
     */
    fun addPrefixToDigit(dateValue: Int): String {
        val strValue = "" + dateValue
        // Pads 0 to 9 to two characters: 7 gives "07", and 12 stays "12".
        return if (strValue.length > 1) {
            "" + dateValue
        } else {
            "0$dateValue"
        }
    }

    /**
     * This function is used to build a [CustomDestinationModel] from the selected destination
     */

    fun getCustomDestinationModel(searchData: SearchData): CustomDestinationModel {
        return CustomDestinationModel(
            searchData.destinationSelected.destinationGroup,
            searchData.destinationSelected.regionGroup,
            searchData.destinationSelected.resortGroup,
            searchData.destinationSelected.airportCodeGroup,
            searchData.destinationSelected.destinationCodeHashMap,
            searchData.destinationSelected.holidayTypesGroup
        )
    }

    /**
     * This function is used to get local date value in string format. Format is
     * year,month,day. It is being used in sending deep link across in the app.
     */

    fun getLocalDateInString(selectedDate: LocalDate?): String {
        // A null date gives an empty string.
        return if (selectedDate == null) {
            ""
        } else {
            // Joins year, month and day with no separator, so month 3 and day 7 become "03" and
            // "07" after the year.
            selectedDate.year.toString() + addPrefixToDigit(selectedDate.monthValue) +
                addPrefixToDigit(
                    selectedDate.dayOfMonth
                )
        }
    }

    /**
     * Get default text for different search fields
     * @param context
     * @param tag One of [from, to, travel dates, leaving, nights]
     * @return hint
     */
    fun getSearchFieldDefaultHint(context: Context, tag: String, isFlight: Boolean = false, isReturnJourney: Boolean = false): String {
        // Any tag not listed gives an empty hint.
        return when (tag) {
            "to" -> context.getString(R.string.choose_destination_flight_holiday_hint)
            "from" -> {
                context.getString(R.string.isp_choose_departure_airport_hint)
            }
            "travel dates" -> {
                // Only "travel dates" depends on isReturnJourney.
                if (isReturnJourney) {
                    context.getString(R.string.smart_search_flight_leaving_desc)
                } else {
                    context.getString(R.string.smart_search_leaving_desc)
                }
            }
            "leaving" -> context.getString(R.string.smart_search_leaving_desc)

            "nights" -> context.getString(R.string.smart_search_night_desc)
            else -> ""
        }
    }

    /**
     * Appends adult to the text passed in parameter
     * @param adultCount Value to which the string needs to appended
     * @return [String] containing the appended value.
     * Eg: 1 adult
     */
    fun getSuffixForAdult(adultCount: Int): String {
        // Zero gives an empty string rather than "0 adults".
        return if (adultCount == 0) {
            ""
        } else if (adultCount == 1) {
            "$adultCount adult"
        } else {
            "$adultCount adults"
        }
    }

    /**
     * Appends children to the child count passed in parameter
     * @param childCount Value to which the string needs to appended
     * @return [String] containing the appended value.
     * Eg: 1 child
     */
    fun getSuffixForChild(childCount: Int): String {
        // Zero gives an empty string rather than "0 children".
        return if (childCount == 0) {
            ""
        } else if (childCount == 1) {
            "$childCount child"
        } else {
            "$childCount children"
        }
    }

    /**
     * Appends room to the room count passed in parameter
     * @param roomCount Value to which the string needs to appended
     * @return [String] containing the appended value.
     * Eg: 1 room
     */
    fun getSuffixForRoom(roomCount: Int): String {
        // Zero is not treated specially: it gives "0 rooms".
        return if (roomCount == 1) {
            "$roomCount room"
        } else {
            "$roomCount rooms"
        }
    }

    /**
     * Converts the night value to string value and returns the same.
     * Appends nights to the night text passed in parameter
     * @param context
     * @param nights
     * @return [String] corresponding to the night value.
     * * Eg: -1 > Choose duration
     * * Eg: 1 night
     * * Eg: 7 nights
     * * Eg: 8 nights
     * * Eg: 0 nights
     */
    fun getNoOfNights(context: Context, nights: Int): String {
        return when {
            // -1 marks that no duration is chosen. 0 and every other value except 1 take the
            // plural.
            nights == -1 -> context.getString(R.string.choose_duration)
            nights != 1 -> "$nights nights"
            else -> "1 night"
        }
    }

    fun getMonthName(monthNumber: Int): String {
        // monthNumber must be 1 to 12, or the array index throws. Month 9 gives "Sept", which is
        // four letters.
        return Month.values()[monthNumber - 1].name
    }

    /**
     * This function helps to get full month name of a particular month
     * E.g - January, February, March etc.
     */
    fun getFullMonthName(monthNumber: Int): String {
        // monthNumber must be 1 to 12, or the array index throws.
        return MonthForAccessibility.values()[monthNumber - 1].name
    }

    /**
     * Checks whether a FCP recent search is in past according to the current date,
     * Otherwise, it is a non-expired FCP recent search
     * @param selectedMonth
     * @param selectedYear
     * @return Boolean
     */
    fun isFCPRecentSearchDateExpired(selectedMonth: Int, selectedYear: Int): Boolean {
        val currentDateYearMonth = YearMonth.now()
        val dynamicYearMonth = YearMonth.of(selectedYear, selectedMonth)
        // Compares whole months against the current month from the system clock, so the current
        // month is never expired. YearMonth.of throws for a month outside 1 to 12.
        return dynamicYearMonth.isBefore(currentDateYearMonth)
    }

    /**Provides the string representation of the selected filters and their count based on filterGroup values
     * */
    fun getFilterNames(
        filterGroup: ArrayList<SearchFilterGroup>,
        isPartial: Boolean,
        context: Context
    ): Pair<StringBuilder, Int> {
        val filterNameBuilder = StringBuilder()
        // Selected items in the sortorder group are never counted.
        val filterCount = filterGroup.sumOf { searchFilter ->
            searchFilter.searchFilterItemList.filter {
                (it.isSelected && searchFilter.groupUrlKey != "sortorder")
            }.size
        }
        var filterCountIndex = 0
        mainLoop@ for (searchFilter in filterGroup) {
            innerLoop@ for (searchFilterItem in searchFilter.searchFilterItemList) {
                val isStarRatingSelected = (searchFilterItem.isSelected && searchFilterItem.filterValue.isNotEmpty())
                if (searchFilterItem.isSelected && searchFilter.groupUrlKey != "sortorder") {
                    if (searchFilter.groupUrlKey == "tripadvisor" && searchFilterItem.filterValue.isNotEmpty()) {
                        filterNameBuilder.append(searchFilterItem.filterValue)
                            .append(" ").append("${searchFilterItem.filterText} ${context.getString(R.string.trip_advisor_traveller_rating)}")
                    } else if (searchFilter.groupUrlKey == "starrating" && isStarRatingSelected) {
                        filterNameBuilder.append("${searchFilterItem.filterValue} star")
                    } else if (searchFilter.groupUrlKey != "sortorder" && searchFilterItem.filterText.isNotEmpty()) {
                        filterNameBuilder.append(searchFilterItem.filterText)
                    }
                    // With isPartial the loop stops after the third selected name is appended and
                    // before its separator, so at most three names show. The returned count still
                    // covers every selected item, so callers can show how many more there are.
                    if (filterCountIndex == 2 && isPartial) {
                        break@mainLoop
                    }
                    // The separator is left out after the item whose index is the last counted
                    // one.
                    if (filterCountIndex < filterCount - 1) {
                        filterNameBuilder.append(", ")
                    }
                    filterCountIndex++
                }
            }
        }
        return Pair(filterNameBuilder, filterCount)
    }

    /**Formats id(Hotel id) for deep link with underscore
     * E.g: 4438931_4438932*/

    fun formatIDsForDeepLink(deepLinkIds: HashSet<String>): String {
        var ids = ""
        // The order follows the HashSet's iteration, not insertion, and an empty set gives "". For
        // example, ids 1 and 2 give "1_2" or "2_1".
        deepLinkIds.forEachIndexed { index, id ->
            ids = if (index < deepLinkIds.size - 1) {
                "$ids${id}_"
            } else {
                ids.plus(id)
            }
        }
        return ids
    }

    /**
     * It will represents some of the hotel id and returns while passing to the event.
     * Format of the id will be like this = "4438931|4438932"
     */
    fun formatIDsForEvent(deepLinkIds: HashSet<String>): String {
        var ids = ""
        // Same ordering rule as the deep link format, but joined with "|".
        deepLinkIds.forEachIndexed { index, id ->
            ids = if (index < deepLinkIds.size - 1) {
                ids.plus("$id|")
            } else {
                ids.plus(id)
            }
        }
        return ids
    }

    /**Returns specific field info for basic field search according to the passed filterGroup. Below is the output:
     * - Selected filter names
     * - Selected star rating names
     * - Selected trip advisor rating, 0 if none*/
    fun getFilterDataForAttribute(filterGroup: ArrayList<SearchFilterGroup>): Triple<String, String, Int> {
        var ratingCount = 0
        var filterCount = 0
        var triAdvisorValue = ""

        // The first pass counts what each builder will hold, so the second pass can leave out the
        // trailing " | ".
        filterGroup.forEach {
            val selectedItems = it.searchFilterItemList.filter { filterItem -> filterItem.isSelected }
            when (it.groupUrlKey) {
                "starrating" -> ratingCount += selectedItems.count { itemItem -> itemItem.filterValue.isNotEmpty() }
                "tripadvisor" -> {}
                "sortorder" -> {}
                else -> filterCount += selectedItems.count { itemItem -> itemItem.filterText.isNotEmpty() }
            }
        }

        val filterNameBuilder = StringBuilder()
        val ratingNameBuilder = StringBuilder()
        var currentFilterCount = 0
        var currentRatingCount = 0
        filterGroup.forEach {
            it.searchFilterItemList.forEach { filterItem ->
                if (filterItem.isSelected) {
                    when (it.groupUrlKey) {
                        "starrating" -> {
                            if (filterItem.filterValue.isNotEmpty()) {
                                ratingNameBuilder.append(filterItem.filterValue)
                                if (currentRatingCount < ratingCount - 1) {
                                    ratingNameBuilder.append(" | ")
                                }
                                currentRatingCount++
                            }
                        }
                        "tripadvisor" -> {
                            if (filterItem.filterValue.isNotEmpty()) {
                                // A later selected value overwrites an earlier one, so the last
                                // one wins.
                                triAdvisorValue = filterItem.filterValue
                            }
                        }
                        "sortorder" -> {}
                        else -> {
                            if (filterItem.filterText.isNotEmpty()) {
                                // For example, " Swimming Pool " becomes "swimming_pool". Kotlin's
                                // lowercase() does not depend on the device locale.
                                filterNameBuilder.append(filterItem.filterText.trim().lowercase().replace(" ", "_"))
                                if (currentFilterCount < filterCount - 1) {
                                    filterNameBuilder.append(" | ")
                                }
                                currentFilterCount++
                            }
                        }
                    }
                }
            }
        }
        val starRatingName = ratingNameBuilder.toString()
        val selectedLocationName = filterNameBuilder.toString()
        // A missing or non-numeric value gives 0.
        val tripAdvisorValue = triAdvisorValue.toIntOrNull() ?: 0
        return Triple(selectedLocationName, starRatingName, tripAdvisorValue)
    }

    /**
     * This enum is being used to represent the short name
     * of any month. Eg: if month number is 1 then corresponding month is
     * Jan
     */
    enum class Month {
        /**
         * Month lookups index by month number minus one, so these constants must stay in calendar
         * order.
         */
        Jan, Feb, Mar, Apr, May, Jun, Jul, Aug, Sept, Oct, Nov, Dec
    }

    enum class MonthForAccessibility {
        /**
         * Looked up by month number minus one, so the constants must stay in calendar order.
         */
        January, February, March, April, May, June, July, August, September, October, November, December
    }
}
