/*
 * Draws the OCR failure popup as a fixed-width white card with rounded corners. It holds the
 * config's centred title, its message, and a full-width rounded button labelled with the config's
 * call to action. Each text falls back to an empty string when the popup block or its field is
 * null, and the button calls onClick directly.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_widget.R

/**
 * The OCR failure dialog's card (the source form of unnamed/ComposeScreenRenderer's kind 0, with
 * unnamed/ErrorDialogButtonText's label): the config's title and message and a button that calls [onClick].
 */
@Composable
fun ErrorDialogContent(config: LanguageTranslatorConfig, onClick: () -> Unit) {
    // The background comes before the padding, so the 12 dp padding lies inside the white rounded
    // shape.
    Box(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(14.dp))
            .padding(12.dp)
            .width(270.dp)
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        // Children are centred horizontally.
        Column(modifier = Modifier.wrapContentWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The title uses the same colour resource as the button, so both change together.
            Text(
                config.ocrFailurePopUp?.title ?: "",
                Modifier.padding(start = 12.dp, top = 15.dp, end = 12.dp),
                color = colorResource(R.color.in_app_translation_ocr_error_btn_color),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Center
            )
            // Fixed 12 dp gaps separate the title, the message and the button.
            Spacer(Modifier.height(12.dp))
            // The message has no top padding, because the spacer above gives its gap.
            Text(
                config.ocrFailurePopUp?.message ?: "",
                Modifier.padding(start = 12.dp, end = 12.dp),
                color = Color(0xFF4B4B4B),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            // The button fills the column's width inside the card's padding.
            Button(
                onClick,
                Modifier.fillMaxWidth().height(45.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(colorResource(R.color.in_app_translation_ocr_error_btn_color))
            ) {
                // With no cta text the button still shows, with an empty label.
                Text(config.ocrFailurePopUp?.cta ?: "", color = Color.White)
            }
        }
    }
}
