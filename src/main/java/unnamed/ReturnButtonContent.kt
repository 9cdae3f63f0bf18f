/*
 * Draws the return-flight label inside a row. When selected, it shows a leading icon and
 * hyperlink-coloured text; otherwise it shows grey text alone.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R as ThemeR
import com.callarix.ui_smart_search.R

/** Written from its call (ReturnAndOneWayButton): the return button's label, the one-way label's counterpart. */
class ReturnButtonContent(private val selected: Boolean) {

    /**
     * Because this is a RowScope extension declared as a member, a caller needs both a Row's
     * content scope and this instance as receivers, for example with(ReturnButtonContent(true)) {
     * Content() } inside a Row.
     */
    @Composable
    fun RowScope.Content() {
        // The icon is emitted only when selected, so the unselected label starts at the row's
        // start with no space kept for it.
        if (selected) {
            // The 8 dp end padding separates the icon from the text. A null contentDescription
            // leaves only the label for screen readers.
            Icon(
                painter = painterResource(id = R.drawable.select_icon_flight),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = colorResource(id = R.color.hyperlink_color)
            )
        }
        // maxLines = 1 keeps the label on one line, and the selected colour matches the icon's
        // tint.
        Text(
            text = stringResource(R.string.return_flights),
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = if (selected) R.color.hyperlink_color else R.color.menu_txt_grey),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(ThemeR.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
            )
        )
    }
}
