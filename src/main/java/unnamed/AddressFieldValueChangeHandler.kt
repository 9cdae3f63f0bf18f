/*
 * Handles each edit of the street address field. It stores the new text and runs the street
 * address check. When the check fails, it fills in the street error state and reports an analytics
 * event through onErrorCallback. The other address states are only read, to build the combined
 * error text and field title that go into that event.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkStreetAddressFieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.compose_ui.getStreetAddressErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

public class AddressFieldValueChangeHandler(
  val addressField: MutableState<String>,
  val context: Context,
  val viewModel: PersonalDetailsViewModel,
  val addressSection: AddressSection?,
  val streetAddressError: MutableState<String>,
  val houseNumberState: MutableState<String>,
  val postcodeState: MutableState<String>,
  val townState: MutableState<String>,
  val countyState: MutableState<String>,
  val hasPostcodeState: MutableState<Boolean>,
  val manualEntryState: MutableState<Boolean>,
  val analyticsData: PersonalDetailsAnalyticsData?,
  val modalName: String,
  val onErrorCallback: (PersonalDetailsAnalyticsData) -> Unit,
  val addressValidityState: MutableState<Boolean?>
) : (String) -> Unit {

  override operator fun invoke(newValue: String) {
    // The text is stored before validation, so the field shows what was typed even when the check
    // fails.
    addressField.value = newValue
    val isValidCallback = AddressValidityCallback(addressValidityState, 0)
    val validationErrorCallback = QueryNameFunction(streetAddressError, 0)

    // Both callbacks wrap the states they were built with and are handed to the check.
    if (!checkStreetAddressFieldValid(
        context,
        newValue,
        isValidCallback,
        validationErrorCallback,
        viewModel,
        addressSection
      )
    ) {
      // The message is stored first, so getAddressScreenErrorText reads the current street error
      // together with the other fields.
      val errorText = getStreetAddressErrorMessage(context, newValue, viewModel, addressSection)
      streetAddressError.value = errorText
      // The result is a pair: first becomes the analytics error text and second the field title.
      val errorAndLabel = getAddressScreenErrorText(
        houseNumberState.value,
        postcodeState.value,
        streetAddressError.value,
        townState.value,
        countyState.value,
        addressSection?.chooseAddressMessage,
        hasPostcodeState.value,
        manualEntryState.value,
        addressSection
      )
      // When analyticsData is null, these writes are skipped and the callback is never called.
      analyticsData?.fieldImpression = true
      analyticsData?.basicFieldTitle = errorAndLabel.second
      analyticsData?.modalName = modalName
      analyticsData?.errorText = errorAndLabel.first
      analyticsData?.let { onErrorCallback(it) }
    }
  }
}
