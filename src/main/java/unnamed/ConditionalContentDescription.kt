/*
 * Semantics block that sets the content description to one of two strings, chosen by the selected
 * flag fixed at construction.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ConditionalContentDescription(
    private val selected: Boolean,
    private val selectedDescription: String,
    private val unselectedDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (selected) {
            selectedDescription
        } else {
            unselectedDescription
        }
    }
}
