package com.callarix.block_sprinklr.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AlertMessageLambda
import unnamed.DialogComposableContent
import unnamed.InboxRefreshAction
import unnamed.LeaveChatConfirmContent
import unnamed.LeaveChatDialogTitle

@Composable
fun LeaveChatDialog(
    onLeaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    message: String? = null,
) {
    // Dismissing by back or outside tap forces an inbox refresh instead of calling onCancelClick.
    // The remembered reference keeps that callback stable across recompositions.
    AlertDialog(
        onDismissRequest = remember { InboxRefreshAction::forceRefreshInboxOnReturn },
        confirmButton = { LeaveChatConfirmContent(onLeaveClick) },
        dismissButton = { DialogComposableContent(onCancelClick) },
        title = { LeaveChatDialogTitle() },
        text = { AlertMessageLambda(message) },
        containerColor = white,
    )
}
