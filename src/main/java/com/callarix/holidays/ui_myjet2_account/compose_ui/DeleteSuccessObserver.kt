/*
 * Reacts to the view model's delete-success flow: each true value clears the stored sharing flag
 * and the shown date, closes the sheet, then shows a success toast and logs an impression. The
 * Compose states, sheet state and toast host belong to the calling screen, and observe must run
 * inside a coroutine.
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
 * Encapsulates the delete-success observation + handling for the accessibility preference.
 */
internal class DeleteSuccessObserver(
    private val viewModel: MyJet2AccountViewModel,
    private val dateState: MutableState<String?>,
    private val sheetOpenState: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val dataModel: AccessibilityPreferenceDataModel,
    private val toastHostState: Jet2ToastHostState,
    private val pageReferral: String,
    private val scope: CoroutineScope
) {
    /**
     * Suspends while collecting; values are handled one at a time, so a handler suspended in
     * sheetState.hide() delays the next one.
     */
    suspend fun observe() {
        viewModel.isAccessibilityPrefDeleteSuccess.collect { isDeleteSuccess ->
            handleDeleteSuccess(isDeleteSuccess)
        }
    }

    private suspend fun handleDeleteSuccess(isDeleteSuccess: Boolean) {
        // False values do nothing, so state resets only on a confirmed delete.
        if (!isDeleteSuccess) return
        SharedPrefUtils.remove("is_sharing_your_information_checked")
        dateState.value = null
        // Tablets close the sheet through the shared flag; phones hide the modal only if it is
        // visible, then record the referral with a _modal suffix, e.g. account becomes
        // account_modal.
        if (viewModel.isTablet) {
            sheetOpenState.value = false
        } else if (sheetState.isVisible) {
            sheetState.hide()
            viewModel.updatePageReferralAccessibilityPreference(pageReferral + "_modal")
        }
        // Launched in the given scope so the handler does not wait on the toast; the impression is
        // logged only after showJet2Toast returns.
        scope.launch {
            toastHostState.showJet2Toast(
                dataModel.successfulDeleteMessage,
                R.drawable.green_check_ic,
                R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = "close"
            )
            // The referral value must be a non-null String or the cast throws.
            viewModel.logImpressionEvent(
                dataModel.successfulDeleteMessage,
                pageReferral,
                viewModel.pageReferralAccessibilityPreference.value as String,
                "", false
            )
        }
    }
}
