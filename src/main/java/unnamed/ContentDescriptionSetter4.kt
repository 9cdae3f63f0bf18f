/*
 * Sets a node's content description to the label and the detail joined by one space, so "Seat" and
 * "12A" give "Seat 12A".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter4(
    @JvmField val label: String,
    @JvmField val accessibilityDetail: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label + " " + accessibilityDetail
    }
}
