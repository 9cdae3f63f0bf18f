/*
 * Draws a spinning circular loader. An infinite transition moves an integer angle from 0 to 360
 * every 1100 ms. On each frame a Canvas paints a full light-gray circle and then a fixed-length
 * colored arc rotated by that angle.
 */
package com.callarix.custom_elements.components.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Jet2CircularLoader(
    size:Dp = 18.dp,
    startAngle:Float = 90f,
    color: Color = Color(0xFFF8F9FC),
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth) {

    val infiniteTransition = rememberInfiniteTransition()
    // The angle is an Int, so the arc turns in whole degrees. LinearEasing keeps the speed
    // constant, and 360 matches 0, so each restart shows no jump.
    val angle = infiniteTransition.animateValue(
        0,
        360,
        Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(1100, 0, LinearEasing)
        ), label = ""
    )
    // Drawing needs pixels, so the Dp width is converted with the current density.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
    }
    // A stroke is centered on its path, so padding by half the width keeps it inside the bounds.
    // For example, 18 dp with a 4 dp stroke gives a 14 dp path.
    val coloredModifier = Modifier.progressSemantics()
        .size(size)
        .padding(strokeWidth / 2)

    // Light-gray track with a rotating arc; startAngle is used as the arc's sweep
    Canvas(modifier = coloredModifier, onDraw = {
        drawCircle(Color.LightGray,style = stroke)
        drawArc(
            color,
            -90f+angle.value,
            startAngle,
            useCenter = false,
            style = stroke)
    })
}
