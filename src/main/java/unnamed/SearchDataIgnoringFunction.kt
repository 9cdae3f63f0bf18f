/*
 * A no-op callback for the four-argument search handler, for callers that need this function type
 * but want no reaction.
 */
package unnamed

import com.callarix.block_flight_search_provider.models.SearchData as FlightSearchData
import com.callarix.ui_smart_search.model.SearchData

/** Callback that ignores all of its arguments. */
class SearchDataIgnoringFunction : (String, SearchData?, FlightSearchData?, String) -> Unit {
    override operator fun invoke(text: String, searchData: SearchData?, flightSearchData: FlightSearchData?, extra: String) {
    }
}
