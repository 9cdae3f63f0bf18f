/*
 * Compose version of the busy overlay: a full-screen grey box centres a row of three white dots,
 * and each dot's scale follows its own endlessly repeating keyframe animation. The dots share one
 * keyframe timeline and differ only in start delay, so they pulse one after another.
 */
package com.callarix.block_widget

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import unnamed.PulseLoaderKeyframes

@Composable
fun Jet2PulseLoader(visible: Boolean) {
    // The visible flag changes only the alpha, so while the box is hidden the animations keep
    // running and the box still takes its full size.
    Box(
        modifier = Modifier
            .alpha(
                alpha = if (visible) 1f else 0f
            )
            .fillMaxSize()
            .background(color = colorResource(id = R.color.busy_grey)),
        contentAlignment = Alignment.Center
    ) {
        // Each dot starts a third of duration later than the previous one: with duration 2055 the
        // delays are 0, 685 and 1370 ms.
        val scaleValues = mutableListOf<State<Float>>()
        for (index in 0 until 3) {
            scaleValues += animateScaleWithDelay(startDelay = index * (duration / 3))
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            scaleValues.forEach { scale ->
                Dot(dotScale = scale.value)
                Spacer(modifier = Modifier.width(dotSpacing))
            }
        }

    }
}

@Composable
fun Dot(dotScale: Float) {
    Spacer(
        modifier = Modifier
            .size(dotSize)
            .scale(dotScale)
            .background(
                color = dotColor,
                shape = CircleShape
            )
    )
}

private val dotSize = ComposeDimen.dp_20
private val dotColor = Color.White
private val dotSpacing = ComposeDimen.dp_15

/**
 * The initial and target values are both 0, so the scale comes entirely from the keyframes built
 * for this delay. Because remember is keyed on startDelay, the keyframes are rebuilt only when the
 * delay changes.
 */
@Composable
fun animateScaleWithDelay(startDelay: Int) =
    rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes(remember(startDelay) { PulseLoaderKeyframes(startDelay) })
        )
    )

const val duration = 2055
