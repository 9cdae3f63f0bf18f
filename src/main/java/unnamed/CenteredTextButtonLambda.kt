package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.button.CenteredTextButton

/**
 * Content that draws a centered text button with the captured arguments.
 */
fun `CenteredTextButtonLambda`(
    text: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isLoading: Boolean
): @Composable () -> Unit = {
    CenteredTextButton(text, onClick, interactionSource, enabled, isLoading)
}
