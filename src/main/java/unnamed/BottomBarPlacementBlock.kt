/*
 * Places five groups of already-measured children inside the given placement scope, each group at
 * its own vertical position taken from the header offset, the layout height and the optional
 * offsets. Top children sit at the header offset and overlay children at the origin. Content,
 * bottom bar and floating button are placed upward from the layout's bottom edge. Missing offsets
 * count as zero, which puts that group at the bottom edge.
 */
package unnamed

import androidx.compose.material.FabPlacement
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEach

class BottomBarPlacementBlock(
    private val topPlaceables: ArrayList<Placeable>,
    private val overlayPlaceables: ArrayList<Placeable>,
    private val contentPlaceables: ArrayList<Placeable>,
    private val bottomBarPlaceables: ArrayList<Placeable>,
    private val fabPlaceables: ArrayList<Placeable>,
    private val headerOffset: Int,
    private val layoutHeight: Int,
    private val bottomInset: Int,
    private val bottomBarOffset: Int?,
    private val fabPlacement: FabPlacement?,
    private val fabOffset: Int?
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(it: Placeable.PlacementScope) {
        with(it) {
            topPlaceables.fastForEach { placeable ->
                placeable.place(0, headerOffset)
            }
            overlayPlaceables.fastForEach { placeable ->
                placeable.place(0, 0)
            }
            contentPlaceables.fastForEach { placeable ->
                placeable.place(0, layoutHeight - bottomInset)
            }
            bottomBarPlaceables.fastForEach { placeable ->
                placeable.place(0, layoutHeight - (bottomBarOffset ?: 0))
            }
            fabPlaceables.fastForEach { placeable ->
                placeable.place(fabPlacement?.left ?: 0, layoutHeight - (fabOffset ?: 0))
            }
        }
    }
}
