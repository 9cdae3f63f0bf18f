package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Performs long-press tactile feedback.
 */
private class LongPressHapticHandler(
    private val hapticFeedback: HapticFeedback,
    private val isExpandedState: MutableState<Boolean>
) : () -> Unit {
    /**
     * The LongPress haptic is emitted and isExpandedState is toggled, so the dropdown opens or
     * closes.
     */
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        isExpandedState.value = !isExpandedState.value
    }
}
