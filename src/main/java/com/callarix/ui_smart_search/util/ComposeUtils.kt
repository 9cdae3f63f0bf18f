/*
 * Compose helpers for a busy overlay and a blocking image fetch. Jet2PulseIndicator covers the
 * screen in grey and shows a row of three dots. Each dot is scaled by its own infinite animation
 * from animateScaleWithDelay and drawn by Dot. Size, colour, spacing and cycle length come from
 * the file-level values in ComposeUtilsKt. getBitmapFromGlide loads a bitmap synchronously through
 * Glide and returns null on failure.
 */
package com.callarix.ui_smart_search.util

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource

import com.bumptech.glide.Glide
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.R

object ComposeUtils {

    @Composable
    fun Dot(scaleValue: Float) {
        // Scale does not change layout size, so at scale 0 the dot is invisible but still takes
        // dotSize in the row.
        Spacer(
            Modifier
                .size(dotSize)
                .scale(scaleValue)
                .background(color = dotColor, shape = CircleShape)
        )

    }

    @Composable
    fun Jet2PulseIndicator(busy: Boolean) {
        if (busy) {
            // Nothing is composed when busy is false. The clickable with an empty handler consumes
            // taps, so controls under the overlay do not react.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.busy_grey))
                    .clickable(enabled = busy, onClick = {}),
                contentAlignment = Alignment.Center
            )
            {


                // Staggers the dots by a third of the cycle: with duration 2055 the delays are 0,
                // 685 and 1370 ms.
                val scale = (0..2).map { index ->
                    animateScaleWithDelay(delay = index * (duration / 3))
                }


                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    scale.forEach { state ->
                        Dot(scaleValue = state.value)
                        Spacer(modifier = Modifier.width(dotSpacing))
                    }
                }
            }
        }


    }

    @Composable
    fun animateScaleWithDelay(delay: Int): State<Float> {
        val transition = rememberInfiniteTransition()
        return transition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // each dot grows and shrinks within its own third of the cycle
                    durationMillis = duration
                    // For index 2 the dot peaks at 1712 ms and is back to 0 at exactly 2055, so
                    // each pulse ends within one cycle.
                    0f at delay
                    1f at delay + duration / 6
                    0f at delay + duration / 3
                }
            )
        )
    }

    fun getBitmapFromGlide(imgUrl: String?, context: Context): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            // get() blocks the calling thread until Glide finishes; any exception is logged and
            // null is returned.
            bitmap = Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .placeholder(com.callarix.ui_smart_search.R.drawable.icon_hotel)
                .submit()
                .get()

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return bitmap
    }
}
