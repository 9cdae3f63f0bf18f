/*
 * Keeps the arguments for one icon-only button and draws it on each composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.callarix.custom_elements.components.button.IconOnlyButton

class IconOnlyButtonLambda(
    private val icon: Painter,
    private val onClick: () -> Unit,
    private val isButtonEnabled: Boolean,
    private val buttonContentDescription: String,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match the `IconOnlyButton`
        // parameters.
        IconOnlyButton(icon, onClick, isButtonEnabled, buttonContentDescription, selected)
    }
}
