/*
 * Placement step for a lazy grid. Given the placement scope, it places each item of the first list
 * and then each item of the second, passing the reverse-layout flag to every place call.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridItemsPlacer implements Function1 {
    public final ArrayList $firstItems;
    public final boolean $reverseLayout;
    public final List $secondItems;

    public GridItemsPlacer(ArrayList firstItems, List secondItems, boolean reverseLayout) {
        this.$firstItems = firstItems;
        this.$secondItems = secondItems;
        this.$reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Items are placed in list order, first list before second. Every element must be a
        // LazyGridMeasuredItem, or the cast throws ClassCastException.
        List list = this.$firstItems;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ((LazyGridMeasuredItem) list.get(index)).place(placementScope, this.$reverseLayout);
        }
        int size2 = this.$secondItems.size();
        for (int index = 0; index < size2; index++) {
            ((LazyGridMeasuredItem) this.$secondItems.get(index)).place(placementScope, this.$reverseLayout);
        }
        return Unit.INSTANCE;
    }
}
