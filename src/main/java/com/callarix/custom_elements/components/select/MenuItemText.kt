/*
 * Draws the text of one dropdown entry in a fixed style.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * The label is styled like the field's placeholder, but in the darker slate colour instead of the
 * lighter one.
 */
@Composable
internal fun MenuItemText(item: String) {
    // It uses the theme's bodyNormal style with its font family replaced by Open Sans Regular.
    Jet2Text(
        text = item,
        style =
            LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
            ),
        color = ColorTokens.slateDark,
    )
}
