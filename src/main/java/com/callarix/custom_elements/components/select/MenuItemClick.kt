/*
 * Builds the click handler for a single menu entry, which writes the chosen item into shared state
 * and then reports it.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The steps run in a fixed order: haptic pulse, close both menu flags, store the item, then call
 * onItemSelected, so the callback already sees the new selection.
 */
internal fun MenuItemClick(
    haptics: HapticFeedback,
    expanded: MutableState<Boolean>,
    item: String,
    onItemSelected: (String) -> Unit,
    selectedItem: MutableState<String?>,
    menuOpen: MutableState<Boolean>,
): () -> Unit =
    {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        expanded.value = false
        selectedItem.value = item
        menuOpen.value = false
        onItemSelected(item)
    }
