/*
 * Draws the search button's done label inside a row, in 21sp Open Sans regular with no extra
 * letter spacing.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.callarix.ui_smart_search.R

@Composable
fun RowScope.SearchButtonLabel(btnType: Int) {
    val searchBtnText = stringResource(R.string.search_cta_done)
    // btnType 1 and 8 use the yellow CTA text color; every other value, including 0 or a negative
    // number, gets white.
    val defaultSearchCtaTextColor =
        if (btnType == 1 || btnType == 8) R.color.yellow_cta_text_color else R.color.white
    Text(
        text = searchBtnText,
        color = colorResource(id = defaultSearchCtaTextColor),
        fontSize = 21.sp,
        fontFamily = FontFamily(
            Font(
                com.callarix.theme.R.font.open_sans_regular
            )
        ),
        letterSpacing = 0.sp
    )
}
