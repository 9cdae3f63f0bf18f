/*
 * Drives the transfer-mode icon sequence through the caller's Compose states: shows the extra
 * circle, animates the icon, then enables the bubble animation and sets the live icon; otherwise
 * it only hides the circle.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.callarix.ui_homescreen.R
import kotlinx.coroutines.withTimeoutOrNull

// Runs the icon animation for at most 7 seconds, then switches to the live transfer icon.
suspend fun TransferSuccessTimeout(
    transferMode: Boolean,
    showExtraCircle: MutableState<Boolean>,
    circleProgress: Animatable<Float, AnimationVector1D>,
    circleIcon: MutableIntState,
    includeBubbleAnimation: MutableState<Boolean>
) {
    if (transferMode) {
        showExtraCircle.value = true
        // On timeout the animation is cancelled and null is returned instead of an exception, so
        // the lines below still run.
        withTimeoutOrNull(7000) {
            TransferIconAnimation(
                circleProgress,
                circleIcon
            )
        }
        includeBubbleAnimation.value = true
        circleIcon.intValue = R.drawable.transfer_live_icon
    } else showExtraCircle.value = false
}
