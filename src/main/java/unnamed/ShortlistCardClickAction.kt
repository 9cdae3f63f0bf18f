/*
 * Sends a shortlist card click event labelled yes, then deletes the card held in
 * pendingDeleteState through the home view model. Last, it closes the dialog and clears the
 * pending pair.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_homescreen.ui.fragment.homev2.sendShortlistedHolidayCardClickEvent
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel

class ShortlistCardClickAction(
    val analyticsHelper: FirebaseAnalyticsHelper,
    val homeViewModel: SingleAppHomeViewModel,
    val shortlistedCardState: MutableState<Pair<ShortlistResponseItems?, Int>?>,
    val pendingDeleteState: MutableState<Pair<Int, Int>?>,
    val deleteDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // With no card in shortlistedCardState the event still goes out, using an empty
        // ShortlistResponseItems and position -1.
        val shortlistResponseItems =
            shortlistedCardState.value?.first ?: ShortlistResponseItems()
        val mCurrentDatePosition: Int = shortlistedCardState.value?.second ?: -1
        sendShortlistedHolidayCardClickEvent(
            shortlistResponseItems,
            mCurrentDatePosition,
            analyticsHelper,
            homeViewModel,
            action = "Click",
            label = "yes"
        )
        pendingDeleteState.value?.let { pair ->
            val dateIndex = pair.first
            val cardIndex = pair.second
            // With nothing pending no delete happens, yet the dialog still closes; clearing the
            // pair last stops a repeat call from deleting again.
            homeViewModel.deleteShortlistedHoliday(
                dateIndex,
                cardIndex
            )
        }
        deleteDialogState.value = false
        pendingDeleteState.value = null
    }
}
