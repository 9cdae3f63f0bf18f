package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.ui_homescreen.R

// Pieces of the live flight sheet (LiveFlightUpdateBottomSheetContent) named by its calls.

/** The notification card's bell: a drawable drawn with a tint. */
@Composable
fun SvgImage(modifier: Modifier, drawable: Painter, contentDescription: String?, colorFilter: ColorFilter?) {
    Image(painter = drawable, contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)
}

/** The notification card's title text. */
@Composable
fun aviationBodyText1(text: String, modifier: Modifier, textStyle: TextStyle, color: Color) {
    Text(text = text, modifier = modifier, style = textStyle, color = color)
}

/** The notification card's label text. */
@Composable
fun aviationBodyText2(text: String, modifier: Modifier, textStyle: TextStyle, color: Color) {
    Text(text = text, modifier = modifier, style = textStyle, color = color)
}

val aviationStyleNewAvi12 = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)))

val aviationStyleNewAvi10 = TextStyle(fontSize = 10.sp, fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)))

/** The sheet's notice that the live status could not be fetched: the configured error message, [width] wide. */
@Composable
fun FlightsUpdateFailureUI(message: String, width: Dp) {
    Text(
        text = message,
        modifier = Modifier
            .padding(top = 16.dp)
            .width(width)
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(12.dp),
        style = TextStyle(fontSize = 14.sp, color = colorResource(R.color.text_color), textAlign = TextAlign.Center)
    )
}
