/*
 * Builds a background modifier whose horizontal gradient slides right without end and restarts
 * each second, so a placeholder shows a moving band.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A grey band sweeping across the placeholder, for loading states. */
@Composable
fun shimmerModifier(): Modifier {
    // x runs linearly from 0 to 1000 over 1000 ms, then jumps back to 0. Reading x.value below
    // recomposes on each frame.
    val x = rememberInfiniteTransition(label = "shimmer").animateFloat(
        0f, 1000f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "shimmer"
    )
    val colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0))
    // The gradient spans 500 px and ends at x, with the edge colours clamped beyond it. At x = 300
    // it runs from -200 to 300.
    return Modifier.background(Brush.linearGradient(colors, Offset(x.value - 500f, 0f), Offset(x.value, 0f)))
}
