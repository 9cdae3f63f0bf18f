/*
 * Placement callback that puts a placeable at the origin; a higher zIndex draws it above its
 * siblings.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablePlacementLambda(
    private val placeable: Placeable,
    private val zIndex: Float,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeable.place(0, 0, zIndex = zIndex)
        }
    }
}
