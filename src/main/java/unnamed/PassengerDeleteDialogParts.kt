package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

// Written from their calls in the friends and family page's delete dialogs (FriendsFamilyPassengerCardList.kt); the tree
// has no source of them.

@Composable
fun Jet2SpacerHelper(spacing: Jet2Spacing, modifier: Modifier) {
    Spacer(modifier.height(spacing.value))
}

/** The remove button: deletes the passenger (the page hears the result) and closes the dialog. */
@Composable
fun PassengerDeleteDialogContent(
    index: Int,
    item: FriendsAndFamilyPageItem?,
    helper: FirebaseAnalyticsHelper,
    model: MyJet2AccountViewModel,
    isShowLoader: (Boolean) -> Unit,
    onClose: (Boolean) -> Unit,
) {
    Jet2Button(
        label = item?.passengerDetails?.removePassengerButtonLabel.orEmpty(),
        onClick = {
            isShowLoader(false)
            model.deleteFNFDetailsForAccount(index)
            onClose(false)
        },
        buttonType = ButtonType.Critical, hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false,
        buttonState = ButtonState.None,
    )
}

/** The cancel button: closes the dialog. */
@Composable
fun PassengerDeleteDialogButtons(item: FriendsAndFamilyPageItem?, helper: FirebaseAnalyticsHelper, onClose: (Boolean) -> Unit) {
    Jet2Button(
        label = item?.passengerDetails?.cancelButtonLabel.orEmpty(),
        onClick = { onClose(false) },
        buttonType = ButtonType.Secondary, hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false,
        buttonState = ButtonState.None,
    )
}
