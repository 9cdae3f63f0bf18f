/*
 * Re-invokes the lazy layout pinnable item composable with the captured key, index, pinned item
 * list and content when Compose calls it; the incoming flags integer is read and ignored.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinnableItemContent implements Function2 {
    public final Object key;
    public final int index;
    public final LazyLayoutPinnedItemList pinnedItemList;
    public final Function2 content;
    public final int changed;

    public PinnableItemContent(Object key, int index, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2 content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItemList = lazyLayoutPinnedItemList;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed flags get their lowest bit set before being updated and passed on,
        // and the content lambda is forwarded as it is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
