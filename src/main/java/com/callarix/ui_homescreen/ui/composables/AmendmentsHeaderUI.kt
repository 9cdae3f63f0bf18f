/*
 * Draws a 67 dp header bar in the holiday type's brand colour, holding a back chevron that calls
 * onBackClick, the page title, and an empty spacer. SpaceBetween pushes the chevron and the spacer
 * to the two ends. Because the spacer is as wide as the chevron, the title ends up in the middle
 * of the row.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R

@Composable
fun AmendmentsHeaderUI(holidayType: HolidayType, pageTitle: String, onBackClick: () -> kotlin.Unit) {

    // Children default to Top alignment, but the chevron and the title override it with
    // CenterVertically. The spacer is 67 dp tall, the full bar height, so alignment does not move
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(67.dp)
            .shadow(
                elevation = 4.dp,
            )
            .background(
                colorResource(
                    holidayType.brandColor
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // The 44x64 dp slot is the tap target, because clickable comes before padding in the
        // chain. The padding shrinks the drawn area to 20x20 dp (44-24 by 64-44), and that area is
        // then rotated 270 degrees.
        Image(
            painter = painterResource(id = R.drawable.chevronup_white),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp, 64.dp)
                .clickable {
                    onBackClick.invoke()
                }
                .padding(start = 12.dp, top = 22.dp, end = 12.dp, bottom = 22.dp)
                .rotate(270f)
                .align(Alignment.CenterVertically),
        )

        // TextAlign.Center only matters when the title wraps onto several lines. Its horizontal
        // place in the row comes from SpaceBetween and the matching spacer.
        Text(
            text = pageTitle,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(id = R.color.white),
            fontSize = ComposeDimen.sp_19,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
            textAlign = TextAlign.Center,
            lineHeight = ComposeDimen.sp_21,
            overflow = TextOverflow.Ellipsis,
        )

        //Empty space, to align the center text in the center of the screen
        Spacer(modifier = Modifier.size(44.dp, 67.dp))

    }

}
