package com.callarix.ui_homescreen.utility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.dailog.Jet2Dialog

/**
 * The delete confirmation of the home cards (written from its calls): shown while showDialog is
 * true; yes confirms, no (or a dismiss request) dismisses.
 */
@Composable
fun DeleteDialog(
    showDialog: Boolean,
    title: String,
    subText: String,
    yesText: String,
    noText: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    if (!showDialog) return
    Jet2Dialog(
        onDismissRequest = onDismissClick,
        title = title,
        description = subText,
        bottomContent = {
            Column(verticalArrangement = Arrangement.Top) {
                Jet2Button(yesText, onConfirmClick, ButtonType.Primary, false, false, false, buttonState = ButtonState.None)
                Jet2Button(noText, onDismissClick, ButtonType.Secondary, false, false, false, buttonState = ButtonState.None)
            }
        }
    )
}
