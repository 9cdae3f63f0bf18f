/*
 * Recomposition restart lambda for one pager page: when its scope is re-run, it composes the
 * provider's item again at the captured index and key.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerItemContent implements Function2 {
    public final PagerLazyLayoutItemProvider itemProvider;
    public final int index;
    public final Object key;
    public final int changedFlags;
    public PagerItemContent(PagerLazyLayoutItemProvider itemProvider, int index, Object key, int changedFlags) {
        this.itemProvider = itemProvider;
        this.index = index;
        this.key = key;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // Bit 0 of the flags forces the restarted item to run rather than skip on unchanged
        // arguments.
        this.itemProvider.Item(this.index, this.key, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
