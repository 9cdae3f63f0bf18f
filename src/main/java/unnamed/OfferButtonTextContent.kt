/*
 * Shows an offer's call-to-action label in the button text colour at 16sp in Open Sans semibold.
 * The RowScope receiver means it can only be called inside a Row.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.callarix.block_adobe.ItemExperience
import com.callarix.ui_homescreen.R

@Composable
internal fun RowScope.OfferButtonTextContent(experience: ItemExperience?) {
    // A null experience or ctaText shows an empty label.
    Text(
        text = experience?.ctaText.orEmpty(),
        color = colorResource(id = R.color.button_text_color),
        fontSize = 16.sp,
        fontFamily = FontFamily(
            androidx.compose.ui.text.font.Font(
                com.callarix.block_widget.R.font
                    .open_sans_semibold
            )
        )
    )
}
