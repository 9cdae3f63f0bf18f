package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.PassengerDetails
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Written from their calls in FanFAddEditPassengerSheet (FriendsFamilyAddEditPassengerSheet.kt); the tree has no source of them.

private val PASSENGER_TITLES = listOf("Mr", "Mrs", "Miss", "Ms", "Dr")
private val NAME_CHARACTERS = Regex("[\\p{L} '\\-]*")

/** A hyphen for an empty value, for the fields' spoken descriptions. */
fun String?.orDefaultHypen(): String = if (isNullOrEmpty()) "-" else this

/** The typed text as the form keeps it. */
fun MyJet2AccountViewModel.getInputText(value: String): String = value

/** The friends and family page draws no tracking panel, so there is nothing to show or hide. */
@Suppress("UNUSED_PARAMETER")
fun MyJet2AccountViewModel.showHideTrackingPanel(show: Boolean) {}

/** While typing, a name with characters other than letters, spaces, hyphens and apostrophes shows its error. */
fun MyJet2AccountViewModel.handleMismatchPassengerFirstNameLastNameMatchDetailing(
    item: FriendsAndFamilyPageItem?,
    errorMessage: MutableState<String?>,
    value: MutableState<String?>,
    invalid: MutableState<Boolean>,
    impressionFlag: MutableState<Boolean>,
) {
    if (!NAME_CHARACTERS.matches(value.value.orEmpty())) {
        invalid.value = true
        errorMessage.value = item?.passengerDetails?.firstNameValidCharactersMessage
        impressionFlag.value = true
    }
}

/** The title's number: its place in the title list, from 1; 0 for none. */
fun findTitleNumberWrtNameString(title: String?): Int = PASSENGER_TITLES.indexOf(title) + 1

fun isValidPassengerTitle(
    item: PassengerDetails, index: Int?, title: String?, titles: ArrayList<String>,
    errorMessage: MutableState<String?>, invalid: MutableState<Boolean>,
): Boolean {
    val valid = !title.isNullOrBlank() && title in titles
    if (!valid) {
        invalid.value = true
        errorMessage.value = item.titleRequiredMessage
    }
    return valid
}

fun isValidPassengerFirstName(
    viewModel: MyJet2AccountViewModel, item: PassengerDetails, firstName: String?,
    errorMessage: MutableState<String?>, invalid: MutableState<Boolean>,
): Boolean = isValidPassengerName(firstName, item.firstNameRequiredMessage, item.firstNameValidCharactersMessage, errorMessage, invalid)

/** The surname's check (the first name has its own). */
fun isValidPassengerFirstNameSurnameMatch(
    viewModel: MyJet2AccountViewModel, item: PassengerDetails, firstName: String?, surname: String?,
    firstNameErrorMessage: MutableState<String?>, surnameErrorMessage: MutableState<String?>,
    invalidFirstName: MutableState<Boolean>, invalidSurname: MutableState<Boolean>,
): Boolean = isValidPassengerName(surname, item.surnameRequiredMessage, item.surnameValidCharactersMessage, surnameErrorMessage, invalidSurname)

/** A name is given and has only the allowed characters; else its field shows [requiredMessage] or [charactersMessage]. */
private fun isValidPassengerName(
    name: String?, requiredMessage: String?, charactersMessage: String?,
    errorMessage: MutableState<String?>, invalid: MutableState<Boolean>,
): Boolean {
    val message = when {
        name.isNullOrBlank() -> requiredMessage
        !NAME_CHARACTERS.matches(name) -> charactersMessage
        else -> return true
    }
    invalid.value = true
    errorMessage.value = message
    return false
}

/** Hides the sheet, then tells the page it was closed. */
@OptIn(ExperimentalMaterialApi::class)
fun closeAddEditPassengerSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope, onDismiss: (Boolean) -> Unit) {
    scope.launch {
        sheetState.hide()
        onDismiss(true)
    }
}
