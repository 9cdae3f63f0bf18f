/*
 * Saves a LazyGridState as a two-item list of the first visible item index and that item's scroll
 * offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LazyGridStateSaver implements Function2 {
    @Override
    public final Object invoke(Object scope, Object state) {
        SaverScope saverScope = (SaverScope) scope;
        LazyGridState lazyGridState = (LazyGridState) state;
        // The order matters to whatever restores it; for example, index 12 with offset 40 is saved
        // as [12, 40].
        return CollectionsKt__CollectionsKt.listOf(Integer.valueOf(lazyGridState.getFirstVisibleItemIndex()), Integer.valueOf(lazyGridState.getFirstVisibleItemScrollOffset()));
    }
}
