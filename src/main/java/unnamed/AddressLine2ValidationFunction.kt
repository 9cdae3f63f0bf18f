/*
 * Handles a new address-line-2 value. It stores the text in inputState, checks it, and reports a
 * failed check. The check runs through checkAddressLine2FieldValid, which gets helper objects
 * built on the focus and error states. Only when that check returns false does the method write
 * line2ErrorState, combine it with the other address field states into an error-text pair, and
 * fill and send analyticsData. When the check passes, nothing happens here beyond storing the
 * text.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkAddressLine2FieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressLine2ErrorMessage
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * The MutableState<Any> fields are cast when read. addressLine1State, cityState, postcodeState,
 * countryState and line2ErrorState must hold Strings, and isRequiredState and isValidState must
 * hold Booleans, or invoke throws ClassCastException.
 */
public class AddressLine2ValidationFunction public constructor(
  private val inputState: MutableState<String>,
  private val context: Context,
  private val viewModel: PersonalDetailsViewModel,
  private val addressSection: AddressSection?,
  private val line2ErrorState: MutableState<Any>,
  private val addressLine1State: MutableState<Any>,
  private val cityState: MutableState<Any>,
  private val postcodeState: MutableState<Any>,
  private val countryState: MutableState<Any>,
  private val isRequiredState: MutableState<Any>,
  private val isValidState: MutableState<Any>,
  private val analyticsData: PersonalDetailsAnalyticsData?,
  private val modalName: String,
  private val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit,
  private val line2FocusState: MutableState<Any>
) : (Any?) -> Unit {
  public override operator fun invoke(p1: Any?) {
    // The argument must be a String; null or any other type throws here, before any state changes.
    val newValue = p1 as String
    this@AddressLine2ValidationFunction.inputState.value = newValue
    // The check receives the field's focus state and error state, each wrapped in a helper built
    // with index 0, plus viewModel and addressSection.
    if (!checkAddressLine2FieldValid(this@AddressLine2ValidationFunction.context, newValue, ContinueClickObserver(this@AddressLine2ValidationFunction.line2FocusState, 0), DispatchLambda8(this@AddressLine2ValidationFunction.line2ErrorState, 0), this@AddressLine2ValidationFunction.viewModel, this@AddressLine2ValidationFunction.addressSection)) {
      this@AddressLine2ValidationFunction.line2ErrorState.value = getAddressLine2ErrorMessage(this@AddressLine2ValidationFunction.context, newValue, this@AddressLine2ValidationFunction.viewModel, this@AddressLine2ValidationFunction.addressSection)
      // This reads line2ErrorState after the write above, so the pair carries the fresh line-2
      // message; below, first becomes errorText and second becomes basicFieldTitle.
      val addressErrorText: Pair<String, String> = getAddressScreenErrorText((this@AddressLine2ValidationFunction.addressLine1State.value as String), (this@AddressLine2ValidationFunction.cityState.value as String), (this@AddressLine2ValidationFunction.postcodeState.value as String), (this@AddressLine2ValidationFunction.line2ErrorState.value as String), (this@AddressLine2ValidationFunction.countryState.value as String), this@AddressLine2ValidationFunction.addressSection?.chooseAddressMessage, this@AddressLine2ValidationFunction.isRequiredState.value as Boolean, this@AddressLine2ValidationFunction.isValidState.value as Boolean, this@AddressLine2ValidationFunction.addressSection)
      // When analyticsData is null, every analytics step is skipped, the callback included; each
      // repeated null check guards one field write.
      if (this@AddressLine2ValidationFunction.analyticsData != null) {
        this@AddressLine2ValidationFunction.analyticsData.fieldImpression = true
      }
      if (this@AddressLine2ValidationFunction.analyticsData != null) {
        this@AddressLine2ValidationFunction.analyticsData.basicFieldTitle = addressErrorText.second
      }
      if (this@AddressLine2ValidationFunction.analyticsData != null) {
        this@AddressLine2ValidationFunction.analyticsData.modalName = this@AddressLine2ValidationFunction.modalName
      }
      if (this@AddressLine2ValidationFunction.analyticsData != null) {
        this@AddressLine2ValidationFunction.analyticsData.errorText = addressErrorText.first
      }
      if (this@AddressLine2ValidationFunction.analyticsData != null) {
        this@AddressLine2ValidationFunction.onAnalyticsEvent.invoke(this@AddressLine2ValidationFunction.analyticsData)
      }
    }
  }
}
