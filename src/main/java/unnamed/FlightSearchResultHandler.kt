/*
 * Builds an observer for the flight search URL result: a failure marker shows an error dialog,
 * while any other non-empty value closes that dialog, loads the URL as web results and sends
 * analytics. The dialog lives in a shared Ref so a later call can dismiss the one an earlier call
 * showed. Null or empty values are ignored entirely.
 */
package unnamed

import android.app.AlertDialog

import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1

import kotlin.collections.joinToString
import kotlin.text.trim

import kotlin.jvm.internal.Ref

fun FlightSearchResultHandler(resultRef: Ref.ObjectRef<AlertDialog?>, fragment: FlightSmartSearchFragmentV1, searchData: SearchData) = { it: String? ->
	if (it != null && it.isNotEmpty()) {
		if (it == "flights_search_api_failure") {
			resultRef.element = Jet2AlertDialog.showDialog(
				fragment.requireContext(),
				R.string.flight_smart_search_api_failure_title,
				R.string.flight_smart_search_api_failure_msg,
				R.string.flight_smart_search_api_failure_btn_text,
				DismissAndOpenHomeListener(),
				false
			)
		} else {
			val dialog = resultRef.element
			dialog?.let {
				if (it.isShowing) {
					it.dismiss()
					resultRef.element = null
				}
			}
			fragment.viewModel.showWebResultsFromUrl(it)
			if (fragment.recentSearchPage.isNotEmpty() && fragment.recentSearchSubText.isNotEmpty()) {
				fragment.searchAnalytics.sendFlightRecentSearchPopUpClickEvent(
					"find_flights", fragment.recentSearchPage, if (fragment.isFromRecentSearch) "recent_searches" else "flights_smart_search_panel", it, fragment.recentSearchSubText
				)
			}
			fragment.searchAnalytics.findFlightsEvent(
				searchData, it, true, fragment.isFromRecentSearch
			)
			fragment.appsFlyerEvent.sendFlightAppsFlyerEvent(searchData, FlightSearchDataManager.recentSearchData.isReturn)
			fragment.appsFlyerEvent.sendAppsFlyerEvent(searchData, FlightSearchDataManager.recentSearchData.isReturn)
			// The recent search is tracked once per find-flights click; resetting the flag stops
			// repeat tracking on later URLs.
			if (fragment.findFlightsClicked) {
				// Destination airport names are joined with a bar, e.g. Leeds|Palma.
				fragment.trackRecentSearch(searchData.destinationDataList.joinToString(separator = "|", transform = { it1 -> it1.airportName }).trim(), it, "find_flight_click")
				fragment.findFlightsClicked = false
			}
		}
		// Both failure and success reset the live URL and hide the busy dialog.
		fragment.viewModel.resetFlightSearchLiveUrl()
		fragment.viewModel.setBusyDialog(false)
	}
}
