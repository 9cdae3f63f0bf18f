/*
 * Places one measured child inside a layout of known size. It lets placedSize turn the leftover
 * space and the layout direction into an offset.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

class PlaceChildLambda(
    private val placedSize: PlacementLayout,
    private val layoutWidth: Int,
    private val child: Placeable,
    private val layoutHeight: Int,
    private val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Offset is computed from the free space left around the child.
        val offset = placedSize.offsetFor(
            IntSize(
                layoutWidth - child.width,
                layoutHeight - child.height,
            ),
            measureScope.layoutDirection,
        )
        with(placementScope) {
            child.place(offset)
        }
    }
}
