/*
 * Turns a Compose horizontal alignment into a function from available width and layout direction
 * to an x offset.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlignmentFunction implements Function2 {
    public final Alignment.Horizontal horizontalAlignment;

    public HorizontalAlignmentFunction(Alignment.Horizontal horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int availableSpace = (Integer) p1;
        LayoutDirection layoutDirection = (LayoutDirection) p2;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Aligning a zero-width item places a point inside the space; with CenterHorizontally and
        // a width of 100, the result is 50.
        return horizontalAlignment.align(0, availableSpace, layoutDirection);
    }
}
