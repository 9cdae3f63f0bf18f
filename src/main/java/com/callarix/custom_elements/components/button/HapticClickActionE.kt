/*
 * Wraps a click callback as a function object that adds haptic feedback to every click.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class HapticClickActionE(
    private val haptic: HapticFeedback,
    private val onClick: (() -> Unit)
) : () -> Unit {
    override fun invoke() {
        // The pulse fires before onClick, so it still happens if onClick throws.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick.invoke()
    }
}
