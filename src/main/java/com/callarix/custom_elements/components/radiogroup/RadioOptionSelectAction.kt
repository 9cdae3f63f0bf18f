/*
 * Click handler for one radio option that stores a selected copy of its model, notifies the
 * caller, then plays long-press haptics.
 */
package com.callarix.custom_elements.components.radiogroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class RadioOptionSelectAction(
    private val model: RadioOptionModel,
    private val onSelect: (RadioOptionModel) -> Unit,
    private val hapticFeedback: HapticFeedback,
    private val selectedState: MutableState<RadioOptionModel>
) : (() -> Unit) {
    override fun invoke() {
        val updated = model.copy(isSelected = true)
        // The shared state is written before onSelect runs, so the callback already sees the new
        // selection in selectedState.
        selectedState.value = updated
        onSelect(updated)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
