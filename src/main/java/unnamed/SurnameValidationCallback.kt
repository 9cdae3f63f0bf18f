/*
 * Handles a surname text change by passing the value to the view model's validation with two
 * callbacks that write the error flags and the message, then stores the value in the surname state
 * whatever the result.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/** Validates a new surname value, updating the error states, then stores the value. */
class SurnameValidationCallback(
  val viewModel: MyJet2AccountViewModel,
  val item: FriendsAndFamilyPageItem,
  val surnameState: MutableState<String>,
  val surnameErrorState: MutableState<Boolean>,
  val lastNameErrorState: MutableState<Boolean>,
  val errorMessageState: MutableState<String?>,
) : Function1<String, Unit> {
  override fun invoke(newValue: String) {
    viewModel.validateSurnameField(
      item,
      newValue,
      fun(isError: Boolean) {
          // Both the surname and the last-name error flags receive the same result.
          surnameErrorState.value = isError
          lastNameErrorState.value = isError
        },
      fun(message: String?) {
          errorMessageState.value = message
        },
    )
    surnameState.value = newValue
  }
}
