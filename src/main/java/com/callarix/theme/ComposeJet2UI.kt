package com.callarix.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * One FontFamily instance, with regular and bold Open Sans, shared across the app.
 */
object ComposeJet2UI {
    /**
     * This is text font used in the application which span sentences and words
     */
    val openSansFont = FontFamily(
        Font(
            resId = R.font.open_sans_regular,
        ),
        Font(
            resId = R.font.open_sans_bold,
            weight = FontWeight.Bold,
        ),

        )
}
