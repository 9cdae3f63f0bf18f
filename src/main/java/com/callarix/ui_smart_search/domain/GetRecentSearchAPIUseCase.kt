/*
 * Fetches recent searches from SearchFlightData without arguments and passes a null list through
 * to the caller unchanged.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.repo.SearchFlightData

class GetRecentSearchAPIUseCase(private val searchFlightData: SearchFlightData) {
    operator fun invoke(): List<RecentSearchAPIModel>? = searchFlightData.getRecentSearchAPICall()
}
