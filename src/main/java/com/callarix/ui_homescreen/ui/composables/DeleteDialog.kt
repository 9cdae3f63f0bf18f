package com.callarix.ui_homescreen.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.dailog.Jet2Dialog

import unnamed.ExperienceOrDeleteContentLambda

@Composable
fun ShowDeleteDialog(title: String, onDismissRequest: () -> Unit, onDeleteConfirm: () -> Unit) {
    // Keyed on onDismissRequest, so the wrapper is rebuilt only when that callback changes. The
    // dismiss button calls onDismissRequest directly.
    // (unnamed/ScheduleLambda and ActionButtonLambda's Cancel link are the compiled forms of the two lambdas below.)
    val dismissAction = remember(onDismissRequest) { { onDismissRequest() } }
    Jet2Dialog(
        onDismissRequest = dismissAction,
        title = title,
        middleContent = { ExperienceOrDeleteContentLambda(onDeleteConfirm)() },
        bottomContent = {
            Jet2ButtonLink("Cancel", onDismissRequest, buttonLinkType = ButtonLinkType.ButtonLinkCritical, buttonLinkState = ButtonLinkState.None)
        },
    )
}
