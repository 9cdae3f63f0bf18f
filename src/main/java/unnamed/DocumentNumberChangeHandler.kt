/*
 * Handles an edit to the travel document number field. It stores the new text and runs one of two
 * validation checks, chosen by validationMode. When that check returns false, it recomputes the
 * field's error message, derives the screen-level error from all the form states, and reports it
 * through the analytics callback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsDocumentNumberValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsDocumentNumberValidForUpdate
import com.callarix.holidays.ui_myjet2_account.compose_ui.getDocumentNumberErrorMessage
import com.callarix.holidays.ui_myjet2_account.compose_ui.getTravelDocumentScreenError
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class DocumentNumberChangeHandler(
    private val documentNumberState: MutableState<String>,
    private val validationMode: Int,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val travelDocumentSection: TravelDocumentSection?,
    private val errorMessageState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val surnameState: MutableState<String>,
    private val expiryState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalyticsEvent: (com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData) -> Unit,
    private val expiryDateState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // The value is stored before validation, so the field shows the typed text whether or not
        // it passes.
        documentNumberState.value = newValue
        // Any positive validationMode, for example 1, selects the update check; 0 or a negative
        // value selects the plain check.
        val canProceed = if (validationMode > 0) {
            !checkIsDocumentNumberValidForUpdate(
                context = context, documentNumber = newValue,
                onEffect = RecentlyViewedImpressionHandler(expiryDateState, 2), onValidationError = DispatchingLambda5(errorMessageState, 3), sharedDataViewModel = viewModel,
                travelDocumentSection = travelDocumentSection
            )
        } else {
            !checkIsDocumentNumberValid(
                context = context, documentNumber = newValue,
                onEffect = CallbackDispatcher3(expiryDateState, 4), onValidationError = FlightsUpdateObserverHandler(errorMessageState, 2), sharedDataViewModel = viewModel,
                travelDocumentSection = travelDocumentSection
            )
        }

        // This block runs only when the chosen check returned false, since canProceed is its
        // negation.
        if (canProceed) {
            errorMessageState.value = getDocumentNumberErrorMessage(
                context, newValue,
                viewModel, travelDocumentSection
            )
            // This reads errorMessageState after it was set just above, so the new message feeds
            // the screen error; reordering these steps would pass the stale message.
            val screenError = getTravelDocumentScreenError(
                titleState.value,
                surnameState.value, errorMessageState.value,
                expiryState.value,
                countryState.value,
                travelDocumentSection)
            // With null analyticsData, none of these fields are set and onAnalyticsEvent is not
            // called; otherwise the pair's first value becomes errorText and its second becomes
            // basicFieldTitle.
            analyticsData?.fieldImpression = true
            analyticsData?.errorText = screenError.first
            analyticsData?.basicFieldTitle = screenError.second
            analyticsData?.modalName = modalName
            analyticsData?.let { onAnalyticsEvent(it) }
        }
    }
}
