/*
 * On invoke, gives haptic feedback, clears both the fragment's and the stored email-change-success
 * flags, and stores the post-email-change login journey flag. It then posts CreateAccount(true) on
 * the default EventBus and sends a security click analytics event.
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

class EmailChangeSuccessAction2(
    private val haptic: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        // The stored referral is read before any flag changes; if it is missing or empty, the
        // fragment's pageReferral is sent in its place.
        val cachedRef = SharedPrefUtils.getPref("security_page_ref", "")
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        fragment.isEmailChangeSuccess = false
        SharedPrefUtils.remove("is_email_change_success")
        SharedPrefUtils.putPref("is_post_email_change_login_journey", true)
        EventBus.getDefault().post(SharedEvents.CreateAccount(true))
        // Both label and the change-email title are passed through getAnalyticString before they
        // are sent.
        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            label.getAnalyticString(),
            fragment.getString(R.string.change_email_title).getAnalyticString(),
            if (cachedRef == "") fragment.pageReferral else cachedRef,
            "myjet2_signin_page",
            null,
            true
        )
    }
}
