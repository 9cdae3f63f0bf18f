/*
 * Renders a loading indicator: a spinning arc over a gray track, a spacer, then a caption, stacked
 * in a column. Jet2CircularProgressIndicator puts one accessibility description on the column,
 * built from a loading string plus the caption. It hides the ring and the visible caption from
 * accessibility services, so that description speaks for them. CircularIndicator drives the arc
 * with an infinite transition, and the rotation value is read inside the Canvas.
 */
package com.callarix.custom_elements.components.loader

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

import unnamed.Jet2SpacerHelper

@Composable
@Preview
fun CircularProgressIndicatorPreview() {
    // Keeps the default caption and overrides only color and stroke width.
    Jet2CircularProgressIndicator(color = ColorTokens.blueBase, strokeWidth = Jet2Spacing.EXTRA_SMALL.value)
}

/**
 * [Jet2CircularProgressIndicator] shows progress along a circle.
 *
 *
 * @param text display content
 * @param modifier modifier to apply to this layout node.
 * @param color color of the indicator
 * @param strokeWidth stroke width of indicator
 */
@Composable
fun Jet2CircularProgressIndicator(
    text: String? = stringResource(R.string.jet2_loader_display_content),
    modifier: Modifier = Modifier,
    color: Color = Jet2CircularProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = Jet2CircularProgressIndicatorDefaults.circularStrokeWidth
) {
    // A null text becomes an empty string here, so the description is the loading string followed
    // by a trailing space.
    val loadingDescription = stringResource(R.string.loading_in_progress) + " " + text.orEmpty()
    Column(
        modifier = modifier.semantics {
            contentDescription = loadingDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularIndicator(color = color, strokeWidth = strokeWidth)
        Jet2SpacerHelper.verticalSpace(Jet2Spacing.LARGE, Modifier)
        // The caption is drawn even when empty and is hidden from accessibility, because its words
        // already appear in the column's description.
        Jet2Text(
            text.orEmpty(),
            modifier = Modifier.semantics {
                invisibleToUser()
            },
            style = LocalTypography.current.bodyNormal.copy(
                color = ColorTokens.slateBase,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            )
        )
    }
}

/**
 * Spinning arc drawn over a light gray track circle.
 */
@Composable
fun CircularIndicator(
    size: Dp = Jet2CircularProgressIndicatorDefaults.circularSize,
    sweepAngle: Float = 90f,
    color: Color = Jet2CircularProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = Jet2CircularProgressIndicatorDefaults.circularStrokeWidth
) {
    // Rotation climbs linearly through whole degrees from 0 to 360 every 1100 ms, then restarts at
    // 0. Int.VectorConverter makes each step a whole degree.
    val rotation by rememberInfiniteTransition().animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1100, easing = LinearEasing)
        ),
        label = ""
    )
    // Stroke needs its width in pixels, so the Dp is converted with the current density.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
    }
    // Padding by half the stroke keeps the centered stroke inside the box. With size 40dp and
    // stroke 4dp, the circle's radius is 18dp and its outer edge reaches 20dp.
    Canvas(
        modifier = Modifier
            .progressSemantics()
            .size(size)
            .padding(strokeWidth / 2)
            .semantics { invisibleToUser() }
    ) {
        drawCircle(color = Color.LightGray, style = stroke)
        // Zero degrees points to three o'clock in drawArc, so subtracting 90 starts the arc at
        // twelve o'clock when rotation is 0. A 90-degree sweep then covers twelve to three.
        drawArc(
            color = color,
            startAngle = rotation.toFloat() - 90,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = stroke
        )
    }
}
