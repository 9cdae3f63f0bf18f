/*
 * Holds small Compose pieces for the live transfer status screen: a theme wrapper and a top bar
 * with a back action.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds no colours, type or shapes of its own, so content gets MaterialTheme's defaults.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The screen's top bar: back action, title and subtitle. */
@Composable
fun LiveTransferStatusToolBar(title: String, subtitle: String, onClickBack: () -> Unit) {
    // The 8 dp padding surrounds the whole row, with the title stacked over the subtitle to the
    // right of the back icon.
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onClickBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        Column { Text(title); Text(subtitle) }
    }
}
