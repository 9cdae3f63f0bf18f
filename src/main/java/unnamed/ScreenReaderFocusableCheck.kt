/*
 * Predicate that asks whether a semantics node can take screen-reader focus, passing the stored
 * Resources to the check.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.platform.isScreenReaderFocusable
import androidx.compose.ui.semantics.SemanticsNode

class ScreenReaderFocusableCheck(
    @JvmField val resources: Resources
) : (SemanticsNode) -> Boolean {
    override fun invoke(node: SemanticsNode): Boolean {
        return node.isScreenReaderFocusable(resources)
    }
}
