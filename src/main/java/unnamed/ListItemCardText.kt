/*
 * Renders the title as a single Text with 12dp padding on every side inside a column, using the
 * open_sans_regular font resource.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_widget.R

/** Card content showing [title] in regular 14sp dark blue text. */
class ListItemCardText(val title: String) {

    @Composable
    operator fun ColumnScope.invoke() {
        // The style is rebuilt on each recomposition, and colorResource resolves the color from
        // the current resources; FontWeight(400) is the normal weight.
        val style = TextStyle(
            color = colorResource(R.color.dark_blue),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.open_sans_regular))
        )
        Text(
            title,
            Modifier.padding(12.dp),
            style = style
        )
    }
}
