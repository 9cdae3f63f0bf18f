/*
 * Function1 that writes its argument into a captured MutableState, casting it to Boolean for kind
 * 0 and to String otherwise, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableStateSetter implements Function1 {
    // 0 stores a Boolean, anything else a String.
    public final int kind;
    public final MutableState $value$delegate;

    public MutableStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.$value$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Boolean value = (Boolean) o;
                    // Unboxing makes a null argument throw NullPointerException before the state
                    // changes.
                    value.booleanValue();
                    MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
                    this.$value$delegate.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                // A non-String argument throws ClassCastException; null passes the cast and is
                // stored.
                this.$value$delegate.setValue((String) o);
                return Unit.INSTANCE;
        }
    }
}
