/*
 * Callback that writes each string it receives into the captured Compose state and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookingsTextSetter implements Function1 {
public final MutableState state;

public BookingsTextSetter(MutableState state) {
    this.state = state;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    // The cast throws ClassCastException for a non-String argument, so the state is left
    // unchanged.
    String it = (String) obj;
    MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
    this.state.setValue(it);
    return Unit.INSTANCE;
}
}
