/*
 * Reacts to focus on the day, month or year part of a date input by updating a shared analytics
 * object. On gaining focus it writes the focused part's label and a modal name built from the
 * travel document title into analyticsData, then passes that same changed object to
 * onAnalyticsReady; losing focus does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.custom_elements.components.date_input.DateField
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class DateFieldFocusHandler(
    private val dayLabel: String,
    private val monthLabel: String,
    private val yearLabel: String,
    private val travelDocument: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val onAnalyticsReady: (PersonalDetailsAnalyticsData) -> Unit,
) : (FocusState, DateField) -> Unit {
    override operator fun invoke(state: FocusState, dateField: DateField) {
        if (state.isFocused) {
            val fieldTitle = when (dateField) {
                DateField.DAY -> dayLabel
                DateField.MONTH -> monthLabel
                DateField.YEAR -> yearLabel
            }

            // Update analytics data
            val modalName = travelDocument?.travelDocTitle
                ?.replace(" ", "_")
                ?.lowercase()
                ?.plus("_modal")

            analyticsData?.basicFieldTitle = fieldTitle
            // A title "Travel Document" gives "travel_document_modal"; a null document or title
            // stores null, replacing any earlier name.
            analyticsData?.modalName = modalName
            // With a null analyticsData nothing is stored and the callback is not called.
            analyticsData?.let { onAnalyticsReady(it) }
        }
    }
}
