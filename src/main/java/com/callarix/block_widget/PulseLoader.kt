/*
 * Shows a row of three round dots that pulse in scale without end. DotsPulsing owns one infinite
 * transition, and animateScaleWithDelay derives a scale State from it for each dot, with offsets
 * of 0, 300 and 600. Dot reads that scale and draws a coloured circle: the dark colour for the
 * first dot and the light one for the other two.
 */
package com.callarix.block_widget

import androidx.annotation.ColorRes
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import unnamed.PulseKeyframesConfigurator

private val scaleBoxSize = ComposeDimen.dp_24

@Composable
fun DotsPulsing() {
    val infiniteTransition = rememberInfiniteTransition()
    // The offsets go to PulseKeyframesConfigurator. All three scales share one transition, so they
    // stay in step with a fixed stagger between them.
    val pulsingScale1 = animateScaleWithDelay(infiniteTransition, 0)
    val pulsingScale2 = animateScaleWithDelay(infiniteTransition, 300)
    val pulsingScale3 = animateScaleWithDelay(infiniteTransition, 600)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading .value here makes the row recompose as each scale changes.
        Dot(pulsingScale1.value, colorId = R.color.pulse_loader_dot_color_dark)
        Spacer(Modifier.width(ComposeDimen.dp_2))
        Dot(pulsingScale2.value, colorId = R.color.pulse_loader_dot_color_light)
        Spacer(Modifier.width(ComposeDimen.dp_2))
        Dot(pulsingScale3.value, colorId = R.color.pulse_loader_dot_color_light)
    }
}

@Composable
private fun Dot(
    scale: Float,
    @ColorRes colorId: Int
) {
    // Scale is applied after the size modifiers, so the circle grows and shrinks about its centre
    // without changing the layout space the dot takes.
    Spacer(
        Modifier
            .width(ComposeDimen.dp_8)
            .height(ComposeDimen.dp_8)
            .size(scaleBoxSize)
            .scale(scale)
            .background(
                color = colorResource(id = colorId),
                shape = CircleShape
            )
    )
}

@Composable
private fun animateScaleWithDelay(
    infiniteTransition: InfiniteTransition,
    delayOffset: Int
): State<Float> {
    // remember keeps one configurator per call site, built from the first delayOffset seen.
    val keyFrameConfigurator = remember {
        PulseKeyframesConfigurator(delayOffset)
    }

    // Both ends are 0f, so any non-zero scale comes from the keyframes the configurator sets.
    val scale = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(keyframes(keyFrameConfigurator))
    )

    return scale
}
