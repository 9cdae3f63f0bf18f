/*
 * Builds the spoken description for the last name field as "label, value suffix", taking the label
 * from the name section or using the default when the section or its label is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.NameSection

class LastNameDescription(
    val nameSection: NameSection?,
    val defaultLabel: String,
    val textState: MutableState<String>,
    val suffixState: MutableState<*>,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val lastNameLabel = nameSection?.lastNameLabel ?: defaultLabel
        val value: CharSequence = textState.value
        // A blank name is announced as "empty"
        val spokenValue: CharSequence = if (value.isBlank()) "empty" else value
        val suffix = suffixState.value
        // For example, label "Surname", blank text and suffix "required" give "Surname, empty
        // required".
        receiver.contentDescription = "$lastNameLabel, $spokenValue $suffix"
    }
}
