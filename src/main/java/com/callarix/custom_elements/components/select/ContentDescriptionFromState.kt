package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the content description from the current value of the state
 */
private class ContentDescriptionFromState(
    private val valueState: MutableState<String?>
) : SemanticsPropertyReceiver.() -> Unit {
    /**
     * The value is read each time semantics are built, so it follows the current state. A null
     * value becomes the text "null" through the string template.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${valueState.value}"
    }
}
