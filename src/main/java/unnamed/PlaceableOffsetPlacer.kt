/*
 * Places the measured child at the node's start and top offsets, converted to pixels.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableOffsetPlacer(
    val offset: PaddingLayoutModifierNode,
    val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val node = offset
        with(placementScope) {
            // placeRelative mirrors the x offset in right-to-left layouts, and place does not.
            if (node.enabled) {
                placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx())
            } else {
                placeable.place(node.start.roundToPx(), node.top.roundToPx())
            }
        }
    }
}
