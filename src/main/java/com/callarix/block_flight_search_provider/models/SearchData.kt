/*
 * Holds one flight search's trip type, airport filter, selected departures and destinations,
 * dates, passengers and display extras, all as mutable body properties. reset() blanks the
 * selections, and deepCopy() gives a snapshot whose lists and passengers can be edited apart from
 * the original. Only id is a constructor property, so data-class equality and the @Parcelize
 * output cover id alone.
 */
package com.callarix.block_flight_search_provider.models

import android.os.Parcelable
import com.callarix.block_common_models.PromoBannerUIState
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class SearchData(val id: Int = 0) : Parcelable {

    /* Is 'Round Trip' or 'Single Trip' */
    var isReturn: Boolean = true

    /*  TRUE : UK Airports only;
        FALSE : NON-UK Airports only;*/
    var isUKAirports: Boolean = true

    var departureDataList: ArrayList<DepartureData> = ArrayList()
    var destinationDataList: ArrayList<DestinationLevelOne> = ArrayList()
    var departDateSelected: LocalDate? = null
    var returnDateSelected: LocalDate? = null
    var passengers: Passengers = Passengers(0, 2, null, 0, 0)
    var updatedAt: Long = 0L
    var isMyJet2Login = false
    var dateTime: String = ""
    var promoBannerUIState: PromoBannerUIState? = null
    var crossSellDestinationIds: HashSet<String>? = HashSet()

    /**
     * Mutates the existing Passengers in place to 2 adults and 0 children; trip type, airport
     * filter, login flag, dateTime, banner and cross-sell ids are left unchanged.
     */
    fun reset() {
        departureDataList = ArrayList()
        destinationDataList = ArrayList()
        departDateSelected = null
        returnDateSelected = null
        passengers.mAdultCount = 2
        passengers.mChildCount = 0
        updatedAt = 0L
    }

    fun deepCopy(): SearchData {
        val searchData = SearchData(id)
        with(searchData) {
            isReturn = this@SearchData.isReturn
            isUKAirports = this@SearchData.isUKAirports
            departureDataList = ArrayList(this@SearchData.departureDataList.map { it.copy() })
            destinationDataList = ArrayList(this@SearchData.destinationDataList.map { it.copy() })
            departDateSelected = this@SearchData.departDateSelected
            returnDateSelected = this@SearchData.returnDateSelected
            passengers = this@SearchData.passengers.copy()
            updatedAt = this@SearchData.updatedAt
            isMyJet2Login = this@SearchData.isMyJet2Login
            dateTime = this@SearchData.dateTime
            promoBannerUIState = this@SearchData.promoBannerUIState?.copy()
            // Assigned by reference, so the original and the copy share one set and changes
            // through either show in both.
            crossSellDestinationIds = this@SearchData.crossSellDestinationIds
        }

        return searchData
    }
}
