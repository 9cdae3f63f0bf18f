/*
 * Lazy message supplier that returns the fixed text "Adapter is not set!" each time it is invoked.
 */
package unnamed;

import com.urbanairship.messagecenter.ui.widget.EditableRecyclerView;

import kotlin.jvm.functions.Function0;

public final class EmptyAdapterMessage implements Function0 {
    @Override
    public final Object invoke() {
        int i = EditableRecyclerView.Q0;
        return "Adapter is not set!";
    }
}
