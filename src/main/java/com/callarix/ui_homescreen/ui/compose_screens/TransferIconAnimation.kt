/*
 * Loops while the scope is active, switching to the live icon while fading alpha to 1 over one
 * second, then to the available icon while fading it to 0.5. Each animateTo suspends until it
 * finishes, so one full cycle takes about two seconds, and cancelling the scope stops the loop.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

import com.callarix.ui_homescreen.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.TransferIconAnimation(
    animatableAlpha: Animatable<Float, AnimationVector1D>,
    imageLiveIcon: MutableIntState
) {
    while (isActive) { // Ensures the loop stops when the scope is canceled
        imageLiveIcon.intValue = R.drawable.transfer_live_icon
        animatableAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1000)
        )

        imageLiveIcon.intValue = R.drawable.transfer_available_icon
        animatableAlpha.animateTo(
            targetValue = 0.5f,
            animationSpec = tween(durationMillis = 1000)
        )
    }
}
