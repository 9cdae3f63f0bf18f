/*
 * A placement block that places the given placeable at its parent's origin, (0, 0).
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceLambda(
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        val scope = p1
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
