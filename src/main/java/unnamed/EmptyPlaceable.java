/*
 * Placeable with a fixed measured size that reports no alignment values and does nothing when
 * placed.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPlaceable extends Placeable {
    /**
     * Example: width 3 and height 5 pack to 0x0000000300000005. Masking the height with
     * 4294967295L keeps a negative height's sign bits out of the width half.
     */
    public EmptyPlaceable(int i, int i2) {
        // Packs width into the high and height into the low 32 bits
        setMeasuredSize_ozmzZPI(IntSize.constructor_impl((i2 & 4294967295L) | ((long) i << 32)));
    }

    @Override
    public final int get(@NotNull AlignmentLine alignmentLine) {
        // Integer.MIN_VALUE is Compose's unspecified alignment value, and it is returned for
        // whichever line is asked.
        return Integer.MIN_VALUE;
    }

    @Override // androidx.compose.ui.layout.Placeable
    public final void placeAt_f8xVGno_2(long j, float f, @Nullable Function1<? super GraphicsLayerScope, Unit> function1) {
    }
}
