/*
 * Turns optional passenger field labels into one impression string by trimming, lowercasing and
 * replacing spaces with underscores, then joining them with " | " in the fixed order title, first
 * name, last name, date of birth. The padding helper reads only the view model's tablet and
 * landscape flags.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

// Helpers that read and write a boolean state, build impression labels from passenger details,
// and pick the main page padding.
fun getStateValue(state: MutableState<Boolean>) = state.value

fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Null labels are skipped, and if all four are null the result is null. For example, (null, "First
 * Name", "Last name", null) gives "first_name | last_name".
 */
@Composable
fun getErrorTextForAddPassengerImpressionEvent(
    titleLabel: String?,
    firstNameLabel: String?,
    lastNameLabel: String?,
    dobLabel: String?
): String? {
    var finalError : String? = null
    titleLabel?.let {
        finalError = it.trim().lowercase().replace(" ", "_")
    }
    firstNameLabel?.let {
        finalError = if(finalError == null)
            it.trim().lowercase().replace(" ", "_")
        else finalError+" | "+ it.trim().lowercase().replace(" ", "_")
    }
    lastNameLabel?.let {
        finalError = if(finalError == null)
            it.trim().lowercase().replace(" ", "_")
        else finalError+" | "+ it.trim().lowercase().replace(" ", "_")
    }
    dobLabel?.let {
        finalError = if(finalError == null)
            it.trim().lowercase().replace(" ", "_")
        else "$finalError | ${it.trim().lowercase().replace(" ", "_")}"
    }

    return finalError
}

/**
 * A boolean flag chooses which of the item's labels take part, while the labels themselves come
 * from the item's passenger details. The Int counts the included fields. For example, title = true
 * with "Title" and lastName = true with "Surname" gives ("title | surname", 2).
 */
@Composable
fun getLabelForAddPassengerImpressionEvent(item: FriendsAndFamilyPageItem?, title: Boolean, firstName: Boolean, lastName: Boolean, dateOfBirth: Boolean): Pair<String?, Int> {
    var finalError : String? = null
    var count = 0
    // Title comes first, so finalError is always null before this step and nothing needs joining.
    if (title) {
        count++
        finalError = item?.passengerDetails?.titleLabel?.trim()?.lowercase()?.replace(" ", "_")
    }
    // When no label has been collected yet, the count starts again from one
    if (firstName) {
        count = if (finalError == null) 1 else count + 1
        finalError = if(finalError == null)
                        item?.passengerDetails?.firstNameLabel?.trim()?.lowercase()?.replace(" ", "_").toString()
        else finalError+" | "+ item?.passengerDetails?.firstNameLabel?.trim()?.lowercase()?.replace(" ", "_")
    }
    if (lastName) {
        count = if (finalError == null) 1 else count + 1
        finalError = if(finalError == null)
            item?.passengerDetails?.surnameLabel?.trim()?.lowercase()?.replace(" ", "_").toString()
        else finalError+" | "+ item?.passengerDetails?.surnameLabel?.trim()?.lowercase()?.replace(" ", "_")
    }
    if (dateOfBirth) {
        count = if (finalError == null) 1 else count + 1
        finalError = if(finalError == null)
            item?.passengerDetails?.dobLabel?.trim()?.lowercase()?.replace(" ", "_").toString()
        else "$finalError | ${item?.passengerDetails?.dobLabel?.trim()?.lowercase()?.replace(" ", "_")}"
    }

    return Pair(finalError,count)
}

/**
 * Phones get 16dp horizontal padding, portrait tablets get 32dp, and landscape tablets get a much
 * wider end inset. Every case uses 24dp bottom padding.
 */
fun getMainPagePadding(myJet2AccountViewModel: MyJet2AccountViewModel) : Modifier {
    return if(myJet2AccountViewModel.isTablet) {
        if(myJet2AccountViewModel.isLandscape) {
            // Only the landscape tablet case is asymmetric, with 32dp at the start, 323dp at the
            // end, and a 48dp top.
            Modifier.padding(start = 32.dp, end = 323.dp, top = 48.dp, bottom = 24.dp)
        } else {
            Modifier.padding(horizontal = 32.dp, vertical = 24.dp)
        }
    } else {
        Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
    }
}
