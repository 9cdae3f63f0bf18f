/*
 * Action that sets the captured MutableState to false and clears the split-or-group booking flag
 * on the fragment's web view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplitBookingResetAction implements Function0 {
    public final MutableState showState;
    public final MyJet2BookingsFragment fragment;

    public SplitBookingResetAction(MutableState mutableState, MyJet2BookingsFragment myJet2BookingsFragment) {
        this.showState = mutableState;
        this.fragment = myJet2BookingsFragment;
    }

    @Override
    public final Object invoke() {
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // The state write comes before the view model is touched, so it still takes effect if
        // getWebViewViewModel throws.
        this.showState.setValue(Boolean.FALSE);
        this.fragment.getWebViewViewModel().setIsSplitOrGroupBooking(false);
        return Unit.INSTANCE;
    }
}
