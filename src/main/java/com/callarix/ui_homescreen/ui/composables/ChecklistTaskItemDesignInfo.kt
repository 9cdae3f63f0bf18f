/*
 * Semantics block that registers the given ConstraintLayout measurer as the design info provider
 * on the node it is applied to.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class ChecklistTaskItemDesignInfo(private val measurer: Measurer) :
        (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.setDesignInfoProvider(measurer)
    }
}
