/*
 * Handles a tap after an email change succeeds. It gives haptic feedback, clears the fragment's
 * email-change-success flag and the stored flag, marks that a post-email-change login journey has
 * begun, and posts CreateAccount(true) on the default EventBus. It then logs a click analytics
 * event that sends the user back home. The referral is read before any preference is changed, but
 * it uses a different key from the ones this action writes.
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

class EmailChangeSuccessAction(
    @JvmField val localHapticFeedback: HapticFeedback,
    @JvmField val myJet2LoginViewModel: MyJet2SecurityFragment,
    @JvmField val msClientVersion: String
) : () -> Unit {
    override fun invoke() {
        val pref: String = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
        localHapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        val fragment = myJet2LoginViewModel
        fragment.isEmailChangeSuccess = false
        SharedPrefUtils.remove("is_email_change_success")
        SharedPrefUtils.putPref("is_post_email_change_login_journey", true)
        EventBus.getDefault().post(SharedEvents.CreateAccount(true))
        val firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
        val analyticString = msClientVersion.getAnalyticString()
        val changeEmailTitle = fragment.getString(R.string.change_email_title)
        // The referral is the stored security_page_ref when it is non-empty, otherwise the
        // fragment's pageReferral. orEmpty turns a missing value into empty, so that case also
        // falls back.
        firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            analyticString,
            changeEmailTitle.getAnalyticString(),
            if (pref == "") fragment.pageReferral else pref,
            "myaccount_signin_page",
            isBackToHome = true
        )
    }
}
