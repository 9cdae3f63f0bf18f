/*
 * Keeps a search filter group and two content lambdas, and repeats the
 * SearchFilterComponentsKt.CheckBoxGroupLayout call with them each time invoke receives a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.model.SearchFilterGroup;
import com.callarix.ui_smart_search.ui.compose.SearchFilterComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckBoxGroupContent implements Function2 {
    public final SearchFilterGroup filterGroup;
    /**
     * The lambda is handed to the layout unchanged; this class never calls it.
     */
    public final Function3 itemContent;
    public final Function2 labelContent;
    public final int changed;

    public CheckBoxGroupContent(SearchFilterGroup filterGroup,
                                Function3 itemContent,
                                Function2 labelContent,
                                int changed) {
        this.filterGroup = filterGroup;
        this.itemContent = itemContent;
        this.labelContent = labelContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Only the captured mask is used; the integer passed to invoke has no effect on what is
        // forwarded.
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // Argument order must match the target: group, item lambda, label lambda, Composer,
        // adjusted mask.
        SearchFilterComponentsKt.CheckBoxGroupLayout(this.filterGroup, this.itemContent, this.labelContent, $composer, $dirty);

        return Unit.INSTANCE;
    }
}
