package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The kind is never read, so every instance behaves the same.
 */
class ClearSemanticsFunction(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // Every variant leaves the cleared semantics empty
    }
}
