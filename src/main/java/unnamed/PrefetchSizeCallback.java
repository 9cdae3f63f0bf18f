/*
 * Prefetch callback that totals the main-axis size of every placeable prefetched for one list item
 * and reports that total with the item's index.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefetchSizeCallback implements Function1 {
    public final Function1 onPrefetched;
    public final LazyListMeasureResult measureResult;
    public final int index;

    public PrefetchSizeCallback(Function1 onPrefetched, int index, LazyListMeasureResult measureResult) {
        this.onPrefetched = onPrefetched;
        this.index = index;
        this.measureResult = measureResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyLayoutPrefetchState.PrefetchResultScope scope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
        // With no listener, the sizes are not summed at all.
        if (this.onPrefetched != null) {
            int placeablesCount = scope.getPlaceablesCount();
            int i = 0;
            // For example, two vertical placeables sized 100x40 and 100x60 sum to 100.
            for (int i2 = 0; i2 < placeablesCount; i2++) {
                // Sums the main-axis size: height (low 32 bits) when vertical, width (high 32 bits) otherwise
                i += (int) (this.measureResult.getOrientation() == Orientation.Vertical ? scope.getSize_YEO4UFw(i2) & 4294967295L : scope.getSize_YEO4UFw(i2) >> 32);
            }
            // Sends one result per callback, holding the index and the total.
            this.onPrefetched.invoke(new LazyListPrefetchResultScopeImpl(this.index, i));
        }
        return Unit.INSTANCE;
    }
}
