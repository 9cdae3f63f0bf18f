/*
 * Returns a Modifier that paints a moving three-color gradient behind the content, drawn as an
 * 8.dp rounded background. A remembered width state sets how far an endlessly restarting linear
 * animation runs, and the animated value moves the gradient's end point. The layout-position
 * callback is built once from that same width state.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class ShimmerModifierFactory {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        val width = remember {
            mutableStateOf(IntSize.Zero)
        }
        val infiniteTransition = rememberInfiniteTransition(label = "")
        // Runs from 0 to the width plus 100 over each second, then jumps back to 0. For example, a
        // 300-pixel width gives a target of 400, and a zero width gives 100.
        val animate by infiniteTransition.animateFloat(
            initialValue = 0.0f,
            targetValue = width.value.width + 100.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "",
        )
        // Start stays at (10, 10) while the end sits at (animate, animate), so the gradient
        // stretches along the diagonal as the value grows. The first and last colors match, giving
        // a symmetric band.
        val shimmerBrush = Brush.linearGradient(
            colors = listOf(
                Color(0xffb8b5b5),
                Color(0xff8f8b8b),
                Color(0xffb8b5b5),
            ),
            start = Offset(
                x = 10.0f,
                y = 10.0f,
            ),
            end = Offset(
                x = animate,
                y = animate,
            ),
        )
        return background(
            brush = shimmerBrush,
            shape = RoundedCornerShape(8.dp),
        ).onGloballyPositioned(remember { MutableStateSetter2(width as androidx.compose.runtime.MutableState<Any?>, 2) })
    }
}
