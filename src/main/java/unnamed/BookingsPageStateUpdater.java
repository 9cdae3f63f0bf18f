/*
 * Callback that takes an Integer and stores it in the captured Compose MutableState, so
 * composables reading that state recompose with the new value; it returns Unit and has no other
 * output.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookingsPageStateUpdater implements Function1 {
    public final MutableState state;

    public BookingsPageStateUpdater(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        value.intValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
