/*
 * Builds the accessibility content description of a country-of-issue field. It joins a heading,
 * the selected country's index in the list, the shown country text and an error text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class CountryOfIssueSemantics(
    private val travelDocument: TravelDocumentSection?,
    private val headingText: String,
    private val selectedCountryStateRef: MutableState<String>,
    private val countriesListRef: ArrayList<String>,
    private val countryTextRef: MutableState<String?>,
    private val errorText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The section's own label is used when both the section and its label are non-null;
        // otherwise the passed heading is used.
        val heading = travelDocument?.countryOfIssueLabel ?: headingText
        val selectedIndex = if (selectedCountryStateRef.value.isNotEmpty()) {
            countriesListRef.indexOf(selectedCountryStateRef.value)
        } else {
            // With nothing selected, the index of "United Kingdom" is used. indexOf gives -1 when
            // the looked-up name is not in the list.
            countriesListRef.indexOf("United Kingdom")
        }
        val selectedText = countryTextRef.value ?: ""
        semantics.contentDescription = "$heading $selectedIndex $selectedText  $errorText"
    }
}
