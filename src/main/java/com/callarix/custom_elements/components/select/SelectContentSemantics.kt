/*
 * Semantics block that sets the node's content description to the fixed string given at
 * construction, replacing any earlier value.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class SelectContentSemantics(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
