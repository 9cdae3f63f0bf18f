/*
 * Draws a top search bar with a back button, a tappable departure field and a filter button that
 * carries a badge with the count of checked filters. InspirationalSearchHeader places ISPHeader in
 * a full-width padded box whose top inset depends on the Android version. ISPHeader reads the
 * departure text from the fieldData State and the filter count from the view model's flow through
 * collectAsState, so either change recomposes the bar. Taps never change state here; each one
 * calls a callback: back, the field with the key "from", and the filter sheet opener.
 */
package com.callarix.ui_smart_search.ui.compose

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Lays out three children in one top-aligned row with 9dp gaps: the back box, a field that takes
 * all leftover width, and a fixed 45dp filter box.
 */
@Composable
fun ISPHeader(
    modifier: Modifier = Modifier,
    onSearchItemClick: (String) -> Unit,
    fieldData: State<FCPFieldModel?>,
    handleBackCTA: () -> Unit,
    openISPFilterBottomSheet: () -> Unit,
    inspirationalSearchViewModel: InspirationalSearchViewModel
) {
    // One source is shared by the field and filter clickables, and both pass a null indication, so
    // neither shows a ripple.
    val interaction = MutableInteractionSource()
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The caller's modifier is applied only to this back box, and iconModifier then adds the
        // click handling and the padding.
        Box(
            modifier.iconModifier { handleBackCTA() }, Alignment.Center
        ) {
            Icon(
                modifier = Modifier.size(ComposeDimen.dp_16),
                painter = painterResource(R.drawable.icon_back_isp),
                contentDescription = "Back",
                tint = colorResource(R.color.menu_txt_grey)
            )
        }
        // weight(1f) gives this field whatever width remains after the back box and the 45dp
        // filter box; clickable comes before height and border, so the whole 45dp-high rounded
        // field responds to taps.
        Row(
            Modifier
                .weight(1f)
                .clickable(interaction, null) {
                    // The literal key tells the shared search callback that the departure field
                    // was tapped.
                    onSearchItemClick("from")
                }
                .height(45.dp)
                .border(
                    ComposeDimen.dp_1,
                    colorResource(R.color.location_background_color),
                    RoundedCornerShape(ComposeDimen.dp_8),
                )
                .background(
                    colorResource(id = R.color.white), RoundedCornerShape(ComposeDimen.dp_8)
                )
            , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_isp_departure),
                contentDescription = "Departure Icon",
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_8)
                    .size(ComposeDimen.dp_16)
            )
            // A null model or a missing value gives an empty label, while the icon and border
            // still show.
            val fromField = fieldData.value?.fromField ?: ""
            // One line with an ellipsis keeps a long place name from growing past the 45dp field
            // height.
            Text(
                text = fromField,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 12.dp),
                style = TextStyle(
                    color = colorResource(id = com.callarix.theme.R.color.dark_blue),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Box(
            modifier = Modifier
                .clickable(interaction, null) {
                    openISPFilterBottomSheet()
                }
                .size(ComposeDimen.dp_45),
            contentAlignment = Alignment.TopStart
        ) {
            // getCheckedItemCount is called on every composition, and its flow is collected as
            // state, so a count of 3 recomposes the bar and shows "3".
            val checkedItemCount = inspirationalSearchViewModel.getCheckedItemCount().collectAsState().value.toInt()
            // A zero or negative count hides the badge entirely.
            if (checkedItemCount > 0) {
                // Badge showing how many filter items are checked
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, top = 3.dp, bottom = 3.dp)
                        .zIndex(1f)
                        .align(Alignment.TopEnd)
                        .offset(x = 14.dp, y = (-14).dp)
                        .size(24.dp)
                        .background(
                            colorResource(id = R.color.hyperlink_color), CircleShape
                        )
                        .border(
                            ComposeDimen.dp_1,
                            colorResource(R.color.white),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The number is drawn inside a 24dp circle, which is offset 14dp right and
                    // 14dp up so it sits over the filter icon's top-right corner.
                    Text(
                        text = checkedItemCount.toString(),
                        color = colorResource(R.color.white),
                        style = TextStyle(
                            color = colorResource(R.color.white),
                            fontSize = ComposeDimen.sp_13,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        )
                    )
                }
            }

            // The image is declared after the badge and would draw over it, so the badge uses
            // zIndex(1f) to stay on top.
            Image(
                painter = painterResource(id = R.drawable.is_header_buttons),
                contentDescription = "Filter Icon"
            )
        }
    }
}

@Composable
fun InspirationalSearchHeader(
    onSearchItemClick: (String) -> Unit,
    fieldData: State<FCPFieldModel?>,
    handleBackCTA: () -> Unit,
    openISPFilterBottomSheet: () -> Unit,
    inspirationalSearchViewModel: InspirationalSearchViewModel
) {
    // zIndex(2f) draws the header above its siblings in the parent, and the top inset is 20dp on
    // versions newer than UPSIDE_DOWN_CAKE and 52dp otherwise.
    Box(
        modifier = Modifier.fillMaxWidth().zIndex (2f)
            .padding(
                start = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
                top = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 20.dp else 52.dp,
                bottom = 10.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ISPHeader(
            modifier = Modifier.align(Alignment.TopStart),
            onSearchItemClick = onSearchItemClick,
            fieldData = fieldData,
            handleBackCTA = { handleBackCTA() },
            openISPFilterBottomSheet = openISPFilterBottomSheet,
            inspirationalSearchViewModel = inspirationalSearchViewModel
        )
    }
}

/**
 * composed creates the clickable's state separately at each place this modifier is used. Because
 * clickable comes before padding, the 10dp top and bottom padding and the 2dp start padding are
 * part of the tap area. Unlike the field and filter boxes, this clickable keeps its default
 * ripple.
 */
fun Modifier.iconModifier(clickFunction: () -> Unit):Modifier{
    return composed {
        clickable { clickFunction() }
            .padding(top = 10.dp, start = 2.dp, bottom = 10.dp)
    }
}
