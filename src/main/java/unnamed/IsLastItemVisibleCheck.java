/*
 * Reports whether the last visible item of a lazy list is the list's final item.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IsLastItemVisibleCheck implements Function0 {
    public final LazyListState listState;

    public IsLastItemVisibleCheck(LazyListState lazyListState) {
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        LazyListItemInfo lazyListItemInfo = CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
        // The +1 and -1 cancel, so this tests index == total - 1: a last visible index of 9 out of
        // 10 items gives true, and no visible items with a total of 0 gives -1 == -1, also true.
        return Boolean.valueOf(((lazyListItemInfo != null ? lazyListItemInfo.getIndex() : -1) + 1) - 1 == this.listState.getLayoutInfo().getTotalItemsCount() - 1);
    }
}
