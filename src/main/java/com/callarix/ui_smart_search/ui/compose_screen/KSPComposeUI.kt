/*
 * Draws a fixed-height horizontal carousel of KSP items, each showing an image, a title and a
 * subtitle, with a thin vertical divider after every item except the last. KspUI takes the list
 * from CarouselContent, feeds it to a LazyRow and renders each entry with HorizontalListItem,
 * telling it whether the entry is the last one. A remembered nested scroll connection watches the
 * horizontal distance the row consumes. It reports a direction through the callback only while the
 * matching flag in the KspScrollState stored under HolidayType.FCP in
 * SmartSearchFragmentV1.holidayKSPHashMap is still unset. Two private helpers map the nullable
 * bold and italic flags on an item to an Open Sans font family.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1

@Composable
fun HorizontalListItem(kspItem: HomepageKSPItem, isLast: Boolean) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // A null accessibilityText becomes an empty description; the merged node is what a
                // screen reader announces for the whole item.
                contentDescription = kspItem.accessibilityText ?: ""
                // Importance is applied only when the item supplies one, otherwise the semantics
                // default stays.
                kspItem.accessibilityTextImportance?.let {
                    imporantForAccessibility = it
                }
                // True makes the node both a traversal group and a heading; false only sets
                // isTraversalGroup to false, and null leaves both untouched.
                kspItem.accessibilityTextHeadingStatus?.let {
                    isTraversalGroup = it
                    if (it) heading()
                }
            },
    ) {
        // The refs chain the children left to right: image, then text stack, then divider.
        val (image, textStack, divider) = createRefs()

        GlideImage(
            contentDescription = "",
            model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, kspItem.image),
            modifier = Modifier
                .padding(start = ComposeDimen.dp_10, top = ComposeDimen.dp_6, bottom = ComposeDimen.dp_6)
                .size(ComposeDimen.dp_30)
                .constrainAs(image) {
                    // Linking both top and bottom to the parent centres the image vertically in
                    // the row.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )

        // clearAndSetSemantics drops the two Text nodes from accessibility, so only the parent's
        // contentDescription is read.
        Column(
            modifier = Modifier
                .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
                .constrainAs(textStack) {
                    start.linkTo(image.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clearAndSetSemantics { },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            // Title and subtitle take their size and font from the item, so each entry can style
            // them differently.
            Text(
                text = kspItem.title,
                color = colorResource(id = R.color.fcp_ksp_title_color),
                fontSize = kspItem.titleFontSize.sp,
                fontFamily = determineTitleFontFamily(kspItem)
            )
            Text(
                text = kspItem.subtitle,
                color = colorResource(id = R.color.fcp_ksp_title_color),
                fontSize = kspItem.subTitleFontSize.sp,
                fontFamily = determineSubTitleFontFamily(kspItem)
            )

        }
        // The last item gets no divider, so the row has no trailing separator.
        if (!isLast){

            Divider(color = colorResource(id = R.color.fcp_ksp_title_color),
                modifier = Modifier
                    .height(ComposeDimen.dp_45)
                    .width(ComposeDimen.dp_1)
                    .constrainAs(divider) {
                        // Both horizontal links centre the divider between the text end and the
                        // parent end; it has no vertical link.
                        start.linkTo(textStack.end)
                        end.linkTo(parent.end)
                    }
            )

        }
    }
}

@Composable
fun KspUI(content: CarouselContent?,onFCPKSPScrollEvent : (String)-> Unit){

    // 0 means no direction seen yet; 1 and -1 record the sign of the last horizontal scroll.
    val scrollDirection = remember { mutableIntStateOf(0) }
    // Remembering the connection keeps the same instance, and the scrollDirection it captures,
    // across recompositions.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {


            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {

                // Report each horizontal scroll direction only once for the FCP carousel
                val neswScrollConnectionDelta = consumed.x
                // A zero horizontal delta, such as a purely vertical scroll, changes nothing.
                if (neswScrollConnectionDelta != 0f) {
                    val newDirection = if (neswScrollConnectionDelta > 0) 1 else -1
                    // Only a change of direction goes further, so deltas of 5, 3 and 8 in a row
                    // pass just the first.
                    if (newDirection != scrollDirection.intValue) {
                        scrollDirection.intValue = newDirection

                        // The flags live in a map on SmartSearchFragmentV1, not in composition
                        // state, and getOrPut creates them on first use.
                        val kspScrollState = SmartSearchFragmentV1.holidayKSPHashMap.getOrPut(HolidayType.FCP) {
                            KspScrollState()
                        }

                        when {
                            // For the sequence right, left, right: the first right fires
                            // "scroll_right", the left fires "scroll_left", and the second right
                            // is blocked by its flag.
                            newDirection == 1 && !kspScrollState.hasScrollLeftToRight -> {
                                kspScrollState.hasScrollLeftToRight = true
                                onFCPKSPScrollEvent.invoke("scroll_right")
                            }
                            newDirection == -1 && !kspScrollState.hasScrollRightToLeft -> {
                                kspScrollState.hasScrollRightToLeft = true
                                onFCPKSPScrollEvent.invoke("scroll_left")
                            }
                        }

                    }
                }
                // The default implementation consumes nothing, so the connection only observes and
                // leaves the scroll unchanged.
                return super.onPostScroll(consumed, available, source)
            }

        }
    }

    LazyRow(
        modifier = Modifier
            .height(50.dp)
            .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
            .nestedScroll(nestedScrollConnection)
    ) {
        // A null content or list gives an empty row; isLast compares each index with lastIndex,
        // which falls back to -1 when the list is null.
        itemsIndexed(
            items = content?.fcpKSPList ?: listOf(),
            itemContent = { index, kspItem ->
                HorizontalListItem(
                    kspItem = kspItem,
                    isLast = index == (content?.fcpKSPList?.lastIndex ?: -1)
                )
            }
        )
    }

}

@Composable
private fun determineSubTitleFontFamily(item: HomepageKSPItem): FontFamily {
    // A flag counts only when it is exactly true, so null acts as false. Bold plus italic is
    // checked first, and semibold is the fallback.
    return when {
        item.subTitleIsBold == true && item.subTitleIsItalic == true -> com.callarix.block_widget.R.font.open_sans_bold_italic
        item.subTitleIsBold == true -> com.callarix.theme.R.font.open_sans_bold
        item.subTitleIsItalic == true -> com.callarix.block_widget.R.font.open_sans_italic
        else -> com.callarix.theme.R.font.open_sans_semibold
    }.let { FontFamily(Font(it)) }
}

@Composable
private fun determineTitleFontFamily(item: HomepageKSPItem): FontFamily {
    // The title uses the same mapping as the subtitle, driven by its own bold and italic flags.
    return when {
        item.titleIsBold == true && item.titleIsItalic == true -> com.callarix.block_widget.R.font.open_sans_bold_italic
        item.titleIsBold == true -> com.callarix.theme.R.font.open_sans_bold
        item.titleIsItalic == true -> com.callarix.block_widget.R.font.open_sans_italic
        else -> com.callarix.theme.R.font.open_sans_semibold
    }.let { FontFamily(Font(it)) }
}
