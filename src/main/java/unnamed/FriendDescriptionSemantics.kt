/*
 * Semantics block that gives a friends-and-family entry a content description made of the person's
 * name followed by the view model's spoken form of their date of birth.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function1

class FriendDescriptionSemantics(
        val friendDetails: MyJet2FriendsAndFamilyDetails,
        val viewModel: MyJet2AccountViewModel
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val forename = friendDetails.forename
        val surname = friendDetails.surname
        val dateOfBirth = friendDetails.dateOfBirth
        // A missing date of birth, or a null conversion result, becomes an empty string, so
        // getAccessibilitySpokenDateDOB always receives a non-null value.
        var str: String? = if (dateOfBirth != null) DateUtils.convertToDDMMYYYY(dateOfBirth) else null
        if (str == null) {
            str = ""
        }

        semantics.contentDescription = PassengerNameFormatter.concat(forename, " ", surname, ", ", viewModel.getAccessibilitySpokenDateDOB(str))
    }
}
