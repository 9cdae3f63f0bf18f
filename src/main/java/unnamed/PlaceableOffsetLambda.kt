/*
 * A placement block that puts one placeable at a fixed offset in its own graphics layer.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableOffsetLambda(private val x: Int, private val y: Int, private val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Relative placement mirrors x in right-to-left layouts.
            placeable.placeRelativeWithLayer(x, y)
        }
    }
}
