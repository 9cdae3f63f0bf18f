/*
 * Draws the one-way option's label inside a Compose row and highlights it when selected. The label
 * comes from the one_way string, set in Open Sans semibold at the sp_14 size. When selected, a
 * flight icon with 8 dp end padding comes before the text, and both use the hyperlink colour.
 * Otherwise only the text is shown, in menu grey.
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

class ReturnAndOneWayButtonContent(private val selected: Boolean) {

    @Composable
    fun RowScope.Content() {
        // Hyphens become spaces, so a label such as "One-way" shows as "One way"; the resource
        // itself is left as it is.
        val text = stringResource(R.string.one_way).replace("-", " ")
        val openSansFontSize = ComposeDimen.sp_14
        val openSans = FontFamily(Font(ThemeR.font.open_sans_semibold))

        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.select_icon_flight),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = colorResource(id = R.color.hyperlink_color)
            )
        }

        // maxLines = 1 keeps the label on one line; the same selected flag that shows the icon
        // also picks the text colour.
        Text(
            text = text,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = if (selected) R.color.hyperlink_color else R.color.menu_txt_grey),
                fontSize = openSansFontSize,
                fontFamily = openSans,
                textAlign = TextAlign.Center,
            )
        )
    }
}
