/*
 * Semantics block that sets the content description to the label and value joined by one space,
 * e.g. "Seats" and "3" give "Seats 3".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics5(
    private val label: String,
    private val value: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "$label $value"
    }
}
