/*
 * Declares callbacks an implementer receives as search fields are picked, changed or cleared, with
 * values passed as sets, maps, dates and model objects.
 */
package com.callarix.ui_smart_search.listener

import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import org.threeten.bp.LocalDate

interface SearchPanelListener {
    /**
     * The three sets are unordered HashSets, so an element in one cannot be matched to another by
     * position.
     */
    fun departureSelected(
        airports: HashSet<String>,
        airportName: HashSet<String>,
        destinationCodes: HashSet<String>,
    )

    fun durationNightsSelected(nights: Int)

    fun leavingDateSelected(leavingDate: LocalDate)

    fun destinationsSelected(customDestinationModel: CustomDestinationModel)

    fun destinationHotelSelected(hotel: HotelDetails)

    fun findMyHolidaySelected(
        searchUrl: String,
        currentHolidayType: Int,
    )

    fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel)

    fun updateSearchPanelFields(searchData: SearchData)

    fun isHotelSearch(isHotelSearch: Boolean)

    fun setHotelSearchQuery(query: String)

    fun guestRoomSelected(
        guestRooms: ArrayList<GuestRoom>,
        guestParams: String,
    )

    fun departureChanged()

    /**
     * Overrides inherit this false default and cannot redeclare it, so calls that omit the
     * argument pass false.
     */
    fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean = false)

    fun clearCalendarAndNightField()

    fun leavingDurationSelected(leavingDuration: HashSet<String>)
    /**
     * As a HashMap, each key holds one value; putting a repeated key keeps only the last value.
     */
    fun destinationAndAirportCode(
        hashMap: HashMap<String, String>
    )
}
