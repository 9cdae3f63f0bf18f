/*
 * Provides the body of an offers-page scaffold. It renders the fragment's offers UI, whose
 * callbacks write into MutableState values shared with the caller. While the popup has not been
 * dismissed, it overlays a profile-completion popup at the bottom end. When both the success flag
 * and the save flag are set, it shows a save confirmation toast and sends an impression event.
 * Because the states are read during composition, any callback that changes them triggers a
 * recomposition. That recomposition is what adds or removes the popup and toast blocks.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

class OffersPageScaffoldContent(
    val offersFragment: MyJet2OffersFragment,
    val toastHostState: Jet2ToastHostState,
    val showSuccessToast: MutableState<Boolean>,
    val saveCompleted: MutableState<Boolean>,
    val toastMessage: MutableState<String?>,
    val popupDismissed: MutableState<Boolean>,
    val completionPopupData: AccountDetailsCompletionPopup?,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The third callback clears any toast already on screen before it records the save result.
        // Because of this, a long-lived confirmation from an earlier save is removed when a new
        // save is recorded.
        offersFragment.OffersPageUI(
            { showSuccessToast.value = it },
            { toastMessage.value = it },
            {
                toastHostState.dismissCurrentToast()
                saveCompleted.value = it
            }
        )

        // popupDismissed is set only by the popup's cross button. Once it is true, the popup is no
        // longer composed for as long as that state holds.
        if (!popupDismissed.value) {
            val completionState = offersFragment.profileCompletion
            // A value of -1 hides the popup. Any other value, including 0, is passed to the popup
            // as its percentage.
            if (completionState != -1) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // On tablets the popup is 340dp wide with 32dp padding. On phones it spans the
                    // full width with 16dp padding.
                    Box(
                        modifier = if (offersFragment.isTablet()) {
                            with(MyJet2ComposeUtils) {
                                Modifier
                                    .width(340.dp)
                                    .padding(32.dp).noRippleClickable {  }
                            }
                        } else {
                            with(MyJet2ComposeUtils) {
                                Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp).noRippleClickable {  }
                            }
                        },
                        contentAlignment = Alignment.TopStart
                        ) {
                        // Link clicks are forwarded to the fragment only when their data is
                        // non-null. The friends-and-family progress value is taken from the
                        // fragment's offerCount.
                        CompletionPopUpUI(popup = completionPopupData,
                            percentage = completionState,
                            navigateHyperLinkClick = { data -> data?.let(offersFragment::navigateHyperLinkClick) },
                            sendProfilePopUpEvent = { _, _ ->

                            },
                            friendAndFamilyProgress = offersFragment.offerCount,
                            popUpCrossButtonClick = {
                                popupDismissed.value = true
                            }
                        )
                    }
                }
            }
        }

        // Shows the save confirmation once, then resets the flags that triggered it
        if (showSuccessToast.value &&  saveCompleted.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The infinite duration keeps the toast visible until it is dismissed, either by
                // its cross icon or by the next save-result callback.
                toastHostState.showJet2Toast(
                    leftIcon = R.drawable.green_check_ic,
                    message = toastMessage.value
                        ?: stringResource(R.string.change_saved_successfully),
                    rightIcon = R.drawable.slate_dark_cross ,
                    duration = Jet2ToastDuration.infinite,
                    rightIconClick = {
                        toastHostState.dismissCurrentToast()
                    }
                )

                // A custom message is lowercased and its spaces become underscores, so "Changes
                // Saved" becomes "changes_saved". The default string resource is used unchanged.
                val str = toastMessage.value?.
                lowercase()?.replace(" ", "_")
                    ?: stringResource(R.string.change_saved_successfully)
                offersFragment.sendToastAnalytics("Impression", str)

                // toastMessage is also cleared, so the next save falls back to the default text
                // unless a new message is provided.
                showSuccessToast.value = false
                saveCompleted.value = false
                toastMessage.value = null
            }
        }
    }
}
