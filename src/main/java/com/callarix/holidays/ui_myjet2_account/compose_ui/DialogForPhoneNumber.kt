/*
 * Shows the phone number editing dialog and reacts to the view model's update and removal results.
 * Two collectors watch those results. A failure stores the message, raises the error flag, then
 * fills in and reports the analytics data. Any other result hides the error and asks the caller to
 * close the dialog. The remembered state holders are handed to PhoneNumberDialogContent, which can
 * read and write them, so the content and the collectors share one error state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import unnamed.AnalyticsTracker
import unnamed.PhoneNumberDialogContent

@Composable
fun DialogForPhoneNumber(
    updateIsShowNameDialog: (Boolean) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    section: PhoneNumberSection?,
    impressionData: PersonalDetailsAnalyticsData?,
    handlePhoneNumberAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    isShowPhoneNumberDialog: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    val haptic = LocalHapticFeedback.current

    val focusManager = LocalFocusManager.current

    val scroll = rememberScrollState(0)

    // These holders survive recomposition but start over whenever the dialog leaves composition
    // and comes back.
    val existingPhoneNumber = remember { mutableStateOf("") }
    val isVisibleOfEditPhoneButton = remember { mutableStateOf(false) }
    val textValuePhoneNumber = remember { mutableStateOf("") }
    val isShowPhoneError = remember { mutableStateOf(false) }
    val isRemoveNumber = remember { mutableStateOf(false) }
    // Null means no message; on failure it takes the response's message text.
    val isShowPhoneErrorMessage = remember { mutableStateOf<String?>(null) }

    // A failed update shows its message and reports it; a successful one closes the dialog
    LaunchedEffect(Unit) {
        // Keyed on Unit, collection starts once when the dialog enters composition and is
        // cancelled when it leaves. A null response counts as not failed, so it also takes the
        // closing branch.
        personalDetailsViewModel.phoneNumberUpdates.collect { response ->
            if (response != null && !response.isSuccess) {
                isShowPhoneErrorMessage.value = response.messageText
                isShowPhoneError.value = true
                isShowPhoneErrorMessage.value = response.messageText
                isShowPhoneError.value =
                    true
                impressionData?.let { it.fieldImpression = true }
                // The error text is put in analytics form, lowercase with spaces as underscores,
                // so "Invalid Number" becomes "invalid_number". Each step is skipped when
                // impressionData is null.
                impressionData?.let { it.errorText = isShowPhoneErrorMessage.value?.lowercase()?.replace(" ", "_") }
                impressionData?.let { it.basicFieldTitle = "alert_message" }
                // The heading is normalised the same way, so "Phone Number" is sent as
                // "phone_number" alongside "_modal".
                impressionData?.let { AnalyticsTracker.track(section?.phoneNumberHeading?.lowercase()?.replace(" ", "_"), "_modal", it) }
                impressionData?.let { handleBasicFieldClickEvent(it) }
            }else{
                isShowPhoneError.value = false
                isShowPhoneNumberDialog(false)
            }
        }
    }

    // Same handling for removing the phone number
    LaunchedEffect(Unit) {
        personalDetailsViewModel.phoneNumberRemoved.collect { response ->
            if (response != null && !response.isSuccess) {
                isShowPhoneErrorMessage.value = response.messageText
                isShowPhoneError.value = true
                // These fields are set on the caller's own impressionData object, so the same
                // instance handed to handleBasicFieldClickEvent carries the error details.
                impressionData?.let { it.fieldImpression = true }
                impressionData?.let { it.errorText = isShowPhoneErrorMessage.value?.lowercase()?.replace(" ", "_") }
                impressionData?.let { it.basicFieldTitle = "alert_message" }
                impressionData?.let { AnalyticsTracker.track(section?.phoneNumberHeading?.lowercase()?.replace(" ", "_"), "_modal", it) }
                impressionData?.let { handleBasicFieldClickEvent(it) }
            }else{
                isShowPhoneError.value = false
                isShowPhoneNumberDialog(false)
            }
        }
    }

    // onDismissRequest does nothing, so back presses and taps outside leave the dialog open. Here
    // it is closed through isShowPhoneNumberDialog(false).
    Dialog(
        onDismissRequest = {},
        content = { PhoneNumberDialogContent(section, updateIsShowNameDialog, handleBottomSheetAnalytics, impressionData, personalDetailsViewModel, scroll, isShowPhoneError, isShowPhoneErrorMessage, existingPhoneNumber, textValuePhoneNumber, isVisibleOfEditPhoneButton, context, handleBasicFieldClickEvent, isRemoveNumber, focusManager, haptic, handlePhoneNumberAnalyticsClick) }
    )

}
