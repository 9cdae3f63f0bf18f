/*
 * Click handler for one security option. It gives haptic feedback and clears the selected flag. It
 * then records this option's index as selected and logs an analytics event.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

class SecurityOptionClickAction(val haptic: HapticFeedback, val selectedState: MutableState<Boolean>, val selectedIndexState: MutableState<Int?>, val index: Int, val fragment: MyJet2SecurityFragment, val select: Boolean, val analyticLabel: String) : Function0<Unit> {
    operator override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // The flag is cleared whatever select is, and the chosen index is updated on the next
        // line.
        selectedState.value = false
        selectedIndexState.value = index
        // The action label is "Select" when select is false and "Deselect" when it is true, and it
        // is sent with the option's label and the fixed modal and section names.
        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(if (!select) "Select".getAnalyticString() else "Deselect".getAnalyticString(), analyticLabel.getAnalyticString(), "delete_account_modal", "security", "delete_account_modal")
    }
}
