/*
 * Shows the host state's current toast with a fade-and-slide animation and reports when it has
 * gone. ToastHost keys all per-toast state to currentToastData and keeps the toast visible for as
 * long as its run call lasts. It then hides the toast and calls dismissed once the exit transition
 * settles. durationTimeout turns a base duration into the accessibility-recommended one.
 */
package com.callarix.custom_elements.components.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ToastHost(
    hostState: Jet2ToastHostState,
    modifier: Modifier = Modifier,
    content: @Composable (Jet2ToastData) -> Unit = Jet2ToastHostLambda.instance,
) {
    val accessibilityManager = LocalAccessibilityManager.current
    val currentToastData = hostState.currentToastData

    if (currentToastData != null) {
        // Keying on the toast data means a new toast drops the remembered visibility and restarts
        // both effects.
        key(currentToastData) {
            var visible by remember { mutableStateOf(false) }
            val transition = updateTransition(visible, label = "toast")
            // Keyed on Unit, so it runs once per toast; visible starts false so the enter
            // animation plays.
            LaunchedEffect(Unit) {
                visible = true
                currentToastData.run(accessibilityManager)
                visible = false
            }

            transition.AnimatedVisibility(
                visible = { it },
                modifier = modifier,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically(),
            ) {
                content(currentToastData)
            }

            // Report dismissal once the exit animation has finished.
            LaunchedEffect(visible, transition.currentState, transition.isRunning) {
                // The effect also fires when visible first flips and during the animation, so
                // dismissal waits until the transition has fully settled at hidden.
                if (!visible && !transition.currentState && !transition.isRunning) {
                    currentToastData.dismissed()
                }
            }
        }
    }
}

// Adjusts the timeout to the accessibility settings; without a manager the duration is kept.
fun durationTimeout(
    duration: Duration,
    accessibilityManager: AccessibilityManager?,
    leftIcon: Int?,
    rightIcon: Int?,
): Duration {
    if (accessibilityManager == null) {
        return duration
    }
    // The left icon counts as icons, text is always reported present, and the right icon counts as
    // controls.
    return accessibilityManager.calculateRecommendedTimeoutMillis(
        duration.inWholeMilliseconds,
        leftIcon != null,
        true,
        rightIcon != null,
    ).let {
        // Long.MAX_VALUE means no timeout, so it becomes an infinite duration rather than a huge
        // finite one.
        if (it == Long.MAX_VALUE) Duration.INFINITE else it.toDuration(DurationUnit.MILLISECONDS)
    }
}

@Composable
fun rememberToastHostState(
    onMessage: (String) -> Unit = {},
    onActionClick: (String) -> Unit = {},
) = remember {
    Jet2ToastHostState(onActionClick, onMessage)
}
