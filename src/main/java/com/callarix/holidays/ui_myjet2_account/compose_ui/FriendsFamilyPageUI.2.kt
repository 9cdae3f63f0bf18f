package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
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
    // This spacer is emitted before the Column, as a sibling in the caller's layout rather than
    // inside the list.
    Jet2SpacerHelper(Jet2Spacing.LARGE, Modifier)

    Column(modifier = Modifier.fillMaxSize()) {
        // One card per passenger, in list order. Column is not lazy, so every card is composed at
        // once. An empty list leaves an empty column.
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

/*
delete dialog
 */

@Composable
fun ShowPassengerDeleteDialog(
    myJet2AccountViewModel: MyJet2AccountViewModel,
    item: FriendsAndFamilyPageItem?,
    index: Int,
    isShowLoader: (Boolean) -> Unit,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    updateShowDeleteDialog: (Boolean) -> Unit
) {
    // Title and description fall back to empty strings when item or its passengerDetails is null,
    // so the dialog still opens with blank text. Dismissing always hides it by passing false.
    Jet2Dialog(
        dismissAction = {
            updateShowDeleteDialog(false)
        },
        dialogTitle = item?.passengerDetails?.removePassengerConfirmation.orEmpty(),
        dialogDescription = item?.passengerDetails?.removePassengerDescription.orEmpty(),
        dialogContent = {
            PassengerDeleteDialogContent(
                index = index,
                item = item,
                helper = firebaseAnalyticsHelper,
                model = myJet2AccountViewModel,
                isShowLoader = {
                    isShowLoader(it)
                }
            ) {updateShowDeleteDialog(it)}
        },
        dialogButtons = {
            PassengerDeleteDialogButtons(item, firebaseAnalyticsHelper) {
                // The button callback forwards its Boolean unchanged, so the buttons decide
                // whether the dialog stays open or closes.
                updateShowDeleteDialog(it)
            }
        }
    )
}

@Composable
fun ShowTravelDocumentDeleteDialog(
    myJet2AccountViewModel: MyJet2AccountViewModel,
    item: FriendsAndFamilyPageItem?,
    index: Int,
    isShowLoader: (Boolean) -> Unit,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    updateShowDeleteDialog: (Boolean) -> Unit
) {

    // Same flow as the passenger dialog, but the texts come from item.travelDocuments.
    Jet2Dialog(
        dismissAction = {
            updateShowDeleteDialog(false)
        },
        dialogTitle = item?.travelDocuments?.removeTravelDocConfirmationMessage.orEmpty(),
        dialogDescription = item?.travelDocuments?.removeTravelDocDescription.orEmpty(),
        dialogContent = {
            TravelDocumentDeleteButtonContent(
                index = index,
                item = item,
                helper = firebaseAnalyticsHelper,
                model = myJet2AccountViewModel,
                isShowLoader = {
                    isShowLoader(it)
                }
            ) {updateShowDeleteDialog(it)}
        },
        dialogButtons = {
            TravelDocDeleteDialogButtons(item, firebaseAnalyticsHelper) {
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
    Column {
        // The spacer sits above the button, so size sets the gap above it. A zero Dp gives no gap.
        Spacer(modifier = Modifier.height(size))
        // The three unnamed false values are positional, so they bind to whichever parameters
        // follow type in Jet2Button's declaration; reordering those parameters silently changes
        // their meaning. The button is enabled exactly when disabled is false.
        Jet2Button(
            buttonText = title,
            onClick = onClick,
            type = ButtonType.Secondary,
            false,
            false,
            false,
            buttonState = ButtonState.None,
            isEnable = !disabled
        )
    }
}

// Reports the loader impression together with the current number of friends and family passengers
private fun sendLoaderShowingEvent(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    label: String,
    myJet2AccountViewModel: MyJet2AccountViewModel
) {
    // The passenger count is read at call time and sent as a string.
    firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
        "Impression",
        "content_loading",
        label,
        paxSize = myJet2AccountViewModel.paxSizeFandF.toString()
    )
}
