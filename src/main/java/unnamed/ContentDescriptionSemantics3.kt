/*
 * Semantics block that sets one spoken description: the label and role, joined by a space, plus
 * the detail text only while the expanded state is true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics3 constructor(
    val label: String,
    val role: String,
    val isExpanded: MutableState<Boolean>,
    val detail: MutableState<String>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = buildString {
            append(label)
            append(" ")
            append(role)

            // Reads both states on each run, so the same instance gives, for example, "Menu
            // button" when collapsed and "Menu button Open" when expanded.
            if (isExpanded.value) {
                append(" ")
                append(detail.value)
            }
        }
    }
}
