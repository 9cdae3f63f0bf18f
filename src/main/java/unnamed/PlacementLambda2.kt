/*
 * Places up to three children in one placement pass. A leading child is optional, and its position
 * is derived from base coordinates by helper offset functions. Center and trailing children go at
 * precomputed coordinates. placeRelative mirrors all of them in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PlacementLambda2(
    val centerX: Int,
    val centerY: Int,
    val trailingX: Int,
    val trailingY: Int,
    val leadingBaseX: Int,
    val leadingBaseY: Int,
    val leadingPlaceable: Placeable?,
    val centerPlaceable: Placeable,
    val trailingPlaceable: Placeable
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) =
        place(scope)

    private fun place(scope: Placeable.PlacementScope): Unit = with(scope) {
        // When there is no leading child, that step is skipped and the other two are still placed.
        if (leadingPlaceable != null) {
            leadingPlaceable.placeRelative(
                PlaceableOffsets.computeX(
                    leadingBaseX,
                    2,
                    leadingPlaceable
                ),
                PlacementOffsetY.computeY(
                    leadingBaseY,
                    2,
                    leadingPlaceable
                )
            )
        }

        centerPlaceable.placeRelative(centerX, centerY)

        trailingPlaceable.placeRelative(trailingX, trailingY)
    }
}
