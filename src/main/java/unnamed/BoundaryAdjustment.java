/*
 * Selection adjustment that delegates to the shared boundary-adjusting helper, passing it the
 * layout and a function object taken from the companion. It holds no state, so one instance can be
 * reused for any layout.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustment$Companion$a;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class BoundaryAdjustment implements SelectionAdjustment {
    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        SelectionAdjustment.Companion companion = SelectionAdjustment.Companion.a;
        // The returned Selection is whatever the helper computes, with no checks added here.
        return SelectionAdjustmentKt._access$adjustToBoundaries(selectionLayout, SelectionAdjustment$Companion$a.a);
    }
}
