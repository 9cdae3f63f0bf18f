/*
 * Handles a press in a selectable area: it clamps the pointer offset to the bounds of the given
 * layout, converts it to container coordinates through the selection manager and starts a
 * selection there with the given adjustment. It then requests focus and hides the toolbar.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.coerceIn
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

import kotlin.jvm.functions.Function4

class SelectionTapHandler(
    val selectionManager: SelectionManager
) : Function4<Boolean, LayoutCoordinates, Offset, SelectionAdjustment, Unit> {

    override fun invoke(
        isPressed: Boolean,
        layoutCoordinates: LayoutCoordinates,
        offset: Offset,
        adjustment: SelectionAdjustment
    ) {
        val coordinates = layoutCoordinates
        val position = offset
        val pressed = isPressed
        val selectionAdjustment = adjustment
        // The bounds are in local coordinates, starting at zero and sized to the measured layout.
        val innerRect = Rect(
            offset = androidx.compose.ui.geometry.Offset.Companion.Zero,
            size = coordinates.size.toSize()
        )
        // Offsets outside the box, edges included, are pulled onto its nearest point, so a press
        // just past an edge maps onto that edge.
        val localPosition = if (innerRect.containsInclusive(position)) {
            position
        } else {
            position.coerceIn(innerRect)
        }
        val containerPosition = selectionManager.a(coordinates, localPosition)
        // Nothing to do when the converted position is unspecified
        if (containerPosition.isUnspecified) {
            return
        }
        selectionManager.isInTouchMode = pressed
        selectionManager.u = null
        selectionManager.updateSelection(
            containerPosition,
            Offset.Companion.Unspecified,
            false,
            selectionAdjustment
        )
        selectionManager.i.requestFocus()
        selectionManager.showToolbar = false
        selectionManager.v = true
    }
}
