/*
 * Provides alpha as the content alpha to everything composed below, then passes style, line-height
 * style and content to TextStyleContent, whose content reads that alpha.
 */
package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

@Composable
fun TextStyleApplier(
    alpha: Float,
    textStyle: TextStyle,
    lineHeightStyle: LineHeightStyle,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        TextStyleContent(textStyle, lineHeightStyle, content)
    }
}
