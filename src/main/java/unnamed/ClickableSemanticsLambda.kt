/*
 * A semantics block that sets a content description and a click action. The action runs the given
 * callback and returns true to report the click as handled.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class ClickableSemanticsLambda(
    val contentDescription: String,
    val onClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val semantics = p1
        semantics.contentDescription = contentDescription
        semantics.onClick {
            onClick()
            true
        }
    }
}
