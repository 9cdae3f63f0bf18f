/*
 * Renders a passenger's "add" action buttons and provides two helpers: one joins field messages
 * into one error string, the other checks whether edited details still match the saved ones. The
 * buttons appear only for data the passenger lacks. The scroll-mode flag picks the layout and
 * whether the buttons can be pressed.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.custom_elements.foundation.Jet2Spacing

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Composable
fun PassengerActionButtons(
    passenger: MyJet2FriendsAndFamilyDetails,
    friendsAndFamilyData: FriendsAndFamilyPageItem?,
    isVisibleInScrollMode: Boolean,
    removeFriendAction: (MyJet2FriendsAndFamilyDetails) -> Unit,
    friendIdCallback: (String?) -> Unit
) {
        // In scroll mode the buttons sit side by side and are enabled. Otherwise they stack in a
        // column, are disabled, and the second one uses MEDIUM instead of LARGE height.
        if (isVisibleInScrollMode) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Shown only while no document number is saved. A missing label in the page data
                // falls back to an empty string.
                if(passenger.travelDocument?.documentNumber == null) {
                    ActionButton(
                        buttonHeight = Jet2Spacing.LARGE.value,
                        label = friendsAndFamilyData?.travelDocuments?.addButtonLabel ?: "",
                        enabled = true,
                        callback = remember(passenger, removeFriendAction) { { removeFriendAction(passenger) } }
                    )
                }
                // Shown only when there are no assisted-travel details. Tapping passes the
                // passenger's friendId, which may be null.
                if(passenger.assistedTravelDetails == null) {
                    ActionButton(
                        buttonHeight = Jet2Spacing.LARGE.value,
                        label = friendsAndFamilyData?.assistedTravel?.assistedTravelAddButtonLabel ?: "",
                        enabled = true,
                        callback = remember(passenger, friendIdCallback) { { friendIdCallback(passenger.friendId) } }
                    )
                }
            }
        }
        else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if(passenger.travelDocument?.documentNumber == null) {
                    ActionButton(
                        buttonHeight = Jet2Spacing.LARGE.value,
                        label = friendsAndFamilyData?.travelDocuments?.addButtonLabel ?: "",
                        enabled = false,
                        callback = remember(passenger, removeFriendAction) { { removeFriendAction(passenger) } }
                    )
                }
                if(passenger.assistedTravelDetails == null) {
                    ActionButton(
                        buttonHeight = Jet2Spacing.MEDIUM.value,
                        label = friendsAndFamilyData?.assistedTravel?.assistedTravelAddButtonLabel ?: "",
                        enabled = false,
                        callback = remember(passenger, friendIdCallback) { { friendIdCallback(passenger.friendId) } }
                    )
                }
            }
        }
}

// Joins the non-null messages, each trimmed, lowercased and with spaces turned into underscores, with " | ".
@Composable
fun getErrorTextForAddTravelDocumentImpressionEvent(title: String?, surname: String?, firstname: String?, dateOfBirth: String?, documentExpiryData: String?): String? {
    // Stays null unless at least one argument is non-null. For example, title " Title Required",
    // surname null and firstname "Enter name" give "title_required | enter_name".
    var error: String? = null

    title?.let { code ->
        error = code.trim().lowercase().replace(" ", "_")
    }

    surname?.let { message ->
        error = if(error != null) error + " | " + message.trim().lowercase().replace(" ", "_") else message.trim().lowercase().replace(" ", "_")
    }

    firstname?.let { message ->
        error = if(error != null) error + " | " + message.trim().lowercase().replace(" ", "_") else message.trim().lowercase().replace(" ", "_")
    }

    // Only plain spaces become underscores, so two spaces in a row give two underscores.
    dateOfBirth?.let { message ->
        error = if(error != null) error + " | " + message.trim().lowercase().replace(" ", "_") else message.trim().lowercase().replace(" ", "_")
    }

    documentExpiryData?.let { message ->
        error = if(error != null) error + " | " + message.trim().lowercase().replace(" ", "_") else message.trim().lowercase().replace(" ", "_")
    }

    return error
}

// True when title, names and date of birth all match the saved details.
fun isDataUnchanged(
    passengerDetailsBeforeEdit: MyJet2FriendsAndFamilyDetails?,
    titleId: Int?,
    firstname: String,
    surname: String,
    dateOfBirth: DateTime?
): Boolean {
    // A null passengerDetailsBeforeEdit never passes, because its forename reads as null and
    // firstname is non-null. That same check lets the compiler treat it as non-null for the
    // surname access.
    if (passengerDetailsBeforeEdit?.titleId == titleId &&
        passengerDetailsBeforeEdit?.forename == firstname &&
        passengerDetailsBeforeEdit.surname == surname
    ) {
        // Joda's parseDateTime throws IllegalArgumentException if the saved text does not match
        // this pattern.
        val existingDate =
            passengerDetailsBeforeEdit.dateOfBirth?.let { dobString ->
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(dobString)
            }
        // Only day, month and year are compared, so "1990-05-12T00:00:00" matches 12 May 1990 at
        // 15:30. Two missing dates count as equal, but one missing date does not.
        return existingDate?.dayOfMonth == dateOfBirth?.dayOfMonth &&
            existingDate?.monthOfYear == dateOfBirth?.monthOfYear &&
            existingDate?.year == dateOfBirth?.year


    }
    // Reached when the title or either name differs.
    return false
}
