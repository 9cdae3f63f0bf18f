/*
 * Callback that copies a boolean into one Compose state and an int into an int state in a single
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the received boolean and int values into the given states.
 * */
public final class StateUpdater implements Function2 {

    public final MutableState booleanState;
    public final MutableIntState intState;

    public StateUpdater(MutableState mutableState, MutableIntState mutableIntState) {
        super();
        this.booleanState = mutableState;
        this.intState = mutableIntState;
    }

    public final Object invoke(Object object, Object object2) {
        // Both arguments are unboxed before either write, so a null or wrongly typed argument
        // throws without changing either state.
        boolean booleanValue = ((Boolean) object).booleanValue();
        int intValue = ((Integer) object2).intValue();
        this.booleanState.setValue(Boolean.valueOf(booleanValue));
        this.intState.setIntValue(intValue);
        return Unit.INSTANCE;
    }

}
