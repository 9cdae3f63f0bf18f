/*
 * Receives layout coordinates and raises both height states only when a taller size arrives, so
 * neither is ever lowered.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Keeps the largest measured height, in pixels and in [Dp]. */
class SizeMeasureCallback(
    private val density: Density,
    private val maxHeightPx: MutableState<Int>,
    private val heightOfItem: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val currentHeightPx = coordinates.size.height
        // The strict comparison ignores equal or smaller heights: with 300 px stored, 280 and 300
        // change nothing, while 320 replaces it.
        if (currentHeightPx > maxHeightPx.value) {
            maxHeightPx.value = currentHeightPx
            // Converts with the given density, so at a density of 2.0, 320 px becomes 160 dp.
            heightOfItem.value = with(density) { maxHeightPx.value.toDp() }
        }
    }
}
