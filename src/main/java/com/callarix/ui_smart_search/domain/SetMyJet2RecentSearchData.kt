/*
 * Hands a list of SearchData and the current holiday type to SearchFlightData.addRecentSearchData.
 * Nothing is returned, so callers get no success or failure result.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.repo.SearchFlightData

class SetMyJet2RecentSearchData(private val searchFlightData: SearchFlightData) {

    operator fun invoke(searchDataGroup : List<SearchData>,currentHolidayType : Int) {
        searchFlightData.addRecentSearchData(searchDataGroup,currentHolidayType)
    }
}
