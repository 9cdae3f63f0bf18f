/*
 * Semantics lambda that sets the content description to the given text followed by the country
 * name.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class UnitedKingdomDescription(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // "Example Road" is read as "Example Road, United Kingdom".
        semantics.contentDescription = description+ ", United Kingdom"
    }
}
