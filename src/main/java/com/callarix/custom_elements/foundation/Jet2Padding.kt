/*
 * Shared internal sizing constants for components: normal and small content insets, a minimum
 * size, an icon size and a horizontal row arrangement.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object Jet2Padding {
    val contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    val smallContentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
    /**
     * Leaves 8dp between children and centres the group when the row is wider than its content.
     */
    val horizontalArrangement  = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    val minWidth = 64.dp
    val minHeight = 32.dp
    val iconSize = 20.dp
}
