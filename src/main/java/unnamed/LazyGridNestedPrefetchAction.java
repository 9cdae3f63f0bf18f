/*
 * Runs the grid's prefetch strategy for one nested item with snapshot read observation switched
 * off.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridNestedPrefetchAction implements Function1
{
    public final LazyGridState state;
    public final int itemIndex;

    public LazyGridNestedPrefetchAction(LazyGridState state, int itemIndex)
    {
        this.state = state;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke(Object obj)
    {
        NestedPrefetchScope scope = (NestedPrefetchScope) obj;
        // The strategy comes from state.a, and the item index is the one captured at construction.
        LazyGridPrefetchStrategy strategy = this.state.a;
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot snapshot = companion.getCurrentThreadSnapshot();
        Function1 function1 = snapshot != null ? snapshot.getReadObserver() : null;
        // Switching to a non-observable snapshot stops the current observer from recording the
        // state reads that the strategy makes.
        Snapshot snapshot2 = companion.makeCurrentNonObservable(snapshot);
        try {
            strategy.onNestedPrefetch(scope, this.itemIndex);
        } finally {
            // Restored in finally so the original snapshot and read observer come back even if the
            // strategy throws.
            companion.restoreNonObservable(snapshot, snapshot2, function1);
        }
        return Unit.INSTANCE;
    }

}
