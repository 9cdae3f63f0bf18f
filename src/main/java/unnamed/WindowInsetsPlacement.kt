/*
 * During placement, works out the insets this node occupies as the gaps between its edges and the
 * root's edges. It stores the node's rounded root position and updates the holder's insets when a
 * value differs. It then provides those insets as the consumed window insets, measures the content
 * at a fixed width and height, and places it at the origin. Without coordinates, it provides the
 * currently consumed insets instead.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsValues
import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.round

/**
 * Places the content at full size and provides the insets it occupies within the root.
 */
class WindowInsetsPlacement(val insetsHolder: ConsumedInsetsHolder, val measurable: Measurable, val width: Int, val height: Int) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val layoutCoordinates = placementScope.coordinates
        if (layoutCoordinates != null) {
            insetsHolder.rootPosition = layoutCoordinates.positionInRoot().round()
        }
        val windowInsets: WindowInsets
        if (layoutCoordinates == null) {
            windowInsets = insetsHolder.getCurrent(ModifierLocalConsumedWindowInsets)
        } else {
            val positionInRoot = layoutCoordinates.positionInRoot()
            val size = layoutCoordinates.size
            val bottomRight = layoutCoordinates.localToRoot(Offset(size.width.toFloat(), size.height.toFloat()))
            val rootSize = layoutCoordinates.findRootCoordinates().size
            // For example, a root of 1080 by 2400 and a node at (0, 100) sized 1080 by 2000 put
            // the bottom right at (1080, 2100), giving left 0, top 100, right 0 and bottom 300.
            val left = Math.round(positionInRoot.x)
            val top = Math.round(positionInRoot.y)
            val right = rootSize.width - Math.round(bottomRight.x)
            val bottom = rootSize.height - Math.round(bottomRight.y)
            val insets = insetsHolder.insets

            val values = insets.value
            // The value is left untouched when the same insets come out again.
            if (values.left != left || values.top != top || values.right != right || values.bottom != bottom) {
                insets.value = InsetsValues(left, top, right, bottom)
            }
            windowInsets = insets
        }

        insetsHolder.provide(ModifierLocalConsumedWindowInsets, windowInsets)
        placementScope.place(measurable.measure(Constraints.fixed(width, height)), 0, 0)
    }
}
