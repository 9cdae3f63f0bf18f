/*
 * Forwards a six-argument friends-and-family save, unchanged and in the same order, to the view
 * model's saveFNFDetailsForAccount.
 */
package unnamed

import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class SaveFnfDetailsAction(
    private val viewModel: MyJet2AccountViewModel
) : Function6<Int, Int, String, String, String, Boolean, Unit> {

    override fun invoke(
        buttonIndex: Int,
        position: Int,
        firstname: String,
        surname: String,
        dateOfBirth: String,
        isEdit: Boolean
    ) {
        // No validation happens here, so empty names or dates reach the view model as given.
        viewModel.saveFNFDetailsForAccount(
            buttonIndex, position, firstname, surname, dateOfBirth, isEdit
        )
    }
}
