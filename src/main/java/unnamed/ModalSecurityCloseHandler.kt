/*
 * Closes the account-deletion bottom sheet when invoked, ignoring its Boolean argument: it gives
 * haptic feedback, starts hiding the sheet in the given coroutine scope, clears the sheet's
 * visible, pending-action and loading states, and logs a close click to analytics.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSecurityCloseHandler(
    val sheetState: ModalBottomSheetState,
    val sheetVisible: MutableState<Boolean>,
    val pendingAction: MutableState<Int?>,
    val loading: MutableState<Boolean>,
    val hapticFeedback: HapticFeedback,
    val fragment: MyJet2SecurityFragment,
    val scope: CoroutineScope
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // launch returns at once, so the states below are reset while the hide animation may still
        // be running.
        scope.launch { sheetState.hide() }
        sheetVisible.value = false
        pendingAction.value = null
        loading.value = false
        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent("Click", "close", "delete_account_modal", "security", "security")
    }
}
