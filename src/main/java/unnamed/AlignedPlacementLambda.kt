/*
 * Places one child at a position chosen by the alignment line's type and by whether a cross-axis
 * offset is set; an instance is passed to a layout as its placement block.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class AlignedPlacementLambda(
    val crossAxisAlignmentLine: AlignmentLine?,
    val crossAxisOffset: Float,
    val startPosition: Int,
    val layoutWidth: Int,
    val crossAxisSize: Int,
    val placeable: Placeable,
    val crossAxisMax: Int,
) : (Placeable.PlacementScope) -> kotlin.Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val relativeToSelf =
            this.crossAxisAlignmentLine is HorizontalAlignmentLine
        // crossAxisOffset holds a raw Dp value
        val offset =
            Dp(this.crossAxisOffset)
        val hasOffset =
            offset != Dp.Unspecified
        // A horizontal line pins x to 0; a set offset uses startPosition, otherwise the child sits
        // at the far end, e.g. width 100, size 10, child 30 gives x 60.
        val x =
            if (relativeToSelf) 0 else if (hasOffset) this.startPosition else this.layoutWidth - this.crossAxisSize - this.placeable.width
        // y uses the same rule as x with the roles swapped, so exactly one axis is pinned to 0.
        val y =
            if (!relativeToSelf) 0 else if (hasOffset) this.startPosition else this.crossAxisMax - this.crossAxisSize - this.placeable.height
        with(placementScope) {
            placeable.placeRelative(x, y)
        }
    }
}
