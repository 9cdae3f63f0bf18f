/*
 * Opens or closes the passenger form's bottom sheet, depending on whether it is showing now. On
 * closing, it first clears every field, validation flag and error message, marks the form hidden
 * and clears the view model's editing flag, and only then hides the sheet. On opening, it marks
 * the form visible and shows the sheet. All of these state holders belong to the caller, so the
 * composables that read them see the reset. The call suspends while the sheet animates.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import org.joda.time.DateTime

internal suspend fun FriendsFamilyFormResetToggle(
    sheetState: ModalBottomSheetState,
    editingIndex: MutableState<Int?>,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    gender: MutableState<String>,
    dateOfBirth: MutableState<DateTime?>,
    showFirstNameErrorMessage: MutableState<Boolean>,
    showLastNameErrorMessage: MutableState<Boolean>,
    showGenderErrorMessage: MutableState<Boolean>,
    showDobErrorMessage: MutableState<Boolean>,
    firstNameErrorMessage: MutableState<String?>,
    lastNameErrorMessage: MutableState<String?>,
    genderErrorMessage: MutableState<String?>,
    dobErrorMessage: MutableState<String?>,
    model: MyJet2AccountViewModel,
    isFormVisible: MutableState<Boolean>,
) {
    // Visibility is read once before any state changes, so one call either resets and closes or
    // opens, never both.
    if (sheetState.isVisible) {
        // A null index leaves no existing entry selected for editing.
        editingIndex.value = null
        firstName.value = ""
        lastName.value = ""
        gender.value = ""
        dateOfBirth.value = null
        showFirstNameErrorMessage.value = false
        showLastNameErrorMessage.value = false
        showGenderErrorMessage.value = false
        showDobErrorMessage.value = false
        firstNameErrorMessage.value = null
        lastNameErrorMessage.value = null
        genderErrorMessage.value = null
        dobErrorMessage.value = null
        // The flags are reset before hide() suspends, so they already hold their closed values
        // while the sheet animates away.
        setStateValue(isFormVisible, false)
        model.passengerEditing = false
        sheetState.hide()
    } else {
        // The form is marked visible before show() starts, so its content exists while the sheet
        // slides in.
        setStateValue(isFormVisible, true)
        sheetState.show()
    }
}
