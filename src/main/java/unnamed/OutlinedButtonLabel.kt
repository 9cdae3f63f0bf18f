/*
 * Composable label for an outlined button that draws the text on one line in Open Sans semibold at
 * ComposeDimen.sp_14.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import com.callarix.block_common_utils.ComposeDimen

class OutlinedButtonLabel(val textValue: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val textStyle = TextStyle(
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold))
        )
        // With softWrap off and maxLines 1, text wider than the button is cut with an ellipsis
        // instead of wrapping; no color is given, so Text uses its default.
        Text(text = textValue, overflow = TextOverflow.Ellipsis, softWrap = false, style = textStyle, maxLines = 1)
    }
}
