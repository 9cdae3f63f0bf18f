/*
 * Supplies a semantics properties block that sets nothing, for use where clearAndSetSemantics
 * needs a lambda.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty properties block for clearAndSetSemantics.
 */
class ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
