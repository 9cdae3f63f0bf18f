/*
 * Semantics block that publishes a ConstraintLayout Measurer as the node's design-info provider,
 * for tooling to read.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout's [Measurer] as design info for tooling.
 */
class EnableNotificationCardDesignInfoSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The measurer is stored as given.
        semantics.designInfoProvider = measurer
    }
}
