/*
 * Semantics lambda that sets the state description to "Selected" or "Unselected" from the captured
 * flag, so that screen readers announce the selection state.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

internal class SelectedStateLambda(private val selected: Boolean) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).stateDescription = if (selected) {
            "Selected"
        } else {
            "Unselected"
        }
        return kotlin.Unit
    }
}
