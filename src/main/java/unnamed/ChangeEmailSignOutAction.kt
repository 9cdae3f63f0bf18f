/*
 * Click action for signing out after an email change on the security screen. It gives haptic
 * feedback, clears both the fragment's and the stored email-change success flags, posts a sticky
 * sign-out event on the EventBus, and logs an analytics click that leads back to the homepage.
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

internal class ChangeEmailSignOutAction(
    private val haptics: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val screenName: String,
    ) :Function0<Unit>{
    override fun invoke() {
        // A stored referral is used first; if it is missing or empty, analytics falls back to the
        // fragment's own pageReferral.
        val pageReferral =
            SharedPrefUtils.getPref("security_page_ref", "")
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        fragment.isEmailChangeSuccess=false
        SharedPrefUtils.remove("isChangeEmailSuccess")
        // Because the event is sticky, a subscriber that registers after this post still receives
        // it.
        EventBus.getDefault().postSticky(
            SharedEvents.MyJet2NativeEvent(
                "changeEmailSignout",
                isEmailChange = true
            )
        )
        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            screenName.getAnalyticString(),
            fragment.getString(R.string.change_email_title).getAnalyticString(),
            pageReferral.orEmpty().ifEmpty { fragment.pageReferral },
            "homepage", isBackToHome = true
        )
    }
}
