/*
 * Places a text field's content during layout after updating its scroll state from offset, content
 * height, selection and layout direction.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class TextFieldPlacement2(
    val textLayoutNode: TextFieldCoreModifierNode,
    val offset: Int,
    val placeable: Placeable,
    val measureScope: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
            with(textLayoutNode) {
                scope.updateScrollState(
                    offset,
                    placeable.height,
                    textFieldState.visualText.selection,
                    measureScope.layoutDirection
                )
            }
            // Scroll state is updated first so this read sees the new value; with scroll 40 the
            // content is placed at y -40, hiding its top 40 pixels.
            with(scope) {
                placeable.placeRelative(
                    0,
                    -textLayoutNode.scrollState.value
                )
            }
    }
}
