/*
 * Draws the title of the first call-to-action as a button label, styled by holiday type. Flight
 * uses 16 sp Libre Franklin Black Italic, and every other type uses 14 sp Open Sans Semibold.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R
import com.callarix.theme.HolidayType

class WelcomeHomeCtaButtonContent(
    private val ctaModel: WelcomeHomeCTAModel,
    private val holidayType: HolidayType,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // With an empty CTA list the label is blank, so first() is never called on an empty list.
        val titleText =
            if (ctaModel.ctaList.isNotEmpty()) ctaModel.ctaList.first().title else ""
        // The size here and the font family below test the same Flight condition, so changing one
        // without the other would mix styles.
        val size =
            if (holidayType != HolidayType.Flight) ComposeDimen.sp_14 else ComposeDimen.sp_16
        Text(
            text = titleText, style = TextStyle(
                fontSize = size, fontFamily = if (holidayType != HolidayType.Flight) {
                    FontFamily(Font(R.font.open_sans_semibold))
                } else {
                    FontFamily(Font(R.font.libre_franklin_black_italic))
                }
            )
        )
    }
}
