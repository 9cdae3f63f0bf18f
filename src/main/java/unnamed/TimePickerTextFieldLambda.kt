/*
 * Wraps a call to the Material 3 time picker text field as a composable that takes no parameters.
 * Every argument is held as a field, so the call can run later with the same values.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TimePickerTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

class TimePickerTextFieldLambda(
    val modifier: Modifier,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val state: TimePickerState,
    val maxLines: Int,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val colors: TimePickerColors,
    val `$changed`: Int,
    val `$default`: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call forwards the stored values unchanged, so the field shows the value and state
        // this instance was built with. Edited text reaches the caller only through onValueChange.
        TimePickerTextField(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            state = state,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = colors
        )
    }
}
