/*
 * Wraps a shader brush and an alpha as a text foreground style, so text is painted by the brush.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

internal data class BrushStyle(
  val value: ShaderBrush,
  override val alpha: Float
) : TextForegroundStyle {
  override val brush: Brush
    get() = value
  /**
   * Reports no solid color because the brush supplies the paint.
   */
  override val color: Color
    get() = Color.Unspecified
}
