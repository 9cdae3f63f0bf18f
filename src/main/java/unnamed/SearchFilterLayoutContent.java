/*
 * Restart lambda for SearchFilterLayout. It keeps the filter model, the filter action, the nested
 * composable content, the option value and the changed flags from one call. When Compose invokes
 * it with a Composer, it calls SearchFilterLayout again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.model.SearchFilterModel;
import com.callarix.ui_smart_search.ui.compose.SearchFilterComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchFilterLayoutContent implements Function2 {
    public final SearchFilterModel filterModel;
    public final Function3 filterAction;
    public final Function2 composableContent;
    public final int option;
    /**
     * Flag bits from the first call, passed on when the call is replayed.
     */
    public final int changedFlags;

    public SearchFilterLayoutContent(SearchFilterModel searchFilterModel, Function3 filterAction, Function2 composableContent, int option, int changedFlags) {
        this.filterModel = searchFilterModel;
        this.filterAction = filterAction;
        this.composableContent = composableContent;
        this.option = option;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR with 1 sets the force bit so that the layout recomposes instead of skipping; e.g.
        // flags 4 become 5 before updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchFilterComponentsKt.SearchFilterLayout(this.filterModel, this.filterAction, this.composableContent, this.option, composer, updateChangedFlags);
        // Unit satisfies Function2's object return type.
        return Unit.INSTANCE;
    }
}
