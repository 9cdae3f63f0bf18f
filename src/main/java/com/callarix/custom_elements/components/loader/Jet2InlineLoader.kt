/*
 * Draws an inline loading indicator: three small circles that bob up and down in a staggered wave,
 * followed by an optional text label, all in one row. Jet2InlineLoader builds the row and gives it
 * one combined content description. The circles and the label are hidden from accessibility, so
 * screen readers announce only that description. Each Circle keeps its own infinite transition,
 * and its index only shifts the start offset, so the three animations run the same cycle out of
 * phase.
 */
package com.callarix.custom_elements.components.loader

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import kotlin.math.abs

@Composable
@Preview
fun InlineLoadingPreview() {
    Jet2InlineLoader()
}

@Composable
fun Jet2InlineLoader(
    text: String? = stringResource(R.string.jet2_loader_display_content),
    modifier: Modifier = Modifier,
    circleDp: Dp = DimenTokens.DP8,
    circleSpacing: Dp = DimenTokens.DP6
) {
    // A null text gives the loading string followed by a trailing space, because the template
    // always inserts the separator.
    val loadingContentDescription = "${stringResource(R.string.loading_in_progress)} ${text.orEmpty()}"

    Row(
        modifier = modifier.semantics {
            contentDescription = loadingContentDescription
        },
        horizontalArrangement = Arrangement.spacedBy(circleSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indices 0, 1 and 2 give start offsets of 120, 240 and 360 ms, so each circle lags the
        // one before it by 120 ms.
        Circle(index = 0, circleDp)
        Circle(index = 1, circleDp)
        Circle(index = 2, circleDp)

        Jet2Text(
            text = text.orEmpty(),
            modifier = Modifier
                .padding(start = Jet2Spacing.REGULAR.value)
                .semantics {
                    // Hidden because the row's description already contains this text, so it would
                    // otherwise be read twice.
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
 * A composable function that displays a loading circle with an animator.
 */
@Composable
private fun Circle(index: Int, circleDp: Dp) {
    val infiniteTransition =
        rememberInfiniteTransition(label = "InlineLoading")
    // The vertical offset in dp goes from 0 to -3 and back. Each leg waits 400 ms, then eases over
    // 300 ms.
    val circleScaleAnimator by infiniteTransition.animateValue(
        initialValue = 0f,
        targetValue = -3f,
        typeConverter = TwoWayConverter(
            convertToVector = { AnimationVector1D(it) },
            convertFromVector = { it.value }
        ),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 300, delayMillis = 400, easing = EaseInOut),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset((index + 1) * 120)
        ),
        label = "InlineLoadingScale",
    )
    val color = ColorTokens.slateBase
    Canvas(
        Modifier
            .size(circleDp)
            .semantics {
                invisibleToUser()
            }) {

        // Maps the offset's size, 0 to 3, onto an alpha of 0.8 to 1.0. For example, at -1.5 the
        // alpha is 1.5 * 0.2 / 3 + 0.8 = 0.9, so a circle is most opaque at its highest point.
        val alpha = abs(circleScaleAnimator) * 0.2F / 3 + 0.8F

        // A negative offset moves the centre upward, so the circle rises up to 3 dp above the
        // canvas centre.
        drawCircle(
            color = color, alpha = alpha, center = Offset(
                x = size.center.x,
                y = size.center.y + circleScaleAnimator.dp.toPx()
            )
        )
    }
}
