/*
 * Composable lambda object that draws one menu item's title as Jet2Text in Open Sans,
 * left-aligned, with the title also set as its content description.
 */
package com.callarix.custom_elements.components.hotel_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

class MoreMenuItemText(
    val item: MoreMenuItem
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val font = FontFamily(Font(R.font.open_sans_regular))
        // Starts from the theme's bodyLarge, so size and weight follow LocalTypography; only the
        // family and alignment are replaced.
        val style = LocalTypography.current.bodyLarge.copy(
            fontFamily = font,
            textAlign = TextAlign.Start
        )
        // Keyed on item, so recompositions reuse one setter instance until the item changes.
        val contentDescriptionSetter =
            remember(item) {
                ContentDescriptionSetter(item)
            }

        Jet2Text(
            text = item.title,
            modifier = Modifier.semantics(properties = contentDescriptionSetter),
            style = style,
            color = Color(0xFF1D1B20)
        )
    }

}
