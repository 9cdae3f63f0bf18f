/*
 * Relays a recent-search click to SmartSearchFragmentV1.onRecentSearchItemClick unchanged. The
 * click carries a leading string, both SearchData types (either of which may be null) and a final
 * string.
 */
package com.callarix.ui_smart_search.ui.fragment

import com.callarix.ui_smart_search.model.SearchData

class RecentSearchItemClickReference(private val receiver: Any?) : (String, SearchData?, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit {
    override fun invoke(p0: String, p1: SearchData?, p2: com.callarix.block_flight_search_provider.models.SearchData?, p3: String) {
       (receiver as SmartSearchFragmentV1).onRecentSearchItemClick(p0, p1, p2, p3)
    }
}
