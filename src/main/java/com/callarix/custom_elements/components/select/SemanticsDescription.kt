package com.callarix.custom_elements.components.select

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Returns a semantics block that sets only the given string as the content description.
 */
internal fun SemanticsDescription(description: String): SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = description
    }
