/*
 * Handles each edit to the second address line. The new text goes into the input state and is
 * checked against the address section rules. On failure, the handler fills the error state, builds
 * a summary of all address field errors, and sends an analytics event. The address, error and
 * analytics objects are shared with the screen, so any change made here shows up wherever those
 * states are read.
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
 * Implements (String) -> Unit, so an instance can be passed straight to a text field as its change
 * callback.
 */
class AddressLine2ChangeHandler(
    private val inputState: MutableState<String?>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val errorState: MutableState<String?>,
    private val addressLine1State: MutableState<String?>,
    private val cityState: MutableState<String?>,
    private val countyState: MutableState<String?>,
    private val countryState: MutableState<String?>,
    private val line1ErrorState: MutableState<Boolean?>,
    private val line2ErrorState: MutableState<Boolean?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val validityState: MutableState<Any?>
    ) :
    (String) ->Unit {
    override fun invoke(value: String) {
        inputState.value = value
        // The checker gets its own error callback, so errorState may already be set before the
        // message is recomputed below.
        val isValid = checkAddressLine2FieldValid(
            context,
            value, AddressValidityStateUpdater(validityState, 0), {
                errorState.value = it
            },
            viewModel,
            addressSection
        )
        // A valid value fires no analytics, and any errorState value the checker set stays in
        // place.
        if (!isValid) {
            errorState.value = getAddressLine2ErrorMessage(
                context, value, viewModel, addressSection
            )

            // The result pair is used as first = error text and second = field title; the new
            // line-two error goes in the fourth slot, among the other fields' current values.
            val ssp = getAddressScreenErrorText(
                addressLine1State.value,
                cityState.value,
                countyState.value, errorState.value,
                countryState.value,
                addressSection?.chooseAddressMessage, line1ErrorState.value,
                line2ErrorState.value, addressSection
            )
            // Every write is null-safe, so a null analyticsData skips both the updates and the
            // callback.
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = ssp.second
            analyticsData?.modalName = modalName
            analyticsData?.errorText = ssp.first
            // The same shared analytics object is mutated and then passed on, so the callback sees
            // all four fields just set.
            analyticsData?.let { it1 ->
                onAnalytics.invoke(
                    it1
                )
            }
        }
    }
}
