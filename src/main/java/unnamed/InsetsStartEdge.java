/*
 * A Compose Function3 that returns the window inset, in pixels, on the end side of the layout: the
 * left inset under right-to-left direction, the right inset otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class InsetsStartEdge implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        WindowInsets windowInsets = (WindowInsets) p0;
        LayoutDirection layoutDirection = (LayoutDirection) p1;
        Density density = (Density) p2;
        return layoutDirection == LayoutDirection.Rtl ? windowInsets.getLeft(density, layoutDirection)
                : windowInsets.getRight(density, layoutDirection);
    }
}
