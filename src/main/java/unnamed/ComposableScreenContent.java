/*
 * Restart lambda shared by two composables, with $id choosing which one is called again with the
 * captured state, action callback and changed flags. Id 0 redraws HomeScreen from a HomeUiState;
 * every other id treats the captured object as a MyJet2SecurityFragment and calls its
 * SecurityPageUI.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    public final int $id;
    public final Object my$uiState;
    public final Function1 $onAction;
    public final int my$$changed;

    /**
     * Argument order differs from field order: token becomes the state or fragment, flags the
     * changed bits and id the branch selector.
     */
    public ComposableScreenContent(Object token, Function1 onAction, int flags, int id) {
        this.$id = id;
        this.my$uiState = token;
        this.$onAction = onAction;
        this.my$$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch ($id) {
            case 0:
                ((Integer) p2).intValue();
                // ORing in 1 before updateChangedFlags is the usual Compose restart pattern for
                // re-invoking a composable; e.g. saved flags 6 become 7 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.my$$changed | 1);
                HomeScreenKt.HomeScreen((HomeUiState) this.my$uiState, this.$onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // Same flag update as branch 0; the cast throws ClassCastException if a non-zero
                // id was paired with anything other than the fragment.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.my$$changed | 1);
                ((MyJet2SecurityFragment) this.my$uiState).SecurityPageUI(this.$onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
