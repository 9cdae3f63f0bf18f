/*
 * Builds a callback that closes the menu by clearing the expanded flag.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState

internal fun DismissMenuAction(expanded: MutableState<Boolean>): () -> Unit =
    { expanded.value = false }
