/*
 * Packs two unrelated no-argument callbacks into one function object, chosen by kind. Kind 0 reads
 * a map of filter check states and the selected filter item, both held in Compose MutableState,
 * and yields a Boolean. Any other kind moves the bookings fragment back one page, shows the modal
 * through the supplied callback, fetches that page and records an analytics click. The casts of
 * first and second throw when the captured objects do not match the kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class BookingsPagerLambda(private val kind: Int, private val first: Any, private val second: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val status = first as MutableState<*>
            val booking = second as MutableState<ISPFilterItem?>
            val statuses = status.value as Map<*, *>
            val selected = booking.value
            // Only a map value that is exactly true counts as checked, so null or a missing key
            // counts as unchecked.
            val liveMonitor = statuses["100001"] == true
            val liveMonitorOnly = liveMonitor && statuses.filterKeys { it != "100001" }.let { checks ->
                checks.isEmpty() || checks.values.none { it == true }
            }
            val isAnyOtherFilterChecked = statuses.any { it.key != "100001" && it.value == true }
            // The "100001" item is disabled when it is the only checked filter or when no other filter is checked
            when {
                // The result is false only when the selected item's id is "100001" and no other
                // key maps to true. Example: {"100001": true, "a": false} with "100001" selected
                // gives false, and setting "a" to true makes it true. A null selection always
                // gives true.
                liveMonitorOnly && selected?.id != "100001" -> true
                isAnyOtherFilterChecked && selected?.id == "100001" -> true
                selected?.id == "100001" -> false
                else -> true
            }
        }
        else -> {
            // first must be the bookings fragment and second a (Boolean) -> Unit, or these casts
            // throw.
            val context = first as MyJet2BookingsFragment
            val invokeModal = second as (Boolean) -> Unit
            // Go back one page of bookings
            if (context.currentPage > 1) {
                // Decrementing first means the fetch and both analytics labels use the new page.
                // Example: currentPage 3 with pageSize 5 becomes page 2, giving pageIndex
                // "page_3_of_5" (the page left) and pageName "page_2_of_5". On page 1 nothing
                // happens: no fetch and no event.
                context.currentPage -= 1
                invokeModal(true)
                context.viewModel.getBookingsData(context.currentPage)
                context.pushEvent(
                    eventName = "Click",
                    eventAction = "previous_page",
                    eventBrand = AnalyticsUtils.getLatestBookingBrand(),
                    eventCategory = "myjet2_bookings_page",
                    eventLabel = "myjet2_bookings_page",
                    pageIndex = "page_${context.currentPage + 1}_of_${context.pageSize}",
                    pageName = "page_${context.currentPage}_of_${context.pageSize}"
                )
            }
            Unit
        }
    }

}
