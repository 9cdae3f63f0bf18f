/*
 * Placement block that puts the single placeable at offset (0, 0) in its parent.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablePlacer(val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    operator override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
