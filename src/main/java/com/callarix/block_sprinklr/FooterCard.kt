/*
 * Renders a tappable bordered card showing a title line and, when given, a subtitle line beneath
 * it. Taps anywhere inside the card's outer padding call the supplied callback, and an empty
 * subtitle drops both its spacer and its text, so the card shrinks to the title alone.
 */
package com.callarix.block_sprinklr

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_utils.ComposeDimen

@Composable
fun FooterCard(title: String, subtitle: String, onClick: () -> Unit) {
    // Padding comes first in the chain, so the 12dp top and bottom gap sits outside the border,
    // background and click area; the clickable is applied last and covers the bordered area.
    Card(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .border(ComposeDimen.dp_1, colorResource(R.color.border_color), RoundedCornerShape(ComposeDimen.dp_12))
            .background(colorResource(R.color.white), RoundedCornerShape(ComposeDimen.dp_12))
            .clipToBounds()
            .shadow(2.dp, ambientColor = Color(0x0F101828), spotColor = Color(0x0F101828))
            .shadow(3.dp, ambientColor = Color(0x1A101828), spotColor = Color(0x1A101828))
            .clickable { onClick() }
    ) {
        // The inner padding keeps the text off the border on all four sides.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            // The title and subtitle share a 12sp size and differ only by font weight and colour.
            Text(
                title,
                style = TextStyle(
                    fontFamily = appFont(R.font.jet_2_sans, FontWeight.Medium),
                ),
                color = colorResource(R.color.text_color),
                fontSize = 12.sp,
            )
            // A non-empty check on the subtitle means a blank string with spaces still renders.
            if (subtitle.isNotEmpty()){
                HeightSpace12()
                Text(
                    subtitle, style = TextStyle(
                        fontFamily = appFont(R.font.jet_2_sans, FontWeight.Normal),
                    ),
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
