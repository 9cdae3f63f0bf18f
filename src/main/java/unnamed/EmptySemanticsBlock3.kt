/*
 * A semantics block that sets no properties, so invoking it does nothing.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsBlock3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
