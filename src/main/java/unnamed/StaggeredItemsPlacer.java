/*
 * Placement callback for a lazy staggered grid: given a PlacementScope, it places every measured
 * item from the captured list, in list order, using the shared measure context and the scope's
 * current lookahead state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaggeredItemsPlacer implements Function1 {
    public final ArrayList items;
    public final LazyStaggeredGridMeasureContext context;
    public final LazyLayoutMeasureScope measureScope;

    public StaggeredItemsPlacer(ArrayList arrayList, LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.items = arrayList;
        this.context = lazyStaggeredGridMeasureContext;
        this.measureScope = lazyLayoutMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // size is read once before the loop, so the item count is fixed for this pass; an empty
        // list places nothing and still returns Unit.
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            LazyStaggeredGridMeasuredItem lazyStaggeredGridMeasuredItem = (LazyStaggeredGridMeasuredItem) this.items.get(i);
            // isLookingAhead is read again for each item rather than once per pass.
            lazyStaggeredGridMeasuredItem.place(placementScope, this.context, this.measureScope.isLookingAhead());
        }
        return Unit.INSTANCE;
    }
}
