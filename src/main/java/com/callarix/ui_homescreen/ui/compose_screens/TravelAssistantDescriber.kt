/*
 * Shared semantics block that sets one fixed accessibility content description on the receiver and
 * touches no other property.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TravelAssistantDescriber : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Travel Assistant"
    }

}
