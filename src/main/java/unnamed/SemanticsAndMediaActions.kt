/*
 * Groups four actions chosen by selector: 0 marks a semantics receiver as not focused, 1 pauses
 * media on a pager state, 2 hides the node from accessibility, and 3 moves a text-field cursor
 * right. Any other selector does nothing.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.invisibleToUser

import com.urbanairship.android.layout.environment.State

class SemanticsAndMediaActions(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // The receiver must be non-null: a null passes the nullable cast but then throws
                // at the !!.
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver?
                semanticsPropertyReceiver!!.focused = false
                Unit
            }

            1 -> {
                p1 as State.Pager
                // This is the only branch that does not return Unit; it returns the result of
                // copyWithMediaPaused(true) unchanged.
                p1.copyWithMediaPaused(true)
            }

            2 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver?
                semanticsPropertyReceiver!!.invisibleToUser()
                Unit
            }

            3 -> {
                p1 as TextFieldPreparedSelection
                p1.moveCursorRight()
                Unit
            }

            else -> Unit
        }
    }
}
