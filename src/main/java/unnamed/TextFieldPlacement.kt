/*
 * Placement block for a text field's measured content. It first calls the core node's d with the
 * placement scope, offset, measured width, selection and layout direction, then places the
 * placeable in the same scope.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.functions.Function1

class TextFieldPlacement(
    private val coreNode: TextFieldCoreModifierNode,
    private val offset: Int,
    private val placeable: Placeable,
    private val measureScope: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The width comes from the already measured placeable, so this block runs only after
        // measurement.
        val width = placeable.width
        with(coreNode) {
            d(
                scope,
                offset,
                width,
                d.visualText.selection,
                measureScope.layoutDirection
            )
            // places the text shifted horizontally by the node's current offset
            scope.placeRelative(placeable, -h.value, 0)
        }
    }
}
