package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState

/**
 * Handle modification of the text of the select by updating the value state.
 */
private class TextChangeHandler(
    private val valueState: MutableState<String?>
) : (String) -> Unit {
    /**
     * Any text, including empty, is stored as is. Null is never written, so the hint stays hidden
     * afterwards.
     */
    override fun invoke(newText: String) {
        valueState.value = newText
    }
}
