/*
 * Plays one linear 600 ms animation to 360, then snaps back to 0 so the next call starts from zero
 * again.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun RotateAndReset(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(360f, tween(600, easing = LinearEasing))
    animatable.snapTo(0f)
}
