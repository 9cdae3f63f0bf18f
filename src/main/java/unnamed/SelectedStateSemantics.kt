/*
 * Sets a content description that adds the selection state to a label.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SelectedStateSemantics(
    private val selected: Boolean,
    private val label: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The label "Option" gives "Option selected" or "Option not selected".
        receiver.contentDescription = label.plus(
            if (selected) {
                " selected"
            } else " not selected"
        )
    }
}
