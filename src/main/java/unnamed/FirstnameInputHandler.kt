/*
 * Handles each edit of a friends-and-family first-name field. Validation runs through the view
 * model with callbacks that set the error and validation flags and the error message state, and
 * then the typed text is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

private class FirstnameInputHandler(
    private val viewModel: MyJet2AccountViewModel,
    private val item: FriendsAndFamilyPageItem,
    private val firstnameState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
    private val validationState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        viewModel.validateFirstnameField(
            item,
            input,
            BooleanStateSetter4(errorState, validationState),
            MinSdkVersionObserver(errorMessageState, 4)
        )
        // Stored after validation is requested and whatever its outcome, so the field always shows
        // what was typed.
        firstnameState.value = input
    }
}
