/*
 * Acts as a value-change callback whose behaviour is picked by caseIndex. Indexes 0 and 1 both
 * store a Boolean into a mutable state. Any other index treats the target as a legacy text field
 * state and applies a new text field value to it.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ValueChangeHandler(val target: Any, val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val this_ = target as MutableState<Boolean>
                val newValue = input as Boolean
                this_.value = newValue
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val this_ = target as MutableState<Boolean>
                val newValue = input as Boolean
                this_.value = newValue
            }

            else -> {
                val this_ = target as LegacyTextFieldState
                val newValue = input as TextFieldValue
                // Handle and autofill state are reset only when the text itself changes, so a
                // selection-only change keeps them. The first edit after autofill only clears
                // justAutofilled, and a later edit turns the autofill highlight off.
                if (newValue.text != this_.i?.text) {
                    this_.handleState = HandleState.None
                    if (this_.justAutofilled) {
                        this_.justAutofilled = false
                    } else {
                        this_.autofillHighlightOn = false
                    }
                }
                // Clear the selection and deletion preview highlights.
                this_.selectionPreviewHighlightRange = TextRange.Zero
                this_.deletionPreviewHighlightRange = TextRange.Zero
                this_.t.invoke(newValue)
                this_.a.invalidate()
            }
        }
    }
}
