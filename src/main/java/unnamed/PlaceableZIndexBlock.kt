/*
 * A placement block that places the placeable at the parent's origin (0, 0) with the given
 * z-index, which orders drawing among siblings.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableZIndexBlock(
    private val placeable: Placeable,
    private val zIndex: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            placeable.place(
                0,
                0,
                zIndex
            )
        }
    }
}
