/*
 * Semantics block object that copies a menu item's title into the node's content description.
 */
package com.callarix.custom_elements.components.hotel_card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(
    val item: MoreMenuItem
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Uses the same title the visible text shows.
        receiver.contentDescription = item.title
    }

}
