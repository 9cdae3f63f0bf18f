/*
 * Function1 that writes a Boolean argument into a captured MutableState, so a plain callback can
 * update Compose state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing fails on null or on a non-Boolean argument, so only Boolean values get through.
        boolean value = ((Boolean) obj).booleanValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // Setting the value notifies readers of the state.
        this.state.setValue(Boolean.valueOf(value));
        return Unit.INSTANCE;
    }
}
