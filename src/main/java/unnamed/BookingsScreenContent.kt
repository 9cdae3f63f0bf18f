/*
 * Composes the bookings screen as three layers stacked in one full-size Box: the fragment's
 * bookings UI, an optional profile-completion popup anchored bottom-end, and a one-shot toast at
 * the bottom. The caller owns the MutableState holders: they are wrapped in remembered callbacks
 * for BookingsUI and read again here to decide whether the popup and toast appear. The fragment
 * supplies the view-model flows, handlers and tablet flag, and gets the collected completion and
 * passenger values back as fields.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

import kotlin.jvm.internal.Ref

@Composable
fun BookingsScreenContent(
    paddingValues: PaddingValues,
    bookingsModel: BookingsModel?,
    isCompletionPopupVisible: MutableState<Boolean>,
    bottomInset: Ref.FloatRef,
    showToast: MutableState<Boolean>,
    fragment: MyJet2BookingsFragment,
    isSheetVisible: MutableState<Boolean>,
    toastMessage: MutableState<String?>,
    completionPopupData: AccountDetailsCompletionPopup,
    toastHostState: Jet2ToastHostState
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Nothing is drawn here while the model is null. Each callback is remembered, so
        // BookingsUI gets the same instances across recompositions, and the sheet spacer turns the
        // float in bottomInset into dp.
        bookingsModel?.let { model ->
            fragment.BookingsUI(
                model = model,
                dismisBottomSheet = remember { BottomSheetDismissHandler(isSheetVisible, 0) },
                onAddNewBooking = fragment::onOpenAddBookingClick,
                showToast = remember { BooleanStateSetter(showToast) },
                toastText = remember { BookingsTextSetter(toastMessage) },
                onPopupShow = remember { ShowPopupAction(isCompletionPopupVisible, 0) },
                bottomSheetBottomSpacer = bottomInset.element.dp
            )
        }

        // Emitted after the list, so it draws above it; its bottom padding uses the same inset,
        // e.g. an element of 56f lifts it 56.dp.
        if (isCompletionPopupVisible.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = bottomInset.element.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Tablets get a fixed 340.dp area with 32.dp padding and phones the full width
                // with 16.dp padding; in both cases the area is clickable without a ripple.
                val clickModifier = if (fragment.isTablet) {
                    MyJet2ComposeUtils.noRippleClickable(
                        Modifier
                            .width(340.dp)
                            .padding(32.dp),
                        onClick = remember { EmptyClickAction(2) }
                    )
                } else {
                    MyJet2ComposeUtils.noRippleClickable(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = remember { NoOpClickAction(0) }
                    )
                }
                Box(modifier = clickModifier, contentAlignment = Alignment.TopStart) {
                    // Local dismissal flag, false at first and kept across recompositions, so
                    // closing the popup hides it without changing the caller's
                    // isCompletionPopupVisible.
                    val isCompletionPopUpInvisible = remember { mutableStateOf(false) }
                    // Both flows are collected as Compose state and written onto the fragment on
                    // every recomposition, so these fields follow the latest emissions.
                    fragment.completionPercentage =
                        fragment.accountViewModel.profileCompletion.collectAsState().value.toInt()
                    fragment.passengerCount =
                        fragment.accountViewModel.passengerCount.collectAsState().value.toInt()

                    // A completion of -1 or an open sheet suppresses the popup; e.g. 60 with no
                    // sheet and no local dismissal shows it.
                    if (!isCompletionPopUpInvisible.value && !isSheetVisible.value && fragment.completionPercentage != -1) {
                        CompletionPopUpUI(
                            completionPopUpData = completionPopupData,
                            completionPercentage = fragment.completionPercentage,
                            navigateHyperLinkClick = fragment::navigateHyperLinkClick,
                            trackCompletionPopUpEvent = fragment::sendProfilePopUpEvent,
                            passengerCount = fragment.passengerCount,
                            dismissCompletionPopup = remember(fragment) {
                                PopupDismissHandler(
                                    isCompletionPopUpInvisible,
                                    fragment
                                )
                            }
                        )
                    }
                }
            }
        }

        // This layer is emitted last, so it draws above the others, centred at the bottom.
        if (showToast.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A null message falls back to the change_saved_successfully string.
                val message = toastMessage.value ?: stringResource(R.string.change_saved_successfully)
                val greenCheckIc = R.drawable.green_check_ic
                val slateDarkCross = R.drawable.slate_dark_cross
                toastHostState.showJet2Toast(
                    msg = message,
                    icon = greenCheckIc,
                    endIcon = slateDarkCross,
                    toastDuration = Jet2ToastDuration.infinite,
                    onEndIconClickAction = remember(toastHostState) { ToastDismissAction(toastHostState, 2) }
                )
                // Both holders are reset right after the request, so one showToast=true gives a
                // single showJet2Toast call; the next recomposition removes this Box and clears
                // any custom text.
                showToast.value = false
                toastMessage.value = null
            }
        }
    }
}
