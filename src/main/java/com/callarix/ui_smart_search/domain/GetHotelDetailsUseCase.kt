/*
 * Forwards a hotel query, departure, page number and numeric brand to getDestinationHotelDetails
 * and returns the nullable HotelModel unchanged.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.block_common_models.HotelModel
import com.callarix.ui_smart_search.repo.SearchFlightData

class GetHotelDetailsUseCase(private val searchFlightData: SearchFlightData) {
    operator fun invoke(query: String, departure: String, page: Int, brand: Int)
    : HotelModel? = searchFlightData.getDestinationHotelDetails(query, departure, page, brand)
}
