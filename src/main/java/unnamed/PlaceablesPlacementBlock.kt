/*
 * Places four measured children at fixed offsets when invoked as a block inside a layout's
 * placement scope.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablesPlacementBlock(
    val placeable1: Placeable,
    val x1: Int,
    val y1: Int,
    val placeable2: Placeable,
    val x2: Int,
    val y2: Int,
    val placeable3: Placeable,
    val x3: Int,
    val y3: Int,
    val placeable4: Placeable,
    val x4: Int,
    val y4: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Place children in the parent layout
        scope.run {
            // placeRelative mirrors each x offset in right-to-left layouts, and children draw in
            // the order they are placed, so placeable4 draws on top.
            placeable1.placeRelative(x1, y1)
            placeable2.placeRelative(x2, y2)
            placeable3.placeRelative(x3, y3)
            placeable4.placeRelative(x4, y4)
        }
    }
}
