/*
 * Draws the analog clock dial's selector over the dial content, as a draw-with-content callback.
 * It reads the selector position and angle from the picker state, and the colors from the
 * TimePickerColors. It clears a circle at the handle, draws the content, and Xors the handle over
 * it. Then it draws the track line from the dial center and the center dot, and fills a circle
 * behind everything at the handle. The order of these steps matters because each blend mode
 * depends on the pixels already drawn.
 */
package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.selectorPos
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda
import kotlin.math.cos
import kotlin.math.sin

class AnalogTimePickerDrawer(val state: AnalogTimePickerState, val colors: TimePickerColors) :
    Lambda<Unit>(1),
    Function1<ContentDrawScope, Unit> {

    override fun invoke(drawWithContent: ContentDrawScope) {
        with(drawWithContent) {
            // selectorPos is held in Dp, so each coordinate is converted to pixels in the current
            // density before drawing.
            val handleCenter = Offset(state.selectorPos.x.toPx(), state.selectorPos.y.toPx())
            val handleRadius = TimePickerTokens.ClockDialSelectorHandleContainerSize.toPx() / 2
            val selectorColor = colors.selectorColor
            // Punch a hole for the handle, then draw the content and the handle over it.
            drawCircle(
                color = Color.Black,
                radius = handleRadius,
                center = handleCenter,
                blendMode = BlendMode.Clear
            )
            drawContent()
            drawCircle(
                color = selectorColor,
                radius = handleRadius,
                center = handleCenter,
                blendMode = BlendMode.Xor
            )
            val strokeWidth = TimePickerTokens.ClockDialSelectorTrackContainerWidth.toPx()
            val lineEnd = handleCenter - Offset(
                cos(state.currentAngle) * handleRadius,
                sin(state.currentAngle) * handleRadius
            )
            drawLine(
                color = selectorColor,
                start = size.center,
                end = lineEnd,
                strokeWidth = strokeWidth,
                blendMode = BlendMode.SrcOver
            )
            drawCircle(
                color = selectorColor,
                radius = TimePickerTokens.ClockDialSelectorCenterContainerSize.toPx() / 2,
                center = size.center
            )
            drawCircle(
                color = colors.clockDialContentColor(true),
                radius = handleRadius,
                center = handleCenter,
                blendMode = BlendMode.DstOver
            )
        }
    }
}
