/*
 * Builds the accessibility description for a name field from the first-name label (or the
 * default), the field's current value and the trailing text. For example, "First name", a blank
 * value and "*" give "First name, empty *".
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.NameSection

class NameSemanticsUpdater(val nameSection: NameSection?, val defaultFirstNameLabel: String, val valueState: MutableState<String>, val trailingTextState: MutableState<Any?>): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val firstNameLabel = this.nameSection?.firstNameLabel ?: defaultFirstNameLabel
        val lastNameLabel = valueState.value.ifBlank { "empty" }
        receiver.contentDescription = "$firstNameLabel, ${lastNameLabel} ${trailingTextState.value}"
    }
}
