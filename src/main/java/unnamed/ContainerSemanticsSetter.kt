package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer

class ContainerSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {

	/**
	 * Marks the node as a semantics container.
	 *
	 * @param receiver The semantic properties receiver.
	 */
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		// Groups this node's children together for accessibility traversal.
		receiver.isContainer = true
	}
}
