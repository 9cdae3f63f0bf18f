/*
 * SelectionAdjustment that passes the selection layout, together with the value
 * SelectionAdjustment$Companion$b.a, to the library's adjustToBoundaries helper and returns the
 * Selection it produces. The class holds no fields, so one instance can serve any number of calls.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustment$Companion$b;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class WordBoundaryAdjustment implements SelectionAdjustment {
    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public Selection adjust(SelectionLayout selectionLayout) {
        SelectionAdjustment.Companion companion = SelectionAdjustment.Companion.a;
        return SelectionAdjustmentKt._access$adjustToBoundaries(selectionLayout, SelectionAdjustment$Companion$b.a);
    }
}
