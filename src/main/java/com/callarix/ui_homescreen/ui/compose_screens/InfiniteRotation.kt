/*
 * Drives the given Animatable from its current value to 360 in linear 800 ms cycles, jumping back
 * to that starting value at each restart.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun InfiniteRotation(animatable: Animatable<Float, AnimationVector1D>) {
    // An infinite spec never completes, so this call suspends until the calling coroutine is
    // cancelled.
    animatable.animateTo(
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
}
