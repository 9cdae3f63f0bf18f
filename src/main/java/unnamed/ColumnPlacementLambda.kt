/*
 * Places each measured child of a column. The vertical position comes from positions at the
 * child's index. The horizontal position comes from the child's own cross-axis alignment, or from
 * policy.b when the child has none. The positions array needs at least as many entries as
 * placeables.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class ColumnPlacementLambda(
    private val placeables: Array<Placeable>,
    private val policy: ColumnMeasurePolicy,
    private val crossAxisSize: Int,
    private val mainAxisSize: Int,
    private val measureScope: MeasureScope,
    private val positions: IntArray
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(`$this$layout`: Placeable.PlacementScope) {
        var index = 0
        for (placeable in placeables) {
            // i is the next index, and it is stored only after the current child is placed.
            val i = index + 1
            val alignment = placeable.rowColumnParentData?.crossAxisAlignment
            with(`$this$layout`) {
                // Alignment gets the free width crossAxisSize minus child width. For example, 200
                // minus 50 leaves 150 pixels for it to use.
                placeable.place(alignment?.align(
                    crossAxisSize - placeable.width,
                    measureScope.layoutDirection,
                    placeable,
                    mainAxisSize
                ) ?: policy.b.align(
                    0,
                    crossAxisSize - placeable.width,
                    measureScope.layoutDirection
                ), positions.get(index))
            }
            index = i
        }
    }
}
