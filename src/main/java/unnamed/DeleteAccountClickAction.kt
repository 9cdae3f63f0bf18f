/*
 * Handles a tap on the delete-account action as a no-argument callback. After haptic feedback, a
 * selected option posts a sticky event to open the redirect URL, and no selection sets the
 * confirm-delete state instead. In both cases it then logs an analytics click with the URL from
 * the shared reference and the chosen option's label.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DeleteAccountClickAction(
    private val hapticFeedback: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val selectedOptionState: MutableState<Int?>,
    private val urlHolder: Ref.ObjectRef<String?>,
    private val confirmDeleteState: MutableState<Boolean>,
    private val sourceLabel: String,
) : Function0<Unit> {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        val configData = fragment.configuration
        // A missing context gives an empty array rather than null.
        val options = fragment.context?.resources?.getStringArray(R.array.delete_account_options)
            ?: emptyArray()

        // If an option is chosen but there is no configuration, nothing is posted, but the click
        // below is still logged.
        if (selectedOptionState.value != null) {
            if (configData != null) {
                val url =
                    fragment.securityViewModel.buildUrl(
                        configData.myJet2RedirectConfig?.deleteAccountRedirect,
                        configData
                    )
                // The analytics call below reads this reference, and when no URL is built it keeps
                // whatever it held before.
                urlHolder.element = url
                SharedPrefUtils.putPref("is_my_jet2_native_delete_account_initiated_key", true)
                // This is sticky, so a subscriber that registers after this post still gets the
                // open request.
                EventBus.getDefault().postSticky(
                    SharedEvents.OpenMyJet2Activity(
                        url,
                        "my_jet2_security"
                    )
                )
            }
        } else {
            confirmDeleteState.value = true
        }

        fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
            "Click",
            sourceLabel.getAnalyticString(),
            "delete_account_modal",
            "security",
            urlHolder.element,
            if (selectedOptionState.value != null) options[selectedOptionState.value ?: 0].getAnalyticString() else null,
        )
    }
}
