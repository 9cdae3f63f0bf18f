package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block for clearAndSetSemantics, hiding the node's own semantics. */
class ClearSemanticsAction : Function1<SemanticsPropertyReceiver, kotlin.Unit> {
    /**
     * Sets no properties, so accessibility services get nothing from this node.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
        return Unit
    }
}
