/*
 * Serves two composable lambdas chosen by fillChange, casting fillBrush and receiver to the types
 * each branch needs. Branch 0 treats fillBrush as a click callback and receiver as a Modifier, and
 * returns that modifier extended with a click handler, a size, a border and a background. Any
 * other value treats fillBrush as the label text, emits it and returns Unit. Passing a value whose
 * types don't match its branch fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_smart_search.R

/**
 * Composable lambdas chosen by [fillChange]: 0 builds the smart search icon modifier around a click
 * callback, any other value draws the quick reply button label.
 */
class QuickReplyComposable(
    val fillBrush: Any?,
    val fillChange: Int
) {
    @Composable
    operator fun invoke(receiver: Any?): Any {
        when (fillChange) {
            0 -> {
                val onClick = fillBrush as () -> Unit
                val modifier = receiver as Modifier
                // This source goes to clickable together with indication = null, so a tap shows no
                // ripple.
                val interactionSource = MutableInteractionSource()
                // The wrapper is rebuilt only when onClick changes, so recompositions with the
                // same callback reuse it.
                val clickAction = remember(onClick) { ClickHandler(onClick, 0) }
                // Clickable 45dp box with a rounded border on a white background
                return modifier
                    .clickable(interactionSource = interactionSource, indication = null, onClick = clickAction)
                    .size(ComposeDimen.dp_45)
                    .border(
                        ComposeDimen.dp_1,
                        colorResource(R.color.location_background_color),
                        RoundedCornerShape(ComposeDimen.dp_8)
                    )
                    .background(
                        colorResource(R.color.white),
                        RoundedCornerShape(ComposeDimen.dp_8)
                    )
            }
            else -> {
                // Only the font family is swapped for the regular weight, and the rest of the body
                // style is kept.
                Jet2Text(
                    fillBrush as String,
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                    ),
                    color = ColorTokens.blueBase
                )
                return Unit
            }
        }
    }
}
