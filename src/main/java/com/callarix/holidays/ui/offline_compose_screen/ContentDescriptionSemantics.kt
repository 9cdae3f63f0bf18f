/*
 * A semantics block written as a class: invoking it on a receiver sets that node's
 * contentDescription to the string given at construction, so it can go wherever a semantics lambda
 * is expected.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
