/*
 * Draws a single title line centered in a full-width row. It uses a semibold font, a fixed color
 * resource and the text size supplied by the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

class TopBarTitleContent(
    private val title: String,
    private val titleTextSize: TextUnit,
)  {
    @Composable
    operator fun invoke() {

        Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
            // Because this is created inside the composable body, a new FontFamily wrapping the
            // semibold font is built each time the row recomposes.
            val fontSemiBold = FontFamily(Font(R.font.open_sans_semibold))
            // Only the text and font size come from the constructor. The color, weight, family,
            // line height and letter spacing are fixed here, with letter spacing passed through
            // style.
            Text(
                text = title,
                color = colorResource(R.color.pulse_loader_dot_color_dark),
                fontSize = titleTextSize,
                fontWeight = FontWeight.W600,
                fontFamily = fontSemiBold,
                lineHeight = ComposeDimen.sp_24,
                style = TextStyle(letterSpacing = ComposeDimen.sp_0)
            )
        }
    }
}
