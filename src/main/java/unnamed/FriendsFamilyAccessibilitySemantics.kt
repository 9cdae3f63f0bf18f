/*
 * Sets a list item's accessibility content description from its assisted travel title, its edit
 * sub text and the view model's spoken form of the date of birth.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class FriendsFamilyAccessibilitySemantics(
    val friendItem: FriendsAndFamilyPageItem?,
    val viewModel: MyJet2AccountViewModel,
    val dateOfBirth: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The three parts are joined directly, with no separator, in the order title, sub text,
        // spoken date.
        receiver.contentDescription =
            friendItem?.assistedTravel?.assistedTravelTitle + friendItem?.assistedTravel?.editSubText + viewModel.getAccessibilitySpokenDateDOB(
                dateOfBirth
            )
    }

}
