/*
 * Marks a Compose semantics node as invisible to the user, so accessibility services skip it.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

class InvisibleSemanticsApplier : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semantics: SemanticsPropertyReceiver,
    ) {
        semantics.invisibleToUser()
    }
}
