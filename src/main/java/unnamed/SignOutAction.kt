/*
 * Sign-out click action after an email change: it plays haptic feedback, clears the fragment's and
 * the stored change-success state, posts a sticky native event, then logs an analytics click with
 * homepage as the target.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import org.greenrobot.eventbus.EventBus

class SignOutAction(
    private val haptics: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val analyticLabel: String
) : () -> Unit {
    override fun invoke() {
        // Read first; an empty stored reference falls back to the fragment's pageReferral for
        // analytics.
        val pageRef = SharedPrefUtils.getPref<String>("security_page_ref", "")
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // Both the in-memory flag and the stored preference are cleared so neither still reports a
        // successful change.
        fragment.isEmailChangeSuccess = false
        SharedPrefUtils.remove("isChangeEmailSuccess")
        EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("changeEmailSignout", false, null, true))
        val fragment = fragment

        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            getAnalyticString(analyticLabel),
            getAnalyticString(fragment.getString(R.string.change_email_title)),
            if (pageRef == "") fragment.pageReferral else pageRef,
            "homepage",
            null, true
        )
    }
}
