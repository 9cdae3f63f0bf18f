/*
 * Places two placeables in one layout pass, each shifted down by placmentIndex. placeableA is
 * placed only when placeGroup is nonzero; placeableB is always placed.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablesPlacer(
    private val placeGroup: Float,
    private val placeableA: Placeable,
    private val offsetXA: Int,
    private val offsetYA: Int,
    private val placmentIndex: Int,
    private val placeableB: Placeable,
    private val offsetXB: Int,
    private val offsetYB: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Example: with placeGroup 0 and placmentIndex 4, only placeableB is placed, at
            // (offsetXB, offsetYB + 4). placeRelative mirrors x in right-to-left layouts.
            if (placeGroup != 0.0f) {
                placeableA.placeRelative(offsetXA, offsetYA + placmentIndex)
            }
            placeableB.placeRelative(offsetXB, offsetYB + placmentIndex)
        }
    }
}
