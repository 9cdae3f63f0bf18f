/*
 * When a travel document field gains focus, fills the analytics object with a field title, the
 * modal name and the screen's current error text, then passes that object to onUpdate. Losing
 * focus does nothing, and a null analytics object does nothing either.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getTravelDocumentScreenError
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

internal class TravelDocumentFocusListener(
    private val documentNumberState: MutableState<String>,
    private val issueCountryState: MutableState<String>,
    private val expiryDateState: MutableState<String>,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val travelDocument: TravelDocumentSection?,
    private val analytics: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            analytics?.apply {
                // The country-of-issue label is turned into snake case, so "Country of Issue"
                // gives "country_of_issue". A null section or label sets the title to null.
                basicFieldTitle = travelDocument?.countryOfIssueLabel
                    ?.lowercase()
                    ?.replace(" ", "_")
            }

            analytics?.modalName = modalName
            // The error is recomputed from all five current field values, and only the first
            // element of the returned pair is kept.
            analytics?.errorText = getTravelDocumentScreenError(
                travelDocumentName = documentNumberState.value,
                countryIssuer = issueCountryState.value,
                expiryDate = expiryDateState.value,
                firstName = firstNameState.value,
                lastName = lastNameState.value,
                travelSection = travelDocument
            ).first

            // onUpdate receives the same object that was just changed, not a new one.
            analytics?.let(onUpdate)
        }
    }
}
