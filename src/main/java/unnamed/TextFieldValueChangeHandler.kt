/*
 * Stores every new field value and its text, but calls onTextChange only when the text changed, so
 * a cursor move alone is not reported.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueChangeHandler(
    private val onTextChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
    private val textState: MutableState<String>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        valueState.value = newValue
        val old = textState.value
        // The comparison runs before textState is overwritten, because after the write the two
        // would always match.
        val sameText = old == newValue.text
        textState.value = newValue.text
        if (!sameText) {
            onTextChange(newValue.text)
        }
    }
}
