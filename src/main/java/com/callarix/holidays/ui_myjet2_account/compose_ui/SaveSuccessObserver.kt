/*
 * Handles the view model's save-success flow the same way as the delete case. Each true value
 * stores the sharing flag as true, reloads the assisted travel date into the shared state and logs
 * the save click. It then closes the sheet and shows an infinite success toast followed by an
 * impression log.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Encapsulates the save-success observation + handling for the accessibility preference.
 */
internal class SaveSuccessObserver(
    private val viewModel: MyJet2AccountViewModel,
    private val travelDateState: MutableState<String?>,
    private val sheetOpenState: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val dataModel: AccessibilityPreferenceDataModel,
    private val toastHostState: Jet2ToastHostState,
    private val pageReferral: String,
    private val scope: CoroutineScope
) {
    suspend fun observe() {
        viewModel.isAccessibilityPrefSaveSuccess.collect { isSaveSuccess ->
            handleSaveSuccess(isSaveSuccess)
        }
    }

    private suspend fun handleSaveSuccess(isSaveSuccess: Boolean) {
        // Ignoring false leaves the stored flag and date untouched until a save is confirmed.
        if (!isSaveSuccess) return
        SharedPrefUtils.putPref("is_sharing_your_information_checked", true)
        travelDateState.value = viewModel.getAssistedTravelDate()
        // Logged before the sheet closes, so it reads the referral as it stood before the phone
        // path below updates it with the _modal suffix.
        viewModel.logClickEvent(
            dataModel.saveButtonLabel,
            pageReferral + "_modal",
            viewModel.pageReferralAccessibilityPreference.value as String,
            pageReferral
        )
        // Same closing rule as delete: the tablet flag, or hiding a visible modal sheet on phones.
        if (viewModel.isTablet) {
            sheetOpenState.value = false
        } else if (sheetState.isVisible) {
            sheetState.hide()
            viewModel.updatePageReferralAccessibilityPreference(pageReferral + "_modal")
        }
        // Toast and impression run in the outer scope; the impression waits until showJet2Toast
        // returns.
        scope.launch {
            toastHostState.showJet2Toast(
                dataModel.successfulSaveMessage,
                R.drawable.green_check_ic,
                R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = "close"
            )
            // Throws if the referral value is null or not a String.
            viewModel.logImpressionEvent(
                dataModel.successfulSaveMessage,
                pageReferral,
                viewModel.pageReferralAccessibilityPreference.value as String,
                "", false
            )
        }
    }
}
