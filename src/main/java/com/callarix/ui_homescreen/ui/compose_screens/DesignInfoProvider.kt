package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * A simple function wrapper that sets the provided [measurer] as
 * the design info provider of the semantics receiver.
 */
class DesignInfoProvider(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes the measurer through this node's semantics so its layout information can be read
     * from the semantics tree.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
