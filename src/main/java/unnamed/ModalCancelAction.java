/*
 * Cancel handler for an add or edit item modal. It reports a click event through trackEvent,
 * choosing the modal name by isEdit, and then hides the modal by setting visibleState to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ModalCancelAction implements Function0 {
    public final boolean isEdit;
    public final Function5 trackEvent;
    public final MutableState visibleState;

    public ModalCancelAction(Function5 trackEvent, boolean isEdit, MutableState visibleState) {
        this.trackEvent = trackEvent;
        this.isEdit = isEdit;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: isEdit true sends ("click", "Cancel", "edit_item_modal", null, null); false
        // sends "add_item_modal" in the third slot.
        this.trackEvent.invoke("click", "Cancel", this.isEdit ? "edit_item_modal" : "add_item_modal", null, null);
        // Hiding happens only after tracking returns, so an exception from trackEvent leaves the
        // modal visible.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
