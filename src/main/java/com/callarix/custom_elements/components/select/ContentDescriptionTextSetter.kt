/*
 * Semantics block that assigns a constructor-supplied string, unchanged for the block's lifetime,
 * as the content description of the element it is applied to.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Content description text assignment
 */
private class ContentDescriptionTextSetter(
    private val description: String
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
