/*
 * Runs one of six fixed operations on a single argument, chosen by the action code given at
 * construction. The target is treated as whatever that operation needs: a predicate, a reflected
 * method, a fragment, a list state, a string or a web-view fragment. Each branch casts the target
 * and the value unchecked, so a mismatched pairing throws when invoked, not when constructed.
 * Branches with no natural result return Unit, so every path fits the (Any?) -> Any? signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_webviewkit.event.JSEvents
import com.squareup.wire.Message

import java.lang.reflect.Method

class ActionDispatcher7(private val target: Any?, private val action: Int) : (Any?) -> Any? {

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (action) {
            0 -> {
                val function = target as (Any?) -> Boolean
                // Passes the value and the target predicate directly to the AnchoredDraggableState
                // constructor and returns the new state.
                AnchoredDraggableState(value, function)
            }
            1 -> {
                val method = target as Method
                val message = value as Message<*, *>
                // Calls the reflected method with the message as receiver and no arguments, and
                // returns its result.
                method.invoke(message)
            }
            2 -> {
                val holidayPassengersFragment = target as HolidayPassengersFragment
                val resource = value as Resource<*>
                // Only a Success resource does anything. A non-null response replaces the
                // fragment's tab config, and passenger data is reloaded even when the response is
                // null.
                if (resource is Resource.Success<*>) {
                    if (resource.response != null) {
                        holidayPassengersFragment.passengerTabConfig = resource.response as PassengerTabConfig
                    }
                    holidayPassengersFragment.holidayPassengersViewModel.loadPassengerData()
                }
                Unit
            }
            3 -> {
                val lazyListState = target as LazyListState
                // The delta is negated going into onScroll and the result negated coming out. A
                // delta of 10f scrolls by -10f, and a full consumption of -10f is reported as 10f.
                val delta = value as Float
                -lazyListState.onScroll(-delta)
            }
            4 -> {
                val string = target as String
                val semanticsPropertyReceiver = value as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = string
                Unit
            }
            else -> {
                val searchCity = target as SearchCityBreakWebViewFragment
                val jsEvents = value as JSEvents
                // Only a RecentViewedMoreInfo event does anything. If mapping the stored recent
                // search data gives null, nothing is forwarded.
                if (jsEvents is JSEvents.RecentViewedMoreInfo) {
                    val params = SearchDataManager.recentSearchData
                    val recentViewedData = AppUtils.mapHolidaySearchData(params)
                    if (recentViewedData != null) {
                        searchCity.webViewModel.setRecentViewedHolidays(recentViewedData, jsEvents.holidayDetailsUrl, jsEvents.hotelImage, jsEvents.name, jsEvents.area, jsEvents.region, jsEvents.resort, jsEvents.ourRating, jsEvents.tripAdvisorRating)
                    }
                }
                Unit
            }
        }
    }
}
