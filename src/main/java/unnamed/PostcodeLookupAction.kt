/*
 * Handles a postcode find action. It validates the entered postcode, clears focus, and then either
 * flags an error or starts a lookup through the view model. It copies the outcome into the
 * optional analytics data. On success it marks the basic fields valid and touched and the address
 * fields invalid and untouched. It then passes the analytics to the callback and sets the loading
 * flag, working only by writing the Compose state holders it was built with.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPostFieldsValidForFind
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/** TYPE: Lambda */
public class PostcodeLookupAction(
    private val context: Context,
    private val postcodeState: MutableState<String?>,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val focusManager: FocusManager,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val showErrorState: MutableState<Boolean?>,
    private val lookupDoneState: MutableState<Boolean?>,
    private val postcodeFoundState: MutableState<Boolean?>,
    private val errorCountState: MutableState<Boolean?>,
    private val errorMessageState: MutableState<String?>,
    private val basicFieldTitle: String,
    private val basicValidState: MutableState<Boolean?>,
    private val basicTouchedState: MutableState<Boolean?>,
    private val addressValidState: MutableState<Boolean?>,
    private val addressTouchedState: MutableState<Boolean?>,
    private val onValidated: (PersonalDetailsAnalyticsData) -> Unit,
    private val loadingState: MutableState<Boolean?>,
    private val resultState: MutableState<Boolean?>,
) : Function0<Unit> {
  override fun invoke() {
    val value = postcodeState.value
    val isValidPostcode =
        checkIsPostFieldsValidForFind(
                context, value, ShowOfflineScreenObserver(resultState, 0),
                BothImageLoadStatusObserver(errorMessageState, 0),
                viewModel, addressSection)
    focusManager.clearFocus()
    if (!isValidPostcode) {
      // Nothing is set when analytics data is null; a null address section sets the label to null.
      analyticsData?.label = addressSection?.postcodeLabel
      showErrorState.value = true
    } else {
      lookupDoneState.value = true
      postcodeFoundState.value = true
      viewModel.getPostCodeNumber(postcodeState.value)
    }
    // errorCountState must hold a value here or !! throws; true gives the string "1" and false
    // gives "0".
    val errorCount = (if (errorCountState.value!!) 1 else 0).toString()
    analyticsData?.apply {
      showErrorPostcode = !isValidPostcode
      errorMessagePostcode = errorMessageState.value
      isValid = isValidPostcode
      this.errorCount = errorCount
    }
    if (isValidPostcode) {
      analyticsData?.basicFieldTitle = basicFieldTitle
      basicValidState.value = true
      basicTouchedState.value = true
      showErrorState.value = false
      addressValidState.value = false
      addressTouchedState.value = false
    }
    // The callback runs only when analytics data exists, after every field above has been filled.
    analyticsData?.let(onValidated)
    // Loading is set to true on both the valid and the invalid path.
    loadingState.value = true
  }
}
