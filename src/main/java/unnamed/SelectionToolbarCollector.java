/*
 * Collects nullable Rect values from a flow: a non-null rect shows the text toolbar there through
 * the selection state, and null calls the state's e() instead.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionToolbarCollector<T> implements FlowCollector {
    public final TextFieldSelectionState selectionState;

    public SelectionToolbarCollector(TextFieldSelectionState textFieldSelectionState) {
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Rect rect = (Rect) obj;
        if (rect != null) {
            Object access$showTextToolbar = TextFieldSelectionState._access$showTextToolbar(this.selectionState, rect, continuation);
            // If showing the toolbar suspended, the suspension marker is returned so the coroutine
            // resumes later; otherwise emit finishes with Unit.
            if (access$showTextToolbar == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                return access$showTextToolbar;
            }
        } else {
            this.selectionState.e();
        }
        return Unit.INSTANCE;
    }
}
