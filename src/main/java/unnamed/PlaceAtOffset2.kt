/*
 * Places a measured child at a fixed x and y position when run inside a layout's placement scope.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceAtOffset2(
    private val x: Int,
    private val y: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(x, y)
        }
    }
}
