/*
 * Draws one centred row inside a column: a white filter icon followed by the caller's text in
 * white 14sp regular type. The row fills the full width and has 12dp padding on every side, so the
 * icon and text sit together in the middle rather than at the edges. Because it is declared as an
 * extension on ColumnScope, it can only be called from a Column's content lambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen

/** Card content of the filter chooser: a filter icon followed by [text]. */
class FilterChipContent(
    val text: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's 12dp end padding is the only gap between the icon and the text.
            Icon(
                painter = painterResource(com.callarix.ui_smart_search.R.drawable.filter_icon),
                contentDescription = "",
                modifier = Modifier.padding(end = 12.dp),
                tint = colorResource(id = com.callarix.theme.R.color.white)
            )
            // Start alignment only matters for wrapped lines, because a single line is sized to
            // its content and stays centred by the row's arrangement.
            Text(
                text = text,
                style = TextStyle(
                    color = colorResource(id = com.callarix.theme.R.color.white),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
