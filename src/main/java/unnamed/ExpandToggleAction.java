/*
 * Toggle action for a section: it flips the Boolean in the MutableState, then reports the new
 * state through onEvent. The label joins uiName, an underscore and the section title via
 * TextJoiner.join.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandToggleAction implements Function0 {
    public final Function2 $onEvent;
    public final MutableState $this_run;
    public final String $uiName;
    public final Item section;

    public ExpandToggleAction(Function2 onEvent, String uiName, Item item, MutableState mutableState) {
        this.$onEvent = onEvent;
        this.$uiName = uiName;
        this.section = item;
        this.$this_run = mutableState;
    }

    @Override
    public final Object invoke() {
        // Flipping comes first, so the event below reads the new value: true sends expand_click
        // and false sends collapse_click. The state must hold a non-null Boolean, or unboxing
        // throws.
        this.$this_run.setValue(Boolean.valueOf(!((Boolean) this.$this_run.getValue()).booleanValue()));
        String title = this.section.getTitle();
        String label = TextJoiner.join(this.$uiName, "_", title);
        this.$onEvent.invoke(label, ((Boolean) this.$this_run.getValue()).booleanValue() ? "expand_click" : "collapse_click");
        return Unit.INSTANCE;
    }
}
