/*
 * Draws a text field's cursor as a vertical line over the content already drawn. It uses the
 * current blink alpha, the cursor rectangle from the last text layout and the given brush. Nothing
 * is drawn while the alpha is zero.
 */
package unnamed

import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.floor
import kotlin.math.round

class CursorDrawLambda(
    val cursorAnimationState: CursorAnimationState,
    val offsetMapping: OffsetMapping,
    val textFieldValue: TextFieldValue,
    val textFieldValueState: LegacyTextFieldState,
    val brush: Brush
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        val cursorAlpha = cursorAnimationState.cursorAlpha
        if (cursorAlpha != 0.0f) {
            // The selection start is mapped into transformed-text positions, because the layout
            // result describes the transformed text.
            val transformedOffset = offsetMapping.originalToTransformed(textFieldValue.selection.start)
            // With no layout yet the rectangle is all zeros, which gives a zero-length line at the
            // top-left.
            val cursorRect = textFieldValueState.layoutResult?.value?.getCursorRect(transformedOffset)
                ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
            // The stroke is a whole number of pixels and at least one pixel wide.
            val cursorWidth = floor(contentDrawScope.toPx(DefaultCursorThickness)).coerceAtLeast(1.0f)
            val halfWidth = cursorWidth / 2
            // Clamped so the whole stroke stays inside the drawing area. For example, width 2 in a
            // 100 px field with left 100 gives 101, which is clamped to 99.
            val cursorX = (cursorRect.left + halfWidth)
                .coerceAtMost(contentDrawScope.size.width - halfWidth)
                .coerceAtLeast(halfWidth)
            // Odd stroke widths are centred on a half pixel so the line stays sharp
            val lineX = if (cursorWidth.toInt() % 2 == 1) floor(cursorX) + 0.5f else round(cursorX)
            contentDrawScope.drawLine(
                brush,
                Offset(lineX, cursorRect.top),
                Offset(lineX, cursorRect.bottom),
                cursorWidth,
                alpha = cursorAlpha
            )
        }
    }
}
