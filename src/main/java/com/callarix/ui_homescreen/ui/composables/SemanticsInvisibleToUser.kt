/*
 * Semantics block that hides its element from accessibility services; invisibleToUser is
 * experimental, hence the opt-in.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object SemanticsInvisibleToUser : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
