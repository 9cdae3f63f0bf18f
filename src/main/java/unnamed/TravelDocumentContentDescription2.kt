/*
 * Builds a spoken content description from the nationality label, the current value, the detail
 * and the suffix, joined by single spaces.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class TravelDocumentContentDescription2(
    private val section: TravelDocumentSection?,
    private val defaultNationalityLabel: String,
    private val valueState: MutableState<Any?>,
    private val detailState: MutableState<String?>,
    private val suffix: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null section and a null label both fall back to the default label.
        val label = section?.nationalityLabel ?: defaultNationalityLabel
        // A non-string value is turned into text by toString in the join, and an empty label or
        // suffix is dropped like a missing value.
        val value = valueState.value ?: ""
        val detail = detailState.value ?: ""
        // A null value or a null detail is left out with no extra space, e.g. "A 5 B".
        val description = listOf(label, value, detail, suffix)
            .filter { it.toString().isNotEmpty() }
            .joinToString(" ")
        // Both states are read on every invocation, so the description uses their values at that
        // moment.
        semantics.contentDescription = description
    }
}
