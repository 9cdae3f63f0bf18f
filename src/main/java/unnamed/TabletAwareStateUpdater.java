package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a boolean value: when the view model reports a tablet, forwards it
 * to the outer callback, otherwise stores it in the local state.
 */
public final class TabletAwareStateUpdater implements Function1 {
    public final MyJet2AccountViewModel viewModel;
    public final Function1 onTabletChanged;
    public final MutableState state;

    public TabletAwareStateUpdater(MyJet2AccountViewModel viewModel, Function1 onTabletChanged, MutableState state) {
        this.viewModel = viewModel;
        this.onTabletChanged = onTabletChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object newValue) {
        boolean b = ((Boolean) newValue).booleanValue();
        // isTablet is read on every call rather than at construction, so a change takes effect on
        // the next value.
        if (viewModel.isTablet()) {
            onTabletChanged.invoke(Boolean.valueOf(b));
        } else {
            // Otherwise only local state changes; the outer callback is not called.
            state.setValue(Boolean.valueOf(b));
        }
        return Unit.INSTANCE;
    }
}
