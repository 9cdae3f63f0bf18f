package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * A reusable function wrapper that assigns a [contentDescription] to a composable.
 *
 * Usage:
 * ```
 * Modifier.semantics(properties = ContentDescriptionSetter("Submit Button"))
 * ```
 */
class ContentDescriptionSetter(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The text is fixed at construction and replaces any description set earlier on this
        // receiver.
        receiver.contentDescription = description
    }
}
