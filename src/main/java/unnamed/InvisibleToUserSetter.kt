/*
 * Hides a semantics node from accessibility services, such as screen readers.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

class InvisibleToUserSetter : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(r: SemanticsPropertyReceiver) {
        r.invisibleToUser()
    }
}
