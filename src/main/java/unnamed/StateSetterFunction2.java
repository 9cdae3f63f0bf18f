/*
 * Writes the Boolean it receives into the held state and returns Unit; every kind performs the
 * same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction2 implements Function1 {

    public final int kind;

    public final MutableState state;

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();

        Object result = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                this.state.setValue((Boolean) value);
                break;

            case 1:
                MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
                this.state.setValue((Boolean) value);
                break;

            default:
                this.state.setValue((Boolean) value);
                break;
        }
        return result;
    }

    public StateSetterFunction2(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }
}
