package com.callarix.custom_elements.components.select

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty block for clearAndSetSemantics, for elements which should not be read into the semantics tree
 */
private class EmptySemantics private constructor() : SemanticsPropertyReceiver.() -> Unit {
    /**
     * Sets no properties, so clearAndSetSemantics leaves the node with nothing for accessibility
     * services to read.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This is intentionally left blank
    }

    /**
     * The constructor is private, so this shared instance is the only one and no new block is
     * allocated per use.
     */
    companion object {
        /**
         * Single shared instance of this object
         */
        val instance: SemanticsPropertyReceiver.() -> Unit = EmptySemantics()
    }
}
