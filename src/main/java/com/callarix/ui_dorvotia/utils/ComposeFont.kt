/*
 * Builds two Open Sans font families once, at object initialisation, and hands out the same
 * instances through getters; the first pairs regular and bold files, so FontWeight.Bold picks the
 * bold file.
 */
package com.callarix.ui_dorvotia.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.theme.R

/**
 * UI-design font family used in app
 */
object ComposeFont {

    private val openSansFontFamily = FontFamily(
        Font(R.font.open_sans_regular),
        Font(R.font.open_sans_bold, FontWeight.Bold)
    )

    private val openSansSemiboldFontFamily = FontFamily(Font(R.font.open_sans_semibold))

    val openSansFont get() = openSansFontFamily

    /**
     * Returns the family built from the semibold file alone, not the regular-and-bold family
     * above.
     */
    val openSansFontBold get() = openSansSemiboldFontFamily
}
