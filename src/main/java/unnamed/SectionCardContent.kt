/*
 * Lays out one content section as a vertical card: an optional full-width top image, an optional
 * title, a thin divider, then one expanded list row per item. The image and title appear only when
 * the section provides them. The divider is always drawn, even for a section with no items. Each
 * row also receives the section tag, the whole item list, the shared content slot and the title.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.FcpSection
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SectionCardContent(section: FcpSection, imageHeight: Dp, tlcContent: @Composable () -> Unit) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        section.sectionTopImage?.let { sectionTopImage ->
            GlideImage(
                model = Utils.formatUrl(
                    CommonConstants.HOLIDAY_BASE_URL,
                    sectionTopImage
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                contentScale = ContentScale.FillWidth,
            )
        }
        section.sectionTitle?.let { sectionTitle ->
            Text(
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_12,
                    top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_20,
                    bottom = ComposeDimen.dp_16
                ),
                text = sectionTitle,
                fontSize = ComposeDimen.sp_18,
                color = colorResource(id = com.callarix.ui_smart_search.R.color.menu_txt_grey),
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
            )
        }
        Divider(
            color = colorResource(id = com.callarix.ui_smart_search.R.color.fcp_divider_gray),
            thickness = ComposeDimen.dp_03
        )
        // listSize receives the current index, not the list's size, so three items give rows 0, 1
        // and 2. A missing title reaches each row as an empty string.
        section.itemList.forEachIndexed { index, _ ->
            ExpandedListItem(
                item = section.itemList[index],
                listSize = index,
                section.sectionTag, section.itemList, tlcContent, section.sectionTitle ?: ""
            )
        }
    }
}
