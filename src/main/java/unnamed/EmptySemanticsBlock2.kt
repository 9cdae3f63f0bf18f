/*
 * A semantics block that leaves the receiver unchanged, shared through a single instance.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class EmptySemanticsBlock2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
    companion object { val NO_OP = EmptySemanticsBlock2() }
}
