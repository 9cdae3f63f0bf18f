/*
 * Click action that opens the delete-account modal. It tells the caller the sheet is visible,
 * gives haptic feedback, sets the show flag, animates the sheet open, and logs an analytics click
 * whose target is the delete-account modal.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteAccountClickAction2(
    private val onVisibilityChange: (Boolean) -> Unit,
    private val haptics: HapticFeedback,
    private val showSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val fragment: MyJet2SecurityFragment,
    private val screenLabel: String,
    private val sheetState: ModalBottomSheetState,
    ) :Function0<Unit>{
    override fun invoke() {
        onVisibilityChange(true)
        // An empty or missing stored referral falls back to the fragment's pageReferral, as in the
        // other security actions.
        val pageReferral =
            SharedPrefUtils.getPref("security_page_ref", "")
        haptics.performHapticFeedback(
            HapticFeedbackType.TextHandleMove
        )
        showSheet.value = true
        // show() suspends while the sheet animates, so it is launched in the given scope and
        // invoke returns before the sheet is fully open.
        scope.launch { sheetState.show() }

        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            screenLabel.getAnalyticString(), "security",
            pageReferral.orEmpty().ifEmpty { fragment.pageReferral },
            "delete_account_modal"
        )
    }
}
