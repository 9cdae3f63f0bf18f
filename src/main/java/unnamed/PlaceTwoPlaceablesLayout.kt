/*
 * Places the first placeable at the origin and the second secondOffsetX pixels to the side on the
 * same row. placeRelative mirrors both positions in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceTwoPlaceablesLayout(
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val secondOffsetX: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            firstPlaceable.placeRelative(0, 0)
            secondPlaceable.placeRelative(secondOffsetX, 0)
        }
    }
}
