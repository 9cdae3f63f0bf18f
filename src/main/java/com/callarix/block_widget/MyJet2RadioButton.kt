/*
 * Draws a circular radio indicator of the given size. It has a 1dp ring in borderColor, filled
 * with selectedColor when selected, and a white 8dp centre dot drawn on top. It reacts to taps
 * only when an onClick is supplied.
 */
package com.callarix.block_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MyJet2RadioButton(selected: Boolean, selectedColor: Color, borderColor: Color, onClick: (() -> Unit)? = null, size: Dp = 20.dp) {
    val mod = Modifier.size(size)
    // Without a callback the plain size modifier is used, so the button takes no clicks.
    Box(
        modifier = onClick?.let { mod.clickable(onClick = it) } ?: mod,
        contentAlignment = Alignment.Center) {
        Box(modifier = Modifier
            .matchParentSize()
            .border(1.dp, borderColor, CircleShape)
            .background(if (selected) selectedColor else Color.Transparent, CircleShape)
        )
        if (selected) Box(
            modifier = Modifier
                .size(8.dp)
                .background(Color.White, CircleShape)
        )
    }
}
