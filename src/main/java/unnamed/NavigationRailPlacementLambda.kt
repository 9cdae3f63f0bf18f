/*
 * Places the parts of a navigation rail during a placement pass: an optional leading element, a
 * group element, the items and a trailing element. Each y is a target offset plus topOffset,
 * rounded to the nearest pixel. placeRelative mirrors x in right-to-left layouts.
 */
package unnamed

import androidx.compose.material3.g
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlin.math.roundToInt

class NavigationRailPlacementLambda(
    val leadingPlaceable: Placeable?,
    val itemsInOneGroup: Boolean,
    val arrangementSpacing: Float,
    val groupPlaceable: Placeable,
    val groupY: Int,
    val groupTargetOffsetY: Float, val topOffset: Float,
    val itemsPlaceable: Placeable,
    val itemsY: Int,
    val groupTargetOffsetY2: Float,
    val trailingPlaceable: Placeable,
    val trailingY: Int,
    val groupTargetOffsetY3: Float,
    val leadingY: Int,
    val measureScope: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            leadingPlaceable?.let {
                // The leading element sits above the items' offset by g in pixels, and its x comes
                // from PlaceableOffsets.offsetFor given leadingY.
                val x = PlaceableOffsets.offsetFor(leadingY, 2, it)
                val y = (
                        groupTargetOffsetY2 - with(measureScope) { g.toPx() } + topOffset).roundToInt()
                it.placeRelative(x, y)
            }

            // The group element is placed only when the items are in one group or the spacing is
            // nonzero.
            if (itemsInOneGroup || arrangementSpacing != 0f) {
                val y2 = (groupTargetOffsetY + topOffset).roundToInt()
                groupPlaceable.placeRelative(groupY, y2)
            }

            // Example: with groupTargetOffsetY2 = 40.4 and topOffset = 8, y3 = 48.4, which rounds
            // to 48.
            val y3 = (groupTargetOffsetY2 + topOffset).roundToInt()
            itemsPlaceable.placeRelative(itemsY, y3)

            val y4 = (groupTargetOffsetY3+ topOffset).roundToInt()
            trailingPlaceable.placeRelative(trailingY, y4)
        }
    }
}
