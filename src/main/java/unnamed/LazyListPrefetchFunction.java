/*
 * Asks the list's prefetch strategy to prefetch nested content for one item index, with the
 * current snapshot's state reads hidden from observers during the call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListPrefetchFunction implements Function1 {

    public final LazyListState listState;
    public final int itemIndex;

    public LazyListPrefetchFunction(LazyListState listState, int itemIndex) {
        this.listState = listState;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        NestedPrefetchScope scope = (NestedPrefetchScope) obj;
        LazyListPrefetchStrategy prefetchStrategy = this.listState.a;
        Function1 observer = null;
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot snapshot = companion.getCurrentThreadSnapshot();
        if (snapshot != null) {
            // With no current snapshot the observer stays null, and that null is passed back at
            // restore.
            observer = snapshot.getReadObserver();
        }
        Snapshot newSnapshot = companion.makeCurrentNonObservable(snapshot);
        try {
            prefetchStrategy.onNestedPrefetch(scope, this.itemIndex);
        } finally {
            // Runs in finally so the previous snapshot and observer are restored even if
            // onNestedPrefetch throws.
            companion.restoreNonObservable(snapshot, newSnapshot, observer);
        }

        return Unit.INSTANCE;
    }
}
