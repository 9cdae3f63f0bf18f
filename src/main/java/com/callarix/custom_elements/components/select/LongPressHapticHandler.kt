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
     * Only the LongPress haptic is emitted. isExpandedState is read but never written, so the
     * dropdown does not change.
     */
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // The expanded state is read here but not acted on
        isExpandedState.value
        isExpandedState.value
    }
}
