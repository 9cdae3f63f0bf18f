/*
 * Function object for a semantics block that sets the ConstraintLayout Measurer as the node's
 * designInfoProvider for the tablet layout.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LanguageDownloadPageTabletUISemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }

}
