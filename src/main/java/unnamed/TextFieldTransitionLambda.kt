/*
 * Holds a text field's transition arguments so they can be replayed inside a composable call.
 */
package unnamed

import androidx.compose.material.TextFieldTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class TextFieldTransitionLambda(val scope: TextFieldTransitionScope, val state: TextFieldFocusState, val textColor: Long, val placeholderColor: Long, val style: TextFieldStyle, val showLabel: Boolean, val content: @Composable ((Float, Color, Color, Float) -> Unit)) {
    @Composable
    fun invoke() {
        // Passes every stored value to scope.a unchanged and in the order received; the colours
        // stay as raw Long values here.
        scope.a(state, textColor, placeholderColor, style, showLabel, content)
    }
}
