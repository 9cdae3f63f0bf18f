/*
 * Holds every argument for LeftAlignedTextWithIconTrailingIconButton and, when invoked in
 * composition, draws that button with them.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.callarix.custom_elements.components.button.LeftAlignedTextWithIconTrailingIconButton

class LeftAlignedTextWithIconButtonLambda(
    private val text: String,
    private val leadingIcon: Painter,
    private val trailingIcon: Painter,
    private val onClick: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val loading: Boolean
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so this order must match the callee's parameter order; enabled
        // and loading are forwarded unchanged.
        LeftAlignedTextWithIconTrailingIconButton(
            text, leadingIcon, trailingIcon, onClick, interactionSource, enabled, loading
        )
    }
}
