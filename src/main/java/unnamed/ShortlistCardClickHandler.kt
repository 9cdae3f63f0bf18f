/*
 * Click callback that reports a shortlisted-holiday card click to analytics, then closes the
 * dialog and clears the selected item.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_homescreen.ui.fragment.homev2.sendShortlistedHolidayCardClickEvent
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel

class ShortlistCardClickHandler(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val homeViewModel: SingleAppHomeViewModel,
    private val shortlistState: MutableState<Pair<ShortlistResponseItems?, Int>?>,
    private val showDialogState: MutableState<Boolean>,
    private val selectedItemState: MutableState<Pair<Int, Int>?>
) : () -> Unit {
    override fun invoke() {
        // If no shortlist pair is stored, an empty ShortlistResponseItems and position -1 are
        // reported instead of skipping the event.
        sendShortlistedHolidayCardClickEvent(
            shortlistState.value?.first ?: ShortlistResponseItems(),
            shortlistState.value?.second ?: -1,
            firebaseAnalyticsHelper,
            homeViewModel,
            action = "Click",
            label = "no"
        )
        // Only the dialog flag and the selection are reset. shortlistState keeps its value.
        showDialogState.value = false
        selectedItemState.value = null
    }
}
