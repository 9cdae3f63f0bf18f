/*
 * Places the already-measured children of a subcomposed layout during its placement pass, using
 * sizes and offsets worked out at measure time. Groups are placed in a fixed order, so at equal
 * zIndex later groups draw over earlier ones.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPlacement
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Lambda for placing FABs and other elements
 */
class FabLayoutPlacement(
    val startPlaceables: ArrayList<Placeable>,
    val endPlaceables: ArrayList<Placeable>,
    val bottomPlaceables: ArrayList<Placeable>,
    val trailingPlaceables: ArrayList<Placeable>,
    val fabPlacement: FabPlacement?,
    val totalWidth: Int,
    val contentWidth: Int,
    val windowInsets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val layoutHeight: Int,
    val bottomOffset: Int,
    val trailingOffset: Int?,
    val fabPlaceables: ArrayList<Placeable>,
    val fabOffset: Int?
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        // Place start placeables
        for (i in startPlaceables.indices) {
            with(scope) { startPlaceables[i].place(0, 0) }
        }

        // Place end placeables
        for (i in endPlaceables.indices) {
            with(scope) { endPlaceables[i].place(0, 0) }
        }

        // Place bottom placeables
        for (i in bottomPlaceables.indices) {
            val placeable = bottomPlaceables[i]
            with(scope) {
                // x centres contentWidth within totalWidth, then adds the left window inset:
                // totalWidth 400, contentWidth 360 and inset 0 give x 20, and layoutHeight 800
                // minus bottomOffset 56 gives y 744.
                placeable.place(
                    (totalWidth - contentWidth) / 2 + windowInsets.getLeft(measureScope, measureScope.layoutDirection),
                    layoutHeight - bottomOffset
                )
            }
        }

        // Place trailing placeables
        for (i in trailingPlaceables.indices) {
            val placeable = trailingPlaceables[i]
            // A null trailingOffset yields y equal to layoutHeight, which puts the top edge on the
            // layout's bottom edge.
            with(scope) { placeable.place(0, layoutHeight - (trailingOffset ?: 0)) }
        }

        // Place FAB placeables
        if (fabPlacement != null) {
            for (i in fabPlaceables.indices) {
                val placeable = fabPlaceables[i]
                // fabOffset must be non-null whenever fabPlacement is set, because it is unwrapped
                // with !!.
                with(scope) { placeable.place(fabPlacement.left, layoutHeight - fabOffset!!) }
            }
        }
    }
}
