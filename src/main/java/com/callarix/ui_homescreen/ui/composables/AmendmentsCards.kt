package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import unnamed.HpbsItemsContent

// The amendment cards' pieces, written from AmendmentsUI's calls.

/** A card's shadow of the given elevation round its content. */
@Composable
fun BoxWithShadow(elevation: Dp, content: @Composable () -> Unit) {
    Box(modifier = Modifier.shadow(elevation, RoundedCornerShape(ComposeDimen.dp_16))) {
        content()
    }
}

/** One card of amendment items: each tag of the mapper is a row, through the tree's HpbsItemsContent. */
@Composable
fun HPBSCardContent(
    configMapper: HPBSConfigMapper,
    modifier: Modifier,
    cornerRadius: Dp,
    onItemClick: (HPBSItem) -> Unit
) {
    Column(modifier = Modifier.clip(RoundedCornerShape(cornerRadius)).background(Color.White)) {
        HpbsItemsContent(configMapper, modifier, cornerRadius, onItemClick).invoke(this)
    }
}

/** The amendment description shown in place of a card: its icon and its text. */
@Composable
fun ErrorInfoUI(imageUrl: String?, title: String?) {
    Row(modifier = Modifier.padding(ComposeDimen.dp_12), verticalAlignment = Alignment.CenterVertically) {
        GlideImage(Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, imageUrl), null, Modifier.size(24.dp))
        Text(text = title.orEmpty(), modifier = Modifier.padding(start = ComposeDimen.dp_12))
    }
}
