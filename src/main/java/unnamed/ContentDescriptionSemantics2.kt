/*
 * Builds an accessibility description from a label, the current input text and a second state
 * value, read fresh from both states on every call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.NameSection

class ContentDescriptionSemantics2(val nameSection: NameSection?, val fallbackLabel: String, val inputState: MutableState<CharSequence>, val valueState: MutableState<Any?>) : Function1<SemanticsPropertyReceiver, Unit> {
    operator override fun invoke(receiver: SemanticsPropertyReceiver) {
        val label = nameSection?.lastNameLabel ?: fallbackLabel
        val input = inputState.value
        // The label falls back when the section or its lastNameLabel is null. For example, label
        // "Surname", input "  " and a null value give "Surname, empty null".
        receiver.contentDescription = label + ", " + (if (input.isBlank()) "empty" else input) + " " + valueState.value
    }
}
