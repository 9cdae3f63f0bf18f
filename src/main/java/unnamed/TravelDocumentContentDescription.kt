/*
 * Builds the accessibility description for a travel document field. It joins, with single spaces,
 * the section's document number label (or the fallback), the entered number, the detail text and
 * the suffix.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentContentDescription(val section: TravelDocumentSection?, val fallbackLabel: String?, val numberState: MutableState<String>, val detailState: MutableState<String?>, val suffix: String?) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // An empty number becomes null and a null detail becomes "", and blank parts are then
        // dropped. For example, label "Passport", number "", detail null and suffix "required"
        // give "Passport required".
        semantics.contentDescription = listOfNotNull(
            section?.travelDocNumberLabel ?: fallbackLabel,
            if (numberState.value.length > 0) numberState.value else null,
            detailState.value ?: "",
            suffix
        ).filter { !it.isBlank() }.joinToString(" ")
    }
}
