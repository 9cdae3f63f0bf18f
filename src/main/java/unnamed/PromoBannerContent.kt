package unnamed

import androidx.compose.runtime.Composable
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogFragment
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogUI

/**
 * The cross-sell dialog's content: its two buttons run the dialog's own click handlers with the
 * banner text, close dismisses it.
 */
@Composable
fun PromoBannerContent(bannerText: String, jet2HolidaysCrossSellDialogFragment: Jet2HolidaysCrossSellDialogFragment) {
    Jet2HolidaysCrossSellDialogUI(
        searchData = jet2HolidaysCrossSellDialogFragment.flightSearchData,
        page = jet2HolidaysCrossSellDialogFragment.page,
        onVisitJet2HolidaysClick = FragmentDeferredAction(jet2HolidaysCrossSellDialogFragment, bannerText, 1),
        onFindFlightsClick = { FragmentCaseFunction(jet2HolidaysCrossSellDialogFragment, bannerText, 2).invoke() },
        onClose = { jet2HolidaysCrossSellDialogFragment.dismiss() },
        isRecentSearch = jet2HolidaysCrossSellDialogFragment.isFromRecentSearch
    )
}
