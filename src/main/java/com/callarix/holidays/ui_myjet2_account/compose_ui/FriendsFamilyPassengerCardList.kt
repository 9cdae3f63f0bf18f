/*
 * Builds the passenger section of a friends-and-family account screen and a confirmation dialog
 * for removing a travel document. The list composable stacks one PassengerCard per passenger and
 * hands each card the same view model, page item and click callbacks. The delete dialog holds no
 * state of its own. The caller owns whether the dialog and a loader are shown, and hears about
 * changes only through the two Boolean callbacks.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.dailog.Jet2Dialog
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import unnamed.Jet2SpacerHelper
import unnamed.PassengerDeleteDialogButtons
import unnamed.PassengerDeleteDialogContent
import unnamed.TravelDocDeleteDialogButtons
import unnamed.TravelDocumentDeleteButtonContent

/**
 * None of the callbacks is invoked here; each one is forwarded unchanged to every card.
 */
@Composable
fun PassengerCardList(
    myJet2AccountViewModel: MyJet2AccountViewModel,
    passengers: List<MyJet2FriendsAndFamilyDetails>,
    item: FriendsAndFamilyPageItem?,
    onEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onAccessibilityEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onDocumentEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onTravelDocumentClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onAssistedTravelCTAClick: (String) -> Unit
) {
    // The spacer is emitted before the Column, so it is a sibling of the full-size column rather
    // than its first child.
    Jet2SpacerHelper(Jet2Spacing.LARGE, Modifier)

    Column(modifier = Modifier.fillMaxSize()) {
        // Cards appear in list order. An empty list leaves just the spacer and an empty column.
        passengers.forEach { passenger ->
            PassengerCard(
                myJet2AccountViewModel,
                passenger,
                item,
                onEditClick,
                onAccessibilityEditClick,
                onDocumentEditClick,
                onTravelDocumentClick,
                onAssistedTravelCTAClick
            )
        }
    }
}

/**
 * index, the item and the analytics helper are passed unchanged to the dialog's button content.
 */
@Composable
fun ShowTravelDocumentDeleteDialog(
    myJet2AccountViewModel: MyJet2AccountViewModel,
    item: FriendsAndFamilyPageItem?,
    index: Int,
    isShowLoader: (Boolean) -> Unit,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    updateShowDeleteDialog: (Boolean) -> Unit
) {

    // A null item or missing travelDocuments gives an empty title and description instead of
    // failing. The middle helper returns a composable lambda whose callbacks take Any?, so it is
    // invoked with the current composer and 0, and each callback casts back to Boolean. Any
    // non-Boolean value would throw ClassCastException.
    Jet2Dialog(
        onDismissRequest = {
            updateShowDeleteDialog(false)
        },
        title = item?.travelDocuments?.removeTravelDocConfirmationMessage.orEmpty(),
        description = item?.travelDocuments?.removeTravelDocDescription.orEmpty(),
        middleContent = {
            TravelDocumentDeleteButtonContent(
                index, item, firebaseAnalyticsHelper, myJet2AccountViewModel,
                { shown: Any? -> isShowLoader(shown as Boolean) }, { shown: Any? -> updateShowDeleteDialog(shown as Boolean) }
            ).invoke(currentComposer, 0)
        },
        bottomContent = {
            TravelDocDeleteDialogButtons(item, firebaseAnalyticsHelper) {
                // The Boolean reported by the bottom buttons becomes the dialog's new visibility,
                // which lets those buttons close it.
                updateShowDeleteDialog(it)
            }
        }
    )
}

/*

Private Composable function
 */
@Composable
private fun ActionButton(
    size: Dp,
    title: String,
    disabled: Boolean,
    onClick: () -> Unit
) {
    // The spacer of height size pushes the button down by that amount; a size of zero leaves no
    // gap above it.
    Column {
        Spacer(modifier = Modifier.height(size))
        // The button is enabled exactly when disabled is false.
        Jet2Button(
            label = title,
            onClick = onClick,
            buttonType = ButtonType.Secondary,
            hasTrailingIcon = false,
            hasLeadingIcon = false,
            iconOnly = false,
            buttonState = if (disabled) ButtonState.Disabled else ButtonState.None
        )
    }
}
