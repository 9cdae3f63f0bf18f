/*
 * Two-argument function that stores a Boolean and an Int into two Compose states, writing the
 * Boolean first, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanIntStateUpdater implements Function2 {
    public final MutableState booleanState;
    public final MutableIntState intState;

    public BooleanIntStateUpdater(MutableState mutableState, MutableIntState mutableIntState) {
        this.booleanState = mutableState;
        this.intState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a Boolean and then an Integer; any other type throws
        // ClassCastException, and a null throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Integer) obj2).intValue();
        this.booleanState.setValue(Boolean.valueOf(booleanValue));
        this.intState.setIntValue(intValue);
        return Unit.INSTANCE;
    }
}
