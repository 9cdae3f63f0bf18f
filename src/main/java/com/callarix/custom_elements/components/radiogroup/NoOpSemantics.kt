/*
 * Supplies one shared semantics lambda that leaves the receiver untouched, for callers that
 * require a non-null semantics block.
 */
package com.callarix.custom_elements.components.radiogroup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }

    companion object {
        val NoOp: (SemanticsPropertyReceiver) -> Unit = NoOpSemantics()
    }
}
