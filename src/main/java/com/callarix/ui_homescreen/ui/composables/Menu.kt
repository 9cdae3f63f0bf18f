/*
 * Shows a white dropdown menu with one item per string and reports the clicked string to the
 * caller. Whether the menu is open is controlled entirely by the caller through expanded and
 * onDismissRequest.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.tokens.ColorTokens

@Composable
fun Menu(
    expanded: Boolean,
    menuItems: List<String>,
    onDismissRequest: () -> Unit,
    onMenuItemClick: (String) -> Unit,
) {
    // The offset shifts the menu 12dp left and 48dp up. A click sends the item's text rather than
    // its index, so duplicate labels look the same. The click does not close the menu by itself.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(ColorTokens.white),
        offset = DpOffset((-12).dp, (-48).dp),
        content = {
            menuItems.forEach { menuItem ->
                DropdownMenuItem(
                    text = { Text(text = menuItem) },
                    onClick = { onMenuItemClick(menuItem) }
                )
            }
        }
    )
}
