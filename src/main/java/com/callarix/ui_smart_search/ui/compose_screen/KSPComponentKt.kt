/*
 * Renders a horizontally scrolling strip of items, each a circular badge holding an image beside a
 * title and subtitle. KSPComponent feeds both item lists into one LazyRow, first list then second,
 * and resets the scroll to the start when its list state enters composition. KSPItemComponent lays
 * out one item with ConstraintLayout and exposes it to accessibility as one merged node carrying a
 * state description and collection position. Two private helpers map an item's nullable bold and
 * italic flags to a font family.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.R

/**
 * Both lists share one LazyRow, so second-list items continue along the same line after the
 * first-list items instead of forming a second line.
 */
@Composable
fun KSPComponent(
    firstRowItems: List<HomepageKSPItem>,
    secondRowItems: List<HomepageKSPItem>,
    listState: LazyListState,
    largePadding: Boolean
) {
    // Scroll back to the first item when this list state first enters the composition.
    LaunchedEffect(listState) {
        // LaunchedEffect runs once per list state, so later recompositions keep the user's
        // scroll position. It already provides a coroutine for the suspending scrollToItem.
        listState.scrollToItem(0)
    }

    LazyRow(
        modifier = Modifier.semantics {
            // The reported grid is 2 rows by the first list's size, so 5 first-list items and 3
            // second-list items give CollectionInfo(2, 5), whatever the second list holds.
            collectionInfo = CollectionInfo(2, firstRowItems.size)
        },
        state = listState,
        contentPadding = PaddingValues(
            start = if (largePadding) ComposeDimen.dp_24 else ComposeDimen.dp_12
        ),
    ) {
        items(
            count = firstRowItems.size,
            itemContent = {
                KSPItemComponent(
                    kspItem = firstRowItems[it],
                    traversalIndex = it
                )
            },
        )
        // The index restarts at 0 here, so the third item of each list gets traversalIndex 2.
        items(
            count = secondRowItems.size,
            itemContent = {
                KSPItemComponent(
                    kspItem = secondRowItems[it],
                    traversalIndex = it
                )
            },
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KSPItemComponent(
    kspItem: HomepageKSPItem,
    traversalIndex: Int
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = ComposeDimen.dp_8,
            bottom = ComposeDimen.dp_8
        )
        .semantics(true) {
            // Built from the index and the title, so index 2 with title "Goa" reads
            // "KSPItemComponent_2_Goa". Because semantics is called with true, this node merges
            // its children into one accessibility element.
            stateDescription = "KSPItemComponent_${traversalIndex}_${kspItem.title}"
            // Arguments are row index 0, row span 1, column index traversalIndex and column span
            // 1, so every item, including second-list ones, reports row 0.
            collectionItemInfo = CollectionItemInfo(0, 1, traversalIndex, 1)
        }
    ) {
        // References used to place the text column relative to the circle.
        val (circle, text) = createRefs()

        Box(
            modifier = Modifier
                .size(ComposeDimen.dp_50)
                .clip(CircleShape)
                .background(colorResource(id = R.color.smart_search_ksp_bg))
                .constrainAs(circle) {
                    // Pinning both top and bottom to the parent centres the 50 dp circle
                    // vertically within the item.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            // The URL joins the holiday base URL with the item's image path. A null content
            // description keeps the image from adding its own spoken label.
            GlideImage(
                modifier = Modifier
                    .size(ComposeDimen.dp_30),
                model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, kspItem.image),
                contentDescription = null,
            )
        }

        Column(
            modifier = Modifier
                .padding(
                    start = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_20
                )
                .constrainAs(text) {
                    // Starting at the circle's end places the text to its right, and the top and
                    // bottom links centre it vertically.
                    start.linkTo(circle.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clearAndSetSemantics {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because clearAndSetSemantics drops the semantics of both texts, accessibility
            // services read the merged state description rather than this title and subtitle.
            Text(
                text = kspItem.title,
                color = colorResource(id = R.color.yellow_cta_text_color),
                fontSize = kspItem.titleFontSize.sp,
                fontFamily = determineTitleFontFamily(kspItem)
            )
            Text(
                text = kspItem.subtitle,
                color = colorResource(id = R.color.smart_search_text_color),
                fontSize = kspItem.subTitleFontSize.sp,
                fontFamily = determineSubTitleFontFamily(kspItem)
            )
        }
    }
}

@Composable
private fun determineSubTitleFontFamily(item: HomepageKSPItem): FontFamily {
    // Flags are nullable, so comparing with true treats null as false. Both set gives bold italic,
    // bold alone gives semibold, italic alone gives italic, and neither gives regular.
    return if (item.subTitleIsBold == true && item.subTitleIsItalic == true) {
        FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_bold_italic))
    } else if (item.subTitleIsBold == true) {
        FontFamily(Font(resId = com.callarix.theme.R.font.open_sans_semibold))
    } else if (item.subTitleIsItalic == true) {
        FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_italic))
    } else {
        FontFamily(Font(resId = com.callarix.theme.R.font.open_sans_regular))
    }
}

@Composable
private fun determineTitleFontFamily(kspItem: HomepageKSPItem): FontFamily {
    // Same mapping as the subtitle helper except the last branch: a title with neither flag set
    // still renders in semibold, not regular.
    return if (kspItem.titleIsBold == true && kspItem.titleIsItalic == true) {
        FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_bold_italic))
    } else if (kspItem.titleIsBold == true) {
        FontFamily(Font(resId = com.callarix.theme.R.font.open_sans_semibold))
    } else if (kspItem.titleIsItalic == true) {
        FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_italic))
    } else {
        FontFamily(Font(resId = com.callarix.theme.R.font.open_sans_semibold))
    }
}
