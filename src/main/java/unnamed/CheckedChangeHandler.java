/*
 * Reacts to a checked-state change in two steps. It first reports a "Click" through a
 * three-argument callback, then stores the new checked value in Compose state so the UI
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CheckedChangeHandler implements Function1 {
    public final Function3 $onClickAction;
    public final int $clickCount;
    public final MutableState $checkedState;

    public CheckedChangeHandler(int clickCount, Function3 onClickAction, MutableState mutableState) {
        this.$clickCount = clickCount;
        this.$onClickAction = onClickAction;
        this.$checkedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing here throws if the incoming value is null.
        checked.booleanValue();
        // The second callback argument is false below 100 clicks and true from 100 on; the third
        // argument is true in both branches.
        if (this.$clickCount < 100) {
            this.$onClickAction.invoke("Click", Boolean.FALSE, Boolean.TRUE);
        } else {
            this.$onClickAction.invoke("Click", Boolean.TRUE, Boolean.TRUE);
        }
        this.$checkedState.setValue(checked);
        return Unit.INSTANCE;
    }
}
