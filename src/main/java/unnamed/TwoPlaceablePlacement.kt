/*
 * Places two already-measured children inside a layout's placement block and adds the same yOffset
 * to both y positions, so they move together vertically; placeRelative mirrors x positions in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class TwoPlaceablePlacement(
    private val firstFactor: Float,
    private val firstPlaceable: Placeable,
    private val firstX: Int,
    private val firstY: Int,
    private val yOffset: Int,
    private val secondPlaceable: Placeable,
    private val secondX: Int,
    private val secondY: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The first placeable is only placed while its factor is non-zero
            if (firstFactor != 0f) {
                firstPlaceable.placeRelative(firstX, firstY + yOffset)
            }
            // The second placeable is placed on every call, whatever the factor; for example,
            // secondY 12 with yOffset 4 lands at y 16.
            secondPlaceable.placeRelative(secondX, secondY + yOffset)
        }
    }
}
