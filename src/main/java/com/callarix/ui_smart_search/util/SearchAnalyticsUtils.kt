package com.callarix.ui_smart_search.util

import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_utils.DateUtils
import java.util.HashMap
import java.util.HashSet

object SearchAnalyticsUtils {

    /**
     * Function to join the region group of the selected destination into a single string separated by "|"
     * @param customDestinationModel: CustomDestinationModel: destination selected  eg: Turkey
     */
    fun appendRegions(customDestinationModel: CustomDestinationModel): String {

        val destinationNames = customDestinationModel.regionGroup
        val destinationBuilder = StringBuilder()
        if (destinationNames.isNotEmpty()) {
            var separator = ""
            destinationNames.forEach {
                destinationBuilder.append(separator).append(it)
                separator = "|"
            }
        }

        return destinationBuilder.toString()
    }

    /**
     * Joins the names with "|" and starts a new list entry once the current one has reached 99 characters
     */
    fun appendDestinationNames(destinationNames: HashSet<String>): List<String> {
        val destinationList = mutableListOf<String>()
        var listIndex = 0
        val destinationBuilder = StringBuilder()
        var separator = ""
        var isSeperated = false
        destinationNames.forEach {
            // The length is checked before appending, so an entry can run past 99 characters, e.g.
            // 98 characters plus "|Antalya" gives 106.
            if (destinationBuilder.length < 99) {
                destinationBuilder.append(separator).append(it)
                separator = "|"
            } else {
                isSeperated = true
                destinationList.add(listIndex, destinationBuilder.toString())
                listIndex += 1
                destinationBuilder.clear()
                destinationBuilder.append(it)
                separator = "|"
            }
        }
        // The last entry is added here; an empty set gives a list holding one
        // empty string.
        if (!isSeperated || destinationBuilder.isNotEmpty()) {
            destinationList.add(listIndex, destinationBuilder.toString())
        }
        return destinationList
    }

    /**
     * Joins the ids with "|" and starts a new list entry once the current one has reached 96 characters
     */
    fun appendDestinationIds(destinationIds: HashSet<String>): List<String> {
        val destinationList = mutableListOf<String>()
        var listIndex = 0
        val destinationBuilder = StringBuilder()
        var separator = ""
        var isSeperated = false
        destinationIds.forEach {
            // The check is made before appending, so an entry can exceed 96 characters by the
            // length of one id plus its "|".
            if (destinationBuilder.length < 96) {
                destinationBuilder.append(separator).append(it)
                separator = "|"
            } else {
                isSeperated = true
                destinationList.add(listIndex, destinationBuilder.toString())
                listIndex += 1
                destinationBuilder.clear()
                destinationBuilder.append(it)
                separator = "|"
            }
        }
        if (!isSeperated || destinationBuilder.isNotEmpty()) {
            destinationList.add(listIndex, destinationBuilder.toString())
        }
        return destinationList
    }

    /**
     * Formats the date for the search URL
     * @param date : String = date to format
     */
    fun formatDate(date: String): String {
        val parsedDate = DateUtils.parse(date)

        // Throws NullPointerException if the formatter returns null for this date.
        return DateUtils.formatSearchUrlDate(parsedDate)!!

    }

    fun formatDateYYYMMDD(date: String): String {
        val parsedDate = DateUtils.parse(date)

        // Throws NullPointerException if the formatter returns null for this date.
        return DateUtils.formatSearchDate(parsedDate)!!
    }

    fun getSearchType(
        departureSelected: HashSet<String>,
        regionGroup: HashSet<String>
    ): String {
        // Stays empty when either set is empty, since no branch matches a size of zero.
        var searchType = ""
        if (departureSelected.size == 1 && regionGroup.size == 1) {
            searchType = "S-S"
        } else if (departureSelected.size == 1 && regionGroup.size > 1) {
            searchType = "S-M"
        } else if (departureSelected.size > 1 && regionGroup.size == 1) {
            searchType = "M-S"
        } else if (departureSelected.size > 1 && regionGroup.size > 1) {
            searchType = "M-M"

        }
        return searchType
    }

    /**
     * The function is used to return season + year (e.g. S21).
     * S = Summer (April to October), W = Winter, followed by the last two digits of the year
     * @param departureDate: String : "2021-04-10"
     */
    fun getSeason(departureDate: String): String {
        var seasonString = ""
        // Expects "yyyy-MM-..."; a string without "-" or with a non-numeric month throws, e.g.
        // "2021-04-10" gives month 4 and "S21", "2021-11-02" gives "W21".
        val departureMonthYear = departureDate.split("-")
        val departureMonth = departureMonthYear[1].toInt()
        // substring throws if the year part is shorter than two characters.
        val year =
            departureMonthYear[0].substring(departureMonthYear[0].length - 2, departureMonthYear[0].length)
        seasonString = if (departureMonth in 4..10) {
            "S$year"
        } else {
            "W$year"
        }
        return seasonString
    }

    /**
     * The function is used to return season + year (e.g. S17) for FCP.
     * S = Summer (April to October), W = Winter, followed by the last two digits of the year
     * @param fcpDepartureMonth: String : FCP departure month eg: 04
     * @param fcpDepartureYear: String : FCP departure year eg: 2017
     */
    fun getSeasonForFCP(fcpDepartureMonth: String, fcpDepartureYear: String): String {
        var seasonString = ""
        val departureMonth = fcpDepartureMonth.toInt()
        // Unlike getSeason, takeLast does not throw on a short year; "7" stays "7".
        val year = fcpDepartureYear.takeLast(2)
        seasonString = if (departureMonth in 4..10) {
            "S$year"
        } else {
            "W$year"
        }
        return seasonString
    }

    /**
     * The function is used to return the departures joined with "|" eg : LTN|MAN
     * @param departureMap: HashSet<String>: selected departures
     */
    fun getDepartureForHolidays(departureMap: HashSet<String>): String {
        val departureBuilder = StringBuilder()
        var separator = ""
        // The "|" goes only between items; their order follows HashSet iteration, not selection
        // order.
        departureMap.forEach {
            if (departureBuilder.isNotEmpty()) {
                departureBuilder.append("|")
            } else {
                departureBuilder.append(separator)

            }
            departureBuilder.append(it)
            separator = "|"

        }
        return departureBuilder.toString()
    }

    /**
     * The function is used to return the distinct values of the map joined with "|" (eg: DALM|BJVM|BJV)
     * @param destinationMap : HashMap<String,String> whose values are joined
     */
    fun getDestinationsForHolidays(destinationMap: HashMap<String, String>): String {
        val destinationBuilder = StringBuilder()
        var separator = ""
        // Collecting into a set drops duplicate values, so two keys mapped to "DALM" give one
        // "DALM"; output order is not the map's order.
        val destinationSet = HashSet<String>()
        destinationMap.forEach {
            destinationSet.add(it.value)
        }
        destinationSet.forEach {
            if (destinationBuilder.isNotEmpty()) {
                destinationBuilder.append("|")
            } else {
                destinationBuilder.append(separator)
            }
            destinationBuilder.append(it)
            separator = "|"
        }
        return destinationBuilder.toString()
    }

    /**
     * true if number of adult is greater than the number of children
     * @param totalAdults : Int, number of adults selected in party
     * @param totalChildren : Int, number of children selected in party
     */
    fun isTotalPAXFamily(totalAdults: Int, totalChildren: Int): Boolean {
        // Equal counts, e.g. 2 adults and 2 children, give false.
        return totalAdults > totalChildren

    }
}
