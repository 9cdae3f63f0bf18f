/*
 * Sets an accessibility content description on a semantics node, and mode 0 also gives it the
 * Button role.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsDescriptionLambda(
    val description: String,
    val mode: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every mode other than 0 sets only the description and leaves the role unset.
        if (mode == 0) {
            receiver.contentDescription = description
            receiver.role = Role.Button
        } else {
            receiver.contentDescription = description
        }
    }
}
