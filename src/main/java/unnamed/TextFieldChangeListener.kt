/*
 * Forwards text field values to onValueChange, skipping any value equal to currentValue, which is
 * fixed when the listener is built.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldChangeListener(
    @JvmField val currentValue: TextFieldValue,
    @JvmField val onValueChange: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Null passes this cast and is forwarded, since it never equals the non-null currentValue.
        val textFieldValue = obj as TextFieldValue?
        // only forward values that differ from the current one
        if (currentValue != textFieldValue) {
            onValueChange(textFieldValue)
        }
        return Unit
    }
}
