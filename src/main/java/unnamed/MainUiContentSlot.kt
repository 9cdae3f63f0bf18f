/*
 * Renders the personal-details screen body and overlays a profile-completion popup and a
 * confirmation toast on top of it. The fragment's analytics and event handlers are passed into the
 * main screen composable. The main screen reports dialog, loading, form, toast and message changes
 * by writing into the MutableState holders given to the constructor. On each recomposition this
 * class reads those same holders to decide which overlays appear. The holders are owned by whoever
 * builds the slot, so state written here is visible to that caller and to later recompositions.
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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2PersonalDetailsComposeMainScreen
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PersonalDetailsFragment
import com.callarix.holidays.ui_myjet2_account.R

/**
 * Implements the composable function type, so an instance can be passed directly wherever a
 * composable content lambda taking PaddingValues is expected.
 */
class  MainUiContentSlot (
    val navController: NavController,
    val fragment: MyJet2PersonalDetailsFragment,
    val isLoadingState: MutableState<Boolean>,
    val toastHostState: Jet2ToastHostState,
    val showDialogState: MutableState<Boolean>,
    val showToastState: MutableState<Boolean>,
    val analyticsDataState: State<PersonalDetailsAnalyticsData>,
    val showFormState: MutableState<Boolean>,
    val toastMsgState: MutableState<String?>,
    val completionPopup: AccountDetailsCompletionPopup,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The same check is repeated further down to size the completion popup, so both layouts
        // agree on tablet versus phone.
        val isTablet = fragment.isTablet()
        // Reading through the delegate subscribes this composition to analyticsDataState, so a new
        // analytics value recomposes the screen.
        val analyticsData by analyticsDataState
        // Bound references keep every handler tied to this fragment instance, and the main screen
        // calls back into the fragment through them.
        val onDobAnalyticsClick = fragment::handleDOBAnalyticsClick
        val onNameAnalyticsClick = fragment::handleNameAnalyticsClick
        val onPhoneNumberAnalyticsClick = fragment::handlePhoneNumberAnalyticsClick
        val onAddressAnalyticsClick = fragment::handleAddressAnalyticsClick
        val onTravelDocumentAnalyticsButtonClick = fragment::handleTravelDocumentAnalyticsButtonClick
        val onHandleBottomSheetAnalytics = fragment::handleBottomSheetAnalytics
        val onHandleBottomSheetBackAnalytics = fragment::handleBottomSheetBackAnalytics
        val onBasicFieldClickEvent = fragment::handleBasicFieldClickEvent
        val onToastMsgEvent = fragment::handleToastMsgEvent
        val onPersonalDetailsMainEvent = fragment::handlePersonalDetailsMainEvent
        val onFindAddressClickEvent = fragment::handleFindAddressClickEvent
        val onDeleteDialogImpressionEvent = fragment::handleDeleteDialogImpressionEvent
        val onImpressionEvent = fragment::handleImpressionEvent
        val onShowDialogChange = {  newValue : Boolean ->
            showDialogState.value = newValue
            Unit
        }
        val onIsLoadingChange = {  isLoadingGetValue: Boolean ->
            isLoadingState.value = isLoadingGetValue
            Unit
        }
        // Read through the delegate, so each write made by onIsLoadingChange recomposes this slot
        // with the new flag.
        val isLoading by isLoadingState

        // Each on…Change callback writes straight into a caller-owned state holder. The toast host
        // is handed over as a lambda that returns the same instance each time.
        MyJet2PersonalDetailsComposeMainScreen(
            navController = navController,
            isTablet = isTablet,
            personalDetailsViewModel = fragment.myJet2AccountViewModel,
            toolbarFragmentViewModel = fragment.personalDetailsViewModel,
            analyticsData = analyticsData,
            onDobAnalyticsClick = onDobAnalyticsClick,
            onNameAnalyticsClick = onNameAnalyticsClick,
            onPhoneNumberAnalyticsClick = onPhoneNumberAnalyticsClick,
            onAddressAnalyticsClick = onAddressAnalyticsClick,
            onTravelDocumentAnalyticsButtonClick = onTravelDocumentAnalyticsButtonClick,
            onHandleBottomSheetAnalytics = onHandleBottomSheetAnalytics,
            onHandleBottomSheetBackAnalytics = onHandleBottomSheetBackAnalytics,
            onBasicFieldClickEvent = onBasicFieldClickEvent,
            onToastMsgEvent = onToastMsgEvent,
            onPersonalDetailsMainEvent = onPersonalDetailsMainEvent,
            onFindAddressClickEvent = onFindAddressClickEvent,
            onDeleteDialogImpressionEvent = onDeleteDialogImpressionEvent,
            onImpressionEvent = onImpressionEvent,
            onShowDialogChange = { newValue -> onShowDialogChange(newValue) },
            onIsLoadingChange = { isLoadingGetValue -> onIsLoadingChange(isLoadingGetValue) },
            isLoading = isLoading,
            onShowFormChange = { newValue -> showFormState.value = newValue },
            onShowToastChange = { newValue -> showToastState.value = newValue },
            onToastMsgChange = { newValue -> toastMsgState.value = newValue },
            toastHostState = { toastHostState },
            screenLoadTime = fragment.screenLoadTime
        )

        // remember keeps this flag across recompositions. Once onClose sets it true, the popup
        // stays hidden for as long as this slot remains in the composition.
        val showCompletePopUp = remember { mutableStateOf(false) }
        // collectAsState subscribes to the view model's profileCompletion. The value is converted
        // with toInt and written back to the fragment on every recomposition, so the fragment's
        // own methods see the latest percentage.
        fragment.profileCompletionPercent = fragment.myJet2AccountViewModel.profileCompletion.collectAsState().value.toInt()
        val profileCompletionPercent = fragment.profileCompletionPercent
        // The popup needs every condition to hold: not closed, no dialog open, percent not -1,
        // percent at most 100, and showFormState true. For example, 75 with the dialog hidden and
        // the form shown displays it, while -1 or an open dialog shows nothing.
        if (!showCompletePopUp.value) {
            if (  !showDialogState.value) {
                if (  profileCompletionPercent != -1) {
                    if ((profileCompletionPercent <= 100)) {
                        // The full-size box with bottom-end alignment pins the popup to the
                        // lower-right corner, above the main screen.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.BottomEnd
                        ) {
                            // Tablets get a 340dp-wide popup with 32dp padding. Phones get a
                            // full-width popup with 16dp padding.
                            val condition = if (fragment.isTablet()) {
                                with(MyJet2ComposeUtils) {
                                    Modifier
                                        .width(340.dp)
                                        .padding(32.dp)
                                        .noRippleClickable(onClick = {})
                                }
                            } else {
                                with(MyJet2ComposeUtils) {
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                        .noRippleClickable(onClick = {})
                                }
                            }
                            Box(
                                modifier = condition,
                                contentAlignment = Alignment.TopStart
                            ) {
                                if (showFormState.value) {
                                    // Passenger count is collected only while the form flag is
                                    // true. It is stored on the fragment before being passed in,
                                    // in the same way as the completion percentage.
                                    fragment.passengerCount = fragment.myJet2AccountViewModel.passengerCount.collectAsState().value.toInt()
                                    // percentComplete reads the fragment field that was set from
                                    // the profileCompletion flow earlier in this same composition.
                                    CompletionPopUpUI (
                                        accountDetailsCompletionData = completionPopup,
                                        percentComplete = fragment.profileCompletionPercent,
                                        onHyperLinkClick = fragment::navigateHyperLinkClick,
                                        onCtaClick = fragment::sendProfilePopUpEvent,
                                        isPersonalDetailsScreen = true,
                                        passengerCount = fragment.passengerCount,
                                        onClose = {
                                            showCompletePopUp.value = true
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This branch runs inside composition. It calls showJet2Toast and then clears the flag, so
        // the next recomposition skips it until the main screen sets showToastState again.
        if (showToastState.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // When no message was set, the default string resource is used. The action
                    // click sends the current analytics value to the fragment's toast handler.
                    toastHostState.showJet2Toast(
                        message = toastMsgState.value ?: stringResource(R.string.change_saved_successfully),
                        imageDrawable = R.drawable.green_check_ic,
                        closeDrawable = R.drawable.slate_dark_cross,
                        duration = Jet2ToastDuration.infinite,
                        actionClick = {
                            fragment.handleToastMsgEvent(analyticsDataState.value)
                        }
                    )
                    // Clearing the message as well means a later toast falls back to the default
                    // text unless the main screen supplies a new message first.
                    showToastState.value = false
                    toastMsgState.value = null
                }
        }
    }
}
