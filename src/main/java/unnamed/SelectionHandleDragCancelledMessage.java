/*
 * Message supplier for a cancelled selection-handle drag. It reads the state's dragging handle at
 * invoke time and names the handle captured at construction, giving text such as draggingHandle:
 * SelectionStart definedOn: SelectionEnd.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleDragCancelledMessage implements Function0
{
    public final TextFieldSelectionState state;
    public final Handle handle;
    
    public SelectionHandleDragCancelledMessage(final TextFieldSelectionState state, final Handle handle) {
        this.state = state;
        this.handle = handle;
    }
    
    @Override
    public final Object invoke() {
        return "Selection Handle drag cancelled for draggingHandle: " + this.state.getDraggingHandle() + " definedOn: " + this.handle;
    }
}
