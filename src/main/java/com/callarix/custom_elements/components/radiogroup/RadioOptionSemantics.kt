/*
 * Builds an option's accessibility description from the group label, the option label and whether
 * the shared selected state holds this option's id. The model's own isSelected flag is not used.
 * For example, group label Size and option Small with a matching id give Size Small selected.
 */
package com.callarix.custom_elements.components.radiogroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class RadioOptionSemantics(
    private val label: String,
    private val model: RadioOptionModel,
    private val selectedState: MutableState<RadioOptionModel>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            label + " " + model.label + " " + if (selectedState.value?.id == model.id) "selected" else "unselected"
    }
}
