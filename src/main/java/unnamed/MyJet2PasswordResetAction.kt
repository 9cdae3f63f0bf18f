/*
 * Handles a reset-password tap. It reports true to isFromDeleteAccount and gives haptic feedback.
 * Then, only when the fragment has a configuration, it builds the reset-password redirect URL. It
 * records that a native password change was started, posts a sticky event to open the MyJet2
 * screen at that URL, and logs a click analytics event that includes the URL.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import org.greenrobot.eventbus.EventBus

class MyJet2PasswordResetAction(
    @JvmField val isFromDeleteAccount: (Boolean) -> Unit,
    @JvmField val localHapticFeedback: HapticFeedback,
    @JvmField val resetPasswordText: MyJet2SecurityFragment,
    @JvmField val resetPasswordFirebaseAnalytics: String
) : () -> Unit {
    override fun invoke() {
        isFromDeleteAccount(true)
        localHapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        val fragment = resetPasswordText
        val configuration = fragment.configuration
        // With no configuration, only the callback and the haptic feedback run; there is no
        // navigation, preference write or analytics.
        if (configuration != null) {
            val pref: String = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
            val redirectionUrl = fragment.securityViewModel.buildUrl(
                configuration.myJet2RedirectConfig?.resetPasswordRedirect,
                configuration
            )
            SharedPrefUtils.putPref("is_my_jet2_native_password_change_initiated_key", true)
            // postSticky keeps the event on the EventBus, so a subscriber that registers after
            // this call still receives it.
            EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Activity(redirectionUrl, "my_jet2_security"))
            // As elsewhere, the referral falls back to pageReferral when the stored
            // security_page_ref is empty.
            fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                "Click",
                resetPasswordFirebaseAnalytics.getAnalyticString(),
                "security",
                if (pref == "") fragment.pageReferral else pref,
                redirectionUrl
            )
        }
    }
}
