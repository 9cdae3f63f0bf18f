/*
 * Semantics block that gives its element a fixed label, which accessibility services read out for
 * the dismiss control.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SetDismissContentDescription : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Dismiss notifications prompt"
    }
}
