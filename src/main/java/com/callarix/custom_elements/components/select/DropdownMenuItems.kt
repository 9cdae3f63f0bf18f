/*
 * Renders one Material3 dropdown entry for each string in the list, in list order; an empty list
 * produces no entries. Each entry's text is drawn by MenuItemText, and its click handler comes
 * from MenuItemClick, which receives the shared expanded, selectedItem and menuOpen states.
 * Clicking an entry therefore changes state that SelectFieldRow reads. Each entry also exposes the
 * item string as its accessibility description.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.semantics

/** Content of the exposed dropdown menu: one item per entry of [items]. */
@Composable
internal fun ColumnScope.DropdownMenuItems(
    items: List<String>,
    haptics: HapticFeedback,
    expanded: MutableState<Boolean>,
    onItemSelected: (String) -> Unit,
    selectedItem: MutableState<String?>,
    menuOpen: MutableState<Boolean>,
) {
    // Every entry is keyed only by position, and its semantics lambda is remembered per item, so
    // it is rebuilt only when that item's text changes.
    items.forEach { item ->
        DropdownMenuItem(
            text = { MenuItemText(item) },
            onClick = MenuItemClick(haptics, expanded, item, onItemSelected, selectedItem, menuOpen),
            modifier =
                Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(item) { SemanticsDescription(item) },
                ),
        )
    }
}
