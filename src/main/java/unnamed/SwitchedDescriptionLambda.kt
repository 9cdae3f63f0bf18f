/*
 * Semantics block that always sets the content description to desc. Type 1 also marks the node as
 * a button. Types 0 and all others differ only in the role.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SwitchedDescriptionLambda(
    val desc: String,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A receiver that is not a SemanticsPropertyReceiver throws ClassCastException here, for
        // every type.
        p1 as SemanticsPropertyReceiver

        return when (type) {
            0 -> {
                p1.contentDescription = desc
                Unit
            }
            1 -> {
                p1.contentDescription = desc
                p1.role = Role.Button
                Unit
            }

            else -> {
                p1.contentDescription = desc
                Unit
            }
        }
    }
}
