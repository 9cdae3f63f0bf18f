/*
 * Sets the container semantics flag on whatever semantics receiver it is invoked with.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer

object ContainerSemanticsSetter2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.isContainer = true
    }
}
