/*
 * Lays out one recent-search row: a thumbnail, two route lines and a one-line description, with a
 * small cross icon at the top-right corner that removes the entry. The Row and the icon are
 * siblings inside a Box, so the icon is drawn over the row's top-right area instead of taking a
 * slot in it. For accessibility, the Row merges into one node described by searchTag, while the
 * text column clears its own semantics. This way the texts are not read twice. Clicking the icon
 * builds a removal action from onRemove, the search and the query and runs it straight away.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.compose_screen.FromTextWithCountEllipsize
import com.callarix.ui_smart_search.ui.compose_screen.ToTextWithCountEllipsize

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ColumnScope.RecentSearchItemContent(
    searchTag: String,
    onRemove: (String, SearchData, com.callarix.block_flight_search_provider.models.SearchData?, String) -> Unit,
    search: SearchData,
    searchQuery: String,
    imageIndex: Int?,
    primaryText: String,
    countText: String,
    fromText: String,
    toText: String,
    description: AnnotatedString
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // mergeDescendants makes the whole row a single accessibility node whose only description
        // is searchTag.
        Row(modifier = Modifier
            .semantics(mergeDescendants = true) { contentDescription = searchTag }
            .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // The image path ends in imageIndex, so a null index is inserted as the text null. The
            // thumbnail_icon drawable shows while loading and if the load fails. FillBounds
            // stretches the image to the 100 dp square without keeping its aspect ratio.
            GlideImage(
                model = Utils.formatUrl(
                    CommonConstants.HOLIDAY_BASE_URL,
                    "/-/media/jet2holidays/images/homepage%20v2/deals%20list/$imageIndex.jpeg"
                ),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.FillBounds,
                loading = placeholder(R.drawable.thumbnail_icon),
                failure = placeholder(R.drawable.thumbnail_icon)
            )

            // The texts are covered by the row's merged description.
            Column(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title line pairs primaryText with countText at 16 sp. Its 24 dp end padding
                // keeps it clear of the cross icon, which is 12 dp wide and inset 8 dp from the
                // edge, so it reaches 20 dp in.
                ToTextWithCountEllipsize(
                    toText = primaryText,
                    toCountText = countText,
                    size = ComposeDimen.sp_16,
                    modifier = Modifier.padding(end = 24.dp)
                )

                // Second line shows fromText with toText passed as its count part, at 14 sp, with
                // 8 dp of end padding.
                FromTextWithCountEllipsize(
                    fromText = fromText,
                    fromCountText = toText,
                    size = ComposeDimen.sp_14,
                    modifier = Modifier.padding(end = 8.dp)
                )

                // Description is cut to a single line with an ellipsis, drawn in grey Open Sans
                // regular at 14 sp.
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.menu_txt_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                    )
                )
            }
        }
        // Being outside the merged Row, the icon stays its own clickable node, announced by the
        // delete-recent-search content description.
        Icon(
            painter = painterResource(id = com.callarix.block_widget.R.drawable.ic_cross_black),
            contentDescription = stringResource(R.string.delete_recent_search_content_description),
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .align(Alignment.TopEnd)
                .size(12.dp)
                .clickable {
                    // The value RemoveSearchTagAction2 returns is invoked at once, so the removal
                    // runs on each click rather than being stored.
                    RemoveSearchTagAction2(onRemove, search, searchQuery).invoke()
                },
            tint = colorResource(id = R.color.fcp_smart_search_disable_field)
        )
    }
}
