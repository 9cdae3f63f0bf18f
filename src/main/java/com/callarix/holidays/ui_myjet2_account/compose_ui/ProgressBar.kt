/*
 * Draws an 8dp-high horizontal bar: a full-width rounded track with a narrower rounded fill on top
 * whose width follows the progress argument. The progress is not drawn directly. A remembered
 * float state starts at 0, the LaunchedEffect at the end copies progress into it, and
 * animateFloatAsState tweens the drawn width from the old value to the new one.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.holidays.ui_myjet2_account.R

import unnamed.roundedClip

@Composable
fun CustomProgressBar(progress: Float) {
    // Starting at 0f makes the first display grow from empty to the given progress instead of
    // appearing already filled.
    val progressState = remember { mutableFloatStateOf(0f) }
    // The animation waits 200ms, then runs for 1000ms and slows near the end; for example,
    // progress 0.6 on first display waits 0.2s and then widens the fill from 0% to 60% over one
    // second.
    val progressValue by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 200,
            easing = LinearOutSlowInEasing
        ), label = ""
    )
    val downProgressColor = colorResource(id = R.color.completion_popup_border_bg)
    val checkMarkColor = colorResource(id = R.color.check_mark_color)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The track is declared before the fill, so the fill box paints over it inside the
            // same Box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .roundedClip(4.dp)
                    .background(downProgressColor)
            )


            // fillMaxWidth takes a fraction of the parent width, so a progressValue of 0.5 in a
            // 300dp-wide bar gives a 150dp fill. Values are not clamped here.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progressValue)
                    .fillMaxHeight()
                    .roundedClip(4.dp)
                    .background(checkMarkColor)
                    .animateContentSize()
            )
        }
    }

    // Keyed on progress, so it reruns only when the argument changes; each new value starts a
    // tween from the currently animated width.
    LaunchedEffect(key1 = progress) {
        progressState.floatValue = progress
    }
}
