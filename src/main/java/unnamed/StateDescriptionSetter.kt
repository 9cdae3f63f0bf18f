/*
 * A semantics block that sets the accessibility state description to "Selected" or "Unselected",
 * based on the flag given at construction.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class StateDescriptionSetter(private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.stateDescription = if (selected) "Selected" else "Unselected"
    }
}
