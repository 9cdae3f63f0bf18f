/*
 * Restart lambda for the RecentSearchView composable: when Compose restarts the recompose scope,
 * it calls the composable again with the captured click callback and field model, taking the
 * Composer from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.model.FCPFieldModel;

import com.callarix.ui_smart_search.ui.compose_screen.FCPComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentSearchViewComposable implements Function2 {
    public final FCPFieldModel fieldModel;
    public final int changed;
    public final Function0 onClick;

    public RecentSearchViewComposable(Function0 onClick, FCPFieldModel fCPFieldModel, int changed) {
        this.onClick = onClick;
        this.fieldModel = fCPFieldModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags, the
        // pattern Compose uses in restart lambdas, so this call is marked as a forced
        // recomposition.
        FCPComposeUIKt.RecentSearchView(this.onClick, this.fieldModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
