/*
 * Sets a travel document number's content description by joining its label, the entered number and
 * the issuer with single spaces, skipping blank parts.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentDescriber(
    val travelDocument: TravelDocumentSection?,
    val fallback: String,
    val numberState: MutableState<String>,
    val issuerState: MutableState<String?>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val label = travelDocument?.travelDocNumberLabel ?: fallback
        // An empty number becomes null and drops out, and a blank issuer is removed by the filter;
        // for example, a label with an empty number and a null issuer yields just the label.
        val number = numberState.value.takeIf { it.isNotEmpty() }
        val issuer = issuerState.value.orEmpty()
        val contentDescription = listOfNotNull(label, number, issuer)
            .filter { !it.isBlank() }
            .joinToString(separator = " ")
        semantics.contentDescription = contentDescription
    }
}
