/*
 * Shows the date-of-birth edit dialog and reacts to the results of saving it. The typed date, the
 * selected date, the picker visibility and the error alert are held as remembered state here and
 * passed to DobDialogContent, which reads and changes the same objects. A coroutine started once
 * collects the view model's dobUpdates: a failed update fills the alert and sends analytics, and
 * any other value clears the alert and hides the sheet.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.AnalyticsTracker
import unnamed.DobDialogContent

@Composable
fun DialogForDOB(
    updateIsShowDOBDialog: (Boolean) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    response: MyJet2PersonalDetailsResponse?,
    section: DobSection?,
    data: PersonalDetailsAnalyticsData?,
    handleDOBAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    var focusRequesters = List(1) { FocusRequester() }
    // Seeded once from the response's date of birth; when the response or its date is null, the
    // formatter gets an empty string.
    var dobInput =
        remember { mutableStateOf(DateUtils.getDateForJet2DateInput(response?.dateOfBirth ?: "")) }
    val selectedDate = remember { mutableStateOf<String?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    var showError = remember { mutableStateOf(false) }

    var errorMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so collection starts once when the dialog enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // A failed update shows the alert; anything else closes the sheet.
        personalDetailsViewModel.dobUpdates.collect { updateState ->
            if (updateState != null && !updateState.isSuccess) {
                errorMessage.value = updateState.messageText
                showError.value =
                    true
                // Set before the alert fields, so the data sent to the tracker and the click
                // handler already carries the impression.
                data?.apply {
                    this.fieldImpression = true
                }

                data?.apply {
                    // Lowercases the message and joins words with underscores: for example,
                    // "Invalid date" becomes "invalid_date".
                    errorText = errorMessage.value?.lowercase()?.replace(" ", "_")
                    basicFieldTitle = "alert_message"
                    AnalyticsTracker.track(
                        section?.dobHeading?.lowercase()?.replace(" ", "_"),
                        "_modal",
                        this
                    )
                }
                data?.apply { handleBasicFieldClickEvent(this) }
            } else {
                // A null update state also reaches this branch.
                showError.value = false
                personalDetailsViewModel.hideSheet()
            }
        }
    }

    // An empty onDismissRequest means back presses and outside taps do not close the dialog on
    // their own.
    Dialog(
        onDismissRequest = { },
        content = {
            DobDialogContent(
                section,
                updateIsShowDOBDialog,
                handleBottomSheetAnalytics,
                data,
                showError,
                errorMessage,
                focusRequesters,
                showDatePicker,
                selectedDate,
                dobInput,
                handleBasicFieldClickEvent,
                personalDetailsViewModel,
                handleDOBAnalyticsClick
            )
        }

    )
}
