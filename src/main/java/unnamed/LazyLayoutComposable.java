/*
 * Compose restart callback that captures the arguments of LazyLayout. When invoked with a
 * Composer, it calls LazyLayout again with the same content, modifier, prefetch state and item
 * content.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutComposable implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final LazyLayoutPrefetchState prefetchState;
    public final Function2 itemContent;
    /**
     * Change flags from the earlier call. Bit 0 is set before they are passed on through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as LazyLayout's final argument.
     */
    public final int defaults;

    public LazyLayoutComposable(Function0 content, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, Function2 itemContent, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.prefetchState = lazyLayoutPrefetchState;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // For example, saved flags of 2 reach LazyLayout as 3. The Integer argument is unboxed but
        // not passed on.
        LazyLayoutKt.LazyLayout(this.content, this.modifier, this.prefetchState, this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
