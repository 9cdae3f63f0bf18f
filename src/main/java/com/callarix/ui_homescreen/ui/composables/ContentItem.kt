/*
 * Draws one tappable HPBS tile: a full-width column with a semibold title and, when present, a
 * subtitle in the given colour. Tapping anywhere in it passes the item to onItemClick.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.ui_homescreen.R

/** One HPBS content tile: its title and its subtitle (in the given colour); a tap hands the item back. */
@Composable
fun ContentItem(
    item: HPBSItem,
    modifier: Modifier,
    contentPadding: Dp,
    onItemClick: (HPBSItem) -> Unit,
    subTitleColor: Color = colorResource(R.color.sub_title_text_color)
) {
    // The click is attached before the padding, so the padded edge of the tile also takes taps.
    Column(modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(contentPadding)) {
        Text(item.title, fontWeight = FontWeight.SemiBold)
        // An empty subtitle adds no line, so the tile shows the title alone.
        if (item.subTitle.isNotEmpty()) Text(item.subTitle, color = subTitleColor)
    }
}
