/*
 * Click handler for deleting a checklist: each invoke first reports a click event named
 * delete_checklist through the tracking function, then calls the delete callback with the
 * checklist ID and the Compose state's value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeleteChecklistClickAction implements Function0
{
    public final Function3 trackEvent;
    public final Function2 onDelete;
    public final String checklistId;
    public final MutableState state;
    
    public DeleteChecklistClickAction(final Function3 trackEvent, final Function2 onDelete, final String checklistId, final MutableState state) {
        this.trackEvent = trackEvent;
        this.onDelete = onDelete;
        this.checklistId = checklistId;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        this.trackEvent.invoke("click", "delete_checklist", null);
        // The state is read at click time rather than at construction, so the latest value is
        // passed.
        final Object value = this.state.getValue();
        this.onDelete.invoke(this.checklistId, value);
        return Unit.INSTANCE;
    }
}
