/*
 * Draws the outlined container behind a time input field, always enabled and never in error, using
 * the Material 3 time-field container shape. The file-level suppression lets it reach Material 3's
 * internal tokens and value extension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.tokens.TimeInputTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable

@ExperimentalMaterial3Api
@Composable
fun TimeFieldContainerContent(
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
) {
    // Resolves the shape token against the current MaterialTheme shapes, so the container follows
    // the theme.
    val shape = TimeInputTokens.TimeFieldContainerShape.value

    OutlinedTextFieldDefaults.Container(
        colors = colors,
        enabled = true,
        isError = false,
        interactionSource = interactionSource,
        shape = shape,
    )
}
