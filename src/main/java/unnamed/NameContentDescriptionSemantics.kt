/*
 * Builds the accessibility description from a name label, the current last-name state and a detail
 * state, reading both states again on every invoke.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.NameSection

class NameContentDescriptionSemantics(
    private val nameSection: NameSection?,
    private val fallbackFirstName: String,
    private val lastNameState: MutableState<CharSequence>,
    private val detailState: MutableState<Any>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Falls back to fallbackFirstName when nameSection or its firstNameLabel is null.
        val label = nameSection?.firstNameLabel ?: fallbackFirstName
        // A blank last name is read out as "empty"; for example, a label of Name, a blank last
        // name and detail X give "Name, empty X".
        val lastName = if (lastNameState.value.isBlank()) "empty" else lastNameState.value
        receiver.contentDescription = "$label, $lastName ${detailState.value}"
    }
}
