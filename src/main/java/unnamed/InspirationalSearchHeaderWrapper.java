/*
 * Restart lambda for the search header composable. It keeps every argument of the original call,
 * and when Compose invokes it with a Composer it calls InspirationalSearchHeader again with the
 * same values. The stored changed mask is ORed with 1 and passed through updateChangedFlags first.
 * The Int argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchHeaderKt;
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InspirationalSearchHeaderWrapper implements Function2 {
    public final int $$changed;
    public final Function1 $onSearch;
    public final Function0 $onBack;
    public final Function0 $onClear;
    public final State $state;
    public final InspirationalSearchViewModel $viewModel;

    /**
     * The constructor takes changed last; the other values reach the header in the order onSearch,
     * state, onBack, onClear, viewModel.
     */
    public InspirationalSearchHeaderWrapper(Function1 onSearch, State state, Function0 onBack, Function0 onClear, InspirationalSearchViewModel inspirationalSearchViewModel, int changed) {
        this.$onSearch = onSearch;
        this.$state = state;
        this.$onBack = onBack;
        this.$onClear = onClear;
        this.$viewModel = inspirationalSearchViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ((Integer) obj2).intValue();
        // state is passed as the State holder, not as its current value, so the header reads the
        // latest value itself.
        InspirationalSearchHeaderKt.InspirationalSearchHeader(this.$onSearch, this.$state, this.$onBack, this.$onClear, this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
