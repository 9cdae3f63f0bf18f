/*
 * Draws a full-screen white loading view while a flag is set: a row of three dots with a logo
 * centred above it. Each dot's scale comes from its own infinite transition, whose keyframes are
 * built from a start delay that grows with the dot's index. A separate helper converts the root
 * view's bottom system-bar inset to dp.
 */
package com.callarix.holidays.utils

import android.os.Build
import android.view.View
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.R
import unnamed.DelayedKeyframesConfigurator as ScaleKeyframes

object AppComposeUtils {
    private val dotSize = ComposeDimen.dp_20
    private val naturalGreyColor = R.color.natural_grey
    private val dotSpacing = ComposeDimen.dp_15

    @Composable
    fun Dot(scale: Float) {
        Spacer(
            modifier = Modifier
                .size(dotSize)
                .scale(scale)
                .background(colorResource(naturalGreyColor), shape = CircleShape)
        )
    }

    @Composable
    fun Jet2ComposeLoader(
        isLoading: Boolean,
    ) {
        // When false, nothing is emitted and no transitions are composed.
        if (isLoading) {
            // Per-dot delay in milliseconds, so the dots get 0, 685 and 1370.
            val delayTime = 685
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white))
            ) {
                val (image, loader) = createRefs()
                // Linking all four parent edges centres the row on screen.
                Row (
                    modifier = Modifier
                        .constrainAs(loader, FillParentConstraints),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(dotSpacing)
                ) {
                    val scales = List(3) { index -> animateScaleWithDelay((index * delayTime)) }
                    scales.forEach { scale ->
                        Dot(scale = scale.value)
                    }
                }
                // The logo's bottom sits 40.dp above the dots, and the logo is centred
                // horizontally.
                Image(
                    painter = painterResource(id = com.callarix.holidays.R.drawable.ic_jet2),
                    contentDescription = null,
                    modifier = Modifier
                        .width(200.dp)
                        .height(60.dp)
                        .constrainAs(image, BelowReferenceConstraints(loader)),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    @Composable
    fun animateScaleWithDelay(
        delayMillis: Int,
    ): State<Float> {
        val animatable = rememberInfiniteTransition(label = "")
        // Keyed on the delay, so the keyframe config is rebuilt only when the delay changes.
        val animation = remember(delayMillis) { ScaleKeyframes(delayMillis) }
        // Both ends are 0f, so any other scale comes only from the keyframes.
        return animatable.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(keyframes(animation)),
            label = ""
        )
    }

    @Composable
    fun getBottomPaddingForCompose(view: View): Dp =
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom.let {
            // A plain let keeps a null bottom here, and the elvis maps it to 0 px before the
            // conversion.
            val bottomPadding = with(LocalDensity.current) { (it ?: 0).toDp() }
            // The system bar inset is only applied above API 34
            if (Build.VERSION.SDK_INT > 34) bottomPadding
            else 0.dp
        }
}
