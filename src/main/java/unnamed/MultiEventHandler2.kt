/*
 * Pairs a captured target with an integer mode and, when invoked, casts target and argument to
 * that mode's types. Mode 0 sets a semantics content description from the target string; mode 1
 * forwards recently viewed holiday details from a web view event to the fragment's view model; any
 * other mode takes the loaded essentials list of a trip fragment, attaches a new essentials
 * adapter, derives page names and summaries of added items, and sends an "impression" event. That
 * last mode reads the fragment's view model, view binding and context, so it needs the fragment to
 * be attached when the list arrives.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.PassengerEssentials
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.FlightEssentialAdapter
import com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_webviewkit.event.JSEvents

/** Shared callback; [mode] selects which handler runs against [target]. */
class MultiEventHandler2(@JvmField val target: Any?, @JvmField val mode: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = target as String
                return Unit
            }
            1 -> {
                val jSEvents = obj as JSEvents
                val searchIEWebViewFragment = target as SearchIEWebViewFragment
                // Any other event type is ignored and the call still returns Unit.
                if (jSEvents is JSEvents.RecentViewedMoreInfo) {
                    val mapHolidaySearchData = AppUtils.mapHolidaySearchData(SearchDataManager.getRecentSearchData())
                    // When the recent search data cannot be mapped, nothing is forwarded.
                    if (mapHolidaySearchData != null) {
                        val recentViewedMoreInfo: JSEvents.RecentViewedMoreInfo = jSEvents
                        searchIEWebViewFragment.webViewModel.setRecentViewedHolidays(mapHolidaySearchData, recentViewedMoreInfo.holidayDetailsUrl, recentViewedMoreInfo.hotelImage, recentViewedMoreInfo.name, recentViewedMoreInfo.area, recentViewedMoreInfo.region, recentViewedMoreInfo.resort, recentViewedMoreInfo.ourRating, recentViewedMoreInfo.tripAdvisorRating)
                    }
                }
                return Unit
            }
            else -> {
                val arrayList = obj as ArrayList<EssentialData>?
                val tripEssentialFragment = target as TripEssentialFragment
                // A null or empty list does nothing at all: no adapter is attached, no page names
                // are set and no event is sent.
                if (arrayList != null && !arrayList.isEmpty()) {
                    val dateUtils = DateUtils
                    val latestBookingData = tripEssentialFragment.tripEssentialViewModel.getLatestBookingData()
                    // Any missing booking, flight or departure time along the chain passes null to
                    // the parser; hours to departure below are computed only when a Date comes
                    // back, otherwise null goes to the adapter.
                    val convertStringToDate = dateUtils.convertStringToDate(latestBookingData?.getOutboundFlight()?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
                    val latestBookingData2 = tripEssentialFragment.tripEssentialViewModel.getLatestBookingData()
                    val convertStringToDate2 = dateUtils.convertStringToDate(latestBookingData2?.getInboundFlight()?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
                    val num: Int? = if (convertStringToDate != null) dateUtils.getHoursToDeparture(convertStringToDate) else null
                    val num2: Int? = if (convertStringToDate2 != null) dateUtils.getHoursToDeparture(convertStringToDate2) else null
                    // The list built with true is also the one scanned below to choose the sub
                    // page name.
                    val mapEssentialsData: ArrayList<PassengerEssentials> = tripEssentialFragment.tripEssentialViewModel.mapEssentialsData(true)
                    val mapEssentialsData2: ArrayList<PassengerEssentials> = tripEssentialFragment.tripEssentialViewModel.mapEssentialsData(false)
                    val bookingState = tripEssentialFragment.tripEssentialViewModel.getBookingState()
                    val viewBinding = tripEssentialFragment.viewBinding
                    // Without a view binding the adapter is skipped, but the page names are still
                    // set and the event is still sent.
                    if (viewBinding != null) {
                        // The accessibility flag is read once, when the list arrives, and handed
                        // to the adapter as a plain Boolean.
                        val flightEssentialAdapter = FlightEssentialAdapter(tripEssentialFragment.fragment, mapEssentialsData, mapEssentialsData2, num, num2, bookingState, (tripEssentialFragment.requireContext().getSystemService("accessibility") as AccessibilityManager).isEnabled)
                        viewBinding.rvEssentialItem.adapter = flightEssentialAdapter
                        flightEssentialAdapter.addData(arrayList)
                    }
                    // A passenger with any baggage, insurance, meal or seat counts as "added".
                    var str = "_default"
                    // For example, if the first passenger has nothing and the second has a seat
                    // number, the name becomes "_added_state" and the loop stops; an empty list
                    // keeps "_default". Meals count as added whenever non-null, while the others
                    // must also be non-empty.
                    for (passengerEssentials in mapEssentialsData) {
                        if (!(passengerEssentials.ancillaries?.baggage.isNullOrEmpty() && passengerEssentials.ancillaries?.insurance.isNullOrEmpty() && passengerEssentials.ancillaries?.meals == null && passengerEssentials.ancillaries?.seatNum.isNullOrEmpty())) {
                            str = "_added_state"
                            break
                        }
                    }
                    tripEssentialFragment.subPageName = str
                    // Each item's text comes from the transform object and the texts are joined
                    // with "|", so three items give "a|b|c".
                    tripEssentialFragment.pageName = arrayList.joinToString("|", transform = EssentialFilterFunction2(5) as (EssentialData) -> CharSequence)
                    // Only items with count above zero are kept; when none are, both summaries
                    // below are empty strings.
                    val arrayList2 = ArrayList<EssentialData>()
                    for (essentialData in arrayList) {
                        if (essentialData.count > 0) {
                            arrayList2.add(essentialData)
                        }
                    }
                    val addedEssentials = arrayList2.joinToString("|", transform = InflowEventHandler2(2) as (EssentialData) -> CharSequence)
                    // The same filter is run a second time so the details summary covers exactly
                    // the items in the first summary, but through a different transform.
                    val arrayList3 = ArrayList<EssentialData>()
                    for (essentialData in arrayList) {
                        if (essentialData.count > 0) {
                            arrayList3.add(essentialData)
                        }
                    }
                    val addedEssentialDetails = arrayList3.joinToString("|", transform = EssentialFragmentAdapter2(2) as (EssentialData) -> CharSequence)
                    // The two "null" arguments are literal strings, not null references.
                    tripEssentialFragment.sendFlightEssentialEvent("impression", "null", "null", tripEssentialFragment.pageName, tripEssentialFragment.subPageName, tripEssentialFragment.pageReference, addedEssentials, addedEssentialDetails)
                }
                return Unit
            }
        }
    }
}
