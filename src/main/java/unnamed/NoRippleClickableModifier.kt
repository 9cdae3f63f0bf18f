/*
 * Makes a modifier clickable with no indication, so a click shows no visual feedback. The
 * interaction source is remembered for the whole composition, while the click wrapper is rebuilt
 * only when onClick changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(
    val onClick: () -> Unit
) : @Composable Modifier.() -> Modifier {

    @Composable
    override fun invoke(receiver: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        val onClickModifier = remember(onClick) {
            DelegatingInvoker(invocation = onClick, flags = 2)
        }
        return receiver.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickModifier
        )
    }

}
