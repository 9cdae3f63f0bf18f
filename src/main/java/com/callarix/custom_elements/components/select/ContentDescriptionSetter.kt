/*
 * Semantics block that labels an element with a description string fixed at construction.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the given content description
 */
private class ContentDescriptionSetter(
    private val description: String
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // New text needs a new instance, because the stored string never changes.
        receiver.contentDescription = description
    }
}
