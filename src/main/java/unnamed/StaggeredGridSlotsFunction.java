/*
 * Computes the column slots of a vertical staggered grid from the density and incoming
 * constraints. The usable width is the maximum width minus start and end content padding. The
 * cells policy splits that width into column widths, and the horizontal arrangement places them to
 * produce column offsets.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class StaggeredGridSlotsFunction implements Function2 {
    public final PaddingValues $contentPadding;
    public final StaggeredGridCells $columns;
    public final Arrangement.Horizontal $horizontalArrangement;

    public StaggeredGridSlotsFunction(PaddingValues paddingValues, StaggeredGridCells staggeredGridCells, Arrangement.Horizontal horizontal) {
        this.$contentPadding = paddingValues;
        this.$columns = staggeredGridCells;
        this.$horizontalArrangement = horizontal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return calculateSlots((Density) obj, ((Constraints) obj2).unbox_impl());
    }

    @NotNull
    public final LazyStaggeredGridSlots calculateSlots(@NotNull Density $receiver, long constraints) {
        // A width without an upper bound cannot be split into columns, so it is rejected.
        if (Constraints.getMaxWidth_impl(constraints) == Integer.MAX_VALUE) {
            InlineClassHelperKt.throwIllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.");
        }
        // Padding and arrangement are always resolved left-to-right here, whatever the actual
        // layout direction.
        LayoutDirection staggeredGridLayoutDirection = LayoutDirection.Ltr;
        float horizontalPadding = Dp.constructor_impl(PaddingKt.calculateStartPadding(this.$contentPadding, staggeredGridLayoutDirection) + PaddingKt.calculateEndPadding(this.$contentPadding, staggeredGridLayoutDirection));
        // Example: with a max width of 1080 px and 16 dp of padding on each side at density 2.625,
        // the 32 dp round to 84 px, leaving 996 px for columns and gaps.
        int constrainedSlotSize = Constraints.getMaxWidth_impl(constraints) - $receiver.roundToPx_0680j_4(horizontalPadding);
        int gapSize = $receiver.roundToPx_0680j_4(this.$horizontalArrangement.getSpacing_D9Ej5fM());
        // Column sizes come from the cells policy given the gap; arrange then fills positions in
        // place into an array of the same length.
        int[] slotsSizes = this.$columns.calculateCrossAxisCellSizes($receiver, constrainedSlotSize, gapSize);
        int[] slotsPositions = new int[slotsSizes.length];
        this.$horizontalArrangement.arrange($receiver, constrainedSlotSize, slotsSizes, staggeredGridLayoutDirection, slotsPositions);
        return new LazyStaggeredGridSlots(slotsPositions, slotsSizes);
    }
}
