/*
 * Closes the delete-account bottom sheet. It gives haptic feedback, hides the sheet, clears the
 * pending deletion and the deleting flag, and logs a close click to analytics. The Boolean
 * argument is ignored.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAccountSheetHandler(
  private val haptics: HapticFeedback,
  private val scope: CoroutineScope,
  private val pendingDeletion: MutableState<Any?>,
  private val accountDeleting: MutableState<Boolean>,
  private val securityFragment: MyJet2SecurityFragment,
  private val sheetState: ModalBottomSheetState,
) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    val haptics = this.haptics
    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    // hide() suspends while the sheet animates, so it runs in a launched coroutine. The state
    // resets below therefore happen at once, before the sheet has finished hiding.
    scope.launch { sheetState.hide() }
    pendingDeletion.value = null
    accountDeleting.value = false
    securityFragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
      "Click", "close", "delete_account_modal", "security", "security"
    )
  }
}
