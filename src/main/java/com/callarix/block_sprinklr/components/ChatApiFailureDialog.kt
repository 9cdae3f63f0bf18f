package com.callarix.block_sprinklr.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Displays an error dialog when the Chat API fails.
 * This composable shows a dialog with an error message and provides options to retry or cancel the action.
 *
 * @param onRetryClick A lambda function that is invoked when the "Retry" button is clicked.
 * @param onCancelClick A lambda function that is invoked when the "Cancel" button is clicked.
 * @param message The error message to be displayed in the dialog. This message provides details about the error that occurred.
 */
@Composable
fun ChatApiFailureDialog(onRetryClick: () -> Unit, onCancelClick: () -> Unit, message: String? = null) {

    // The dialog keeps no visibility state of its own and stays on screen for as long as the
    // caller composes it. Back presses and taps outside go to the empty onDismissRequest. So
    // onRetryClick and onCancelClick must also stop composing it, for example by clearing a flag
    // the caller reads, or it remains shown after either button is pressed.
    AlertDialog(
        // Dismissing from outside the dialog does nothing; the user must pick an action
        onDismissRequest = {},
        confirmButton = {
            Button(
                onClick = onRetryClick,
                content = { // Text label for the button
                    Text(
                        text = CommonStrings.chat_retry_button_text, // Label for the button
                        style = Typography.labelLarge, // Styling for the text
                    )
                },
            )
        },
        // Button shown in the dialog to allow user to dismiss the dialog or cancel
        dismissButton = {
            TextButton(
                onClick = onCancelClick, // Action when the button is clicked
                content = { // Text label for the button
                    Text(
                        text = CommonStrings.chat_cancel_button_text, // Label for the button
                        style = Typography.labelLarge, // Styling for the text
                    )
                },
            )
        },
        title = { // Fixed title of the dialog
            Text(
                text = CommonStrings.chat_error_title,
                style = Typography.titleLarge,
            )
        },
        text = { // Composable content of the dialog (dialog body)
            Text(
                text = message ?: CommonStrings.chat_something_went_wrong, // Default text when message is null
                style = Typography.bodyLarge,  // Default text style
                color = black      // Default text color
            )
        },
        containerColor = white, // Background color of the dialog
    )
}
