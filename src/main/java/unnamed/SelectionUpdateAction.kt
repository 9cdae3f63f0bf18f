/*
 * Wraps a call to TextFieldSelectionState.b as a no-argument action, passing it the selection
 * state and the two offset refs.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

class SelectionUpdateAction(
    val selectionState: TextFieldSelectionState,
    val startOffsetRef: Ref.LongRef,
    val endOffsetRef: Ref.LongRef
) : () -> Unit {
    override fun invoke(){
        TextFieldSelectionState.b(this.selectionState, startOffsetRef, this.endOffsetRef)
    }
}
