/*
 * Composable body of the account security screen, called with the scaffold's padding. Flags on the
 * fragment choose between the email-change success view and the normal security view. After a
 * password change or an unauthorized-client result, it also shows a toast that stays on screen and
 * logs an impression. The fragment flags, the two MutableState values and the shared preference
 * keys are the shared state. One-shot flags are cleared right after use, so recomposition does not
 * repeat the event.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callarix.block_common_models.SharedEvents
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.getAnalyticString
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

import org.greenrobot.eventbus.EventBus

class SecurityPageContentLambda(
    private val fragment: MyJet2SecurityFragment,
    private val impressionPending: MutableState<Boolean>,
    private val toastVisible: MutableState<Boolean>,
    private val toastHostState: Jet2ToastHostState,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val model = fragment

        if (model.isEmailChangeSuccess) {
            if (impressionPending.value) {
                val pageReference =
                    SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
                // The flag is cleared before logging, so the email-change impression is logged
                // only once per pending state.
                impressionPending.value = false

                // A stored page reference is sent when present; when it is empty, the fragment's
                // pageReferral is sent instead.
                fragment.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                    "Impression",
                    fragment.getString(R.string.change_email_title).getAnalyticString(),
                    fragment.getString(R.string.change_email_title).getAnalyticString(),
                    if (pageReference == "") fragment.pageReferral else pageReference,
                    "null",
                )
            }
            model.EmailChangeSuccessUI()
            // The event is posted sticky, so subscribers that register later still receive the
            // silent sign-out signal.
            EventBus.getDefault().postSticky(SharedEvents.EmailChangeSilentSignOut)
            SharedPrefUtils.remove("is_email_change_success")
        } else {
            // remember keeps the same setter, built around toastVisible, across recompositions, so
            // SecurityPageUI gets a stable callback.
            val setShowToast =
                remember { BooleanStateSetter2(toastVisible, 1) }
            model.SecurityPageUI(setShowToast as (Boolean) -> Unit)
        }

        // A visible toast is dismissed and the flag reset before any new toast below is requested.
        if (toastVisible.value) {
            toastHostState.dismissCurrentToast()
            toastVisible.value = false
        }

        // When both flags are set, the unauthorized case wins: the red icon and the negative
        // message replace the success ones.
        if (model.isPasswordChangeSuccess || model.isUnauthorizedClient) {
            var toastMessage = stringResource(R.string.password_changed_toast_message)
            val pageReference = SharedPrefUtils.getPref("security_page_ref", "").orEmpty()
            var iconResId = R.drawable.green_check_ic

            if (model.isUnauthorizedClient) {
                iconResId = R.drawable.red_close_ic
                toastMessage = stringResource(R.string.negative_toast_message)
            }
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // With infinite duration the toast stays until its right icon is tapped. The close
                // action is remembered per model, page reference and host state.
                toastHostState.showJet2Toast(
                    message = toastMessage,
                    leftIcon = iconResId,
                    rightIcon = R.drawable.slate_dark_cross,
                    duration = Jet2ToastDuration.infinite,
                    rightIconClick = remember(model, pageReference, toastHostState) {
                        SecurityToastCloseAction(model, pageReference, toastHostState)
                    },
                )
            }
            // This toast impression falls back to "security" as the page reference when none is
            // stored.
            model.firebaseAnalyticsHelper.nativeMyJet2SecurityEvent(
                "Impression",
                toastMessage.getAnalyticString(),
                "security",
                if (pageReference ==
                    ""
                ) {
                    "security"
                } else {
                    pageReference
                },
                "null",
                isToastEvent = true,
            )
            // Clearing both fragment flags and their preference keys makes the toast and its
            // impression appear once, not on each recomposition.
            model.isPasswordChangeSuccess = false
            model.isUnauthorizedClient = false
            SharedPrefUtils.remove("is_password_change_success")
            SharedPrefUtils.remove("unauthorized_client")
        }
    }
}
