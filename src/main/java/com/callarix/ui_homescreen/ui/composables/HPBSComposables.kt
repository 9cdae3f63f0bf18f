package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.callarix.theme.HolidayType

/** The booked home's share icon: the share glyph in [iconTint], [size] square, followed by [content] for the brand. */
@Composable
fun HPBSShareIcon(iconTint: Color, size: Dp, holidayType: HolidayType, content: @Composable RowScope.(HolidayType) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Share, null, Modifier.size(size), tint = iconTint)
        content(holidayType)
    }
}
