/*
 * Draws the header of the live flight dialog: a full-width row with a refresh control, a centered
 * title and a close icon, and a thin divider pinned beneath it. Text and icons come from
 * liveFlightUpdateModal in the config, while the flight item only supplies the status string
 * handed to the callbacks. Missing config or item data falls back to an empty title and an "On
 * time" status rather than failing.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R as ThemeR
import com.callarix.ui_homescreen.R

@Composable
fun LiveFlightDialogLayout(
    liveFlightUpdateItem: LiveFlightUpdateResponseItem?,
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    onRefreshClick: (String) -> Unit,
    onCrossClick: (String?) -> Unit
) {
    ConstraintLayout {
        // The row is anchored to the parent, and the divider is positioned from the row's bottom
        // edge.
        val (refTravelAssist, topDivider) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(refTravelAssist) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Refresh always gets a non-null status: when the item or its status is null it
            // receives "On time".
            RefreshIcon(
                liveFlightUpdateConfigData.liveFlightUpdateModal?.refreshIcon,
                onRefreshClick,
                liveFlightUpdateItem?.status ?: "On time"
            )
            // Weight 1f gives the title all the width left between the two icons, so the centered
            // text sits between them; a null modal or pageTitle shows an empty string.
            Text(
                text = liveFlightUpdateConfigData.liveFlightUpdateModal?.pageTitle ?: "",
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // Screen readers get this fixed label whatever title the config supplies.
                        contentDescription = "Travel Assistant"
                    },
                style = TextStyle(
                    color = colorResource(id = R.color.text_color),
                    fontSize = ComposeDimen.sp_16,
                    fontFamily = FontFamily(Font(ThemeR.font.open_sans_semibold)),
                    textAlign = TextAlign.Center
                )
            )

            // A 16dp square close icon, centered vertically even though the row aligns its
            // children to the top.
            Icon(
                painterResource(id = R.drawable.close_icon_lfsm_modal),
                contentDescription = "Dismiss page",
                modifier = Modifier
                    .height(ComposeDimen.dp_16)
                    .width(ComposeDimen.dp_16)
                    .clickable {
                        // Unlike refresh, the close callback gets the raw status, which is null
                        // when the item or its status is null.
                        onCrossClick(liveFlightUpdateItem?.status)
                    }
                    .align(Alignment.CenterVertically)
            )
        }
        Divider(
            modifier = Modifier.constrainAs(topDivider) {
                end.linkTo(parent.end)
                // Linking to the row's bottom keeps the divider directly under the header however
                // tall the row grows.
                top.linkTo(refTravelAssist.bottom)
                start.linkTo(parent.start)
            },
            color = colorResource(R.color.card_border_color),
            thickness = ComposeDimen.dp_1
        )
    }
}
