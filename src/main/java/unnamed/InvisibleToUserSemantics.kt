/*
 * Marks the semantics node it is applied to as invisible to accessibility users. The argument must
 * be a SemanticsPropertyReceiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

class InvisibleToUserSemantics : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.invisibleToUser()
    }
}
