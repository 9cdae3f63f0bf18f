package com.callarix.ui_flight_smart_search.model

import com.callarix.smart_search.ui.passenger.model.Passengers
import com.callarix.ui_flight_smart_search.ui.departure.model.DepartureData
import com.callarix.ui_flight_smart_search.ui.destination.model.DestinationLevelOne
import org.threeten.bp.LocalDate

/**
 * Search Data class holds the base Search form data
 */
data class SearchData(
    val id: Int,
) {
    /**
     * Departure Date Selected can be null
     */
    var departDateSelected: LocalDate? = null

    /**
     * Return Date Selected can be null
     */
    var returnDateSelected: LocalDate? = null

    /**
     * UpdatedAt which is being used to Order Search Data in List
     */
    var updatedAt: Long = 0L

    /**
     * Is return search flag , if it is set to true then user search is for return flight
     */
    var isReturn: Boolean = true

    /**
     * UK airports flag, true by default
     */
    var isUKAirports: Boolean = true

    /**
     * Stores all the selected departure airport list
     */
    var departureDataList: ArrayList<DepartureData> = ArrayList()

    /**
     * Stores all the selected destination airport list
     */
    var destinationDataList: ArrayList<DestinationLevelOne> = ArrayList()

    /**
     * Stores all the selected passenger data
     */
    var passengers: Passengers = Passengers(
        Passengers.DEFAULT_CHILDREN,
        Passengers.DEFAULT_ADULTS,
        null,
        Passengers.DEFAULT_INFANT,
        Passengers.DEFAULT_CHILDREN
    )

    /**
     * Resets Data for the current class by resetting the values to default one
     */
    fun reset() {
        // New lists are assigned rather than cleared, so lists handed out earlier keep their
        // contents.
        departureDataList = ArrayList()
        destinationDataList = ArrayList()
        departDateSelected = null
        returnDateSelected = null
        // The passengers object is changed in place, so every holder of this reference sees the
        // reset counts.
        passengers.mAdultCount = Passengers.DEFAULT_ADULTS
        passengers.mChildCount = Passengers.DEFAULT_CHILDREN
        updatedAt = 0
    }

    /**
     * Overridden ToString method for search data
     */
    override fun toString(): String {
        // Prints only id; dates, airports and passengers are left out.
        return "SearchData(id=$id)"
    }

    /**
     * Overridden Equals method for search data
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SearchData) return false

        return id == other.id
    }

    /**
     * Overriden Hash code method for hash map to work properly
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
