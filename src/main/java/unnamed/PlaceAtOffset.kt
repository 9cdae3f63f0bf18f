/*
 * Placement block that puts the placeable at x 0 and the given y, mirrored for right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

fun placeAtOffset(placeable: Placeable, y: Int): Placeable.PlacementScope.() -> Unit = {
    placeable.placeRelative(0, y)
}
