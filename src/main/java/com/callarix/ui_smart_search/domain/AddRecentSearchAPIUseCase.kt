/*
 * Forwards a recent-search record and a token to SearchFlightData.addRecentSearchAPICall and
 * returns its Int result unchanged, without validating either input.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.repo.SearchFlightData

class AddRecentSearchAPIUseCase(private val searchFlightData: SearchFlightData) {
    operator fun invoke(recentSearchAPIModel: RecentSearchAPIModel, token: String): Int =
        searchFlightData.addRecentSearchAPICall(recentSearchAPIModel, token)
}
