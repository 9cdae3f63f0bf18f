/*
 * Captures a selection state and two shared long refs, and each call passes all three unchanged to
 * TextFieldSelectionState.b.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionUpdater(
    val selectionState: TextFieldSelectionState,
    val startRef: Ref.LongRef,
    val endRef: Ref.LongRef
) : Function0<Unit> {

    override fun invoke() {
        TextFieldSelectionState.b(selectionState, startRef, endRef)
    }
}
