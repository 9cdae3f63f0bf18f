/*
 * Renders a text label through Jet2Text in the style the variant selects, taking the base style
 * from LocalTypography and always using the Open Sans Regular font.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.R as AccountR

// Variant 0 draws a black menu label, any other variant a start-aligned grey body label.
class MenuItemTextComposable(
    val text: String,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Starts from bodyLarge and adds 0.5 sp letter spacing.
                val style = LocalTypography.current.bodyLarge.copy(fontFamily = FontFamily(Font(R.font.open_sans_regular)), letterSpacing = 0.5.sp)
                Jet2Text(text = text, style = style, color = Color.Black)
            }
            else -> {
                // Starts from bodyNormal, with no extra letter spacing.
                val style = LocalTypography.current.bodyNormal.copy(fontFamily = FontFamily(Font(R.font.open_sans_regular)), textAlign = TextAlign.Start)
                // The grey comes from the account module's resources, not from the custom elements
                // resources used for the font.
                val color = colorResource(AccountR.color.color_657186)
                Jet2Text(text = text, style = style, color = color)
            }
        }
    }
}
