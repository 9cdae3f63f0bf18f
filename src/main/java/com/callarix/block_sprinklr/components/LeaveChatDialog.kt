package com.callarix.block_sprinklr.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import unnamed.AlertMessageLambda
import unnamed.LeaveChatConfirmContent
import unnamed.LeaveChatDialogTitle
import unnamed.ResumeChatButtonLambda

@Composable
fun LeaveChatDialog(
    onLeaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    message: String? = null,
) {
    // Dismissing by back or outside tap does nothing (the inbox refresh it named is a no-op for
    // this case); only the two buttons close the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { LeaveChatConfirmContent(onLeaveClick) },
        dismissButton = { TextButton(onClick = onCancelClick) { with(ResumeChatButtonLambda()) { Invoke() } } },
        title = { LeaveChatDialogTitle() },
        text = { AlertMessageLambda(message) },
        containerColor = white,
    )
}
