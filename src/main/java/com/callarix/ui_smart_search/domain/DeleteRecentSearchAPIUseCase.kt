/*
 * Passes the token and a date-time string straight to SearchFlightData.deleteRecentSearchAPICall
 * and returns that Int result as is.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.ui_smart_search.repo.SearchFlightData

class DeleteRecentSearchAPIUseCase(private val searchFlightData: SearchFlightData) {
    operator fun invoke(token: String, dateTime: String): Int =
        searchFlightData.deleteRecentSearchAPICall(token, dateTime)
}
