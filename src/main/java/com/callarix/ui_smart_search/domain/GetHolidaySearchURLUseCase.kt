/*
 * Builds a holiday search URL by delegating to SearchFlightData, adding only argument reordering
 * and default values.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.repo.SearchFlightData

class GetHolidaySearchURLUseCase(private val searchFlightData: SearchFlightData) {
    /**
     * Declares ApiFailureException for Java callers. Flexible search is off with zero days unless
     * the caller sets it, and duration and occupancy swap places when forwarded, so callers must
     * follow this signature's order.
     */
    @Throws(ApiFailureException::class)
    operator fun invoke(departureId: String, destinationId: String, occupancy: String, duration: Int,  departureDate: String, brand: String, isFlexibleSearchEligible: Boolean = false, flexibleDays: Int = 0)
    : String? = searchFlightData.getHolidaySearchURL(departureId, destinationId,duration, occupancy, departureDate, brand, isFlexibleSearchEligible, flexibleDays)
}
