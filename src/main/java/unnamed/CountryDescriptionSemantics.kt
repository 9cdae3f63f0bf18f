/*
 * Sets the accessibility description of a country-of-issue field from its label, the chosen
 * country's position in the list, the current value and a suffix.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class CountryDescriptionSemantics(
    val travelDocument: TravelDocumentSection?,
    val fallbackLabel: String,
    val countryState: MutableState<String>,
    val countries: ArrayList<String>,
    val countryValue: MutableState<String?>,
    val suffix: String
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val semantics = p1 as SemanticsPropertyReceiver
        val label = travelDocument?.countryOfIssueLabel ?: fallbackLabel
        // With no country chosen, the position of "United Kingdom" is used instead. indexOf gives
        // -1 for a name that is not in the list, so a missing country puts -1 into the
        // description.
        val index = if (countryState.value.isNotEmpty()) {
            countries.indexOf(countryState.value)
        } else {
            countries.indexOf("United Kingdom")
        }
        val value = countryValue.value ?: ""
        semantics.contentDescription = "$label $index $value  $suffix"
        return Unit
    }
}
