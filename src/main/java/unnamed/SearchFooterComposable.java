/*
 * Re-invokes the SearchFooter composable with the captured enabled flag, click handler and changed
 * flags when Compose calls it with a Composer; the integer argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose.DepartureSelectorComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchFooterComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DepartureSelectorComponentsKt.SearchFooter(this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes changed before onClick, while SearchFooter receives onClick right
     * after enabled.
     */
    public SearchFooterComposable(boolean enabled, int changed, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
