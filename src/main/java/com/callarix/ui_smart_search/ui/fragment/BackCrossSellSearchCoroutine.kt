/*
 * If fromBack or isPAXModal is true, sets crossSellPopUpForBack and reruns
 * searchHolidayFromFlightRecentSearch.
 */
package com.callarix.ui_smart_search.ui.fragment

suspend fun BackCrossSellSearchCoroutine(
    fragment: SmartSearchFragment,
    fromBack: Boolean
) {

    if (fromBack || fragment.isPAXModal) {
        SmartSearchFragment.crossSellPopUpForBack = true
        fragment.searchHolidayFromFlightRecentSearch()
    }
}
