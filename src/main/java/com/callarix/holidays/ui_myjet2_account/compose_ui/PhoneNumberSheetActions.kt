package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_utils.setAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.setCancelAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

// The phone number sheet's add, remove, close and input actions, written from their calls in PhoneNumberBottomSheetUI.kt
// (its cancel link runs the tree's unnamed.AddAnotherNumberAction).

private fun reportField(
    title: String?,
    analyticsData: PersonalDetailsAnalyticsData?,
    phoneNumberSection: PhoneNumberSection?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    analyticsData?.let {
        it.basicFieldTitle = title
        it.modalName = phoneNumberSection?.phoneNumberHeading?.lowercase()?.replace(" ", "_") + "_modal"
        handleBasicFieldClickEvent(it)
    }
}

/** Add: opens the input for another number. */
fun AddPhoneNumberAction(
    analyticsData: PersonalDetailsAnalyticsData?,
    phoneNumberSection: PhoneNumberSection?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    setAddAnotherNumber(true)
    setCancelAddAnotherNumber(false)
    reportField(phoneNumberSection?.addButtonLabel, analyticsData, phoneNumberSection, handleBasicFieldClickEvent)
}

/** Remove: removes the number (onRemoveClick). */
fun DeletePhoneClickAction(
    onRemoveClick: () -> Unit,
    analyticsData: PersonalDetailsAnalyticsData?,
    phoneNumberSection: PhoneNumberSection?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    onRemoveClick()
    reportField(phoneNumberSection?.deleteButtonLabel, analyticsData, phoneNumberSection, handleBasicFieldClickEvent)
}

/** Close: leaves add-another mode and hides the sheet. */
fun BottomSheetCloseAction(personalDetailsViewModel: PersonalDetailsViewModel) {
    setAddAnotherNumber(false)
    personalDetailsViewModel.hideSheet()
}

/** Typing: keeps the text and clears the error shown for the last one. */
@Suppress("UNUSED_PARAMETER")
fun PhoneInputChangeHandler(
    value: String,
    phoneNumberText: MutableState<String>,
    context: Context,
    personalDetailsViewModel: PersonalDetailsViewModel,
    phoneNumberSection: PhoneNumberSection?,
    isShowErrorPhoneNumber: MutableState<Boolean>,
    errorMessagePhoneNumber: MutableState<String>,
    analyticsData: PersonalDetailsAnalyticsData?,
    modalName: String,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    phoneNumberText.value = value
    isShowErrorPhoneNumber.value = false
    errorMessagePhoneNumber.value = ""
}
