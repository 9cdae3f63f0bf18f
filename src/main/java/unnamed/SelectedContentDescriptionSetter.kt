/*
 * Semantics block that builds the content description from the prefix, the selection state and the
 * suffix, so "Seat", selected and "12A" give "Seat selected 12A".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SelectedContentDescriptionSetter(
    private val selected: Boolean,
    private val prefix: String,
    private val suffix: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // The state word carries its own surrounding spaces, so the prefix and suffix need none.
        `$this$semantics`.contentDescription =
            prefix + (if (selected) " selected " else " unselected ") + suffix
    }
}
