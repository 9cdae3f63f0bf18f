/*
 * Placement block that puts the placeable at x, y, with x mirrored for right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

fun placeAtPosition(x: Int, y: Int, placeable: Placeable): Placeable.PlacementScope.() -> Unit = {
    placeable.placeRelative(x, y)
}
