/*
 * On each layout pass, it computes the parent's size center and this node's center within its
 * parent, and hands each to the matching ClockText accessor with its MutableState.
 */
package unnamed

import androidx.compose.material3.`_access$ClockText$lambda$30`
import androidx.compose.material3.`_access$ClockText$lambda$33`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.center

class ClockCenterListener(
    val parentCenter: MutableState<IntOffset>,
    val boundsCenter: MutableState<Offset>
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        val parentCoords = coordinates.parentCoordinates
        // IntSize.center uses integer halves, so a 201x100 parent gives (100, 50). Without parent
        // coordinates, the value falls back to IntOffset.Zero.
        val localOffset = parentCoords?.size?.let { it.center } ?: IntOffset.Zero

        `_access$ClockText$lambda$33`(parentCenter, localOffset)
        val parentSize = coordinates.boundsInParent()
        `_access$ClockText$lambda$30`(boundsCenter, parentSize.center)
    }
}
