package com.callarix.ui_homescreen.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.callarix.custom_elements.components.dailog.Jet2Dialog

import unnamed.ActionButtonLambda
import unnamed.ExperienceOrDeleteContentLambda
import unnamed.ScheduleLambda

@Composable
fun ShowDeleteDialog(title: String, onDismissRequest: () -> Unit, onDeleteConfirm: () -> Unit) {
    // Keyed on onDismissRequest, so the wrapper is rebuilt only when that callback changes. The
    // dismiss button calls onDismissRequest directly.
    val dismissAction = remember(onDismissRequest) { ScheduleLambda(onDismissRequest) }
    Jet2Dialog(
        onDismissRequest = dismissAction,
        infoTitle = title,
        dialogContent = ExperienceOrDeleteContentLambda(onDeleteConfirm),
        dismissButtonComposable = ActionButtonLambda(onDismissRequest),
    )
}
