/*
 * Placement step for a row layout. Each measured child goes at its precomputed x from positions
 * and at a vertical offset inside the row height. A child's own cross-axis alignment takes
 * priority. Without one, the offset comes from rowMeasurePolicy.b applied to the free vertical
 * space.
 */
package unnamed

import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class RowPlacementBlock(
    private val placeables: Array<Placeable?>,
    private val rowMeasurePolicy: RowMeasurePolicy,
    private val height: Int,
    private val spacing: Int,
    private val positions: IntArray
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Every entry must be non-null, and positions must hold at least as many entries as
        // placeables.
        placeables.forEachIndexed { index, placeable ->
            placeable!!
            // For example, with height 100 and a child 40 tall, both branches receive 60 px of
            // free space to distribute.
            val crossAxisAlignment = placeable.rowColumnParentData?.crossAxisAlignment
            val position =
                crossAxisAlignment?.align(
                    height - placeable.height,
                    LayoutDirection.Ltr,
                    placeable,
                    spacing
                ) ?: rowMeasurePolicy.b.align(
                    size = 0,
                    space = height - placeable.height
                )
            with(scope) { placeable.place(positions[index], position) }
        }
    }
}
