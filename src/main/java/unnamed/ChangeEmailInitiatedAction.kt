/*
 * Click action that starts an email change: it sets the flag, plays haptic feedback and, only when
 * the fragment has a configuration, builds the redirect URL, records in preferences that a native
 * email change began, posts a sticky event to open the account activity with that URL, and logs an
 * analytics click.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2SecurityViewModel
import org.greenrobot.eventbus.EventBus

class ChangeEmailInitiatedAction(
    private val flagSetter: (Boolean) -> Unit,
    private val haptics: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val analyticLabel: String
) : () -> Unit {
    override fun invoke() {
        flagSetter(true)
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        val fragment = fragment
        fragment.configuration?.let { configuration ->
            val pageRef = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
            val url = fragment.securityViewModel
                .buildUrl(configuration.myJet2RedirectConfig?.changeEmailRedirect, configuration)
            SharedPrefUtils.putPref("is_my_jet2_native_email_change_initiated_key", true)
            // Sticky posting keeps the event for subscribers that register after this call.
            EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Activity(url, "my_jet2_security"))
            fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                "Click",
                analyticLabel.getAnalyticString(),
                "security",
                if (pageRef == "") fragment.pageReferral else pageRef,
                url
            )
        }
    }
}
