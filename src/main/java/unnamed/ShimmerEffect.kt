/*
 * Lays a moving highlight over any content. An infinite transition slides a translucent white
 * diagonal band across the drawn composable and restarts from the left on every cycle.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Extension function to apply a shimmer animation

fun Modifier.shimmerEffect(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset moves linearly from -300 to 1000 over 1200 ms, then jumps back to the start. At
    // 600 ms it is 350.
    val translateAnim by transition.animateFloat(
        initialValue = -300f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerAnim",
    )
    // The gradient runs 300 px across and 300 px down from the current offset, fading from
    // transparent to half-white and back to transparent.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            Color.Transparent,
            Color.White.copy(alpha = 0.5f),
            Color.Transparent,
        ),
        start = Offset(translateAnim, 0f),
        end = Offset(translateAnim + 300f, 300f),
    )
    drawWithContent {
        // Content is drawn first so the band paints over it rather than under it.
        drawContent()
        drawRect(shimmerBrush)
    }
}
