/*
 * Checks a travel document number as it is typed, storing the raw value and updating the shared
 * invalid, error and message states. The checks run in order: minimum length, allowed characters,
 * maximum length, then consecutive digits, and the first failure decides the outcome. Each error
 * message comes from the friends-and-family page content when present, otherwise from a string
 * resource.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class TravelDocumentNumberListener(
    private val documentNumber: MutableState<String?>,
    private val isInvalid: MutableState<Boolean>,
    private val isError: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val friendsAndFamilyItem: FriendsAndFamilyPageItem?,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        documentNumber.value = newValue
        // Empty input skips the length, character and sequence checks, so clearing the field
        // clears every error; e.g. "1234" fails here for being under five characters.
        if (newValue.isNotEmpty() && newValue.length < 5) {
            isInvalid.value = true
            isError.value = true
            errorMessage.value = friendsAndFamilyItem?.travelDocuments?.travelDocNumberMinLengthMessage
                ?: context.getString(R.string.document_number_length_error_message)
        } else if (newValue.isNotEmpty() && !viewModel.isNotContainSpecialSymbol(newValue)) {
            isInvalid.value = true
            isError.value = true
            errorMessage.value = friendsAndFamilyItem?.travelDocuments?.travelDocNumberValidCharactersMessage
                ?: context.getString(R.string.document_number_valid)
        } else if (newValue.length > 9) {
            isError.value = true
            errorMessage.value = friendsAndFamilyItem?.travelDocuments?.travelDocNumberMaxLengthMessage
                ?: context.getString(R.string.document_number_length_exceed_error_message)
        } else {
            /** Test if the user has entered consecutive numbers in a sequence **/
            if (newValue.isNotEmpty() && MyJet2Utils.containsConsecutive(newValue)) {
                isInvalid.value = true
                isError.value = true
                errorMessage.value = friendsAndFamilyItem?.travelDocuments?.travelDocNumberNoConsecutiveNumbersMessage
                    ?: context.getString(R.string.document_number_sequential_error_message)
            } else {
                // Reached only for empty input, or five to nine allowed characters that
                // containsConsecutive does not flag.
                isInvalid.value = false
                isError.value = false
                errorMessage.value = null
            }
        }
    }
}
