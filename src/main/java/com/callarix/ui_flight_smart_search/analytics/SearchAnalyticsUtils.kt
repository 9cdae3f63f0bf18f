/*
 * Builds the short string values sent with flight-search analytics events from the current search
 * selection. Each function is a standalone, stateless conversion. Selection counts become a
 * two-letter search type, and yes/no answers come back as the strings "True" and "False". Code
 * lists are pipe-joined, either in size-limited chunks or as one deduplicated string, and dates
 * are reformatted through DateUtils.
 */
package com.callarix.ui_flight_smart_search.analytics

import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.ui_flight_smart_search.ui.departure.adapter.UK_COUNTRY_CODE
import org.threeten.bp.LocalDate

object SearchAnalyticsUtils {

    /**
     * The result depends only on the two list sizes: one departure with three regions gives "SM",
     * three departures with one region gives "MS". If either list is empty, no branch matches and
     * an empty string is returned.
     */
    fun getSearchType(departureSelected: ArrayList<DepartureData>, regionGroup: ArrayList<DestinationLevelOne>): String {
        return when {
            departureSelected.size == 1 && regionGroup.size == 1 -> {
                "SS"
            }
            departureSelected.size == 1 && regionGroup.size > 1 -> {
                "SM"
            }
            departureSelected.size > 1 && regionGroup.size == 1 -> {
                "MS"
            }
            departureSelected.size > 1 && regionGroup.size > 1 -> {
                "MM"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns "True" as soon as any selected departure's countryCode equals UK_COUNTRY_CODE, and
     * "False" for no match or an empty list.
     */
    fun isOutbound(searchData: SearchData): String {
        for (i in 0 until searchData.departureDataList.size) {
           if(searchData.departureDataList[i].countryCode==UK_COUNTRY_CODE) {
               return "True"
           }
        }
        return "False"
    }

    /**
     * Needs at least one adult plus at least one child or infant: (1, 0, 1) gives "True", while
     * (0, 2, 0) and (2, 0, 0) give "False".
     */
    fun isTotalPAXFamily(totalAdults: Int, mChildCount: Int, mInfantCount: Int): String {
        return if(totalAdults >= 1 && (mInfantCount>0 || mChildCount > 0)) "True"
        else "False"
    }

    // Joins the airport codes with "|" into chunks of about 96 characters
    fun appendDepartureIds(departureList: ArrayList<DepartureData>):List<String>{
        var idList: MutableList<String> = mutableListOf()
        val departureIds = StringBuilder()
        var separator = ""
        var flag: Boolean=false
        var index=0;
       for(departure in departureList){
           // The length is checked before appending, so a chunk can pass 96: with three-letter
           // codes the 25th code lifts it from 95 to 99 characters, and the 26th code starts a new
           // chunk.
           if(departureIds.length< 96) {
               departureIds.append(separator)
               departureIds.append(departure.airportCode)
               separator = "|"
           }else{
               flag=true
               // index always equals the list size here, so add(index, …) appends and the chunks
               // keep input order.
               idList.add(index,departureIds.toString())
               index+=1
               departureIds.clear()
               departureIds.append(departure.airportCode)
               separator = "|"
           }
       }
        // For an empty input the loop never runs and flag stays false, so the result is a list
        // holding one empty string rather than an empty list.
        if(!flag || departureIds.isNotEmpty())
        idList.add(index,departureIds.toString())
        return idList
    }

    // Joins the destination codes with "|" into chunks of about 96 characters
    fun appendDestinationIds(destinationIds:ArrayList<DestinationLevelOne>):List<String>{
        val idList: MutableList<String> = mutableListOf()
        val destinationId = StringBuilder()
        var separator = ""
        var flag: Boolean=false
        var index=0;
        for(destination in destinationIds){
            if(destinationId.length<96) {
                destinationId.append(separator)
                destinationId.append(destination.code)
                separator = "|"
            }else{
                flag=true
                idList.add(index,destinationId.toString())
                index+=1
                destinationId.clear()
                destinationId.append(destination.code)
                separator = "|"
            }
        }
        if(!flag || destinationId.isNotEmpty())
            idList.add(index,destinationId.toString())
        return idList
    }

    fun formatDate(date: LocalDate): String {
        return DateUtils.convertLocalDateYYMMDD(date)
    }

    fun formatDateYYYMMDD(date: String): String {
        val parse = DateUtils.parse(date)
        // The !! throws NullPointerException if formatSearchDate returns null for the parsed
        // value.
        return DateUtils.formatSearchDate(parse)!!
    }

    fun getDepartureForFlight(departureDataList: ArrayList<com.callarix.block_common_models.recent_viewed.DepartureData>): String {
        val resultString = StringBuilder()
        // A HashSet drops duplicate airport codes, so the joined string follows the set's
        // iteration order, not the input order.
        val list = hashSetOf<String>();
        for (departureData in departureDataList) {
            list.add(departureData.airportCode)
        }
        var lastString = ""
        for (departure in list) {
            if (resultString.isNotEmpty()) {
                resultString.append("|")
            } else {
                resultString.append(lastString)
            }
            resultString.append(departure)
            lastString = "|"
        }
        // Every "xyz" substring of the joined result becomes "null"; an empty input gives an empty
        // string.
        return resultString.toString().replace("xyz","null")
    }

    /**
     * Same deduplicate-and-join steps as getDepartureForFlight, applied to each destination's
     * code.
     */
    fun getDestinationsForFlight(destinationDataList: ArrayList<FlightDestinationLevelOne>): String {
        val resultString = StringBuilder()
        val list = hashSetOf<String>();
        for (destinationData in destinationDataList) {
            list.add(destinationData.code)
        }
        var lastString = ""
        for (departure in list) {
            if (resultString.isNotEmpty()) {
                resultString.append("|")
            } else {
                resultString.append(lastString)
            }
            resultString.append(departure)
            lastString = "|"
        }
        return resultString.toString().replace("xyz","null")
    }
}
