/*
 * Re-runs the LoadHomeScreen composable with the captured UI state and action callback when
 * invoked with a Composer. It forwards the stored changed flags with their lowest bit set through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadHomeScreenContent implements Function2 {
    public final HomeUiState state;
    public final Function1 onAction;
    public final int $$changed;

    public LoadHomeScreenContent(final HomeUiState homeUiState, final Function1 onAction, final int n) {
        this.state = homeUiState;
        this.onAction = onAction;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The state captured at construction is the one used, so a newer HomeUiState needs a new
        // instance of this class.
        HomeScreenKt.LoadHomeScreen(this.state, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
