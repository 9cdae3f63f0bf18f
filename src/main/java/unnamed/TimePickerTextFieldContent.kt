/*
 * Draws the outlined Material 3 decoration around a time picker's inner text field. The field is
 * always enabled, single line, untransformed and never in error, with zero content padding.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Outlined decoration box around the inner text field of a time picker field.
 */
public class TimePickerTextFieldContent(
    public val value: TextFieldValue,
    public val interactionSource: MutableInteractionSource,
    public val colors: TextFieldColors,
) {

    @Composable
    public operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Only the text of the TextFieldValue is passed on. The container reuses the same
        // interaction source and colors, so the outline follows focus the same way the field does.
        OutlinedTextFieldDefaults.DecorationBox(
            value = this.value.text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = this.interactionSource,
            isError = false,
            colors = this.colors,
            contentPadding = PaddingValues(0.dp),
            container = { TimePickerFieldContainer(this.interactionSource, this.colors)() },
        )
    }
}
